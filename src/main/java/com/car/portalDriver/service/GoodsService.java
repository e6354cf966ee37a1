/*
 * Groups the app's goods requests: address saving, inquiries and their cancellation, searches,
 * detail lookups, route goods lists, assignment accept and reject, and service data queries. Each
 * method takes the saved user, appends its uid to an endpoint from util.getUrl, sends data as form
 * fields, a JSON body or pre-serialised JSON text through XUtil, and answers through the caller's
 * HttpCallBack. Parsed replies share one result-code rule: 1 is success, -6 shows the server
 * message and logs the user out, anything else goes to onFail with code and message. Most methods
 * return without any callback when no user is saved.
 */
package com.car.portalDriver.service;

import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.GoodsDetailEntity;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsService extends BaseService {
    private final static String TAG = "GoodsService";
    /**
     * Weakly held, like the other services, so the instance is rebuilt whenever it has been
     * garbage-collected.
     */
    private static WeakReference<GoodsService> goodsService;

    /**
     * Returns the cached instance, or creates one when none exists or the old one was collected.
     */
    public static  GoodsService getGoodsService(){
        GoodsService service = goodsService == null ? null : goodsService.get();
        if (service == null) {
            service = new GoodsService();
            goodsService = new WeakReference<>(service);
        }
        return service;
    }





    /**
     * 添加我的常用地址
     */
    public void addSite(Map<String, Object> map, HttpCallBack callback) {
        // With no saved user the method returns and the callback never fires. Otherwise map goes
        // out as a JSON body and the raw reply text is returned. The isRequest flag is dropped on
        // error.
        if (getSavedUser() == null) {
            return;
        }
        XUtil.PostJson(util.getUrl(R.string.pgoods_search_addSite) +
                getSavedUser().getUid(), map, new MyCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                callback.onError(e);
            }

        });
    }


    /**
     * 咨询货改
     */
    public void complain(Map<String, Object> map, HttpCallBack callback) {
        // Same pattern as addSite: JSON body to the uid-suffixed endpoint, raw text back, and no
        // callback at all when no user is saved.
        if (getSavedUser() == null) {
            return;
        }
        XUtil.PostJson(util.getUrl(R.string.pgoods_inquiry) + getSavedUser().getUid(), map, new MyCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                callback.onError(e);
            }

        });
    }

    /**
     * Unlike the other methods, this posts form fields to an endpoint with no uid suffix and needs
     * no saved user.
     */
    @Deprecated
    public void complainToCompany(Map<String, Object> map, HttpCallBack callback) {
        XUtil.Post(util.getUrl(R.string.contributor_inquiry), map, new MyCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                callback.onError(e);
            }

        });
    }

    /**
     * 撤销货改
     */
    public void complaintRevoke(Map<String, Object> map, HttpCallBack httpCallBack) {
        // Returns with no callback when no user is saved. The reply is typed as a raw BaseEntity,
        // so routing by result code happens without a Gson step here.
        if (getSavedUser() == null) {
            return;
        }
        XUtil.Post(util.getUrl(R.string.pgoods_cancel) + getSavedUser().getUid(), map, new MyCallBack<BaseEntity>() {

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (baseEntity.getResult().intValue() == 1) {
                    httpCallBack.onSuccess(baseEntity);
                } else if (baseEntity.getResult().intValue() == -6) {
                    ToastUtil.show(baseEntity.getMessage());
                    CarApplication.getInstance().userLogout();
                } else {
                    httpCallBack.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Errors reach the caller as the throwable's string form, not the Throwable
                // itself, so the onError overload used differs from the Throwable-based ones
                // elsewhere.
                httpCallBack.onError(throwable.toString());
            }
        });
    }


    /**
     * Posts with a null body, so the user's uid in the URL is the only input. The raw reply text
     * goes back together with the isRequest flag.
     */
    public void findAllServiceData(HttpCallBack back){
        if(getSavedUser() == null){
            return;
        }
        XUtil.PostJson(util.getUrl(R.string.order_query_all_count_app) + getSavedUser().getUid(),null,new MyCallBack<String>(){
            @Override
            public void onSuccess(String result) {
                back.onSuccess(result);
            }
            @Override
            public void onError(Throwable e, boolean isRequest) {
                back.onError(e,isRequest);
            }
        });
    }

    /**
     * id is not an identifier appended to an endpoint: it is concatenated with the uid to form the
     * whole request URL, so callers must pass a full endpoint address. Without a saved user the
     * caller gets onError with a message string instead of silence.
     */
    public void findGoodsById(final String id,Map<String,Object> map,HttpCallBack callBack){
        User user = getSavedUser();
        if(user != null){
            XUtil.Post(id + user.getUid(),
                    map, new MyCallBack<String>() {

                        @Override
                        public void onSuccess(String result) {
                            // The reply is parsed with the blankj GsonUtils into BaseEntity of a
                            // single GoodsDetailListEntity.DataEntity.
                            Type type = new TypeToken<BaseEntity<GoodsDetailListEntity.DataEntity>>(){}.getType();
                            BaseEntity data = GsonUtils.fromJson(result, type);
                            if (data.getResult().intValue() == 1) {
                                callBack.onSuccess(data);
                            } else if (data.getResult().intValue() == -6) {
                                ToastUtil.show(data.getMessage());
                                CarApplication.getInstance().userLogout();
                                // Here -6 also reports onError after logout, with the server
                                // message and isRequest true, so the caller can leave its waiting
                                // state; most other methods stay silent on -6.
                                callBack.onError(new Throwable(data.getMessage()), true);
                            } else {
                                callBack.onFail(data.getResult(), data.getMessage(), true);
                            }
                        }

                        @Override
                        public void onError(Throwable e, boolean isRequest) {
                            callBack.onError(e,isRequest);
                        }

                    });
        }else{
            callBack.onError("用户登录信息无效");
        }
    }

    /**
     * Reads the inherited user field rather than calling getSavedUser, so nothing is sent, and no
     * callback fires, unless that field is already set, as searchPGoodsByCompanyId does.
     */
    public void getGoodsDetail(int goodId,HttpCallBack back){
        if(user == null){
            return;
        }
        String url = util.getUrl(R.string.pgoods_id_forMyInfoList) + user.getUid();
        Map<String, Object> params = new HashMap<>();
        // goodId is sent as the goodsId form field. The reply comes back typed as
        // GoodsDetailEntity.
        params.put("goodsId",goodId);
        XUtil.Post(url, params, new MyCallBack<GoodsDetailEntity>() {
            @Override
            public void onSuccess(GoodsDetailEntity entity) {
                if(entity.getResult() == 1){
                    // This is the two-argument onSuccess: the caller receives the data and the
                    // right value separately, not the whole entity.
                    back.onSuccess(entity.getData(),entity.getRight());
                }else if(entity.getResult() == -6){
                    ToastUtil.show( entity.getMessage());
                    CarApplication.getInstance().userLogout();
                }else{
                    back.onFail(entity.getResult(),entity.getMessage(),true);
                }
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                back.onError(e,isRequest);
            }

        });
    }

    public void getRoutePGoodsList(Map<String,String> map,HttpCallBack back){
        // The callback is held through a soft reference, so if it is cleared before the reply
        // arrives, the result or error is dropped without notice.
        final SoftReference<HttpCallBack> callBackWeakReference = new SoftReference<>(back);
        User user = getSavedUser();
        if(user == null){
            return;
        }
        // map is sent as query data on a GET to the uid-suffixed route list endpoint, and raw text
        // is returned.
        XUtil.Get(util.getUrl(R.string.route_pgoods_list) + user.getUid(), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if(callBackWeakReference.get() != null){
                    callBackWeakReference.get().onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                if(callBackWeakReference.get() != null){
                    callBackWeakReference.get().onError(e);
                }
            }

        });
    }


    /**
     * Posts assignid as the assignId form field. Without a saved user it returns with no callback.
     */
    public void goodsAssignAgree(final int assignid,HttpCallBack httpCallBack){
        if(getSavedUser() == null){
            return;
        }
        String url = util.getUrl(R.string.pgoods_assign_agree) + getSavedUser().getUid();
        Map<String,Integer> map = new HashMap<>();
        map.put("assignId",assignid);
        XUtil.Post(url, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                // The reply is parsed as BaseEntity<Integer> before the usual result-code routing.
                // The comparison with 1 and -6 unboxes getResult().
                Type type = new TypeToken<BaseEntity<Integer>>(){}.getType();
                BaseEntity nativeObject= GsonUtils.fromJson(o, type);
                if(nativeObject.getResult() == 1){
                    httpCallBack.onSuccess(nativeObject);
                }else if(nativeObject.getResult() == -6){
                    ToastUtil.show( nativeObject.getMessage());
                    CarApplication.getInstance().userLogout();
                }else{
                    httpCallBack.onFail(nativeObject.getResult(),nativeObject.getMessage(),true);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                httpCallBack.onError(throwable.toString());
            }
        });
    }

    /**
     * Mirrors goodsAssignAgree against the reject endpoint, but the reply arrives already typed as
     * a raw BaseEntity. Errors are again passed as a string.
     */
    public void goodsAssignRefuse(int assignid,HttpCallBack httpCallBack){
        if(getSavedUser() == null){
            return;
        }
        String url =  util.getUrl(R.string.pgoods_assign_reject) + getSavedUser().getUid();
        Map<String,Integer> map = new HashMap<>();
        map.put("assignId",assignid);
        XUtil.Post(url, map, new MyCallBack<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if(baseEntity.getResult() == 1){
                    httpCallBack.onSuccess(baseEntity);
                }else if(baseEntity.getResult() == -6){
                    ToastUtil.show(baseEntity.getMessage());
                    CarApplication.getInstance().userLogout();
                }else{
                    httpCallBack.onFail(baseEntity.getResult(),baseEntity.getMessage(),true);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                httpCallBack.onError(throwable.toString());
            }
        });
    }

    /**
     * A saved user is required, yet the URL carries no uid suffix. The request has a null JSON
     * body, and the raw reply text is returned.
     */
    public void queryServiceFlag(HttpCallBack callBack){
        if (getSavedUser() == null) {
            return;
        }
        XUtil.PostJson(util.getUrl(R.string.pgoods_query_serviceFlag)
                , null, new MyCallBack<String>() {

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
     * Without a saved user nothing is sent and no callback fires.
     */
    public void searchGoodsList(Map<String, Object> map, HttpCallBack back) {
        User user = getSavedUser();
        if (user != null) {
            String url = util.getUrl(R.string.limoPgoods_searchGoodsList) + user.getUid();
            // The appVer entry is written into the caller's own map, so the caller sees it
            // afterwards. A null map skips this and sends the literal "{}" instead.
            if (map != null) {
                map.put("appVer", 196);
            }
            XUtil.PostList(url, map == null ? "{}" : GsonUtils.toJson(map), new MyCallBack<String>() {
                @Override
                public void onSuccess(String result) {
                    // A null reply body produces no callback at all.
                    if (result != null) {
                        Type type = new TypeToken<BaseEntity<GoodsDetailListEntity>>() {
                        }.getType();
                        BaseEntity data = GsonUtils.fromJson(result, type);
                        if (data.getResult().intValue() == 1) {
                            back.onSuccess(data);
                        } else if (data.getResult().intValue() == -6) {
                            ToastUtil.show(data.getMessage());
                            CarApplication.getInstance().userLogout();
                        } else {
                            back.onFail(data.getResult(), data.getMessage(), true);
                        }
                    }
                }

                @Override
                public void onError(Throwable e, boolean isRequest) {
                    // Errors are forwarded only when both the callback and the throwable are
                    // non-null.
                    if (back != null && e != null) {
                        back.onError(e,isRequest);
                    }
                }
            });
        }
    }
    /**
     * Stores the saved user in the inherited user field, which getGoodsDetail later reads. With no
     * saved user it returns without a callback.
     */
    public void searchPGoodsByCompanyId(Map<String,Object> params,HttpCallBack callBack){
        user = getSavedUser();
        if(user == null){
            return;
        }
        XUtil.Post(util.getUrl(R.string.pgoods_searchPGoodsByCompanyId) + user.getUid(), params, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    // The payload is a list of GoodsDetailListEntity.DataEntity. A null reply
                    // produces no callback.
                    Type type = new TypeToken<BaseEntity<List<GoodsDetailListEntity.DataEntity>>>(){}.getType();
                    BaseEntity<List<GoodsDetailListEntity.DataEntity>> data = GsonUtils.fromJson(result, type);
                    if (data.getResult().intValue() == 1) {
                        callBack.onSuccess(data);
                    } else if (data.getResult().intValue() == -6) {
                        ToastUtil.show(data.getMessage());
                        CarApplication.getInstance().userLogout();
                    } else {
                        callBack.onFail(data.getResult(), data.getMessage(), true);
                    }
                }
            }

            @Override
            public void onError(Throwable e, boolean isRequest) {
                callBack.onError(e,isRequest);
            }

        });
    }


    /**
     * Serialises map with fastjson2 rather than Gson and posts the resulting text. Without a saved
     * user nothing is sent.
     */
    public void viewGoodsPhoneRecord(Map<String, Object> map, HttpCallBack httpCallBack) {
        if (getSavedUser() == null) {
            return;
        }
        XUtil.PostList(util.getUrl(R.string.pgoods_viewPhone) + getSavedUser().getUid()
                , JSONObject.toJSONString(map), new MyCallBack<String>() {

                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(Throwable e, boolean isRequest) {
                        // Errors are relayed with the isRequest flag intact.
                        httpCallBack.onError(e,isRequest);
                    }

                });
    }
}
