/*
 * Keeps the latest route plan result and extra values keyed by class. The result is guarded by its
 * own lock and passed through copy() on both store and read. Extras synchronize on the map itself,
 * so the two never block each other.
 */
package com.baidu.navisdk.impl.routeplan

import com.baidu.navisdk.api.routeplan.data.RoutePlanResult

/**
 * 算路数据存储，提供SDK通用计算结果存储.
 *
 */
class RoutePlanStore  {
    private var result: RoutePlanResult? = null
    private val lock = Any()

    @Volatile
    private var state: LoadState = LoadState.LOADING
        set(value) {

        }


    enum class LoadState {
        LOADING, SUCCESS, FAILED
    }

    private var progress = 0
        set(value) {

        }

    private var ready = false
    private val extras: MutableMap<Class<*>, Any?> = HashMap();

    /**
     * The value is cast to T unchecked, so it is null when absent or stored as null. A value put
     * under a mismatched class fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getExtra(clazz: Class<T>): T? = synchronized(extras) { extras[clazz] } as T?

    fun putExtra(clazz: Class<out Any>, value: Any?) = synchronized(extras) { extras[clazz] = value }

    fun clearExtras() = synchronized(extras) { extras.clear() }

    fun putAllExtras(map: Map<Class<out Any>, Any?>) {
        synchronized(extras) { extras.putAll(map) }
    }


    fun getExtras(): Map<Class<out Any>, Any?> {
        synchronized(extras) {
            // Copied under the lock so later puts or clears leave the returned map unchanged.
            val map = HashMap<Class<out Any>, Any?>(extras)
            return map
        }
    }

    fun setResult(value: RoutePlanResult?) {
        synchronized(lock) {
            result = value?.copy()
        }
    }

    public fun getResult(): RoutePlanResult? {
        synchronized(lock) {
            return result?.copy()
        }
    }

    fun setReady(value: Boolean) {
        ready = value
    }

    fun isReady(): Boolean {
        return ready
    }
}
