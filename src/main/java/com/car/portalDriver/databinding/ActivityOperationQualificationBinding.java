/*
 * Binds the activity_operation_qualification layout, exposing two text inputs, two image views, a
 * button, a RelativeLayout and five text views as final fields. inflate builds the layout and
 * passes the root to bind. bind looks up the eleven children in a fixed order, and the private
 * constructor runs only when all were found, so no field is ever null. getRoot returns the
 * LinearLayout at the top of the tree, which is what a caller attaches or sets as content.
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

public final class ActivityOperationQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOperatingCertificate;

  @NonNull
  public final EditText editOperationPermit;

  @NonNull
  public final ImageView ivOperation;

  /**
   * Declared and looked up as a Button, not an ImageView. The element with this id must therefore
   * be a Button or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button ivOperationSubmit;

  @NonNull
  public final ImageView ivOperationVice;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final TextView txtLeftCertificateNumber;

  @NonNull
  public final TextView txtLeftNumber;

  @NonNull
  public final TextView txtLeftTime;

  @NonNull
  public final TextView txtOperationDate;

  @NonNull
  public final TextView txtState;

  private ActivityOperationQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editOperatingCertificate, @NonNull EditText editOperationPermit,
      @NonNull ImageView ivOperation, @NonNull Button ivOperationSubmit,
      @NonNull ImageView ivOperationVice, @NonNull RelativeLayout rlBottomView,
      @NonNull TextView txtLeftCertificateNumber, @NonNull TextView txtLeftNumber,
      @NonNull TextView txtLeftTime, @NonNull TextView txtOperationDate,
      @NonNull TextView txtState) {
    this.rootView = rootView;
    this.editOperatingCertificate = editOperatingCertificate;
    this.editOperationPermit = editOperationPermit;
    this.ivOperation = ivOperation;
    this.ivOperationSubmit = ivOperationSubmit;
    this.ivOperationVice = ivOperationVice;
    this.rlBottomView = rlBottomView;
    this.txtLeftCertificateNumber = txtLeftCertificateNumber;
    this.txtLeftNumber = txtLeftNumber;
    this.txtLeftTime = txtLeftTime;
    this.txtOperationDate = txtOperationDate;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means LayoutInflater never attaches, so bind always receives the layout's own
    // root rather than the parent. When a parent is given, it only shapes the root's layout
    // parameters, and the attach is done below.
    View root = inflater.inflate(R.layout.activity_operation_qualification, parent, false);
    // attachToParent true with a null parent fails at addView, so callers who ask for attaching
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationQualificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several views are missing, since only
    // the first miss is reported. For example, with both ivOperation and txtState absent, id ends
    // as R.id.ivOperation and the search stops there.
    missingId: {
      id = R.id.editOperatingCertificate;
      EditText editOperatingCertificate = ViewBindings.findChildViewById(rootView, id);
      if (editOperatingCertificate == null) {
        break missingId;
      }

      id = R.id.editOperationPermit;
      EditText editOperationPermit = ViewBindings.findChildViewById(rootView, id);
      if (editOperationPermit == null) {
        break missingId;
      }

      id = R.id.ivOperation;
      ImageView ivOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.ivOperationSubmit;
      Button ivOperationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationSubmit == null) {
        break missingId;
      }

      id = R.id.ivOperationVice;
      ImageView ivOperationVice = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationVice == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.txtLeftCertificateNumber;
      TextView txtLeftCertificateNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCertificateNumber == null) {
        break missingId;
      }

      id = R.id.txtLeftNumber;
      TextView txtLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftNumber == null) {
        break missingId;
      }

      id = R.id.txtLeftTime;
      TextView txtLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTime == null) {
        break missingId;
      }

      id = R.id.txtOperationDate;
      TextView txtOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOperationDate == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // All eleven views are non-null here. Casting rootView to LinearLayout assumes the layout's
      // top element is one.
      return new ActivityOperationQualificationBinding((LinearLayout) rootView,
          editOperatingCertificate, editOperationPermit, ivOperation, ivOperationSubmit,
          ivOperationVice, rlBottomView, txtLeftCertificateNumber, txtLeftNumber, txtLeftTime,
          txtOperationDate, txtState);
    }
    // id still holds the value set just before the failing lookup, so the resource name identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
