/*
 * Wraps the inflated layout activity_goods_in_bak in an object that exposes its root
 * RelativeLayout and sixty-three child views as typed final fields, so callers reach the views
 * without repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind resolves every child id in a fixed order. It then either hands all the results to the
 * private constructor or throws, naming the first id it could not find. Once built, the object
 * holds no other state and never changes its references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. Every field is
 * final, so a holder can read any view directly but can never swap one out after bind returns.
 */
public final class ActivityGoodsInBakBinding implements ViewBinding {
  /**
   * The top of the inflated hierarchy. bind casts the view it is given to RelativeLayout before
   * storing it here, so the layout's root element must be a RelativeLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialButton to match the type bind assigns the found view to. If the element type
   * in the layout changes without this field changing, bind throws ClassCastException at the
   * lookup rather than the missing-view error.
   */
  @NonNull
  public final MaterialButton btnBusiness;

  /**
   * Declared as a plain Button while its sibling buttons are MaterialButton. Since MaterialButton
   * extends Button, either element type in the layout satisfies this field.
   */
  @NonNull
  public final Button btnNavigation;

  @NonNull
  public final MaterialButton btnPayGoods;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView callme;

  /**
   * Uses the CircleImageView widget from the imported face-platform UI library, so bind only
   * succeeds when the view under hear_img is that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView hearImg;

  @NonNull
  public final ImageView imgAlreadyVoid;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final ImageView ivCopyText;

  /**
   * A RelativeLayout container rather than a single widget, so any visibility or click change made
   * through it applies to everything inside it at once.
   */
  @NonNull
  public final RelativeLayout lineCall;

  /**
   * These LinearLayout containers are required like every other field. findViewById still finds
   * views whose visibility is GONE, so a container hidden at runtime must still exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llEndPathway;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llInvoiceAfterMoney;

  @NonNull
  public final LinearLayout llStartDistance;

  @NonNull
  public final LinearLayout llStartPathway;

  @NonNull
  public final MaterialButton nbConnect;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  /**
   * rlCenter, rlCenter2 and rlCenter3 form three parallel copies of one group, as do the
   * rlTimeline, tvAcceptStation, tvAcceptTime, tvDot and tvTopLine triples below. Each copy has
   * its own id, so the layout must contain all three even when a screen shows fewer.
   */
  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlCenter2;

  @NonNull
  public final RelativeLayout rlCenter3;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final RelativeLayout rlTimeline2;

  @NonNull
  public final RelativeLayout rlTimeline3;

  @NonNull
  public final TextView textInfoMoney;

  @NonNull
  public final TextView textInfoRefundMoney;

  @NonNull
  public final TextView tvAcceptStation;

  @NonNull
  public final TextView tvAcceptStation2;

  @NonNull
  public final TextView tvAcceptStation3;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvAcceptTime2;

  @NonNull
  public final TextView tvAcceptTime3;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  @NonNull
  public final TextView tvGoodsNo;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvTopLine2;

  @NonNull
  public final TextView tvTopLine3;

  @NonNull
  public final TextView tvWarn;

  /**
   * The address and province fields come in start, end and pathway variants. bind requires every
   * one of them, so removing any one from the layout breaks binding for the whole screen.
   */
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
  public final TextView txtHtmlUrl;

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
   * Private, so the only way to obtain an instance is through bind or the inflate methods. Those
   * ensure that every argument was found and is non-null before this runs.
   */
  private ActivityGoodsInBakBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBusiness, @NonNull Button btnNavigation,
      @NonNull MaterialButton btnPayGoods, @NonNull MaterialButton btnShare,
      @NonNull ImageView callme, @NonNull CircleImageView hearImg,
      @NonNull ImageView imgAlreadyVoid, @NonNull ImageView ivConversation,
      @NonNull ImageView ivCopyText, @NonNull RelativeLayout lineCall,
      @NonNull LinearLayout llEndPathway, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llInvoiceAfterMoney, @NonNull LinearLayout llStartDistance,
      @NonNull LinearLayout llStartPathway, @NonNull MaterialButton nbConnect,
      @NonNull TextView price, @NonNull TextView price2, @NonNull RelativeLayout rlCenter,
      @NonNull RelativeLayout rlCenter2, @NonNull RelativeLayout rlCenter3,
      @NonNull RelativeLayout rlTimeline, @NonNull RelativeLayout rlTimeline2,
      @NonNull RelativeLayout rlTimeline3, @NonNull TextView textInfoMoney,
      @NonNull TextView textInfoRefundMoney, @NonNull TextView tvAcceptStation,
      @NonNull TextView tvAcceptStation2, @NonNull TextView tvAcceptStation3,
      @NonNull TextView tvAcceptTime, @NonNull TextView tvAcceptTime2,
      @NonNull TextView tvAcceptTime3, @NonNull TextView tvDot, @NonNull TextView tvDot2,
      @NonNull TextView tvDot3, @NonNull TextView tvGoodsNo, @NonNull TextView tvTopLine,
      @NonNull TextView tvTopLine2, @NonNull TextView tvTopLine3, @NonNull TextView tvWarn,
      @NonNull TextView txtAddressEnd, @NonNull TextView txtAddressEndPathway,
      @NonNull TextView txtAddressStart, @NonNull TextView txtAddressStartPathway,
      @NonNull TextView txtCarLong, @NonNull TextView txtCarType, @NonNull TextView txtCompanyName,
      @NonNull TextView txtContactName, @NonNull TextView txtDistance,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsType, @NonNull TextView txtHtmlUrl,
      @NonNull TextView txtLoadUnload, @NonNull TextView txtLoadingDate,
      @NonNull TextView txtMemoOut, @NonNull TextView txtProvincesEnd,
      @NonNull TextView txtProvincesEndPathway, @NonNull TextView txtProvincesStart,
      @NonNull TextView txtProvincesStartPathway, @NonNull TextView txtReleaseTime,
      @NonNull TextView txtRoute, @NonNull TextView txtStartDistance,
      @NonNull TextView txtWeightVolume) {
    // Plain assignments with no checks. The @NonNull guarantee on each field rests entirely on
    // bind having rejected nulls first.
    this.rootView = rootView;
    this.btnBusiness = btnBusiness;
    this.btnNavigation = btnNavigation;
    this.btnPayGoods = btnPayGoods;
    this.btnShare = btnShare;
    this.callme = callme;
    this.hearImg = hearImg;
    this.imgAlreadyVoid = imgAlreadyVoid;
    this.ivConversation = ivConversation;
    this.ivCopyText = ivCopyText;
    this.lineCall = lineCall;
    this.llEndPathway = llEndPathway;
    this.llInvoice = llInvoice;
    this.llInvoiceAfterMoney = llInvoiceAfterMoney;
    this.llStartDistance = llStartDistance;
    this.llStartPathway = llStartPathway;
    this.nbConnect = nbConnect;
    this.price = price;
    this.price2 = price2;
    this.rlCenter = rlCenter;
    this.rlCenter2 = rlCenter2;
    this.rlCenter3 = rlCenter3;
    this.rlTimeline = rlTimeline;
    this.rlTimeline2 = rlTimeline2;
    this.rlTimeline3 = rlTimeline3;
    this.textInfoMoney = textInfoMoney;
    this.textInfoRefundMoney = textInfoRefundMoney;
    this.tvAcceptStation = tvAcceptStation;
    this.tvAcceptStation2 = tvAcceptStation2;
    this.tvAcceptStation3 = tvAcceptStation3;
    this.tvAcceptTime = tvAcceptTime;
    this.tvAcceptTime2 = tvAcceptTime2;
    this.tvAcceptTime3 = tvAcceptTime3;
    this.tvDot = tvDot;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvGoodsNo = tvGoodsNo;
    this.tvTopLine = tvTopLine;
    this.tvTopLine2 = tvTopLine2;
    this.tvTopLine3 = tvTopLine3;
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
    this.txtHtmlUrl = txtHtmlUrl;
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
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no parent-generated layout params and
   * stays detached until the caller adds it somewhere itself.
   */
  @NonNull
  public static ActivityGoodsInBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityGoodsInBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested, so LayoutInflater only uses parent to
    // build fitting layout params for the root. Attaching is done separately below, so the
    // returned root is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_goods_in_bak, parent, false);
    // With attachToParent true and parent null, this branch throws NullPointerException from
    // addView. With a parent given and attachToParent false, the root keeps the parent's layout
    // params but is not added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. A missing required view therefore still throws even
    // though the root may already sit in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be this layout's RelativeLayout root with every required id
   * among its descendants. Nothing is inflated or attached here. Each call returns a new binding,
   * so binding the same root twice yields two objects pointing at the same views.
   */
  @NonNull
  public static ActivityGoodsInBakBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A labeled block gives all lookups one shared failure path. Any lookup that comes back null
    // breaks out to the code after the block, and only a run that finds every view reaches the
    // return inside it.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The error message depends on keeping this assign-then-look-up order.
      id = R.id.btn_business;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to the declared local type, so a
      // view of an incompatible class fails here with ClassCastException.
      MaterialButton btnBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnBusiness == null) {
        // Example: if btn_business is present but btn_navigation is absent, the block is left with
        // id equal to R.id.btn_navigation and the exception names that resource. None of the
        // lookups after it run.
        break missingId;
      }

      id = R.id.btn_navigation;
      Button btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_payGoods;
      MaterialButton btnPayGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnPayGoods == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.callme;
      ImageView callme = ViewBindings.findChildViewById(rootView, id);
      if (callme == null) {
        break missingId;
      }

      id = R.id.hear_img;
      // The declared local type here is CircleImageView. A plain ImageView left under hear_img in
      // the layout would be found by the lookup but fail the cast at this assignment.
      CircleImageView hearImg = ViewBindings.findChildViewById(rootView, id);
      if (hearImg == null) {
        break missingId;
      }

      id = R.id.img_already_void;
      ImageView imgAlreadyVoid = ViewBindings.findChildViewById(rootView, id);
      if (imgAlreadyVoid == null) {
        break missingId;
      }

      id = R.id.iv_conversation;
      ImageView ivConversation = ViewBindings.findChildViewById(rootView, id);
      if (ivConversation == null) {
        break missingId;
      }

      id = R.id.iv_copy_text;
      ImageView ivCopyText = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyText == null) {
        break missingId;
      }

      id = R.id.lineCall;
      RelativeLayout lineCall = ViewBindings.findChildViewById(rootView, id);
      if (lineCall == null) {
        break missingId;
      }

      id = R.id.llEndPathway;
      LinearLayout llEndPathway = ViewBindings.findChildViewById(rootView, id);
      if (llEndPathway == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_invoice_after_money;
      LinearLayout llInvoiceAfterMoney = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceAfterMoney == null) {
        break missingId;
      }

      id = R.id.llStartDistance;
      LinearLayout llStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (llStartDistance == null) {
        break missingId;
      }

      id = R.id.llStartPathway;
      LinearLayout llStartPathway = ViewBindings.findChildViewById(rootView, id);
      if (llStartPathway == null) {
        break missingId;
      }

      id = R.id.nb_connect;
      MaterialButton nbConnect = ViewBindings.findChildViewById(rootView, id);
      if (nbConnect == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      // Lookups run in field order. When several views are missing at once, only the first in this
      // sequence is reported, so fixing one may reveal the next on the following run.
      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_center_2;
      RelativeLayout rlCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter2 == null) {
        break missingId;
      }

      id = R.id.rl_center_3;
      RelativeLayout rlCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter3 == null) {
        break missingId;
      }

      id = R.id.rl_timeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.rl_timeline_2;
      RelativeLayout rlTimeline2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline2 == null) {
        break missingId;
      }

      id = R.id.rl_timeline_3;
      RelativeLayout rlTimeline3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline3 == null) {
        break missingId;
      }

      id = R.id.textInfoMoney;
      TextView textInfoMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInfoMoney == null) {
        break missingId;
      }

      id = R.id.textInfoRefundMoney;
      TextView textInfoRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (textInfoRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_accept_station;
      TextView tvAcceptStation = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptStation == null) {
        break missingId;
      }

      id = R.id.tv_accept_station_2;
      TextView tvAcceptStation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptStation2 == null) {
        break missingId;
      }

      id = R.id.tv_accept_station_3;
      TextView tvAcceptStation3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptStation3 == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_accept_time_2;
      TextView tvAcceptTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime2 == null) {
        break missingId;
      }

      id = R.id.tv_accept_time_3;
      TextView tvAcceptTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime3 == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_dot_2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot_3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_goodsNo;
      TextView tvGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNo == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tv_top_line_2;
      TextView tvTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine2 == null) {
        break missingId;
      }

      id = R.id.tv_top_line_3;
      TextView tvTopLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine3 == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.txtAddressEnd;
      TextView txtAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressEnd == null) {
        break missingId;
      }

      id = R.id.txtAddressEndPathway;
      TextView txtAddressEndPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressEndPathway == null) {
        break missingId;
      }

      id = R.id.txtAddressStart;
      TextView txtAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressStart == null) {
        break missingId;
      }

      id = R.id.txtAddressStartPathway;
      TextView txtAddressStartPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressStartPathway == null) {
        break missingId;
      }

      id = R.id.txtCarLong;
      TextView txtCarLong = ViewBindings.findChildViewById(rootView, id);
      if (txtCarLong == null) {
        break missingId;
      }

      id = R.id.txtCarType;
      TextView txtCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtCarType == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtGoodsName;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsType;
      TextView txtGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsType == null) {
        break missingId;
      }

      id = R.id.txtHtmlUrl;
      TextView txtHtmlUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtHtmlUrl == null) {
        break missingId;
      }

      id = R.id.txtLoadUnload;
      TextView txtLoadUnload = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadUnload == null) {
        break missingId;
      }

      id = R.id.txtLoadingDate;
      TextView txtLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingDate == null) {
        break missingId;
      }

      id = R.id.txtMemoOut;
      TextView txtMemoOut = ViewBindings.findChildViewById(rootView, id);
      if (txtMemoOut == null) {
        break missingId;
      }

      id = R.id.txtProvincesEnd;
      TextView txtProvincesEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesEnd == null) {
        break missingId;
      }

      id = R.id.txtProvincesEndPathway;
      TextView txtProvincesEndPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesEndPathway == null) {
        break missingId;
      }

      id = R.id.txtProvincesStart;
      TextView txtProvincesStart = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesStart == null) {
        break missingId;
      }

      id = R.id.txtProvincesStartPathway;
      TextView txtProvincesStartPathway = ViewBindings.findChildViewById(rootView, id);
      if (txtProvincesStartPathway == null) {
        break missingId;
      }

      id = R.id.txtReleaseTime;
      TextView txtReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseTime == null) {
        break missingId;
      }

      id = R.id.txtRoute;
      TextView txtRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtRoute == null) {
        break missingId;
      }

      id = R.id.txtStartDistance;
      TextView txtStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDistance == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means all sixty-three children were found
      // and are non-null.
      id = R.id.txtWeightVolume;
      TextView txtWeightVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtWeightVolume == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups succeed. A
      // root of the wrong class is therefore reported as ClassCastException rather than as a
      // missing view.
      return new ActivityGoodsInBakBinding((RelativeLayout) rootView, btnBusiness, btnNavigation,
          btnPayGoods, btnShare, callme, hearImg, imgAlreadyVoid, ivConversation, ivCopyText,
          lineCall, llEndPathway, llInvoice, llInvoiceAfterMoney, llStartDistance, llStartPathway,
          nbConnect, price, price2, rlCenter, rlCenter2, rlCenter3, rlTimeline, rlTimeline2,
          rlTimeline3, textInfoMoney, textInfoRefundMoney, tvAcceptStation, tvAcceptStation2,
          tvAcceptStation3, tvAcceptTime, tvAcceptTime2, tvAcceptTime3, tvDot, tvDot2, tvDot3,
          tvGoodsNo, tvTopLine, tvTopLine2, tvTopLine3, tvWarn, txtAddressEnd,
          txtAddressEndPathway, txtAddressStart, txtAddressStartPathway, txtCarLong, txtCarType,
          txtCompanyName, txtContactName, txtDistance, txtGoodsName, txtGoodsType, txtHtmlUrl,
          txtLoadUnload, txtLoadingDate, txtMemoOut, txtProvincesEnd, txtProvincesEndPathway,
          txtProvincesStart, txtProvincesStartPathway, txtReleaseTime, txtRoute, txtStartDistance,
          txtWeightVolume);
    }
    // Only reached after a break, when id holds the failing resource id. getResourceName turns it
    // into the package-qualified name of the form package:id/entry, which shows exactly which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends binding with this NullPointerException carrying the resource
    // name. Nothing is returned and no partial binding exists, so callers either get every view or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
