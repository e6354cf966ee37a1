/*
 * Declares the contract for a view host that inflates layouts, optionally tagged with a type
 * string, applies view state, text colours and images, and supplies strings and drawables, while
 * also offering DimenScaler size conversions. setType, setVisible, onShow and onHide default to
 * doing nothing, whereas onDestroy and the remaining members must be implemented.
 */
package com.baidu.navisdk.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ViewInflater : DimenScaler {

    fun inflate(context: Context, layoutResId: Int, type: String? = null): View

    fun inflate(
        context: Context,
        layoutResId: Int,
        root: ViewGroup?,
        attachToRoot: Boolean,
        type: String? = null
    ): View

    /**
     * Here type is required and has no default, unlike the other two inflate overloads.
     */
    fun inflate(context: Context, layoutResId: Int, root: ViewGroup?, type: String): View

    fun setType(type: String) {}

    fun setViewState(view: View, state: Int)

    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int)

    fun setImageRes(imageView: ImageView, resId: Int)

    fun attachView(currentView: View)

    fun setVisible(visible: Boolean) {}

    fun onShow() {}

    fun onHide() {}

    fun getString(@StringRes resId: Int): String?

    fun getDrawable(@DrawableRes resId: Int): Drawable

    fun onDestroy()

    // 获取尺寸调整系数
    fun getSizeAdapter(): DimenScaler? {
        // By default no layout size adjuster is offered; callers receive null unless an
        // implementation overrides this.
        return null
    }
}
