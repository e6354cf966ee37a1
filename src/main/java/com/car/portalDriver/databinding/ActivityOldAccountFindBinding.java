/*
 * Wraps the view tree of the activity_old_account_find layout so callers get typed references to
 * its ten child views instead of calling findViewById themselves. Callers normally use one of the
 * inflate methods, which build the tree and pass its root to bind. bind can also be called
 * directly on a view already inflated from this layout. bind resolves every child before the
 * private constructor runs, so an instance exists only when all ten were found, and its fields
 * never change afterwards.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityOldAccountFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgIdcard;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtIdCard;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtStatusDesc;

  private ActivityOldAccountFindBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editPhone, @NonNull LinearLayout head, @NonNull ImageView imgFace,
      @NonNull ImageView imgIdcard, @NonNull TextView txtDesc, @NonNull TextView txtIdCard,
      @NonNull TextView txtName, @NonNull TextView txtPhone, @NonNull TextView txtStatusDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editPhone = editPhone;
    this.head = head;
    this.imgFace = imgFace;
    this.imgIdcard = imgIdcard;
    this.txtDesc = txtDesc;
    this.txtIdCard = txtIdCard;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtStatusDesc = txtStatusDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldAccountFindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldAccountFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the root itself and
    // returns the layout's own root rather than the parent, which is what bind needs. Here parent
    // only supplies layout parameters, and attaching happens below when requested. With
    // attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_old_account_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldAccountFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id naming that view. Checks run in field order and stop at the first miss. For example, if
    // btnSubmit is found but editPhone is not, id is R.id.editPhone and the later views are never
    // searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imgFace;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.imgIdcard;
      ImageView imgIdcard = ViewBindings.findChildViewById(rootView, id);
      if (imgIdcard == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtIdCard;
      TextView txtIdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtIdCard == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtStatusDesc;
      TextView txtStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusDesc == null) {
        break missingId;
      }

      return new ActivityOldAccountFindBinding((RelativeLayout) rootView, btnSubmit, editPhone,
          head, imgFace, imgIdcard, txtDesc, txtIdCard, txtName, txtPhone, txtStatusDesc);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: com.car.portalDriver:id/editPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
