/*
 * Renders a circular speed readout inflated from a layout, showing a speed string with its unit
 * and switching between normal and over-speed styling. Each setCurSpeed call picks a state; the
 * state queries the open getters for drawable, color and typeface resources and pushes them into
 * the child views. Those setters cache the last id they applied and skip repeats. Subclasses
 * supply the layout and resources by overriding the getters, and a lazily built animation helper
 * runs only on the transition into over-speed. The constructor must look up the child views before
 * the first setCurSpeed, because that call creates the helper.
 */
package com.baidu.navisdk.speed.speedview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.speed.speedview.helper.SpeedAnimationHelper
import com.baidu.navisdk.speed.speedview.helper.ViewSpeedAnimationHelper
import com.baidu.navisdk.ui.util.ImageUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 通用的速度实现View
 *
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 */
open class SpeedView @JvmOverloads constructor(
    val isIcar: Boolean, context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    // 是否是超速状态
    private var overSpeed = false

    /*背景 */
    // 速度TextView颜色
    @ColorRes
    private var curSpeedColor = 0

    // 单位TextView颜色
    @ColorRes
    private var speedUnitColor = 0

    // 主背景
    @DrawableRes
    private var bgRes = 0

    // 动画的内圈背景
    @DrawableRes
    private var innerBgRes = 0

    // 圆形速度中圈背景
    @DrawableRes
    private var innerBgViewRes = 0

    // 圆形速度内圈背景
    @DrawableRes
    private var innerBaseBgRes = 0

    // 圆形速度最外圈背景
    @DrawableRes
    private var outerViewRes = 0

    // 单位排版效果
    private var speedUnitTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    // 是否支持动画
    private var supportAnimator = true

    // 是否支持夜间模式
    private var supportNightMode = true

    // 超速动画Helper
    private val animationHelper: SpeedAnimationHelper by lazy {
        // Built on first use, which is the initial setCurSpeed in init (through
        // stopOverSpeedAnim). So getRealAnimationHelper runs during base construction: after the
        // child views are looked up, but before any subclass property initializers.
        getRealAnimationHelper()
    }

    // 假定的容器mOutView
    var mOutView: View? = null

    // 假定的容器mInnerBgView
    var mInnerBgView: View? = null

    // 假定的容器mInnerView
    var mInnerView: View? = null

    // 假定的容器mInnerBaseBgView
    var mInnerBaseBgView: View? = null

    /*界面View引用*/
    // 当前速度TextView
    private var curSpeedText: TextView? = null

    // 当前速度单位Text View
    private var speedUnitText: TextView? = null

    init {
        // The open getLayoutId is called from the base constructor. Overrides may read isIcar,
        // because constructor properties are assigned before init blocks run, but they must not
        // rely on their own subclass fields.
        ImageUtils.inflate(context, getLayoutId(), this, true)
        mOutView = findViewById(R.id.bnav_rg_speed_out_circle_bg_layout)
        mInnerBgView = findViewById(R.id.bnav_rg_speed_inner_circle_bg_layout)
        mInnerView = findViewById(R.id.bnav_rg_speed_inner_circle_front_layout)
        mInnerBaseBgView = findViewById(R.id.bnav_rg_speed_inner_circle_base_bg_layout)
        curSpeedText = findViewById(R.id.bnav_rg_cp_cur_car_speed)
        speedUnitText = findViewById(R.id.bnav_rg_cp_cur_car_speed_unit)
        // Every touch is consumed, so taps never reach the views behind this widget.
        setOnTouchListener { view, motionEvent -> consumeTouch(view, motionEvent) }

        /* 最初默认设置 */
        mInnerBgView?.visibility = GONE
        mInnerBaseBgView?.visibility = GONE
        mOutView?.visibility = GONE

        val zeroSpeed = "0"
        // Seeds the text "0" with normal styling. This is also the call that forces creation of
        // the animation helper.
        setCurSpeed(zeroSpeed, false)
    }

    private fun consumeTouch(view: View, ev: MotionEvent): Boolean {
        // 拦截所有触摸事件
        return true
    }

    private fun setNormalState() {
        overSpeed = false
        stopOverSpeedAnim()
        setViewStyle(false)
    }

    private fun setOverSpeedState() {
        // The animation starts only on a false-to-true transition. For example, three over-speed
        // updates in a row start it once, while setViewStyle still runs on each update.
        if (!overSpeed) {
            startOverSpeedAnim()
        }
        overSpeed = true
        setViewStyle(true)
    }

    @Suppress("SameParameterValue")
    private fun setViewStyle(overSpeed: Boolean) {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("BNSpeedView", "setViewStyle: $overSpeed")
        }
        /*背景*/

        setBg(getBgRes(overSpeed))
        // Each setter compares against its cached id, so repeating this on every speed update only
        // touches views whose resource actually changed.
        setOuterViewBgRes(getOuterViewRes(overSpeed))
        setInnerBgViewBgRes(getInnerBgViewRes(overSpeed))
        setInnerBaseBgViewBgRes(getInnerBaseBgRes(overSpeed))
        setInnerBgRes(getInnerRes(overSpeed))
        setCurSpeedColor(getTextColorRes(overSpeed))
        // The unit text takes the same color resource as the speed number.
        setSpeedUnitColor(getTextColorRes(overSpeed))
        setSpeedUnitStyle(getSpeedUnitStyle())
    }

    /**
     * 布局id
     */
    open fun getLayoutId(): Int {
        return R.layout.bnav_layout_rg_2d_speed_view
    }

    //<editor-fold desc="动画相关">
    private fun startOverSpeedAnim() {
        if (NavLogger.PRO_NAV.isLoggable()) {
            NavLogger.PRO_NAV.e("BNSpeedView", "startOverSpeedAnim: $supportAnimator")
        }
        if (!supportAnimator) {
            return
        }
        animationHelper.startAnimation()
    }

    private fun stopOverSpeedAnim() {
        // This also clears the flag, so after setSupportAnimator(false) the next over-speed update
        // counts as a fresh transition.
        overSpeed = false
        animationHelper.stopAnimator()
    }

    /**
     * 真正的动画Helper
     */
    open fun getRealAnimationHelper(): SpeedAnimationHelper {
        // The default helper animates mInnerView, which must have been found in the inflated
        // layout.
        return ViewSpeedAnimationHelper(this, mInnerView!!)
    }

    //</editor-fold>

    //<editor-fold desc="字体样式">

    /**
     * 速度Text字体样式
     */
    open fun getSpeedUnitStyle(): Typeface {
        return Typeface.defaultFromStyle(Typeface.NORMAL)
    }
    //</editor-fold>

    //<editor-fold desc="样式获取方法">

    /**
     * 速度Text颜色
     */
    @ColorRes
    open fun getTextColorRes(isOverSpeed: Boolean): Int {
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
    open fun getBgRes(isOverSpeed: Boolean): Int {
        // The base class returns 0 for every background. With the initial cached ids also at 0,
        // the setters do nothing, and a plain SpeedView shows no ring or main backgrounds.
        return 0
    }

    /**
     * 最外圈背景
     */
    @DrawableRes
    open fun getOuterViewRes(isOverSpeed: Boolean): Int {
        return 0
    }

    /**
     * 中圈背景
     */
    @DrawableRes
    open fun getInnerBgViewRes(isOverSpeed: Boolean): Int {
        return 0
    }

    /**
     * 内圈背景
     */
    @DrawableRes
    open fun getInnerBaseBgRes(isOverSpeed: Boolean): Int {
        return 0
    }

    /**
     * 动画内圈背景
     */
    @DrawableRes
    open fun getInnerRes(isOverSpeed: Boolean): Int {
        return 0
    }
    //</editor-fold>

    //<editor-fold desc="样式设置方法">

    /**
     * 设置当前速度的值
     *
     * @param cur     当前速度
     * @param isOverSpeed    true：超速；false ：没有超速
     * @param textSize 当前速度的值的字体大小
     * @param unitType  单位
     */
    fun setCurSpeed(
        cur: String,
        isOverSpeed: Boolean,
        textSize: Int = JarUtils.getResources().getDimensionPixelSize(R.dimen.nsdk_rg_new_speed_text_size),
        unitType: String? = "km/h"
    ) {
        curSpeedText?.let {
            // "--" is shown without spacing; any other string gets -0.05 em, which draws the
            // digits tighter together.
            it.letterSpacing = if (cur == "--") 0f else -0.05f
            it.text = cur
            // textSize is in pixels. The default is read from a dimension resource on each call
            // that omits it.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        if (isOverSpeed) {
            setOverSpeedState()
        } else {
            setNormalState()
        }
        // A null unitType falls back to "km/h", the same value as the default.
        speedUnitText?.text = unitType ?: "km/h"
    }

    @SuppressLint("UseCompatLoadingForDrawables")

    /**
     * 设置当前主视图背景
     *
     * @param resId 当前背景的资源id
     */
    fun setBg(@DrawableRes resId: Int) {
        // Returns early when the id is unchanged. Since bgRes starts at 0, a first call with 0
        // does nothing.
        if (bgRes == resId) {
            return
        }
        bgRes = resId
        // An id of 0 drops the night-mode binding and removes the background entirely.
        if (resId == 0) {
            ImageUtils.clearNightRes(this)
            setBackgroundResource(resId)
        } else {
            // In night mode, ImageUtils binds the drawable. Otherwise the drawable is loaded once
            // from JarUtils resources, with no day/night switching.
            if (isSupportNightMode()) {
                ImageUtils.setNightRes(this, resId)
            } else {
                background = JarUtils.getResources().getDrawable(resId, null)
            }
        }
    }

    /**
     * 设置当前速度颜色
     *
     * @param resId 当前速度颜色的资源id
     */
    private fun setCurSpeedColor(@ColorRes resId: Int) {
        // Same caching as setBg: an unchanged color id is never reapplied.
        if (curSpeedColor == resId) {
            return
        }
        curSpeedColor = resId
        curSpeedText?.apply {
            if (isSupportNightMode()) {
                ImageUtils.setNightColor(this, resId)
            } else {
                setTextColor(JarUtils.getResources().getColor(resId))
            }
        }
    }

    /**
     * 设置当前速度单位颜色
     *
     * @param resId 当前速度单位颜色的资源id
     */
    private fun setSpeedUnitColor(@ColorRes resId: Int) {
        if (speedUnitColor == resId) {
            return
        }
        speedUnitColor = resId
        speedUnitText?.apply {
            if (isSupportNightMode()) {
                ImageUtils.setNightColor(this, resId)
            } else {
                setTextColor(JarUtils.getResources().getColor(resId))
            }
        }
    }

    /**
     * 设置当前速度单位样式
     *
     * @param typeface 当前速度单位样式
     */
    private fun setSpeedUnitStyle(typeface: Typeface) {
        // Skips the work when the typeface is equal to the one already applied.
        if (speedUnitTypeface == typeface) {
            return
        }
        speedUnitTypeface = typeface
        speedUnitText?.setTypeface(speedUnitTypeface)

    }
    //</editor-fold>

    @SuppressLint("UseCompatLoadingForDrawables")

    /**
     *  设置 mInnerBgView的背景样式
     */
    fun setInnerBgViewBgRes(@DrawableRes resId: Int) {
        if (innerBgViewRes == resId) {
            return
        }
        innerBgViewRes = resId
        // Visibility follows the id: 0 hides the middle ring, and any other id shows it.
        mInnerBgView?.apply {
            if (resId == 0) {
                ImageUtils.clearNightRes(this)
                setBackgroundResource(resId)
            } else {
                if (isSupportNightMode()) {
                    ImageUtils.setNightRes(this, resId)
                } else {
                    background = JarUtils.getResources().getDrawable(resId, null)
                }
            }

            // 如果resId为0 则隐藏mInnerBgView
            visibility = if (resId == 0) GONE else VISIBLE
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")

    /**
     * 设置 mInnerBaseBgView的背景样式
     */
    fun setInnerBaseBgViewBgRes(@DrawableRes resId: Int) {
        if (innerBaseBgRes == resId) {
            return
        }
        innerBaseBgRes = resId
        // Same pattern as the middle ring. In BoldSpeedView this is the view that appears only
        // while over speed.
        mInnerBaseBgView?.apply {
            if (resId == 0) {
                ImageUtils.clearNightRes(this)
                setBackgroundResource(resId)
            } else {
                if (isSupportNightMode()) {
                    ImageUtils.setNightRes(this, resId)
                } else {
                    background = JarUtils.getResources().getDrawable(resId, null)
                }
            }

            // 如果resId为0 则隐藏mInnerBaseBgView
            visibility = if (resId == 0) GONE else VISIBLE
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")

    /**
     * 设置 mInnerView的背景样式
     */
    fun setInnerBgRes(@DrawableRes resId: Int) {
        if (innerBgRes == resId) {
            return
        }
        innerBgRes = resId
        // Unlike the other rings, this view's visibility is never changed here, so it keeps its
        // layout visibility even for id 0.
        mInnerView?.apply {
            if (resId == 0) {
                ImageUtils.clearNightRes(this)
                setBackgroundResource(resId)
            } else {
                if (isSupportNightMode()) {
                    ImageUtils.setNightRes(this, resId)
                } else {
                    background = JarUtils.getResources().getDrawable(resId, null)
                }
            }
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")

    /**
     * 设置 mOutView的背景样式
     */
    fun setOuterViewBgRes(@DrawableRes resId: Int) {
        if (outerViewRes == resId) {
            return
        }
        // The cached outerViewRes is updated only inside this block, so it changes only when
        // mOutView was found.
        mOutView?.apply {
            outerViewRes = resId
            if (resId == 0) {
                ImageUtils.clearNightRes(this)
                setBackgroundResource(resId)
            } else {
                if (isSupportNightMode()) {
                    ImageUtils.setNightRes(this, resId)
                } else {
                    background = JarUtils.getResources().getDrawable(resId, null)
                }
            }

            // 如果resId为0 则隐藏mOutView
            visibility = if (resId == 0) GONE else VISIBLE
        }

    }

    /**
     * 设置是否支持动画，默认支持
     */
    fun setSupportAnimator(supportAnimator: Boolean) {
        this.supportAnimator = supportAnimator
        // Disabling stops a running animation at once. Re-enabling does not restart it; that waits
        // for the next transition into over-speed.
        if (!supportAnimator) {
            stopOverSpeedAnim()
        }
    }

    /**
     * 是否支持夜间模式
     */
    open fun isSupportNightMode(): Boolean {
        // Open so subclasses can decide night-mode handling regardless of the stored flag.
        return supportNightMode
    }

    /**
     * 设置是否支持夜间模式，默认true
     */
    open fun setSupportNightMode(supportNightMode: Boolean) {
        // Affects only later setter calls. Resources already applied are not reloaded, and
        // unchanged ids are still skipped by the caches.
        this.supportNightMode = supportNightMode
    }

}
