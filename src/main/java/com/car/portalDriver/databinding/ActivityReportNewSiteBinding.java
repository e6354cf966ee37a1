/*
 * Declares the data-bound views of the report-new-site form and a bindable click listener, and
 * leaves listener handling to a subclass. The constructor only stores view references that the
 * subclass has already located. The static inflate and bind methods all resolve to the same layout
 * resource, through either the default DataBindingComponent or a supplied one. They return the
 * concrete binding the library builds for that layout.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.car.portalDriver.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityReportNewSiteBinding extends ViewDataBinding {
  /**
   * Assigned in the subclass's setClickListener and returned by getClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView complaintImg0;

  @NonNull
  public final ImageView complaintImg1;

  @NonNull
  public final ImageView complaintImg2;

  @NonNull
  public final EditText editAddressDetail;

  @NonNull
  public final EditText editExtra;

  @NonNull
  public final TextView editSiteArea;

  @NonNull
  public final EditText editSiteName;

  @NonNull
  public final EditText editTel;

  @NonNull
  public final LinearLayout llSiteArea;

  @NonNull
  public final FlexboxLayout llSiteTag;

  @NonNull
  public final RadioGroup radioGroupSiteType;

  @NonNull
  public final ScrollView scroComplaint;

  @NonNull
  public final TextView txtTel;

  /**
   * Every view argument comes from the subclass's mapped bindings array; localFieldCount, the
   * number of observable fields the binding tracks, is passed straight to ViewDataBinding.
   */
  public ActivityReportNewSiteBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull Button btnSubmit, @NonNull ImageView complaintImg0, @NonNull ImageView complaintImg1,
      @NonNull ImageView complaintImg2, @NonNull EditText editAddressDetail,
      @NonNull EditText editExtra, @NonNull TextView editSiteArea, @NonNull EditText editSiteName,
      @NonNull EditText editTel, @NonNull LinearLayout llSiteArea,
      @NonNull FlexboxLayout llSiteTag, @NonNull RadioGroup radioGroupSiteType,
      @NonNull ScrollView scroComplaint, @NonNull TextView txtTel) {
    super(bindingComponent, root, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.complaintImg0 = complaintImg0;
    this.complaintImg1 = complaintImg1;
    this.complaintImg2 = complaintImg2;
    this.editAddressDetail = editAddressDetail;
    this.editExtra = editExtra;
    this.editSiteArea = editSiteArea;
    this.editSiteName = editSiteName;
    this.editTel = editTel;
    this.llSiteArea = llSiteArea;
    this.llSiteTag = llSiteTag;
    this.radioGroupSiteType = radioGroupSiteType;
    this.scroComplaint = scroComplaint;
    this.txtTel = txtTel;
  }

  /**
   * Implementations decide whether the listener reaches any view; getClickListener returns
   * whatever was last stored.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityReportNewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never pass one get whatever
    // DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportNewSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportNewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout ID as the other inflate and bind calls in this class, so all of them
    // produce bindings for one layout.
    return ViewDataBinding.<ActivityReportNewSiteBinding>inflateInternal(inflater, R.layout.activity_report_new_site, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportNewSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityReportNewSiteBinding>inflateInternal(inflater, R.layout.activity_report_new_site, null, false, component);
  }

  public static ActivityReportNewSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportNewSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a subclass of this type for this layout ID.
    return (ActivityReportNewSiteBinding)bind(component, view, R.layout.activity_report_new_site);
  }
}
