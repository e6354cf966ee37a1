/*
 * Holds typed references to the sixteen views of the city selection screen, whose root is a
 * RelativeLayout. Either inflate overload builds the tree from activity_select_city and passes its
 * root to bind. bind resolves each child id in a fixed order and constructs the binding only after
 * every lookup returns a view. Because the fields are final and filled once, callers can read any
 * of them right after inflate or bind without null checks.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.AutoChangeLine;
import com.google.android.material.chip.ChipGroup;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLast;

  @NonNull
  public final ChipGroup chipQueryGroup;

  @NonNull
  public final EditText cityName;

  @NonNull
  public final GridView gridCity;

  @NonNull
  public final ImageView imgFoundCity;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final LinearLayout llSelectCity;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final Button selectCityConfirm;

  @NonNull
  public final AutoChangeLine selectCityHasSelect;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so whatever widget carries view_segmentation satisfies the lookup. The
   * other fields need the exact declared widget type or a subclass.
   */
  @NonNull
  public final View viewSegmentation;

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches inside the inflater, so the call returns the
    // layout root itself rather than parent, which is what bind needs. The root is added by hand
    // only when asked, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  private ActivitySelectCityBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLast,
      @NonNull ChipGroup chipQueryGroup, @NonNull EditText cityName, @NonNull GridView gridCity,
      @NonNull ImageView imgFoundCity, @NonNull ImageView imgFoundReturn,
      @NonNull LinearLayout llSelectCity, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlHint, @NonNull Button selectCityConfirm,
      @NonNull AutoChangeLine selectCityHasSelect, @NonNull TextView tvCityName,
      @NonNull TextView txtAll, @NonNull TextView txtTitle, @NonNull View viewSegmentation) {
    this.rootView = rootView;
    this.buttonLast = buttonLast;
    this.chipQueryGroup = chipQueryGroup;
    this.cityName = cityName;
    this.gridCity = gridCity;
    this.imgFoundCity = imgFoundCity;
    this.imgFoundReturn = imgFoundReturn;
    this.llSelectCity = llSelectCity;
    this.llTitle = llTitle;
    this.rlHint = rlHint;
    this.selectCityConfirm = selectCityConfirm;
    this.selectCityHasSelect = selectCityHasSelect;
    this.tvCityName = tvCityName;
    this.txtAll = txtAll;
    this.txtTitle = txtTitle;
    this.viewSegmentation = viewSegmentation;
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_last;
      // findChildViewById searches below rootView, and its result is cast to the variable's type.
      // A view under button_last that is not a Button therefore fails with ClassCastException
      // instead of taking the missing-view path.
      Button buttonLast = ViewBindings.findChildViewById(rootView, id);
      if (buttonLast == null) {
        break missingId;
      }

      id = R.id.chip_query_group;
      ChipGroup chipQueryGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipQueryGroup == null) {
        break missingId;
      }

      id = R.id.city_name;
      EditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.grid_city;
      GridView gridCity = ViewBindings.findChildViewById(rootView, id);
      if (gridCity == null) {
        break missingId;
      }

      id = R.id.img_found_city;
      ImageView imgFoundCity = ViewBindings.findChildViewById(rootView, id);
      if (imgFoundCity == null) {
        break missingId;
      }

      id = R.id.img_found_return;
      ImageView imgFoundReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgFoundReturn == null) {
        break missingId;
      }

      id = R.id.ll_select_city;
      LinearLayout llSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCity == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.select_city_confirm;
      Button selectCityConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectCityConfirm == null) {
        break missingId;
      }

      id = R.id.select_city_has_select;
      // AutoChangeLine is a project view class, so the layout must declare that class or a
      // subclass for select_city_has_select.
      AutoChangeLine selectCityHasSelect = ViewBindings.findChildViewById(rootView, id);
      if (selectCityHasSelect == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.txt_all;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_segmentation;
      View viewSegmentation = ViewBindings.findChildViewById(rootView, id);
      if (viewSegmentation == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The RelativeLayout cast still requires
      // the layout's root to be that type.
      return new ActivitySelectCityBinding((RelativeLayout) rootView, buttonLast, chipQueryGroup,
          cityName, gridCity, imgFoundCity, imgFoundReturn, llSelectCity, llTitle, rlHint,
          selectCityConfirm, selectCityHasSelect, tvCityName, txtAll, txtTitle, viewSegmentation);
    }
    // For example, if both grid_city and txt_all are absent, id still holds grid_city because it
    // is checked first, so the exception names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
