/*
 * ButterKnife binder for SettingsActivity. ButterKnife.bind(this) locates this class by name, the
 * constructor looks up each view id under the source view and assigns it to the activity's field,
 * and unbind nulls those fields again. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time instead of leaving a null field.
 */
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
import com.car.portalDriver.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With only an activity given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.timeGroup = Utils.findRequiredViewAsType(source, R.id.time_group, "field 'timeGroup'", RadioGroup.class);
    target.voiceCheck = Utils.findRequiredViewAsType(source, R.id.voice_check, "field 'voiceCheck'", CheckBox.class);
    target.victorCheck = Utils.findRequiredViewAsType(source, R.id.victor_check, "field 'victorCheck'", CheckBox.class);
    target.timeSetting = Utils.findRequiredViewAsType(source, R.id.time_setting, "field 'timeSetting'", RelativeLayout.class);
    target.bootCheck = Utils.findRequiredViewAsType(source, R.id.boot_check, "field 'bootCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Unbinding is one-shot: the target is cleared on the first call, so a second call throws.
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
