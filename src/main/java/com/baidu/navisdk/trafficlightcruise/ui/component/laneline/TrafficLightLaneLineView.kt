/*
 * Adapts the shared LaneLineView to traffic-light cruise by supplying its background, corner
 * radius, divider drawable and all sizes from SDK resources and screen info. Most size getters
 * pick a big, medium or small dimension for image type 0, 1 or anything else. When
 * isTrafficLightCruise() is true, some getters use a single fixed resource instead. Expand-state
 * changes go out through uiContext.componentManager: the center group gets the negated flag, and
 * the lane-line component gets a cruise action that TLCruiseLaneLineComponent relays to the speed
 * and voice components. Widths read uiContext flags such as isSmallScreen and isSpeedVisible at
 * call time, so they follow the latest context state.
 */
package com.baidu.navisdk.trafficlightcruise.ui.component.laneline

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.baidu.baidumaps.common.util.ScreenUtils
import com.baidu.navisdk.NavSdkFeature
import com.baidu.navisdk.cruise.ui.CruiseApiCodes
import com.baidu.navisdk.cruise.ui.CruiseCenterIds
import com.baidu.navisdk.cruise.ui.screenutil.CruiseScreenInfo
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.laneline.view.LaneLineView
import com.baidu.navisdk.trafficlightcruise.ui.TrafficLightCruiseContext
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 红绿灯巡航车道线
 */
class TrafficLightLaneLineView @JvmOverloads constructor(
    val uiContext: TrafficLightCruiseContext,
    isExpand: Boolean = false,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LaneLineView(
    isExpand, context, attrs, defStyleAttr
) {

    /**
     * Outside cruise mode, sizes 0 and 1 share the large background; any other value, including
     * negatives, uses the small one.
     */
    override fun getBgResId(): Int {
        return if (isTrafficLightCruise()) {
            R.drawable.bnav_icar_tl_cruise_lane_line_bg
        } else {
            when (mLaneImageSize) {
                0 -> R.drawable.bnav_tl_cruise_lane_line_l_bg
                1 -> R.drawable.bnav_tl_cruise_lane_line_l_bg
                else -> R.drawable.bnav_tl_cruise_lane_line_s_bg
            }
        }
    }

    override fun getScreenWidth(): Int {
        return CruiseScreenInfo.screenWidth()
    }

    override fun getScreenHeight(): Int {
        return CruiseScreenInfo.screenHeight()
    }

    /**
     * Reads orientation from the host context's configuration, not from this view's own context.
     */
    override fun getScreenOrientation(): Int {
        return uiContext.hostContext.resources.configuration.orientation
    }

    override fun updateForExpandState(isExpand: Boolean) {
        // The center group receives the negated flag, so expanding sends false and collapsing
        // sends true.
        uiContext.componentManager.target("CruiseCenterGroup")
            .action(CruiseCenterIds.CenterGroup.Action.code())
            .paramA(!isExpand)
            .send()
        // Only the expanded branch reports a real collision height in paramC; the collapsed branch
        // sends 0 and a different paramB.
        if (isExpand) {
            uiContext.componentManager.target("CruiseLaneLineComponent")
                .action(CruiseApiCodes.CruiseActionGroup.CruiseActionCode.code())
                .paramA(8)
                .paramB(3)
                .paramC(getCurLaneViewCollisionHeight())
                .send()
        } else {
            uiContext.componentManager.target("CruiseLaneLineComponent")
                .action(CruiseApiCodes.CruiseActionGroup.CruiseActionCode.code())
                .paramA(8)
                .paramB(5)
                .paramC(0)
                .send()
        }
    }

    /**
     * 获取当前车道图碰撞高度
     **/
    override fun getCurLaneViewCollisionHeight(): Int {
        // Collision height = follow-layout height + collision margin − top-widget spacing; e.g.
        // 100 + 8 − 4 = 104 px if the dimensions resolve to those values.
        return getFollowLayoutHeight(mLaneImageSize) + JarUtils.getResources()
            .getDimensionPixelOffset(R.dimen.nsdk_icar_tl_cruise_lane_line_collision_margin) -
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_top_widget_neg_spaceing)
    }

    override fun getLaneImageWidth(imageType: Int): Int {
        val imageWidth = when (imageType) {
            0 -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_lane_line_image_width_big)
            }

            1 -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_lane_line_image_width_medium)
            }

            else -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_lane_line_image_width_small)
            }
        }
        // Small screens scale by 0.8 and truncate toward zero: 46 px → 36.8 → 36, 45 px → 36.0 →
        // 36.
        if (uiContext.isSmallScreen) {
            return (imageWidth * 0.8).toInt()
        }
        return imageWidth
    }

    override fun getLaneImageHeight(imageType: Int): Int {
        val imageHeight = when (imageType) {
            0 -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_lane_line_image_height_big)
            }

            1 -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_lane_line_image_height_medium)
            }

            else -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_lane_line_image_height_small)
            }

        }
        // Uses the same truncating 0.8 scale as the width, so both dimensions shrink together on
        // small screens.
        if (uiContext.isSmallScreen) {
            return (imageHeight * 0.8).toInt()
        }
        return imageHeight
    }

    override fun getFollowLayoutHeight(imageType: Int): Int {
        // In traffic-light cruise mode imageType is ignored and one fixed height is returned;
        // otherwise 0, 1 and other map to big, medium and small.
        return if (isTrafficLightCruise()){
            JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_lane_line_height)
        } else if (imageType == 0) {
            JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_follow_layout_height_big)
        } else if (imageType == 1) {
            JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_follow_layout_height_medium)
        } else {
            JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_follow_layout_height_small)
        }
    }

    /**
     * 返回容器宽度
     */
    override fun getLaneLineViewContainerWidth(): Int {
        // With the feature flag on and a normal-sized screen the container spans the page width
        // from ScreenUtils; otherwise it uses the fixed search-width dimension.
        val featureEnabled = NavSdkFeature.isEnabled()
        if (featureEnabled && !uiContext.isSmallScreen) {
            if (uiContext.isFullWidth) {
                return ScreenUtils.getPageWidth()
            } else {
                return ScreenUtils.getPageWidth()
            }
        } else {
            return JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_tl_cruise_search_width)
        }
    }

    override fun getRadius(): Int {
        // Cruise mode uses a fixed 10dp radius; otherwise the radius follows mLaneImageSize the
        // same way as getBgResId.
        return if (isTrafficLightCruise()){
            JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_10dp)
        } else when (mLaneImageSize) {
            0 -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_lane_line_l_radius)
            }

            1 -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_lane_line_m_radius)
            }

            else -> {
                JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_lane_line_s_radius)
            }
        }
    }

    override fun getLaneLineDividerDrawable(): Drawable? {
        var drawableNormal: Drawable? = null
        // Any Throwable from the resource lookup falls back to a solid ColorDrawable, so this
        // never returns null despite the nullable type.
        try {
            drawableNormal =
                JarUtils.getResources().getDrawable(R.drawable.nsdk_ic_lane_dotted_line)
            return drawableNormal
        } catch (e: Throwable) {
            drawableNormal = ColorDrawable(Color.parseColor("#77797A"))
            return drawableNormal
        }
    }

    override fun getSingleLineWidth(): Int {
        if (isTrafficLightCruise()) {
            // With the speed view visible: container width − speed view size − shadow, e.g. 600 −
            // 80 − 10 = 510 px. When it is hidden, screen width is used instead and the voice
            // button size is subtracted.
            return if (uiContext.isSpeedVisible) {
                getLaneLineViewContainerWidth() - JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_speed_view_size) -
                        JarUtils.getResources()
                            .getDimensionPixelOffset(R.dimen.nsdk_rg_icar_bg_shadow_5)
            } else {
                getScreenWidth() - JarUtils.getResources()
                            .getDimensionPixelOffset(R.dimen.nsdk_icar_tl_cruise_voice_btn_size)
            }
        } else {
            // Outside cruise mode the width is the screen width minus the 2D speed view, voice
            // button and both side margins, so it can turn negative on very narrow screens.
            return getScreenWidth() - JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_rg_2d_speed_view_size) - JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_voice_btn_size) - JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_speed_margin_left) - JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.nsdk_tl_cruise_voice_btn_margin_right)
        }
    }
}
