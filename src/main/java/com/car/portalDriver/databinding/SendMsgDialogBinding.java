/*
 * Binds the send_msg_dialog layout, a LinearLayout with two text inputs and a send button, and
 * exposes each as a final field. inflate builds the tree and bind validates it. A returned binding
 * therefore always holds all three views, and a missing one causes an exception instead of a
 * partly filled object.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class SendMsgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatContent;

  @NonNull
  public final Button chatSend;

  @NonNull
  public final EditText chatTo;

  private SendMsgDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText chatContent,
      @NonNull Button chatSend, @NonNull EditText chatTo) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.chatSend = chatSend;
    this.chatTo = chatTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. When attachToParent is
    // true, the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.send_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chat_content, chat_send, chat_to. The first one that returns null
    // decides which id is reported, and the ones after it are not tried.
    missingId: {
      id = R.id.chat_content;
      EditText chatContent = ViewBindings.findChildViewById(rootView, id);
      if (chatContent == null) {
        break missingId;
      }

      id = R.id.chat_send;
      Button chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      id = R.id.chat_to;
      EditText chatTo = ViewBindings.findChildViewById(rootView, id);
      if (chatTo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another type fails here with
      // ClassCastException.
      return new SendMsgDialogBinding((LinearLayout) rootView, chatContent, chatSend, chatTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
