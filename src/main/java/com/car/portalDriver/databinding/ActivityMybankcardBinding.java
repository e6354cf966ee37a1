/*
 * Binds the activity_mybankcard layout, a LinearLayout root holding a CardView, an ImageView, a
 * RecyclerView, a SwipeRefreshLayout and a TextView, to typed fields. inflate produces the view
 * tree and passes its root to bind, which resolves the five children by id before calling the
 * private constructor. A layout lacking any of them makes bind throw rather than return a binding.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityMybankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddCard;

  @NonNull
  public final ImageView ivAddCard;

  /**
   * Only the view reference is held. This class sets no adapter or layout manager on it; both are
   * left to callers.
   */
  @NonNull
  public final RecyclerView recyclerMybank;

  @NonNull
  public final SwipeRefreshLayout swipLayoutMybank;

  @NonNull
  public final TextView txtAddCard;

  private ActivityMybankcardBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAddCard,
      @NonNull ImageView ivAddCard, @NonNull RecyclerView recyclerMybank,
      @NonNull SwipeRefreshLayout swipLayoutMybank, @NonNull TextView txtAddCard) {
    this.rootView = rootView;
    this.cvAddCard = cvAddCard;
    this.ivAddCard = ivAddCard;
    this.recyclerMybank = recyclerMybank;
    this.swipLayoutMybank = swipLayoutMybank;
    this.txtAddCard = txtAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. Attaching, when
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mybankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybankcardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The five lookups run in field order and stop at the first null, leaving id on the view that
    // was not found.
    missingId: {
      id = R.id.cv_addCard;
      CardView cvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCard == null) {
        break missingId;
      }

      id = R.id.iv_addCard;
      ImageView ivAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCard == null) {
        break missingId;
      }

      id = R.id.recyclerMybank;
      RecyclerView recyclerMybank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMybank == null) {
        break missingId;
      }

      id = R.id.swipLayoutMybank;
      SwipeRefreshLayout swipLayoutMybank = ViewBindings.findChildViewById(rootView, id);
      if (swipLayoutMybank == null) {
        break missingId;
      }

      id = R.id.txt_addCard;
      TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      return new ActivityMybankcardBinding((LinearLayout) rootView, cvAddCard, ivAddCard,
          recyclerMybank, swipLayoutMybank, txtAddCard);
    }
    // Example: with both iv_addCard and txt_addCard absent, cv_addCard is found and the lookup for
    // iv_addCard returns null. The message then names only that id, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
