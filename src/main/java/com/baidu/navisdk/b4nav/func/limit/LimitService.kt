/*
 * Forwards limit IDs and the limit source to the shared limit API, and reports the screen area
 * that limit content may use. Its listener is tied to the service lifecycle: it is registered in
 * onStart and removed in onStop, so it only hears limit changes while the service is started.
 */
package com.baidu.navisdk.b4nav.func.limit

import android.graphics.Rect

import com.baidu.navisdk.api.limit.LimitApiProvider
import com.baidu.navisdk.b4nav.NavContext
import com.baidu.navisdk.b4nav.framework.service.CoreService

open class LimitService<C : NavContext> : CoreService<C>() {
    override fun getName(): String {
        return "LimitService"
    }

    private var limitListener: LimitChangeListener? = null

    /**
     * 将限行id列表交给限行接口
     */
    open fun applyLimitIds(limitIds: ArrayList<String>, enable: Boolean) {
        LimitApiProvider.getInstance().applyLimitIds(limitIds, enable)
    }

    open fun setLimitSource(source: Int) {
        LimitApiProvider.getInstance().setLimitSource(source)
    }

    /**
     * 获取安全区域
     */
    open fun getLimitRect(): Rect {
        val rect = Rect()
        // Only the left edge adds an offset. With a safe-area left of 40 and an offset of 20,
        // rect.left is 60. Top, bottom and right are taken unchanged.
        rect.left = context.getSafeAreaLeft() + context.getSafeAreaLeftOffset()
        rect.top = context.getSafeAreaTop()
        rect.bottom = context.getSafeAreaBottom()
        rect.right = context.getSafeAreaRight()
        return rect
    }

    override fun onStart() {
        super.onStart()
        LimitApiProvider.getInstance().addLimitListener(limitListener)
    }

    open fun resetLimits() {
    }

    override fun onStop() {
        super.onStop()
        LimitApiProvider.getInstance().removeLimitListener(limitListener)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
