/*
 * Base for models that lazily own a DataCenter of keyed values and their LiveData, with read and
 * write helpers that delegate to it. It also carries the enabled flag that ModelCenter uses to
 * spot a first fetch. onCleared empties the DataCenter only if one was ever created.
 */
package com.baidu.navisdk.framework.data.model

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baidu.navisdk.crash.CrashReporter
import com.baidu.navisdk.util.common.NavLogger

/**
 * @Description 数据管理的基类,用来进行数据通信
 */
abstract class BaseModel : ViewModel() {
    /**
     * Set only once the DataCenter exists, so onCleared never creates one just to clear it.
     */
    @Volatile
    private var needsClear = false

    /**
     * Starts true; ModelCenter reads and clears it on every fetch, so it stays true only until the
     * first fetch.
     */
    @Volatile
    private var enabled = true

    private val dataCenterLazy = lazy {
        DataCenter.create().also {
            needsClear = true
        }
    }

    fun getDataCenter(): DataCenter = dataCenterLazy.value

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean = enabled

    fun <T: Any> getLiveData(
        key: String,
        defaultValue: T
    ): MutableLiveData<T> {
        return getDataCenter().getLiveDataWithDefault(key, defaultValue)
    }

    fun <T: Any> getValue(key: String, defaultValue: T): T {
        return getDataCenter().getValueOrDefault(key, defaultValue)
    }

    open fun putValue(key: String, value: Any?, notify: Boolean = true) {
        getDataCenter().putValue(key, value, notify)
    }

    fun <T> notifyDataChange(liveData: MutableLiveData<T>?, value: T) {
        if (liveData == null) {
            if (NavLogger.PRO_NAV.isEnabled) {
                NavLogger.PRO_NAV.debug(javaClass.simpleName, "BNBaseM notifyDataChange liveData == null: $value")
            }
            return
        }

        // On the main thread the value is set at once, and an observer's exception is reported
        // instead of thrown. Elsewhere postValue delivers it later on the main thread, and of
        // several quick posts only the last is delivered.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            try {
                liveData.value = value
            } catch (exp: Throwable) {
                CrashReporter.instance.get().report(Thread.currentThread(), exp)
            }
        } else {
            liveData.postValue(value)
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (NavLogger.F_BASE.isEnabled) {
            NavLogger.F_BASE.debug(javaClass.simpleName, "BNBaseM onCleared")
        }
        if (needsClear) {
            getDataCenter().clear()
        }
    }
}
