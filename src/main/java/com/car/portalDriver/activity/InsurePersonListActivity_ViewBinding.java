/*
 * Binds the list screen's add-text view and RecyclerView to its fields by view id. The
 * one-argument constructor looks them up in the activity's decor view. unbind clears the two
 * fields and the target, and it fails if it is called twice.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class InsurePersonListActivity_ViewBinding implements Unbinder {
  private InsurePersonListActivity target;

  @UiThread
  public InsurePersonListActivity_ViewBinding(InsurePersonListActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsurePersonListActivity_ViewBinding(InsurePersonListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type. The quoted field
    // name is used in that error.
    target.txt_add_prtson = Utils.findRequiredViewAsType(source, R.id.txt_add_prtson, "field 'txt_add_prtson'", TextView.class);
    target.recycler_person = Utils.findRequiredViewAsType(source, R.id.recycler_person, "field 'recycler_person'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsurePersonListActivity target = this.target;
    // The target is cleared after the first unbind, so a second call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_add_prtson = null;
    target.recycler_person = null;
  }
}
