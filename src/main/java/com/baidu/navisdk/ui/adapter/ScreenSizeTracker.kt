/*
 * Caches the activity's usable window size and compares it with the full physical display size to
 * decide whether a navigation bar takes up room. init must run before the getters return anything
 * but zero, and the real size and navigation-bar flag are only recomputed when the usable size
 * changes.
 */
package com.baidu.navisdk.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import com.baidu.navisdk.util.screen.ScreenSizeSource

class ScreenSizeTracker : ScreenSizeSource {
    private var displayMetrics: DisplayMetrics? = null
    private var width: Int = 0
    private var height: Int = 0

    private var realWidth: Int = 0
    private var realHeight: Int = 0
    private var hasNavigationBar: Boolean = false

    ///////////////////////////////////////////////////////////////////////////
    // ScreenSizeSource 接口
    ///////////////////////////////////////////////////////////////////////////
    override fun getHeightPixels(): Int = height

    override fun getWidthPixels(): Int = width

    override fun init(activity: Activity?, orientation: Int) {
        if (activity == null) return
        displayMetrics = activity.resources.displayMetrics
        if (displayMetrics == null) {
            return
        }
        val newWidth = displayMetrics!!.widthPixels
        val newHeight = displayMetrics!!.heightPixels
        // Returns early when the usable size matches the cached one, so realWidth, realHeight and
        // hasNavigationBar keep their earlier values even if orientation differs.
        if (newWidth == width && newHeight == height) {
            return
        }
        width = newWidth
        height = newHeight
        // 获取屏幕密度
        val currentDensity = displayMetrics!!.density
        val currentDensityDpi = displayMetrics!!.densityDpi

        // 含所有的系统区域包括状态栏, 虚拟键, 刘海区域
        val displayMetrics = DisplayMetrics()
        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
        // Reads from a new local metrics object that shadows the field, so the field still holds
        // the resource metrics while this one holds the full display size.
        realWidth = displayMetrics.widthPixels
        realHeight = displayMetrics.heightPixels

        // 真实尺寸大于可用尺寸时视为存在导航栏
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the width is compared, e.g. a real width of 2400 against a usable 2280
            // sets the flag to true.
            hasNavigationBar = realWidth > width
        } else {
            hasNavigationBar = realHeight > height
        }
    }
}
