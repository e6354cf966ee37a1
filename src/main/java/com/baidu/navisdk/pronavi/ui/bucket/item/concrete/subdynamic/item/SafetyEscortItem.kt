/*
 * Bottom-bar child item that shows a safety-escort switcher button. The button is created on the
 * first attachView, using initial titles from SafetyEscortViewModel, and is inserted into the
 * parent layout. Its click sends an action to "RGSafetyEscortComponent" through the component API.
 * onBindData observes the view model: the show flag updates visibilityState and notifies the
 * parent only when the value changes, and the title data replaces the button's contents.
 * getVisibility gates the cached state behind the guide-data, SafetyEscortState, voice-panel and
 * J-mode checks; unlike ButtonCollectItem, it does not require navigation to be active.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item.concrete.subdynamic.item

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.NaviDataModel
import com.baidu.navisdk.pronavi.data.model.SafetyEscortState
import com.baidu.navisdk.pronavi.data.vm.SafetyEscortViewModel
import com.baidu.navisdk.pronavi.jmode.panel.JModePanel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.concrete.subdynamic.SubDynamicItem
import com.baidu.navisdk.pronavi.widget.RGImageTextBtn
import com.baidu.navisdk.pronavi.widget.RGSwitcherBtm
import com.baidu.navisdk.util.common.NavLogger

/**
 * 安全护航按钮子项
 */
class SafetyEscortItem(
    pageHost: UiContext?,
    config: BucketConfig?,
    lifecycleOwner: LifecycleOwner,
    parentCallback: SubDynamicItem.ItemCallback,
) : SubDynamicItem(pageHost, config, lifecycleOwner, parentCallback) {

    /**
     * Created once in attachView; being non-null also stops a second creation.
     */
    private var switcherButton: RGSwitcherBtm? = null

    /**
     * GONE until the view model's show flag first reports true.
     */
    private var visibilityState: Int = View.GONE

    override fun getItemName(): String = "safety_escort_item"

    override fun getInsertIndex(position: Int, mLayerFrame: ViewGroup?): Int {
        // The reverse of ButtonCollectItem: position 2 allows index 1 and every other position
        // index 0. For example, position 2 with childCount 2 places the button after the first
        // child.
        val maxIndex = if (position == 2) 1 else 0
        return (mLayerFrame?.childCount ?: 0).coerceAtMost(maxIndex)
    }

    override fun getView(position: Int): View? {
        return switcherButton
    }

    override fun getVisibility(position: Int, fmsState: String): Int {
        val dataModel = pageHost?.getModel(NaviDataModel::class.java)
        if (dataModel?.getGuideData()?.isActive() == true) return View.GONE

        val safetyStateGate = pageHost?.getModel(SafetyEscortState::class.java)
        // A missing SafetyEscortState model counts as disabled, because the check is against true.
        if (safetyStateGate?.isEnabled() != true) return View.GONE

        if (pageHost?.isShowXDVoicePanel() == true) {
            if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(getItemName(), "getVisibility: isShowXDVoicePanel")
            return View.GONE
        }
        // A null LiveData value counts as the J panel not showing.
        val jModePanelVisible = pageHost?.getViewModel(JModePanel::class.java)!!.getShowJPanelView().value == true
        if (jModePanelVisible) {
            if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(getItemName(), "getVisibility: isShowJPanelView")
            return View.GONE
        }
        return visibilityState
    }

    override fun attachView(mLayerFrame: LinearLayout?, panelState: Int) {
        if (mLayerFrame != null && pageHost != null && switcherButton == null) {
            // The first and second margins of the pair become the button's first and last margins.
            val margins = RGImageTextBtn.getMargins(panelState)
            val firstMargin = margins.first
            val lastMargin = margins.second
            switcherButton = RGSwitcherBtm.create(
                pageHost.getContext(),
                R.drawable.bn_ic_rg_safety_escort_btn,
                pageHost.getViewModel(SafetyEscortViewModel::class.java)!!.getInitialTitles(),
                panelState,
                R.drawable.bnav_rg_btn_new_transparency_bg,
                firstMargin,
                lastMargin,
                R.color.bnav_switch_btn_selected_color
            )
            // The index is computed against the children present before the button is added.
            val insertIndex = getInsertIndex(panelState, mLayerFrame)
            mLayerFrame.addView(switcherButton, insertIndex)
            // The listener is attached only when the button is created, so repeated attaches do
            // not stack listeners.
            switcherButton?.setOnClickListener {
                if (NavLogger.PRO_NAV.isLoggable()) NavLogger.PRO_NAV.e(getItemName(), "setOnClickListener: ")
                // 向安全护航组件发送动作 10103
                pageHost.getComponentApi().target("RGSafetyEscortComponent").action(10103).send()
            }
        }
        // Runs on every call, re-showing the existing button.
        switcherButton?.visibility = View.VISIBLE
    }

    override fun hideView(panelState: Int) {
        switcherButton?.visibility = View.GONE
    }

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
        val vm = pageHost?.getViewModel(SafetyEscortViewModel::class.java)
        if (vm != null) {
            vm.getShowSafetyEscortTipBtn().observe(lifecycleOwner) { isShow ->
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(getItemName(), "isShowSafetyEscortTipBtn isShow:$isShow, mVisible:$visibilityState")
                }
                val newVisibility = if (isShow) View.VISIBLE else View.GONE
                // Comparing with the cached value avoids notifying the parent when the same flag
                // is emitted again.
                if (newVisibility != visibilityState) {
                    visibilityState = newVisibility
                    getParentCallback().onItemChanged(getItemName())
                }
            }

            vm.getSafetyEscortTipBtnTitle().observe(lifecycleOwner) {
                if (NavLogger.PRO_NAV.isLoggable()) {
                    NavLogger.PRO_NAV.e(getItemName(), "mSafetyEscortTipBtnTitle: $it")
                }
                // The titles are copied into a new ArrayList. Before the first attach the button
                // is null and the update is dropped, so the button starts with getInitialTitles
                // instead.
                switcherButton?.setContentsNotRestart(ArrayList(it))
            }
        }
    }

    /**
     * 面板状态变更时同步到按钮。
     */
    override fun onPanelStateChanged(panelState: Int) {
        super.onPanelStateChanged(panelState)
        // Keeps the button in step with the panel state; does nothing before the first attach.
        switcherButton?.setPanelState(panelState)
    }
}
