/*
 * Stores values by key, and each key can also have a MutableLiveData; one lock guards both maps.
 * putValue stores a value and, when notify is set and a LiveData exists for the key, pushes the
 * value to it. Readers either read the value directly or get a LiveData seeded from the current
 * value. A LiveData is only made on first request, so a putValue before that updates just the
 * stored value, which the LiveData then starts with.
 */
package com.baidu.navisdk.framework.data.model

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.util.common.NavLogger

class DataCenter private constructor() {
    private val lock = Any()
    /**
     * Cached on first use from the main Looper.
     */
    private var mainThread: Thread? = null

    private val values = HashMap<String, Any?>()
    private val liveDataMap = HashMap<String, MutableLiveData<*>>()

    fun <T> getLiveData(key: String): MutableLiveData<T> {
        @Suppress("UNCHECKED_CAST")
        return synchronized(lock) {
            var liveData = liveDataMap[key] as? MutableLiveData<T>
            if (liveData == null) {
                // A stored key, even one holding null, seeds the LiveData with that value.
                // Otherwise the LiveData starts with no value, and observers get nothing until the
                // next notifying putValue.
                if (values.containsKey(key)) {
                    liveData = MutableLiveData(values[key] as T)
                } else {
                    liveData = MutableLiveData()
                }
                liveDataMap[key] = liveData
            }
            liveData
        }.also {
            if (NavLogger.F_BASE.isEnabled) {
                NavLogger.F_BASE.debug(TAG, "DataCenter:$this getLiveData key: $key, liveData: $it")
            }
        }
    }

    private fun isOffMainThread(): Boolean {
        if (mainThread == null) {
            mainThread = Looper.getMainLooper().thread
        }
        return Thread.currentThread() != mainThread
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getLiveDataWithDefault(
        key: String,
        defaultValue: T
    ): MutableLiveData<T> {
        return synchronized(lock) {
            var liveData = liveDataMap[key] as? MutableLiveData<T>
            if (liveData == null) {
                if (values.containsKey(key)) {
                    // When the stored value is null, the LiveData gets the default, but values
                    // keeps the null.
                    liveData = MutableLiveData(values[key] as? T ?: defaultValue)
                } else {
                    // A missing key gets the default written to values as well, so getValue sees
                    // it afterwards.
                    values[key] = defaultValue
                    liveData = MutableLiveData(defaultValue)
                }
                liveDataMap[key] = liveData
            }
            liveData
        }.also {
            if (NavLogger.F_BASE.isEnabled) {
                NavLogger.F_BASE.debug(TAG, "DataCenter getLiveData key: $key, default: $defaultValue, liveData: $it")
            }
        }
    }

    fun putValue(key: String, value: Any?, notify: Boolean = true) {
        if (NavLogger.F_BASE.isEnabled) {
            NavLogger.F_BASE.debug(TAG, "DataCenter:$this put ($key, $value), notify: $notify")
        }

        var liveData: MutableLiveData<Any?>? = null
        synchronized(lock) {
            values[key] = value
            if (!notify) {
                // Returning here still releases the lock; with notify off, only the stored value
                // changes and no observer is told.
                return
            }
            @Suppress("UNCHECKED_CAST")
            liveData = liveDataMap[key] as? MutableLiveData<Any?>
        }

        if (NavLogger.F_BASE.isEnabled) {
            NavLogger.F_BASE.debug(TAG, "DataCenter:$this notify ($key, $value), liveData: $liveData, isSubThread: ${isOffMainThread()}")
        }
        // Dispatch happens outside the lock, so observers run without holding it. Off the main
        // thread the value is posted for later; on it, observers are called before putValue
        // returns.
        if (isOffMainThread()) {
            liveData?.postValue(value)
        } else {
            liveData?.setValue(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String): T? {
        synchronized(lock) {
            return values[key] as? T
        }
    }

    /**
     * A missing key returns the default without storing it. A stored null is replaced by the
     * default without notifying, e.g. after putValue("k", null), getValueOrDefault("k", 5) returns
     * 5, and getValue("k") then also yields 5.
     */
    fun <T : Any> getValueOrDefault(key: String, defaultValue: T): T {
        if (!hasKey(key)) {
            return defaultValue
        }
        // 处理空安全问题
        return getValue<T>(key)?.let {
            it
        } ?: defaultValue.also {
            putValue(key, defaultValue, false)
        }
    }

    /**
     * LiveData already handed out keep their last value but are no longer reached by putValue; the
     * next getLiveData for the key creates a new one.
     */
    fun clear() {
        synchronized(lock) {
            values.clear()
            liveDataMap.clear()
        }
    }

    fun hasKey(key: String): Boolean {
        return synchronized(lock) { values.containsKey(key) }
    }

    companion object {
        private val TAG = "BNDataCenter"

        fun create(): DataCenter = DataCenter()
    }

}
