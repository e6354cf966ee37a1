/*
 * Inflates dialog_bank_name and binds a Button, a ListView and a TextView under a LinearLayout
 * root. The inflate overloads both end in bind. bind checks the three ids in order and either
 * builds the binding or throws NullPointerException naming the first one not found, so none of the
 * public view fields is ever null.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class DialogBankNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseContants;

  @NonNull
  public final ListView contactsNamesList;

  @NonNull
  public final TextView txtTopTitle;

  @NonNull
  public static DialogBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root rather than parent. When
    // attachToParent is true the root is then added to parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.dialog_bank_name, parent, false);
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

  private DialogBankNameBinding(@NonNull LinearLayout rootView, @NonNull Button chooseContants,
      @NonNull ListView contactsNamesList, @NonNull TextView txtTopTitle) {
    this.rootView = rootView;
    this.chooseContants = chooseContants;
    this.contactsNamesList = contactsNamesList;
    this.txtTopTitle = txtTopTitle;
  }

  @NonNull
  public static DialogBankNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and jumps past the return. For example, with
    // contacts_names_list missing, choose_contants is found, the break fires at the list, and
    // txt_top_title is never searched.
    missingId: {
      id = R.id.choose_contants;
      Button chooseContants = ViewBindings.findChildViewById(rootView, id);
      if (chooseContants == null) {
        break missingId;
      }

      id = R.id.contacts_names_list;
      ListView contactsNamesList = ViewBindings.findChildViewById(rootView, id);
      if (contactsNamesList == null) {
        break missingId;
      }

      id = R.id.txt_top_title;
      TextView txtTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitle == null) {
        break missingId;
      }

      return new DialogBankNameBinding((LinearLayout) rootView, chooseContants, contactsNamesList,
          txtTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
