/*
 * Binds the fragment_prcker_city layout, whose root must be a LinearLayout, to seventeen typed
 * child references, including the AntoLineUtil and EditTextSearch widgets. inflate inflates the
 * layout unattached, adds it to the parent only on request, and always finishes in bind. bind
 * resolves each child in declaration order; the first lookup that returns null ends the scan and
 * raises an exception naming that ID, so a partly bound instance never exists. The finished object
 * has no behaviour of its own, only final references for the caller to wire up.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.widget.AntoLineUtil;
import com.car.portalDriver.widget.EditTextSearch;

public final class FragmentPrckerCityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public fields cover only descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AntoLineUtil cityGroup;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ListView listCities;

  @NonNull
  public final ListView listDistricts;

  @NonNull
  public final ListView listFrequency;

  @NonNull
  public final ListView listProvinces;

  @NonNull
  public final LinearLayout llLevel2;

  @NonNull
  public final LinearLayout llLevel3;

  @NonNull
  public final LinearLayout llLinked;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvCity;

  @NonNull
  public final RecyclerView rlvCoun;

  @NonNull
  public final EditTextSearch searchEditText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMapSelect;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null in practice.
   */
  private FragmentPrckerCityBinding(@NonNull LinearLayout rootView,
      @NonNull AntoLineUtil cityGroup, @NonNull ImageView imgMap, @NonNull ListView listCities,
      @NonNull ListView listDistricts, @NonNull ListView listFrequency,
      @NonNull ListView listProvinces, @NonNull LinearLayout llLevel2,
      @NonNull LinearLayout llLevel3, @NonNull LinearLayout llLinked, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rlvCity, @NonNull RecyclerView rlvCoun,
      @NonNull EditTextSearch searchEditText, @NonNull TextView tvCancel,
      @NonNull TextView tvFinish, @NonNull TextView tvTitle, @NonNull TextView txtMapSelect) {
    this.rootView = rootView;
    this.cityGroup = cityGroup;
    this.imgMap = imgMap;
    this.listCities = listCities;
    this.listDistricts = listDistricts;
    this.listFrequency = listFrequency;
    this.listProvinces = listProvinces;
    this.llLevel2 = llLevel2;
    this.llLevel3 = llLevel3;
    this.llLinked = llLinked;
    this.llSearch = llSearch;
    this.rlvCity = rlvCity;
    this.rlvCoun = rlvCoun;
    this.searchEditText = searchEditText;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.txtMapSelect = txtMapSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentPrckerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrckerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater create matching layout
    // params, yet still return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_prcker_city, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrckerCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // id is updated before every lookup so that, after a break, it names the view that failed; for
    // example, if listDistricts is missing, cityGroup through listCities were found and the
    // message reports R.id.listDistricts.
    missingId: {
      id = R.id.cityGroup;
      // findChildViewById returns the type inferred from the assignment, so a view with this ID of
      // another class fails with a ClassCastException here rather than returning null.
      AntoLineUtil cityGroup = ViewBindings.findChildViewById(rootView, id);
      if (cityGroup == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.listCities;
      ListView listCities = ViewBindings.findChildViewById(rootView, id);
      if (listCities == null) {
        break missingId;
      }

      id = R.id.listDistricts;
      ListView listDistricts = ViewBindings.findChildViewById(rootView, id);
      if (listDistricts == null) {
        break missingId;
      }

      id = R.id.listFrequency;
      ListView listFrequency = ViewBindings.findChildViewById(rootView, id);
      if (listFrequency == null) {
        break missingId;
      }

      id = R.id.listProvinces;
      ListView listProvinces = ViewBindings.findChildViewById(rootView, id);
      if (listProvinces == null) {
        break missingId;
      }

      id = R.id.llLevel2;
      LinearLayout llLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel2 == null) {
        break missingId;
      }

      id = R.id.llLevel3;
      LinearLayout llLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel3 == null) {
        break missingId;
      }

      id = R.id.llLinked;
      LinearLayout llLinked = ViewBindings.findChildViewById(rootView, id);
      if (llLinked == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlv_city;
      RecyclerView rlvCity = ViewBindings.findChildViewById(rootView, id);
      if (rlvCity == null) {
        break missingId;
      }

      id = R.id.rlv_coun;
      RecyclerView rlvCoun = ViewBindings.findChildViewById(rootView, id);
      if (rlvCoun == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditTextSearch searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtMapSelect;
      TextView txtMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtMapSelect == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout throws a
      // ClassCastException even when all children exist.
      return new FragmentPrckerCityBinding((LinearLayout) rootView, cityGroup, imgMap, listCities,
          listDistricts, listFrequency, listProvinces, llLevel2, llLevel3, llLinked, llSearch,
          rlvCity, rlvCoun, searchEditText, tvCancel, tvFinish, tvTitle, txtMapSelect);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
