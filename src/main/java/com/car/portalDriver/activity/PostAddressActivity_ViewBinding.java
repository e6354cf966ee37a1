/*
 * Finds the empty layout and the address ListView under the given root, which defaults to the
 * activity's decor view, and stores them in PostAddressActivity's fields. unbind nulls both and
 * can run only once; a repeat call throws IllegalStateException.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class PostAddressActivity_ViewBinding implements Unbinder {
  private PostAddressActivity target;

  @UiThread
  public PostAddressActivity_ViewBinding(PostAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostAddressActivity_ViewBinding(PostAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in the message.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyLayout'", LinearLayout.class);
    target.list_contact = Utils.findRequiredViewAsType(source, R.id.list_address, "field 'list_contact'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.list_contact = null;
  }
}
