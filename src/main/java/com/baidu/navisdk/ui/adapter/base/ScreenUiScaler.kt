/*
 * Converts sizes for the current screen by combining the system density with an optional
 * screen-width scale factor. At construction and on every updateConfiguration, initParams rereads
 * the context's display metrics and recomputes density and scaleFactor; with scaling disabled the
 * factor stays 1, so conversions reduce to plain density. The factor is the smallest screen side
 * in dp divided by 360, times an orientation-specific custom adjustment, then times 0.96.
 * Dimension-resource lookups apply only the factor, because resource pixel sizes already include
 * density.
 */
package com.baidu.navisdk.ui.adapter.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.annotation.DimenRes
import com.baidu.navisdk.ui.adapter.i.DisplayAdapter
import com.baidu.navisdk.util.common.NavLogger
import kotlin.math.sqrt

class ScreenUiScaler(
    context: Context,
    private var orientation: Int,
    private val isScaleEnabled: Boolean,
    private val customFactor: Pair<Float, Float>? // 横竖屏微调系数
) : DisplayAdapter {
    /**
     * Assigned in initParams, which the init block calls, so it is set before any other method can
     * run.
     */
    private lateinit var res: Resources
    private var scaleFactor = 1f
    private var density = 1f

    init {
        initParams(context)
    }

    /** 计算对角线长度（英寸） */
    private fun getDiagonalInches(metrics: DisplayMetrics): Float {
        // Physical inches per axis come from pixels over the per-axis dpi that the metrics report.
        val widthInches = metrics.widthPixels / metrics.xdpi
        val heightInches = metrics.heightPixels / metrics.ydpi
        return sqrt((widthInches * widthInches + heightInches * heightInches).toDouble()).toFloat()
    }

    private fun initParams(context: Context) {
        res = context.resources
        val displayMetrics = context.resources.displayMetrics
        density = displayMetrics.density
        scaleFactor =
            if (isScaleEnabled) {
                // Example: a 1080 px wide portrait screen at density 3 is 360 dp, giving swFactor
                // 1, and with no custom factor the stored value becomes 0.96.
                calculateScaleFactor(displayMetrics).apply {
                    if (NavLogger.PRO_NAV.isEnabled()) {
                        NavLogger.PRO_NAV.e("BNScreenUISize", "initParams: scaleFactorTemp =" + this)
                    }
                } * 0.96f
            } else {
                1f
            }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                "BNScreenUISize",
                "initParams: displayMetrics=" + displayMetrics + ", scaleFactor =" + scaleFactor
            )
        }
    }

    /**
     * Adapter接口内方法
     */

    override fun scalePixels(pixel: Int): Int = (pixel * scaleFactor * density).toInt()

    /**
     * Returns the screen-width factor; the system density is kept separately in density.
     */
    override fun getDensity(): Float = scaleFactor

    /**
     * Keeps the fraction, whereas scalePixels truncates toward zero, e.g. 10 × 0.96 × 2.75 = 26.4
     * becomes 26 there.
     */
    override fun scaleFloat(sizeF: Float): Float = sizeF * scaleFactor * density

    /**
     * Applies the factor without density, e.g. 100 px at factor 0.96 gives 96.
     */
    override fun unscalePixels(px: Int): Int = (px * scaleFactor).toInt()

    override fun updateConfiguration(context: Context, configuration: Configuration) {
        // The orientation is updated first, so calculateScaleFactor picks the custom factor for the
        // new orientation.
        orientation = configuration.orientation
        initParams(context)
    }

    // 资源接口内方法
    override fun getConfiguration(): Configuration = res.configuration

    /**
     * Resource pixel sizes already include density, so only the factor is applied and the product
     * is truncated.
     */
    override fun getDimenPixels(@DimenRes id: Int): Int =
        (res.getDimensionPixelSize(id) * scaleFactor).toInt()

    /**
     * Starts from the integer pixel size, so only the multiplication can add a fraction.
     */
    override fun getDimenFloat(@DimenRes id: Int): Float = res.getDimensionPixelSize(id) * scaleFactor

    /**
     * 计算缩放系数.
     * - 屏幕宽度dp = 宽度像素值 / 系统密度
     * - 以360dp为基准宽度
     */
    private fun calculateScaleFactor(metrics: DisplayMetrics): Float {
        // Rounded to the nearest dp, this value is only written to the log.
        val smallestWidthDp = (metrics.widthPixels.coerceAtMost(metrics.heightPixels) / metrics.density + 0.5f).toInt()
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        // The inch, pixel and DPI factors derived below only appear in the log and do not affect
        // the returned factor.
        val diagonalInches = getDiagonalInches(metrics)
        val densityDpi = metrics.densityDpi

        val density = metrics.density
        // Example: 1440 × 3120 px at density 3.5 gives about 411 × 891 dp, so the smallest width
        // is 411.4 and swFactor is about 1.14.
        val widthDp = widthPixels / density
        val heightDp = heightPixels / density

        // 取较小的屏幕边作为基准
        val smallestWidth = Math.min(widthDp, heightDp)
        // swFactor = 实际SW / 参考SW
        var swFactor = smallestWidth / 360.0f
        // 1. 基于屏幕对角线英寸
        val inchFactor = diagonalInches / 5.0f
        // 2. 基于像素分辨率（横竖屏各取较小值）
        val pxFactor =
            (heightPixels.coerceAtLeast(widthPixels) / 1920.0f)
                .coerceAtMost(heightPixels.coerceAtMost(widthPixels) / 1080.0f)
        // 3. 基于DPI（标准DPI=160）
        val densityDpiFactor = densityDpi / 160.0f

        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e(
                "BNScreenUISize",
                "calculateScaleFactor: widthDp:" +
                    widthDp +
                    ", heightDp:" +
                    heightDp +
                    ", sw:" +
                    smallestWidth +
                    ", swFactor:" +
                    swFactor +
                    ", inchFactor:" +
                    inchFactor +
                    ", pxFactor:" +
                    pxFactor +
                    ", densityDpiFactor:" +
                    densityDpiFactor +
                    ", smallestWidthDp:" +
                    smallestWidthDp +
                    " orientation:" +
                    orientation +
                    ", customFactor:" +
                    customFactor
            )
        }
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNScreenUISize", "calculateScaleFactor: configuration: " + res.configuration)
        }

        // 按横竖屏应用自定义微调系数
        customFactor?.let { swFactor *= if (orientation == Configuration.ORIENTATION_LANDSCAPE) it.second else it.first }
        // The first value of the pair applies to portrait or any non-landscape orientation and the
        // second to landscape, e.g. (1.0, 0.9) in landscape turns 1.14 into about 1.03.
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.e("BNScreenUISize", "calculateScaleFactor: final swFactor: $swFactor")
        }
        // Returned without clamping; initParams then applies the 0.96 reduction.
        return swFactor
    }
}
