/*
 * Holds direct references to four views of one RelativeLayout-rooted layout: a nested
 * RelativeLayout, two TextViews and an ImageView. Both inflate overloads funnel into bind, which
 * looks every child up once and passes them to the private constructor, so callers read fields
 * instead of repeating view lookups.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.car.portalDriver.R;

public final class TitleHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout homeTitleRight;

  @NonNull
  public final TextView titleMsgNum;

  @NonNull
  public final ImageView titleSearch;

  @NonNull
  public final TextView titleText;

  private TitleHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeTitleRight, @NonNull TextView titleMsgNum,
      @NonNull ImageView titleSearch, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.homeTitleRight = homeTitleRight;
    this.titleMsgNum = titleMsgNum;
    this.titleSearch = titleSearch;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent and false, which yields a detached
    // root that the caller must add to a hierarchy itself.
    View root = inflater.inflate(R.layout.title_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several children are absent only the first one's name
    // appears in the exception.
    missingId: {
      id = R.id.home_title_right;
      RelativeLayout homeTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleRight == null) {
        break missingId;
      }

      id = R.id.title_msg_num;
      TextView titleMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (titleMsgNum == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleHomeBinding((RelativeLayout) rootView, homeTitleRight, titleMsgNum,
          titleSearch, titleText);
    }
    // The ID left in id after the break is translated to its resource name; an exception is thrown
    // instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
