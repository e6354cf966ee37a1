/*
 * Membership recharge agreement shown before the first package is chosen: the driver ticks "read"
 * and confirms, which calls the agree listener and closes; "cancel" only closes. Confirming
 * without the tick asks for it.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.car.portalDriver.databinding.DialogRechargeProtocolBinding;
import com.car.portalDriver.util.ToastUtil;

public class RechargeProtocolDialog extends Dialog {

    public interface OnAgreeListener {
        void onAgree();
    }

    private OnAgreeListener agreeListener;

    public RechargeProtocolDialog(Context context) {
        super(context);
    }

    public void setOnAgreeListener(OnAgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRechargeProtocolBinding binding = DialogRechargeProtocolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText("会员充值协议");
        binding.txtContent.setText("充值前请阅读《会员充值协议》。");
        binding.txtRead.setText("我已阅读并同意《会员充值协议》");
        binding.txtRead.setOnClickListener(v -> binding.boxRead.toggle());
        binding.btnCancel.setText("取消");
        binding.btnOk.setText("同意并继续");
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            if (!binding.boxRead.isChecked()) {
                ToastUtil.show("请先阅读并勾选充值协议");
                return;
            }
            if (agreeListener != null) {
                agreeListener.onAgree();
            }
            dismiss();
        });
    }
}
