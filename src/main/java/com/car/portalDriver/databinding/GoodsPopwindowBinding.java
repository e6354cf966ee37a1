/*
 * Holds references to the seven text views of the goods_popwindow layout through view binding,
 * with no data binding or update logic. inflate creates the view detached, optionally attaches it,
 * and passes it to bind. bind resolves each text view by id in order and throws on the first one
 * that is absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class GoodsPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsCarLength;

  @NonNull
  public final TextView goodsCarWidth;

  @NonNull
  public final TextView goodsCompany;

  @NonNull
  public final TextView goodsContract;

  @NonNull
  public final TextView goodsLoadingTime;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsType;

  private GoodsPopwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsCarLength,
      @NonNull TextView goodsCarWidth, @NonNull TextView goodsCompany,
      @NonNull TextView goodsContract, @NonNull TextView goodsLoadingTime,
      @NonNull TextView goodsName, @NonNull TextView goodsType) {
    this.rootView = rootView;
    this.goodsCarLength = goodsCarLength;
    this.goodsCarWidth = goodsCarWidth;
    this.goodsCompany = goodsCompany;
    this.goodsContract = goodsContract;
    this.goodsLoadingTime = goodsLoadingTime;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params, and attaching is done separately so bind
    // runs on the same view either way; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.goods_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns that
    // id into the error message.
    missingId: {
      id = R.id.goodsCarLength;
      // Only descendants of rootView are searched, and a view of the wrong class under this id
      // fails with ClassCastException rather than being reported missing.
      TextView goodsCarLength = ViewBindings.findChildViewById(rootView, id);
      if (goodsCarLength == null) {
        break missingId;
      }

      id = R.id.goodsCarWidth;
      TextView goodsCarWidth = ViewBindings.findChildViewById(rootView, id);
      if (goodsCarWidth == null) {
        break missingId;
      }

      id = R.id.goodsCompany;
      TextView goodsCompany = ViewBindings.findChildViewById(rootView, id);
      if (goodsCompany == null) {
        break missingId;
      }

      id = R.id.goodsContract;
      TextView goodsContract = ViewBindings.findChildViewById(rootView, id);
      if (goodsContract == null) {
        break missingId;
      }

      id = R.id.goodsLoadingTime;
      TextView goodsLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsLoadingTime == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsType;
      TextView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new GoodsPopwindowBinding((LinearLayout) rootView, goodsCarLength, goodsCarWidth,
          goodsCompany, goodsContract, goodsLoadingTime, goodsName, goodsType);
    }
    // getResourceName gives the readable resource name of the first missing view for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
