/*
 * Provides view binding for a layout with an app bar, a toolbar and a frame container, resolving
 * the three child views by id once into final fields. inflate never lets the inflater attach; it
 * adds the root to the parent itself, so bind always receives the layout's own root. bind throws a
 * NullPointerException naming the first missing id rather than returning a partial binding.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDepartPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout Apptooler;

  @NonNull
  public final FrameLayout frameDepart;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDepartPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout Apptooler, @NonNull FrameLayout frameDepart,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Apptooler = Apptooler;
    this.frameDepart = frameDepart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root itself. With true it would
    // return the parent, which bind could not cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_depart_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the id that was not found.
    missingId: {
      // id is updated before each lookup, so the message names the view that failed. For example,
      // if the app bar is found but the frame is not, the message names the frame's id.
      id = R.id.Apptooler;
      AppBarLayout Apptooler = ViewBindings.findChildViewById(rootView, id);
      if (Apptooler == null) {
        break missingId;
      }

      id = R.id.frame_depart;
      FrameLayout frameDepart = ViewBindings.findChildViewById(rootView, id);
      if (frameDepart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root view throws
      // ClassCastException.
      return new ActivityDepartPlanBinding((RelativeLayout) rootView, Apptooler, frameDepart,
          toolbar);
    }
    // getResourceName turns the id into its resource name for the message. It throws its own
    // exception if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
