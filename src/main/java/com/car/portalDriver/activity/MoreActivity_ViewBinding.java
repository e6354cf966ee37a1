/*
 * Wires MoreActivity to its layout the way ButterKnife bindings do. The constructor looks up each
 * required view in the given root, assigns the matching fields on the activity, and attaches a
 * debouncing click listener that forwards to onViewClicked. Views used as click targets are also
 * kept in private fields so that unbind can detach their listeners later. The binding is used
 * once: build it after the layout exists and call unbind once when done, since a second call
 * throws.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.car.portalDriver.R;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which clears it and uses that to detect a repeated
   * call.
   */
  private MoreActivity target;

  /**
   * These view references exist only so that unbind can remove their listeners; eliminate and
   * subscribe_route have no activity field, so these are their only references.
   */
  private View viewEliminate;

  private View viewSubscribeRoute;

  private View viewDriverHelp;

  private View viewDriverCheckUpdate;

  private View viewDriverSetting;

  private View viewAboutProtocol;

  private View viewAbout;

  private View viewAboutText;

  private View viewPrivacyPolicy;

  private View viewPrivacyPolicyText;

  private View viewAboutProtocolText;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView puts this description into its error when the id is missing from the
    // layout, naming both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.driver_help, "field 'driverHelp' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and reports the field name if it is
    // not.
    target.driverHelp = Utils.castView(view, R.id.driver_help, "field 'driverHelp'", LinearLayout.class);
    viewDriverHelp = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has just handled.
    // It passes the others to the activity with the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_check_update, "field 'driverCheckUpdate' and method 'onViewClicked'");
    target.driverCheckUpdate = Utils.castView(view, R.id.driver_check_update, "field 'driverCheckUpdate'", LinearLayout.class);
    viewDriverCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_setting, "field 'driver_setting' and method 'onViewClicked'");
    target.driver_setting = Utils.castView(view, R.id.driver_setting, "field 'driver_setting'", LinearLayout.class);
    viewDriverSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // hasVersion is a field only, so any View type is accepted and no listener is set.
    target.hasVersion = Utils.findRequiredView(source, R.id.has_version, "field 'hasVersion'");
    // These texts and switches become fields with no click handlers; their checked-change
    // listeners are installed by the activity's initView.
    target.txt_hmc_hint = Utils.findRequiredViewAsType(source, R.id.txt_hmc_hint, "field 'txt_hmc_hint'", TextView.class);
    target.txt_boot_hint = Utils.findRequiredViewAsType(source, R.id.txt_boot_hint, "field 'txt_boot_hint'", TextView.class);
    target.switch_hint = Utils.findRequiredViewAsType(source, R.id.switch_hint, "field 'switch_hint'", Switch.class);
    target.switch_boot = Utils.findRequiredViewAsType(source, R.id.switch_boot, "field 'switch_boot'", Switch.class);
    target.txt_hmc_im_hint = Utils.findRequiredViewAsType(source, R.id.txt_hmc_im_hint, "field 'txt_hmc_im_hint'", TextView.class);
    target.switch_im_hint = Utils.findRequiredViewAsType(source, R.id.switch_im_hint, "field 'switch_im_hint'", Switch.class);
    view = Utils.findRequiredView(source, R.id.about_protocol, "field 'about_protocol' and method 'onViewClicked'");
    target.about_protocol = Utils.castView(view, R.id.about_protocol, "field 'about_protocol'", TextView.class);
    viewAboutProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are click targets only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_text, "method 'onViewClicked'");
    viewAboutText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_text, "method 'onViewClicked'");
    viewPrivacyPolicyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_protocol_text, "method 'onViewClicked'");
    viewAboutProtocolText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eliminate, "method 'onViewClicked'");
    viewEliminate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_route, "method 'onViewClicked'");
    viewSubscribeRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object stays
    // reachable.
    target.driverHelp = null;
    target.driverCheckUpdate = null;
    target.driver_setting = null;
    target.hasVersion = null;
    target.txt_hmc_hint = null;
    target.txt_boot_hint = null;
    target.switch_hint = null;
    target.switch_boot = null;
    target.txt_hmc_im_hint = null;
    target.switch_im_hint = null;
    target.about_protocol = null;

    // Listeners are detached too, because each anonymous listener holds target and would otherwise
    // keep the activity reachable through its view.
    viewDriverHelp.setOnClickListener(null);
    viewDriverHelp = null;
    viewDriverCheckUpdate.setOnClickListener(null);
    viewDriverCheckUpdate = null;
    viewDriverSetting.setOnClickListener(null);
    viewDriverSetting = null;
    viewAboutProtocol.setOnClickListener(null);
    viewAboutProtocol = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewAboutText.setOnClickListener(null);
    viewAboutText = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewPrivacyPolicyText.setOnClickListener(null);
    viewPrivacyPolicyText = null;
    viewAboutProtocolText.setOnClickListener(null);
    viewAboutProtocolText = null;
    viewEliminate.setOnClickListener(null);
    viewEliminate = null;
    viewSubscribeRoute.setOnClickListener(null);
    viewSubscribeRoute = null;
  }
}
