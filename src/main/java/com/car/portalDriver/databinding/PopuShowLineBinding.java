/*
 * Binds a LinearLayout that wraps a GridView, exposing both the outer layout and the grid. The
 * inflate overloads create the view and pass its root to bind. bind takes the root itself as
 * gridBgLineLine and then looks up gridPopu by id. If the grid is missing, bind throws a
 * NullPointerException naming it. As a result, rootView and gridBgLineLine are always the same
 * object.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

@SuppressWarnings("unused")
public final class PopuShowLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridBgLineLine;

  @NonNull
  public final GridView gridPopu;

  @NonNull
  public static PopuShowLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuShowLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_show_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private PopuShowLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridBgLineLine, @NonNull GridView gridPopu) {
    this.rootView = rootView;
    this.gridBgLineLine = gridBgLineLine;
    this.gridPopu = gridPopu;
  }

  @NonNull
  public static PopuShowLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as gridBgLineLine with no id lookup, so this step cannot fail
      // the missing-view check; a non-LinearLayout root fails with ClassCastException instead.
      LinearLayout gridBgLineLine = (LinearLayout) rootView;

      // The only lookup that can reach the failure exit; when it returns null, id is set to
      // grid_popu.
      GridView gridPopu = ViewBindings.findChildViewById(rootView, R.id.grid_popu);
      if (gridPopu == null) {
        id = R.id.grid_popu;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as gridBgLineLine.
      return new PopuShowLineBinding((LinearLayout) rootView, gridBgLineLine, gridPopu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
