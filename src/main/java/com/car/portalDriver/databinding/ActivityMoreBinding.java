/*
 * Binds the activity_more layout to typed fields. inflate parses R.layout.activity_more and hands
 * the root view to bind. bind looks up twenty-one required children by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. Because the constructor is private,
 * every instance comes through bind, so every public field is filled once and never reassigned. A
 * layout missing any of those ids makes bind throw instead of returning a partly filled binding.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.car.portalDriver.R;

public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutProtocol;

  @NonNull
  public final TextView driverAboutUs;

  @NonNull
  public final LinearLayout driverCheckUpdate;

  /**
   * Held as a plain View rather than a widget subclass, so callers need a cast before using
   * anything beyond View methods.
   */
  @NonNull
  public final View driverHasNewVersion;

  @NonNull
  public final LinearLayout driverHelp;

  @NonNull
  public final LinearLayout driverSetting;

  @NonNull
  public final LinearLayout llAboutProtocol;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llBootPrompt;

  @NonNull
  public final LinearLayout llHmcImPrompt;

  @NonNull
  public final LinearLayout llHmcPrompt;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSubscribeSetting;

  @NonNull
  public final LinearLayout llUserEliminate;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * The three Switch fields are only references. This class never reads or sets their checked
   * state, so it stays whatever the layout and later callers give it.
   */
  @NonNull
  public final Switch switchBoot;

  @NonNull
  public final Switch switchHint;

  @NonNull
  public final Switch switchImHint;

  @NonNull
  public final TextView txtBootHint;

  @NonNull
  public final TextView txtHmcHint;

  @NonNull
  public final TextView txtHmcImHint;

  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutProtocol,
      @NonNull TextView driverAboutUs, @NonNull LinearLayout driverCheckUpdate,
      @NonNull View driverHasNewVersion, @NonNull LinearLayout driverHelp,
      @NonNull LinearLayout driverSetting, @NonNull LinearLayout llAboutProtocol,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llBootPrompt,
      @NonNull LinearLayout llHmcImPrompt, @NonNull LinearLayout llHmcPrompt,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llSubscribeSetting,
      @NonNull LinearLayout llUserEliminate, @NonNull TextView privacyPolicy,
      @NonNull Switch switchBoot, @NonNull Switch switchHint, @NonNull Switch switchImHint,
      @NonNull TextView txtBootHint, @NonNull TextView txtHmcHint,
      @NonNull TextView txtHmcImHint) {
    this.rootView = rootView;
    this.aboutProtocol = aboutProtocol;
    this.driverAboutUs = driverAboutUs;
    this.driverCheckUpdate = driverCheckUpdate;
    this.driverHasNewVersion = driverHasNewVersion;
    this.driverHelp = driverHelp;
    this.driverSetting = driverSetting;
    this.llAboutProtocol = llAboutProtocol;
    this.llAboutUs = llAboutUs;
    this.llBootPrompt = llBootPrompt;
    this.llHmcImPrompt = llHmcImPrompt;
    this.llHmcPrompt = llHmcPrompt;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSubscribeSetting = llSubscribeSetting;
    this.llUserEliminate = llUserEliminate;
    this.privacyPolicy = privacyPolicy;
    this.switchBoot = switchBoot;
    this.switchHint = switchHint;
    this.switchImHint = switchImHint;
    this.txtBootHint = txtBootHint;
    this.txtHmcHint = txtHmcHint;
    this.txtHmcImHint = txtHmcImHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, since nothing here replaces it after construction.
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always attachToRoot false. The parent still supplies layout params for the
    // root, while LayoutInflater returns the inflated root rather than the parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null or the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id throws only once the root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every early break from this labeled block skips the constructor call and lands on the
    // exception below, with id still holding the id that was just tried.
    missingId: {
      id = R.id.aboutProtocol;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // A view found with a different class than the one declared here fails with
      // ClassCastException at this assignment.
      TextView aboutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (aboutProtocol == null) {
        break missingId;
      }

      id = R.id.driverAboutUs;
      TextView driverAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (driverAboutUs == null) {
        break missingId;
      }

      id = R.id.driverCheckUpdate;
      LinearLayout driverCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (driverCheckUpdate == null) {
        break missingId;
      }

      id = R.id.driverHasNewVersion;
      View driverHasNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (driverHasNewVersion == null) {
        break missingId;
      }

      id = R.id.driverHelp;
      LinearLayout driverHelp = ViewBindings.findChildViewById(rootView, id);
      if (driverHelp == null) {
        break missingId;
      }

      id = R.id.driverSetting;
      LinearLayout driverSetting = ViewBindings.findChildViewById(rootView, id);
      if (driverSetting == null) {
        break missingId;
      }

      id = R.id.ll_aboutProtocol;
      LinearLayout llAboutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llAboutProtocol == null) {
        break missingId;
      }

      id = R.id.ll_aboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_bootPrompt;
      LinearLayout llBootPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llBootPrompt == null) {
        break missingId;
      }

      id = R.id.ll_hmcImPrompt;
      LinearLayout llHmcImPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llHmcImPrompt == null) {
        break missingId;
      }

      id = R.id.ll_hmcPrompt;
      LinearLayout llHmcPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llHmcPrompt == null) {
        break missingId;
      }

      id = R.id.ll_privacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_subscribeSetting;
      LinearLayout llSubscribeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeSetting == null) {
        break missingId;
      }

      id = R.id.ll_userEliminate;
      LinearLayout llUserEliminate = ViewBindings.findChildViewById(rootView, id);
      if (llUserEliminate == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.switchBoot;
      Switch switchBoot = ViewBindings.findChildViewById(rootView, id);
      if (switchBoot == null) {
        break missingId;
      }

      id = R.id.switchHint;
      Switch switchHint = ViewBindings.findChildViewById(rootView, id);
      if (switchHint == null) {
        break missingId;
      }

      id = R.id.switchImHint;
      Switch switchImHint = ViewBindings.findChildViewById(rootView, id);
      if (switchImHint == null) {
        break missingId;
      }

      id = R.id.txtBootHint;
      TextView txtBootHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBootHint == null) {
        break missingId;
      }

      id = R.id.txtHmcHint;
      TextView txtHmcHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHmcHint == null) {
        break missingId;
      }

      id = R.id.txtHmcImHint;
      TextView txtHmcImHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHmcImHint == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast of rootView to LinearLayout
      // happens here, after the children were found.
      return new ActivityMoreBinding((LinearLayout) rootView, aboutProtocol, driverAboutUs,
          driverCheckUpdate, driverHasNewVersion, driverHelp, driverSetting, llAboutProtocol,
          llAboutUs, llBootPrompt, llHmcImPrompt, llHmcPrompt, llPrivacyPolicy, llSubscribeSetting,
          llUserEliminate, privacyPolicy, switchBoot, switchHint, switchImHint, txtBootHint,
          txtHmcHint, txtHmcImHint);
    }
    // The label and this String share the name missingId, but Java keeps labels in a separate
    // namespace, so they do not clash. getResourceName turns the numeric id into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if driverAboutUs and switchBoot are both absent, the lookups stop at driverAboutUs,
    // so id equals R.id.driverAboutUs and the message ends with id/driverAboutUs. Only the first
    // gap in this order is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
