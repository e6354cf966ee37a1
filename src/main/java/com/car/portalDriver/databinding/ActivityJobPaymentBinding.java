/*
 * Holds typed references to the two buttons and four text views of an inflated payment screen, so
 * callers can reach them without doing their own lookups. Both inflate methods build the view tree
 * and hand it to bind, and a caller may also pass an existing tree straight to bind. bind resolves
 * every child id in a fixed order and either returns an instance with every field set or throws,
 * so a returned binding never holds a null view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ActivityJobPaymentBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts whatever view it receives to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvResidentCity;

  private ActivityJobPaymentBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnCancel,
      @NonNull Button btnPay, @NonNull TextView tvDuration, @NonNull TextView tvJobType,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvResidentCity) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.tvDuration = tvDuration;
    this.tvJobType = tvJobType;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvResidentCity = tvResidentCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout itself rather than the parent, which is
    // what bind needs; the parent only supplies layout params. When attachToParent is true, parent
    // must be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_job_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before it searches, so a break leaves id on the first missing view: if
    // btn_cancel and btn_pay are found but tv_duration is not, id holds R.id.tv_duration and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_resident_city;
      TextView tvResidentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentCity == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new ActivityJobPaymentBinding((LinearLayoutCompat) rootView, btnCancel, btnPay,
          tvDuration, tvJobType, tvPaymentAmount, tvResidentCity);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
