/*
 * Binds a RelativeLayout list item for an address entry, with three images, an inner LinearLayout
 * and three text views. The inflate overloads create the item and hand its root to bind. bind
 * searches for the seven children one by one, in declaration order. The first missing child stops
 * the search, and bind then throws a NullPointerException with that child's resource name. Only
 * when all seven are found does it build the binding, so every public field is non-null.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

@SuppressWarnings("unused")
public final class PostAddressListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView txtAddressDetail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPerson;

  @NonNull
  public static PostAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind works on the item root; adding it to parent is a separate step,
    // done only when attachToParent is true.
    View root = inflater.inflate(R.layout.post_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private PostAddressListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDel, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llItem, @NonNull TextView txtAddressDetail, @NonNull TextView txtName,
      @NonNull TextView txtPerson) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgDel = imgDel;
    this.imgPhoto = imgPhoto;
    this.llItem = llItem;
    this.txtAddressDetail = txtAddressDetail;
    this.txtName = txtName;
    this.txtPerson = txtPerson;
  }

  @NonNull
  public static PostAddressListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the id it is about to search, so a failed lookup leaves the failing
      // view's id in place for the exit below. For example, if img_photo is absent, the first two
      // lookups pass, id becomes img_photo, and the exception names it.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, R.id.img_add);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, R.id.img_del);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, R.id.img_photo);
      if (imgPhoto == null) {
        break missingId;
      }

      // ll_item is found by id like the other children; it is a separate view from the
      // RelativeLayout root.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, R.id.ll_item);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.txt_addressDetail;
      TextView txtAddressDetail = ViewBindings.findChildViewById(rootView, R.id.txt_addressDetail);
      if (txtAddressDetail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_person;
      TextView txtPerson = ViewBindings.findChildViewById(rootView, R.id.txt_person);
      if (txtPerson == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new PostAddressListItemBinding((RelativeLayout) rootView, imgAdd, imgDel, imgPhoto,
          llItem, txtAddressDetail, txtName, txtPerson);
    }
    // Single failure exit for all seven lookups; it resolves the stored id to a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
