/*
 * Abstract binding for an about-style screen. It holds many TextViews, four ImageViews, one Button
 * and one RelativeLayout as public final fields, plus a bindable click listener. The concrete
 * subclass supplies all views through one long positional constructor and implements the listener
 * setter. The static bind and inflate methods all pass the same fixed number to the data binding
 * library and cast the result to this type. Callers reach views through these fields instead of
 * searching the view tree.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutBottom;

    @NonNull
    public final TextView aboutContent;

    @NonNull
    public final TextView aboutIcp;

    @NonNull
    public final TextView aboutLinkTitle;

    @NonNull
    public final TextView aboutPhone;

    @NonNull
    public final TextView aboutTel;

    @NonNull
    public final TextView aboutTitleTip;

    @NonNull
    public final TextView aboutTop;

    @NonNull
    public final TextView aboutVersionInfo;

    @NonNull
    public final TextView aboutWeb;

    @NonNull
    public final TextView collectInfoList;

    /**
     * The four companyFile image views are separate fields rather than an array, so code
     * addressing them by index must pick the field itself.
     */
    @NonNull
    public final ImageView companyFile1;

    @NonNull
    public final ImageView companyFile2;

    @NonNull
    public final ImageView companyFile3;

    @NonNull
    public final ImageView companyFile4;

    @NonNull
    public final TextView icpLink;

    @NonNull
    public final TextView icpNo;

    /**
     * inviterCode is a Button, unlike the surrounding TextViews, so it must be passed as a Button
     * in the constructor.
     */
    @NonNull
    public final Button inviterCode;

    /**
     * lineProtocol is a RelativeLayout container rather than a text view.
     */
    @NonNull
    public final RelativeLayout lineProtocol;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView sericeProtocol;

    @NonNull
    public final TextView txtUserProto;

    /**
     * Null until a subclass setter stores a listener; getClickListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Twenty-two views arrive positionally, most of them TextViews. Swapping two same-typed
     * arguments would compile but attach the wrong view to a field, so subclasses must keep this
     * exact order.
     */
    public ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount,

                                   final TextView aboutBottom, final TextView aboutContent,
                                   final TextView aboutIcp, final TextView aboutLinkTitle,
                                   final TextView aboutPhone, final TextView aboutTel,
                                   final TextView aboutTitleTip, final TextView aboutTop,
                                   final TextView aboutVersionInfo, final TextView aboutWeb,
                                   final TextView collectInfoList, final ImageView companyFile1,
                                   final ImageView companyFile2, final ImageView companyFile3,
                                   final ImageView companyFile4, final TextView icpLink,
                                   final TextView icpNo, final Button inviterCode,
                                   final RelativeLayout lineProtocol, final TextView privacyPolicy,
                                   final TextView sericeProtocol, final TextView txtUserProto) {

        // The parent must be initialised first, which Java requires before any of the final fields
        // can be assigned.
        super(bindingComponent, root, localFieldCount);

        // Each final field is assigned exactly once, here, from the matching parameter.
        this.aboutBottom = aboutBottom;
        this.aboutContent = aboutContent;
        this.aboutIcp = aboutIcp;
        this.aboutLinkTitle = aboutLinkTitle;
        this.aboutPhone = aboutPhone;
        this.aboutTel = aboutTel;
        this.aboutTitleTip = aboutTitleTip;
        this.aboutTop = aboutTop;
        this.aboutVersionInfo = aboutVersionInfo;
        this.aboutWeb = aboutWeb;
        this.collectInfoList = collectInfoList;
        this.companyFile1 = companyFile1;
        this.companyFile2 = companyFile2;
        this.companyFile3 = companyFile3;
        this.companyFile4 = companyFile4;
        this.icpLink = icpLink;
        this.icpNo = icpNo;
        this.inviterCode = inviterCode;
        this.lineProtocol = lineProtocol;
        this.privacyPolicy = privacyPolicy;
        this.sericeProtocol = sericeProtocol;
        this.txtUserProto = txtUserProto;

    }


    /**
     * Abstract so the subclass decides how a new listener is stored.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Binds an already inflated view using the library's default component.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning this binding type for the fixed number;
        // otherwise it throws ClassCastException.
        return (ActivityAboutBinding) bind(component, view, R.layout.activity_about);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged; with attachToRoot true the inflated tree
        // joins root.
        return (ActivityAboutBinding) inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller attaches the returned
        // root view.
        return (ActivityAboutBinding) inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Supplies the default component and forwards the rest to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
