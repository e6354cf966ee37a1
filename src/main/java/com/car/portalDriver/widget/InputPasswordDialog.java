/*
 * Shows a centered, full-width password prompt and passes the typed password, tagged with the
 * caller's type code, to a registered listener. onCreateDialog builds the Dialog and sets its
 * layout, then initView looks up the widgets in it and initListener wires their clicks. Callers
 * should call setOnClickListener and setContextAndType before the dialog is shown. With no
 * listener, both clicks do nothing and the dialog stays open.
 */
package com.car.portalDriver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

/**
 * 统一输入密码弹框
 */

public class InputPasswordDialog extends DialogFragment {
    /**
     * 解绑微信
     */
    public static final int UNBUNDLEWX = 1;
    /**
     * 解绑支付宝
     */
    public static final int UNBUNDLEPAYLI = 2;
    /**
     * Returned unchanged as the second argument of onConfirmPass. For example, after
     * setContextAndType(ctx, UNBUNDLEPAYLI) the listener receives 2.
     */
    public int type;
    private TextView confirmTxt;
    private EditText editPwd;
    private TextView forgetPass;
    private Context context;


    /**
     * The listener is checked first, so with no listener even empty input gets no toast. Empty
     * text shows a toast and keeps the dialog open. Otherwise the raw text is passed on and the
     * dialog is dismissed.
     */
    public final void onConfirmClick(View view) {
        if (onClickListener != null) {
            String pass = editPwd.getText().toString();
            if (StringUtil.isNullOrEmpty(pass)) {
                ToastUtil.show("密码不能为空！");
                return;
            }
            onClickListener.onConfirmPass(pass, type);
            dismiss();
        }
    }

    public void setContextAndType(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void initListener() {
        // Notifies the listener before dismissing, so the listener runs while the dialog is still
        // attached.
        forgetPass.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onForgetPass();
                dismiss();
            }
        });
        confirmTxt.setOnClickListener(this::onConfirmClick);
    }


    /**
     * Uses the dialog field, so it only works after onCreateDialog has assigned it and set the
     * content view.
     */
    public void initView() {
        confirmTxt = (TextView) dialog.findViewById(R.id.btn_confirm);
        editPwd = (EditText) dialog.findViewById(R.id.edit_pwd);
        forgetPass = (TextView) dialog.findViewById(R.id.tv_forget_pass);
    }


    Dialog dialog;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {    // 创建一个dialog对象
        dialog = new Dialog(getActivity(), 2131886383);
        // 设置dialog的布局
        dialog.setContentView(R.layout.dialog_input_password);
        // 点击边界可以dismiss
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Full width together with CENTER gravity gives a horizontal band across the middle of the
        // screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        initView();
        initListener();
        return dialog;
    }

    public OnClickListener onClickListener;

    public interface OnClickListener {
        void onConfirmPass(String pass, int type);

        void onForgetPass();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    }
