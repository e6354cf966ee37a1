/*
 * Holds typed references to the views of the car-team add screen: two buttons, a floating action
 * button, a RecyclerView and an invite-count TextView, all under a LinearLayout root. Both inflate
 * paths end in bind, which fetches each view by id in a fixed order and fails fast on the first
 * one that is missing.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances are immutable, because every field is assigned once in the private constructor.
 */
public final class ActivityCarTeamAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFleet;

  @NonNull
  public final Button btnInviteList;

  @NonNull
  public final FloatingActionButton fabSearchFleet;

  @NonNull
  public final RecyclerView recyCarTeam;

  @NonNull
  public final TextView txtInviteNumber;

  private ActivityCarTeamAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFleet,
      @NonNull Button btnInviteList, @NonNull FloatingActionButton fabSearchFleet,
      @NonNull RecyclerView recyCarTeam, @NonNull TextView txtInviteNumber) {
    this.rootView = rootView;
    this.btnAddFleet = btnAddFleet;
    this.btnInviteList = btnInviteList;
    this.fabSearchFleet = fabSearchFleet;
    this.recyCarTeam = recyCarTeam;
    this.txtInviteNumber = txtInviteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTeamAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTeamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root as the layout's own view.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_team_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTeamAddBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return below with id still naming that view. For
    // example, if recy_car_team is missing, the thrown message names that id and txt_invite_number
    // is never looked up.
    missingId: {
      id = R.id.btn_add_fleet;
      Button btnAddFleet = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFleet == null) {
        break missingId;
      }

      id = R.id.btn_invite_list;
      Button btnInviteList = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteList == null) {
        break missingId;
      }

      id = R.id.fab_search_fleet;
      FloatingActionButton fabSearchFleet = ViewBindings.findChildViewById(rootView, id);
      if (fabSearchFleet == null) {
        break missingId;
      }

      id = R.id.recy_car_team;
      RecyclerView recyCarTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyCarTeam == null) {
        break missingId;
      }

      id = R.id.txt_invite_number;
      TextView txtInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a view of another type throws
      // ClassCastException.
      return new ActivityCarTeamAddBinding((LinearLayout) rootView, btnAddFleet, btnInviteList,
          fabSearchFleet, recyCarTeam, txtInviteNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
