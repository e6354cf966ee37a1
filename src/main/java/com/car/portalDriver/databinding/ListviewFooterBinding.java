/*
 * Binds a list footer layout that holds a loading ProgressBar and a TextView. Both inflate
 * overloads end in bind. bind requires both children and throws with the missing id's resource
 * name if either is absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ListviewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pullToLoadingProgress;

  @NonNull
  public final TextView pullToLoadingText;

  private ListviewFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pullToLoadingProgress, @NonNull TextView pullToLoadingText) {
    this.rootView = rootView;
    this.pullToLoadingProgress = pullToLoadingProgress;
    this.pullToLoadingText = pullToLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the footer comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The root is only cast after both lookups succeed, so a missing child is reported before
      // any type mismatch of the root.
      id = R.id.pull_to_loading_progress;
      ProgressBar pullToLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadingProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_loading_text;
      TextView pullToLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadingText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once both children
      // have been found.
      return new ListviewFooterBinding((RelativeLayout) rootView, pullToLoadingProgress,
          pullToLoadingText);
    }
    // The progress bar is checked first, so if both are missing, only pull_to_loading_progress is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
