/*
 * Collects the views of the dialog_sms_call layout into one object with typed, non-null fields.
 * Both inflate overloads end in bind, which also accepts a root inflated elsewhere. bind looks up
 * the list view and four text views under that root, then either builds the binding or throws. The
 * fields are set once in the private constructor, so a caller can keep the binding and reuse the
 * views without repeated lookups.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogSmsCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSmsList;

  @NonNull
  public final TextView mbtnCall;

  @NonNull
  public final TextView mbtnSms;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtTitle;

  private DialogSmsCallBinding(@NonNull LinearLayout rootView, @NonNull ListView lvSmsList,
      @NonNull TextView mbtnCall, @NonNull TextView mbtnSms, @NonNull TextView txtClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lvSmsList = lvSmsList;
    this.mbtnCall = mbtnCall;
    this.mbtnSms = mbtnSms;
    this.txtClose = txtClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params and the add
    // follows separately. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_sms_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_sms_list;
      ListView lvSmsList = ViewBindings.findChildViewById(rootView, id);
      if (lvSmsList == null) {
        break missingId;
      }

      id = R.id.mbtn_call;
      TextView mbtnCall = ViewBindings.findChildViewById(rootView, id);
      if (mbtnCall == null) {
        break missingId;
      }

      id = R.id.mbtn_sms;
      TextView mbtnSms = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSms == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogSmsCallBinding((LinearLayout) rootView, lvSmsList, mbtnCall, mbtnSms,
          txtClose, txtTitle);
    }
    // Reached only by a break, so id holds the first failed lookup. For example, a root lacking
    // txt_close stops there and txt_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
