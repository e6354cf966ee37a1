/*
 * A panel of the guidance page's bucket area: it creates its view once, keeps it shown or hidden by
 * the page state and its own visibility rule, and observes its data while it exists.
 */
package com.baidu.navisdk.pronavi.ui.bucket.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketConfig

abstract class BucketPanelItem(
    protected val uiContext: UiContext,
    protected val itemData: BucketConfig,
    protected val owner: LifecycleOwner?,
) {
    /** Page states in which the panel never shows. */
    open val hiddenStates: Array<String>
        get() = emptyArray()

    open val isAlwaysVisible: Boolean
        get() = false

    open val onLongClickListener: View.OnLongClickListener?
        get() = null

    var view: View? = null
        private set

    var isVisible = false
        private set

    abstract fun getItemName(): String

    abstract fun getVisibility(orientation: Int): Int

    abstract fun onCreateView(parentView: ViewGroup, orientation: Int, context: Context, isBottomPanel: Boolean): View

    open fun getPanelInset(orientation: Int, panelType: Int): Int = 0

    open fun getPanelMarginTop(orientation: Int, panelType: Int): Int = 0

    open fun getShadowOffset(orientation: Int, panelType: Int): Int = 0

    /** Creates the view into the parent, starts observing and applies the visibility. */
    fun attach(parentView: ViewGroup, isBottomPanel: Boolean) {
        if (view == null) {
            val created = onCreateView(parentView, uiContext.orientation(), uiContext.getContext(), isBottomPanel)
            created.setOnLongClickListener(onLongClickListener)
            parentView.addView(created)
            view = created
            observeViewModel()
        }
        refreshVisible()
    }

    fun refreshVisible() {
        val visibility = if (uiContext.isInAnyState(*hiddenStates)) View.GONE else getVisibility(uiContext.orientation())
        view?.visibility = visibility
        val nowVisible = visibility == View.VISIBLE
        if (nowVisible != isVisible) {
            isVisible = nowVisible
            onVisibleChange(visibility)
        }
    }

    open fun onVisibleChange(visibility: Int) {}

    open fun observeViewModel() {}

    open fun removeObservers() {}

    open fun onDestroy(isFinish: Boolean) {
        removeObservers()
        (view?.parent as? ViewGroup)?.removeView(view)
        view = null
        isVisible = false
    }
}
