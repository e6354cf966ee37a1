/*
 * Holds a reference to every view in the activity_goods_in layout that code needs, plus one
 * bindable variable, the click listener. The constructor fills all view fields once, and they
 * never change after that. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_goods_in. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements setClickListener and attaches the listener to the clickable views, so callers get an
 * instance through these factories rather than by constructing one.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;
import com.car.portalDriver.view.LinearGradientTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are public final and marked NonNull, so callers may read them directly after inflate or
 * bind; only the listener variable can change later.
 */
public abstract class ActivityGoodsInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBusiness;

  @NonNull
  public final TextView btnNavigation;

  @NonNull
  public final MaterialButton btnPayGoods;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Typed as CircleImageView from the face platform widget package, not a plain ImageView, so code
   * reaching it must use that type.
   */
  @NonNull
  public final CircleImageView hearImg;

  @NonNull
  public final ImageView imgAlreadyVoid;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgEndPathway;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgStartPathway;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final ImageView ivCopyText;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line5;

  @NonNull
  public final RelativeLayout lineCall;

  @NonNull
  public final RelativeLayout llEndPathway;

  @NonNull
  public final LinearLayout llGoodsInfo;

  /**
   * Several ll-prefixed fields are CardView, RelativeLayout or TextView rather than LinearLayout;
   * rely on the declared type, not the prefix.
   */
  @NonNull
  public final CardView llGoodsName;

  @NonNull
  public final CardView llInfoMoney;

  @NonNull
  public final CardView llInfoOp;

  /**
   * Declared as a TextView despite its ll prefix.
   */
  @NonNull
  public final TextView llInvoice;

  @NonNull
  public final CardView llInvoiceAfterMoney;

  @NonNull
  public final CardView llLoadingDate;

  @NonNull
  public final CardView llReleaseTime;

  @NonNull
  public final RelativeLayout llStartPathway;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CardView llTotalPrice;

  @NonNull
  public final MaterialButton nbConnect;

  /**
   * Both price and txtIm use the app's LinearGradientTextView, so they have whatever extra API
   * that class adds on top of TextView.
   */
  @NonNull
  public final LinearGradientTextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView textInfoMoney;

  @NonNull
  public final TextView textInfoRefundMoney;

  @NonNull
  public final TextView tvGoodsNo;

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
  public final TextView txtCarType;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtComplaint;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtDescKm;

  @NonNull
  public final TextView txtDevKmDesc;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtGoodsInfoDetail;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsState;

  @NonNull
  public final TextView txtHtmlUrl;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final LinearGradientTextView txtIm;

  @NonNull
  public final TextView txtLoadingDate;

  @NonNull
  public final TextView txtMemoOut;

  @NonNull
  public final TextView txtPayType;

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
  public final TextView txtTotal;

  @NonNull
  public final TextView txtWarnDesc;

  /**
   * Protected so the subclass writes it in setClickListener; it stays null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view parameters must arrive in exactly this order, because the subclass passes array slots
   * positionally; a swapped pair would store the wrong view or fail its cast. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  public ActivityGoodsInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBusiness, TextView btnNavigation, MaterialButton btnPayGoods,
      MaterialButton btnShare, CircleImageView hearImg, ImageView imgAlreadyVoid, ImageView imgEnd,
      ImageView imgEndPathway, ImageView imgMap, ImageView imgStart, ImageView imgStartPathway,
      ImageView ivConversation, ImageView ivCopyText, View line1, View line2, View line5,
      RelativeLayout lineCall, RelativeLayout llEndPathway, LinearLayout llGoodsInfo,
      CardView llGoodsName, CardView llInfoMoney, CardView llInfoOp, TextView llInvoice,
      CardView llInvoiceAfterMoney, CardView llLoadingDate, CardView llReleaseTime,
      RelativeLayout llStartPathway, LinearLayout llTop, CardView llTotalPrice,
      MaterialButton nbConnect, LinearGradientTextView price, TextView price2,
      TextView textInfoMoney, TextView textInfoRefundMoney, TextView tvGoodsNo, TextView tvWarn,
      TextView txtAddressEnd, TextView txtAddressEndPathway, TextView txtAddressStart,
      TextView txtAddressStartPathway, TextView txtCarType, TextView txtCompanyName,
      TextView txtComplaint, TextView txtContactName, TextView txtDescKm, TextView txtDevKmDesc,
      TextView txtDistance, TextView txtGoodsInfoDetail, TextView txtGoodsName,
      TextView txtGoodsState, TextView txtHtmlUrl, TextView txtId, LinearGradientTextView txtIm,
      TextView txtLoadingDate, TextView txtMemoOut, TextView txtPayType, TextView txtProvincesEnd,
      TextView txtProvincesEndPathway, TextView txtProvincesStart, TextView txtProvincesStartPathway,
      TextView txtReleaseTime, TextView txtRoute, TextView txtStartDistance, TextView txtTotal,
      TextView txtWarnDesc) {
    // The superclass must be set up before any field is stored; the remaining lines only copy each
    // argument into its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBusiness = btnBusiness;
    this.btnNavigation = btnNavigation;
    this.btnPayGoods = btnPayGoods;
    this.btnShare = btnShare;
    this.hearImg = hearImg;
    this.imgAlreadyVoid = imgAlreadyVoid;
    this.imgEnd = imgEnd;
    this.imgEndPathway = imgEndPathway;
    this.imgMap = imgMap;
    this.imgStart = imgStart;
    this.imgStartPathway = imgStartPathway;
    this.ivConversation = ivConversation;
    this.ivCopyText = ivCopyText;
    this.line1 = line1;
    this.line2 = line2;
    this.line5 = line5;
    this.lineCall = lineCall;
    this.llEndPathway = llEndPathway;
    this.llGoodsInfo = llGoodsInfo;
    this.llGoodsName = llGoodsName;
    this.llInfoMoney = llInfoMoney;
    this.llInfoOp = llInfoOp;
    this.llInvoice = llInvoice;
    this.llInvoiceAfterMoney = llInvoiceAfterMoney;
    this.llLoadingDate = llLoadingDate;
    this.llReleaseTime = llReleaseTime;
    this.llStartPathway = llStartPathway;
    this.llTop = llTop;
    this.llTotalPrice = llTotalPrice;
    this.nbConnect = nbConnect;
    this.price = price;
    this.price2 = price2;
    this.textInfoMoney = textInfoMoney;
    this.textInfoRefundMoney = textInfoRefundMoney;
    this.tvGoodsNo = tvGoodsNo;
    this.tvWarn = tvWarn;
    this.txtAddressEnd = txtAddressEnd;
    this.txtAddressEndPathway = txtAddressEndPathway;
    this.txtAddressStart = txtAddressStart;
    this.txtAddressStartPathway = txtAddressStartPathway;
    this.txtCarType = txtCarType;
    this.txtCompanyName = txtCompanyName;
    this.txtComplaint = txtComplaint;
    this.txtContactName = txtContactName;
    this.txtDescKm = txtDescKm;
    this.txtDevKmDesc = txtDevKmDesc;
    this.txtDistance = txtDistance;
    this.txtGoodsInfoDetail = txtGoodsInfoDetail;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsState = txtGoodsState;
    this.txtHtmlUrl = txtHtmlUrl;
    this.txtId = txtId;
    this.txtIm = txtIm;
    this.txtLoadingDate = txtLoadingDate;
    this.txtMemoOut = txtMemoOut;
    this.txtPayType = txtPayType;
    this.txtProvincesEnd = txtProvincesEnd;
    this.txtProvincesEndPathway = txtProvincesEndPathway;
    this.txtProvincesStart = txtProvincesStart;
    this.txtProvincesStartPathway = txtProvincesStartPathway;
    this.txtReleaseTime = txtReleaseTime;
    this.txtRoute = txtRoute;
    this.txtStartDistance = txtStartDistance;
    this.txtTotal = txtTotal;
    this.txtWarnDesc = txtWarnDesc;
  }

  /**
   * Implementations must store the listener in mClickListener and schedule a rebind so the new
   * value reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns whatever was last passed to setClickListener, or null if nothing has been set yet.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component and, through the Object overload, inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static ActivityGoodsInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot false when the parent, such as a list or a fragment container, adds the view
   * itself; root then only supplies layout parameters.
   */
  @NonNull
  public static ActivityGoodsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, so the layout id appears in only these
   * two places and in bind.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsInBinding>inflateInternal(inflater, R.layout.activity_goods_in, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root, so the returned root view has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsInBinding>inflateInternal(inflater, R.layout.activity_goods_in, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_goods_in, for example through
   * setContentView, instead of inflating a new one.
   */
  public static ActivityGoodsInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is an ActivityGoodsInBinding, which
    // holds as long as the view came from this layout.
    return (ActivityGoodsInBinding)bind(component, view, R.layout.activity_goods_in);
  }
}
