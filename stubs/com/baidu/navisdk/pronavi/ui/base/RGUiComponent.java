// Stand-in for Baidu Navi SDK's RGUiComponent: a UI component of the guidance page with its own lifecycle,
// its root view, the events it listens to and API calls sent to its name.
package com.baidu.navisdk.pronavi.ui.base;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

public abstract class RGUiComponent<C extends UiContext> implements LifecycleOwner {
    protected final C context;
    protected ViewGroup rootView;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public RGUiComponent(C context) {
        this.context = context;
    }

    public abstract String getComponentName();

    public ViewGroup getRootView() { return rootView; }
    public void setRootView(ViewGroup rootView) { this.rootView = rootView; }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Creates the view in the container, registers for API calls and starts the lifecycle. */
    public void create(int id, View container) {
        createView(id, container);
        context.getComponentApi().register(getComponentName(), this::handleApiCall);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        onInitView();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    public void destroy() {
        context.getComponentApi().unregister(getComponentName());
        onRelease();
        onDestroy();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public ViewGroup createView(int id, View container) { return null; }
    public String[] getPipEvents() { return new String[0]; }
    public String[] getListenedEvents() { return new String[0]; }
    public ApiResult handleApiCall(ApiRequest api) { return null; }
    public void onConfigurationChanged(Configuration newConfig) { }
    public void onInitView() { }
    public void onRelease() { }
    public void onDestroy() { }
}
