/*
 * Shows a payment-success screen. onCreate binds the views, reads the "total" double from the
 * launching intent (0 when it is absent) and shows it as plain text. The button closes the screen
 * unless ClickUtil reports a fast repeated click. The Unbinder kept from binding is released in
 * onDestroy before the superclass runs.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.util.ClickUtil;

public class PaysuccessActivity extends RetriveBaseactivity {

    @BindView(R.id.text_price)
    TextView textPrice;

    @BindView(R.id.button)
    Button button;

    private Unbinder unbinder;
    double money;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysuccess);
        unbinder= ButterKnife.bind(this);

        // String.valueOf prints the raw double, for example 12.5 or 0.0, with no currency
        // formatting.
        money = getIntent().getDoubleExtra("total",0);
        textPrice.setText(String.valueOf(money));
    }
    @Override
    public void onDestroy() {

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.button})
    public void onViewClicked() {
        if(ClickUtil.isFastClick()) {
            return;
        }
        finish();
    }
}
