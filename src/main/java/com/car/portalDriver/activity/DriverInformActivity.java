/*
 * Basic driver information: shows the saved user's phone and user name and lets the driver fill in
 * name, ID number and QQ, saved through UserService.changeDriverInfo; on success the saved user
 * takes the new name and the screen closes. The views are bound by DriverInformActivity_ViewBinding.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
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
import com.car.portalDriver.view.BaseTitleView;

import java.util.HashMap;
import java.util.Map;

public class DriverInformActivity extends RetriveBaseactivity {
    TextView phone;
    TextView username;
    EditText cnameEdit;
    EditText idcardEdit;
    EditText qqEdit;
    Button sub;
    BaseTitleView title;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_inform);
        unbinder = ButterKnife.bind(this);
        title.setTitle("基本信息");
        User user = UserService.getUserService().getSavedUser();
        if (user != null) {
            phone.setText(user.getPhone());
            username.setText(user.getUsername());
            cnameEdit.setText(user.getCname());
        }
        sub.setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = cnameEdit.getText().toString().trim();
        if (StringUtil.isNullOrEmpty(name)) {
            ToastUtil.show("请输入姓名");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idcard", idcardEdit.getText().toString().trim());
        params.put("qq", qqEdit.getText().toString().trim());
        UserService.getUserService().changeDriverInfo(params, new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity entity = (BaseEntity) args[0];
                ToastUtil.show(entity.getMessage());
                if (entity.getResult() != null && entity.getResult() == 1) {
                    User user = UserService.getUserService().getSavedUser();
                    if (user != null) {
                        user.setCname(name);
                        UserService.getUserService().saveLoginUser(user);
                    }
                    finish();
                }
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
