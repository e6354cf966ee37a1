/*
 * Wraps a DisplayAdapter and layers a per-layout adjustment factor on top of its scaled sizes.
 * Each layout-aware conversion first asks the base adapter for a value, then, when a layout id is
 * given, multiplies it by that layout's landscape or portrait factor from the map, chosen by the
 * stored orientation. updateConfiguration must be called on rotation so the base refreshes and the
 * orientation used to pick factors follows the base configuration. Calls without a layout id, and
 * the plain delegating methods, return the base value unchanged.
 */
package com.baidu.navisdk.ui.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.annotation.DimenRes
import com.baidu.navisdk.model.datastruct.OrientationScale
import com.baidu.navisdk.ui.adapter.i.DisplayAdapter

/**
 * 间距缩放计算器.
 *
 * @property orientation 当前旋转方向
 * @property baseSize 基础缩放器
 * @property scaleFactors 横竖屏布局缩放系数集合
 */
class ScaledSizeResources
constructor(
    private var orientation: Int,
    private val baseSize: DisplayAdapter,
    private val scaleFactors: HashMap<String, OrientationScale>?
) : DimenScaler {

    /**
     * 根据布局id和旋转方向获取尺寸调整系数.
     *
     * @param layoutId 组件布局
     * @param orientation 旋转方向
     */
    private fun computeScale(layoutId: String?, orientation: Int): Float {
        // A null or empty id or map, a layout missing from the map, or a null factor object all
        // give the neutral factor 1.
        if (layoutId.isNullOrEmpty() || scaleFactors.isNullOrEmpty()) {
            return 1f
        }
        val layoutScale = scaleFactors[layoutId]
        val factor =
            layoutScale?.run {
                // Only ORIENTATION_LANDSCAPE selects the landscape factor; portrait and undefined
                // orientations use the portrait factor.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) this.getLandscapeScale()
                else this.getPortraitScale()
            }
                ?: 1f
        // 超出(0, 10]范围的系数不生效
        return if (factor <= 0f || factor > 10f) 1f else factor
    }

    override fun applyDimenTo(tag: String?, rootView: View?, @DimenRes dimenId: Int) {
        DimenScaler.DimenScalerHelper.applyDimenTo(this, tag, rootView, dimenId)
    }

    override fun toUnscaledPixels(px: Int): Int {
        return baseSize.unscalePixels(px)
    }

    override fun getDimenPixels(@DimenRes id: Int): Int {
        return baseSize.getDimenPixels(id)
    }

    /**
     * 更新配置并同步旋转方向.
     */
    override fun updateConfiguration(context: Context, configuration: Configuration) {
        baseSize.updateConfiguration(context, configuration)
        // Orientation is read back from the base adapter's resources after it refreshes, so the
        // base update has to come first.
        orientation = baseSize.getConfiguration().orientation
    }

    /**
     * 默认取baseSize的尺寸, 再应用scaleFactors的尺寸调整系数
     *
     * @param layoutId 组件布局
     * @param id 待换算的dp值
     */
    override fun getUnscaledDimen(layoutId: String?, id: Int): Int {
        // Treats id as a dp value: scalePixels multiplies by the screen factor and the system
        // density before the layout factor is applied.
        val dimen = baseSize.scalePixels(id)
        if (layoutId.isNullOrEmpty()) return dimen
        // 缩放尺寸
        val factor = (dimen * getTagScale(layoutId)).toInt()
        // A product truncated to 0, e.g. 1 × 0.5, falls back to the unadjusted value, so a nonzero
        // size never collapses to zero.
        return if (factor == 0) dimen else factor
    }

    /**
     * 按基础缩放系数换算后, 再应用布局的尺寸调整系数
     *
     * @param layoutId 组件布局
     * @param id 待换算的值
     */
    override fun getDimenPixelsFallback(layoutId: String?, id: Int): Int {
        // Applies the screen factor without density, e.g. id 100 at factor 0.96 gives 96, and a
        // layout factor of 1.5 then gives 144.
        val dimen = baseSize.unscalePixels(id)
        if (layoutId.isNullOrEmpty()) return dimen
        val factor = (dimen * getTagScale(layoutId)).toInt()
        return if (factor == 0) dimen else factor
    }

    /**
     * 将dp值按缩放系数和密度换算为像素.
     *
     * @param baseId 待换算的dp值
     */
    override fun toScaledPixels(baseId: Int): Int {
        return baseSize.scalePixels(baseId)
    }

    /**
     * 将dp值按缩放系数和密度换算为像素.
     *
     * @param baseId 待换算的dp值
     */
    override fun toScaledFloat(baseId: Float): Float {
        return baseSize.scaleFloat(baseId)
    }

    /** 获取特殊布局的缩放系数. */
    fun getTagScale(layoutId: String?) = computeScale(layoutId, orientation)

    /** 基础缩放器的缩放系数. */
    fun getScaleFactor(): Float = baseSize.getDensity()

    /**
     * 取dimen资源的缩放尺寸, 再应用布局的尺寸调整系数.
     *
     * @param layoutId 组件布局
     * @param id 取尺寸的资源id.id => dimen
     */
    override fun getPixelDimen(layoutId: String?, @DimenRes id: Int): Int {
        // The resource pixel size is already multiplied by the screen factor, e.g. 40 px × 0.96
        // gives 38, then × 1.2 gives 45.
        val baseDimen = baseSize.getDimenPixels(id)
        if (layoutId.isNullOrEmpty()) return baseDimen
        val factor = (baseDimen * getTagScale(layoutId)).toInt()
        return if (factor == 0) baseDimen else factor
    }

    /**
     * 将dp值换算为像素, 再应用布局的尺寸调整系数.
     *
     * @param layoutId 组件布局
     * @param value 待缩放的值
     */
    override fun getFloatDimen(layoutId: String?, value: Float): Float {
        val baseDimen = baseSize.scaleFloat(value)
        return if (layoutId.isNullOrEmpty()) {
            baseDimen
        } else {
            // Unlike the integer variants there is no zero fallback; the float product is returned
            // as is.
            baseDimen * getTagScale(layoutId)
        }
    }

    /** 获取缩放后的dimen浮点值 */
    override fun getDimenFloatRes(@DimenRes dimenId: Int): Float {
        return baseSize.getDimenFloat(dimenId)
    }
}
