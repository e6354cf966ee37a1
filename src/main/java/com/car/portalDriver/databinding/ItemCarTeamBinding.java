/*
 * Binds the item_car_team row, a CardView with a copy icon, an inner LinearLayout and three text
 * views for a team's ID, intro and name. inflate creates the root from the layout, optionally adds
 * it to a parent, and then delegates to bind. bind can also be used alone on a root inflated
 * elsewhere. It resolves each child in a fixed order and stops at the first one missing, so a
 * binding exists only when all five views were found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemCarTeamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCarTeamId;

  @NonNull
  public final TextView tvCarTeamIntro;

  @NonNull
  public final TextView tvCarTeamName;

  private ItemCarTeamBinding(@NonNull CardView rootView, @NonNull ImageView ivCopyId,
      @NonNull LinearLayout llItem, @NonNull TextView tvCarTeamId, @NonNull TextView tvCarTeamIntro,
      @NonNull TextView tvCarTeamName) {
    this.rootView = rootView;
    this.ivCopyId = ivCopyId;
    this.llItem = llItem;
    this.tvCarTeamId = tvCarTeamId;
    this.tvCarTeamIntro = tvCarTeamIntro;
    this.tvCarTeamName = tvCarTeamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent LayoutParams and without attaching, for a row the caller adds to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, because the inflater is told not to attach. The
    // addView call below is the single attach point.
    View root = inflater.inflate(R.layout.item_car_team, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTeamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in field order. If both iv_copy_id and ll_item are missing, only iv_copy_id is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.iv_copy_id;
      ImageView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_car_team_id;
      TextView tvCarTeamId = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTeamId == null) {
        break missingId;
      }

      id = R.id.tv_car_team_intro;
      TextView tvCarTeamIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTeamIntro == null) {
        break missingId;
      }

      id = R.id.tv_car_team_name;
      TextView tvCarTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTeamName == null) {
        break missingId;
      }

      // The cast assumes a CardView root and throws ClassCastException for any other type.
      return new ItemCarTeamBinding((CardView) rootView, ivCopyId, llItem, tvCarTeamId,
          tvCarTeamIntro, tvCarTeamName);
    }
    // The exception is a NullPointerException carrying the resource name, not a dereference of
    // null. getResourceName itself throws Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
