/*
 * Declares the typed view fields and the clickListener variable for the activity_notification
 * layout, and supplies inflate and bind entry points that hand the work to ViewDataBinding.
 * Subclasses implement setClickListener and receive the looked-up views through the constructor.
 * Every inflate overload ends in inflateInternal with this layout's id, and bind casts the binding
 * that ViewDataBinding returns for an existing view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.car.portalDriver.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RelativeLayout RelNotbottom;

  @NonNull
  public final CheckBox checkboxNotCheckall;

  @NonNull
  public final LinearLayout lineNotCompile;

  @NonNull
  public final RecyclerView recyNotList;

  @NonNull
  public final SwipeRefreshLayout swfNotGetdata;

  @NonNull
  public final TextView textNotCompile;

  @NonNull
  public final TextView textNotDelete;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelp;

  /**
   * Returns whatever was last set, which is null until a listener is assigned.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract, so the implementing subclass can store the listener and schedule the views to be
   * rebound with it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * arguments are stored as given, with no null checks.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelNotbottom, CheckBox checkboxNotCheckall, LinearLayout lineNotCompile,
      RecyclerView recyNotList, SwipeRefreshLayout swfNotGetdata, TextView textNotCompile,
      TextView textNotDelete, Toolbar toolbar, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelNotbottom = RelNotbottom;
    this.checkboxNotCheckall = checkboxNotCheckall;
    this.lineNotCompile = lineNotCompile;
    this.recyNotList = recyNotList;
    this.swfNotGetdata = swfNotGetdata;
    this.textNotCompile = textNotCompile;
    this.textNotDelete = textNotDelete;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component from DataBindingUtil, so callers
    // never have to supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to inflateInternal, which also creates the binding object for the
    // inflated view.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind keyed by this layout id. The cast assumes the view was
    // inflated from activity_notification.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
