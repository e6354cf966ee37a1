/*
 * Keeps pending messages as a JSON string-to-string map in MMKV, adding entries by key and popping
 * them by key or in insertion order. It also holds reflection helpers over Toast's private TN
 * object. The reflected Toast fields are looked up once at class load and shared by hook, which
 * puts SafelyHandlerWrapper in front of TN's handler so exceptions raised while handling toast
 * messages are dropped.
 */
package com.car.portalDriver.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.application.CarApplication;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ToastUtil {

    /**
     * Parses the map stored under MMKV_KEY_HAS_MESSAGE, takes keyid's value, removes it and always
     * writes the map back, even when the key was absent. For example, stored {"a":"x","b":"y"}
     * with keyid "a" returns "x" and leaves {"b":"y"}. It returns null when nothing is stored.
     */
    public static String showAndRemoveMessgaeAlert(String keyid){
        String hasMsg = MMKV.defaultMMKV().getString("MMKV_KEY_HAS_MESSAGE","");
        String socketMessage = null;
        if(!StringUtil.isNullOrEmpty(hasMsg)){
            Map<String,String> socketMap = GsonUtils.fromJson(hasMsg,new TypeToken<LinkedHashMap<String,String>>(){}.getType());
            socketMessage = socketMap.get(keyid);
            socketMap.remove(keyid);
            MMKV.defaultMMKV().putString("MMKV_KEY_HAS_MESSAGE",GsonUtils.toJson(socketMap));
        }
        return socketMessage;
    }

    /**
     * Pops the oldest entry. Parsing into a LinkedHashMap keeps the JSON order, so values()[0] and
     * the first entrySet key refer to the same entry: {"a":"x","b":"y"} returns "x" and saves
     * {"b":"y"}. It returns null for an empty or missing store.
     */
    public static String showAndRemoveMessgaeAlert(){
        String hasMsg = MMKV.defaultMMKV().getString("MMKV_KEY_HAS_MESSAGE","");
        if(!StringUtil.isNullOrEmpty(hasMsg)){
            Map<String,String> socketMap = GsonUtils.fromJson(hasMsg,new TypeToken<LinkedHashMap<String,String>>(){}.getType());
            if(socketMap.size()>0){
                String msg = (String)socketMap.values().toArray()[0];
                socketMap.remove(socketMap.entrySet().iterator().next().getKey());
                MMKV.defaultMMKV().putString("MMKV_KEY_HAS_MESSAGE",GsonUtils.toJson(socketMap));
                return msg;
            }
        }
        return null;
    }

    /**
     * Reads the map saved under MMKV_KEY_HAS_MESSAGE, puts keyId to message, and saves it under
     * MMKV_KEY_HAS_MESSAGE again, so a repeated keyId overwrites the earlier message.
     */
    public static void addMessageAlert(String keyId,String message){
        String messageStr = MMKV.defaultMMKV().getString("MMKV_KEY_HAS_MESSAGE","");
        Map<String,String> socketMap = new HashMap<>();
        if(!StringUtil.isNullOrEmpty(messageStr)){
            socketMap = GsonUtils.fromJson(messageStr,new TypeToken<LinkedHashMap<String,String>>(){}.getType());
        }
        socketMap.put(keyId, message);
        MMKV.defaultMMKV().putString("MMKV_KEY_HAS_MESSAGE",GsonUtils.toJson(socketMap));
    }

    private static Toast toast;
    private static Field sFieldTN;
    private static Field sFieldTNHandler;
    static {
        // Any lookup failure is swallowed and leaves the field null; hook then throws inside its
        // own catch and changes nothing.
        try {
            sFieldTN = Toast.class.getDeclaredField("mTN");
            sFieldTN.setAccessible(true);
            sFieldTNHandler = sFieldTN.getType().getDeclaredField("mHandler");
            sFieldTNHandler.setAccessible(true);
        } catch (Exception e) {
        }
    }

    /**
     * 用捕获异常的 Handler 包装 TN 的 mHandler，避免 BadTokenException 导致崩溃
     *
     * @param toast
     */
    private static void hook(Toast toast){
        try {
            // The wrapper keeps the original handler, so TN's message handling still runs, now
            // inside the wrapper's exception guard.
            final Object tn = sFieldTN.get(toast);
            final Handler preHandler = (Handler) sFieldTNHandler.get(tn);
            sFieldTNHandler.set(tn, new SafelyHandlerWrapper(preHandler));
        } catch (Exception e) {
        }
    }

    private static void setNextView(Toast toast, Object tn) {
        // Both lookups use getDeclaredField on the runtime classes, so a field declared only in a
        // superclass throws NoSuchFieldException; it is printed and tn is left unchanged.
        try {
            // 将 Toast 的 mNextView 复制到 tn 的 mNextView
            Field toastNextViewField = toast.getClass().getDeclaredField("mNextView");
            toastNextViewField.setAccessible(true);
            Field tnNextViewField = tn.getClass().getDeclaredField("mNextView");
            tnNextViewField.setAccessible(true);
            tnNextViewField.set(tn, toastNextViewField.get(toast));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void changeHandlerValue(Object tn) {
        try {
            // 将 tn 的 mHandler 替换为主线程 Handler
            Field tnHandlerField = tn.getClass().getDeclaredField("mHandler");
            tnHandlerField.setAccessible(true);
            // A plain Handler on the main looper has an empty handleMessage, so messages sent to
            // it after the swap reach none of TN's own handling.
            tnHandlerField.set(tn, new android.os.Handler(Looper.getMainLooper()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反射调用 Toast 的 getService 拿到通知服务，
     * 再反射调用服务的 enqueueToast 方法，传入 tn 和时长
     */
    private static void enqueueToast(Toast toast,Object tn) {
        try {
            Class<Toast> toast1 = (Class<Toast>) toast.getClass();
            // getService is invoked with a null receiver, so this relies on it being static. The
            // loop takes the first method named enqueueToast whatever its parameters, and a
            // mismatched argument list throws into the catch below.
            Method getServie = toast1.getDeclaredMethod("getService");
            getServie.setAccessible(true);
            Object invoke = getServie.invoke(null);
            Method[] methods = invoke.getClass().getDeclaredMethods();
            Method method = null;
            for (Method m : methods) {
                if ("enqueueToast".equals(m.getName())) {
                    method = m;
                    break;
                }
            }
            if (method == null) return;
            method.setAccessible(true);
            method.invoke(invoke, "toast 例子", tn, Toast.LENGTH_LONG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(@NonNull final String message){
        if (!com.hjq.toast.Toaster.isInit()) {
            com.hjq.toast.Toaster.init(CarApplication.getInstance());
        }
        com.hjq.toast.Toaster.show(message);
    }

    /**
     * Extends Handler without a looper argument, so it binds to the looper of the thread that
     * constructs it.
     */
    public static class SafelyHandlerWrapper extends Handler {

        private final Handler impl;

        public SafelyHandlerWrapper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Handler.dispatchMessage runs either the message's callback or handleMessage, so both
            // paths are covered by this catch.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg); // 需要委托给原Handler执行
        }
    }
}
