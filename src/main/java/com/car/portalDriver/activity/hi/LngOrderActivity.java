/*
 * Order screen for buying gas by weight at the station passed in the "site" extra. Edits to the
 * amount and clicks on the channel and invoice radios call orderCalculate, which sends the order
 * to the server and stores the returned quote in calculateVo for display. The pay button checks
 * the input and the channel, pre-orders through prePayForLngOrder, then opens the WeChat mini
 * program or a view intent for Alipay. It shows a dialog whose positive button opens
 * PaymentSuccessActivity with the quoted amount. onDestroy clears the "is_pay_status" flag,
 * unregisters the WeChat API and dismisses the dialog.
 */
package com.car.portalDriver.activity.hi;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityLngOrderBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.heli.HeLiDataEntity;
import com.car.portalDriver.entity.heli.HeLiMoneyCalculateVo;
import com.car.portalDriver.entity.heli.HeLiOrderDownVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.PartnerService;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Locale;
import java.util.Optional;

// 液化气充值订单页面
public class LngOrderActivity extends AppCompatActivity {
    private ActivityLngOrderBinding binding;
    /**
     * Replaced in onCreate from the site data; it feeds only the unit price label, and payable
     * amounts come from the server quote.
     */
    private double GAS_PRICE_PER_KG = 5.8; // 气价
    private int LNG_STATION_ID; // 液化气站点id
    private String LNG_STATION_NAME; // 液化气站点名称
    /**
     * 0 means no channel chosen yet; the pay button refuses to proceed while it is 0.
     */
    private int payChannel = 0; // 支付渠道，1=微信，2=支付宝
    private int needInvoice = 0; // 是否需要开票，0=不开票，1=开票
    private AlertDialog payAlertDialog = null; // 支付中弹窗
    private IWXAPI iwxapi;
    /**
     * Null until the first successful quote; its money fields are in cents and are divided by 100
     * for display.
     */
    private HeLiMoneyCalculateVo calculateVo; // 金额计算

    // 获取气量
    private double getGasAmount() {
        // Empty or unparsable text yields 0.0, so "abc" gives 0.0 and "12.5" gives 12.5.
        String amountText = binding.etGasAmount.getText().toString().trim();
        if (amountText.isEmpty()) return 0.0;

        try {
            return Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private void initViews() {
        binding.tvStationName.setText(LNG_STATION_NAME);
        binding.tvUnitPrice.setText(String.format(Locale.CHINA, "单价: %.2f 元/公斤", GAS_PRICE_PER_KG));
        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.btnCancel.setOnClickListener(v -> finish());
        // 微信支付按钮点击事件
        binding.radioWechat.setOnClickListener(v -> {
            // With no amount, the click is undone and payChannel is cleared, so no
            // quote is requested.
            double gasAmount = getGasAmount();
            if (gasAmount == 0) {
                binding.radioWechat.setChecked(false);
                payChannel = 0;
                return;
            }
            payChannel = 1;
            orderCalculate(LNG_STATION_ID, LNG_STATION_NAME, 1, gasAmount, needInvoice);
        });
        // 支付宝支付按钮点击事件
        binding.radioAlipay.setOnClickListener(v -> {
            double gasAmount = getGasAmount();
            if (gasAmount == 0) {
                binding.radioAlipay.setChecked(false);
                payChannel = 0;
                return;
            }
            payChannel = 2;
            orderCalculate(LNG_STATION_ID, LNG_STATION_NAME, 2, gasAmount, needInvoice);
        });
        // 需要发票按钮点击事件
        binding.radioYes.setOnClickListener(v -> {
            double gasAmount = getGasAmount();
            if (gasAmount == 0) {
                binding.radioYes.setChecked(false);
                return;
            }
            needInvoice = 1;
             // payChannel may still be 0 here if no channel was picked; the quote is still
             // requested with that value.
             orderCalculate(LNG_STATION_ID, LNG_STATION_NAME, payChannel, gasAmount, needInvoice);
            // The invoice line is shown at once, but its text changes only when a quote returns
            // with the invoice flag set.
            binding.tvInvoicePrice.setVisibility(View.VISIBLE);
        });
        // 不需要发票按钮点击事件
        binding.radioNot.setOnClickListener(v -> {
            double gasAmount = getGasAmount();
            if (gasAmount == 0) {
                binding.radioNot.setChecked(false);
                return;
            }
            needInvoice = 0;
            orderCalculate(LNG_STATION_ID, LNG_STATION_NAME, payChannel, gasAmount, needInvoice);
            binding.tvInvoicePrice.setVisibility(View.GONE);
        });
    }

    // 设置支付按钮
    private void setupPayButton() {
        // Checks run in order: the amount first, then the channel, then the pre-order request.
        binding.btnPay.setOnClickListener(v -> {
            // 获取气量
            String amountText = binding.etGasAmount.getText().toString().trim();

            // 验证输入
            if (amountText.isEmpty() || Double.parseDouble(amountText) <= 0) {
                Snackbar.make(binding.btnPay, "请输入有效的气量", Snackbar.LENGTH_LONG).show();
                return;
            }

            // 验证是否选择了支付方式
            if (payChannel == 0) {
                Snackbar.make(binding.paymentChannelGroup, "请选择支付方式", Snackbar.LENGTH_LONG).show();
                return;
            }

            double gasAmount = Double.parseDouble(amountText);
            // 预下单，成功后拉起对应渠道进行支付
            PartnerService.getPartnerService().prePayForLngOrder(LNG_STATION_ID, gasAmount, needInvoice, payChannel, new HttpCallBack() {
                @Override
                public void onError(Object... o) {
                    if (!isFinishing() && !isDestroyed()) {
                        super.onError(o);
                    }
                }

                @Override
                public void onSuccess(Object... o) {
                    if (!isFinishing() && !isDestroyed()) {
                        // The first callback argument is the JSON body; a result of 1 means the
                        // pre-order succeeded.
                        BaseEntity baseEntity = GsonUtils.fromJson(o[0].toString(), new TypeToken<BaseEntity<HeLiOrderDownVo>>() {
                        }.getType());
                        if (baseEntity.getResult() == 1) {
                            // Kept in a field so that onDestroy can unregister it.
                            iwxapi = WXAPIFactory.createWXAPI(CarApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);
                            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                            HeLiOrderDownVo orderDownVo = (HeLiOrderDownVo) baseEntity.getData();

                            // 微信支付
                            if (payChannel == 1) {
                                // 跳转小程序，实现支付功能
                                WechatMiniProgramPayment.launchWechatMiniProgramForPayment(LngOrderActivity.this, orderDownVo);
                            } else {
                                // 支付宝支付
                                String url = orderDownVo.getAppletArguments();
                                // 使用Intent.ACTION_VIEW打开支付链接
                                Uri uri = Uri.parse(url);
                                // For Alipay, appletArguments is treated as a URL and handed to
                                // whichever app handles ACTION_VIEW.
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }

                            // 显示支付中弹窗
                            payAlertDialog = new AlertDialog.Builder(LngOrderActivity.this)
                                    .setTitle("支付中")
                                    .setMessage("支付完成后点击查看支付结果")
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        dialog.dismiss();
                                    }).setPositiveButton("查看支付结果", (dialog, which) -> {
                                        // 提示支付信息并跳转支付结果页
                                        if (calculateVo == null) {
                                            Snackbar.make(binding.btnPay, "订单金额未获取，请稍后查看订单", Snackbar.LENGTH_LONG).show();
                                            return;
                                        }
                                        String message = String.format(Locale.CHINA, "%.2f 公斤，共 %.2f 元", gasAmount, needInvoice > 0 ? calculateVo.getInvoiceMoney() / 100.0 : calculateVo.getSpecialMoney() / 100.0);
                                        // The amount is read from calculateVo when the button is
                                        // clicked, so it reflects the most recent quote.
                                        Snackbar.make(binding.btnPay, message, Snackbar.LENGTH_LONG).show();

                                        // 清空输入
                                        binding.etGasAmount.setText("");
                                        Intent intent = new Intent(LngOrderActivity.this, PaymentSuccessActivity.class);
                                        intent.putExtra("orderNumber", orderDownVo.getOdOrderId());
                                        // Picks the invoice amount when an invoice was requested
                                        // and the special price otherwise; for example, 12345
                                        // cents becomes 123.45.
                                        intent.putExtra("amount", needInvoice > 0 ? calculateVo.getInvoiceMoney() / 100.0 : calculateVo.getSpecialMoney() / 100.0);
                                        startActivity(intent);
                                    }).show();
                            // Clearing the input fires afterTextChanged with amount 0, which
                            // disables the pay button, while orderCalculate returns early.
                            binding.etGasAmount.setText("");
                        }
                        // The server message is shown whether or not the result was 1.
                        Snackbar.make(binding.btnPay, baseEntity.getMessage(), Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        });

        // 初始状态禁用支付按钮
        binding.btnPay.setEnabled(false);
    }

    // 计算订单
    private void orderCalculate(int siteId, String siteName, int channel, double gasAmount, int needInvoice) {
        // 判断数量是否为0，不为0才调用
        if (gasAmount == 0) return;

        // Builds an anonymous HashMap subclass whose initializer captures the method's parameters
        // as request fields.
        HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("stationId", siteId);
            put("stationName", siteName);
            put("needInvoice", needInvoice);
            put("weight", gasAmount);
            put("payChannel", channel);
        }};

        PartnerService.getPartnerService().orderCalculate(map, new HttpCallBack() {
            @Override
            public void onSuccess(Object... o) {
                if (!isFinishing() && !isDestroyed()) { // 检查 Activity 状态
                    BaseEntity baseEntity = GsonUtils.fromJson(o[0].toString(), new TypeToken<BaseEntity<HeLiMoneyCalculateVo>>() {
                    }.getType());
                    // The needInvoice parameter shadows the field, so the invoice line follows the
                    // flag sent with this request, not the current field value.
                    if (baseEntity.getResult() == 1) {
                        calculateVo = (HeLiMoneyCalculateVo) baseEntity.getData();
                        binding.tvSpecialPrice.setText(String.format(Locale.CHINA, "优惠价金额: %.2f 元", calculateVo.getSpecialMoney() / 100.0));
                        if (needInvoice == 1) {
                            binding.tvInvoicePrice.setText(String.format(Locale.CHINA, "开票金额: %.2f 元", calculateVo.getInvoiceMoney() / 100.0));
                        }
                    } else {
                        // On failure, calculateVo keeps its previous quote.
                        Toast.makeText(LngOrderActivity.this, baseEntity.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    // 设置TextWatcher监听气量输入变化
    private void setupTextWatcher() {
        // Only afterTextChanged does any work.
        binding.etGasAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 计算订单金额
                double gasAmount = getGasAmount();
                // Quotes are requested only after a channel is chosen; a zero amount is skipped
                // inside orderCalculate.
                if (payChannel > 0) {
                    orderCalculate(LNG_STATION_ID, LNG_STATION_NAME, payChannel, gasAmount, needInvoice);
                }

                // 根据气量启用/禁用支付按钮
                binding.btnPay.setEnabled(gasAmount > 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLngOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra may be missing, so each value below falls back to a default.
        HeLiDataEntity helidata = (HeLiDataEntity) getIntent().getSerializableExtra("site");
        // 根据站点信息，设置单价和站点信息
        GAS_PRICE_PER_KG = Optional.ofNullable(helidata).map(HeLiDataEntity::getChannelPreferencePrice).map(price -> price / 100.0).orElse(5.8);
        // A missing site gives station id 0 and a fixed fallback name.
        LNG_STATION_ID = Optional.ofNullable(helidata).map(HeLiDataEntity::getId).orElse(0);
        LNG_STATION_NAME = Optional.ofNullable(helidata).map(HeLiDataEntity::getName).orElse("错误");

        // setupPayButton runs last and disables the button, so the screen starts with payment
        // unavailable.
        initViews();
        setupTextWatcher();
        setupPayButton();
    }

    @Override
    public void onDestroy() {
        // Clears the flag that WechatMiniProgramPayment sets when it launches the mini program.
        MMKV.defaultMMKV().putBoolean("is_pay_status", false);
        if (iwxapi != null) {
            iwxapi.unregisterApp();
        }
        // Dismissing the dialog before destruction keeps its window from outliving the activity.
        if (payAlertDialog != null && payAlertDialog.isShowing()) {
            payAlertDialog.dismiss();
        }
        super.onDestroy();
    }
}
