/*
 * Holds typed references to the views of the privacy-policy web dialog layout, including a
 * DWebView and the checkbox and buttons around it. inflate reads
 * R.layout.dialog_privacy_policy__web and calls bind. bind looks up the six children in
 * declaration order and builds the binding only when each one is present. Otherwise it throws an
 * exception naming the first id it failed on.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

import wendu.dsbridge.DWebView;

public final class DialogPrivacyPolicyWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnIsRead;

  @NonNull
  public final Button btnNotAgree;

  @NonNull
  public final Button btnRead;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView txtDown;

  @NonNull
  public final DWebView webview;

  private DialogPrivacyPolicyWebBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox btnIsRead, @NonNull Button btnNotAgree, @NonNull Button btnRead,
      @NonNull LinearLayout head, @NonNull TextView txtDown, @NonNull DWebView webview) {
    this.rootView = rootView;
    this.btnIsRead = btnIsRead;
    this.btnNotAgree = btnNotAgree;
    this.btnRead = btnRead;
    this.head = head;
    this.txtDown = txtDown;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload never attaches the root, which leaves the caller to add it, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater, and the next step does the adding, so
    // the root joins the parent only once.
    View root = inflater.inflate(R.layout.dialog_privacy_policy__web, parent, false);
    // Passing true with a null parent makes addView dereference null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyWebBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. The first null ends the block with id still set to that
    // view's id, so later views are not checked.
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

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.txt_down;
      TextView txtDown = ViewBindings.findChildViewById(rootView, id);
      if (txtDown == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic lookup is cast to DWebView on assignment. A view with this id but of another
      // type therefore fails with ClassCastException instead of coming back null.
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all six children were found.
      return new DialogPrivacyPolicyWebBinding((RelativeLayout) rootView, btnIsRead, btnNotAgree,
          btnRead, head, txtDown, webview);
    }
    // The id left over from the failed step is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
