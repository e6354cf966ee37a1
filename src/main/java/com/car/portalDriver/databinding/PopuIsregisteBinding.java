/*
 * Binds a LinearLayout with two buttons and a text view, giving typed access to btnCencel,
 * btnLogin and txtToast. The inflate overloads build the view and call bind. bind looks up the
 * three children in the same order the fields are declared. The first one not found makes bind
 * throw a NullPointerException with that child's resource name. A binding is returned only when
 * all three are present.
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

@SuppressWarnings("unused")
public final class PopuIsregisteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCencel;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView txtToast;

  @NonNull
  public static PopuIsregisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuIsregisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the returned view as this layout's root; attaching to parent is done
    // by hand when requested.
    View root = inflater.inflate(R.layout.popu_isregiste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private PopuIsregisteBinding(@NonNull LinearLayout rootView, @NonNull Button btnCencel,
      @NonNull Button btnLogin, @NonNull TextView txtToast) {
    this.rootView = rootView;
    this.btnCencel = btnCencel;
    this.btnLogin = btnLogin;
    this.txtToast = txtToast;
  }

  @NonNull
  public static PopuIsregisteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: btn_cencel, then btn_login, then txt_toast. The first miss
      // decides which name the exception reports; for example, with both buttons missing, it
      // reports btn_cencel.
      Button btnCencel = ViewBindings.findChildViewById(rootView, R.id.btn_cencel);
      if (btnCencel == null) {
        id = R.id.btn_cencel;
        break missingId;
      }

      Button btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        id = R.id.btn_login;
        break missingId;
      }

      TextView txtToast = ViewBindings.findChildViewById(rootView, R.id.txt_toast);
      if (txtToast == null) {
        id = R.id.txt_toast;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopuIsregisteBinding((LinearLayout) rootView, btnCencel, btnLogin, txtToast);
    }
    // Common exit for all three failed lookups: id holds the id that was last searched, and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
