/*
 * Looks up the five views of CarTeamAddActivity by id in the given root and assigns them to its
 * fields, then nulls them on unbind, following ButterKnife's binding contract. The activity's
 * onCreate calls this through ButterKnife.bind, and its onDestroy calls unbind once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CarTeamAddActivity_ViewBinding implements Unbinder {
  private CarTeamAddActivity target;

  @UiThread
  public CarTeamAddActivity_ViewBinding(CarTeamAddActivity target) {
    // Binding to the activity uses its decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTeamAddActivity_ViewBinding(CarTeamAddActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails here. That keeps
    // initView from meeting a null field.
    target.recyCarTeam = Utils.findRequiredViewAsType(source, R.id.recyCarTeam, "field 'recyCarTeam'", RecyclerView.class);
    target.btn_add_fleet = Utils.findRequiredViewAsType(source, R.id.btn_add_fleet, "field 'btn_add_fleet'", Button.class);
    target.btn_invite_list = Utils.findRequiredViewAsType(source, R.id.btn_invite_list, "field 'btn_invite_list'", Button.class);
    target.fab_search_fleet = Utils.findRequiredViewAsType(source, R.id.fab_search_fleet, "field 'fab_search_fleet'", FloatingActionButton.class);
    target.txt_invite_number = Utils.findRequiredViewAsType(source, R.id.txt_invite_number, "field 'txt_invite_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTeamAddActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyCarTeam = null;
    target.btn_add_fleet = null;
    target.btn_invite_list = null;
    target.fab_search_fleet = null;
    target.txt_invite_number = null;
  }
}
