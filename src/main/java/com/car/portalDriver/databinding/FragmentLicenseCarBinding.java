/*
 * Abstract binding for the license page. It holds final references to that page's views and a
 * bindable click listener, and it leaves to a subclass how the listener reaches the views. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent, and the
 * two-argument component inflate always inflates unattached. The subclass constructor decides
 * which inflated view goes into each field, so the parameter order of this constructor is a
 * contract with it.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public abstract class FragmentLicenseCarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPostState;

    @NonNull
    public final ImageView imgPostState2;

    @NonNull
    public final ImageView imgVehicel;

    @NonNull
    public final ImageView imgVehicel2;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llCarInfo;

    @NonNull
    public final RelativeLayout llLicenseSubpage;

    @NonNull
    public final RelativeLayout llPostImage;

    @NonNull
    public final Button submit;

    @NonNull
    public final SwitchCompat swE;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtDriverType;

    @NonNull
    public final TextView txtFirstDate;

    @NonNull
    public final TextView txtGender;

    @NonNull
    public final TextView txtId;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNationality;

    @NonNull
    public final TextView txtPost;

    @NonNull
    public final TextView txtPost2;

    @NonNull
    public final TextView txtState;

    @NonNull
    public final TextView txtValidity;

    /**
     * Written by the subclass's setClickListener and read by getClickListener. Marked bindable so
     * the property can be observed.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Parameters are assigned to fields in the same order they are declared. A subclass that
     * passes arguments in a different order binds the wrong view to a field of the same type
     * without any error.
     */
    public FragmentLicenseCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgPostState, ImageView imgPostState2, ImageView imgVehicel,
        ImageView imgVehicel2, ImageView ivState, LinearLayout llCarInfo,
        RelativeLayout llLicenseSubpage, RelativeLayout llPostImage, Button submit,
        SwitchCompat swE, TextView txtAddress, TextView txtDriverType, TextView txtFirstDate,
        TextView txtGender, TextView txtId, TextView txtName, TextView txtNationality,
        TextView txtPost, TextView txtPost2, TextView txtState, TextView txtValidity) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPostState = imgPostState;
        this.imgPostState2 = imgPostState2;
        this.imgVehicel = imgVehicel;
        this.imgVehicel2 = imgVehicel2;
        this.ivState = ivState;
        this.llCarInfo = llCarInfo;
        this.llLicenseSubpage = llLicenseSubpage;
        this.llPostImage = llPostImage;
        this.submit = submit;
        this.swE = swE;
        this.txtAddress = txtAddress;
        this.txtDriverType = txtDriverType;
        this.txtFirstDate = txtFirstDate;
        this.txtGender = txtGender;
        this.txtId = txtId;
        this.txtName = txtName;
        this.txtNationality = txtNationality;
        this.txtPost = txtPost;
        this.txtPost2 = txtPost2;
        this.txtState = txtState;
        this.txtValidity = txtValidity;
    }

    /**
     * Implementations choose whether storing the listener also marks the bindings dirty and
     * schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        // Returns null until a listener has been set.
        return mClickListener;
    }

    @NonNull
    public static FragmentLicenseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so results match the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLicenseCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLicenseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, whatever component is given.
        return ViewDataBinding.<FragmentLicenseCarBinding>inflateInternal(inflater, R.layout.fragment_license_car, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentLicenseCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here or in the unattached overload, so both use the same layout
        // id.
        return ViewDataBinding.<FragmentLicenseCarBinding>inflateInternal(inflater, R.layout.fragment_license_car, root, attachToRoot, component);
    }
    public static FragmentLicenseCarBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLicenseCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind with this layout's id and casts the result to this type.
        return (FragmentLicenseCarBinding)bind(component, view, R.layout.fragment_license_car);
    }
}
