/*
 * Wraps the driver app's deal and order HTTP calls. Each method looks up the saved user where
 * needed, builds the endpoint from util.getUrl plus the user's uid, sends the request through
 * XUtil and relays the outcome to the caller's HttpCallBack. Replies parsed into BaseEntity are
 * routed by result code: 1 goes to onSuccess, -6 shows the server message and logs the user out,
 * and any other code goes to onFail. The remaining methods pass the raw response text straight
 * through.
 */
package com.car.portalDriver.service;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplyDealsEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.order.PayData;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class DealsService extends BaseService{
    /**
     * Held only weakly, so the instance can be garbage-collected between uses and a new one built
     * later; callers should not rely on getting the same object twice.
     */
    private static WeakReference<DealsService> dealsService;
    /**
     * Returns the cached instance, or creates and caches a new one when none exists yet or the
     * previous one has been collected.
     */
    public static DealsService getDealsService(){
        DealsService service = dealsService == null ? null : dealsService.get();
        if (service == null) {
            service = new DealsService();
            dealsService = new WeakReference<>(service);
        }
        return service;
    }
    /**
     * Posts map as form fields without checking for a saved user, and parses the reply as
     * BaseEntity of ApplyDealsEntity, so onSuccess receives the whole entity rather than only its
     * payload.
     */
    public void applyDeals(Map<String,?> map,HttpCallBack callBack){
        XUtil.Post(util.getUrl(R.string.enquiry_contract), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<BaseEntity<ApplyDealsEntity>>() {
                }.getType();
                BaseEntity data = GsonUtils.getInstance()
                        .fromJson(result, type);
                // For -6 the callback is not invoked at all, so the caller only sees the logout.
                // Codes other than 1 and -6 reach onFail with the code and server message.
                if (data.getResult().intValue() == 1) {
                    callBack.onSuccess(data);
                } else if (data.getResult().intValue() == -6) {
                    ToastUtil.show(data.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    callBack.onFail(data.getResult(), data.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                // Transport errors keep the isRequest flag reported by XUtil.
                callBack.onError(e,isRequest);
            }
        });
    }


    /**
     * Appends fid directly to the endpoint path, so fid 42 requests the endpoint text followed by
     * 42, and returns the raw response text unparsed.
     */
    public void applyInsuranceRefund(long fid, final HttpCallBack callBack) {
        User user = UserService.getUserService().getSavedUser();
        // With no saved user the caller gets onError with isRequest false, since no request was
        // sent.
        if (user == null) {
            callBack.onError(new Throwable("用户为空"), false);
            return;
        }
        String url = util.getUrl(R.string.order_apply_refund_insurance) + fid;
        XUtil.Get(url, null, new MyCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                // Unlike applyDeals, the isRequest flag is not passed on here.
                callBack.onError(e);
            }

        });
    }

    /**
     * Without a saved user this returns without calling httpCallBack. Otherwise goodsid is posted
     * as p_goodsId to the endpoint followed by the user's uid.
     */
    public void checkPayPGoods(int goodsid, HttpCallBack httpCallBack) {
        if (getSavedUser() == null) {
            return;
        }
        String url = util.getUrl(R.string.pgoods_pay_check) + getSavedUser().getUid();
        Map<String, Integer> map = new HashMap<>();
        map.put("p_goodsId", goodsid);
        // The callback is typed BaseEntity<String>, so the reply arrives as an entity with no Gson
        // step here, then follows the same 1 / -6 / other routing as applyDeals.
        XUtil.Post(url, map, new MyCallBack<BaseEntity<String>>() {

            @Override
            public void onSuccess(BaseEntity<String> baseEntity) {
                if (baseEntity.getResult().intValue() == 1) {
                    httpCallBack.onSuccess(baseEntity);
                } else if (baseEntity.getResult().intValue() == -6) {
                    ToastUtil.show(baseEntity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(),
                            true);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                httpCallBack.onError(throwable);
            }
        });
    }



    /**
     * Sends map as a JSON body to the user's order query endpoint and hands back the raw response
     * text. It returns silently when no user is saved.
     */
    public void findMyOrderList(Map<String, Object> map,HttpCallBack callBack){
        if(getSavedUser() == null){
            return;
        }
        XUtil.PostJson(util.getUrl(R.string.order_query_my) + getSavedUser().getUid(),map,new MyCallBack<String>(){
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }
            @Override
            public void onError(Throwable e, boolean isRequest) {
                callBack.onError(e);
            }
        });
    }



    /**
     * Serialises params to JSON text with the blankj GsonUtils and posts that text. The reply is
     * parsed into BaseEntity<PayData> and always passed to onSuccess whatever its result code, so
     * the caller must check the code itself.
     */
    public void unionOrderPay(Map<String ,Object> params, HttpCallBack back) {
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            back.onError(new Throwable("用户为空"),false);
            return;
        }
        XUtil.PostList(util.getUrl(R.string.consign_order_union) + user.getUid(), com.blankj.utilcode.util.GsonUtils.toJson(params), new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<BaseEntity<PayData>>() {}.getType();
                BaseEntity<PayData> baseEntity = com.blankj.utilcode.util.GsonUtils.fromJson(result, type);
                back.onSuccess(baseEntity);
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                back.onError(e,isRequest);
            }
        });
    }
}
