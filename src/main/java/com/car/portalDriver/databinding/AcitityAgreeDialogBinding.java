/*
 * Abstract binding for an agree/refuse dialog layout. It holds direct references to a title, a
 * scroll view, content text and agree and refuse buttons, plus a bindable click listener.
 * Instances come only from the static bind and inflate methods. These all pass one fixed number to
 * the data binding library and cast its result to this type, while the concrete subclass supplies
 * the views and implements setClickListener. Callers read the public final fields instead of
 * looking views up by id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.car.portalDriver.R;

public abstract class AcitityAgreeDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnRefuse;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtTitle;


    /**
     * Null until the subclass setter stores a listener; getClickListener returns whatever was last
     * stored.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Stores views in parameter order. Two Buttons and two TextViews share types here, so swapping
     * arguments would still compile but wire the wrong view to the wrong field.
     */
    public AcitityAgreeDialogBinding(Object bindingComponent, View root, int localFieldCount,

                                        final Button btnAgree, final Button btnRefuse, final ScrollView scrollView,
                                        final TextView txtContent, final TextView txtTitle

    ) {

        super(bindingComponent, root, localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.svContent = scrollView;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;

    }


    /**
     * Abstract so the subclass decides how a new listener is kept and whether anything is redrawn.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Simplest entry point: binds an already inflated view using the library's default component.
     */
    public static AcitityAgreeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcitityAgreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this binding type for the fixed number; a different
        // type would throw ClassCastException here.
        return (AcitityAgreeDialogBinding) bind(component, view, R.layout.acitity_agree_dialog);
    }

    @Deprecated
    @NonNull
    public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged, so with attachToRoot true the inflated
        // tree is added to root.
        return (AcitityAgreeDialogBinding) inflateInternal(inflater, R.layout.acitity_agree_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false, so the caller must attach
        // the returned root view itself.
        return (AcitityAgreeDialogBinding) inflateInternal(inflater, R.layout.acitity_agree_dialog, null, false, component);
    }

    @NonNull
    public static AcitityAgreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
