/*
 * Binds one layout's tab bar, folder-name text, folder stub, photo grid and photo-count text into
 * final fields. It follows the same inflate-then-bind path: inflate loads the layout detached,
 * attaches it if asked, and calls bind. bind searches for the five children in field order and
 * fails fast on the first absent one, naming it. The root must be a LinearLayout. The ViewStub is
 * looked up like any ordinary child, so it has to be present when bind runs.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ActivityPictureSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomTabBar;

  @NonNull
  public final TextView floderName;

  @NonNull
  public final ViewStub floderStub;

  @NonNull
  public final GridView photoGridview;

  @NonNull
  public final TextView photoNum;

  @NonNull
  public static ActivityPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches, so passing a null parent here is harmless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only on request. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityPictureSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomTabBar, @NonNull TextView floderName,
      @NonNull ViewStub floderStub, @NonNull GridView photoGridview, @NonNull TextView photoNum) {
    this.rootView = rootView;
    this.bottomTabBar = bottomTabBar;
    this.floderName = floderName;
    this.floderStub = floderStub;
    this.photoGridview = photoGridview;
    this.photoNum = photoNum;
  }

  @NonNull
  public static ActivityPictureSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction entirely, and id keeps the id
    // that failed.
    missingId: {
      id = R.id.bottom_tab_bar;
      RelativeLayout bottomTabBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabBar == null) {
        break missingId;
      }

      id = R.id.floder_name;
      TextView floderName = ViewBindings.findChildViewById(rootView, id);
      if (floderName == null) {
        break missingId;
      }

      id = R.id.floder_stub;
      // The stub is found only while it is still in the tree. ViewStub.inflate removes it from its
      // parent, so bind must run before the stub is inflated.
      ViewStub floderStub = ViewBindings.findChildViewById(rootView, id);
      if (floderStub == null) {
        break missingId;
      }

      id = R.id.photo_gridview;
      GridView photoGridview = ViewBindings.findChildViewById(rootView, id);
      if (photoGridview == null) {
        break missingId;
      }

      id = R.id.photo_num;
      TextView photoNum = ViewBindings.findChildViewById(rootView, id);
      if (photoNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPictureSelectorBinding((LinearLayout) rootView, bottomTabBar, floderName,
          floderStub, photoGridview, photoNum);
    }
    // This runs only when one of the five lookups found nothing. id names the first view in field
    // order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
