/*
 * TextView that forwards its own and its window's visibility changes to a single optional
 * listener, which each set replaces and passing null clears.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class BNVisibleListenTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleInt: Int = 0
) : AppCompatTextView(context, attrs, defStyleInt) {
    private var visibleListener: VisibleListener? = null

    /**
     * changedView is this view or an ancestor whose visibility changed; the listener is called
     * after the superclass has handled it.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        visibleListener?.onVisibilityChanged(changedView, visibility)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        visibleListener?.onWindowVisibilityChanged(visibility)
    }

    fun setVisibleListener(listener: VisibleListener?) {
        visibleListener = listener
    }

    /**
     * Both methods have empty defaults, so a listener overrides only the callbacks it needs.
     */
    interface VisibleListener {
        fun onVisibilityChanged(changedView: View, visibility: Int) {}
        fun onWindowVisibilityChanged(visibility: Int) {}
    }
}
