/*
 * Binds call_record_fragment: a LinearLayout root with a tips container, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the views, and bind collects them into final public fields.
 * If any of the three is not found, bind throws instead of returning a partly filled object.
 * Callers then read the children through these fields and the root through getRoot.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CallRecordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name taken from the Null_message_tips ID, so it reads like a
   * type name but is a LinearLayout instance.
   */
  @NonNull
  public final LinearLayout NullMessageTips;

  @NonNull
  public final RecyclerView procommissRlLayout;

  @NonNull
  public final SmartRefreshLayout procommissSmalayout;

  private CallRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NullMessageTips, @NonNull RecyclerView procommissRlLayout,
      @NonNull SmartRefreshLayout procommissSmalayout) {
    this.rootView = rootView;
    this.NullMessageTips = NullMessageTips;
    this.procommissRlLayout = procommissRlLayout;
    this.procommissSmalayout = procommissSmalayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params; use the
    // three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRecordFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.Null_message_tips;
      LinearLayout NullMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (NullMessageTips == null) {
        break missingId;
      }

      id = R.id.procommiss_rl_layout;
      RecyclerView procommissRlLayout = ViewBindings.findChildViewById(rootView, id);
      if (procommissRlLayout == null) {
        break missingId;
      }

      id = R.id.procommiss_smalayout;
      // SmartRefreshLayout comes from a third-party package, yet it is found the same way as the
      // platform views, by matching the app ID procommiss_smalayout under the root.
      SmartRefreshLayout procommissSmalayout = ViewBindings.findChildViewById(rootView, id);
      if (procommissSmalayout == null) {
        break missingId;
      }

      return new CallRecordFragmentBinding((LinearLayout) rootView, NullMessageTips,
          procommissRlLayout, procommissSmalayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // happens only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
