/*
 * Shows a single button only when the entry source is "navirouteguide_destrecpanel", and rechecks
 * this on every onShow and configuration change. onBindView stores the button, and onViewCreated
 * then attaches the click listener. A click builds a direction URL from the current location to
 * the main POI of the DestRecModel info and opens it through FrameworkHelper.openUrl.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.backtoend

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.baidu.navisdk.api.common.data.RoutePlanNode
import com.baidu.navisdk.api.location.NaviLocationManager
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkHelper
import com.baidu.navisdk.framework.data.model.global.DestRecModel
import com.baidu.navisdk.model.datastruct.LocData
import com.baidu.navisdk.trafficlightcruise.ui.TrafficLightCruiseContext
import com.baidu.navisdk.util.common.CoordinateUtil
import com.baidu.navisdk.util.common.NavLogger

/**
 * 绿波巡航 - 回到起终点路线按钮组件
 *
 * <p> <b>功能说明：</b>
 * <br/> 1. 仅在从目的地推荐面板进入时显示按钮
 * <br/> 2. 点击后以目的地推荐的主POI为终点，跳转地图路线规划
 *
 * <p> <b>相关类说明：</b>
 * <br/> - 继承自 {@link CruiseComponent}，使用通用组件架构
 * <br/> - 使用 {@link TrafficLightCruiseContext} 获取上下文数据
 *
 * @see TrafficLightCruiseContext
 * @see CruiseComponent
 */
class TLCruiseBackToOriginEndBtnComponent(context: TrafficLightCruiseContext) :
    CruiseComponent<TrafficLightCruiseContext>(context) {

    // UI组件引用
    private var backToOriginView: View? = null

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // 仅从目的地推荐面板进入时显示
        if (mContext.getEntrySource() == "navirouteguide_destrecpanel") {
            backToOriginView?.visibility = View.VISIBLE
        } else {
            backToOriginView?.visibility = View.GONE
        }
    }

    /**
     * 获取回到起终点按钮ID
     *
     * @return 按钮资源ID
     */
    private fun getButtonId(): Int {
        return R.id.bnav_back_to_origin_end_btn
    }

    /**
     * 跳转地图_起终点路线规划
     */
    private fun launchOriginEndRoute() {
        var routePlanParam = StringBuilder()
        val destRecModel = getContext().getGlobalModel(DestRecModel::class.java).getDestRecInfo()
        // Returns early, opening nothing, when there is no DestRecModel info or it has no main POI
        // node.
        val mainPoiNode: RoutePlanNode = destRecModel?.getMainPoiNode() ?: return
        if (NavLogger.CRUISE.isEnabled()) {
            NavLogger.CRUISE.e(TAG, "backToOriginEnd->destMainPoiNode=$mainPoiNode")
        }
        val uid = mainPoiNode.getUID()
        val name = mainPoiNode.getName()
        // Converts the E6 coordinates to Mercator; if a key is missing from the returned Bundle, x
        // or y defaults to 0.0.
        val outl = CoordinateUtil.toMercator(mainPoiNode.getLongitudeE6(), mainPoiNode.getLatitudeE6())
        val x: Double = outl.getDouble("MCx_D", 0.0)
        val y: Double = outl.getDouble("MCy_D", 0.0)

        routePlanParam.append("baidumap://map/direction?")

        // With a null or empty uid no parameters are appended, and only the bare direction prefix
        // is opened.
        if (uid != null && uid.isNotEmpty()) {
            //起点为我的位置
            val currentLc: LocData? = NaviLocationManager.getInstance().getCurLocation()
            // The origin is left out when no current location is known.
            currentLc?.let {
                val curMc = CoordinateUtil.toMercator((currentLc.longitude * 1e5).toInt(), (currentLc.latitude * 1e5).toInt())
                routePlanParam.append("&origin=name:我的位置|latlng:${curMc.getDouble("MCy_D", 0.0)},${curMc.getDouble("MCx_D", 0.0)}")
            }

            //终点
            routePlanParam.append("&destination=name:").append(Uri.encode(name))
                .append("|latlng:").append(y).append(",")
                .append(x)
                .append("&")

            //附加参数
            routePlanParam.append("destination_uid=$uid").append("&")
                .append("coord_type=bd09mc").append("&")
                .append("from_baidumap=true")
        }

        val url = routePlanParam.toString()
        val bundle = Bundle()
        // The URL reaches openUrl under the key "url".
        bundle.putString("url", url)
        FrameworkHelper.openUrl(bundle)
    }

    override fun onBindView(index: Int, view: View?): View? {
        backToOriginView = view?.findViewById(getButtonId())
        return backToOriginView
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The listener is only set if onBindView found the button before this runs.
        backToOriginView?.setOnClickListener {
            onButtonClick(it)
        }
    }

    private fun onButtonClick(it: View) {
        launchOriginEndRoute()
    }

    override fun onShow() {
        super.onShow()
        if (mContext.getEntrySource() == "navirouteguide_destrecpanel") {
            backToOriginView?.visibility = View.VISIBLE
        } else {
            backToOriginView?.visibility = View.GONE
        }
    }

    override fun getComponentName(): String = "CruiseBackToOriginEndComponent"
}
