/*
 * Binds the notification list item, a RelativeLayout with a check box, text views for title,
 * content and time, and agree and disagree text views. inflate creates the layout and bind locates
 * each child. bind returns a holder whose final fields give direct access, or throws a
 * NullPointerException with the resource name of the first child not found.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The check box is exposed directly, so its checked state lives on the view and is not mirrored
   * anywhere in this holder.
   */
  @NonNull
  public final CheckBox checkNotItme;

  @NonNull
  public final TextView textNotcontentItem;

  @NonNull
  public final TextView textNottimeItem;

  @NonNull
  public final TextView textNottitleItem;

  /**
   * txtAgree and txtDisagree are TextViews, not Buttons; bind requires both to exist.
   */
  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtDisagree;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkNotItme,
      @NonNull TextView textNotcontentItem, @NonNull TextView textNottimeItem,
      @NonNull TextView textNottitleItem, @NonNull TextView txtAgree,
      @NonNull TextView txtDisagree) {
    this.rootView = rootView;
    this.checkNotItme = checkNotItme;
    this.textNotcontentItem = textNotcontentItem;
    this.textNottimeItem = textNottimeItem;
    this.textNottitleItem = textNottitleItem;
    this.txtAgree = txtAgree;
    this.txtDisagree = txtDisagree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not applied and the view
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflater returns the item root rather than the parent; the
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. Example: with check_not_itme present and text_notcontent_item
   * missing, id is R.id.text_notcontent_item when the block is left, and the other four children
   * are never searched.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_not_itme;
      CheckBox checkNotItme = ViewBindings.findChildViewById(rootView, id);
      if (checkNotItme == null) {
        break missingId;
      }

      id = R.id.text_notcontent_item;
      TextView textNotcontentItem = ViewBindings.findChildViewById(rootView, id);
      if (textNotcontentItem == null) {
        break missingId;
      }

      id = R.id.text_nottime_item;
      TextView textNottimeItem = ViewBindings.findChildViewById(rootView, id);
      if (textNottimeItem == null) {
        break missingId;
      }

      id = R.id.text_nottitle_item;
      TextView textNottitleItem = ViewBindings.findChildViewById(rootView, id);
      if (textNottitleItem == null) {
        break missingId;
      }

      id = R.id.txtAgree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txtDisagree;
      TextView txtDisagree = ViewBindings.findChildViewById(rootView, id);
      if (txtDisagree == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws a ClassCastException here.
      return new ItemNotificationBinding((RelativeLayout) rootView, checkNotItme,
          textNotcontentItem, textNottimeItem, textNottitleItem, txtAgree, txtDisagree);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
