/*
 * Connects the form layout for adding a policyholder to its sixteen views. inflate builds the tree
 * and calls bind, which looks up each child in one fixed order and passes them, with the root, to
 * a private constructor. The public fields are final, so callers read the views directly and the
 * holder never changes after binding. Both the company group (cvCompany and its edit fields) and
 * the personal group (cvPersonal and its edit fields) are required, so both must exist in the
 * layout for binding to succeed. The first child that is not found aborts the sequence.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

/**
 * 保险添加投保人
 */
public final class ActivityInsurePersonAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInsurePerson;

  @NonNull
  public final CardView cvCompany;

  @NonNull
  public final CardView cvPersonal;

  @NonNull
  public final EditText editCompanyAddress;

  @NonNull
  public final EditText editCompanyCode;

  @NonNull
  public final EditText editCompanyConnect;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editCompanyPhone;

  @NonNull
  public final EditText editPersonalAddress;

  @NonNull
  public final EditText editPersonalName;

  @NonNull
  public final EditText editPersonalPhone;

  @NonNull
  public final EditText editPersonalSfz;

  /**
   * Declared and looked up as a TextView, unlike the EditText fields around it.
   */
  @NonNull
  public final TextView editType;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPersonalAddress;

  /**
   * Private, so instances come only from bind. That guarantees every argument is a view actually
   * found under the root.
   */
  private ActivityInsurePersonAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInsurePerson, @NonNull CardView cvCompany, @NonNull CardView cvPersonal,
      @NonNull EditText editCompanyAddress, @NonNull EditText editCompanyCode,
      @NonNull EditText editCompanyConnect, @NonNull EditText editCompanyName,
      @NonNull EditText editCompanyPhone, @NonNull EditText editPersonalAddress,
      @NonNull EditText editPersonalName, @NonNull EditText editPersonalPhone,
      @NonNull EditText editPersonalSfz, @NonNull TextView editType, @NonNull LinearLayout head,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llPersonalAddress) {
    this.rootView = rootView;
    this.btnInsurePerson = btnInsurePerson;
    this.cvCompany = cvCompany;
    this.cvPersonal = cvPersonal;
    this.editCompanyAddress = editCompanyAddress;
    this.editCompanyCode = editCompanyCode;
    this.editCompanyConnect = editCompanyConnect;
    this.editCompanyName = editCompanyName;
    this.editCompanyPhone = editCompanyPhone;
    this.editPersonalAddress = editPersonalAddress;
    this.editPersonalName = editPersonalName;
    this.editPersonalPhone = editPersonalPhone;
    this.editPersonalSfz = editPersonalSfz;
    this.editType = editType;
    this.head = head;
    this.llAddress = llAddress;
    this.llPersonalAddress = llPersonalAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind received, already narrowed to ConstraintLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityInsurePersonAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params until something
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsurePersonAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens below instead. So parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_insure_person_add, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsurePersonAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break always leaves the failing id behind. For
    // example, if btnInsurePerson is found but the view for 2131298313 is not, id is 2131298313 at
    // the break. The message then names that resource, and the fourteen later lookups never run.
    missingId: {
      id = R.id.btn_insure_person;
      Button btnInsurePerson = ViewBindings.findChildViewById(rootView, id);
      if (btnInsurePerson == null) {
        break missingId;
      }

      id = R.id.cv_company;
      CardView cvCompany = ViewBindings.findChildViewById(rootView, id);
      if (cvCompany == null) {
        break missingId;
      }

      id = R.id.cv_personal;
      CardView cvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonal == null) {
        break missingId;
      }

      id = R.id.edit_company_address;
      EditText editCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyAddress == null) {
        break missingId;
      }

      id = R.id.edit_company_code;
      EditText editCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyCode == null) {
        break missingId;
      }

      id = R.id.edit_company_connect;
      EditText editCompanyConnect = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyConnect == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_company_phone;
      EditText editCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyPhone == null) {
        break missingId;
      }

      id = R.id.edit_personal_address;
      EditText editPersonalAddress = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalAddress == null) {
        break missingId;
      }

      id = R.id.edit_personal_name;
      EditText editPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalName == null) {
        break missingId;
      }

      id = R.id.edit_personal_phone;
      EditText editPersonalPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalPhone == null) {
        break missingId;
      }

      id = R.id.edit_personal_sfz;
      EditText editPersonalSfz = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalSfz == null) {
        break missingId;
      }

      id = R.id.edit_type;
      TextView editType = ViewBindings.findChildViewById(rootView, id);
      if (editType == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from the imported R class rather than
      // written as a literal.
      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_personal_address;
      LinearLayout llPersonalAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalAddress == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast needs the layout's root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ActivityInsurePersonAddBinding((ConstraintLayout) rootView, btnInsurePerson,
          cvCompany, cvPersonal, editCompanyAddress, editCompanyCode, editCompanyConnect,
          editCompanyName, editCompanyPhone, editPersonalAddress, editPersonalName,
          editPersonalPhone, editPersonalSfz, editType, head, llAddress, llPersonalAddress);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable resource
    // name so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
