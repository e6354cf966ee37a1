/*
 * Binds the QR code screen's layout to typed references to its child views. The inflate overloads
 * inflate the layout resource without attaching it, optionally add it to the parent, and then pass
 * the root to bind. bind looks up every required child by id in a fixed order and stops at the
 * first view it cannot find, reporting that view's resource name in a NullPointerException. As a
 * result, an instance only exists when all eleven views are present. getRoot returns the
 * RelativeLayout the lookups ran against.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.view.LinearGradientTextView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout head;

  @NonNull
  public final ImageView imageUserQrcode;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQrcodeHint;

  @NonNull
  public final TextView txtAgent;

  @NonNull
  public final TextView txtQrType;

  @NonNull
  public final LinearGradientTextView txtRule;

  @NonNull
  public final TextView txtShare1;

  @NonNull
  public final TextView txtShare2;

  @NonNull
  public final TextView wxSharp;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout head,
      @NonNull ImageView imageUserQrcode, @NonNull LinearLayout llShare, @NonNull Toolbar toolbar,
      @NonNull TextView tvQrcodeHint, @NonNull TextView txtAgent, @NonNull TextView txtQrType,
      @NonNull LinearGradientTextView txtRule, @NonNull TextView txtShare1,
      @NonNull TextView txtShare2, @NonNull TextView wxSharp) {
    this.rootView = rootView;
    this.head = head;
    this.imageUserQrcode = imageUserQrcode;
    this.llShare = llShare;
    this.toolbar = toolbar;
    this.tvQrcodeHint = tvQrcodeHint;
    this.txtAgent = txtAgent;
    this.txtQrType = txtQrType;
    this.txtRule = txtRule;
    this.txtShare1 = txtShare1;
    this.txtShare2 = txtShare2;
    this.wxSharp = wxSharp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached, and its layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand makes inflate return the layout's own root instead
    // of the parent, which is the view bind needs. The parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the last id tried, which is the one reported.
    missingId: {
      id = R.id.head;
      AppBarLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.image_user_qrcode;
      ImageView imageUserQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageUserQrcode == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_hint;
      TextView tvQrcodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeHint == null) {
        break missingId;
      }

      id = R.id.txt_agent;
      TextView txtAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtAgent == null) {
        break missingId;
      }

      id = R.id.txt_qr_type;
      TextView txtQrType = ViewBindings.findChildViewById(rootView, id);
      if (txtQrType == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      LinearGradientTextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_pto_jpg;
      TextView txtShare1 = ViewBindings.findChildViewById(rootView, id);
      if (txtShare1 == null) {
        break missingId;
      }

      id = R.id.txt_pto_pdf;
      TextView txtShare2 = ViewBindings.findChildViewById(rootView, id);
      if (txtShare2 == null) {
        break missingId;
      }

      id = R.id.wx_sharp;
      TextView wxSharp = ViewBindings.findChildViewById(rootView, id);
      if (wxSharp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, in the same order as the
      // constructor parameters.
      return new ActivityQrcodeBinding((RelativeLayout) rootView, head, imageUserQrcode, llShare,
          toolbar, tvQrcodeHint, txtAgent, txtQrType, txtRule, txtShare1, txtShare2, wxSharp);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if head, imageUserQrcode and llShare are found but toolbar is not, id still holds
    // the toolbar id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
