/*
 * Holds typed references to the views of the fragment_prcker_town layout: a city RecyclerView, a
 * search field and three text views, plus one bindable click listener. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * library creates the concrete subclass, so callers never call the constructor themselves. The
 * subclass implements setClickListener to write mClickListener, and getClickListener reads the
 * same field back.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.widget.EditTextSearch;

public abstract class FragmentPrckerTownBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final EditTextSearch searchEditText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the concrete subclass's setClickListener can write it; it stays null until that
   * setter runs.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The concrete subclass has already resolved the views; this constructor only stores them, so
   * the final fields never change for the binding's lifetime.
   */
  public FragmentPrckerTownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvCity, EditTextSearch searchEditText, TextView tvCancel, TextView tvFinish,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvCity = rlvCity;
    this.searchEditText = searchEditText;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and otherwise behaves exactly like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrckerTownBinding>inflateInternal(inflater, R.layout.fragment_prcker_town, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrckerTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is inflated detached, so it gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentPrckerTownBinding>inflateInternal(inflater, R.layout.fragment_prcker_town, null, false, component);
  }

  public static FragmentPrckerTownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrckerTownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for this layout id.
    return (FragmentPrckerTownBinding)bind(component, view, R.layout.fragment_prcker_town);
  }
}
