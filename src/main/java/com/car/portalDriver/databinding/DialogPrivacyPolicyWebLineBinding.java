/*
 * Binds the line variant of the privacy-policy web dialog, which has a ConstraintLayout root
 * holding a read checkbox, two buttons and a DWebView. inflate reads
 * R.layout.dialog_privacy_policy__web_line and passes the root to bind. bind checks the four
 * children in order and throws an exception on the first one it cannot find.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

import wendu.dsbridge.DWebView;

public final class DialogPrivacyPolicyWebLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnIsRead;

  @NonNull
  public final Button btnNotAgree;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final DWebView webview;

  private DialogPrivacyPolicyWebLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnIsRead, @NonNull Button btnNotAgree, @NonNull Button btnRead,
      @NonNull DWebView webview) {
    this.rootView = rootView;
    this.btnIsRead = btnIsRead;
    this.btnNotAgree = btnNotAgree;
    this.btnRead = btnRead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyWebLineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyWebLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_policy__web_line, parent, false);
    // Attaching is done here by hand rather than by the inflater. This needs a non-null parent
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyWebLineBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.btn_is_read;
      CheckBox btnIsRead = ViewBindings.findChildViewById(rootView, id);
      if (btnIsRead == null) {
        break missingId;
      }

      id = R.id.btn_not_agree;
      Button btnNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAgree == null) {
        break missingId;
      }

      id = R.id.btn_read;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      // For example, if only webview is missing, the three earlier lookups succeed and the message
      // names webview.
      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new DialogPrivacyPolicyWebLineBinding((ConstraintLayout) rootView, btnIsRead,
          btnNotAgree, btnRead, webview);
    }
    // The failure surfaces as a NullPointerException carrying the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
