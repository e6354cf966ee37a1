/*
 * Declares the typed view fields and the static factories for the goods_list layout; a concrete
 * subclass fills the fields from the inflated views and implements setClickListener. Every factory
 * ends in the library's inflateInternal or bind with R.layout.goods_list, and the shorter
 * overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public abstract class GoodsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView goodsListListview;
    @NonNull
    public final BaseTitleView goodsListTitle;
    @NonNull
    public final LinearLayout listLayout;
    /**
     * Marked bindable so the listener is exposed as a data-binding variable; subclasses write it
     * and getClickListener returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass will track; the three view
     * arguments are stored in final fields and never replaced.
     */
    public GoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView goodsListListview, BaseTitleView goodsListTitle, LinearLayout listLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsListListview = goodsListListview;
        this.goodsListTitle = goodsListTitle;
        this.listLayout = listLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static GoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params for the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from goods_list; the cast in the deprecated overload assumes
     * the binding the library returns for that view is of this type.
     */
    public static GoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsListBinding>inflateInternal(inflater, R.layout.goods_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GoodsListBinding>inflateInternal(inflater, R.layout.goods_list, null, false, component);
    }

    @Deprecated
    public static GoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsListBinding)bind(component, view, R.layout.goods_list);
    }
}
