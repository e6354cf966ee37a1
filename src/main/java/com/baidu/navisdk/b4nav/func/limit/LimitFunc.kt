/*
 * Watches the traffic-restriction areas of the route page: isLimitChanged tells whether they changed
 * since it was last asked.
 */
package com.baidu.navisdk.b4nav.func.limit

import com.baidu.navisdk.api.limit.LimitApiProvider
import com.baidu.navisdk.b4nav.NavContext
import com.baidu.navisdk.b4nav.framework.func.CoreFunc
import com.baidu.navisdk.b4nav.framework.repository.CoreRepository

class LimitFunc : CoreFunc<CoreRepository, NavContext>() {
    private var changed = false
    private val listener = LimitChangeListener { changed = true }

    override fun getName(): String = "LimitFunc"

    override fun onAttach() {
        super.onAttach()
        LimitApiProvider.getInstance().addLimitListener(listener)
    }

    override fun onPause(enable: Boolean) {
        super.onPause(enable)
        LimitApiProvider.getInstance().removeLimitListener(listener)
    }

    override fun onResume(enable: Boolean) {
        super.onResume(enable)
        LimitApiProvider.getInstance().removeLimitListener(listener)
        LimitApiProvider.getInstance().addLimitListener(listener)
    }

    @Synchronized
    fun isLimitChanged(): Boolean {
        val result = changed
        changed = false
        return result
    }
}
