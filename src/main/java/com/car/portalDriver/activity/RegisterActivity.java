/*
 * Registers a driver account with a phone number: an SMS code is requested for the phone, then the
 * phone, code, name, password (typed twice) and an optional invite code are sent to the server
 * once the agreement box is ticked. On success the screen closes back to the login screen, where
 * the new account can log in. The views are bound by RegisterActivity_ViewBinding.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends RetriveBaseactivity {
    @BindView(R.id.carportal_phone)
    EditText phoneEdit;
    @BindView(R.id.carportal_mess_check)
    EditText messCheckEdit;
    @BindView(R.id.carportal_getcode)
    Button getMessCode;
    @BindView(R.id.carportal_user)
    EditText userEdit;
    @BindView(R.id.carportal_pass)
    EditText passEdit;
    @BindView(R.id.carportal_pass_confirm)
    EditText confirmEdit;
    @BindView(R.id.carportal_messege)
    RelativeLayout messegeLay;
    @BindView(R.id.carportal_details)
    LinearLayout detailLay;
    @BindView(R.id.service)
    TextView txt_service;
    @BindView(R.id.privacy)
    TextView txt_privacy;
    @BindView(R.id.has_acount)
    TextView hasAccout;
    @BindView(R.id.carportal_nextstep2)
    Button next;
    @BindView(R.id.box_ok)
    CheckBox box_ok;
    @BindView(R.id.carportal_invite)
    EditText inviteEdit;
    @BindView(R.id.txt_state)
    TextView txt_state;

    private Unbinder unbinder;
    private CountDownTimer codeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        unbinder = ButterKnife.bind(this);
        getMessCode.setOnClickListener(v -> sendCode());
        next.setOnClickListener(v -> register());
        hasAccout.setOnClickListener(v -> finish());
        txt_service.setOnClickListener(v -> openProtocol("service"));
        txt_privacy.setOnClickListener(v -> openProtocol("privacy"));
    }

    private void openProtocol(String pageType) {
        Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
        intent.putExtra("pageType", pageType);
        startActivity(intent);
    }

    /**
     * 获取短信验证码
     */
    private void sendCode() {
        String phone = phoneEdit.getText().toString().trim();
        // getRegisterPhoneCode checks the number itself and returns without a call when it is wrong.
        UserService.getUserService().getRegisterPhoneCode(phone, 1, "", 0, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity entity = (BaseEntity) args[0];
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    startCountDown();
                }
            }
        });
    }

    private void startCountDown() {
        getMessCode.setEnabled(false);
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getMessCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getMessCode.setEnabled(true);
                getMessCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 注册
     */
    private void register() {
        String phone = phoneEdit.getText().toString().trim();
        String code = messCheckEdit.getText().toString().trim();
        String name = userEdit.getText().toString().trim();
        String pass = passEdit.getText().toString();
        if (!StringUtil.isPhone(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (StringUtil.isNullOrEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (StringUtil.isNullOrEmpty(name)) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if (pass.length() < 6) {
            ToastUtil.show("密码不能少于6位");
            return;
        }
        if (!pass.equals(confirmEdit.getText().toString())) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        if (!box_ok.isChecked()) {
            ToastUtil.show("请先阅读并同意用户协议和隐私政策");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("username", name);
        map.put("passwordP", pass);
        map.put("userType", 1);
        map.put("inviteCode", inviteEdit.getText().toString().trim());
        next.setEnabled(false);
        UserService.getUserService().register(map, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                next.setEnabled(true);
                BaseEntity entity = (BaseEntity) args[0];
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    finish();
                }
            }

            @Override
            public void onError(Object... args) {
                next.setEnabled(true);
                super.onError(args);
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
