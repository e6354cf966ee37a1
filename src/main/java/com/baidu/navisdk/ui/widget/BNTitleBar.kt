/*
 * Title bar made of a back icon and a title, inflated from a fixed layout. The constructor
 * inflates the layout, looks up both children, then applies optional XML attributes, so the
 * children must exist before the attributes are read. Afterwards the public setters change the
 * icon, title text, color, size, visibility and back-click listener directly. Each setter does
 * nothing if its child was not found in the layout.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.baidu.navisdk.embed.R

class BNTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): BNRelativeLayout(context, attrs, defStyleAttr) {
    private var backIcon: ImageView? = null
    private var title: TextView? = null
    /**
     * Maps the XML visibility index 0, 1, 2 to VISIBLE, INVISIBLE, GONE in that order; it is
     * filled before setViewProperty, which reads it.
     */
    private val visibilityFlags: IntArray

    init {
        LayoutInflater.from(context).inflate(R.layout.bnav_layout_title_bar, this, true)
        initView()
        visibilityFlags = intArrayOf(
            View.VISIBLE, View.INVISIBLE, View.GONE,
        )
        setViewProperty(context, attrs)
    }

    /**
     * 设置返回按钮icon
     * @param drawableId drawable resource
     */
    fun setBackDrawable(@DrawableRes drawableId: Int) {
        backIcon?.setImageResource(drawableId)
    }

    /**
     * 设置title文案
     * @param textId string resource
     */
    fun setTitleText(@StringRes textId: Int) {
        // Unlike the String overload, this one leaves the title's visibility unchanged.
        title?.setText(textId)
    }

    /**
     * 设置返回按钮icon
     * @param drawable Drawable
     */
    fun setBackDrawable(drawable: Drawable?) {
        backIcon?.setImageDrawable(drawable)
    }

    /**
     * 设置title文案
     * @param text string
     */
    fun setTitleText(text: String?) {
        // A null or empty text hides the title entirely with GONE, and any non-empty text makes it
        // visible again.
        title?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        title?.text = text
    }

    private fun initView() {
        backIcon = findViewById(R.id.back_btn)
        title = findViewById(R.id.title)
    }

    private fun setViewProperty(context: Context, attrs: AttributeSet?) {
        // Without XML attributes, the layout's own defaults are kept.
        attrs ?: return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BNTitleBar)
        if (typedArray.hasValue(R.styleable.BNTitleBar_back_drawable)) {
            val drawableId = typedArray.getResourceId(R.styleable.BNTitleBar_back_drawable, -1)
            if (drawableId != -1) {
                backIcon?.setImageResource(drawableId)
            }
        }

        if (typedArray.hasValue(R.styleable.BNTitleBar_back_paddingHorizontal)) {
            val padding = typedArray.getDimensionPixelSize(R.styleable.BNTitleBar_back_paddingHorizontal, 0)
            // Zero is treated as unset for padding, text size and color alike, so a fully
            // transparent color of 0 cannot be applied from XML; the padding is applied only to
            // the left and right.
            if (padding != 0) {
                backIcon?.setPadding(padding, 0, padding, 0)
            }
        }

        if (typedArray.hasValue(R.styleable.BNTitleBar_title_text)) {
            val text = typedArray.getString(R.styleable.BNTitleBar_title_text)
            if (!text.isNullOrEmpty()) {
                title?.text = text
            }
        }

        if (typedArray.hasValue(R.styleable.BNTitleBar_title_textSize)) {
            val size = typedArray.getDimensionPixelSize(R.styleable.BNTitleBar_title_textSize, 0)
            if (size != 0) {
                title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }
        }

        if (typedArray.hasValue(R.styleable.BNTitleBar_title_textColor)) {
            val color = typedArray.getColor(R.styleable.BNTitleBar_title_textColor, 0)
            if (color != 0) {
                title?.setTextColor(color)
            }
        }

        if (typedArray.hasValue(R.styleable.BNTitleBar_title_textVisibility)) {
            val visibleIndex = typedArray.getInt(R.styleable.BNTitleBar_title_textVisibility, -1)
            // -1 means the attribute was absent as an int; any other value indexes visibilityFlags
            // directly.
            if (visibleIndex != -1) {
                title?.visibility = visibilityFlags[visibleIndex]
            }
        }

        // Recycled only after all reads, since the values cannot be read from a recycled
        // TypedArray.
        typedArray.recycle()
    }

    fun setBackClickListener(listener: OnClickListener?) {
        backIcon?.setOnClickListener(listener)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        title?.setTextColor(color)
    }

    fun setTitleTextSize(unit: Int, size: Float) {
        title?.setTextSize(unit, size)
    }

    fun setTitleVisibility(visibility: Int) {
        title?.visibility = visibility
    }
}
