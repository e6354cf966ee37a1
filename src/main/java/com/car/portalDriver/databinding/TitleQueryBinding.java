/*
 * Exposes eight views of a RelativeLayout-rooted layout, including an EditText and a nested
 * RelativeLayout, so a screen can read and wire them directly. inflate delegates to bind, which
 * resolves the children in field order, reuses the root itself as relaTitle, and builds the
 * binding only when every lookup succeeds; otherwise it throws naming the first absent ID.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class TitleQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddSite;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDateQuery;

  @NonNull
  public final RelativeLayout relaQuery;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout relaTitle;

  @NonNull
  public final ImageView searchConfirm;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView txtTitle;

  private TitleQueryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddSite,
      @NonNull ImageView imgBack, @NonNull ImageView imgDateQuery,
      @NonNull RelativeLayout relaQuery, @NonNull RelativeLayout relaTitle,
      @NonNull ImageView searchConfirm, @NonNull EditText searchText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgAddSite = imgAddSite;
    this.imgBack = imgBack;
    this.imgDateQuery = imgDateQuery;
    this.relaQuery = relaQuery;
    this.relaTitle = relaTitle;
    this.searchConfirm = searchConfirm;
    this.searchText = searchText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_add_site;
      ImageView imgAddSite = ViewBindings.findChildViewById(rootView, id);
      if (imgAddSite == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_date_query;
      ImageView imgDateQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgDateQuery == null) {
        break missingId;
      }

      id = R.id.rela_query;
      RelativeLayout relaQuery = ViewBindings.findChildViewById(rootView, id);
      if (relaQuery == null) {
        break missingId;
      }

      // The root is taken by cast instead of findChildViewById, which searches only beneath the
      // root and would not match the root's own view; this step cannot break out of the block.
      RelativeLayout relaTitle = (RelativeLayout) rootView;

      id = R.id.search_confirm;
      ImageView searchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (searchConfirm == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // This ID is read from the imported R class instead of a numeric literal; the child must
      // carry that same ID or bind throws.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once as relaTitle, so both fields hold
      // the same RelativeLayout.
      return new TitleQueryBinding((RelativeLayout) rootView, imgAddSite, imgBack, imgDateQuery,
          relaQuery, relaTitle, searchConfirm, searchText, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
