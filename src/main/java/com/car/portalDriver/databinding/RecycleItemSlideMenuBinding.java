/*
 * View binding for a list-item layout with a LinearLayout root. bind looks up seven required
 * children by id, in a fixed order, and stores them as public final fields. Both inflate overloads
 * go through bind. A layout missing any of those views therefore fails with a NullPointerException
 * naming the first missing id, instead of returning a partial binding.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.widget.RedLabelTextView;

public final class RecycleItemSlideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView mtvEndAdress;

  @NonNull
  public final TextView mtvStartAdress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final RedLabelTextView txtRedLabel;

  private RecycleItemSlideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull TextView mtvEndAdress,
      @NonNull TextView mtvStartAdress, @NonNull TextView tvCollect, @NonNull TextView tvDelete,
      @NonNull TextView tvMsg, @NonNull RedLabelTextView txtRedLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mtvEndAdress = mtvEndAdress;
    this.mtvStartAdress = mtvStartAdress;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvMsg = tvMsg;
    this.txtRedLabel = txtRedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself rather than the parent, which
    // is what bind needs. The root is added to the parent afterwards; if attachToParent is true
    // and parent is null, this throws at addView.
    View root = inflater.inflate(R.layout.recycle_item_slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSlideMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // This id comes from the R class imported from another package, not from the app's own
      // resources. The lookup itself works the same way.
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mtv_end_adress;
      TextView mtvEndAdress = ViewBindings.findChildViewById(rootView, id);
      if (mtvEndAdress == null) {
        break missingId;
      }

      id = R.id.mtv_start_adress;
      TextView mtvStartAdress = ViewBindings.findChildViewById(rootView, id);
      if (mtvStartAdress == null) {
        break missingId;
      }

      // Worked case: the card view and both address views are found but this view is not. At the
      // break, id still holds R.id.tv_collect, so the exception names that resource.
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.txt_red_label;
      RedLabelTextView txtRedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRedLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the root is a LinearLayout
      // and throws ClassCastException otherwise.
      return new RecycleItemSlideMenuBinding((LinearLayout) rootView, cardView, mtvEndAdress,
          mtvStartAdress, tvCollect, tvDelete, tvMsg, txtRedLabel);
    }
    // Turns the stored numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
