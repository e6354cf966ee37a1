/*
 * A login dialog that collects a username and password and reports the user's choice to one
 * OnDialogListener through onDialogClick with a numeric type. Type 0 means the register row was
 * tapped and carries no credentials; type 1 means bind was tapped with both fields filled and
 * carries their text. onCreateView inflates the layout and looks up every view before initView
 * attaches listeners, because the listeners read those fields. Empty fields put an error on the
 * matching TextInputLayout, and typing into the field clears it again. onStart then sizes the
 * dialog window to a share of the screen width.
 */
package com.car.portalDriver.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.car.portalDriver.R;
import com.car.portalDriver.util.ClickUtil;
import com.google.android.material.textfield.TextInputLayout;

public class WcatLoginhintFragment extends DialogFragment {
    /**
     * May stay null; every click handler checks it, so taps with no listener set are simply
     * dropped.
     */
    public OnDialogListener mlistener;
    private Button btn_wechat_bind;
    private View view;
    private EditText edit_username, edit_pwd;
    private TextInputLayout input_username,input_password;
    private RelativeLayout relat_wechat_registered;

    private void initView() {

        //立即注册
        relat_wechat_registered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil.isFastClick reports as fast are ignored and never reach the
                // listener.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if(mlistener !=null){
                    // Type 0 is the register action and always passes null for both username and
                    // password.
                    mlistener.onDialogClick(0, null, null);

                }
            }
        });

        //绑定
        btn_wechat_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The username is checked first and the password only when the username is
                // non-empty, so one tap shows at most one error.
                if ("".equals(edit_username.getText().toString())) {
                    input_username.setEnabled(true);
                    input_username.setError("账号格式不正确");

                }  else if ("".equals(edit_pwd.getText().toString())) {
                    input_username.setEnabled(true);
                    input_password.setError("密码不能为空！");

                } else {
                    if (mlistener != null) {
                        // Only an exactly empty string is rejected, so whitespace-only input still
                        // reaches the listener as type 1.
                        mlistener.onDialogClick(1,edit_username.getText().toString(),edit_pwd.getText().toString());
                    }
                }
            }
        });

        edit_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared as soon as the field holds any text; erasing the text again
                // does not bring the error back.
                if (!"".equals(s.toString())) {
                    input_username.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the username watcher, applied to the password's TextInputLayout.
                if(!"".equals(s.toString())){
                    input_password.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static WcatLoginhintFragment newInstance() {
        return new WcatLoginhintFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment is shown as a dialog, since getDialog() is dereferenced without a
        // null check.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with a null parent, so the root's XML layout params are not applied; the window
        // size is set in onStart instead.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_wechat_loginhint, null);
        input_username = view.findViewById(R.id.input_username);
        input_password = view.findViewById(R.id.input_password);
        edit_username = view.findViewById(R.id.edit_username);
        edit_pwd = view.findViewById(R.id.edit_pwd);
        relat_wechat_registered = view.findViewById(R.id.relat_wechat_registered);
        btn_wechat_bind = view.findViewById(R.id.btn_wechat_bind);

        // Must run after the findViewById calls above, or the listeners would reference null
        // views.
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            DisplayMetrics mDisplayMetrics = new DisplayMetrics();

            //这里是获取屏幕的宽度

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            // Example: a 1080-pixel-wide screen gives a dialog width of (int)(1080 × 0.80) = 864
            // pixels.
            int width = (int) (mDisplayMetrics.widthPixels * 0.80);
            //高度设置为自适应
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);


        }

    }

    /**
     * Callback for both dialog actions; type selects the action and the strings are null for type
     * 0.
     */
    public interface OnDialogListener {
        void onDialogClick(int type, String username, String pwd);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnDialogListener(OnDialogListener listener) {
        this.mlistener = listener;
    }
}
