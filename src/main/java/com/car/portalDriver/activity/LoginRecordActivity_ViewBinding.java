/*
 * Binds LoginRecordActivity's ButterKnife fields. The constructor looks up the four views by id
 * under the given root and writes them into the activity's package-private fields, and unbind
 * nulls them again. findRequiredViewAsType throws if a view is missing or has another type, so a
 * layout change breaks binding at once.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.car.portalDriver.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoginRecordActivity_ViewBinding implements Unbinder {
    private LoginRecordActivity target;

    @UiThread
    public LoginRecordActivity_ViewBinding(LoginRecordActivity target) {
        // Defaults the search root to the window's decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginRecordActivity_ViewBinding(LoginRecordActivity target, View source) {
        this.target = target;

        target.driver_header = Utils.findRequiredViewAsType(source, R.id.driver_header, "field 'driver_header'", RoundedImageView.class);
        target.txt_account = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txt_account'", TextView.class);
        target.btn_account_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_account_login'", Button.class);
        target.btn_other_login = Utils.findRequiredViewAsType(source, R.id.btn_other_login, "field 'btn_other_login'", TextView.class);

    }

    @Override
    @CallSuper public void unbind() {
        LoginRecordActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.driver_header = null;
        target.txt_account = null;
        target.btn_account_login = null;
        target.btn_other_login = null;

    }
}
