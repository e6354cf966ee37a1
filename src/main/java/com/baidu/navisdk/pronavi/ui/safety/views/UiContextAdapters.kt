/*
 * The view inflater of a guidance page's UI context, one per context.
 */
package com.baidu.navisdk.pronavi.ui.safety.views

import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.adapter.UiAdapterWrapper
import java.util.WeakHashMap

private val wrappers = WeakHashMap<UiContext, UiAdapterWrapper>()

internal val UiContext.uiAdapterWrapper: UiAdapterWrapper
    get() = synchronized(wrappers) { wrappers.getOrPut(this) { UiAdapterWrapper(getContext()) } }
