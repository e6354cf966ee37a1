/*
 * Wraps the app's insurance server endpoints: insurance orders, payment, insured persons, quote
 * checks and surrender. Every public method builds a URL from a string resource, often with a uid,
 * driver id or type id appended, and sends it asynchronously through XUtil Post, Get or PostJson.
 * The response is usually parsed into a BaseEntity envelope: result 1 goes to the caller's
 * HttpCallBack.onSuccess, and any other code goes to onFail with the server's code and message.
 * Transport failures go to onError, though the methods differ in whether they pass the Throwable,
 * its string, or the isOnCallback flag. The order and payment methods first copy the same
 * goods-insurance fields from a GoodsOrderInsuranceDetailEntity into the caller's map.
 */
package com.car.portalDriver.service;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.CICCGoodsTypeFirst;
import com.car.portalDriver.entity.ChinaBankOrderInfoEntity;
import com.car.portalDriver.entity.GoodsOrderInsuranceDetailEntity;
import com.car.portalDriver.entity.InsuranceDetailsEntity;
import com.car.portalDriver.entity.InsuranceRecordDetailsEntity;
import com.car.portalDriver.entity.InsuredPersonEntity;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.ReAliPayInfo;
import com.car.portalDriver.entity.WxPayInfoData;
import com.car.portalDriver.entity.WxPayResult;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method returns void, and results arrive only later through the HttpCallBack passed in, so
 * callers must not expect data when the call returns.
 */
public class InsuranceService extends BaseService {
    /**
     * The context argument is not stored; the body is empty, so only the superclass no-argument
     * constructor runs.
     */
    public InsuranceService(Context context) {
    }

    /**
     * 保险支付结果查询
     */
    public void ObtainPayResult(String outTradeNo, final HttpCallBack back){
        // The saved user's uid is read through the UserService singleton and appended to the base
        // URL, so a logged-in user must exist before this is called.
        String url = util.getUrl(R.string.obtainPayResult)+UserService.getUserService().getSavedUser().getUid();
        Map<String,Object> map = new HashMap<>();
        // The trade number goes to the server under the key orderId, not outTradeNo.
        map.put("orderId",outTradeNo);
        // MyCallBack is typed with WxPayResult, so onSuccess receives that object rather than a
        // raw string.
        XUtil.Post(url, map, new MyCallBack<WxPayResult>() {
            @Override
            public void onSuccess(WxPayResult result) {
                // The result is handed on with no check of any result code, so the caller decides
                // whether the payment succeeded.
                back.onSuccess(result);
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only this method forwards the isOnCallback flag to the caller's two-argument
                // onError.
                back.onError(ex,isOnCallback);
            }
        });
    }

    /**
     * 查询保险单
     */
    public void findAllGuaranteeSlip(Map<String, Object> params, final HttpCallBack httpCallBack) {
        // No id is appended here, so any user or filter identifiers must already be in params.
        String url = util.getUrl(R.string.findAllGuaranteeSlip);
        XUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // The raw response string is passed through unparsed, so the caller must decode
                // the envelope and check its result code itself.
                httpCallBack.onSuccess(resultStr);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only ex.toString() reaches the caller, so the exception object and its type are
                // not available to it.
                httpCallBack.onError(ex.toString());
            }
        });
    }

    /**
     * 查询所有的保险类型
     */
    public void findAllInsuranceType(Map<String, Object> params, final HttpCallBack httpCallBack) {
        // Follows the same pass-through pattern as findAllGuaranteeSlip: the request is sent as
        // given and the reply goes back as a raw string.
        String url = util.getUrl(R.string.findAllInsuranceType);
        XUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                httpCallBack.onSuccess(resultStr);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            // This override only delegates to the superclass and adds no cleanup of its own.
            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 查询货物运输保险信息
     */
    public void findNewGoodsInsurance(int cargoInsuranceType, Map<String, Object> params, final HttpCallBack httpCallBack) {
        // The type number is appended with no separator, so the resource string must already end
        // where the number belongs. For example, type 2 gives the base URL followed directly by
        // "2".
        String url = util.getUrl(R.string.findNewGoodsInsurance) + cargoInsuranceType;
        XUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds a
                // GoodsOrderInsuranceDetailEntity for the data field instead of a plain map.
                Type type = new TypeToken<BaseEntity<GoodsOrderInsuranceDetailEntity>>() {
                }.getType();
                BaseEntity<GoodsOrderInsuranceDetailEntity> entity = new Gson().fromJson(resultStr, type);
                // The boxed result is unboxed to compare with 1. Any other code, for example 0,
                // takes the onFail branch with the server message.
                int code = entity.getResult().intValue();
                if (code == 1) {
                    // Only the data payload is passed on; the envelope and its message are dropped
                    // on success.
                    httpCallBack.onSuccess(entity.getData());
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 按险种查保险信息
     */
    public void findOneInsuranceByType(int insuranceTypeId, Map<String, Object> params, final HttpCallBack httpCallBack) {
        // Unlike findNewGoodsInsurance, a slash is inserted before the id, so type 3 becomes the
        // base URL plus "/3".
        String url = util.getUrl(R.string.findOneInsuranceByType) + "/" + insuranceTypeId;
        XUtil.Post(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // The data field is read as a list of InsuranceDetailsEntity, one entry for each
                // insurance offering under this type.
                Type type = new TypeToken<BaseEntity<List<InsuranceDetailsEntity>>>() {
                }.getType();
                BaseEntity<List<InsuranceDetailsEntity>> entity = new Gson().fromJson(resultStr, type);
                int code = entity.getResult().intValue();
                if (code == 1) {
                    httpCallBack.onSuccess(entity.getData());
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 获取商品编码树形结构
     */
    public void getCICCGoodsTypeTree(final HttpCallBack httpCallBack) {
        // This is a GET with no parameters; the saved user's uid appended to the URL is the only
        // request input.
        String url = util.getUrl(R.string.getCICCGoodsTypeTree) + UserService.getUserService().getSavedUser().getUid();
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String string) {
                // Parsing goes through GsonUtils instead of a new Gson instance, but the same
                // TypeToken technique keeps the nested list type.
                BaseEntity<List<CICCGoodsTypeFirst>> baseEntity = GsonUtils.fromJson(string, new TypeToken<BaseEntity<List<CICCGoodsTypeFirst>>>() {
                }.getType());
                if (baseEntity.getResult() == 1) {
                    // On success the caller receives a List of CICCGoodsTypeFirst, the top level
                    // of the goods-type tree.
                    httpCallBack.onSuccess(baseEntity.getData());
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The Throwable itself is forwarded here, unlike the string form used by the query
                // methods above.
                httpCallBack.onError(ex);
            }
        });
    }


    /**
     * 保险记录
     */
    public void getInsuranceRecordDetail(Map<String, Object> param, final HttpCallBack httpCallBack) {
        // No uid is appended, so the record's identifying keys must be supplied by the caller in
        // param.
        String url = util.getUrl(R.string.getInsuranceRecordDetail);
        XUtil.Post(url, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                Type type = new TypeToken<BaseEntity<InsuranceRecordDetailsEntity>>() {
                }.getType();
                BaseEntity<InsuranceRecordDetailsEntity> entity = new Gson().fromJson(resultStr, type);
                int code = entity.getResult().intValue();
                if (code == 1) {
                    // On success only the InsuranceRecordDetailsEntity payload is delivered.
                    httpCallBack.onSuccess(entity.getData());
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }
        });
    }

    /**
     * 查询全部被保险人
     */
    public void getInsuredPersonAll(final HttpCallBack httpCallBack) {
        // The list is scoped by the saved user's uid in the URL, and the GET carries no
        // parameters.
        String url = util.getUrl(R.string.getInsuredPersonAll) + UserService.getUserService().getSavedUser().getUid();
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                Type type = new TypeToken<BaseEntity<List<InsuredPersonEntity>>>() {
                }.getType();
                BaseEntity<List<InsuredPersonEntity>> entity = new Gson().fromJson(resultStr, type);
                int code = entity.getResult().intValue();
                if (code == 1) {
                    // The caller receives a List of InsuredPersonEntity.
                    httpCallBack.onSuccess(entity.getData());
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }


    /**
     * 保险支付（多种支付）
     */
    public void goodsInsurancePay(int driverId, Map<String, Object> params, GoodsOrderInsuranceDetailEntity detailEntity, final HttpCallBack httpCallBack) {
        // The caller supplies driverId for the URL instead of this method reading the saved user.
        String url = util.getUrl(R.string.goodsInsurancePay) + driverId;
        // The order fields are written into the caller's own map, replacing any entries with the
        // same keys, so the map holds them after this returns.
        params.put("product_code", detailEntity.getProduct_code());
        params.put("product_name", detailEntity.getProduct_name());
        params.put("insured_name", detailEntity.getInsured_name());
        params.put("car_no", detailEntity.getCar_no());
        params.put("freight_no", detailEntity.getFreight_no());
        params.put("goods_name", detailEntity.getGoods_name());
        params.put("goods_amount", detailEntity.getGoods_amount());
        params.put("pack_type", detailEntity.getPack_type());
        params.put("departure", detailEntity.getDeparture());
        params.put("destination", detailEntity.getDestination());
        params.put("transitplace", detailEntity.getTransitplace());
        params.put("start_time", detailEntity.getStart_time());
        params.put("end_time", detailEntity.getEnd_time());
        params.put("insured_person_id", detailEntity.getInsured_person_id());
        params.put("goods_weight", detailEntity.getGoods_weight());
        params.put("goodsType1", detailEntity.getGoodsType1());
        params.put("goodsType2", detailEntity.getGoodsType2());
        params.put("departureCode", detailEntity.getDepartureCode());
        params.put("destinationCode", detailEntity.getDestinationCode());
        // linkName is sent only by this payment method; the other order and payment methods copy
        // the same fields without it.
        params.put("linkName", detailEntity.getLinkName());

        // This is sent through PostJson, as in the other order, payment and insured-person writes,
        // while the plain queries use Post.
        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // Parsing uses the raw BaseEntity class, so the data field has no declared type
                // and the whole envelope is handed to onSuccess.
                BaseEntity baseEntity = GsonUtils.fromJson(resultStr, BaseEntity.class);
                if (baseEntity.getResult() == 1) {
                    httpCallBack.onSuccess(baseEntity);
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 提交保险订单信息
     */
    public void insuranceOrderNumber(Map<String, Object> params, GoodsOrderInsuranceDetailEntity detailEntity, final HttpCallBack httpCallBack) {
        // With no saved user, the method returns without calling any callback method, so a caller
        // waiting on the callback gets no signal.
        if (getSavedUser() == null) return;

        String url = util.getUrl(R.string.insuranceOrderNumber) + getSavedUser().getUid();
        // The same field set as goodsInsurancePay is copied here, except linkName.
        params.put("product_code", detailEntity.getProduct_code());
        params.put("product_name", detailEntity.getProduct_name());
        params.put("insured_name", detailEntity.getInsured_name());
        params.put("car_no", detailEntity.getCar_no());
        params.put("freight_no", detailEntity.getFreight_no());
        params.put("goods_name", detailEntity.getGoods_name());
        params.put("goods_amount", detailEntity.getGoods_amount());
        params.put("pack_type", detailEntity.getPack_type());
        params.put("departure", detailEntity.getDeparture());
        params.put("destination", detailEntity.getDestination());
        params.put("transitplace", detailEntity.getTransitplace());
        params.put("start_time", detailEntity.getStart_time());
        params.put("end_time", detailEntity.getEnd_time());
        params.put("insured_person_id", detailEntity.getInsured_person_id());
        params.put("goodsType1", detailEntity.getGoodsType1());
        params.put("goodsType2", detailEntity.getGoodsType2());
        params.put("goods_weight", detailEntity.getGoods_weight());
        params.put("departureCode", detailEntity.getDepartureCode());
        params.put("destinationCode", detailEntity.getDestinationCode());

        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // On success the whole envelope is passed on, with ChinaBankOrderInfoEntity as its
                // typed data, so the caller reads getData itself.
                BaseEntity<ChinaBankOrderInfoEntity> baseEntity = GsonUtils.fromJson(resultStr, new TypeToken<BaseEntity<ChinaBankOrderInfoEntity>>() {
                }.getType());
                if (baseEntity.getResult() == 1) {
                    httpCallBack.onSuccess(baseEntity);
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    public void insuranceExplain(Map<String, Object> params,HttpCallBack httpCallBack) {

    }

    /**
     * 支付宝（多种支付）
     */
    public void insuranceOrderAliPay(int driverId, Map<String, Object> params, GoodsOrderInsuranceDetailEntity detailEntity, final HttpCallBack httpCallBack) {
        // The driver id from the caller is appended directly to the Alipay order URL.
        String url = util.getUrl(R.string.insuranceOrderAliPay) + driverId;
        params.put("product_code", detailEntity.getProduct_code());
        params.put("product_name", detailEntity.getProduct_name());
        params.put("insured_name", detailEntity.getInsured_name());
        params.put("car_no", detailEntity.getCar_no());
        params.put("freight_no", detailEntity.getFreight_no());
        params.put("goods_name", detailEntity.getGoods_name());
        params.put("goods_amount", detailEntity.getGoods_amount());
        params.put("pack_type", detailEntity.getPack_type());
        params.put("departure", detailEntity.getDeparture());
        params.put("destination", detailEntity.getDestination());
        params.put("transitplace", detailEntity.getTransitplace());
        params.put("start_time", detailEntity.getStart_time());
        // The keys match the other payment methods, and only the order of the put calls differs,
        // which a map does not preserve anyway.
        params.put("insured_person_id", detailEntity.getInsured_person_id());
        params.put("end_time", detailEntity.getEnd_time());
        params.put("goods_weight", detailEntity.getGoods_weight());
        params.put("goodsType1", detailEntity.getGoodsType1());
        params.put("goodsType2", detailEntity.getGoodsType2());
        params.put("departureCode", detailEntity.getDepartureCode());
        params.put("destinationCode", detailEntity.getDestinationCode());
        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // The data is parsed as ReAliPayInfo, the payload the caller hands to the Alipay
                // client.
                BaseEntity<ReAliPayInfo> baseEntity = GsonUtils.fromJson(resultStr, new TypeToken<BaseEntity<ReAliPayInfo>>() {
                }.getType());
                if (baseEntity != null && baseEntity.getResult() == 1) {
                    // On result 1 only the ReAliPayInfo payload is delivered, not the envelope.
                    httpCallBack.onSuccess(baseEntity.getData());
                } else if (baseEntity == null) {
                    httpCallBack.onError("empty response");
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }
            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 微信支付（多种支付）
     */
    public void insuranceOrderWeiXin(int driverId, Map<String, Object> params, GoodsOrderInsuranceDetailEntity detailEntity, final HttpCallBack httpCallBack) {
        // The driver id from the caller is appended to the WeChat order URL.
        String url = util.getUrl(R.string.insuranceOrderWeiXin) + driverId;
        params.put("product_code", detailEntity.getProduct_code());
        params.put("product_name", detailEntity.getProduct_name());
        params.put("insured_name", detailEntity.getInsured_name());
        params.put("car_no", detailEntity.getCar_no());
        params.put("freight_no", detailEntity.getFreight_no());
        params.put("goods_name", detailEntity.getGoods_name());
        params.put("goods_amount", detailEntity.getGoods_amount());
        params.put("pack_type", detailEntity.getPack_type());
        params.put("departure", detailEntity.getDeparture());
        params.put("destination", detailEntity.getDestination());
        params.put("transitplace", detailEntity.getTransitplace());
        params.put("insured_person_id", detailEntity.getInsured_person_id());
        params.put("goodsType1", detailEntity.getGoodsType1());
        params.put("goodsType2", detailEntity.getGoodsType2());
        params.put("start_time", detailEntity.getStart_time());
        params.put("end_time", detailEntity.getEnd_time());
        params.put("goods_weight", detailEntity.getGoods_weight());
        params.put("departureCode", detailEntity.getDepartureCode());
        params.put("destinationCode", detailEntity.getDestinationCode());
        // insured_address is added only for the WeChat order; the other payment methods do not
        // send it.
        params.put("insured_address", detailEntity.getInsured_address());
        // The callback is typed WxPayInfoData, so the response arrives already as that object and
        // no manual Gson step is needed.
        XUtil.PostJson(url, params, new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData resultStr) {
                if (resultStr.getResult() == 1) {
                    // The payment data is wrapped in a one-element Object array, so the caller
                    // must read index 0 to get it.
                    httpCallBack.onSuccess(new Object[]{resultStr.getData()});
                } else {
                    httpCallBack.onFail(resultStr.getResult(), resultStr.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 新增被保险人
     */
    public void insuredPersonAdd(Map<String, Object> params, final HttpCallBack httpCallBack) {
        // With no saved user, the method returns and the callback is never called.
        if (getSavedUser() == null) return;

        String url = util.getUrl(R.string.insuredPersonAdd) + getSavedUser().getUid();
        // The callback is typed BaseEntity, and on success the whole envelope is handed on rather
        // than its data.
        XUtil.PostJson(url, params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity resultStr) {
                BaseEntity baseEntity = resultStr;
                if (baseEntity.getResult() == 1) {
                    httpCallBack.onSuccess(baseEntity);
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 删除被保险人
     */
    public void insuredPersonDelete(int id, final HttpCallBack httpCallBack) {
        // The uid is read through UserService here, while the add and modify methods use the
        // inherited getSavedUser.
        String url = util.getUrl(R.string.insuredPersonDelete) + UserService.getUserService().getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        // The record to delete is identified only by its id, sent as a Post form field and not as
        // JSON.
        param.put("id", id);
        XUtil.Post(url, param, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity resultStr) {
                BaseEntity baseEntity = resultStr;
                if (baseEntity.getResult() == 1) {
                    // Unlike the add and modify calls, only getData is passed on success, so the
                    // caller receives the payload rather than the envelope.
                    httpCallBack.onSuccess(baseEntity.getData());
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 修改被保险人
     */
    public void insuredPersonModify(Map<String, Object> params, final HttpCallBack httpCallBack) {
        // The same saved-user guard as insuredPersonAdd applies: without a user, no request is
        // sent and no callback runs.
        if (getSavedUser() == null) return;
        String url = util.getUrl(R.string.insuredPersonModify) + getSavedUser().getUid();
        // The caller's params go out unchanged as the JSON body, and no fields are copied from an
        // order entity.
        XUtil.PostJson(url, params, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity resultStr) {
                BaseEntity baseEntity = resultStr;
                if (baseEntity.getResult() == 1) {
                    httpCallBack.onSuccess(baseEntity);
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex);
            }
        });
    }

    /**
     * 报价有效期验证
     */
    public void orderValid(int insuranceType, Map<String, Object> params, final HttpCallBack httpCallBack) {
        // The insurance type is appended with no separator, as in findNewGoodsInsurance. For
        // example, type 1 gives the base URL followed by "1".
        String url = util.getUrl(R.string.orderValid) + insuranceType;
        XUtil.PostJson(url, params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // The data is parsed as OrderValid, which carries the outcome of the
                // quote-validity check.
                BaseEntity<OrderValid> baseEntity = GsonUtils.fromJson(resultStr, new TypeToken<BaseEntity<OrderValid>>() {
                }.getType());
                if (baseEntity != null && baseEntity.getResult() == 1) {
                    // On success the caller receives only the OrderValid payload.
                    httpCallBack.onSuccess(baseEntity.getData());
                } else if (baseEntity == null) {
                    httpCallBack.onError("empty response");
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex.toString());
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    /**
     * 保险提交退保申请
     */
    public void surrenderApply(int id, final HttpCallBack httpCallBack) {
        // With no saved user, the method returns early and the callback receives nothing.
        if (getSavedUser() == null) {
            return;
        }
        String url = util.getUrl(R.string.surrenderApply) + getSavedUser().getUid();
        Map<String, Object> param = new HashMap<>();
        // The insurance record id is sent under the key goodsOInsuranceId in a Post form.
        param.put("goodsOInsuranceId", id);
        XUtil.Post(url, param, new MyCallBack<String>() {
            @Override
            public void onSuccess(String resultStr) {
                // The reply envelope is parsed with InsuranceRecordDetailsEntity as its data type,
                // the same type used by getInsuranceRecordDetail.
                Type type = new TypeToken<BaseEntity<InsuranceRecordDetailsEntity>>() {
                }.getType();
                BaseEntity<InsuranceRecordDetailsEntity> entity = new Gson().fromJson(resultStr, type);
                int code = entity.getResult().intValue();
                if (code == 1) {
                    // On success the whole envelope is passed on, not just its data, so the caller
                    // can read both the message and the record.
                    httpCallBack.onSuccess(entity);
                } else {
                    httpCallBack.onFail(entity.getResult(), entity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The Throwable is forwarded as is, matching the other insured-person and
                // order-submission calls.
                httpCallBack.onError(ex);
            }
        });
    }
}
