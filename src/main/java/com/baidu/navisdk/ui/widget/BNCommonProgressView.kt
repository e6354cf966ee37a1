/*
 * Draws a horizontal progress bar as two rounded rectangles: a background track, and a filled part
 * whose width is the current progress fraction of the view width. Sizes and the corner radius are
 * computed in onSizeChanged, and each draw reads them, so drawing depends on a size change having
 * happened first. Either layer can use a single paint color or a left-to-right gradient, chosen by
 * which color setter was called last. An optional XML attribute sets how much of the view height
 * the track covers.
 */
package com.baidu.navisdk.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ImageUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 描述：通用可调整进度的View组件
 * 供外定制处理
 */
class BNCommonProgressView @JvmOverloads constructor(
    context: Context?,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mBackgroundPaint: Paint? = null
    private var mContentPaint: Paint? = null
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var mRadius = 10f
    private var mBackgroundRectF: RectF? = null
    /**
     * Stored as a fraction of the width and clamped to 0..1 on every set, so 1.5 becomes 1 and
     * -0.2 becomes 0; each set requests a redraw.
     */
    var curProgress = 0.3f
        set(progress) {
            field = when {
                progress > 1 -> 1f
                progress < 0 -> 0f
                else -> progress
            }
            invalidate()
        }

    private var bgArrayColor = intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF"))// 默认透明
    private var contentArrayColor = intArrayOf(Color.BLUE, Color.YELLOW)// 默认蓝黄渐变
    private var useGradientBgColor = false // 默认使用纯色背景
    private var useGradientContentColor = false // 默认使用纯色进度条
    /**
     * Fraction of the view height covered by the background track, read from XML; the track is
     * centered vertically, see onSizeChanged.
     */
    private var bgPaintWidth = 1f

    init {
        init()
    }

    /**
     * The solid-color setters change only the paint and the flag and do not request a redraw, so
     * the change shows on the next draw.
     */
    fun setBackGroundPaintColor(color: Int) {
        mBackgroundPaint?.color = color
        useGradientBgColor = false
    }

    fun setContentPaintColor(color: Int) {
        mContentPaint?.color = color
        useGradientContentColor = false
    }

    /**
     * Gradient colors are spread evenly along the bar; the array is handed unchanged to
     * LinearGradient at draw time, which requires at least two colors.
     */
    fun setBackGroundPaintColor(colors: IntArray) {
        bgArrayColor = colors
        useGradientBgColor = true
    }

    fun setContentPaintColor(colors: IntArray) {
        contentArrayColor = colors
        useGradientContentColor = true
    }

    private fun drawContent(canvas: Canvas) {
        if (useGradientBgColor) {
            // The background gradient is rebuilt on every draw and spans the full width.
            val bgShader = LinearGradient(0f, 0f, viewWidth, 0f, bgArrayColor, null, Shader.TileMode.CLAMP)
            mBackgroundPaint?.shader = bgShader
        }
        // 绘制背景
        val cornerX = mRadius
        val cornerY = mRadius
        canvas.drawRoundRect(
            mBackgroundRectF!!, cornerX, cornerY,
            mBackgroundPaint!!
        )
        if (useGradientContentColor) {
            // The content gradient spans only the filled width, so the whole color range always
            // fits the filled part: with width 200 and progress 0.3 it runs from the first color
            // at x=0 to the last at x=60.
            val contentShader = LinearGradient(0f, 0f, curProgress * viewWidth, 0f, contentArrayColor, null, Shader.TileMode.CLAMP)
            mContentPaint?.shader = contentShader
        }
        // 绘制进度
        val progressRadius = mRadius
        // The filled part always starts at x=0 and spans the full view height, even when the track
        // is thinner.
        canvas.drawRoundRect(
            RectF(0f, 0f, curProgress * viewWidth, viewHeight),
            progressRadius,
            progressRadius,
            mContentPaint!!
        )
    }

    @SuppressLint("CustomViewStyleable")
    private fun init() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.B4NavCommonProgress)
        if (typedArray.hasValue(R.styleable.B4NavCommonProgress_bgPaintWidth)) {
            bgPaintWidth = typedArray.getFloat(R.styleable.B4NavCommonProgress_bgPaintWidth, 1f)
        }
        typedArray?.recycle()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ImageUtils.getColor(R.color.bnav_park_tip_left_bg_color)
        }
        mContentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ImageUtils.getColor(R.color.bnav_park_tip_left_bg_progress_color)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Exceptions thrown while drawing are logged at debug level instead of propagating,
        // leaving that frame without the bar.
        try {
            if (canvas != null) {
                drawContent(canvas)
            }
        } catch (e: Exception) {
            NavLogger.COMMON_UI.debug("BNCommonProgressView, draw exception: ${e.localizedMessage}")
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = this.measuredWidth.toFloat()
        viewHeight = this.measuredHeight.toFloat()
        // Half the height gives fully rounded ends. With height 40 and bgPaintWidth 0.5, topStart
        // is 10 and the track spans y=10..30; with 1 it spans 0..40.
        mRadius = viewHeight / 2
        val bottomEnd = viewHeight * bgPaintWidth
        val topStart = viewHeight * (1 - bgPaintWidth) / 2
        mBackgroundRectF = RectF(0f, topStart, viewWidth, bottomEnd + topStart)
    }
}
