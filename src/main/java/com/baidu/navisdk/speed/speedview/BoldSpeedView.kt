/*
 * Gives SpeedView a bold unit typeface, a layout chosen by isIcar and a fixed main background.
 * Over-speed is shown by revealing the inner base ring and swapping the animated inner drawable,
 * while the outer ring is never used.
 */
package com.baidu.navisdk.speed.speedview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.baidu.navisdk.embed.R

/**
 * SpeedView的一个实现,布局文件与字体排版不同
 *
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 */
open class BoldSpeedView @JvmOverloads constructor(
    isIcar: Boolean = false, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SpeedView(isIcar, context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        // isIcar is a base constructor property, so it is already set when the base init calls
        // this method.
        return if (isIcar) {
            R.layout.bnav_layout_rg_icar_speed_view
        } else {
            R.layout.bnav_layout_rg_2d_speed_view
        }
    }

    //<editor-fold desc="getSpeedUnitStyle">

    /**
     * 速度Text字体样式
     */
    override fun getSpeedUnitStyle(): Typeface {
        return Typeface.defaultFromStyle(Typeface.BOLD)
    }
    //</editor-fold>

    //<editor-fold desc="样式获取方法">

    /**
     * 速度Text颜色
     */
    @ColorRes
    override fun getTextColorRes(isOverSpeed: Boolean): Int {
        return if (isOverSpeed) {
            R.color.bnav_speed_view_over_speed_text_color
        } else {
            R.color.bnav_speed_view_normal_speed_text_color
        }
    }

    /**
     * 主视图背景
     *
     * @param isOverSpeed 是否是超速状态
     * @return 主视图背景
     */
    @DrawableRes
    override fun getBgRes(isOverSpeed: Boolean): Int {
        return R.drawable.bnav_common_speed_bg
    }

    /**
     * 最外圈背景
     */
    @DrawableRes
    override fun getOuterViewRes(isOverSpeed: Boolean): Int {
        // Always 0, so the outer ring stays hidden from init onward.
        return 0
    }

    /**
     * 内圈背景
     */
    @DrawableRes
    override fun getInnerBaseBgRes(isOverSpeed: Boolean): Int {
        // In the normal state this returns 0, so the base ring is hidden. Over speed, it returns
        // the same drawable as getInnerRes, so both layers show it while the inner one animates.
        return if (isOverSpeed) R.drawable.bn_rg_ic_2d_speed_over_inner else 0
    }

    /**
     * 动画内圈背景
     */
    @DrawableRes
    override fun getInnerRes(isOverSpeed: Boolean): Int {
        // Swaps between the two inner drawables; the animated mInnerView is therefore always given
        // a nonzero background.
        return if (isOverSpeed) R.drawable.bn_rg_ic_2d_speed_over_inner else R.drawable.bn_rg_ic_2d_speed_normal_inner
    }
    //</editor-fold>
}
