package com.car.portalDriver.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.PushUpdateInfoEntity;
import com.car.portalDriver.entity.PushfragmentnfoEntity;
import com.car.portalDriver.entity.PushtimeInfoEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and updates a driver's push-time settings over HTTP. Each method builds its URL from a
 * string resource plus an id suffix and returns silently when that id is empty. A result is handed
 * to the optional HttpCallBack. Failures never reach that callback. The shared instance is held
 * only through a WeakReference, so it can be rebuilt after garbage collection.
 */
public class SubscribeService extends BaseService {

    private MyHttpUtil myHttpUtil = new MyHttpUtil();

    private static final String TAG = "SubscribeService";

    /**
     * A weak reference, so the shared instance lives only while some caller holds it.
     */
    private static WeakReference<SubscribeService> subscribeService;

    public static SubscribeService getSubscribeService(){
        // A new instance is made when none exists yet or the old one has been collected.
        SubscribeService instance = subscribeService == null ? null : subscribeService.get();
        if (instance == null) {
            instance = new SubscribeService();
            subscribeService = new WeakReference<>(instance);
        }
        return instance;
    }

    public SubscribeService(){
    }

    public SubscribeService(Context context){
    }

    private void operationSwitch(){
    }

    public void getPushtime(String pushset, HttpCallBack httpCallBack){
        // An empty id returns at once, and httpCallBack is never called.
        if (TextUtils.isEmpty(pushset))
            return;
        String url = myHttpUtil.getUrl(R.string.pushFragment) + pushset;
        Map<String,String> maps = new HashMap<>();
        // GET with no query parameters, since the id is already in the path. Errors are only
        // logged.
        XUtil.Get(url, maps, new MyCallBack<PushfragmentnfoEntity>() {
            @Override
            public void onSuccess(PushfragmentnfoEntity result) {
                if (httpCallBack != null) {
                    httpCallBack.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(TAG, ex.getMessage());
            }
        });
    }

    public void getUserPushSetting(String paramString, HttpCallBack httpCallBack){
        if (TextUtils.isEmpty(paramString))
            return;
        String url = myHttpUtil.getUrl(R.string.getUserPushSetting) + paramString;
        Map<String,String> maps = new HashMap<>();
        XUtil.Get(url, maps, new MyCallBack<PushtimeInfoEntity>() {
            @Override
            public void onSuccess(PushtimeInfoEntity result) {
                // Unlike the other two requests, a null result is filtered out here before the
                // callback is invoked.
                if (httpCallBack != null && result != null) {
                    httpCallBack.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    public void updatePushtime(String paramString, Map<String,String> maps, HttpCallBack httpCallBack) {
        if (TextUtils.isEmpty(paramString))
            return;
        String url = myHttpUtil.getUrl(R.string.updatePushTime) + paramString;
        // The settings map is sent as a JSON object body through PostList. On failure nothing is
        // reported to httpCallBack.
        String params = new Gson().toJson(maps);
        XUtil.PostList(url, params, new MyCallBack<PushUpdateInfoEntity>() {
            @Override
            public void onSuccess(PushUpdateInfoEntity result) {
                if (httpCallBack != null) {
                    httpCallBack.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

}
