/*
 * Binds a grid item layout whose root is a LinearLayout. It exposes the root as lineGridItem, plus
 * a RelativeLayout and a TextView found by id. Both inflate overloads call bind, which checks the
 * two children and throws with a missing id's resource name.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class LinePopuGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root and assigns it to both.
   */
  @NonNull
  public final LinearLayout lineGridItem;

  @NonNull
  public final RelativeLayout relaLine;

  @NonNull
  public final TextView txtLine;

  private LinePopuGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineGridItem, @NonNull RelativeLayout relaLine,
      @NonNull TextView txtLine) {
    this.rootView = rootView;
    this.lineGridItem = lineGridItem;
    this.relaLine = relaLine;
    this.txtLine = txtLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinePopuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the single-argument form: no parent, returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinePopuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. A true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.line_popu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinePopuGridItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // No lookup is needed for the root itself. A non-LinearLayout root throws ClassCastException
      // before any child is checked.
      LinearLayout lineGridItem = (LinearLayout) rootView;

      id = R.id.relaLine;
      RelativeLayout relaLine = ViewBindings.findChildViewById(rootView, id);
      if (relaLine == null) {
        break missingId;
      }

      id = R.id.txtLine;
      TextView txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      return new LinePopuGridItemBinding((LinearLayout) rootView, lineGridItem, relaLine, txtLine);
    }
    // relaLine is checked before txtLine, so if both are missing, only relaLine is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
