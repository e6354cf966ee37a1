/*
 * Base UI frame for the small-screen guidance view, registered with RGUiFrame as a non-main frame.
 * Construction sets up common modules first, then either car or phone modules depending on the
 * context's mode. Attaching registers the frame as an API interceptor, loads modules for the
 * onCreate and normal lifecycles, and sets the map's portrait flag. Detaching unregisters the
 * interceptor. The module root reuses or inflates one shared root view.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.logic.interceptor.ApiInterceptor
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.ViewParentUtils
import com.baidu.navisdk.util.jar.JarUtils

abstract class RGSmallScreenBaseUiFrame<C : UiContext>(context: C, view: View) :
    RGUiFrame<C>("RGSmallScreenUi", context, view, false), ApiInterceptor {

    /**
     * This runs before any subclass property initializers, so overrides of the init hooks cannot
     * rely on subclass fields.
     */
    init {
        initModules()
    }

    private fun initModules() {
        initCommonModules()
        if (uiContext.isCarMode()) {
            initCarModule()
        } else {
            initPhoneModule()
        }
    }

    open fun initCommonModules() {}

    open fun initPhoneModule() {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(TAG, "initOnlyPhoneModule: ")
    }

    open fun initCarModule() {
        if (NavLogger.PRO_NAV.isEnabled()) NavLogger.PRO_NAV.log(TAG, "initOnlyICarModule: ")
    }


    override fun isMainFrame(): Boolean {
        return false
    }


    /**
     * screenType is ignored, so every orientation gets the same layout.
     */
    fun getLayoutId(screenType: Int): Int {
        return R.layout.nsdk_layout_rg_small_screen_root_view
    }


    /**
    ui模块初始化
     */
    override fun createModuleRoot(view: View?, moduleName: String): UiModuleGroup<C> {
        // Module group whose parent is the view passed in and whose own view is the frame's shared
        // root view.
        return object : RGUiModuleGroup<C>(uiContext) {

            override fun getModuleName(): String {
                // Only an empty name falls back to the default module name.
                return if (moduleName.length == 0) "RGSmallScreenUiModular" else moduleName
            }

            override fun getParentView(orientation: Int, contentView: View?): ViewGroup? {
                // The view passed in must be a ViewGroup, or this cast throws.
                return view as ViewGroup
            }

            override fun createView(orientation: Int, contentView: View?): View? {
                // An existing root view is reused. loadUiFrameRootView is called only when there
                // is none, and it also stores the new view in rootView.
                return this@RGSmallScreenBaseUiFrame.rootView
                    ?: loadUiFrameRootView(moduleContext.getContext(), orientation)
            }

            override fun getVisibleLifeCycles(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun onDestroy() {
                super.onDestroy()
                // The shared root view is detached from its parent on destroy, so a later module
                // group can attach it again.
                this@RGSmallScreenBaseUiFrame.rootView?.let { ViewParentUtils.removeFromParent(it) }
            }

            override fun getLoadLifeCycles(): Array<String> {
                return arrayOf("onCreate")
            }
        }
    }

    /**
    拦截置顶模块的请求
     */
    override fun intercept(request: ApiRequest): ApiResult? {
        // Request 10002 is answered here. A non-empty module param becomes the only top module,
        // while an empty or missing one changes nothing. Either way, null is returned and the
        // superclass is skipped.
        val setTopModuleRequestId = 10002
        when (request.getRequestId()) {
            setTopModuleRequestId -> {
                val module = request.getParam("module") as String?
                if (!module.isNullOrEmpty()) {
                    setTopModules(arrayOf(module))
                }
                return null
            }
        }
        return super.intercept(request)
    }

    override fun onAttach() {
        super.onAttach()
        // Registered on attach and removed on detach, so requests are intercepted only while the
        // frame is attached.
        uiContext.getInterceptorManager()?.setInterceptor(this)
        loadModules(uiContext.orientation(), arrayOf("onCreate", "normal"))
        val mapView = uiContext.getMapController()
        // Any orientation other than landscape, including undefined, counts as portrait.
        mapView?.setPortrait(uiContext.orientation() != Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onDetach() {
        super.onDetach()
        uiContext.getInterceptorManager()?.removeInterceptor(this)
    }

    /**
    加载根布局
     */
    override fun loadUiFrameRootView(context: Context, screenType: Int): ViewGroup? {
        super.loadUiFrameRootView(context, screenType)
        if (NavLogger.PRO_NAV.isEnabled()) {
            NavLogger.PRO_NAV.log(TAG, "loadUiFrameRootView:$screenType")
        }
        // Any previous root is detached and emptied before it is replaced. A failure here is only
        // printed, and the field is overwritten with the new layout anyway.
        try {
            rootView?.let {
                ViewParentUtils.removeFromParent(it)
                it.removeAllViews()
            }
            rootView = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The layout is inflated without a parent, and its root element must be an
        // RGRootViewFrameLayout for the cast to succeed.
        val layout = JarUtils.preloadInflate(
            context,
            getLayoutId(screenType), null, false
        ) as RGRootViewFrameLayout
        rootView = layout
        return layout
    }
}
