/*
 * Manages a back button, a divide line and a back-area layout. onBindView finds the button by an
 * id chosen from context flags. bindViews then looks up the line and layout under mRootView,
 * applies visibility and sets the click listener, and onConfigurationChanged runs bindViews again.
 * On attach it observes the model's LiveData, whose states update the two visibility flags and the
 * views. A button click and onBackPressed both open the destination recommendation panel when the
 * entry source is "navirouteguide_destrecpanel", and otherwise fall back to the default back
 * handling.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.backbtn

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baidu.navisdk.cruise.ui.component.CruiseComponent
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.FrameworkHelper
import com.baidu.navisdk.trafficlightcruise.data.TrafficLightLaneLineState
import com.baidu.navisdk.trafficlightcruise.model.TrafficLightCruiseModel
import com.baidu.navisdk.trafficlightcruise.ui.TrafficLightCruiseContext
import com.baidu.navisdk.util.common.NavLogger

/**
 * 绿波巡航返回按钮组件
 *
 * <p> <b>功能说明：</b>
 * <br/> 1. 处理绿波巡航页面的返回按钮交互
 * <br/> 2. 监听状态变化，动态更新UI
 * <br/> 3. 处理返回导航逻辑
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
class TLCruiseBackBtnComponent(context: TrafficLightCruiseContext) : CruiseComponent<TrafficLightCruiseContext>(context) {

    // UI组件引用
    private var backButton: ImageView? = null
    private var divideLine: View? = null
    private var backLayout : RelativeLayout? = null
    // 状态变量（统一由LiveData管理）
    /**
     * 返回按钮显示状态
     * <p> 默认值：true（显示）
     * <br/> 说明：控制返回按钮的显示/隐藏
     */
    private var backBtnVisible = true

    /**
     * 分割线显示状态
     * <p> 默认值：true（显示）
     * <br/> 说明：控制分割线的显示/隐藏
     */
    private var divideLineVisible = true

    /**
     * TrafficLightCruise Model（延迟初始化）
     * <p> 通过 {@link TrafficLightCruiseContext} 获取，无需在初始化时传入
     */
    private val modelLazy: Lazy<TrafficLightCruiseModel?> = lazy {
        // Resolved once, on the first getModel call; a null result is cached too, so the model is
        // not looked up again.
        mContext.getModel(TrafficLightCruiseModel::class.java)
    }

    /**
     * 状态变化回调方法
     * <p> 处理状态变化，更新UI和内部状态
     *
     * @param state 状态数据
     */
    private fun onStateChanged(state: TrafficLightLaneLineState) {
        // 1. 更新内部状态（统一由LiveData管理）
        backBtnVisible = state.isBackBtnVisible()
        // The flags are kept so bindViews can reapply them after a configuration change.
        divideLineVisible = state.isDivideLineVisible()
        
        // 2. 更新UI（确保UI刷新）
        backButton?.visibility = if (mContext.isBackBtnHidden() || !backBtnVisible) View.GONE else View.VISIBLE
        // A visible state restores the divide line, unless the context hides the back button.
        if (!state.isDivideLineVisible()) {
            divideLine?.visibility = View.GONE
        } else {
            divideLine?.visibility = if (mContext.isBackBtnHidden()) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        bindViews()
    }

    /**
     * 获取返回按钮ID
     * <p> 说明：根据上下文状态返回对应的按钮资源ID
     *
     * @return 按钮资源ID
     */
    private fun getBackButtonId(): Int =
         if (mContext.isCarLife() && mContext.isCarLifeBackEnabled()) {
            R.id.carlife_back_btn
        } else {
            R.id.mid_page_status_back_btn
        }


    private fun onBackClick(view: View){
        if (NavLogger.CRUISE.isEnabled()) NavLogger.CRUISE.e(TAG, "onClick mBackBtn")
        if (getContext().getEntrySource() == "navirouteguide_destrecpanel") {
            // 返回目的地推荐面板
            FrameworkHelper.showDestRecPanel()
        } else {
            // Any other entry source defers to the activity's own back handling.
            mContext.getActivity().onBackPressed()
        }
    }

    /**
     * 获取 Model（延迟初始化）
     * <p> 说明：通过 {@link TrafficLightCruiseContext} 获取 TrafficLightCruiseModel
     */
    private fun getModel(): TrafficLightCruiseModel? {
        return modelLazy.value
    }

    /**
     * 绑定视图
     * <p> 说明：绑定分割线、返回按钮及返回区域，设置显示状态和点击事件
     */
    private fun bindViews() {
        val view = mRootView
        // 1. 绑定分割线
        divideLine = view?.findViewById(R.id.divide_line)
        // isBackBtnHidden overrides both flags. The line uses INVISIBLE, which keeps its space,
        // while the button uses GONE. Example: not hidden and divideLineVisible false gives an
        // INVISIBLE line.
        divideLine?.visibility = if (mContext.isBackBtnHidden() || !divideLineVisible) View.INVISIBLE else View.VISIBLE
        backButton?.visibility = if (mContext.isBackBtnHidden() || !backBtnVisible) View.GONE else View.VISIBLE
        backButton?.setOnClickListener {
            onBackClick(it)
        }
        // The layout is only ever hidden here, when the page config says the back area is not
        // visible; nothing here makes it visible again.
        backLayout = mRootView.findViewById(R.id.tl_cruise_icar_search_back_ly)
        if (!mContext.getPageConfig().isBackVisible) {
            backLayout?.visibility = View.GONE
        }
    }

    override fun onAttach() {
        super.onAttach()
        // 观察状态变化
        getModel()?.getLiveData()?.observe(this) { state ->
            onStateChanged(state)
        }
    }

    override fun onBackPressed(): Boolean {
        // 优先处理从目的地推荐面板打开的情况
        if (getContext().getEntrySource() == "navirouteguide_destrecpanel") {
            FrameworkHelper.showDestRecPanel()
            // Returning true consumes the back press, so the base handling does not run.
            return true
        }
        return super.onBackPressed()
    }

    override fun onBindView(index: Int, view: View?): View? {
        val backBtn = view?.findViewById<ImageView>(getBackButtonId())
        // Stored so bindViews can apply visibility and the click listener; it is null when the id
        // is absent from view.
        backButton = backBtn
        return backBtn
    }

    override fun onViewCreated() {
        super.onViewCreated()
        bindViews()
    }

    override fun getComponentName(): String = "CruiseBackBtnComponent"
}
