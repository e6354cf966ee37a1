/*
 * Binds the item_car_invite row, a CardView holding one team-name TextView, to typed fields. Both
 * inflate methods build the root and then call bind, and callers can also call bind directly on a
 * root they inflated elsewhere. bind looks up the child and throws if it is absent, so every
 * returned binding holds non-null views.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ItemCarInviteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCarTeamName;

  private ItemCarInviteBinding(@NonNull CardView rootView, @NonNull TextView tvCarTeamName) {
    this.rootView = rootView;
    this.tvCarTeamName = tvCarTeamName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build LayoutParams that
    // match the parent's type. Attaching happens only in the addView below, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.item_car_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInviteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_car_team_name;
      TextView tvCarTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTeamName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemCarInviteBinding((CardView) rootView, tvCarTeamName);
    }
    // getResourceName turns the int ID into a readable resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
