/*
 * Binds a RelativeLayout row holding an image, a progress bar and a text view, so callers can
 * reach them as typed fields. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order. The first one that is missing stops the lookup, and bind then throws
 * a NullPointerException carrying that child's resource name. A binding is only built when all
 * three children are found.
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

import com.car.portalDriver.R;

@SuppressWarnings("unused")
public final class NotificateProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notyImageView;

  @NonNull
  public final ProgressBar notyProgressBar;

  @NonNull
  public final TextView notyTextView;

  @NonNull
  public static NotificateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind starts from the inflated root, then adds the root to parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.notificate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private NotificateProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notyImageView, @NonNull ProgressBar notyProgressBar,
      @NonNull TextView notyTextView) {
    this.rootView = rootView;
    this.notyImageView = notyImageView;
    this.notyProgressBar = notyProgressBar;
    this.notyTextView = notyTextView;
  }

  @NonNull
  public static NotificateProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each lookup, so when a search fails the shared exit already
      // holds the id that was just searched. For example, if the progress bar is absent, id holds
      // noty_progress_bar when the block is left.
      id = R.id.noty_image_view;
      ImageView notyImageView = ViewBindings.findChildViewById(rootView, R.id.noty_image_view);
      if (notyImageView == null) {
        break missingId;
      }

      id = R.id.noty_progress_bar;
      ProgressBar notyProgressBar = ViewBindings.findChildViewById(rootView, R.id.noty_progress_bar);
      if (notyProgressBar == null) {
        break missingId;
      }

      id = R.id.noty_text_view;
      TextView notyTextView = ViewBindings.findChildViewById(rootView, R.id.noty_text_view);
      if (notyTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new NotificateProgressBinding((RelativeLayout) rootView, notyImageView, notyProgressBar,
          notyTextView);
    }
    // Shared failure exit for every lookup in the labelled block above: it resolves the recorded
    // id to its name and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
