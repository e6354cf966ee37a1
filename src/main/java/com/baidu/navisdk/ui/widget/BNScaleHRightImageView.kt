/*
 * Draws the image scaled to the view's height with its aspect ratio kept and its right edge
 * aligned to the view's right edge, bypassing ImageView's own drawing.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView
import com.baidu.navisdk.util.common.NavLogger

class BNScaleHRightImageView : ImageView {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        if (drawable == null || canvas == null) {
            if (NavLogger.COMMON_UI.isEnabled) {
                NavLogger.COMMON_UI.error(
                    "BNClipScaleImageView",
                    "BNClipScaleImageView drawable is null or canvas is null"
                )
            }
            return
        }
        val viewWidth = width
        val viewHeight = height
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        // Example: a 200x50 drawable in a 300x100 view gives scale 2, a drawn width of 400 and a
        // shift of -100, so the leftmost 100 pixels fall outside on the left.
        val scale = viewHeight * 1.0f / intrinsicHeight

        // save and restore keep the translate and scale from leaking into later drawing on the
        // same canvas.
        canvas.save()
        canvas.translate(viewWidth - (intrinsicWidth * scale), 0f)
        canvas.scale(scale, scale)

        drawable.draw(canvas)
        canvas.restore()
    }
}
