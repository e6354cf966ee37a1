/*
 * Binds the item_bankcard_list layout, a RelativeLayout root holding two images and three
 * TextViews. inflate delegates to bind, which looks up the children by ID, takes itemBank from the
 * root itself, and throws naming the first missing ID. img_bankcard must hold a RoundedImageView
 * from the makeramen library or a subclass of it, or bind fails on the assignment with
 * ClassCastException.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBankcardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBankBg;

  @NonNull
  public final RoundedImageView imgBankcard;

  /**
   * Holds the same object as rootView, so a listener or property set through itemBank applies to
   * the whole item and is also seen through getRoot.
   */
  @NonNull
  public final RelativeLayout itemBank;

  @NonNull
  public final TextView textBankname;

  @NonNull
  public final TextView textBanknum;

  @NonNull
  public final TextView textBanktype;

  private ItemBankcardListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBankBg,
      @NonNull RoundedImageView imgBankcard, @NonNull RelativeLayout itemBank,
      @NonNull TextView textBankname, @NonNull TextView textBanknum,
      @NonNull TextView textBanktype) {
    this.rootView = rootView;
    this.imgBankBg = imgBankBg;
    this.imgBankcard = imgBankcard;
    this.itemBank = itemBank;
    this.textBankname = textBankname;
    this.textBanknum = textBanknum;
    this.textBanktype = textBanktype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bankcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankcardListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // The lookups search only descendants, so the root's own ID is never looked up; it is taken
      // by casting the root between the image lookups and the text lookups. A root that is not a
      // RelativeLayout but has both images therefore fails with ClassCastException before any text
      // view is checked.
      id = R.id.img_bank_bg;
      ImageView imgBankBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBankBg == null) {
        break missingId;
      }

      id = R.id.img_bankcard;
      RoundedImageView imgBankcard = ViewBindings.findChildViewById(rootView, id);
      if (imgBankcard == null) {
        break missingId;
      }

      // The root view itself is the item_bank layout
      RelativeLayout itemBank = (RelativeLayout) rootView;

      id = R.id.text_bankname;
      TextView textBankname = ViewBindings.findChildViewById(rootView, id);
      if (textBankname == null) {
        break missingId;
      }

      id = R.id.text_banknum;
      TextView textBanknum = ViewBindings.findChildViewById(rootView, id);
      if (textBanknum == null) {
        break missingId;
      }

      // Example: if only text_banktype is missing, the five earlier steps succeed, id ends as
      // R.id.text_banktype, and the exception names that ID.
      id = R.id.text_banktype;
      TextView textBanktype = ViewBindings.findChildViewById(rootView, id);
      if (textBanktype == null) {
        break missingId;
      }

      return new ItemBankcardListBinding((RelativeLayout) rootView, imgBankBg, imgBankcard,
          itemBank, textBankname, textBanknum, textBanktype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
