/*
 * Gives typed access to the views of the activity_job_detail layout so callers do not look them up
 * by id themselves. Either inflate overload inflates the layout, optionally adds it to a parent
 * and hands the root to bind. bind looks up every required child by id in a fixed order. It then
 * either builds the binding or throws, naming the first id it could not find. Each field is set
 * once in the private constructor, so a binding always holds all 26 child views plus the
 * ScrollView root returned by getRoot.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

/**
 * Instances come only from bind, reached directly or through inflate, so every public field has
 * passed a null check.
 */
public final class ActivityJobDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContactPhone;

  /**
   * The ll fields are LinearLayout rows and the txt fields TextViews of the detail layout; all are
   * final and never null once constructed.
   */
  @NonNull
  public final LinearLayout llCarLong;

  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final LinearLayout llCashPledge;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llRecruitmentNum;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView txtCarLong;

  @NonNull
  public final TextView txtCarType;

  @NonNull
  public final TextView txtCashPledge;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDrivingExperience;

  @NonNull
  public final TextView txtGoods;

  @NonNull
  public final TextView txtJobDescription;

  @NonNull
  public final TextView txtJobType;

  @NonNull
  public final TextView txtLicenseType;

  @NonNull
  public final TextView txtPublisherName;

  @NonNull
  public final TextView txtRecruitmentNum;

  @NonNull
  public final TextView txtResidentCity;

  @NonNull
  public final TextView txtRoute;

  @NonNull
  public final TextView txtSalary;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that no caller can build a binding that skipped the lookups in bind; it only stores
   * its arguments.
   */
  private ActivityJobDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnContactPhone,
      @NonNull LinearLayout llCarLong, @NonNull LinearLayout llCarType,
      @NonNull LinearLayout llCashPledge, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llGoods, @NonNull LinearLayout llRecruitmentNum,
      @NonNull LinearLayout llRoute, @NonNull LinearLayout llTop, @NonNull TextView txtCarLong,
      @NonNull TextView txtCarType, @NonNull TextView txtCashPledge,
      @NonNull TextView txtCompanyName, @NonNull TextView txtCreateTime,
      @NonNull TextView txtDrivingExperience, @NonNull TextView txtGoods,
      @NonNull TextView txtJobDescription, @NonNull TextView txtJobType,
      @NonNull TextView txtLicenseType, @NonNull TextView txtPublisherName,
      @NonNull TextView txtRecruitmentNum, @NonNull TextView txtResidentCity,
      @NonNull TextView txtRoute, @NonNull TextView txtSalary, @NonNull TextView txtStatus,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContactPhone = btnContactPhone;
    this.llCarLong = llCarLong;
    this.llCarType = llCarType;
    this.llCashPledge = llCashPledge;
    this.llCompanyName = llCompanyName;
    this.llGoods = llGoods;
    this.llRecruitmentNum = llRecruitmentNum;
    this.llRoute = llRoute;
    this.llTop = llTop;
    this.txtCarLong = txtCarLong;
    this.txtCarType = txtCarType;
    this.txtCashPledge = txtCashPledge;
    this.txtCompanyName = txtCompanyName;
    this.txtCreateTime = txtCreateTime;
    this.txtDrivingExperience = txtDrivingExperience;
    this.txtGoods = txtGoods;
    this.txtJobDescription = txtJobDescription;
    this.txtJobType = txtJobType;
    this.txtLicenseType = txtLicenseType;
    this.txtPublisherName = txtPublisherName;
    this.txtRecruitmentNum = txtRecruitmentNum;
    this.txtResidentCity = txtResidentCity;
    this.txtRoute = txtRoute;
    this.txtSalary = txtSalary;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the new root rather than the
    // parent; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves this block, skips the return and goes to the error code with id still set to
    // the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that the value left after a break always belongs to
      // the missing view.
      id = R.id.btn_contact_phone;
      // The result is cast to the declared type on assignment, so a view of a different class
      // under this id throws ClassCastException instead of taking the missing-id path.
      Button btnContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPhone == null) {
        break missingId;
      }

      id = R.id.ll_car_long;
      LinearLayout llCarLong = ViewBindings.findChildViewById(rootView, id);
      if (llCarLong == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.ll_cash_pledge;
      LinearLayout llCashPledge = ViewBindings.findChildViewById(rootView, id);
      if (llCashPledge == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_recruitment_num;
      LinearLayout llRecruitmentNum = ViewBindings.findChildViewById(rootView, id);
      if (llRecruitmentNum == null) {
        break missingId;
      }

      id = R.id.ll_route;
      LinearLayout llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.txt_car_long;
      TextView txtCarLong = ViewBindings.findChildViewById(rootView, id);
      if (txtCarLong == null) {
        break missingId;
      }

      id = R.id.txt_car_type;
      TextView txtCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtCarType == null) {
        break missingId;
      }

      id = R.id.txt_cash_pledge;
      TextView txtCashPledge = ViewBindings.findChildViewById(rootView, id);
      if (txtCashPledge == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_create_time;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txt_driving_experience;
      TextView txtDrivingExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtDrivingExperience == null) {
        break missingId;
      }

      id = R.id.txt_goods;
      TextView txtGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtGoods == null) {
        break missingId;
      }

      id = R.id.txt_job_description;
      TextView txtJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDescription == null) {
        break missingId;
      }

      id = R.id.txt_job_type;
      TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txt_license_type;
      TextView txtLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (txtLicenseType == null) {
        break missingId;
      }

      id = R.id.txt_publisher_name;
      TextView txtPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (txtPublisherName == null) {
        break missingId;
      }

      id = R.id.txt_recruitment_num;
      TextView txtRecruitmentNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRecruitmentNum == null) {
        break missingId;
      }

      id = R.id.txt_resident_city;
      TextView txtResidentCity = ViewBindings.findChildViewById(rootView, id);
      if (txtResidentCity == null) {
        break missingId;
      }

      id = R.id.txt_route;
      TextView txtRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtRoute == null) {
        break missingId;
      }

      id = R.id.txt_salary;
      TextView txtSalary = ViewBindings.findChildViewById(rootView, id);
      if (txtSalary == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view; the ScrollView cast is the last check on
      // the layout's shape.
      return new ActivityJobDetailBinding((ScrollView) rootView, btnContactPhone, llCarLong,
          llCarType, llCashPledge, llCompanyName, llGoods, llRecruitmentNum, llRoute, llTop,
          txtCarLong, txtCarType, txtCashPledge, txtCompanyName, txtCreateTime, txtDrivingExperience,
          txtGoods, txtJobDescription, txtJobType, txtLicenseType, txtPublisherName,
          txtRecruitmentNum, txtResidentCity, txtRoute, txtSalary, txtStatus, txtTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows a
    // readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, when the binding is created, instead of later as a null field
    // during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
