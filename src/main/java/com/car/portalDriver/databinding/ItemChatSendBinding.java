/*
 * Binds the item_chat_send row, a LinearLayout whose ChatView container, round avatar, send-time
 * label and message text become public final fields. Both inflate overloads end in bind, which
 * searches the inflated tree once per view in declaration order. bind builds the binding only
 * after all four lookups succeed; otherwise it throws, naming the first missing ID.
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
import com.cxd.chatview.moudle.ChatView;

public final class ItemChatSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatView cvContent;

  @NonNull
  public final CircleImageView imgChat;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView tvChat;

  private ItemChatSendBinding(@NonNull LinearLayout rootView, @NonNull ChatView cvContent,
      @NonNull CircleImageView imgChat, @NonNull TextView sendTime, @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.imgChat = imgChat;
    this.sendTime = sendTime;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's LayoutParams. The addView below is the only
    // place the root is attached, and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cv_content;
      // The ChatView is looked up first, so a layout that drops it reports cv_content even when
      // other views are also gone.
      ChatView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.img_chat;
      CircleImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemChatSendBinding((LinearLayout) rootView, cvContent, imgChat, sendTime, tvChat);
    }
    // getResourceName gives the full name for the ID where the search stopped. It throws
    // Resources.NotFoundException if rootView's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
