/*
 * Wraps the views of the activity_subscribe_route_set layout in one object, so callers reach each
 * switch, card, text and container through a final field instead of repeated lookups. Both inflate
 * overloads build the view tree from the layout and hand its root to bind. bind looks up each
 * child by ID in a fixed order and builds the object only once all thirty-one are found. A missing
 * view stops the lookups at that point and is reported by resource name in a NullPointerException,
 * so a half-filled binding is never returned. getRoot gives back the ConstraintLayout root for the
 * caller to display.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, because the constructor is private, and once built every field is
 * final and non-null.
 */
public final class ActivitySubscribeRouteSetBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which returns it as the narrower ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial btnCloseLocation;

  @NonNull
  public final SwitchMaterial btnFloatWindow;

  @NonNull
  public final TextView btnHuoTai;

  @NonNull
  public final TextView btnHuoTaiSetting;

  @NonNull
  public final SwitchMaterial btnReceiveAll;

  @NonNull
  public final SwitchMaterial btnVoiceToggle;

  @NonNull
  public final CardView cardBattery;

  @NonNull
  public final CardView cardCityLevel;

  @NonNull
  public final CardView cardHelp;

  @NonNull
  public final CardView cardMainSwitch;

  @NonNull
  public final CardView cardPermissions;

  @NonNull
  public final CardView cardTimeSetting;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SwitchMaterial swActionAppOpen;

  @NonNull
  public final SwitchMaterial swExactAlarmPermission;

  @NonNull
  public final TextView swWhiteName;

  @NonNull
  public final SwitchMaterial swWriteSettings;

  @NonNull
  public final TextView txtAutoRunt;

  @NonNull
  public final TextView txtEnableCityLevel;

  @NonNull
  public final TextView txtEnableCityLevel2;

  @NonNull
  public final TextView txtExactAlarmPermissionHint;

  @NonNull
  public final TextView txtLocationBase;

  @NonNull
  public final TextView txtLocationDesc;

  @NonNull
  public final TextView txtLocationRight;

  @NonNull
  public final TextView txtOpenNotice;

  @NonNull
  public final TextView txtPushTime;

  @NonNull
  public final TextView txtSetTime;

  @NonNull
  public final TextView txtSettingDesc1;

  @NonNull
  public final TextView txtSubscribeFaq;

  @NonNull
  public final TextView txtTestSubscribe;

  /**
   * The constructor only assigns fields. Its parameter order must match the call at the end of
   * bind: many parameters share a type, for example thirteen TextViews and six SwitchMaterials, so
   * swapping two would still compile but would bind the wrong view.
   */
  private ActivitySubscribeRouteSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial btnCloseLocation, @NonNull SwitchMaterial btnFloatWindow,
      @NonNull TextView btnHuoTai, @NonNull TextView btnHuoTaiSetting,
      @NonNull SwitchMaterial btnReceiveAll, @NonNull SwitchMaterial btnVoiceToggle,
      @NonNull CardView cardBattery, @NonNull CardView cardCityLevel, @NonNull CardView cardHelp,
      @NonNull CardView cardMainSwitch, @NonNull CardView cardPermissions,
      @NonNull CardView cardTimeSetting, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llToolbar, @NonNull SwitchMaterial swActionAppOpen,
      @NonNull SwitchMaterial swExactAlarmPermission, @NonNull TextView swWhiteName,
      @NonNull SwitchMaterial swWriteSettings, @NonNull TextView txtAutoRunt,
      @NonNull TextView txtEnableCityLevel, @NonNull TextView txtEnableCityLevel2,
      @NonNull TextView txtExactAlarmPermissionHint, @NonNull TextView txtLocationBase,
      @NonNull TextView txtLocationDesc, @NonNull TextView txtLocationRight,
      @NonNull TextView txtOpenNotice, @NonNull TextView txtPushTime, @NonNull TextView txtSetTime,
      @NonNull TextView txtSettingDesc1, @NonNull TextView txtSubscribeFaq,
      @NonNull TextView txtTestSubscribe) {
    this.rootView = rootView;
    this.btnCloseLocation = btnCloseLocation;
    this.btnFloatWindow = btnFloatWindow;
    this.btnHuoTai = btnHuoTai;
    this.btnHuoTaiSetting = btnHuoTaiSetting;
    this.btnReceiveAll = btnReceiveAll;
    this.btnVoiceToggle = btnVoiceToggle;
    this.cardBattery = cardBattery;
    this.cardCityLevel = cardCityLevel;
    this.cardHelp = cardHelp;
    this.cardMainSwitch = cardMainSwitch;
    this.cardPermissions = cardPermissions;
    this.cardTimeSetting = cardTimeSetting;
    this.llSetting = llSetting;
    this.llToolbar = llToolbar;
    this.swActionAppOpen = swActionAppOpen;
    this.swExactAlarmPermission = swExactAlarmPermission;
    this.swWhiteName = swWhiteName;
    this.swWriteSettings = swWriteSettings;
    this.txtAutoRunt = txtAutoRunt;
    this.txtEnableCityLevel = txtEnableCityLevel;
    this.txtEnableCityLevel2 = txtEnableCityLevel2;
    this.txtExactAlarmPermissionHint = txtExactAlarmPermissionHint;
    this.txtLocationBase = txtLocationBase;
    this.txtLocationDesc = txtLocationDesc;
    this.txtLocationRight = txtLocationRight;
    this.txtOpenNotice = txtOpenNotice;
    this.txtPushTime = txtPushTime;
    this.txtSetTime = txtSetTime;
    this.txtSettingDesc1 = txtSettingDesc1;
    this.txtSubscribeFaq = txtSubscribeFaq;
    this.txtTestSubscribe = txtTestSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeRouteSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no parent to resolve against, so the
    // returned root has no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeRouteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added by hand below if requested, so the
    // parent only supplies LayoutParams. If attachToParent is true while parent is null, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscribe_route_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only inside root, so whether root was attached first does not change what it
    // finds.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeRouteSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    // Each successful lookup falls through to the next. Reaching the return at the end means all
    // thirty-one were found. A break skips that return and lands on the throw, with id still
    // holding the ID that failed.
    missingId: {
      // The lookup uses the layout ID, which may be spelled differently from the field, as
      // btn_close_location is here. Renaming a field changes nothing, but renaming an ID in the
      // layout requires this line to change.
      id = R.id.btn_close_location;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // The generic return type is cast to the declared variable type on assignment.
      SwitchMaterial btnCloseLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseLocation == null) {
        break missingId;
      }

      id = R.id.btnFloatWindow;
      SwitchMaterial btnFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatWindow == null) {
        break missingId;
      }

      id = R.id.btnHuoTai;
      TextView btnHuoTai = ViewBindings.findChildViewById(rootView, id);
      if (btnHuoTai == null) {
        break missingId;
      }

      id = R.id.btnHuoTai_Setting;
      TextView btnHuoTaiSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnHuoTaiSetting == null) {
        break missingId;
      }

      id = R.id.btnReceiveAll;
      SwitchMaterial btnReceiveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveAll == null) {
        break missingId;
      }

      id = R.id.btnVoiceToggle;
      SwitchMaterial btnVoiceToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceToggle == null) {
        break missingId;
      }

      id = R.id.cardBattery;
      CardView cardBattery = ViewBindings.findChildViewById(rootView, id);
      if (cardBattery == null) {
        break missingId;
      }

      id = R.id.cardCityLevel;
      CardView cardCityLevel = ViewBindings.findChildViewById(rootView, id);
      if (cardCityLevel == null) {
        break missingId;
      }

      id = R.id.cardHelp;
      CardView cardHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp == null) {
        break missingId;
      }

      id = R.id.cardMainSwitch;
      CardView cardMainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardMainSwitch == null) {
        break missingId;
      }

      id = R.id.cardPermissions;
      CardView cardPermissions = ViewBindings.findChildViewById(rootView, id);
      if (cardPermissions == null) {
        break missingId;
      }

      id = R.id.cardTimeSetting;
      CardView cardTimeSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeSetting == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.swActionAppOpen;
      SwitchMaterial swActionAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (swActionAppOpen == null) {
        break missingId;
      }

      id = R.id.swExactAlarmPermission;
      SwitchMaterial swExactAlarmPermission = ViewBindings.findChildViewById(rootView, id);
      if (swExactAlarmPermission == null) {
        break missingId;
      }

      id = R.id.swWhiteName;
      // This view is looked up as a TextView. If the layout declares a class that is not a
      // TextView, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      TextView swWhiteName = ViewBindings.findChildViewById(rootView, id);
      if (swWhiteName == null) {
        break missingId;
      }

      id = R.id.swWriteSettings;
      SwitchMaterial swWriteSettings = ViewBindings.findChildViewById(rootView, id);
      if (swWriteSettings == null) {
        break missingId;
      }

      id = R.id.txtAutoRunt;
      TextView txtAutoRunt = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRunt == null) {
        break missingId;
      }

      id = R.id.txtEnableCityLevel;
      TextView txtEnableCityLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableCityLevel == null) {
        break missingId;
      }

      id = R.id.txtEnableCityLevel2;
      TextView txtEnableCityLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEnableCityLevel2 == null) {
        break missingId;
      }

      // The lookups follow the field order. If several views are missing, only the first one in
      // this sequence, such as this one before txtLocationBase, is reported.
      id = R.id.txt_exact_alarm_permission_hint;
      TextView txtExactAlarmPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (txtExactAlarmPermissionHint == null) {
        break missingId;
      }

      id = R.id.txtLocationBase;
      TextView txtLocationBase = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationBase == null) {
        break missingId;
      }

      id = R.id.txtLocationDesc;
      TextView txtLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationDesc == null) {
        break missingId;
      }

      id = R.id.txtLocationRight;
      TextView txtLocationRight = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationRight == null) {
        break missingId;
      }

      id = R.id.txtOpenNotice;
      TextView txtOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenNotice == null) {
        break missingId;
      }

      id = R.id.txtPushTime;
      TextView txtPushTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPushTime == null) {
        break missingId;
      }

      id = R.id.txtSetTime;
      TextView txtSetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSetTime == null) {
        break missingId;
      }

      id = R.id.txtSettingDesc1;
      TextView txtSettingDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingDesc1 == null) {
        break missingId;
      }

      id = R.id.txtSubscribeFaq;
      TextView txtSubscribeFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeFaq == null) {
        break missingId;
      }

      id = R.id.txtTestSubscribe;
      TextView txtTestSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtTestSubscribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind has a root that is not a
      // ConstraintLayout. The arguments follow the constructor's parameter order.
      return new ActivitySubscribeRouteSetBinding((ConstraintLayout) rootView, btnCloseLocation,
          btnFloatWindow, btnHuoTai, btnHuoTaiSetting, btnReceiveAll, btnVoiceToggle, cardBattery,
          cardCityLevel, cardHelp, cardMainSwitch, cardPermissions, cardTimeSetting, llSetting,
          llToolbar, swActionAppOpen, swExactAlarmPermission, swWhiteName, swWriteSettings,
          txtAutoRunt, txtEnableCityLevel, txtEnableCityLevel2, txtExactAlarmPermissionHint,
          txtLocationBase, txtLocationDesc, txtLocationRight, txtOpenNotice, txtPushTime, txtSetTime,
          txtSettingDesc1, txtSubscribeFaq, txtTestSubscribe);
    }
    // Every step sets id before its search, so this resolves the view that failed. If
    // txtTestSubscribe were the only view missing, the message would end with the name in
    // package:id/txtTestSubscribe form.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException comes out of bind, and therefore out of both inflate overloads,
    // rather than a null binding being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
