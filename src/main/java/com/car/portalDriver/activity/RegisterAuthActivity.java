/*
 * Entry to registration by phone. One-tap carrier sign-in needs a carrier SDK the app does not
 * carry, so the phone button leads to the SMS-code registration; "other login" opens the login
 * screen, and the two links open the user agreement and the privacy policy. The views and clicks
 * are bound by RegisterAuthActivity_ViewBinding.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;

public class RegisterAuthActivity extends RetriveBaseactivity {
    RelativeLayout mQuickAuthOneLayout;
    RelativeLayout mQuickAuthTwoLayout;
    EditText mPasswordEdt;
    EditText mAgainPasswordEdt;
    Button quick_auth_submit_password;
    Button btn_phone;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_auth);
        unbinder = ButterKnife.bind(this);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_phone) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_thirdparty_login) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (id == R.id.tv_privacy_policy || id == R.id.tv_user_agreement) {
            Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", id == R.id.tv_privacy_policy ? "privacy" : "service");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
