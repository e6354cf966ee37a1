/*
 * Shows an along-route recommendation card in the navigation bucket layout and opens a
 * charging-station list when the card is tapped. observeViewModel registers three LiveData
 * observers. Recommendation data sets hasPanelData and feeds the RecommendPanel, a visibility
 * event triggers show statistics, and a display-mode change updates lastSettingValue. Each of
 * these can call refreshVisible, which is answered by getVisibility. onCreateView builds the
 * RecommendPanel once and reuses it across orientations, onVisibleChange posts a refresh, and
 * onDestroy cancels that refresh before destroying the panel.
 */
package com.baidu.navisdk.pronavi.ui.recommend.along.panel

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.FeatureFlags
import com.baidu.navisdk.api.setting.SettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.ChargeDataViewModel
import com.baidu.navisdk.pronavi.jmode.panel.JModePanel
import com.baidu.navisdk.pronavi.logic.service.settings.RGSettingsService
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig
import com.baidu.navisdk.pronavi.ui.bucket.item.BucketPanelItem
import com.baidu.navisdk.pronavi.ui.recommend.RecommendData
import com.baidu.navisdk.pronavi.ui.recommend.RecommendPanel
import com.baidu.navisdk.pronavi.util.PanelUtils
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.ui.routeguide.control.RouteGuideControl
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteGuideDialog
import com.baidu.navisdk.ui.util.FastClickChecker
import com.baidu.navisdk.ui.util.FastDoubleClickChecker
import com.baidu.navisdk.ui.util.ImageUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class AlongRecommendPanelItem(
    uiContext: UiContext,
    itemData: BucketConfig,
    owner: LifecycleOwner,
) : BucketPanelItem(uiContext, itemData, owner) {

    companion object {
        const val TAG = "RGAlongRecommendPanelItem"
    }

    /**
     * Resolved on first access, so uiContext must be able to supply the view model by then;
     * callers still null-check the result.
     */
    private val viewModel by lazy {
        uiContext.getViewModel(RecommendViewModel::class.java)
    }

    private var recommendPanel: RecommendPanel? = null

    /**
     * Starts from the stored display mode; getVisibility only applies its two landscape
     * bucket-component checks while this is 0.
     */
    private var lastSettingValue = SettingManager.getInstance().getDisplayMode()
    /**
     * Set only by updatePanelData and true only after the latest data passed isPanelDataValid; it
     * is the first gate in getVisibility.
     */
    private var hasPanelData = false
    /**
     * Uid of the last show reported by addShowUserOp, used to avoid reporting the same uid twice
     * in a row.
     */
    private var addedUserOpUid: String? = null

    private val dataObserver = Observer<RecommendData?> { data ->
        updatePanelData(data)
    }
    /**
     * Reports the current recommendation data only when the event carries true; false events are
     * ignored.
     */
    private val visibleObserver = Observer<Boolean> { isRefreshVisible ->
        if (isRefreshVisible) addShowUserOp(viewModel?.visibleEvent?.let { viewModel?.recommendData?.value })
    }
    /**
     * Only a real change re-evaluates visibility: with lastSettingValue 0, emitting 1 stores 1 and
     * refreshes, a second 1 does nothing, and null is ignored.
     */
    private val settingObserver = Observer<Int?> { value ->
        if (value != null && value != lastSettingValue) {
            lastSettingValue = value
            refreshVisible()
        }
    }

    /**
     * State names returned to the bucket base class; BrowseMap is the same name that
     * showChargeStationListView checks through isInAnyState.
     */
    override val hiddenStates: Array<String>
        get() = arrayOf(
            "BrowseMap",
            "Voice",
            "NaviReady",
            "NearbySearch",
            "OnWaySearch",
            "DynamicLayer",
            "ArriveDest",
        )

    override val isAlwaysVisible: Boolean
        get() = true

    /**
     * Records the long press in preferences and shows a two-button notification that hides itself
     * after 20000 ms; returning true consumes the long press, so no click follows it.
     */
    override val onLongClickListener: View.OnLongClickListener
        get() = View.OnLongClickListener { view ->
            // 隐藏沿途推荐页的回调
            uiContext.getPreference()?.putBoolean("has_long_click", true)

            val stringBuffer = StringBuffer()
                .append(uiContext.getString(R.string.bnav_close_panel_tips))
                .append(uiContext.getString(R.string.bnav_close_panel_along))
                .append(uiContext.getString(R.string.bnav_close_panel_end))

            RouteGuideControl.getInstance().setPriority(150).setDisplayType(100)
                .setIcon(ImageUtils.getDrawable(R.drawable.nsdk_notification_fail))
                .setMessage(stringBuffer.toString()).setShowConfirmButton(true).setShowCancelButton(true).setAutoHideTime(20000)
                .setShowConfirmButton(true).setConfirmText(uiContext.getString(R.string.nsdk_string_common_alert_confirm))
                .setCancelText(uiContext.getString(R.string.nsdk_string_common_alert_cancel))
                .setDialogListener(object : RouteGuideDialog.DialogListener {
                    override fun onShow() {

                    }

                    override fun onCancel() {

                    }

                    // Only confirm has an effect; if the service cannot be found, the panel stays
                    // enabled.
                    override fun onConfirm() {
                        val rgSettingsService: RGSettingsService? = uiContext?.let {
                            it.getService("RGSettingsService") as RGSettingsService?
                        }
                        rgSettingsService?.setAlongRecommendPanelEnabled(false)
                    }
                }).show()
            true
        }

    /**
     * Steps run in this order: drop fast double clicks, hide any enlarged road map, leave browse
     * state, then move the state machine on with the extras. The last transition therefore starts
     * with neither the enlarged map nor browse mode active.
     */
    private fun showChargeStationListView(rndUid: String?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLogOpen()) {
            logger.printLog(TAG, "[showChargeStationListView] $rndUid")
        }
        if (FastDoubleClickChecker.isFastDoubleClick()) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "[showChargeStationListView] isFastDoubleClick")
            }
            return
        }
        if (RouteGuideManager.getInstance().getEnlargeRoadMapModel().isAnyEnlargeRoadMapShowing()) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "[showChargeStationListView] isAnyEnlargeRoadMapShowing")
            }
            RouteGuideManager.getInstance().hideEnlargeRoadMap()
            RouteGuideFSM.getInstance().run("收到放大图隐藏消息")
        }
        if (uiContext.isInAnyState("BrowseMap")) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "[showChargeStationListView] BrowseMap")
            }
            RouteGuideFSM.getInstance().run("退出游览态")
        }

        val extras = Bundle()
        // onPanelClick passes an empty string when data or uid is missing, and in that case the
        // uid key is left out entirely.
        if (!rndUid.isNullOrEmpty()) {
            extras.putString("uid", rndUid)
        }
        // The test flag is added only when the logger is in test mode.
        if (logger.isTestMode()) {
            extras.putBoolean("is_test", true)
        }
        extras.putInt("key_type_show_views", 11L.toInt())
        extras.putBoolean("key_type_is_talos", true)
        extras.putInt("src", 0)

        RouteGuideFSM.getInstance().run("进入动态图层状态", extras)
    }

    override fun getItemName(): String {
        return TAG
    }

    override fun getVisibility(orientation: Int): Int {
        val logger = NavLogger.PRO_NAV
        // Checks run in order and the first match hides the card: no valid data, voice wake-up,
        // yawing, route not yet calculated, J panel shown, then the two landscape bucket-component
        // cases.
        if (!hasPanelData) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "visibility: no has panel data ")
            }
            return View.GONE
        }
        if (AsrManager.getInstance().isWakeUp()) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "visibility: isWakeUp")
            }
            return View.GONE
        }
        // A null context counts as not yawing here, and in the next check a null result from
        // hasCalcRouteOk does not hide the card.
        if (uiContext?.isYawing() == true) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "visibility: isYawing")
            }
            return View.GONE
        }
        if (uiContext?.hasCalcRouteOk() == false) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "visibility: not hasCalcRouteOk")
            }
            return View.GONE
        }

        //如果J面板展示了，则不展示当前view
        val isShowJPanelView = uiContext.getViewModel(JModePanel::class.java)?.showState?.value == true
        if (isShowJPanelView) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "getVisibility: isShowJPanelView")
            }
            return View.GONE
        }

        //如果展示了全览小窗，则不展示当前view
        val showRGBucketGroupComponent = orientation == Configuration.ORIENTATION_LANDSCAPE
                && !uiContext.isLargeScreen()
                && lastSettingValue == 0
                && uiContext.isComponentVisible("RGBucketGroupComponent", 2029)

        // Applies only in landscape on a non-large screen with lastSettingValue 0; for example, in
        // landscape with lastSettingValue 1 this check and the next are skipped.
        if (showRGBucketGroupComponent) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "getVisibility 横屏非大屏如果展示了全览小")
            }
            return View.GONE
        }

        //如果展示了全览小窗和服务区，则不展示沿途推荐
        val showRGBucketGroupComponentSpu = orientation == Configuration.ORIENTATION_LANDSCAPE
                && !uiContext.isLargeScreen()
                && lastSettingValue == 0
                && uiContext.isComponentVisible("RGBucketGroupComponent", 2023)
        if (showRGBucketGroupComponentSpu) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "getVisibility \u6a2a\u5c4f\u975e\u5927\u5c4f\u5982\u679c\u5c55\u793a\u4e86\u5168\u89c8\u5c0f\u7a97\u548c\u670d\u52a1\u533a\uff0c\u5219\u4e0d\u5c55\u793a\u6cbf\u9014\u63a8\u8350")
            }
            return View.GONE
        }

        return if (hasPanelData) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        parentView: ViewGroup,
        orientation: Int,
        context: Context,
        isBottomPanel: Boolean,
    ): View {
        val logger = NavLogger.PRO_NAV
        if (logger.isLogOpen()) {
            logger.printLog(TAG, "onCreateView: $orientation, $isBottomPanel")
        }
        // The panel and its click listener are created once; later calls, such as after an
        // orientation change, reuse the panel and only create a new view.
        if (recommendPanel == null) {
            recommendPanel = RecommendPanel("common_panel", 0).apply {
                setOnPanelClickListener(object : RecommendPanel.RecommendPanelListener {
                    override fun onPanelClick() {
                        // Clicks are dropped while fast-click protection is active or clicks are
                        // globally disabled.
                        if (FastClickChecker.isFastClick() || FeatureFlags.isClickDisabled()) {
                            val clickLogger = NavLogger.PRO_NAV
                            if (clickLogger.isLogOpen()) {
                                clickLogger.printLog(TAG, "isFastClick ")
                            }
                            return
                        }
                        // 打开补能列表
                        val jrrUid = recommendPanel?.data?.uid ?: ""
                        showChargeStationListView(jrrUid)
                    }
                })
            }
        }
        // The non-null assertion holds because the block above assigns recommendPanel whenever it
        // is null.
        val view = recommendPanel!!.createView(parentView, orientation, uiContext, isBottomPanel)
        // Width comes from the common_panel entry in the panel config, with PanelUtils' default as
        // fallback; height wraps the content.
        val panelLayoutParams = createLayoutParams()
        view.layoutParams = panelLayoutParams
        return view
    }

    override fun getPanelInset(orientation: Int, panelType: Int): Int {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_1dp)
    }

    override fun getPanelMarginTop(orientation: Int, panelType: Int): Int {
        return JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_8dp)
    }

    /**
     * In landscape the offset is the negated charge shadow width. Otherwise it is the guide-panel
     * left shadow minus that width: with 10px and 4px, portrait gives 6 and landscape gives -4.
     */
    override fun getShadowOffset(orientation: Int, panelType: Int): Int {
        val offset = JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_ne_charge_bg_shadow_width)
        return if (orientation != Configuration.ORIENTATION_LANDSCAPE) JarUtils.getResources()
            .getDimensionPixelSize(R.dimen.nsdk_rg_guide_panel_shadow_left) - offset else -offset
    }

    override fun onVisibleChange(visibility: Int) {
        super.onVisibleChange(visibility)
        if (visibility == View.VISIBLE) {
            // Posting makes the refresh run later on the view's message queue rather than inside
            // this callback; nothing is posted if the view is missing.
            getPanelView()?.post(refreshRunnable)

            // Re-applies the latest data each time the card becomes visible.
            recommendPanel?.updateData(viewModel?.recommendData?.value)
        }
    }

    fun getPanelView(): View? {
        return this.view
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observers are tied to the owner's lifecycle and are not registered at all when owner is
        // null.
        owner?.let { lifecycleOwner ->
            viewModel?.recommendData?.observe(lifecycleOwner, dataObserver)
            viewModel?.visibleEvent?.observe(lifecycleOwner, visibleObserver)
            uiContext.getViewModel(ChargeDataViewModel::class.java)
                ?.displayMode?.observe(lifecycleOwner, settingObserver)
        }
    }

    override fun removeObservers() {
        super.removeObservers()
        // Detaches the data, visibility and display-mode observers registered in observeViewModel.
        viewModel?.let {
            it.recommendData.removeObserver(dataObserver)
            it.visibleEvent.removeObserver(visibleObserver)
        }
        uiContext.getViewModel(ChargeDataViewModel::class.java)
            ?.displayMode?.removeObserver(settingObserver)
    }

    override fun onDestroy(isFinish: Boolean) {
        // Cancels a refresh posted by onVisibleChange before base teardown, so it cannot run after
        // the panel is destroyed.
        getPanelView()?.removeCallbacks(refreshRunnable)
        super.onDestroy(isFinish)
        recommendPanel?.destroy()
    }

    // 上报展示统计，同一uid只上报一次
    private fun addShowUserOp(recommendData: RecommendData?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLogOpen()) {
            logger.printLog(TAG, "addShowUserOp: ")
        }
        // Skips only when a non-empty stored uid equals the new one. Reporting "a", "a", "b", "a"
        // sends three reports, because only the last uid is kept, and an empty or null uid is
        // reported every time.
        if (!addedUserOpUid.isNullOrEmpty() && addedUserOpUid == recommendData?.uid) {
            if (logger.isLogOpen()) {
                logger.printLog(TAG, "addShowUserOp: addedUserOPUid is not null")
            }
            return
        }
        // Records the uid before reporting; type and uid fall back to empty strings when missing.
        addedUserOpUid = recommendData?.uid
        UserOpStatistics.getInstance().add(
            "54.12.26.1855",
            recommendData?.type ?: "",
            recommendData?.uid ?: "",
            "0"
        )
    }

    private fun createLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            uiContext.getPanelConfig().getPanelWidth("common_panel", PanelUtils.getDefaultPanelWidth()),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Valid data needs a non-empty name and type, a count of at least 1, a non-null non-empty tags
     * list and non-null detail; for example, a count of 0 hides the card.
     */
    private fun isPanelDataValid(panelData: RecommendData): Boolean {
        if (TextUtils.isEmpty(panelData.name)) return false
        if (TextUtils.isEmpty(panelData.type)) return false
        if (panelData.count <= 0) return false
        if (panelData.tags == null) return false
        if (panelData.tags!!.isEmpty()) return false
        if (panelData.detail == null) return false
        return true
    }

    // 数据更新
    private fun updatePanelData(data: RecommendData?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isLogOpen()) {
            logger.printLog(TAG, "updatePanelData: $data, $hasPanelData")
        }
        // Invalid or null data clears hasPanelData, and refreshVisible is called only if the card
        // is currently shown, so that it can hide.
        if (data == null || !isPanelDataValid(data)) {
            hasPanelData = false
            if (isVisible) refreshVisible()
            return
        }
        hasPanelData = true
        // Valid data refreshes visibility only when the card is hidden, giving getVisibility a
        // chance to show it now that hasPanelData is true.
        if (!isVisible) refreshVisible()
        recommendPanel?.updateData(data)
        // The view model is told the data was shown only while the card is visible, but the
        // statistics report below runs either way, subject to its uid de-duplication.
        if (isVisible) {
            viewModel?.onDataShown(data)
        }
        addShowUserOp(data)
    }

    private fun refreshRecommendPanel() {
        // The panel is refreshed only while the card is visible, so a refresh posted just before
        // the card hid does nothing.
        if (isVisible) {
            recommendPanel?.refresh()
        }
    }

    /**
     * A single Runnable instance lets removeCallbacks in onDestroy match the one posted in
     * onVisibleChange.
     */
    private val refreshRunnable = Runnable { refreshRecommendPanel() }
}
