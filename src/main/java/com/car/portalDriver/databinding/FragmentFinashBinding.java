/*
 * Binds a layout whose root is a LinearLayout to its two required buttons. inflate loads the
 * layout and delegates to bind, which looks up each button by id and stops at the first one that
 * is missing, failing with that id's resource name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class FragmentFinashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFinash;

  private FragmentFinashBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnFinash) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinash = btnFinash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so that bind always receives the
    // layout's own root and not the parent. If parent is null while attachToParent is true, the
    // next call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_finash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the message names the first missing button.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_finash;
      Button btnFinash = ViewBindings.findChildViewById(rootView, id);
      if (btnFinash == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout root LinearLayout. Any other view type
      // throws ClassCastException.
      return new FragmentFinashBinding((LinearLayout) rootView, btnCancel, btnFinash);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
