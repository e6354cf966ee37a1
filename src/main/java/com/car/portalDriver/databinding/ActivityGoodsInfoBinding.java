/*
 * Builds a typed holder for the goods-detail screen's views. inflate turns a fixed layout resource
 * into a view tree, bind looks up each required child under the root LinearLayout, and the private
 * constructor stores the results in final fields. bind is the only path to an instance, whether
 * callers use either inflate overload or call bind on a tree they inflated themselves. Every field
 * is therefore non-null once construction succeeds, and no partial binding is ever returned: a
 * missing child ends binding with a NullPointerException naming the absent resource.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.view.BaseTitleView;

public final class ActivityGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lineCall;

  @NonNull
  public final TextView txtCarLength;

  @NonNull
  public final TextView txtCarWidth;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtDischargeAddress;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsType;

  @NonNull
  public final TextView txtLoadingAddress;

  @NonNull
  public final TextView txtLoadingDate;

  @NonNull
  public final TextView txtReleaseTime;

  private ActivityGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleView baseTitleView, @NonNull ImageView img,
      @NonNull LinearLayout lineCall, @NonNull TextView txtCarLength,
      @NonNull TextView txtCarWidth, @NonNull TextView txtCompanyName,
      @NonNull TextView txtContactName, @NonNull TextView txtDischargeAddress,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsType,
      @NonNull TextView txtLoadingAddress, @NonNull TextView txtLoadingDate,
      @NonNull TextView txtReleaseTime) {
    // Only bind calls this, after every lookup has succeeded, so each argument is already known to
    // be non-null and nothing is checked again here.
    this.rootView = rootView;
    this.baseTitleView = baseTitleView;
    this.img = img;
    this.lineCall = lineCall;
    this.txtCarLength = txtCarLength;
    this.txtCarWidth = txtCarWidth;
    this.txtCompanyName = txtCompanyName;
    this.txtContactName = txtContactName;
    this.txtDischargeAddress = txtDischargeAddress;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsType = txtGoodsType;
    this.txtLoadingAddress = txtLoadingAddress;
    this.txtLoadingDate = txtLoadingDate;
    this.txtReleaseTime = txtReleaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so
    // layout_ attributes on the root element are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always false here and done separately below, so bind searches the same subtree either
    // way.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    // bind runs after the root was added, so if a child is missing the exception is thrown while
    // the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.baseTitleView;
      // findChildViewById's result type is taken from this variable, so a view of another class at
      // this id throws ClassCastException here instead of reaching the missing-view path.
      BaseTitleView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      // Unlike its neighbours this id comes from the imported R class rather than a literal; the
      // lookup and null check work the same way.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lineCall;
      LinearLayout lineCall = ViewBindings.findChildViewById(rootView, id);
      if (lineCall == null) {
        break missingId;
      }

      id = R.id.txt_car_length;
      TextView txtCarLength = ViewBindings.findChildViewById(rootView, id);
      if (txtCarLength == null) {
        break missingId;
      }

      id = R.id.txt_car_width;
      TextView txtCarWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtCarWidth == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txt_discharge_address;
      TextView txtDischargeAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDischargeAddress == null) {
        break missingId;
      }

      id = R.id.txt_goodsName;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsType;
      TextView txtGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsType == null) {
        break missingId;
      }

      id = R.id.txt_loading_address;
      TextView txtLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingAddress == null) {
        break missingId;
      }

      id = R.id.txtLoadingDate;
      TextView txtLoadingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingDate == null) {
        break missingId;
      }

      id = R.id.txt_releaseTime;
      TextView txtReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; it runs only after all thirteen children
      // were found, so a wrong root type shows up as ClassCastException, not the
      // NullPointerException below.
      return new ActivityGoodsInfoBinding((LinearLayout) rootView, baseTitleView, img, lineCall,
          txtCarLength, txtCarWidth, txtCompanyName, txtContactName, txtDischargeAddress,
          txtGoodsName, txtGoodsType, txtLoadingAddress, txtLoadingDate, txtReleaseTime);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // txtGoodsName is absent, id is 2131302448 and that id's resource name goes into the message.
    // getResourceName throws Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
