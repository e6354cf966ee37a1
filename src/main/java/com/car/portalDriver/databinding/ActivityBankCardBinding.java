/*
 * Gives typed access to the activity_bank_card layout: a BaseTitleView and a ListView under a
 * RelativeLayout root. Inflation flows into bind, which finds both children and only then builds
 * the binding, failing with a NullPointerException on the first missing id.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.car.portalDriver.view.BaseTitleView;

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseTitleView baseTitleView;

  @NonNull
  public final ListView cardList;

  private ActivityBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleView baseTitleView, @NonNull ListView cardList) {
    this.rootView = rootView;
    this.baseTitleView = baseTitleView;
    this.cardList = cardList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives the view through addView after
   * inflation.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.baseTitleView;
      BaseTitleView baseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleView == null) {
        break missingId;
      }

      id = R.id.cardList;
      ListView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      // The cast makes a root other than RelativeLayout fail here with ClassCastException, after
      // both children were found. cardList is searched only once baseTitleView exists, so a layout
      // lacking both reports baseTitleView.
      return new ActivityBankCardBinding((RelativeLayout) rootView, baseTitleView, cardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
