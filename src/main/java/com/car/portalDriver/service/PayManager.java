/*
 * Runs an Alipay payment off the main thread and, when the SDK reports success, asks the backend
 * to confirm the order for the saved user. aliPay performs the SDK call on an io thread and
 * handles its result on the main thread. A "9000" status leads to aliPayResult, and any other
 * status goes straight to the caller as an error. aliPayResult posts the order id to one of two
 * check endpoints. The server reply is reported through PayResultBack.
 */
package com.car.portalDriver.service;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.PayResult;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayManager {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    public static PayManager INSTANCE;

    protected MyHttpUtil util = new MyHttpUtil();
    protected String url;

    public static PayManager getInstance(){
        if (INSTANCE == null)
            INSTANCE = new PayManager();
        return INSTANCE;
    }

    /**
     * payV2 blocks until the Alipay screen returns, so it runs inside fromCallable on
     * Schedulers.io(). The subscriber then runs on the main thread, where the PayResultBack
     * callbacks may touch the UI.
     */
    public void aliPay(String url,Activity activity,String payInfo, final String orderID, final int businessType, final PayResultBack payResultBack){
        this.url = url;
        Observable.fromCallable(() -> {
            PayTask pay = new PayTask(activity);
            return pay.payV2(payInfo, true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                doOnError(throwable -> {
                    LogUtils.e(throwable.getMessage());
                }).subscribe(o -> {
            // payV2 returns a map of result fields, which PayResult wraps. Only resultStatus
            // decides the branch, and the memo text becomes the error message shown on failure.
            PayResult payResult = new PayResult(o);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                aliPayResult(orderID,businessType,payResultBack);
            } else {
                payResultBack.error(payResult.getMemo());
            }
        },throwable -> {
                    payResultBack.error(throwable.getMessage());
                });
    }

    /**
     *  阿里支付结果查询
     */
    public void aliPayResult(final String orderID, final int businessType, final PayResultBack payResultBack){
        // Without a saved user there is no uid to append to the check URL, so the call ends with
        // error before beforeCheckOrder is ever called.
        final User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            payResultBack.error("数据异常，请先退出当前页然后再试试");
            return;
        }
        payResultBack.beforeCheckOrder();
        // The URL is the string resource plus the uid. A businessType of -999 switches to the
        // checkInfoPay endpoint and leaves businessType out of the body. Any other value, for
        // example 2, stays on checkOrderPay and is sent as businessType=2.
        String url = util.getUrl(R.string.checkOrderPay) + user.getUid();
        Map<String,Object> maps = new HashMap<>();
        maps.put("orderId",orderID);
        if (businessType != -999)
            maps.put("businessType",businessType);
        else
            url = util.getUrl(R.string.checkInfoPay) + user.getUid();
        XUtil.Post(url, maps, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(result);
                BaseEntity baseEntity = GsonUtils.fromJson(result, BaseEntity.class);
                if (baseEntity == null) {
                    payResultBack.error("订单结果查询失败，请稍后到充值记录查看");
                    return;
                }
                // Only result == 1 counts as confirmed. Any other code passes the server's message
                // to error.
                if (baseEntity.getResult() == 1) {
                    payResultBack.orderSuccess(baseEntity.getMessage());
                } else {
                    payResultBack.error(baseEntity.getMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                payResultBack.error(ex.getMessage());
            }
        });
    }

    /**
     * Receives the outcome of aliPayResult. beforeCheckOrder fires just before the check request
     * is sent. After that, exactly one of orderSuccess or error follows.
     */
    public interface PayResultBack{

        void beforeCheckOrder();

        void orderSuccess(String message);

        void error(String error);

    }
}
