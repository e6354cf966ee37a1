/*
 * Binds choose_layout, a LinearLayout root with cancel and confirm buttons, a title TextView and
 * an inner LinearLayout named content. inflate builds the views, and bind looks up the four
 * children one by one and returns the holder. If a child is missing, bind instead throws with the
 * name of the first absent ID. The content field gives callers direct access to the inner
 * container.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDatetimeCancel;

  @NonNull
  public final Button btnDatetimeSure;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvTitle;

  private ChooseLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnDatetimeCancel,
      @NonNull Button btnDatetimeSure, @NonNull LinearLayout content, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDatetimeCancel = btnDatetimeCancel;
    this.btnDatetimeSure = btnDatetimeSure;
    this.content = content;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params. Attachment happens in the branch below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_datetime_cancel;
      Button btnDatetimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDatetimeCancel == null) {
        break missingId;
      }

      id = R.id.btn_datetime_sure;
      Button btnDatetimeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDatetimeSure == null) {
        break missingId;
      }

      // Both this ID and the one for tvTitle below come from other libraries' R classes, not the
      // app's own, so the layout must use exactly those IDs for bind to find the views.
      id = com.kwad.sdk.R.id.content;
      // The found view is assigned as a LinearLayout; if the view carrying this ID is another
      // type, the assignment fails with a ClassCastException.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.baidu.navisdk.embed.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ChooseLayoutBinding((LinearLayout) rootView, btnDatetimeCancel, btnDatetimeSure,
          content, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
