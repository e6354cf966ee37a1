/*
 * Binds the five required child views of the activity_payment_success layout, whose root is a
 * LinearLayout. Instances come from inflate, which inflates the layout detached and optionally
 * adds it to a parent, or from bind on an existing root. bind either finds every child and builds
 * the binding, or throws a NullPointerException naming the first missing id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView paymentAmountText;

  @NonNull
  public final TextView paymentStatusText;

  /**
   * Despite its name, this field is a TextView, so the view under R.id.refreshOrderButton must be
   * a TextView or a subclass; a Button would do, since Button extends TextView.
   */
  @NonNull
  public final TextView refreshOrderButton;

  private ActivityPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button finishButton, @NonNull TextView orderNumberText,
      @NonNull TextView paymentAmountText, @NonNull TextView paymentStatusText,
      @NonNull TextView refreshOrderButton) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.orderNumberText = orderNumberText;
    this.paymentAmountText = paymentAmountText;
    this.paymentStatusText = paymentStatusText;
    this.refreshOrderButton = refreshOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then attaches by hand; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id sits outside the labelled block so its last value survives a break and names the failed
    // lookup, for example R.id.paymentAmountText if that view is absent.
    missingId: {
      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.paymentAmountText;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      id = R.id.paymentStatusText;
      TextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      id = R.id.refreshOrderButton;
      TextView refreshOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrderButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPaymentSuccessBinding((LinearLayout) rootView, finishButton,
          orderNumberText, paymentAmountText, paymentStatusText, refreshOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
