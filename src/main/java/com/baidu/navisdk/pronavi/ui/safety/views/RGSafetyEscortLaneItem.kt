/*
 * One lane choice on the safety-escort card: a text cell that shows whether its lane is selected.
 */
package com.baidu.navisdk.pronavi.ui.safety.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class RGSafetyEscortLaneItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setLaneItemSelected(false)
    }

    fun setLaneItemSelected(selected: Boolean) {
        isSelected = selected
        setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
        setBackgroundColor(if (selected) Color.rgb(0x33, 0x85, 0xFF) else Color.rgb(0xEE, 0xEE, 0xEE))
    }

    fun setLaneTextSize(unit: Int, size: Float) {
        setTextSize(unit, size)
    }
}
