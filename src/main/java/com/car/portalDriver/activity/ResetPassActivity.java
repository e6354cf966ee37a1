/*
 * Sets a new login password after the identity check of the forgot-password screen: the phone comes
 * in the "phone" extra, the new password is typed twice and sent through UserService.resetPass. On
 * success the login screen is shown. cls names the screen that opened it, set by the caller.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.BaseTitleView;

import java.util.HashMap;
import java.util.Map;

public class ResetPassActivity extends RetriveBaseactivity {
    /** 打开本页面的页面 */
    public static Class<?> cls;

    @BindView(R.id.password)
    EditText passEdit;
    @BindView(R.id.reset_title)
    BaseTitleView title;
    @BindView(R.id.repassword)
    EditText confirmEdit;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.reset)
    TextView rtn;

    private Unbinder unbinder;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        unbinder = ButterKnife.bind(this);
        title.setTitle("重置密码");
        phone = getIntent().getStringExtra("phone");
        phoneText.setText(phone);
        commit.setOnClickListener(v -> commit());
        rtn.setOnClickListener(v -> toLogin());
    }

    private void commit() {
        String pass = passEdit.getText().toString();
        if (pass.length() < 6) {
            ToastUtil.show("密码不能少于6位");
            return;
        }
        if (!pass.equals(confirmEdit.getText().toString())) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("passwordP", pass);
        map.put("userType", 1);
        UserService.getUserService().resetPass(map, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity entity = (BaseEntity) args[0];
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    toLogin();
                }
            }
        });
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
