/*
 * Wraps a ButtonCollectPanel as a bottom-bar child item. The panel is built in the constructor and
 * creates its root view on the first attachView. That view is inserted into the parent
 * LinearLayout and afterwards only toggled between VISIBLE and GONE. onBindData must run for the
 * item to react to data: it observes the ButtonCollectComponent view model, caches its visibility
 * in visibilityState and forwards the button list to the panel. Every visibility emission calls
 * the parent callback, which leads the parent to call resolveVisibility. getVisibility then
 * combines the cached value with the guide-data, navigation, voice-panel and J-mode checks.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.subdynamic.item

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.pronavi.data.model.NaviDataModel
import com.baidu.navisdk.pronavi.jmode.panel.JModePanel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.subdynamic.SubDynamicItem
import com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.ButtonCollectComponent
import com.baidu.navisdk.pronavi.ui.buttoncollect.dynamic.ButtonCollectPanel
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger

/**
 * 常用按钮集合子项，持有 [ButtonCollectPanel] 并负责创建和管理其视图。
 */
class ButtonCollectItem(
    pageHost: UiContext?,
    config: BucketConfig?,
    lifecycleOwner: LifecycleOwner,
    parentCallback: SubDynamicItem.ItemCallback,
) : SubDynamicItem(pageHost, config, lifecycleOwner, parentCallback) {

    /**
     * Last value emitted by the view model's visibility data; it starts as GONE so the item stays
     * hidden until the first emission.
     */
    private var visibilityState: Int = View.GONE
    /**
     * Set on the first successful attach; while it is non-null, attachView does not create or add
     * another view.
     */
    private var inflatedView: View? = null

    /** [描述] 按钮收集面板实例。
     */
    private var buttonCollectPanel: ButtonCollectPanel? = null

    init {
        // Built eagerly so the panel already exists when onBindData, attachView or the forwarding
        // methods use it.
        buttonCollectPanel = ButtonCollectPanel(pageHost!!, null)
    }

    /**
     * 更新收藏状态。
     */
    fun updateCollectState(collectState: String?) {
        // Goes through the view model rather than the panel; does nothing when pageHost or the
        // view model is null.
        val vm = pageHost?.getViewModel(ButtonCollectComponent::class.java)
        vm?.setCollectState(collectState)
    }

    override fun getItemName(): String = "dynamic_btn_collect"

    override fun getInsertIndex(position: Int, mLayerFrame: ViewGroup?): Int {
        // Position 2 caps the index at 0, so the view goes first; any other position allows index
        // 1. For example, childCount 3 gives 1 and childCount 0 gives 0, which keeps the index
        // within range for addView.
        val maxIndex = if (position == 2) 0 else 1
        return (mLayerFrame?.childCount ?: 0).coerceAtMost(maxIndex)
    }

    override fun getView(position: Int): View? {
        return inflatedView
    }

    override fun getVisibility(position: Int, fmsState: String): Int {
        val dataModel = pageHost?.getModel(NaviDataModel::class.java)
        // Active guide data hides the item before any other check.
        if (dataModel?.getGuideData()?.isActive() == true) return View.GONE
        // The cached visibilityState only matters while navigating; otherwise the item is always
        // GONE.
        if (RouteGuideManager.getInstance().isNavigating()) {
            if (pageHost?.isShowXDVoicePanel() == true) {
                if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(getItemName(), "getVisibility: isShowXDVoicePanel")
                return View.GONE
            }

            // A missing view model or a null LiveData value counts as the J panel not showing.
            val jModePanelVisible = pageHost?.getViewModel(JModePanel::class.java)?.getShowJPanelView()?.value ?: false
            if (jModePanelVisible) {
                if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(getItemName(), "getVisibility: isShowJPanelView")
                return View.GONE
            }

            return visibilityState
        }
        return View.GONE
    }

    override fun attachView(mLayerFrame: LinearLayout?, panelState: Int) {
        // Creation happens only once, and only with both a layout and a pageHost.
        if (mLayerFrame != null && pageHost != null && inflatedView == null) {
            // 由 panel 创建视图
            val rootView = buttonCollectPanel?.createView(pageHost.getContext(), mLayerFrame, panelState)
            // If createView returns null, nothing is added and inflatedView stays null, so a later
            // attach tries again.
            if (rootView != null) {
                val insertIndex = getInsertIndex(panelState, mLayerFrame)
                mLayerFrame.addView(rootView, insertIndex)
            }
            inflatedView = rootView
        }
        // Runs on every call, so attaching again simply re-shows the existing view.
        inflatedView?.visibility = View.VISIBLE
    }

    override fun hideView(panelState: Int) {
        inflatedView?.visibility = View.GONE
    }

    /**
     * The same nine states that SafetyEscortItem hides.
     */
    override fun getHideStates(): Array<String> {
        return arrayOf(
            "Voice",
            "ArriveDest",
            "NaviReady",
            "IndoorPark",
            "IndoorParkBrowse",
            "IndoorParkChoose",
            "NearbySearch",
            "OnWaySearch",
            "DynamicLayer"
        )
    }

    override fun onBindData() {
        super.onBindData()
        if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(getItemName(), "bindData: ")
        val vm = pageHost?.getViewModel(ButtonCollectComponent::class.java)
        if (vm != null) {
            // Every emission notifies the parent, even when the value repeats, because there is no
            // comparison with the previous state.
            vm.getVisibilityData().observe(lifecycleOwner) {
                visibilityState = it
                getParentCallback().onItemChanged(getItemName())
            }

            // The button list goes straight to the panel and does not trigger a visibility
            // recalculation.
            vm.getButtonList().observe(lifecycleOwner) { list ->
                buttonCollectPanel?.updateButtons(list)
            }
        }
    }

    override fun onPageVisibilityChanged(isVisible: Boolean) {
        super.onPageVisibilityChanged(isVisible)
        // Page visibility is passed only to the panel and does not change visibilityState.
        buttonCollectPanel?.onVisibilityChanged(isVisible)
    }

    override fun onPanelStateChanged(panelState: Int) {
        super.onPanelStateChanged(panelState)
        // Forwarded so the panel can follow panel-state changes after its view was created.
        buttonCollectPanel?.onPanelStateChanged(panelState)
    }

    /**
     * 获取面板视图。
     */
    fun getPanelView(): View? = buttonCollectPanel?.getPanelView()

    /**
     * 面板显示/展开状态判断。
     */
    fun isPanelShowing(): Boolean = buttonCollectPanel?.isShowing() ?: false
    fun isPanelExpanded(): Boolean = buttonCollectPanel?.isExpanded() ?: false

    /**
     * 刷新面板。
     */
    fun refreshPanel() {
        buttonCollectPanel?.refresh()
    }

    override fun onRelease() {
        super.onRelease()
        // Only the panel is released; inflatedView stays in the parent layout.
        buttonCollectPanel?.release()
    }
}
