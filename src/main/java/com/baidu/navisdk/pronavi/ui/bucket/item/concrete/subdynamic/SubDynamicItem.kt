/*
 * Abstract base for a dynamic child item in a bottom-bar layout. Each subclass supplies its view,
 * its insert index and its own visibility, and the parent calls attachView or hideView based on
 * the result of resolveVisibility. Visibility is decided in two stages: an FMS state found in the
 * subclass's hide list always forces GONE, and only otherwise does getVisibility decide. When a
 * subclass's state changes, it calls the callback passed to the constructor, so the parent can
 * re-run resolveVisibility. The lifecycle hooks are no-ops by default, and the config argument is
 * not stored.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.subdynamic

import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig

/**
 * 底部栏动态子项基类。
 *
 * 子项状态变化时通过 [parentCallback] 通知父项，父项再通过 [resolveVisibility] 重算可见性。
 */
abstract class SubDynamicItem(
    /* [描述] 页面主控中心。 */
    val pageHost: UiContext?,
    config: BucketConfig?,
    /* [描述] 观察数据所用的生命周期。 */
    val lifecycleOwner: LifecycleOwner,
    /* [描述] 上浮回调，通知父项刷新。 */
    private val parentCallback: ItemCallback,
) {

    /**
     * 子项状态变更时通知父项。
     */
    interface ItemCallback {
        /**
         * itemName is the value the subclass returns from getItemName, so the parent can tell
         * which child changed.
         */
        fun onItemChanged(itemName: String)
    }

    /**
     * Exposes the private callback so subclasses can fire it from their data observers.
     */
    fun getParentCallback(): ItemCallback = parentCallback

    /* [描述] 子项名称，同时用作日志 tag。
     */
    abstract fun getItemName(): String

    /**
     * 计算子项视图在父布局中的插入位置。
     */
    abstract fun getInsertIndex(position: Int, mLayerFrame: android.view.ViewGroup?): Int

    /**
     * 获取可见性，默认 GONE。
     */
    open fun getVisibility(position: Int, fmsState: String): Int {
        // A subclass that does not override this stays GONE even in states that are not hidden.
        return android.view.View.GONE
    }

    /**
     * 获取子项 View。
     */
    abstract fun getView(position: Int): android.view.View?

    /**
     * 将子项视图加入父布局并显示。
     * [参数] layerFrame：父布局。
     */
    abstract fun attachView(layerFrame: android.widget.LinearLayout?, position: Int)

    /**
     * 隐藏子项 View
     */
    abstract fun hideView(position: Int)

    /**
     * 通知面板状态变更
     * [参数] panelState：面板状态。
     */
    open fun onPanelStateChanged(panelState: Int) {
    }

    /**
     * 通知页面可见性变更
     */
    open fun onPageVisibilityChanged(isVisible: Boolean) {
    }

    /**
     * FMS 状态在隐藏列表中时返回 GONE，否则取 [getVisibility] 的结果。
     */
    fun resolveVisibility(panelState: Int, fmsState: String): Int {
        // The hide list is checked before getVisibility, so it overrides it: for example, "Voice"
        // in a subclass's list yields GONE even when that subclass would report VISIBLE.
        if (isHiddenState(fmsState)) return android.view.View.GONE
        return getVisibility(panelState, fmsState)
    }

    /**
     * 绑定数据。
     */
    open fun onBindData() {
    }

    /**
     * 释放资源。
     */
    open fun onRelease() {
    }

    open fun onDetach() {
    }

    open fun shouldStayAlive(): Boolean = false

    open fun isOverlay(): Boolean = false

    open fun isCollapsible(): Boolean = false

    open fun isBackgroundAllowed(): Boolean = false

    /**
     * 获取此组件必须隐藏的 FMS 状态列表（为空则完全不隐藏）。
     */
    open fun getHideStates(): Array<String>? = null

    /**
     * 判断给定 FMS 状态是否落入隐藏列表。
     */
    private fun isHiddenState(fmsState: String): Boolean {
        val hideStates = getHideStates()
        // A null or empty list means no FMS state hides the item.
        if (hideStates.isNullOrEmpty()) return false

        for (state in hideStates) {
            // Uses exact, case-sensitive string equality in a linear scan.
            if (state == fmsState) return true
        }
        return false
    }
}
