/*
 * Binds the views of the activity_navigation_car_info layout to typed fields, so callers can reach
 * its button, text views, edit fields, keyboard view, switch and image without repeated lookups.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required child and is the
 * only way an instance gets built. Once built, the fields never change, and getRoot returns the
 * top-level LinearLayout.
 */
package com.car.portalDriver.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityNavigationCarInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root to LinearLayout before storing it here, so a
   * layout whose root is another type fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Some edit-prefixed fields are TextView and others EditText. The declared type is the one bind
   * requests, so changing a view's class in the layout must be matched both here and in bind.
   */
  @NonNull
  public final TextView editCarNum;

  @NonNull
  public final EditText editContenAxesWeight;

  @NonNull
  public final TextView editContenCarAxes;

  @NonNull
  public final TextView editContenCarHeight;

  @NonNull
  public final TextView editContenCarLong;

  @NonNull
  public final TextView editContenCarWidth;

  @NonNull
  public final EditText editContenKmOil;

  @NonNull
  public final EditText editContenLimited;

  @NonNull
  public final EditText editContenWeight;

  @NonNull
  public final ImageView imgRight;

  /**
   * Typed as the framework KeyboardView from android.inputmethodservice, so the layout must use
   * that class or a subclass.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final Switch switchTrailer;

  @NonNull
  public final TextView txtAsterisk;

  @NonNull
  public final TextView txtContenCarColor;

  @NonNull
  public final TextView txtContenCarEmission;

  @NonNull
  public final TextView txtContenCarType;

  @NonNull
  public final TextView txtContenPowerType;

  @NonNull
  public final TextView txtLabelCar;

  @NonNull
  public final TextView txtLabelInfo;

  @NonNull
  public final TextView txtLeftAxesWeight;

  @NonNull
  public final TextView txtLeftCarAxes;

  @NonNull
  public final TextView txtLeftCarEmission;

  @NonNull
  public final TextView txtLeftCarHeight;

  @NonNull
  public final TextView txtLeftCarLong;

  @NonNull
  public final TextView txtLeftCarNumber;

  @NonNull
  public final TextView txtLeftCarType;

  @NonNull
  public final TextView txtLeftCarWidth;

  @NonNull
  public final TextView txtLeftKmOil;

  @NonNull
  public final TextView txtLeftLimited;

  @NonNull
  public final TextView txtLeftNumColor;

  @NonNull
  public final TextView txtLeftPowerType;

  @NonNull
  public final TextView txtLeftWeight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no view work.
   */
  private ActivityNavigationCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TextView editCarNum,
      @NonNull EditText editContenAxesWeight, @NonNull TextView editContenCarAxes,
      @NonNull TextView editContenCarHeight, @NonNull TextView editContenCarLong,
      @NonNull TextView editContenCarWidth, @NonNull EditText editContenKmOil,
      @NonNull EditText editContenLimited, @NonNull EditText editContenWeight,
      @NonNull ImageView imgRight, @NonNull KeyboardView keyboardView,
      @NonNull Switch switchTrailer, @NonNull TextView txtAsterisk,
      @NonNull TextView txtContenCarColor, @NonNull TextView txtContenCarEmission,
      @NonNull TextView txtContenCarType, @NonNull TextView txtContenPowerType,
      @NonNull TextView txtLabelCar, @NonNull TextView txtLabelInfo,
      @NonNull TextView txtLeftAxesWeight, @NonNull TextView txtLeftCarAxes,
      @NonNull TextView txtLeftCarEmission, @NonNull TextView txtLeftCarHeight,
      @NonNull TextView txtLeftCarLong, @NonNull TextView txtLeftCarNumber,
      @NonNull TextView txtLeftCarType, @NonNull TextView txtLeftCarWidth,
      @NonNull TextView txtLeftKmOil, @NonNull TextView txtLeftLimited,
      @NonNull TextView txtLeftNumColor, @NonNull TextView txtLeftPowerType,
      @NonNull TextView txtLeftWeight) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.editCarNum = editCarNum;
    this.editContenAxesWeight = editContenAxesWeight;
    this.editContenCarAxes = editContenCarAxes;
    this.editContenCarHeight = editContenCarHeight;
    this.editContenCarLong = editContenCarLong;
    this.editContenCarWidth = editContenCarWidth;
    this.editContenKmOil = editContenKmOil;
    this.editContenLimited = editContenLimited;
    this.editContenWeight = editContenWeight;
    this.imgRight = imgRight;
    this.keyboardView = keyboardView;
    this.switchTrailer = switchTrailer;
    this.txtAsterisk = txtAsterisk;
    this.txtContenCarColor = txtContenCarColor;
    this.txtContenCarEmission = txtContenCarEmission;
    this.txtContenCarType = txtContenCarType;
    this.txtContenPowerType = txtContenPowerType;
    this.txtLabelCar = txtLabelCar;
    this.txtLabelInfo = txtLabelInfo;
    this.txtLeftAxesWeight = txtLeftAxesWeight;
    this.txtLeftCarAxes = txtLeftCarAxes;
    this.txtLeftCarEmission = txtLeftCarEmission;
    this.txtLeftCarHeight = txtLeftCarHeight;
    this.txtLeftCarLong = txtLeftCarLong;
    this.txtLeftCarNumber = txtLeftCarNumber;
    this.txtLeftCarType = txtLeftCarType;
    this.txtLeftCarWidth = txtLeftCarWidth;
    this.txtLeftKmOil = txtLeftKmOil;
    this.txtLeftLimited = txtLeftLimited;
    this.txtLeftNumColor = txtLeftNumColor;
    this.txtLeftPowerType = txtLeftPowerType;
    this.txtLeftWeight = txtLeftWeight;
  }

  /**
   * Returns the same LinearLayout passed to the constructor. Callers must place it in a window or
   * parent themselves unless inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a container, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityNavigationCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityNavigationCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout parameters suited to that parent type.
    View root = inflater.inflate(R.layout.activity_navigation_car_info, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root keeps the layout parameters generated for parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id, in field order, and builds the binding only if
   * all are present. The first absent id aborts the search and is reported by name.
   */
  @NonNull
  public static ActivityNavigationCarInfoBinding bind(@NonNull View rootView) {
    // Set before each search, so that after a break it still names the view that was not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, letting all thirty-three lookups share one exception site.
    missingId: {
      id = R.id.btn_ok;
      // The result is assigned to the declared type without a check, so a view with this id but
      // another class gives ClassCastException here, not the missing-view error.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_car_num;
      TextView editCarNum = ViewBindings.findChildViewById(rootView, id);
      if (editCarNum == null) {
        break missingId;
      }

      id = R.id.edit_conten_axes_weight;
      EditText editContenAxesWeight = ViewBindings.findChildViewById(rootView, id);
      if (editContenAxesWeight == null) {
        break missingId;
      }

      id = R.id.edit_conten_car_axes;
      TextView editContenCarAxes = ViewBindings.findChildViewById(rootView, id);
      if (editContenCarAxes == null) {
        break missingId;
      }

      id = R.id.edit_conten_car_height;
      TextView editContenCarHeight = ViewBindings.findChildViewById(rootView, id);
      if (editContenCarHeight == null) {
        break missingId;
      }

      id = R.id.edit_conten_car_long;
      TextView editContenCarLong = ViewBindings.findChildViewById(rootView, id);
      if (editContenCarLong == null) {
        break missingId;
      }

      id = R.id.edit_conten_car_width;
      TextView editContenCarWidth = ViewBindings.findChildViewById(rootView, id);
      if (editContenCarWidth == null) {
        break missingId;
      }

      id = R.id.edit_conten_km_oil;
      EditText editContenKmOil = ViewBindings.findChildViewById(rootView, id);
      if (editContenKmOil == null) {
        break missingId;
      }

      id = R.id.edit_conten_limited;
      EditText editContenLimited = ViewBindings.findChildViewById(rootView, id);
      if (editContenLimited == null) {
        break missingId;
      }

      id = R.id.edit_conten_weight;
      EditText editContenWeight = ViewBindings.findChildViewById(rootView, id);
      if (editContenWeight == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // Each remaining view follows the same pattern: set id, look the view up, break on null. For
      // example, if keyboard_view is absent, id stays R.id.keyboard_view and the break skips the
      // later lookups and the constructor. The exception then names keyboard_view even if views
      // listed after it are also missing.
      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.switch_trailer;
      Switch switchTrailer = ViewBindings.findChildViewById(rootView, id);
      if (switchTrailer == null) {
        break missingId;
      }

      id = R.id.txt_asterisk;
      TextView txtAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (txtAsterisk == null) {
        break missingId;
      }

      id = R.id.txt_conten_car_color;
      TextView txtContenCarColor = ViewBindings.findChildViewById(rootView, id);
      if (txtContenCarColor == null) {
        break missingId;
      }

      id = R.id.txt_conten_car_emission;
      TextView txtContenCarEmission = ViewBindings.findChildViewById(rootView, id);
      if (txtContenCarEmission == null) {
        break missingId;
      }

      id = R.id.txt_conten_car_type;
      TextView txtContenCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtContenCarType == null) {
        break missingId;
      }

      id = R.id.txt_conten_power_type;
      TextView txtContenPowerType = ViewBindings.findChildViewById(rootView, id);
      if (txtContenPowerType == null) {
        break missingId;
      }

      id = R.id.txt_label_car;
      TextView txtLabelCar = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelCar == null) {
        break missingId;
      }

      id = R.id.txt_label_info;
      TextView txtLabelInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelInfo == null) {
        break missingId;
      }

      id = R.id.txt_left_axes_weight;
      TextView txtLeftAxesWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftAxesWeight == null) {
        break missingId;
      }

      id = R.id.txt_left_car_axes;
      TextView txtLeftCarAxes = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCarAxes == null) {
        break missingId;
      }

      id = R.id.txt_left_car_emission;
      TextView txtLeftCarEmission = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCarEmission == null) {
        break missingId;
      }

      id = R.id.txt_left_car_height;
      TextView txtLeftCarHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCarHeight == null) {
        break missingId;
      }

      id = R.id.txt_left_car_long;
      TextView txtLeftCarLong = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCarLong == null) {
        break missingId;
      }

      id = R.id.txt_left_car_number;
      TextView txtLeftCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCarNumber == null) {
        break missingId;
      }

      id = R.id.txt_left_car_type;
      TextView txtLeftCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCarType == null) {
        break missingId;
      }

      id = R.id.txt_left_car_width;
      TextView txtLeftCarWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftCarWidth == null) {
        break missingId;
      }

      id = R.id.txt_left_km_oil;
      TextView txtLeftKmOil = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftKmOil == null) {
        break missingId;
      }

      id = R.id.txt_left_limited;
      TextView txtLeftLimited = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftLimited == null) {
        break missingId;
      }

      id = R.id.txt_left_num_color;
      TextView txtLeftNumColor = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftNumColor == null) {
        break missingId;
      }

      id = R.id.txt_left_power_type;
      TextView txtLeftPowerType = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftPowerType == null) {
        break missingId;
      }

      id = R.id.txt_left_weight;
      TextView txtLeftWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftWeight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null as the
      // annotations require.
      return new ActivityNavigationCarInfoBinding((LinearLayout) rootView, btnOk, editCarNum,
          editContenAxesWeight, editContenCarAxes, editContenCarHeight, editContenCarLong,
          editContenCarWidth, editContenKmOil, editContenLimited, editContenWeight, imgRight,
          keyboardView, switchTrailer, txtAsterisk, txtContenCarColor, txtContenCarEmission,
          txtContenCarType, txtContenPowerType, txtLabelCar, txtLabelInfo, txtLeftAxesWeight,
          txtLeftCarAxes, txtLeftCarEmission, txtLeftCarHeight, txtLeftCarLong, txtLeftCarNumber,
          txtLeftCarType, txtLeftCarWidth, txtLeftKmOil, txtLeftLimited, txtLeftNumColor,
          txtLeftPowerType, txtLeftWeight);
    }
    // Resolves the numeric id to its full resource name, which includes package, type and entry,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown from bind, a layout missing any of these views fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
