/*
 * Binds one message row: a LinearLayout root containing an ImageView, three TextViews and an inner
 * LinearLayout. The three-argument inflate takes a parent so the row's root layout attributes
 * resolve against it even when the row is not attached. bind then checks each child in order
 * before building the binding.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class MsgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIsread;

  @NonNull
  public final TextView msgContent;

  /**
   * Found by searching the root's children, so it is never the same object as the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout msgItem;

  @NonNull
  public final TextView msgSender;

  @NonNull
  public final TextView msgTime;

  private MsgListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIsread,
      @NonNull TextView msgContent, @NonNull LinearLayout msgItem, @NonNull TextView msgSender,
      @NonNull TextView msgTime) {
    this.rootView = rootView;
    this.imgIsread = imgIsread;
    this.msgContent = msgContent;
    this.msgItem = msgItem;
    this.msgSender = msgSender;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // message list item layout resource
    View root = inflater.inflate(R.layout.msg_list_item, parent, false);
    // parent must be non-null when attachToParent is true, and the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgListItemBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null lookup; id then holds that view's ID, for example 2131300533 when
    // msgItem is the first one absent.
    missingId: {
      id = R.id.img_isread;
      ImageView imgIsread = ViewBindings.findChildViewById(rootView, id);
      if (imgIsread == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_item;
      LinearLayout msgItem = ViewBindings.findChildViewById(rootView, id);
      if (msgItem == null) {
        break missingId;
      }

      id = R.id.msg_sender;
      TextView msgSender = ViewBindings.findChildViewById(rootView, id);
      if (msgSender == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout; this happens only after
      // all five children were found.
      return new MsgListItemBinding((LinearLayout) rootView, imgIsread, msgContent, msgItem,
          msgSender, msgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
