/*
 * Binds the create-fleet screen's two text fields and its register button into AddCarTeamActivity,
 * and forwards debounced button taps to its onViewClicked. unbind reverses this and throws if it
 * is called a second time.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.car.portalDriver.R;

/**
 * 创建车队
 */
public class AddCarTeamActivity_ViewBinding implements Unbinder {
  private AddCarTeamActivity target;

  private View registerView;

  @UiThread
  public AddCarTeamActivity_ViewBinding(AddCarTeamActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarTeamActivity_ViewBinding(final AddCarTeamActivity target, View source) {
    this.target = target;

    target.editCarTeamName = Utils.findRequiredViewAsType(source, R.id.edit_car_team_name, "field 'editCarTeamName'", EditText.class);
    target.editCarTeamDescribe = Utils.findRequiredViewAsType(source, R.id.edit_car_team_describe, "field 'editCarTeamDescribe'", EditText.class);
    // The button is first fetched as a plain View because the same object is both cast into the
    // field and kept as the holder of the listener.
    View registerView = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(registerView, R.id.btn_register, "field 'btnRegister'", Button.class);
    this.registerView = registerView;
    registerView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The cleared target serves as the "already unbound" marker checked above.
    this.target = null;

    target.editCarTeamName = null;
    target.editCarTeamDescribe = null;
    target.btnRegister = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
