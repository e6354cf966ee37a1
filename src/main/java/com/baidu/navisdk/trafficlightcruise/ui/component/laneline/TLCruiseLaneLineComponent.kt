/*
 * Hosts the traffic-light cruise lane-line view and decides when its container is shown. Two
 * inputs control visibility. The lane-line view model's isVisible is checked each time lane data
 * arrives. The laneLineVisible flag comes from TrafficLightCruiseModel and can force the container
 * to GONE. Lane updates flow from the view model into the view built in createView. That view
 * reports expand and collapse back to this component by name. handleApiRequest then relays those
 * reports to the speed and voice components.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.laneline

import android.content.res.Configuration
import android.view.View
import com.baidu.navisdk.NavSdkFeature
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.laneline.viewmodel.LaneLineViewModel
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightCruiseModel
import com.baidu.navisdk.trafficlightcruise.ui.TrafficLightCruiseContext
import com.baidu.navisdk.util.common.NavLogger
import java.util.ArrayList

/**
 * 红绿灯巡航车道线组件
 * 显示车道线信息
 */
class TLCruiseLaneLineComponent(context: TrafficLightCruiseContext) :
    CruiseComponent<TrafficLightCruiseContext>(context) {

    private var laneLineView: TrafficLightLaneLineView? = null
    private var laneLineViewModel: LaneLineViewModel? = null
    /**
     * Acts as a veto: while false, setLaneLineVisibility turns every request into GONE; it starts
     * true and is then overwritten by each laneLineLiveData emission.
     */
    private var laneLineVisible: Boolean = false

    init {
        laneLineViewModel = context.obtainViewModel(LaneLineViewModel::class.java)
        // 默认显示车道线
        laneLineVisible = true
        
        val tlModel = uiContext.obtainModel(TrafficLightCruiseModel::class.java)
    }

    /**
     * Builds a new view on every call and keeps only the latest in laneLineView, so lane updates
     * reach just that one; convertView is not reused.
     */
    override fun createView(position: Int, convertView: View?): View? {
        laneLineView = TrafficLightLaneLineView(
            getFrameworkContext() as TrafficLightCruiseContext,
            (getFrameworkContext() as TrafficLightCruiseContext).isExpanded,
            (getFrameworkContext() as TrafficLightCruiseContext).androidContext
        )
        return laneLineView
    }

    override fun getComponentName(): String {
        // Matches the target name that TrafficLightLaneLineView.updateForExpandState sends its
        // actions to, which is how those actions arrive in handleApiRequest.
        return "CruiseLaneLineComponent"
    }

    override fun getContainerId(): Int {
        return R.id.tl_cruise_lane_line_container
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 更新车道线可见性
        if (laneLineViewModel?.isVisible == true) {
            // Reapplies the laneLineVisible veto and re-pushes the current lane list and data so
            // the view redraws after the change; nothing happens while the view model reports not
            // visible.
            contentView.visibility = if (laneLineVisible) View.VISIBLE else View.GONE
            laneLineView?.updateLaneLines(
                laneLineViewModel?.laneLines?.value as ArrayList<*>?,
                laneLineViewModel?.laneLineData?.value as com.baidu.navisdk.api.common.data.laneline.LaneLineData?
            )
        }
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Each laneLines emission either shows and redraws or hides, depending on the view model's
        // isVisible at that moment; hidden emissions do not update the view.
        laneLineViewModel?.let { viewModel ->
            viewModel.laneLines.observe(this) { laneLines ->
                if (viewModel.isVisible) {
                    setLaneLineVisibility(View.VISIBLE)
                    if (NavLogger.CRUISE.isEnabled()) {
                        NavLogger.CRUISE.log(tag, "mLaneLineData update: $laneLines")
                    }
                    // 更新车道线显示
                    laneLineView?.updateLaneLines(laneLines, viewModel.laneLineData.value as com.baidu.navisdk.api.common.data.laneline.LaneLineData?)
                } else {
                    setLaneLineVisibility(View.GONE)
                }
            }
        }
        
        // 从 Model 订阅车道线可见状态变化
        val tlModel = uiContext.obtainModel(TrafficLightCruiseModel::class.java)
        // This observer only ever hides the container; it becomes visible again only through a
        // later laneLines emission or configuration change.
        tlModel?.laneLineLiveData?.observe(this) { state ->
            laneLineVisible = state.isVisible
            if (!laneLineVisible) {
                contentView.visibility = View.GONE
            }
        }
    }

    /**
     * Skips the write when the container already holds the requested value; otherwise
     * laneLineVisible false turns it into GONE. Example: container GONE, request VISIBLE, flag
     * false → GONE is written again.
     */
    private fun setLaneLineVisibility(visibility: Int) {
        if (contentView?.visibility != visibility) {
            contentView?.visibility = if (laneLineVisible) visibility else View.GONE
        }
    }

    override fun onUpdateLayout() {
        super.onUpdateLayout()
        syncLaneLineVisibility()
    }

    /**
     * 处理 API 请求
     */
    override fun handleApiRequest(api: com.baidu.navisdk.apicenter.ApiRequest): com.baidu.navisdk.apicenter.ApiResult? {
        // Requests with the cruise action code are consumed here, returning null after forwarding;
        // every other code goes to the base class.
        when (api.actionCode) {
            com.baidu.navisdk.cruise.ui.CruiseApiCodes.CruiseActionGroup.CruiseActionCode.code() -> {
                // 通知其他需要更新的组件
                val isSpeedVisible = api.getIntParam("paramA")
                val height = api.getIntParam("paramB")
                val centerY = api.getIntParam("paramC")
                
                notifySpeedComponents(isSpeedVisible, height, centerY)
                return null
            }
        }
        return super.handleApiRequest(api)
    }

    /**
     * 通知速度和语音组件更新
     */
    private fun notifySpeedComponents(isSpeedVisible: Int, height: Int, centerY: Int) {
        // Forwards only when the context reports the speed view hidden or the NavSdkFeature flag
        // is on; otherwise the request is dropped. The same three ints go unchanged to both
        // targets.
        if (!(getFrameworkContext() as TrafficLightCruiseContext).isSpeedVisible || NavSdkFeature.isEnabled()) {
            // 发送通知到速度组件
            val speedTarget = (getFrameworkContext() as TrafficLightCruiseContext).componentManager.target("CruiseSpeedComponent")
            speedTarget
                .action(com.baidu.navisdk.cruise.ui.CruiseComponentIds.SpeedComponentIds.Action.code())
                .paramA(isSpeedVisible)
                .paramB(height)
                .paramC(centerY)
                .send()
            
            // 发送通知到语音组件
            val voiceTarget = (getFrameworkContext() as TrafficLightCruiseContext).componentManager.target("CruiseVoiceBtnComponent")
            voiceTarget
                .action(com.baidu.navisdk.cruise.ui.CruiseVoiceUi.VoiceButtonIds.Action.code())
                .paramA(isSpeedVisible)
                .paramB(height)
                .paramC(centerY)
                .send()
        }
    }

    /**
     * 同步车道线可见性
     */
    private fun syncLaneLineVisibility() {
        // Only hides; a true isLaneLineVisible leaves the current visibility as it is.
        if (!(uiContext).cruiseState.isLaneLineVisible) {
            setLaneLineVisibility(View.GONE)
        }
    }
}
