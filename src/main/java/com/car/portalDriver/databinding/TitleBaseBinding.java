/*
 * Wraps one inflated layout whose root is a RelativeLayout and exposes its two ImageViews and two
 * TextViews as final fields. Callers either inflate the layout through an inflate overload or pass
 * an existing view to bind; both paths end in bind, which resolves every child by ID and only then
 * calls the private constructor. A binding therefore never exists with a missing child, and
 * getRoot returns the same root that bind received.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class TitleBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBaseMsg;

  @NonNull
  public final ImageView titleBaseReturn;

  @NonNull
  public final TextView titleBaseText;

  @NonNull
  public final TextView txtBaseHelp;

  private TitleBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBaseMsg,
      @NonNull ImageView titleBaseReturn, @NonNull TextView titleBaseText,
      @NonNull TextView txtBaseHelp) {
    this.rootView = rootView;
    this.titleBaseMsg = titleBaseMsg;
    this.titleBaseReturn = titleBaseReturn;
    this.titleBaseText = titleBaseText;
    this.txtBaseHelp = txtBaseHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout parameters and the inflated view,
    // not the parent, is returned; the addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // absent child, which the resource-name lookup below turns into a readable message.
    missingId: {
      id = R.id.title_base_msg;
      ImageView titleBaseMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleBaseMsg == null) {
        break missingId;
      }

      id = R.id.title_base_return;
      ImageView titleBaseReturn = ViewBindings.findChildViewById(rootView, id);
      if (titleBaseReturn == null) {
        break missingId;
      }

      id = R.id.title_base_text;
      TextView titleBaseText = ViewBindings.findChildViewById(rootView, id);
      if (titleBaseText == null) {
        break missingId;
      }

      id = R.id.txt_base_help;
      TextView txtBaseHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseHelp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException even when all four children were found.
      return new TitleBaseBinding((RelativeLayout) rootView, titleBaseMsg, titleBaseReturn,
          titleBaseText, txtBaseHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
