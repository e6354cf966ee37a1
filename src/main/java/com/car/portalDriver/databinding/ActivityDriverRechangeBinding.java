/*
 * Wraps a LinearLayout-rooted layout and exposes its ten required children: a submit button, a
 * title LinearLayout, an image view, a RecyclerView and six text views. Construction always goes
 * through bind, reached either directly with an existing root or through the inflate overloads
 * after they load the layout resource. bind fails fast with a NullPointerException naming the
 * first child it cannot find. A successful instance therefore never holds a null view.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ActivityDriverRechangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button focusComSub;

  @NonNull
  public final LinearLayout focusComTitle;

  @NonNull
  public final TextView idTxtPriceDesc;

  @NonNull
  public final ImageView imgFoundReturn;

  @NonNull
  public final TextView record;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView txtChargeDescription;

  @NonNull
  public final TextView txtRechargedDesc;

  private ActivityDriverRechangeBinding(@NonNull LinearLayout rootView, @NonNull Button focusComSub,
      @NonNull LinearLayout focusComTitle, @NonNull TextView idTxtPriceDesc,
      @NonNull ImageView imgFoundReturn, @NonNull TextView record,
      @NonNull RecyclerView recyclerView, @NonNull TextView tips, @NonNull TextView tvCityName,
      @NonNull TextView txtChargeDescription, @NonNull TextView txtRechargedDesc) {
    this.rootView = rootView;
    this.focusComSub = focusComSub;
    this.focusComTitle = focusComTitle;
    this.idTxtPriceDesc = idTxtPriceDesc;
    this.imgFoundReturn = imgFoundReturn;
    this.record = record;
    this.recyclerView = recyclerView;
    this.tips = tips;
    this.tvCityName = tvCityName;
    this.txtChargeDescription = txtChargeDescription;
    this.txtRechargedDesc = txtRechargedDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not placed in
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // attaching is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_driver_rechange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverRechangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each lookup a single exit to the shared error path below. Leaving it
    // early keeps id at the value that failed.
    missingId: {
      id = R.id.focus_com_sub;
      Button focusComSub = ViewBindings.findChildViewById(rootView, id);
      if (focusComSub == null) {
        break missingId;
      }

      id = R.id.focus_com_title;
      LinearLayout focusComTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusComTitle == null) {
        break missingId;
      }

      id = R.id.id_txt_price_desc;
      TextView idTxtPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (idTxtPriceDesc == null) {
        break missingId;
      }

      id = R.id.img_found_return;
      ImageView imgFoundReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgFoundReturn == null) {
        break missingId;
      }

      // This ID is taken from the imported R class instead of a literal. If it differs from the ID
      // this layout gives the view, the lookup returns null and bind throws.
      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here; no adapter or layout manager is set.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.txt_charge_description;
      TextView txtChargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeDescription == null) {
        break missingId;
      }

      id = R.id.txt_recharged_desc;
      TextView txtRechargedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargedDesc == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout for this cast, or a
      // ClassCastException is thrown instead of the NullPointerException below.
      return new ActivityDriverRechangeBinding((LinearLayout) rootView, focusComSub, focusComTitle,
          idTxtPriceDesc, imgFoundReturn, record, recyclerView, tips, tvCityName,
          txtChargeDescription, txtRechargedDesc);
    }
    // Example: if focusComSub and focusComTitle are found but idTxtPriceDesc is not, id still
    // holds the value set just before that lookup. The message reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
