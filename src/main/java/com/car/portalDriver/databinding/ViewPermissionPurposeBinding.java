/*
 * Exposes six views of a layout rooted in a FrameLayout: a LinearLayout, a ScrollView, three
 * TextViews and the root itself again as permPurposeCard. Either inflate overload passes the
 * inflated tree to bind, which looks up the five children in field order, takes the card from the
 * root, and constructs the binding only once every lookup has succeeded. A missing child ends bind
 * with an exception that names the first absent ID.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ViewPermissionPurposeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout permPurposeBody;

  /**
   * Holds the same FrameLayout as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final FrameLayout permPurposeCard;

  @NonNull
  public final TextView permPurposeContent;

  @NonNull
  public final TextView permPurposeContinue;

  @NonNull
  public final ScrollView permPurposeScroll;

  @NonNull
  public final TextView permPurposeTitle;

  private ViewPermissionPurposeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout permPurposeBody, @NonNull FrameLayout permPurposeCard,
      @NonNull TextView permPurposeContent, @NonNull TextView permPurposeContinue,
      @NonNull ScrollView permPurposeScroll, @NonNull TextView permPurposeTitle) {
    this.rootView = rootView;
    this.permPurposeBody = permPurposeBody;
    this.permPurposeCard = permPurposeCard;
    this.permPurposeContent = permPurposeContent;
    this.permPurposeContinue = permPurposeContinue;
    this.permPurposeScroll = permPurposeScroll;
    this.permPurposeTitle = permPurposeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than inflate's own flag keeps root as the inflated view,
    // which bind then needs as the FrameLayout root.
    View root = inflater.inflate(R.layout.view_permission_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionPurposeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.perm_purpose_body;
      LinearLayout permPurposeBody = ViewBindings.findChildViewById(rootView, id);
      if (permPurposeBody == null) {
        break missingId;
      }

      // The card is the root, taken by cast because findChildViewById searches only the root's
      // descendants; this step sits between lookups but never breaks, so id still holds the
      // previous ID until the next assignment.
      FrameLayout permPurposeCard = (FrameLayout) rootView;

      id = R.id.perm_purpose_content;
      TextView permPurposeContent = ViewBindings.findChildViewById(rootView, id);
      if (permPurposeContent == null) {
        break missingId;
      }

      id = R.id.perm_purpose_continue;
      TextView permPurposeContinue = ViewBindings.findChildViewById(rootView, id);
      if (permPurposeContinue == null) {
        break missingId;
      }

      id = R.id.perm_purpose_scroll;
      // Typed as ScrollView; a child with this ID of another class fails the generic cast with
      // ClassCastException instead of reaching the missing-view path.
      ScrollView permPurposeScroll = ViewBindings.findChildViewById(rootView, id);
      if (permPurposeScroll == null) {
        break missingId;
      }

      id = R.id.perm_purpose_title;
      TextView permPurposeTitle = ViewBindings.findChildViewById(rootView, id);
      if (permPurposeTitle == null) {
        break missingId;
      }

      return new ViewPermissionPurposeBinding((FrameLayout) rootView, permPurposeBody,
          permPurposeCard, permPurposeContent, permPurposeContinue, permPurposeScroll,
          permPurposeTitle);
    }
    // On failure the integer ID becomes its resource name in the NullPointerException message, the
    // exception type callers see for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
