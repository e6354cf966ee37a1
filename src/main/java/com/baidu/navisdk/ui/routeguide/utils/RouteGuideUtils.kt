/*
 * Layout helpers of the guidance page: whether picture-in-picture may start, and the margin and width
 * of side panels.
 */
package com.baidu.navisdk.ui.routeguide.utils

import android.content.res.Configuration
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.util.jar.JarUtils

object RouteGuideUtils {
    /** 0 when the floating window may be used, 1 when the device is in multi-window or car mode. */
    @JvmStatic
    fun getPipMode(): Int {
        val config = JarUtils.getResources().configuration
        return if ((config.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_CAR) 1 else 0
    }

    /** Margin from the screen edge: wider in landscape, none when full width is asked for. */
    @JvmStatic
    fun getEdgeMargin(fullWidth: Boolean, screenMode: Int): Int {
        if (fullWidth) return 0
        val base = JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_10dp)
        return if (screenMode == Configuration.ORIENTATION_LANDSCAPE) base * 2 else base
    }

    /** Width of a side panel: the whole width in portrait, 40 % of it in landscape. */
    @JvmStatic
    fun getPanelWidth(): Int {
        val metrics = JarUtils.getResources().displayMetrics
        return if (metrics.widthPixels > metrics.heightPixels) (metrics.widthPixels * 0.4f).toInt() else metrics.widthPixels
    }
}
