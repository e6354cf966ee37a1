/*
 * Holds typed references to one button, one image and two text views of a single layout. inflate
 * loads the layout without attaching it, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each child in a fixed order: button, image, price text, then the other text
 * view. It builds an instance only if all four are found; the first one that is absent ends the
 * lookup with a NullPointerException.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class ActivityPaysuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imgPaysuccess;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, addView is never reached, so the null parent is
    // never used as a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the new root can go through bind first. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_paysuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityPaysuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView imgPaysuccess, @NonNull TextView textPrice, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imgPaysuccess = imgPaysuccess;
    this.textPrice = textPrice;
    this.textView = textView;
  }

  @NonNull
  public static ActivityPaysuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id into id before searching, so after a break, id still holds the
    // first missing view's id for the error below.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_paysuccess;
      ImageView imgPaysuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPaysuccess == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityPaysuccessBinding((RelativeLayout) rootView, button, imgPaysuccess,
          textPrice, textView);
    }
    // This is reached only through a break, and it turns the missing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
