/*
 * Binds a layout with a LinearLayout root that holds an AppBarLayout, a Toolbar, a
 * SwipeRefreshLayout, a RecyclerView and several text and image views. Both inflate overloads
 * follow one path: inflate without attaching, add the root to parent if asked, then call bind.
 * bind looks up each required child in order, throws on the first one missing, and otherwise calls
 * the private constructor with all seven views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout Apptooler;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RecyclerView messageFreshList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textDelall;

  /**
   * Typed as the AppCompat Toolbar, so the view found under R.id.toolbar in this layout must be
   * that class; another Toolbar class fails the generic cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelp;

  private MessageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout Apptooler,
      @NonNull ImageView imgMore, @NonNull RecyclerView messageFreshList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textDelall,
      @NonNull Toolbar toolbar, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.Apptooler = Apptooler;
    this.imgMore = imgMore;
    this.messageFreshList = messageFreshList;
    this.refreshLayout = refreshLayout;
    this.textDelall = textDelall;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // message layout resource
    View root = inflater.inflate(R.layout.message, parent, false);
    // parent must be non-null when attachToParent is true. addView runs before bind, so a failed
    // bind still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, and each assigns id first. The exception after the block
    // therefore always reports the earliest missing view, even if later ones are also absent.
    missingId: {
      id = R.id.Apptooler;
      AppBarLayout Apptooler = ViewBindings.findChildViewById(rootView, id);
      if (Apptooler == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.message_freshList;
      RecyclerView messageFreshList = ViewBindings.findChildViewById(rootView, id);
      if (messageFreshList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_delall;
      TextView textDelall = ViewBindings.findChildViewById(rootView, id);
      if (textDelall == null) {
        break missingId;
      }

      // Unlike the literal IDs around it, this ID comes from the imported R class; if it is
      // missing, it is still named through the same getResourceName call.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // lookup has passed.
      return new MessageBinding((LinearLayout) rootView, Apptooler, imgMore, messageFreshList,
          refreshLayout, textDelall, toolbar, tvHelp);
    }
    // getResourceName yields a package:type/entry string for the message, or throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
