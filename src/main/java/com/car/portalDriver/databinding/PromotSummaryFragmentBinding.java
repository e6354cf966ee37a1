/*
 * Data-binding base type for a fragment layout. It holds eleven child views as public final
 * fields, plus a bindable click listener. Its static factories inflate or bind the layout through
 * ViewDataBinding. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, and all of those pass the same literal id to the library.
 * A concrete subclass supplies setClickListener and the view values, so callers get instances only
 * through these factories.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PromotSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NullMessageTips;

  @NonNull
  public final TextView ProcomStatistics;

  @NonNull
  public final TextView addAll;

  @NonNull
  public final TextView closeAll;

  @NonNull
  public final LinearLayout closeWindows;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final TextView noticeRecharge;

  @NonNull
  public final LinearLayout procommissBottomWindow;

  @NonNull
  public final RecyclerView procommissRlLayout;

  @NonNull
  public final SmartRefreshLayout procommissSmalayout;

  @NonNull
  public final TextView txtDayDate;

  /**
   * Read through getClickListener. Only the subclass's setClickListener writes this field, so it
   * stays null until that method is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  public PromotSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NullMessageTips, TextView ProcomStatistics, TextView addAll, TextView closeAll,
      LinearLayout closeWindows, LinearLayout editText, TextView noticeRecharge,
      LinearLayout procommissBottomWindow, RecyclerView procommissRlLayout,
      SmartRefreshLayout procommissSmalayout, TextView txtDayDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NullMessageTips = NullMessageTips;
    this.ProcomStatistics = ProcomStatistics;
    this.addAll = addAll;
    this.closeAll = closeAll;
    this.closeWindows = closeWindows;
    this.editText = editText;
    this.noticeRecharge = noticeRecharge;
    this.procommissBottomWindow = procommissBottomWindow;
    this.procommissRlLayout = procommissRlLayout;
    this.procommissSmalayout = procommissSmalayout;
    this.txtDayDate = txtDayDate;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with DataBindingUtil.getDefaultComponent().
    // The attachToRoot flag is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated view using the default component. No new view tree is created.
   */
  public static PromotSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotSummaryFragmentBinding>inflateInternal(inflater, R.layout.promot_summary_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PromotSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotSummaryFragmentBinding>inflateInternal(inflater, R.layout.promot_summary_fragment, null, false, component);
  }

  @Deprecated
  public static PromotSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromotSummaryFragmentBinding)bind(component, view, R.layout.promot_summary_fragment);
  }
}
