package com.car.portalDriver.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.startTime = Utils.findRequiredViewAsType(source, 2131301654, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, 2131298596, "field 'endTime'", TextView.class);
    target.timeGroup = Utils.findRequiredViewAsType(source, 2131301890, "field 'timeGroup'", RadioGroup.class);
    target.voiceCheck = Utils.findRequiredViewAsType(source, 2131302945, "field 'voiceCheck'", CheckBox.class);
    target.victorCheck = Utils.findRequiredViewAsType(source, 2131302895, "field 'victorCheck'", CheckBox.class);
    target.timeSetting = Utils.findRequiredViewAsType(source, 2131301511, "field 'timeSetting'", RelativeLayout.class);
    target.bootCheck = Utils.findRequiredViewAsType(source, 2131299088, "field 'bootCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTime = null;
    target.endTime = null;
    target.timeGroup = null;
    target.voiceCheck = null;
    target.victorCheck = null;
    target.timeSetting = null;
    target.bootCheck = null;
  }
}
