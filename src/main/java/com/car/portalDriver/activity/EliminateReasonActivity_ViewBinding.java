/*
 * Binds EliminateReasonActivity's btnNext and lv_text_view fields to views by id and clears them
 * on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType throws when a view is missing or of another type. unbind works once:
 * target is nulled, so a second call throws IllegalStateException.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class EliminateReasonActivity_ViewBinding implements Unbinder {

    private EliminateReasonActivity target;

    @UiThread
    public EliminateReasonActivity_ViewBinding(EliminateReasonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EliminateReasonActivity_ViewBinding(EliminateReasonActivity target, View source) {
        this.target = target;

        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
        target.lv_text_view = Utils.findRequiredViewAsType(source, R.id.lv_text_view, "field 'lv_text_view'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EliminateReasonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.lv_text_view = null;
    }
}
