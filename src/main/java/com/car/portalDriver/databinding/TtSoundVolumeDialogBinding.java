/*
 * Binds a layout whose root is a LinearLayout holding a RelativeLayout and an ImageView, exposing
 * both children as final fields. Both inflate overloads end in bind, which must find both children
 * before the private constructor runs.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class TtSoundVolumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout soundVolumeBk;

  @NonNull
  public final ImageView soundVolumeImg;

  private TtSoundVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout soundVolumeBk, @NonNull ImageView soundVolumeImg) {
    this.rootView = rootView;
    this.soundVolumeBk = soundVolumeBk;
    this.soundVolumeImg = soundVolumeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtSoundVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtSoundVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false applies the parent's layout parameters; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tt_sound_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtSoundVolumeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, checked in order; if the first is absent the second is never attempted and the
    // message names the first ID.
    missingId: {
      id = R.id.sound_volume_bk;
      RelativeLayout soundVolumeBk = ViewBindings.findChildViewById(rootView, id);
      if (soundVolumeBk == null) {
        break missingId;
      }

      id = R.id.sound_volume_img;
      ImageView soundVolumeImg = ViewBindings.findChildViewById(rootView, id);
      if (soundVolumeImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type getRoot
      // declares.
      return new TtSoundVolumeDialogBinding((LinearLayout) rootView, soundVolumeBk, soundVolumeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
