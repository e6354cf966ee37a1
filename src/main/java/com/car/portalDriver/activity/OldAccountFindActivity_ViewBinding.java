/*
 * Binds OldAccountFindActivity's view fields to its layout and routes clicks on the face image and
 * the submit button to its single onClick method. unbind reverses every assignment and listener,
 * and it must be called only once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class OldAccountFindActivity_ViewBinding implements Unbinder {
    private OldAccountFindActivity target;
    private View imgFaceView;
    private View submitButtonView;

    @UiThread
    public OldAccountFindActivity_ViewBinding(OldAccountFindActivity target) {
        // Uses the window's decor view as the search root, so the lookups cover the whole content
        // the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldAccountFindActivity_ViewBinding(final OldAccountFindActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout change fails here at bind time.
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.txt_idCard = Utils.findRequiredViewAsType(source, R.id.txt_idCard, "field 'txt_idCard'", TextView.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_face, "field 'img_face' and method 'onClick'");
        target.img_face = Utils.castView(view, R.id.img_face, "field 'img_face'", ImageView.class);
        imgFaceView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession before it
        // forwards a click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.img_idCard = Utils.findRequiredViewAsType(source, R.id.img_idCard, "field 'img_idCard'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_submit, "method 'onClick'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OldAccountFindActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_phone = null;
        target.txt_idCard = null;
        target.txt_name = null;
        target.img_face = null;
        target.img_idCard = null;

        // Listeners are removed so these views no longer hold a reference back to the activity.
        imgFaceView.setOnClickListener(null);
        imgFaceView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
