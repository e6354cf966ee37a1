/*
 * Inflates dialog_emergency_contract and binds two TextViews and two EditTexts under a
 * LinearLayout root. That root is also exposed through the container field. bind first takes the
 * root as container, then resolves the four child ids in order. It returns the binding only when
 * all are present and otherwise throws NullPointerException naming the first missing id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogEmergencyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * the same layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText tvTel;

  @NonNull
  public static DialogEmergencyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmergencyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_emergency_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogEmergencyContractBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView ivCancel, @NonNull EditText tvName,
      @NonNull TextView tvSave, @NonNull EditText tvTel) {
    this.rootView = rootView;
    this.container = container;
    this.ivCancel = ivCancel;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvTel = tvTel;
  }

  /**
   * The root cast runs before the labeled block, so a root that is not a LinearLayout fails with
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static DialogEmergencyContractBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the container.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Lookups run in the order iv_cancel, tv_name, tv_save, tv_tel. If tv_save is missing, the
    // break leaves id at tv_save and tv_tel is not searched.
    missingId: {
      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      EditText tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast root and container are the same view, passed twice.
      return new DialogEmergencyContractBinding((LinearLayout) rootView, container, ivCancel, tvName,
          tvSave, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
