/*
 * Abstract binding for a screen made of an AppBarLayout, a Toolbar, an ImageView, a TabLayout and
 * a ViewPager. Each is exposed as a public final field alongside a bindable click listener. Every
 * static bind and inflate method hands one fixed number to the data binding library and casts the
 * result to this type. The concrete subclass supplies the view references and implements the
 * listener setter, and callers use the fields directly instead of searching the view tree.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.car.portalDriver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AcitvityFootPrintBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFocusCompany;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Null until the subclass setter stores a listener; the getter returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order differs from the field declaration order, with the AppBarLayout first.
     * Subclasses must pass views positionally in exactly this sequence.
     */
    public AcitvityFootPrintBinding(Object bindingComponent, View root, int localFieldCount,

                                       final AppBarLayout appBarLayout, final ImageView imgFocusCompany,
                                       final TabLayout tabs, final Toolbar toolbar,
                                       final ViewPager viewPager) {

        super(bindingComponent, root, localFieldCount);

        this.appbar = appBarLayout;
        this.imgFocusCompany = imgFocusCompany;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;

    }


    /**
     * Abstract so the subclass controls how the listener is stored.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);


    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Binds an existing view using the library's default component.
     */
    public static AcitvityFootPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcitvityFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // Every bind and inflate path must pass this same number, since the cast below it expects
        // this binding type back.
        return (AcitvityFootPrintBinding) bind(component, view, R.layout.acitvity_foot_print);
    }

    @Deprecated
    @NonNull
    public static AcitvityFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged; with attachToRoot true the tree is added
        // to root.
        return (AcitvityFootPrintBinding) inflateInternal(inflater, R.layout.acitvity_foot_print, root, attachToRoot, component);
    }

    @NonNull
    public static AcitvityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcitvityFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate with a null root and attachToRoot false; the caller attaches the
        // returned root view.
        return (AcitvityFootPrintBinding) inflateInternal(inflater, R.layout.acitvity_foot_print, null, false, component);
    }

    @NonNull
    public static AcitvityFootPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
