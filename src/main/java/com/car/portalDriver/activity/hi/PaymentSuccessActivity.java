/*
 * Shows the order number and amount from the launching intent, then fetches the order status on
 * create and on each refresh tap. The status code is turned into a label. Any positive code hides
 * the refresh button and clears the shared "is_pay_status" flag, which onDestroy also clears.
 */
package com.car.portalDriver.activity.hi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.car.portalDriver.databinding.ActivityPaymentSuccessBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.heli.HeLiOrderStatusVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.PartnerService;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

public class PaymentSuccessActivity extends AppCompatActivity {
    private static final String TAG = "PaymentSuccessActivity";
    private ActivityPaymentSuccessBinding binding;
    private String orderNo;

    private void getOrderStatus(String orderNo) {
        PartnerService.getPartnerService().getOrderStatus(orderNo, new HttpCallBack() {
            @Override
            public void onError(Object... o) {
                super.onError(o);
            }

            @Override
            public void onSuccess(Object... o) {
                // The first callback argument is the JSON body; only a result of 1 updates the
                // screen.
                BaseEntity<HeLiOrderStatusVo> dto = GsonUtils.fromJson(o[0].toString(), new TypeToken<BaseEntity<HeLiOrderStatusVo>>() {
                }.getType());
                if (dto.getResult() == 1) {
                    HeLiOrderStatusVo statusData = dto.getData();
                    binding.paymentStatusText.setText(String.format("支付状态: %s", statusConvert(statusData.getOrderStatus())));
                    // A status such as "10" or "20" is positive, so refreshing stops; "0" (unpaid)
                    // keeps the refresh button visible.
                    if (!StringUtils.isEmpty(statusData.getOrderStatus()) && Integer.parseInt(statusData.getOrderStatus()) > 0) {
                        binding.refreshOrderButton.setVisibility(View.GONE);
                        MMKV.defaultMMKV().putBoolean("is_pay_status", false);
                    }
                }
            }
        });
    }

    /**
     * A null or empty status maps to the order-not-found label; codes 0, 10, 20 and 21 have
     * labels, and any other code, such as "5", gives an empty string.
     */
    private String statusConvert(String status) {
        if (StringUtils.isEmpty(status)) {
            return "订单不存在";
        }
        switch (Integer.parseInt(status)) {
            case 0:
                return "未支付";
            case 10:
                return "支付成功";
            case 20:
                return "退款成功";
            case 21:
                return "退款申请";
            default:
                return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 获取Intent中的参数
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNumber");
        // Defaults to 0.0 when the extra is absent.
        double paymentAmount = intent.getDoubleExtra("amount", 0.0);

        // 设置支付信息
        binding.orderNumberText.setText(String.format("订单号: %s", orderNo));
        // %s prints the double through Double.toString, so 100.0 shows as "100.0" and 123.45 as
        // "123.45", not with two fixed decimals.
        binding.paymentAmountText.setText(String.format("金额: ￥%s元", paymentAmount));

        // 设置完成按钮点击事件
        binding.finishButton.setOnClickListener(v -> finish());

        binding.refreshOrderButton.setOnClickListener(v -> {
            getOrderStatus(orderNo);
        });

        // Fetches the status once on open; later fetches happen only through the refresh button.
        getOrderStatus(orderNo);
    }

    @Override
    public void onDestroy() {
        // Clears the flag even if the status never turned positive.
        MMKV.defaultMMKV().putBoolean("is_pay_status", false);
        super.onDestroy();
    }
}
