/*
 * Binds TipsfordetailsActivity's textMessage field to the txt_message TextView and sets it back to
 * null on unbind, in the same way as the other view bindings.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class TipsfordetailsActivity_ViewBinding implements Unbinder {
    private TipsfordetailsActivity target;

    @UiThread
    public TipsfordetailsActivity_ViewBinding(TipsfordetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TipsfordetailsActivity_ViewBinding(TipsfordetailsActivity target, View source) {
        this.target = target;

        // This is the only bound view. The lookup fails if txt_message is absent or is not a
        // TextView.
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'textMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipsfordetailsActivity target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textMessage = null;
    }
}
