/*
 * Binds the activity_my_money layout, whose root is a CoordinatorLayout, to a button, a
 * ConstraintLayout and seven TextViews. inflate parses the layout, optionally adds it to a parent,
 * and hands the root to bind. bind fetches each child by id and only then calls the private
 * constructor, so every public field is set exactly once. Any absent id makes bind throw with that
 * id's resource name instead of returning a binding with empty fields.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityMyMoneyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnToMyMoneyDetail;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The textView fields keep the layout's numbered ids as they stand. The numbering has gaps, with
   * no textView5 field, so a field name cannot be worked out by counting.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Takes arguments in the same order bind passes them. Since several share the TextView type,
   * swapping two would still compile but bind the wrong views.
   */
  private ActivityMyMoneyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnToMyMoneyDetail, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView4,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnToMyMoneyDetail = btnToMyMoneyDetail;
    this.constraintLayout = constraintLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below so the
    // inflater returns the root, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order shown and stop at the first null. Breaking out of this block skips
    // the constructor and leaves id on the failing lookup.
    missingId: {
      id = R.id.btn_toMyMoneyDetail;
      Button btnToMyMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnToMyMoneyDetail == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all nine children were found. The root is cast to CoordinatorLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityMyMoneyBinding((CoordinatorLayout) rootView, btnToMyMoneyDetail,
          constraintLayout, textView10, textView11, textView4, textView6, textView7, textView8,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if textView4 is missing, the first four lookups pass, id is R.id.textView4, and the
    // message ends with id/textView4 even if textView6 through textView9 are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
