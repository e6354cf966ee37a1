/*
 * First step of adding a bank card: the card holder's name and card number are checked and the
 * bank card form (WriteBankCardinfoActivity) opens with them to choose the bank and branch and bind the card;
 * the camera icon opens the same form, where the card can be photographed. The views and clicks
 * are bound by AddBankCardActivity_ViewBinding.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;

public class AddBankCardActivity extends RetriveBaseactivity {
    EditText editUsername;
    EditText editBanknum;
    ImageView imgCamera;
    Button buttonNext;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        unbinder = ButterKnife.bind(this);
        setTitle("添加银行卡");
    }

    public void onViewClicked(View view) {
        if (view == buttonNext) {
            if (StringUtil.isNullOrEmpty(editUsername.getText().toString().trim())
                    || editBanknum.getText().toString().trim().length() < 12) {
                ToastUtil.show("请输入持卡人姓名和正确的银行卡号");
                return;
            }
        }
        startActivity(new Intent(this, WriteBankCardinfoActivity.class)
                .putExtra("cardUser", editUsername.getText().toString().trim())
                .putExtra("cardnum", editBanknum.getText().toString().trim()));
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
