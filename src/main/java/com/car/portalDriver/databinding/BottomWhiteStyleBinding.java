/*
 * Holds typed references to the three text views of the bottom_white_style layout, so callers can
 * reach them without their own findViewById calls. inflate creates the view tree and hands it to
 * bind. bind looks up every required child once and builds an immutable holder, or throws if a
 * child is absent. Callers use getRoot to place the RelativeLayout root and the public fields to
 * set text or listeners.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class BottomWhiteStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtPopuCenter;

  @NonNull
  public final TextView txtPrompt;

  private BottomWhiteStyleBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtPopuCenter, @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtPopuCenter = txtPopuCenter;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomWhiteStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomWhiteStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left false here and done by the explicit addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.bottom_white_style, parent, false);
    // attachToParent true needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomWhiteStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtPopuCenter;
      TextView txtPopuCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtPopuCenter == null) {
        break missingId;
      }

      id = R.id.txtPrompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type ends here in a
      // ClassCastException.
      return new BottomWhiteStyleBinding((RelativeLayout) rootView, txtCancel, txtPopuCenter,
          txtPrompt);
    }
    // id still holds the constant of the lookup that failed. For example, if only the first two
    // views were found it is R.id.txtPrompt, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
