/*
 * Bridges the native engine's phone-to-car connection features. Kotlin calls go down through
 * private external functions, and responses come back through dispatchResponse to a single stored
 * callback. Every public call first runs initIfNeeded, which requires both the global init state
 * and a non-zero engine address, and which runs the native init once before the first forwarded
 * call. When either condition fails, calls return silently with no effect. Register must therefore
 * succeed before any response can reach a callback.
 */
package com.baidu.navisdk.jni.nativeif

import android.os.Bundle
import com.baidu.navisdk.module.init.InitStateChecker

class JNIPhoneCarConnInterface(jniEngineAddr: Long) : JniInterface(jniEngineAddr) {
    /**
     * This flag is set before the native init runs, so that init is attempted at most once per
     * instance.
     */
    private var inited = false
    private var responseCallback: IPhoneCarConnCallback? = null

    interface IPhoneCarConnCallback {
        fun onResponseCallBack(type: Int, bundle: Bundle)
    }

    companion object {
        private const val TAG = "JNIPhoneCarConnInterface"
    }

    /**
     * Init is first tried at construction. If the engine is not ready yet, it is retried on the
     * first public call.
     */
    init {
        this.initIfNeeded()
    }

    fun enablePushLocation(enable: Boolean, interval: Int) {
        if (!initIfNeeded()) {
            return
        }
        enablePushLocation(getJniEngineAddr(), enable, interval)
    }

    fun register(callback: IPhoneCarConnCallback) {
        if (!initIfNeeded()) {
            return
        }
        register(getJniEngineAddr())
        // The callback is stored only after the native register call, and only when initIfNeeded
        // passed. Otherwise any earlier callback is kept.
        responseCallback = callback
    }

    fun request(type: Int, bundle: Bundle) {
        if (!initIfNeeded()) {
            return
        }
        // These keys are written into the caller's own Bundle, so it is modified in place and any
        // existing values under them are replaced.
        bundle.putInt("ntype", type)
        bundle.putInt("platform", 2)
        bundle.putBoolean("bTestEnvironment", true)
        request(getJniEngineAddr(), bundle)
    }

    fun setBduss(bduss: String) {
        if (!initIfNeeded()) {
            return
        }
        setBduss(getJniEngineAddr(), bduss)
    }

    fun setRoutePushInfo(isNaviStart: Boolean, etaInterval: Long, routeInterval: Long) {
        if (!initIfNeeded()) {
            return
        }
        setRoutePushInfo(getJniEngineAddr(), isNaviStart, etaInterval, routeInterval)
    }

    fun unRegister() {
        if (!initIfNeeded()) {
            return
        }
        unRegister(getJniEngineAddr())
    }

    private external fun enablePushLocation(controlAddr: Long, enable: Boolean, interval: Int): Boolean

    private external fun init(controlAddr: Long)

    private fun initIfNeeded(): Boolean {
        if (InitStateChecker.isInitialized() && getJniEngineAddr() != 0L) {
            if (!inited) {
                inited = true
                init(getJniEngineAddr())
            }
            return true
        }
        return false
    }

    private external fun register(controlAddr: Long)

    private external fun request(controlAddr: Long, bundle: Bundle): Boolean

    private external fun setBduss(controlAddr: Long, bduss: String): Boolean

    private external fun setRoutePushInfo(controlAddr: Long, isNaviStart: Boolean, etaInterval: Long, routeInterval: Long): Boolean

    private external fun unRegister(controlAddr: Long)

    /**
     * 请求核心数据后回调
     */
    fun dispatchResponse(bundle: Bundle) {
        // A bundle with no "type" key reads as 0, since that is Bundle.getInt's default.
        val type = bundle.getInt("type")
        // With no callback stored, the response is dropped.
        if (responseCallback != null) {
            responseCallback!!.onResponseCallBack(type, bundle)
        }

    }

    /**
     * 对外获取手车互联回调接口
     */
    fun getPhoneCarConnCallBack(): IPhoneCarConnCallback? {
        return responseCallback
    }
}
