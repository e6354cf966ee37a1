/*
 * Changes the login password with an SMS code: the saved user's phone is shown, "get code" sends
 * a code to it, and the code with the new password typed twice is sent through
 * UserService.resetPass. On success the screen closes. The views and the code button's click are
 * bound by ChangePassActivity_ViewBinding.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangePassActivity extends RetriveBaseactivity {
    TextView tvPhoneNumber;
    EditText checkPwdCode;
    Button btnBorder;
    EditText newEdit;
    EditText confEdit;
    Button sub;

    private Unbinder unbinder;
    private CountDownTimer codeTimer;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        unbinder = ButterKnife.bind(this);
        User user = UserService.getUserService().getSavedUser();
        phone = user == null ? null : user.getPhone();
        tvPhoneNumber.setText(phone);
        sub.setOnClickListener(v -> submit());
    }

    /**
     * 获取短信验证码
     */
    public void onViewClicked(View view) {
        if (StringUtil.isNullOrEmpty(phone)) {
            ToastUtil.show("请先绑定手机号");
            return;
        }
        UserService.getUserService().getPhoneCodeOfForgot(phone, 0, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity entity = (BaseEntity) args[0];
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    btnBorder.setEnabled(false);
                    codeTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            btnBorder.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            btnBorder.setEnabled(true);
                            btnBorder.setText("获取验证码");
                        }
                    }.start();
                }
            }
        });
    }

    private void submit() {
        String code = checkPwdCode.getText().toString().trim();
        String pass = newEdit.getText().toString();
        if (StringUtil.isNullOrEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (pass.length() < 6) {
            ToastUtil.show("密码不能少于6位");
            return;
        }
        if (!pass.equals(confEdit.getText().toString())) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("passwordP", pass);
        map.put("userType", 1);
        UserService.getUserService().resetPass(map, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity entity = (BaseEntity) args[0];
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
