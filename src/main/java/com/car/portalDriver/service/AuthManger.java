/*
 * Drives Alipay account binding for the logged-in user. hmcAliAuth fetches an auth string from the
 * server, aliPayAuth hands it to the Alipay SDK's AuthTask on an IO thread and returns to the main
 * thread, handleAliPayResult checks the status, and bind posts the result to the server.
 * getAliBindInfo queries the current binding on its own. Each server call needs a saved user,
 * whose uid is appended to the endpoint URL, and reports to an AuthResultBack, while network
 * failures only show a toast.
 */
package com.car.portalDriver.service;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.AliBindInfo;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.PayResult;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthManger {
    /**
     * Created on the first getInstance call and reused afterward; it is public, so callers may
     * also read it directly.
     */
    public static AuthManger INSTANCE;
    protected MyHttpUtil util;

    /**
     * authSuccess receives a fixed message string or an AliBindInfo, depending on the caller;
     * authError receives the server message or a fixed local text.
     */
    public interface AuthResultBack {
        void authSuccess(Object o);

        void authError(String s);
    }

    public AuthManger() {
        // util has no initializer, so this check always passes and each instance builds its own
        // MyHttpUtil.
        if (util == null) {
            util = new MyHttpUtil();
        }
    }

    /**
     * 调起支付宝授权
     */
    private void aliPayAuth(final Activity activity, final String authInfo, AuthResultBack back) {
        // authV2 blocks while the Alipay UI runs, so it is wrapped in fromCallable and subscribed
        // on Schedulers.io; its result map comes back on the main thread so the callback may touch
        // the UI.
        Observable.fromCallable(() -> {
            AuthTask task = new AuthTask(activity);
            return task.authV2(authInfo, true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                .subscribe(stringStringMap -> handleAliPayResult(back, stringStringMap), throwable -> back.authError(throwable.getMessage()));
    }

    public static AuthManger getInstance() {
        if (INSTANCE == null)
            INSTANCE = new AuthManger();
        return INSTANCE;
    }

    private void handleAliPayResult(AuthResultBack back, Map<String, String> stringStringMap) {
        // PayResult wraps the SDK map; its result string is what bind sends to the server as
        // authCode.
        PayResult payResult = new PayResult(stringStringMap);
        // 支付宝返回此次授权结果
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();

        // 判断resultStatus 为“9000”即授权成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 发送到服务端请求绑定支付宝
            bind(resultInfo, back);
        } else {
            // 其他状态值则为授权失败
            back.authError("绑定取消或失败");
        }
    }

    /**
     * 将授权结果发送到服务端绑定支付宝
     */
    public void bind(String authCode, AuthResultBack back) {
        User user = UserService.getUserService().getSavedUser();
        // Without a saved user there is no uid for the URL, so the call stops after a toast and
        // back is never called.
        if (user == null) {
            ToastUtils.showShort("获取用户数据失败，请重启app再试！");
            return;
        }

        String url = util.getUrl(R.string.BIND_ALI) + user.getUid();
        Map<String, Object> mPara = new HashMap<>();
        mPara.put("authCode", authCode);
        XUtil.Post(url, mPara, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(result);
                BaseEntity<AliBindInfo> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<AliBindInfo>>() {
                }.getType());
                // A null parse result ends the callback silently, with neither authSuccess nor
                // authError.
                if (entity == null) return;
                // result 1 is success; any other value passes the server message to authError.
                if (entity.getResult() == 1) {
                    back.authSuccess("绑定成功");
                } else {
                    back.authError(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // Transport errors only show a toast; back is not notified, so callers waiting on
                // it get no reply.
                ToastUtils.showShort("绑定接口出错，请稍后重试");
            }
        });
    }

    public void getAliBindInfo(AuthResultBack back) {
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            ToastUtils.showShort("获取用户数据失败，请重启app再试！");
            return;
        }
        String url = util.getUrl(R.string.ALI_BIND_INFO) + user.getUid();
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<AliBindInfo> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<AliBindInfo>>() {
                }.getType());
                if (entity == null) return;
                if (entity.getResult() == 1) {
                    // On success the parsed AliBindInfo object itself is passed, unlike bind,
                    // which passes a fixed message.
                    back.authSuccess(entity.getData());
                } else {
                    back.authError(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                ToastUtils.showShort("获取绑定信息出错，请稍后重试");
            }
        });
    }

    /**
     * 获取支付宝请求信息
     */
    public void hmcAliAuth(final Activity activity, AuthResultBack authResultBack) {
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            ToastUtils.showShort("获取用户数据失败，请重启app再试！");
            return;
        }
        String url = util.getUrl(R.string.GETALI) + user.getUid();
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(result);
                BaseEntity<String> entity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (entity == null) return;
                if (entity.getResult() == 1) {
                    // The data string is the auth info for the SDK and starts the aliPayAuth step;
                    // the same activity captured earlier is handed to AuthTask when this async
                    // reply arrives.
                    aliPayAuth(activity, entity.getData(), authResultBack);
                } else {
                    authResultBack.authError(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable e, boolean arg1) {
                ToastUtils.showShort("获取支付宝请求参数出错，请稍后重试");
            }
        });
    }
}
