/*
 * The guidance page's view inflater: inflates layouts and reads resources for a context, sizing through
 * the screen scaler (ScreenUiScaler behind ScaledSizeResources).
 */
package com.baidu.navisdk.ui.adapter

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.ui.adapter.base.ScreenUiScaler

class UiAdapterWrapper(private val context: Context) : ViewInflater,
    DimenScaler by ScaledSizeResources(
        context.resources.configuration.orientation,
        ScreenUiScaler(context, context.resources.configuration.orientation, false, null),
        PanelDefaults.INSTANCE.applyDefaults(null)
    ) {

    fun getDimension(id: Int): Float = context.resources.getDimension(id)

    fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    override fun inflate(context: Context, layoutResId: Int, type: String?): View =
        LayoutInflater.from(context).inflate(layoutResId, null, false)

    override fun inflate(context: Context, layoutResId: Int, root: ViewGroup?, attachToRoot: Boolean, type: String?): View =
        LayoutInflater.from(context).inflate(layoutResId, root, attachToRoot)

    override fun inflate(context: Context, layoutResId: Int, root: ViewGroup?, type: String): View =
        LayoutInflater.from(context).inflate(layoutResId, root, root != null)

    override fun setViewState(view: View, state: Int) {
        view.isSelected = state != 0
    }

    override fun setTextColorRes(textView: TextView, colorRes: Int) {
        textView.setTextColor(context.resources.getColor(colorRes, null))
    }

    override fun setImageRes(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    override fun attachView(currentView: View) {
    }

    override fun getString(resId: Int): String? = context.getString(resId)

    override fun getDrawable(resId: Int): Drawable = context.resources.getDrawable(resId, null)

    override fun onDestroy() {
    }
}
