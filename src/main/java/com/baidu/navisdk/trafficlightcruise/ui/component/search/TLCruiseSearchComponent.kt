/*
 * Shows a tappable search box on the traffic-light cruise screen that opens the map's place-search
 * page. bindViews finds the views, and onStart ties the box's visibility to the model's lane-line
 * state. onReset and configuration changes rebuild the click listener, search text and visibility
 * through initView. The searchVisible flag is the one input that updateVisibility turns into view
 * state.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.search

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkUtils
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightCruiseModel
import com.baidu.navisdk.trafficlightcruise.ui.TrafficLightCruiseContext
import com.baidu.navisdk.ui.util.ImageUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 红绿灯巡航搜索框组件
 */
class TLCruiseSearchComponent(
    context: TrafficLightCruiseContext
) : CruiseComponent<TrafficLightCruiseContext>(context) {

    /**
     * Resolved from the host on first use. If it is null, onStart observes nothing and
     * searchVisible stays true.
     */
    private val model by lazy {
        host.getModel(TrafficLightCruiseModel::class.java)
    }

    // Assigned in initView()
    lateinit var listener: View.OnClickListener

    override fun getComponentName(): String {
        return "CruiseSearchComponent"
    }

    private var searchInputLayout: View? = null
    private var searchTextView: TextView? = null
    private var icarSearchBackLayout: View? = null

    private fun getSearchInputLayoutId(): Int {
        return R.id.bnav_search_input_ly
    }

    override fun onStart() {
        super.onStart()
        // Each new state stores its flag and reapplies it at once, so the box follows the model
        // while the component is started.
        model?.getTrafficLightLaneLineStateData()?.observe(this) {
            searchVisible = it.isSearchVisible
            updateVisibility()
        }
    }

    override fun bindViews(screenOrientation: Int, rootView: View?): View? {
        searchInputLayout = rootView?.findViewById<View?>(getSearchInputLayoutId())
        icarSearchBackLayout = rootView?.findViewById<View>(R.id.tl_cruise_icar_search_back_ly)
        searchTextView = searchInputLayout?.findViewById<TextView>(R.id.search_text_view)
        // The input layout becomes this component's view. The text view is searched inside it, and
        // the back layout in the whole root.
        return searchInputLayout
    }

    override fun onReset() {
        super.onReset()
        initView()
    }

    private var searchVisible = true

    fun updateVisibility() {
        if (searchVisible) {
            searchInputLayout?.visibility = View.VISIBLE
            icarSearchBackLayout?.visibility = View.VISIBLE
            icarSearchBackLayout?.let {
                ImageUtils.setBackgroundResource(it, R.drawable.bnav_tl_cruise_search_bg)
            }
            // Clicks are taken on the root view, not on the box itself. They are removed when the
            // box is hidden, so tapping the hidden area does nothing.
            rootView?.setOnClickListener(listener)
        } else {
            searchInputLayout?.visibility = View.GONE
            icarSearchBackLayout?.visibility = View.GONE
            icarSearchBackLayout?.background = null
            rootView?.setOnClickListener(null)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        initView()
    }

    private fun initView() {
        listener = View.OnClickListener {
            val logger = NavLogger.CRUISE
            if (logger.isEnabled()) {
                logger.e(tag, "onClick mSearchView")
            }
            UserOpStatistics.getInstance().addEvent("51.0.1.1814", "1")
            FrameworkUtils.openScheme("baidumap://map/gopage?page=poisearchpage&mode=NORMAL_MODE")
        }
        rootView?.setOnClickListener(listener)
        // The text comes from cloud configuration and is reapplied on every reset or configuration
        // change.
        searchTextView?.text = CloudConfigManager.getInstance().searchConfig.searchText
        updateVisibility()
    }
}
