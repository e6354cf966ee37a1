/*
 * Binds an existing driver account by user name and password through UserService.bindUser; on
 * success the returned user is saved as the logged-in user and the home screen opens. "Register"
 * and "forgot password" lead to those screens. The views are bound by DriverBindActivity_ViewBinding.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.BaseTitleView;
import com.tencent.mmkv.MMKV;

public class DriverBindActivity extends RetriveBaseactivity {
    BaseTitleView bind_title;
    EditText userEdit;
    EditText passEdit;
    TextView regText;
    TextView forgetText;
    Button submit;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_bind);
        unbinder = ButterKnife.bind(this);
        bind_title.setTitle("绑定账号");
        regText.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        forgetText.setOnClickListener(v -> startActivity(new Intent(this, ForgotPassActivity.class)));
        submit.setOnClickListener(v -> bind());
    }

    private void bind() {
        String name = userEdit.getText().toString().trim();
        String pass = passEdit.getText().toString();
        if (StringUtil.isNullOrEmpty(name) || StringUtil.isNullOrEmpty(pass)) {
            ToastUtil.show("请输入账号和密码");
            return;
        }
        User saved = UserService.getUserService().getSavedUser();
        UserService.getUserService().bindUser(name, pass, saved == null ? null : saved.getUnionId(), null, 1, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                User user = (User) args[0];
                UserService.getUserService().saveLoginUser(user);
                MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                startActivity(new Intent(DriverBindActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
