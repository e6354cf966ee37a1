/*
 * Binds a pull-to-refresh list header with an arrow image, a progress bar and two text views. The
 * file's imported R class comes from com.baidu.navisdk.embed, so the progress and text ids are
 * resolved through it. The layout and the other two ids are qualified with the app's own R. Both
 * inflate overloads end in bind, which checks the four children in order.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;

public final class ListviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pullToArrowImage;

  @NonNull
  public final ProgressBar pullToRefreshProgress;

  @NonNull
  public final TextView pullToRefreshText;

  @NonNull
  public final TextView pullToRefreshUpdatedAt;

  private ListviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pullToArrowImage, @NonNull ProgressBar pullToRefreshProgress,
      @NonNull TextView pullToRefreshText, @NonNull TextView pullToRefreshUpdatedAt) {
    this.rootView = rootView;
    this.pullToArrowImage = pullToArrowImage;
    this.pullToRefreshProgress = pullToRefreshProgress;
    this.pullToRefreshText = pullToRefreshText;
    this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the header comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app's R class, not the imported one. The view is
    // inflated unattached and added by hand if asked, which needs a non-null parent.
    View root = inflater.inflate(com.car.portalDriver.R.layout.listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This id is read from the app's R class.
      id = com.car.portalDriver.R.id.pull_to_arrow_image;
      ImageView pullToArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToArrowImage == null) {
        break missingId;
      }

      // This id and pull_to_refresh_text are read from the imported com.baidu.navisdk.embed R
      // class. The lookup succeeds only if the inflated layout carries those same id values.
      id = R.id.pull_to_refresh_progress;
      ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshText == null) {
        break missingId;
      }

      // This id is read from the app's R class again.
      id = com.car.portalDriver.R.id.pull_to_refresh_updated_at;
      TextView pullToRefreshUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshUpdatedAt == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-RelativeLayout root throws
      // ClassCastException here.
      return new ListviewHeaderBinding((RelativeLayout) rootView, pullToArrowImage,
          pullToRefreshProgress, pullToRefreshText, pullToRefreshUpdatedAt);
    }
    // getResourceName is given whichever id, from either R class, was tried last. If the arrow
    // image and progress bar are both missing, only pull_to_arrow_image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
