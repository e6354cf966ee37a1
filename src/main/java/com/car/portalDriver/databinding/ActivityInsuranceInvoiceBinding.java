/*
 * Binds the activity_insurance_invoice layout to a holder for four LinearLayout sections under a
 * LinearLayout root. inflate reads the layout and hands it to bind, which finds the sections by ID
 * in a fixed order and builds the holder only when all four are present.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityInsuranceInvoiceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invoiceIssue;

  @NonNull
  public final LinearLayout invoiceRule;

  @NonNull
  public final LinearLayout plainInvoiceHistory;

  @NonNull
  public final LinearLayout specialInvoiceHistory;

  @NonNull
  public static ActivityInsuranceInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the optional addView then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_insurance_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityInsuranceInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invoiceIssue, @NonNull LinearLayout invoiceRule,
      @NonNull LinearLayout plainInvoiceHistory, @NonNull LinearLayout specialInvoiceHistory) {
    this.rootView = rootView;
    this.invoiceIssue = invoiceIssue;
    this.invoiceRule = invoiceRule;
    this.plainInvoiceHistory = plainInvoiceHistory;
    this.specialInvoiceHistory = specialInvoiceHistory;
  }

  @NonNull
  public static ActivityInsuranceInvoiceBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the missing view.
    int id;
    missingId: {
      // id is assigned before each search so that, on a break, it names the section that was not
      // found.
      id = R.id.invoice_issue;
      LinearLayout invoiceIssue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIssue == null) {
        break missingId;
      }

      id = R.id.invoice_rule;
      LinearLayout invoiceRule = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRule == null) {
        break missingId;
      }

      id = R.id.plain_invoice_history;
      LinearLayout plainInvoiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (plainInvoiceHistory == null) {
        break missingId;
      }

      id = R.id.special_invoice_history;
      LinearLayout specialInvoiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (specialInvoiceHistory == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ActivityInsuranceInvoiceBinding((LinearLayout) rootView, invoiceIssue, invoiceRule,
          plainInvoiceHistory, specialInvoiceHistory);
    }
    // For example, if plain_invoice_history is missing, the first two lookups pass, the third
    // breaks with id set to it, and getResourceName gives a name ending in
    // id/plain_invoice_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
