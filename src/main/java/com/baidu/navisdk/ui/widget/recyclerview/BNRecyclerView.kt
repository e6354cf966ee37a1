package com.baidu.navisdk.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.util.common.NavLogger

/**
 * Wraps RecyclerView measuring so that any Throwable raised while measuring is caught, printed
 * and, when COMMON_UI logging is enabled, logged, instead of reaching the parent layout pass.
 */
class BNRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        try {
            super.onMeasure(widthSpec, heightSpec)
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
            if (NavLogger.COMMON_UI.isLoggable()) {
                NavLogger.COMMON_UI.printException("BNRecyclerView", ignored)
            }
        }
    }
}
