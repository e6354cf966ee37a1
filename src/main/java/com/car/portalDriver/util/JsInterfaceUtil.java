/*
 * Exposes native methods to JavaScript through a dsbridge WebView bridge. Each annotated
 * asynchronous method receives the page's argument and answers through a CompletionHandler, while
 * synchronizedCall returns its value directly. Location and user replies are wrapped in a
 * BaseEntity, with result 0 on success and -1 on failure, then serialized with the shared
 * GsonUtils instance. callProgress streams interim values through setProgressData before its final
 * complete. The base64 field is only read and written by its accessors here.
 */
package com.car.portalDriver.util;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.alibaba.fastjson2.JSONException;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverDto;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.service.UserService;

/**
 * Js交互
 *
 */

public class JsInterfaceUtil {
    private String base64;

    @JavascriptInterface
    public void callFaceCapture(Object msg, final wendu.dsbridge.CompletionHandler completionHandler) {
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    completionHandler.complete(null);
                    DebugLog.logInfo("ddd", "百");
                }
                return false;
            }
        });
    }

    @JavascriptInterface
    public void callFaceCheck(Object msg, final wendu.dsbridge.CompletionHandler completionHandler) {
        completionHandler.complete(null);
    }

    /**
     * Reads the stored address from UserService. A null address yields result -1 with no data;
     * otherwise the address becomes the data, with result 0.
     */
    @JavascriptInterface
    public void callLocationInfo(Object msg, final wendu.dsbridge.CompletionHandler completionHandler) {
        new DriverDto();
        BaseEntity baseEntity = new BaseEntity();
        UserService dao = new UserService();
        Address address = dao.getAddress();
        if (address == null) {
            baseEntity.setResult(-1);
            baseEntity.setMessage("用户没有授机定位");
            completionHandler.complete(GsonUtils.getInstance().toJson(baseEntity));
        } else {
            baseEntity.setResult(0);
            baseEntity.setData(address);
            baseEntity.setMessage("定位成功");
            completionHandler.complete(GsonUtils.getInstance().toJson(baseEntity));
        }
    }

    @JavascriptInterface
    public void callProgress(Object msg, final wendu.dsbridge.CompletionHandler handle) throws JSONException {
        // The timer runs 11 s with 1 s ticks. Each tick pushes the current count as a string and
        // then lowers it, so the page sees 10, 9, 8 and so on. onFinish then closes the call with
        // an empty string.
        CountDownTimer dao = new CountDownTimer(11000L, 1000L) {
            int count = 10;

            @Override
            public void onTick(long millisUntilFinished) {
                handle.setProgressData(count-- + "");
            }

            @Override
            public void onFinish() {
                handle.complete("");
            }
        };
        dao.start();

    }

    @JavascriptInterface
    public void callUserInfo(Object msg, final wendu.dsbridge.CompletionHandler handle) {
        UserService dao = new UserService();
        User user = dao.getSavedUser();
        BaseEntity baseEntity = new BaseEntity();
        // The uid sent to the page is the stored uid behind a fixed prefix. The failure branch
        // also fills overCode and overMsg, so the page receives an error reason alongside result
        // -1.
        if (user != null) {
            LocalUser data = new LocalUser();
            data.setUid("ETC_9_U_0X0_" + user.getUid());
            data.setPhone(user.getPhone());
            baseEntity.setResult(0);
            baseEntity.setMessage("成功");
            baseEntity.setData(data);
        } else {
            baseEntity.setData(null);
            baseEntity.setResult(-1);
            baseEntity.setMessage("失败");
            baseEntity.setOverCode(-1);
            baseEntity.setOverMsg("app端异常没有获取到用户");
        }
        handle.complete(GsonUtils.getInstance().toJson(baseEntity));
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    /**
     * Synchronous bridge call: the return value goes straight back to JavaScript as msg behind a
     * fixed prefix, with no CompletionHandler.
     */
    @JavascriptInterface
    public String synchronizedCall(Object msg) {
        return "sys call success:" + msg;
    }

    @JavascriptInterface
    public void testAsyn(Object msg, final wendu.dsbridge.CompletionHandler completionHandler) {
        completionHandler.complete(msg + " [ asyn call]");
    }

    /**
     * Reply payload for callUserInfo: only uid and phone from the saved user are copied here and
     * serialized for the page.
     */
    public class LocalUser {

        private String uid;
        private String phone;

        private LocalUser() {}

        public String getPhone() {
            return phone;
        }

        public String getUid() {
            return uid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
