/*
 * Looks up every child view of the activity_assgin_order_search layout once and keeps each as a
 * typed, non-null field, so callers reach the screen's buttons, address and goods texts, and call
 * and chat icons without repeated id searches. Both inflate overloads end in bind, which is the
 * only caller of the private constructor, so an instance exists only after all thirty-six children
 * were found. Lookups run in a fixed order and stop at the first absent id, which becomes a
 * NullPointerException naming that id. The included title view is held as its own MytoolerBinding
 * rather than as a raw view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout; the
 * class is final and its constructor private, which leaves bind as the single factory that checks
 * the views.
 */
public final class ActivityAssginOrderSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout; bind gets it
   * by casting, so the layout's root element has to be a ConstraintLayout or bind fails with a
   * ClassCastException after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and was checked non-null by bind before construction, so
   * callers can use them without null checks for the binding's lifetime.
   */
  @NonNull
  public final Button btnAssginNo;

  @NonNull
  public final Button btnAssginYes;

  @NonNull
  public final ImageView callme;

  @NonNull
  public final CircleImageView hearImg;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final RelativeLayout lineCall;

  @NonNull
  public final LinearLayout llAssgin;

  @NonNull
  public final LinearLayout llEndPathway;

  @NonNull
  public final LinearLayout llStartDistance;

  @NonNull
  public final LinearLayout llStartPathway;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textInfoMoney;

  /**
   * Holds the object that MytoolerBinding.bind returned for the view with id title_layout, so that
   * included view's own children are reached through this object rather than through fields of
   * this class.
   */
  @NonNull
  public final MytoolerBinding titleLayout;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final TextView txtAddressEnd;

  @NonNull
  public final TextView txtAddressEndPathway;

  @NonNull
  public final TextView txtAddressStart;

  @NonNull
  public final TextView txtAddressStartPathway;

  @NonNull
  public final TextView txtCarLong;

  @NonNull
  public final TextView txtCarType;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsType;

  @NonNull
  public final TextView txtLoadUnload;

  @NonNull
  public final TextView txtLoadingDate;

  @NonNull
  public final TextView txtMemoOut;

  @NonNull
  public final TextView txtProvincesEnd;

  @NonNull
  public final TextView txtProvincesEndPathway;

  @NonNull
  public final TextView txtProvincesStart;

  @NonNull
  public final TextView txtProvincesStartPathway;

  @NonNull
  public final TextView txtReleaseTime;

  @NonNull
  public final TextView txtRoute;

  @NonNull
  public final TextView txtStartDistance;

  @NonNull
  public final TextView txtWeightVolume;

  /**
   * Only stores references and runs no checks, which is why it is private and reached solely from
   * bind. Argument order must match the field list exactly, because most parameters share the
   * TextView type and a swap would compile but wire the wrong views.
   */
  private ActivityAssginOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAssginNo, @NonNull Button btnAssginYes, @NonNull ImageView callme,
      @NonNull CircleImageView hearImg, @NonNull ImageView ivConversation,
      @NonNull RelativeLayout lineCall, @NonNull LinearLayout llAssgin,
      @NonNull LinearLayout llEndPathway, @NonNull LinearLayout llStartDistance,
      @NonNull LinearLayout llStartPathway, @NonNull TextView price, @NonNull TextView textInfoMoney,
      @NonNull MytoolerBinding titleLayout, @NonNull TextView tvWarn,
      @NonNull TextView txtAddressEnd, @NonNull TextView txtAddressEndPathway,
      @NonNull TextView txtAddressStart, @NonNull TextView txtAddressStartPathway,
      @NonNull TextView txtCarLong, @NonNull TextView txtCarType, @NonNull TextView txtCompanyName,
      @NonNull TextView txtContactName, @NonNull TextView txtDistance,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsType,
      @NonNull TextView txtLoadUnload, @NonNull TextView txtLoadingDate, @NonNull TextView txtMemoOut,
      @NonNull TextView txtProvincesEnd, @NonNull TextView txtProvincesEndPathway,
      @NonNull TextView txtProvincesStart, @NonNull TextView txtProvincesStartPathway,
      @NonNull TextView txtReleaseTime, @NonNull TextView txtRoute,
      @NonNull TextView txtStartDistance, @NonNull TextView txtWeightVolume) {
    this.rootView = rootView;
    this.btnAssginNo = btnAssginNo;
    this.btnAssginYes = btnAssginYes;
    this.callme = callme;
    this.hearImg = hearImg;
    this.ivConversation = ivConversation;
    this.lineCall = lineCall;
    this.llAssgin = llAssgin;
    this.llEndPathway = llEndPathway;
    this.llStartDistance = llStartDistance;
    this.llStartPathway = llStartPathway;
    this.price = price;
    this.textInfoMoney = textInfoMoney;
    this.titleLayout = titleLayout;
    this.tvWarn = tvWarn;
    this.txtAddressEnd = txtAddressEnd;
    this.txtAddressEndPathway = txtAddressEndPathway;
    this.txtAddressStart = txtAddressStart;
    this.txtAddressStartPathway = txtAddressStartPathway;
    this.txtCarLong = txtCarLong;
    this.txtCarType = txtCarType;
    this.txtCompanyName = txtCompanyName;
    this.txtContactName = txtContactName;
    this.txtDistance = txtDistance;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsType = txtGoodsType;
    this.txtLoadUnload = txtLoadUnload;
    this.txtLoadingDate = txtLoadingDate;
    this.txtMemoOut = txtMemoOut;
    this.txtProvincesEnd = txtProvincesEnd;
    this.txtProvincesEndPathway = txtProvincesEndPathway;
    this.txtProvincesStart = txtProvincesStart;
    this.txtProvincesStartPathway = txtProvincesStartPathway;
    this.txtReleaseTime = txtReleaseTime;
    this.txtRoute = txtRoute;
    this.txtStartDistance = txtStartDistance;
    this.txtWeightVolume = txtWeightVolume;
  }

  /**
   * Returns the view that bind received, cast once at construction; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is left detached, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityAssginOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it; a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityAssginOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent's
    // type while keeping the view detached, so the returned view is the layout root itself rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_assgin_order_search, parent, false);
    // Attaching by hand keeps that root reference; addView appends it as parent's last child with
    // the layout params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view an activity already inflated; throws
   * NullPointerException if any of the thirty-six ids is absent below the root, and
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityAssginOrderSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // The label marks a plain block, not a loop; each break skips the return and lands on the
    // error path with id still holding the lookup that failed, because id is reassigned just
    // before every search.
    missingId: {
      id = R.id.btnAssginNo;
      // findChildViewById searches the root's descendants and returns null when none matches. The
      // result goes straight into a typed local, so a view with this id but another class fails
      // with ClassCastException instead of the missing-view error. Lookups follow the
      // constructor's parameter order: if both button ids were absent, only btnAssginNo would be
      // reported.
      Button btnAssginNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAssginNo == null) {
        break missingId;
      }

      id = R.id.btnAssginYes;
      Button btnAssginYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAssginYes == null) {
        break missingId;
      }

      id = R.id.callme;
      ImageView callme = ViewBindings.findChildViewById(rootView, id);
      if (callme == null) {
        break missingId;
      }

      id = R.id.hearImg;
      CircleImageView hearImg = ViewBindings.findChildViewById(rootView, id);
      if (hearImg == null) {
        break missingId;
      }

      id = R.id.iv_conversation;
      ImageView ivConversation = ViewBindings.findChildViewById(rootView, id);
      if (ivConversation == null) {
        break missingId;
      }

      id = R.id.line_call;
      RelativeLayout lineCall = ViewBindings.findChildViewById(rootView, id);
      if (lineCall == null) {
        break missingId;
      }

      id = R.id.ll_assgin;
      LinearLayout llAssgin = ViewBindings.findChildViewById(rootView, id);
      if (llAssgin == null) {
        break missingId;
      }

      id = R.id.ll_end_pathway;
      LinearLayout llEndPathway = ViewBindings.findChildViewById(rootView, id);
      if (llEndPathway == null) {
        break missingId;
      }

      id = R.id.ll_start_distance;
      LinearLayout llStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (llStartDistance == null) {
        break missingId;
      }

      id = R.id.ll_start_pathway;
      LinearLayout llStartPathway = ViewBindings.findChildViewById(rootView, id);
      if (llStartPathway == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text_infoMoney;
      TextView textInfoMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInfoMoney == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Typed only as View because the class of the included layout's root belongs to that layout;
      // the null check still turns a missing include into the usual missing-id error.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; the constructor takes this MytoolerBinding in
      // that position, not the View.
      MytoolerBinding binding_titleLayout = MytoolerBinding.bind(titleLayout);

      id = R.id.tvWarn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.txt_address_end;
      TextView txtAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressEnd == null) {
        break missingId;
      }

      id = R.id.txt_address_end_pathway;
      TextView txtAddressEndPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressEndPathway == null) {
        break missingId;
      }

      id = R.id.txt_address_start;
      TextView txtAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressStart == null) {
        break missingId;
      }

      id = R.id.txt_address_start_pathway;
      TextView txtAddressStartPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressStartPathway == null) {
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

      id = R.id.txt_company_name;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_contact_name;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_goods_name;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txt_goods_type;
      TextView txtGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsType == null) {
        break missingId;
      }

      id = R.id.txt_loadUnload;
      TextView txtLoadUnload = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadUnload == null) {
        break missingId;
      }

      id = R.id.txt_loading_date;
      TextView txtLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingDate == null) {
        break missingId;
      }

      id = R.id.txt_memo_out;
      TextView txtMemoOut = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoOut == null) {
        break missingId;
      }

      id = R.id.txt_provinces_end;
      TextView txtProvincesEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesEnd == null) {
        break missingId;
      }

      id = R.id.txt_provinces_end_pathway;
      TextView txtProvincesEndPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesEndPathway == null) {
        break missingId;
      }

      id = R.id.txt_provinces_start;
      TextView txtProvincesStart = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesStart == null) {
        break missingId;
      }

      id = R.id.txt_provinces_start_pathway;
      TextView txtProvincesStartPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesStartPathway == null) {
        break missingId;
      }

      id = R.id.txt_releaseTime;
      TextView txtReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseTime == null) {
        break missingId;
      }

      id = R.id.txt_route;
      TextView txtRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtRoute == null) {
        break missingId;
      }

      id = R.id.txt_start_distance;
      TextView txtStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDistance == null) {
        break missingId;
      }

      id = R.id.txt_weight_volume;
      TextView txtWeightVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightVolume == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups succeeded; the cast that ties getRoot's
      // ConstraintLayout type to the actual root is the last step that can fail.
      return new ActivityAssginOrderSearchBinding((ConstraintLayout) rootView, btnAssginNo,
          btnAssginYes, callme, hearImg, ivConversation, lineCall, llAssgin, llEndPathway,
          llStartDistance, llStartPathway, price, textInfoMoney, binding_titleLayout, tvWarn,
          txtAddressEnd, txtAddressEndPathway, txtAddressStart, txtAddressStartPathway, txtCarLong,
          txtCarType, txtCompanyName, txtContactName, txtDistance, txtGoodsName, txtGoodsType,
          txtLoadUnload, txtLoadingDate, txtMemoOut, txtProvincesEnd, txtProvincesEndPathway,
          txtProvincesStart, txtProvincesStartPathway, txtReleaseTime, txtRoute, txtStartDistance,
          txtWeightVolume);
    }
    // Turns the failing integer id into its full resource name, of the form package:id/entry, so
    // the message names an entry such as price instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind and both inflate overloads need no
    // throws clause; the message is the fixed prefix followed by the name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
