// Stand-in for Baidu Navi SDK's CruiseComponent: a part of the cruise page with its own lifecycle: it binds
// its view out of the page root, observes page data while attached and answers calls sent to its name.
package com.baidu.navisdk.cruise.ui.component;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.trafficlightcruise.ui.TrafficLightCruiseContext;

public abstract class CruiseComponent<C extends TrafficLightCruiseContext> implements LifecycleOwner {
    protected final String TAG;
    protected final C mContext;
    protected View mRootView;
    protected View contentView;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public CruiseComponent(C context) {
        this.mContext = context;
        this.TAG = getClass().getSimpleName();
    }

    public abstract String getComponentName();

    public C getContext() { return mContext; }
    public C getUiContext() { return mContext; }
    public C getHost() { return mContext; }
    public Object getFrameworkContext() { return mContext; }
    public String getTag() { return TAG; }
    public View getRootView() { return mRootView; }
    public View getContentView() { return contentView; }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Puts the component on the page: binds its view out of root and starts observing. */
    public void attach(View root, int orientation) {
        mRootView = root;
        View created = createView(0, null);
        if (created != null && getContainerId() != 0 && root != null) {
            ViewGroup container = root.findViewById(getContainerId());
            if (container != null) container.addView(created);
        }
        View bound = bindViews(orientation, root);
        contentView = created != null ? created : onBindView(0, bound);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        mContext.getComponentManager().register(getComponentName(), this::handleApiRequest);
        onViewCreated();
        onAttach();
        observeLiveData();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        onStart();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
    }

    public void detach() {
        mContext.getComponentManager().unregister(getComponentName());
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public View createView(int position, View convertView) { return null; }
    public int getContainerId() { return 0; }
    public int getParentViewId() { return 0; }
    public View bindViews(int screenOrientation, View rootView) { return rootView; }
    public View onBindView(int index, View view) { return view; }
    public void onViewCreated() { }
    public void onAttach() { }
    public void observeLiveData() { }
    public void onStart() { }
    public void onShow() { }
    public void onReset() { }
    public void onUpdateLayout() { }
    public void onConfigurationChanged(Configuration newConfig) { }
    public boolean onBackPressed() { return false; }
    public ApiResult handleApiRequest(ApiRequest api) { return null; }
}
