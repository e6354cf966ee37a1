/*
 * Binds a layout that holds an empty-state container, an address list, a hint text and an included
 * toolbar layout. inflate loads the layout detached, attaches it if asked, and passes the root to
 * bind. bind checks the four children in order and fails with the first missing one's resource
 * name. The included layout is found as a plain View and wrapped by MytoolerBinding.bind, which
 * performs its own required-view checks.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ActivityPostAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ListView listAddress;

  @NonNull
  public final TextView textEmptyHint;

  /**
   * This is a nested binding for the included layout, not a single view. Its views are reached
   * through its own fields.
   */
  @NonNull
  public final MytoolerBinding tool;

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind runs before any attachment. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityPostAddressBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout empty,
      @NonNull ListView listAddress, @NonNull TextView textEmptyHint,
      @NonNull MytoolerBinding tool) {
    this.rootView = rootView;
    this.empty = empty;
    this.listAddress = listAddress;
    this.textEmptyHint = textEmptyHint;
    this.tool = tool;
  }

  @NonNull
  public static ActivityPostAddressBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports exactly the view that was missing.
    missingId: {
      // This id comes from the imported R class, while the other ids are literals. The lookup
      // works the same way either way.
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_address;
      ListView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.text_empty_hint;
      TextView textEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyHint == null) {
        break missingId;
      }

      id = R.id.tool;
      // The included layout's root is found as a plain View because its concrete type is handled
      // by MytoolerBinding.
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates past this block and is not turned into this
      // method's message.
      MytoolerBinding binding_tool = MytoolerBinding.bind(tool);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPostAddressBinding((RelativeLayout) rootView, empty, listAddress,
          textEmptyHint, binding_tool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
