/*
 * Maps a dialog layout rooted at a LinearLayout onto fourteen typed child references, among them
 * an EditText, two ListViews and several TextViews. Creation always goes through bind, either
 * directly for an existing hierarchy or through the inflate overloads, and bind succeeds only when
 * every child ID is present. The instance does not change after construction. Callers reach each
 * child through the public fields and show the view returned by getRoot.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class DialogSearchLocationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ListView listSearch;

  @NonNull
  public final ListView listSearchSub;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llProvinces;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectMap;

  /**
   * This is the only editable view in the binding: an EditText rather than a TextView, so text the
   * user types is read back through getText.
   */
  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtListTitle;

  @NonNull
  public final TextView txtProvinces;

  @NonNull
  public final TextView txtTitle;

  private DialogSearchLocationNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMap, @NonNull ImageView ivClean, @NonNull ListView listSearch,
      @NonNull ListView listSearchSub, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llProvinces, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectMap, @NonNull EditText txtAddress,
      @NonNull TextView txtConfirm, @NonNull TextView txtListTitle, @NonNull TextView txtProvinces,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgMap = imgMap;
    this.ivClean = ivClean;
    this.listSearch = listSearch;
    this.listSearchSub = listSearchSub;
    this.llAddress = llAddress;
    this.llProvinces = llProvinces;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvSelectMap = tvSelectMap;
    this.txtAddress = txtAddress;
    this.txtConfirm = txtConfirm;
    this.txtListTitle = txtListTitle;
    this.txtProvinces = txtProvinces;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchLocationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no layout params from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchLocationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params. Attachment is left to
    // addView, so the returned view is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.dialog_search_location_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchLocationNewBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in field order and each records its ID first. Breaking out of this
    // block therefore leaves id set to the first view that could not be found among the root's
    // descendants.
    missingId: {
      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.listSearch;
      ListView listSearch = ViewBindings.findChildViewById(rootView, id);
      if (listSearch == null) {
        break missingId;
      }

      id = R.id.listSearchSub;
      ListView listSearchSub = ViewBindings.findChildViewById(rootView, id);
      if (listSearchSub == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_provinces;
      LinearLayout llProvinces = ViewBindings.findChildViewById(rootView, id);
      if (llProvinces == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rlTitle is a RelativeLayout nested inside the LinearLayout root, and it is found by ID
      // like any other child rather than taken from the root itself.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_selectMap;
      TextView tvSelectMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMap == null) {
        break missingId;
      }

      id = R.id.txt_address;
      EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      id = R.id.txt_provinces;
      TextView txtProvinces = ViewBindings.findChildViewById(rootView, id);
      if (txtProvinces == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null. The cast requires
      // the inflated root to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogSearchLocationNewBinding((LinearLayout) rootView, imgMap, ivClean,
          listSearch, listSearchSub, llAddress, llProvinces, rlTitle, tvCancel, tvSelectMap,
          txtAddress, txtConfirm, txtListTitle, txtProvinces, txtTitle);
    }
    // getResourceName turns the numeric ID saved in id into its package-qualified name, so the
    // message identifies which view the layout lacks. An ID unknown to these resources would make
    // this call itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
