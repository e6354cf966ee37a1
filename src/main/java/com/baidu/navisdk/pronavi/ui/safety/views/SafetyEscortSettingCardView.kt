/*
 * Builds the safety escort settings card shown during route guidance: a tip line, four selectable
 * lane items and a stop-escort button, inflated as soon as the object is constructed. Clicks on
 * the panel, close icon, button and lane items go to small handlers that log and then forward to
 * the PanelListener, while lane highlighting stays local to this card. The lane item views are
 * kept in laneItems so that updateItemState and updateLayoutSize can treat all of them in one
 * loop. Text and button sizes are chosen at creation and chosen again on resume from the UI
 * context's screen orientation, and getLayoutParams pins the card to the bottom of its parent.
 */
package com.baidu.navisdk.pronavi.ui.safety.views

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.safety.interfaces.PanelListener
import com.baidu.navisdk.pronavi.util.ScreenConfig
import com.baidu.navisdk.ui.adapter.ViewInflater
import com.baidu.navisdk.ui.routeguide.mapmode.subview.SubView
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.utils.AnimationUtils2
import java.util.HashMap

/**
 * mEscortCount picks which tip text is shown, and mSelectedLane is both the lane highlighted at
 * creation and the value onLaneClicked compares each tap against.
 */
class SafetyEscortSettingCardView(
    private val uiContext: UiContext,
    private val panelListener: PanelListener,
    private val mEscortCount: Int,
    private var mSelectedLane: Int) : SubView() {

    /**
     * Set during construction and read by getView and showWithAnimation; getView assumes inflation
     * returned a view.
     */
    private var mPanelView: View? = null

    private var notifyCarNumText: TextView? = null
    private var tipText1: TextView? = null
    private var tipText3: TextView? = null

    private var stopEscortButton: Button? = null
    private var tipView: TextView? = null


    /**
     * Keyed by the lane constants. A capacity of 4 with load factor 1 fits exactly the four lane
     * items without a resize. A lane whose view is not found in the layout gets no entry, so the
     * loops that read this map skip it.
     */
    private val laneItems = HashMap<Int, RGSafetyEscortLaneItem>(4, 1F)

    /**
     * createView runs inside the constructor, so the view and its listeners exist before the base
     * class calls any lifecycle or layout method.
     */
    init {
        viewId = 1014
        createView()
    }

    private fun createView() {
        val inflater: ViewInflater = uiContext.uiAdapterWrapper
        mPanelView = inflater.inflate(uiContext.context, R.layout.nsdk_layout_safety_escort_setting_panel)
        mPanelView?.let { panel ->

            panel.setOnClickListener {
                onPanelClick(it)
            }

            panel.findViewById<View>(R.id.bnav_rg_close_iv)?.let {
                it.setOnClickListener {
                    onCloseClick(it)
                }
            }

            tipView = panel.findViewById(R.id.bn_safety_escort_setting_tip)
            // apply returns the button itself, so the field holds the button with its listener
            // attached, or null when the id is missing.
            stopEscortButton = panel.findViewById<Button>(R.id.bn_safety_escort_setting_stop_escort_btn)?.apply {
                setOnClickListener {
                    onStopEscortClick(it)
                }
            }

            // Each lane item is stored under its constant before its listener is attached; all
            // four lanes route to onLaneClicked with their own index.
            panel.findViewById<RGSafetyEscortLaneItem>(R.id.bn_safety_escort_left_lane_item)?.let { itemView ->
                laneItems[LEFT_LANE] = itemView
                itemView.setOnClickListener {
                    onLeftLaneClick(it)
                }
            }

            panel.findViewById<RGSafetyEscortLaneItem>(R.id.bn_safety_escort_middle_lane_item)?.let { itemView ->
                laneItems[MIDDLE_LANE] = itemView
                itemView.setOnClickListener {
                    onMiddleLaneClick(it)
                }
            }

            panel.findViewById<RGSafetyEscortLaneItem>(R.id.bn_safety_escort_right_lane_item)?.let { itemView ->
                laneItems[RIGHT_LANE] = itemView
                itemView.setOnClickListener {
                    onRightLaneClick(it)
                }
            }

            panel.findViewById<RGSafetyEscortLaneItem>(R.id.bn_safety_escort_emergency_lane_item)?.let { itemView ->
                laneItems[EMERGENCY_LANE] = itemView
                itemView.setOnClickListener {
                    onEmergencyLaneClick(it)
                }
            }

            tipText1 = panel.findViewById(R.id.bn_safety_escort_setting_tip_txt_1)
            notifyCarNumText = panel.findViewById(R.id.bn_safety_escort_setting_notify_car_num)
            tipText3 = panel.findViewById(R.id.bn_safety_escort_setting_tip_txt_3)

            // With a positive count the three text views form one sentence with the number in the
            // middle. For example, a count of 5 shows tipText1, then "5", then tipText3. With zero
            // or a negative count, only tipText1 shows, with the ongoing-reminder text. The other
            // two are set to GONE, so they leave no empty space.
            if (mEscortCount > 0) {
                tipText1?.let {
                    it.visibility = View.VISIBLE
                    it.text = "已提醒周围"
                }
                notifyCarNumText?.let {
                    it.visibility = View.VISIBLE
                    it.text = mEscortCount.toString()
                }
                tipText3?.let {
                    it.visibility = View.VISIBLE
                    it.text = "辆车避让"
                }
            } else {
                tipText1?.let {
                    it.visibility = View.VISIBLE
                    it.text = "持续提醒周围车辆中"
                }
                notifyCarNumText?.let {
                    it.visibility = View.GONE
                }
                tipText3?.let {
                    it.visibility = View.GONE
                }
            }

            // Both calls run last because they act on the fields and map entries filled in above.
            updateItemState(mSelectedLane)
            updateLayoutSize(uiContext.screenOrientation)
        }
    }

    private fun onPanelClick(v: View?) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onClick: ")
        }
        handleClick()
    }

    private fun onCloseClick(v: View?) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onClick: close")
        }
        panelListener.onClose()
    }

    private fun onLeftLaneClick(v: View?) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onClick: left lane")
        }
        onLaneClicked(LEFT_LANE)
    }

    private fun onMiddleLaneClick(v: View?) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onClick: middle lane")
        }
        onLaneClicked(MIDDLE_LANE)
    }

    private fun onRightLaneClick(v: View?) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onClick: right lane")
        }
        onLaneClicked(RIGHT_LANE)
    }

    private fun onEmergencyLaneClick(v: View?) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onClick: emergency lane")
        }
        onLaneClicked(EMERGENCY_LANE)
    }

    private fun onStopEscortClick(v: View?) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onClick: stop escort")
        }
        panelListener.onStopEscort()
        UserOpStatistics.getInstance().addOp("11.0.27.1971")
    }

    /**
     * A tap on the lane equal to mSelectedLane clears every highlight and reports
     * onLaneUnselected. Any other lane is highlighted alone and reported through onLaneSelected.
     * For example, with mSelectedLane 2, tapping 3 selects item 3 and calls onLaneSelected(3), and
     * tapping 2 clears all items and calls onLaneUnselected(2).
     */
    private fun onLaneClicked(lane: Int) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "handleClickLane:$mSelectedLane -> $lane")
        }
        if (mSelectedLane == lane) {
            mSelectedLane = NO_LANE
            updateItemState(NO_LANE)
            panelListener.onLaneUnselected(lane)
        } else {
            mSelectedLane = lane
            updateItemState(lane)
            panelListener.onLaneSelected(lane)
        }
    }

    override fun updateStyle(isLandscape: Boolean) {
        super.updateStyle(isLandscape)
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "updateStyle: $isLandscape")
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "onDestory: ")
        }
    }

    /**
     * Throws a NullPointerException if inflation produced no view.
     */
    override fun getView(): View {
        return mPanelView!!
    }

    override fun getPriority(): Int {
        return 20000
    }

    override fun showWithAnimation() {
        super.showWithAnimation()
        // The slide-down animation is only started when the panel exists, after the base class has
        // done its own showing.
        if (mPanelView != null) {
            val animation = AnimationUtils2.createAnimation(AnimationUtils2.AnimationType.ANIM_DOWN_IN, 0, 600)
            mPanelView!!.startAnimation(animation)
        }
    }

    /**
     * In portrait the card spans the full parent width. Otherwise it uses the route guide panel
     * width with equal edge margins on left and right. Both cases share the same top margin and
     * are aligned to the parent's bottom.
     */
    override fun getLayoutParams(): RelativeLayout.LayoutParams {
        val topMargin = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_toolbox_margin_left)
        // Declared var because the non-portrait branch replaces it with a new params object of a
        // different width.
        var params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        if (uiContext.isPortrait) {
            params.setMargins(0, topMargin, 0, 0)
        } else {
            val marginEdge = RouteGuideUtils.getEdgeMargin(false,
                    ScreenConfig.getScreenMode())
            params = RelativeLayout.LayoutParams(RouteGuideUtils.getPanelWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(marginEdge, topMargin, marginEdge, 0)
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        return params
    }

    override fun onPause() {
        super.onPause()
        onDestroy()
    }

    /**
     * Sizes are applied again on resume so the card matches the orientation current at that time,
     * not the one at construction.
     */
    override fun onResume() {
        super.onResume()
        updateLayoutSize(uiContext.screenOrientation)
    }

    /**
     * Every item gets an explicit true or false, so at most one lane stays highlighted. Passing
     * NO_LANE matches no key and clears them all.
     */
    private fun updateItemState(lane: Int) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "updateItemState: $lane")
        }
        laneItems.forEach {
            val index = it.key
            val itemView = it.value
            if (index == lane) {
                itemView.setLaneItemSelected(true)
            } else {
                itemView.setLaneItemSelected(false)
            }
        }
    }

    /**
     * When screenOrientation is 2, smaller sizes are used: 12dp tips, a 14dp button label, a
     * 102x33dp button and 14dp lane text. Any other value uses the tip text dimension, a 16dp
     * label, a 120x38dp button and 15dp lane text. getDimension returns pixels, which is why every
     * call passes COMPLEX_UNIT_PX.
     */
    private fun updateLayoutSize(screenOrientation: Int) {
        if (LOGGER.isAvailable) {
            LOGGER.e(TAG, "updateLayoutSize: $screenOrientation")
        }
        if (screenOrientation == 2) {
            tipView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_12dp))
            tipText1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_12dp))
            notifyCarNumText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_12dp))
            tipText3?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_12dp))
            stopEscortButton?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_14dp))
                // The button's existing layout params are changed in place, so requestLayout is
                // needed for the new width and height to be measured.
                val params = it.layoutParams
                params.width = uiContext.uiAdapterWrapper.getDimensionPixelSize(R.dimen.navi_dimens_102dp)
                params.height = uiContext.uiAdapterWrapper.getDimensionPixelSize(R.dimen.navi_dimens_33dp)
                it.requestLayout()
            }
            laneItems.forEach {
                it.value.setLaneTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_14dp))
            }
        } else {
            tipView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.nsdk_rg_safety_escort_tip_text_size))
            tipText1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.nsdk_rg_safety_escort_tip_text_size))
            notifyCarNumText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.nsdk_rg_safety_escort_tip_text_size))
            tipText3?.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.nsdk_rg_safety_escort_tip_text_size))
            stopEscortButton?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_16dp))
                val params = it.layoutParams
                params.width = uiContext.uiAdapterWrapper.getDimensionPixelSize(R.dimen.navi_dimens_120dp)
                params.height = uiContext.uiAdapterWrapper.getDimensionPixelSize(R.dimen.navi_dimens_38dp)
                it.requestLayout()
            }
            laneItems.forEach {
                it.value.setLaneTextSize(TypedValue.COMPLEX_UNIT_PX, uiContext.uiAdapterWrapper.getDimension(R.dimen.navi_dimens_15dp))
            }
        }
    }

    companion object {
        private const val TAG = "RGSafetyEscortSettingCardView"
        private val LOGGER = NavLogger.PRO_NAV

        // Lane indices used as keys of laneItems and passed to the panel listener
        private const val NO_LANE = -1
        private const val LEFT_LANE = 1
        private const val MIDDLE_LANE = 2
        private const val RIGHT_LANE = 3
        private const val EMERGENCY_LANE = 4
    }
}
