/*
 * Fills the @BindView fields of a CodeDriverActivity from the views under a source view, and
 * clears them again on unbind. The constructor assigns every field the result of
 * Utils.findRequiredViewAsType, called with the view id, a field description and the expected class.
 * unbind nulls the same fields and drops the target, and any call after that throws. This class
 * can set the fields because they have package access and it sits in the same package.
 */
package com.car.portalDriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.navisdk.embed.R;

public class CodeDriverActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private CodeDriverActivity target;

    @UiThread
    public CodeDriverActivity_ViewBinding(CodeDriverActivity target) {
        // The one-argument form uses the activity window's decor view as the source, so ids are
        // looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CodeDriverActivity_ViewBinding(CodeDriverActivity target, View source) {
        this.target = target;

        // Only the 21 annotated fields are set here; txt_toast, btn_login, btn_cencel and the
        // other plain fields are left to the activity itself.
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
        target.userEdit = Utils.findRequiredViewAsType(source, R.id.userEdit, "field 'userEdit'", EditText.class);
        target.passEdit = Utils.findRequiredViewAsType(source, R.id.passEdit, "field 'passEdit'", EditText.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.code_confirm_password = Utils.findRequiredViewAsType(source, R.id.code_confirm_password, "field 'code_confirm_password'", EditText.class);
        target.line_check = Utils.findRequiredViewAsType(source, R.id.line_check, "field 'line_check'", LinearLayout.class);
        target.line_step = Utils.findRequiredViewAsType(source, R.id.line_step, "field 'line_step'", LinearLayout.class);
        target.line_code = Utils.findRequiredViewAsType(source, R.id.line_code, "field 'line_code'", LinearLayout.class);
        target.eidt_code = Utils.findRequiredViewAsType(source, R.id.eidt_code, "field 'eidt_code'", TextView.class);
        target.txt_center = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txt_center'", TextView.class);
        target.txt_cancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
        target.phone_list = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phone_list'", ListView.class);
        target.txt_prompt = Utils.findRequiredViewAsType(source, R.id.txt_prompt, "field 'txt_prompt'", TextView.class);
        target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
        target.txt_second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txt_second'", TextView.class);
        target.txt_third = Utils.findRequiredViewAsType(source, R.id.txt_third, "field 'txt_third'", TextView.class);
        target.img_first = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'img_first'", ImageView.class);
        target.img_second = Utils.findRequiredViewAsType(source, R.id.img_second, "field 'img_second'", ImageView.class);
        target.rela_first = Utils.findRequiredViewAsType(source, R.id.rela_first, "field 'rela_first'", RelativeLayout.class);
        target.rela_second = Utils.findRequiredViewAsType(source, R.id.rela_second, "field 'rela_second'", RelativeLayout.class);
        // The field box_ok is paired with the view id check_box, so a rename on either side must
        // keep this pairing.
        target.box_ok = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'box_ok'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeDriverActivity target = this.target;
        // Checking the stored target first makes unbind a one-time call; the activity nulls its
        // Unbinder after using it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the check above fails
        // for every later call.
        this.target = null;

        // After this the activity no longer holds its views, and any later use of these fields
        // fails with NullPointerException.
        target.phoneText = null;
        target.userEdit = null;
        target.passEdit = null;
        target.submit = null;
        target.code_confirm_password = null;
        target.line_check = null;
        target.line_step = null;
        target.line_code = null;
        target.eidt_code = null;
        target.txt_center = null;
        target.txt_cancel = null;
        target.phone_list = null;
        target.txt_prompt = null;
        target.txt_first = null;
        target.txt_second = null;
        target.txt_third = null;
        target.img_first = null;
        target.img_second = null;
        target.rela_first = null;
        target.rela_second = null;
        target.box_ok = null;
    }
}
