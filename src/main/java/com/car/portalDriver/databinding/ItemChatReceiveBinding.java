/*
 * Binds the item_chat_receive row, a LinearLayout with a round avatar, a receive-time label and
 * the message text. Control goes from inflate into bind, or straight into bind when the root was
 * inflated elsewhere. bind fetches each child once, and the instance just keeps those references,
 * so later reads of the fields never search the view tree again.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;

public final class ItemChatReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgChat;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final TextView tvChat;

  private ItemChatReceiveBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgChat,
      @NonNull TextView receiveTime, @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.imgChat = imgChat;
    this.receiveTime = receiveTime;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching is left to the explicit addView, which
    // throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_chat_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups go img_chat, receive_time, then tv_chat. The first absent view is the one named in
    // the exception, even if later ones are missing too.
    missingId: {
      id = R.id.img_chat;
      CircleImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.receive_time;
      TextView receiveTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveTime == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemChatReceiveBinding((LinearLayout) rootView, imgChat, receiveTime, tvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_chat reaches this point with id equal to R.id.tv_chat, and
    // the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
