/*
 * Drives home and company shortcut buttons under the tl_cruise_icar_search_back_ly parent. On
 * attach it observes two LiveData sources. The cruise model's state sets addrVisible and the
 * button visibility, and the page-back model delivers a Bundle naming the page the user returned
 * from. Clicks and page returns both go through openHomeAddr or openCompanyAddr, which open a
 * search page when no address is saved, or a navigation or address scheme when one is. onBindView
 * must find the buttons before onViewCreated and onConfigurationChanged attach listeners and
 * reapply visibility.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.comaddr

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkHelper
import com.baidu.navisdk.trafficlightcruise.data.TrafficLightLaneLineState
import com.baidu.navisdk.trafficlightcruise.model.TLCruisePageBackModel
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightCruiseModel
import com.baidu.navisdk.trafficlightcruise.ui.TrafficLightCruiseContext
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 绿波巡航 - 常用地址（家和公司）组件
 *
 * <p> <b>功能说明：</b>
 * <br/> 1. 常用地址显隐逻辑
 * <br/> 2. 家和公司按钮显示
 *
 * <p> <b>相关类说明：</b>
 * <br/> - 继承自 {@link CruiseComponent}，使用通用组件架构
 * <br/> - 使用 {@link TrafficLightCruiseContext} 获取上下文数据
 * <br/> - 使用 {@link TrafficLightCruiseModel} 获取数据
 *
 * <p> <b>设计特点：</b>
 * <br/> - 继承 CruiseComponent 基类，使用 LifecycleOwner
 * <br/> - 通过泛型参数 {@link TrafficLightCruiseContext} 获取上下文
 * <br/> - 使用 LiveData 观察状态变化
 *
 * @see TrafficLightCruiseContext
 * @see TrafficLightCruiseModel
 * @see CruiseComponent
 */
class TLCruiseCommonAddrComponent(context: TrafficLightCruiseContext) : CruiseComponent<TrafficLightCruiseContext>(context) {

    // UI组件引用
    /** 第一个按钮：家按钮 */
    private var homeButton: ImageView? = null
    
    /** 第二个按钮：公司按钮 */
    private var companyButton: ImageView? = null

    /**
     * 常用地址显示状态
     * <p> 默认值：true（显示）
     * <br/> 说明：控制家和公司按钮的显示/隐藏
     */
    private var addrVisible = true

    /**
     * 状态变化回调方法
     * <p> 处理状态变化，更新UI和内部状态
     *
     * @param state 状态数据
     */
    private fun onAddrVisibleChanged(state: TrafficLightLaneLineState) {
        // Stored so bindClickListeners can restore the same visibility after a configuration
        // change.
        addrVisible = state.isCommonAddrVisible()
        if (!addrVisible) {
            setButtonsVisibility(View.GONE)
        } else {
            setButtonsVisibility(View.VISIBLE)
        }
    }


    override fun onBindView(index: Int, view: View?): View? {
        // 绑定家和公司按钮
        homeButton = view?.findViewById(R.id.tl_cruise_home_btn)
        companyButton = view?.findViewById(R.id.tl_cruise_company_btn)
        return super.onBindView(index, view)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        bindClickListeners()
    }

    private fun setButtonsVisibility(value: Int) {
        // addrVisible wins over value: with addrVisible false, a VISIBLE argument still yields
        // GONE for both buttons.
        if (!addrVisible) {
            homeButton?.visibility = View.GONE
            companyButton?.visibility = View.GONE
        } else {
            homeButton?.visibility = value
            companyButton?.visibility = value
        }
    }

    /**
     * 【列表页返回监听】
     * 处理其他页面返回的状态
     **/
    private fun onBackFromOtherPage(data: Bundle) {
        // [中途返回状态]
        if (!data.isEmpty) {
            if (NavLogger.CRUISE.isEnabled()) {
                NavLogger.CRUISE.e(TAG, "backFromOtherPage data = $data")
            }
            // A missing "from" becomes an empty string, and any value other than home or company
            // does nothing.
            val from = data.getString("from", "")
            when (from) {
                "home" -> openHomeAddr(true)
                "company" -> openCompanyAddr(true)
            }
        }
    }

    /**
     * 家地址点击事件
     * @param fromBackPage 是否为从某个二级页面返回, 【否：默认为new】
     */
    private fun openHomeAddr(fromBackPage: Boolean = false) {
        // A null result is treated as no home address saved.
        val homeDesc = FrameworkHelper.getHomeAddress()
        val builder = StringBuilder()
        // There are three outcomes: no address on a direct click opens the search page, a saved
        // address opens a scheme, and no address on a page return does nothing.
        when {
            //new
            homeDesc == null && !fromBackPage -> {
                FrameworkHelper.openScheme("baidumap://map/gopage?page=CommonAddrSearchPage&from=home")
                // 【埋点】未设置家地址时点击
                UserOpStatistics.getInstance().addOp("51.0.1.1814", "4")
            }
            //设置家地址
            homeDesc != null -> {
                // 【埋点】已设置家地址时点击
                UserOpStatistics.getInstance().addOp("51.0.1.1814", "2")
                // The mossnavi scheme is used only when neither standalone nor SDK mode is active;
                // either mode switches to the commonaddr scheme.
                if (!getContext().isStandaloneMode() && !getContext().isSdkMode()) {
                    builder.append("baidumap://map/moss?mode=mossnavi&destination=home")
                    FrameworkHelper.openScheme(builder.toString())
                } else {
                    builder.append("baidumap://map/commonaddr?type=home&from=trafficlightcruise&mode=NORMAL_MODE")
                    FrameworkHelper.openScheme(builder.toString())
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Visibility is reapplied from the stored flag, and setButtonsVisibility checks
        // addrVisible again anyway.
        setButtonsVisibility(if(addrVisible) View.VISIBLE else View.GONE)
        homeButton?.setOnClickListener {
            onHomeClick(it)
        }
        companyButton?.setOnClickListener {
            onCompanyClick(it)
        }
    }

    private fun onHomeClick(it: View) {
        if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.e(TAG, "home btn click")
        openHomeAddr()
    }

    private fun onCompanyClick(it: View) {
        if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.e(TAG, "company btn click")
        openCompanyAddr()
    }


    /**
     * 公司地址点击事件
     * @param fromBackPage 是否为从某个二级页面返回, 【否：默认为new】
     */
    private fun openCompanyAddr(fromBackPage: Boolean = false) {
        // Follows the same three-way rule as openHomeAddr, with company values and a different
        // statistics value.
        val companyDesc = FrameworkHelper.getCompanyAddress()
        val builder = StringBuilder()
        when{
            //new
            companyDesc == null && !fromBackPage -> {
                // 【埋点】未设置公司地址时点击
                UserOpStatistics.getInstance().addOp("51.0.1.1814", "5")
                FrameworkHelper.openScheme("baidumap://map/gopage?page=CommonAddrSearchPage&from=company")
            }
            //设置公司地址
            companyDesc != null -> {
                // 【埋点】已设置公司地址时点击
                UserOpStatistics.getInstance().addOp("51.0.1.1814", "3")
                if (!getContext().isStandaloneMode() && !getContext().isSdkMode()) {
                    builder.append("baidumap://map/moss?mode=mossnavi&destination=company")
                    FrameworkHelper.openScheme(builder.toString())
                } else {
                    builder.append("baidumap://map/commonaddr?type=company&from=trafficlightcruise&mode=NORMAL_MODE")
                    FrameworkHelper.openScheme(builder.toString())
                }
            }
        }
    }


    override fun onAttach() {
        super.onAttach()
        // Both observers are bound to this component's lifecycle; a null model skips its observer.
        mContext.getModel(TrafficLightCruiseModel::class.java)?.getLiveData()?.observe(this) { state ->
            onAddrVisibleChanged(state)
        }
        mContext.getModel(TLCruisePageBackModel::class.java)?.getLiveData()?.observe(this){
            onBackFromOtherPage(it)
        }
    }

    override fun getComponentName(): String  = "CruiseCommonAddrComponent"

    override fun getParentViewId(): Int {
        // Returns the same layout id that TLCruiseBackBtnComponent looks up as its back area.
        return R.id.tl_cruise_icar_search_back_ly
    }
}
