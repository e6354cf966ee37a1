/*
 * Abstract binding for the splash layout. The constructor takes the views the generated
 * ActivitySplashBindingImpl maps (common, btnLogin, webView, txtAdcontext) and also finds, by id
 * under the root, the views SplashActivity works with: the icon and copyright lines it hides, the
 * title it shows once the ad is gone and the container the splash ad is shown in. The bindable
 * click listener is stored by the subclass. inflate hands the layout to the data binding library,
 * which builds the Impl for the layout's tag.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ImageView common;

    @NonNull
    public final ImageView btnLogin;

    @NonNull
    public final RelativeLayout webView;

    @NonNull
    public final TextView txtAdcontext;

    @NonNull
    public final View iconTitle;

    @NonNull
    public final View txtCopyright;

    @NonNull
    public final View hmcTitle;

    @NonNull
    public final ViewGroup splashAdContainer;

    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount,
                                 final ImageView common, final ImageView btnLogin, final RelativeLayout webView,
                                 final TextView txtAdcontext) {
        super(bindingComponent, root, localFieldCount);
        this.common = common;
        this.btnLogin = btnLogin;
        this.webView = webView;
        this.txtAdcontext = txtAdcontext;
        this.iconTitle = root.findViewById(R.id.iconTitle);
        this.txtCopyright = root.findViewById(R.id.txtCopyright);
        this.hmcTitle = root.findViewById(R.id.hmcTitle);
        this.splashAdContainer = root.findViewById(R.id.splashAdContainer);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
