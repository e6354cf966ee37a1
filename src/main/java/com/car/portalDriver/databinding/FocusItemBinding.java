/*
 * Holds direct references to the views of the focus_item layout so callers reach them without
 * repeated lookups. Callers either inflate the layout, which hands the new root to bind, or pass
 * an existing root straight to bind. bind finds each required child by ID and fails at once,
 * naming the resource, if one is absent.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class FocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focusContent;

  @NonNull
  public final ImageView focusDelete;

  @NonNull
  public final View focusDiliver;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout focusItemLay;

  private FocusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView focusContent,
      @NonNull ImageView focusDelete, @NonNull View focusDiliver,
      @NonNull LinearLayout focusItemLay) {
    this.rootView = rootView;
    this.focusContent = focusContent;
    this.focusDelete = focusDelete;
    this.focusDiliver = focusDiliver;
    this.focusItemLay = focusItemLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root and not the parent.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.focus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path while id still holds the ID
    // that was not found. For example, if focus_delete is absent, id equals R.id.focus_delete when
    // the block is left.
    missingId: {
      id = R.id.focus_content;
      TextView focusContent = ViewBindings.findChildViewById(rootView, id);
      if (focusContent == null) {
        break missingId;
      }

      id = R.id.focus_delete;
      ImageView focusDelete = ViewBindings.findChildViewById(rootView, id);
      if (focusDelete == null) {
        break missingId;
      }

      id = R.id.focus_diliver;
      View focusDiliver = ViewBindings.findChildViewById(rootView, id);
      if (focusDiliver == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView must be a LinearLayout or a
      // ClassCastException is thrown.
      LinearLayout focusItemLay = (LinearLayout) rootView;

      return new FocusItemBinding((LinearLayout) rootView, focusContent, focusDelete, focusDiliver,
          focusItemLay);
    }
    // Resolves the readable name of the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
