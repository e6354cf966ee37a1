/*
 * Changes the account's phone number: the current number ("old_phone" extra) is shown, a code is
 * sent to the new number through UserService.modifyPhoneSendCode, and the new number with its code
 * goes to UserService.modifyPhone. On success the screen returns RESULT_OK with the new number under
 * "phone".
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityRevisephoneBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RevisePhoneActivity extends RetriveBaseactivity {

    private ActivityRevisephoneBinding binding;
    private CountDownTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRevisephoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("修改手机号");
        CharSequence oldPhone = getIntent().getCharSequenceExtra("old_phone");
        binding.txtUserId.setText(oldPhone == null ? "" : "当前手机号：" + oldPhone);
        binding.setClickListener(this::onClick);
    }

    private void onClick(View v) {
        String phone = binding.editNewPhone.getText().toString().trim();
        if (v == binding.btnCheckcode || v == binding.btnPhonecheck) {
            if (!StringUtil.isPhone(phone)) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            UserService.getUserService().modifyPhoneSendCode(map, 1, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... args) {
                    BaseEntity entity = (BaseEntity) args[0];
                    ToastUtil.show(entity.getMessage());
                    if (entity.getResult() != null && entity.getResult() == 1) {
                        startCountDown();
                    }
                }
            });
        } else if (v == binding.btnPhone) {
            String code = binding.editRegPhonecheck.getText().toString().trim();
            if (!StringUtil.isPhone(phone) || StringUtil.isNullOrEmpty(code)) {
                ToastUtil.show("请输入新手机号和验证码");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phone);
            map.put("code", code);
            UserService.getUserService().modifyPhone(map, new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... args) {
                    BaseEntity entity = (BaseEntity) args[0];
                    ToastUtil.show(entity.getMessage());
                    if (entity.getResult() != null && entity.getResult() == 1) {
                        Intent data = new Intent();
                        data.putExtra("phone", phone);
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                }
            });
        } else if (v == binding.editPhoneLogout) {
            finish();
        }
    }

    private void startCountDown() {
        binding.btnCheckcode.setEnabled(false);
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnCheckcode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.btnCheckcode.setEnabled(true);
                binding.btnCheckcode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        binding = null;
        super.onDestroy();
    }
}
