/*
 * Abstract binding for the daily sign-in layout: the advert image, the sign-in image, the calendar
 * that marks signed days and the driver-home line, plus a bindable click listener that the subclass
 * sets on the sign-in, shop and driver-home scan views.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAd;

    @NonNull
    public final ImageView imgSingIn;

    @NonNull
    public final CalendarView mCalendarView;

    @NonNull
    public final TextView txtDriverHome;

    @Bindable
    protected View.OnClickListener mClickListener;

    public ActivitySignInBinding(Object bindingComponent, View root, int localFieldCount,
            final ImageView imgAd,
            final ImageView imgSingIn,
            final CalendarView mCalendarView,
            final TextView txtDriverHome) {
        super(bindingComponent, root, localFieldCount);
        this.imgAd = imgAd;
        this.imgSingIn = imgSingIn;
        this.mCalendarView = mCalendarView;
        this.txtDriverHome = txtDriverHome;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignInBinding) bind(component, view, R.layout.activity_sign_in);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  boolean attachToRoot) {
        return (ActivitySignInBinding) inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
