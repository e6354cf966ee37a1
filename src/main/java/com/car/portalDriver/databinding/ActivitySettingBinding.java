/*
 * Binds the settings screen, rooted in a LinearLayout, into thirteen typed view fields: three
 * check boxes, a radio group, two containers and seven text views. Inflation from activity_setting
 * feeds bind, which resolves the children one by one in declaration order and throws on the first
 * missing id. A returned object therefore always has every field set. The class keeps no other
 * state and all fields are final, so one binding serves for the life of its view tree.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final CheckBox isBoot;

  @NonNull
  public final TextView isBootTxt;

  @NonNull
  public final RelativeLayout selfTimeSetting;

  @NonNull
  public final LinearLayout settingBoot;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTxt;

  @NonNull
  public final RadioGroup timeGroup;

  @NonNull
  public final CheckBox victor;

  @NonNull
  public final TextView victorText;

  @NonNull
  public final CheckBox voice;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater so that the inflater returns the
    // layout root that bind expects. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  /**
   * Private, so a binding only comes from bind, after every view has been checked.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
      @NonNull TextView endtime, @NonNull CheckBox isBoot, @NonNull TextView isBootTxt,
      @NonNull RelativeLayout selfTimeSetting, @NonNull LinearLayout settingBoot,
      @NonNull TextView startTime, @NonNull TextView startTxt, @NonNull RadioGroup timeGroup,
      @NonNull CheckBox victor, @NonNull TextView victorText, @NonNull CheckBox voice,
      @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.endText = endText;
    this.endtime = endtime;
    this.isBoot = isBoot;
    this.isBootTxt = isBootTxt;
    this.selfTimeSetting = selfTimeSetting;
    this.settingBoot = settingBoot;
    this.startTime = startTime;
    this.startTxt = startTxt;
    this.timeGroup = timeGroup;
    this.victor = victor;
    this.victorText = victorText;
    this.voice = voice;
    this.voiceText = voiceText;
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.isBoot;
      // The lookup's result is cast to CheckBox on assignment, so a different widget under isBoot
      // throws ClassCastException instead of the missing-view exception.
      CheckBox isBoot = ViewBindings.findChildViewById(rootView, id);
      if (isBoot == null) {
        break missingId;
      }

      id = R.id.is_boot_txt;
      TextView isBootTxt = ViewBindings.findChildViewById(rootView, id);
      if (isBootTxt == null) {
        break missingId;
      }

      id = R.id.self_time_setting;
      RelativeLayout selfTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (selfTimeSetting == null) {
        break missingId;
      }

      id = R.id.setting_boot;
      LinearLayout settingBoot = ViewBindings.findChildViewById(rootView, id);
      if (settingBoot == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_txt;
      TextView startTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTxt == null) {
        break missingId;
      }

      id = R.id.time_group;
      // The view must be a RadioGroup, not just any layout; the same strict typing applies to
      // every lookup here.
      RadioGroup timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.victor;
      CheckBox victor = ViewBindings.findChildViewById(rootView, id);
      if (victor == null) {
        break missingId;
      }

      id = R.id.victor_text;
      TextView victorText = ViewBindings.findChildViewById(rootView, id);
      if (victorText == null) {
        break missingId;
      }

      id = R.id.voice;
      CheckBox voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_text;
      TextView voiceText = ViewBindings.findChildViewById(rootView, id);
      if (voiceText == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, but the cast still requires the layout root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, endText, endtime, isBoot,
          isBootTxt, selfTimeSetting, settingBoot, startTime, startTxt, timeGroup, victor,
          victorText, voice, voiceText);
    }
    // Example: if voice and voice_text are both absent, id is voice when the block exits because
    // voice is checked first, so the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
