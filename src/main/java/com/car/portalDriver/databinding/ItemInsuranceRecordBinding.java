/*
 * Binds the item_insurance_record layout: thirteen child views under a LinearLayout root, made up
 * of three Buttons, two nested LinearLayouts and eight TextViews. Both inflate overloads produce a
 * root view and pass it to bind. bind resolves every id in declaration order and gives up at the
 * first one that is absent, naming it in a NullPointerException. Only then does the private
 * constructor copy all views into final fields, so a binding that exists always has every field
 * filled. The two LinearLayout fields give callers direct handles on sub-sections of the row,
 * alongside the root from getRoot.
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

/**
 * A view binding class for the layout R.layout.item_insurance_record.
 *
 * Provides access to the views in the inflated layout.
 */
public final class ItemInsuranceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgainInsure;

  @NonNull
  public final Button btnContactService;

  /**
   * Looked up and stored as a TextView, so only TextView members are reachable through this field,
   * unlike the three Button fields.
   */
  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final Button btnReport;

  /**
   * One of two nested LinearLayouts exposed besides the root. Callers can act on the whole group
   * of views it contains through this single handle.
   */
  @NonNull
  public final LinearLayout llButtomLine;

  @NonNull
  public final LinearLayout llItemInsure;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtInsurName;

  @NonNull
  public final TextView txtInsureCarNumber;

  @NonNull
  public final TextView txtInsureMoney;

  @NonNull
  public final TextView txtInsurePerson;

  @NonNull
  public final TextView txtInsureTime;

  @NonNull
  public final TextView txtStateName;

  private ItemInsuranceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgainInsure, @NonNull Button btnContactService,
      @NonNull TextView btnRefund, @NonNull Button btnReport, @NonNull LinearLayout llButtomLine,
      @NonNull LinearLayout llItemInsure, @NonNull TextView txtId,
      @NonNull TextView txtInsurName, @NonNull TextView txtInsureCarNumber,
      @NonNull TextView txtInsureMoney, @NonNull TextView txtInsurePerson,
      @NonNull TextView txtInsureTime, @NonNull TextView txtStateName) {
    this.rootView = rootView;
    this.btnAgainInsure = btnAgainInsure;
    this.btnContactService = btnContactService;
    this.btnRefund = btnRefund;
    this.btnReport = btnReport;
    this.llButtomLine = llButtomLine;
    this.llItemInsure = llItemInsure;
    this.txtId = txtId;
    this.txtInsurName = txtInsurName;
    this.txtInsureCarNumber = txtInsureCarNumber;
    this.txtInsureMoney = txtInsureMoney;
    this.txtInsurePerson = txtInsurePerson;
    this.txtInsureTime = txtInsureTime;
    this.txtStateName = txtStateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the item root rather than parent; parent, if non-null,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_insurance_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the failure path can name the exact missing view among the
    // thirteen. For example, if btn_againInsure, btn_contactService and btn_refund exist but
    // btn_report does not, the message names btn_report and the remaining nine ids are never
    // looked up.
    int id;
    missingId: {
      // The lookups follow field order. When several ids are missing, only the earliest one in
      // this order is reported.
      id = R.id.btn_againInsure;
      Button btnAgainInsure = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainInsure == null) {
        break missingId;
      }

      id = R.id.btn_contactService;
      Button btnContactService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactService == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      // The generic lookup returns whatever type is requested, so the view with id btn_refund must
      // be a TextView or a subclass of it.
      TextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.ll_buttomLine;
      LinearLayout llButtomLine = ViewBindings.findChildViewById(rootView, id);
      if (llButtomLine == null) {
        break missingId;
      }

      id = R.id.ll_item_insure;
      LinearLayout llItemInsure = ViewBindings.findChildViewById(rootView, id);
      if (llItemInsure == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_insurName;
      TextView txtInsurName = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurName == null) {
        break missingId;
      }

      id = R.id.txt_insure_carNumber;
      TextView txtInsureCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInsureCarNumber == null) {
        break missingId;
      }

      id = R.id.txt_insure_money;
      TextView txtInsureMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtInsureMoney == null) {
        break missingId;
      }

      id = R.id.txt_insure_person;
      TextView txtInsurePerson = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurePerson == null) {
        break missingId;
      }

      id = R.id.txt_insure_time;
      TextView txtInsureTime = ViewBindings.findChildViewById(rootView, id);
      if (txtInsureTime == null) {
        break missingId;
      }

      id = R.id.txt_state_name;
      TextView txtStateName = ViewBindings.findChildViewById(rootView, id);
      if (txtStateName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException even though
      // every child lookup passed.
      return new ItemInsuranceRecordBinding((LinearLayout) rootView, btnAgainInsure,
          btnContactService, btnRefund, btnReport, llButtomLine, llItemInsure, txtId,
          txtInsurName, txtInsureCarNumber, txtInsureMoney, txtInsurePerson, txtInsureTime,
          txtStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
