/*
 * Runs the payment of a shipping deposit tied to the cargo owner phone passed in the intent. On
 * start it fires the recharge button, which asks the server to pre-check a deposit order (order
 * type 18), shows the amount, and then either opens a signing page or a pay channel dialog. The
 * chosen channel sends a unified order request carrying the same deposit DTO. WeChat and Alipay
 * hand off to their SDKs, the digital currency channel opens a web page, and balance payment goes
 * through a password screen whose result is signed and submitted in onActivityResult. The money
 * and orderValid_Pre fields hold the pre-check result that these later steps share, and EventBus
 * registration spans onCreate to onDestroy.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson2.JSON;
import com.car.portalDriver.R;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityRechargeBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.AppDto;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverPublishGoodsDepositCalculateDto;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.entity.WxPayInfoData;
import com.car.portalDriver.entity.event.BalancePayEvent;
import com.car.portalDriver.entity.event.WxEvent;
import com.car.portalDriver.entity.order.AlipayPayApplyVo;
import com.car.portalDriver.entity.order.OrderTypeEnum;
import com.car.portalDriver.entity.order.PayChannelEnum;
import com.car.portalDriver.entity.order.PayData;
import com.car.portalDriver.entity.order.PhoneOSType;
import com.car.portalDriver.entity.order.WeiXinPayApplyVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.DealsService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.PayManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.KeyboardUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.WithdrawSigner;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能简述：发货押金支付页面
 */
public class CashPledgeActivity extends RetriveBaseactivity {
    /**
     * Created in onCreate and set to null in onDestroy; the network callbacks that write to it
     * expect the activity to still be alive.
     */
    private ActivityRechargeBinding binding;
    /**
     * Used only by getWxOrderInfo, to build request URLs from string resource ids.
     */
    protected MyHttpUtil util;
    /**
     * Request code used when the signing web page is opened from the pre-check callback.
     */
    private final int REQUEST_CODE_PAY_SIGN = 1001;
    /**
     * Request code for the password screen; onActivityResult goes on only when this code comes
     * back with result code 5.
     */
    private final int REQUEST_BALANCE = 20;

    /**
     * Created lazily by the Alipay result callback the first time an order check starts, and
     * reused after that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Read once from the "bossPhone" intent extra; every pre-check and order request builds its
     * DriverPublishGoodsDepositCalculateDto from it.
     */
    private String bossPhone;

    /**
     * Registered with the configured app id in initWeChatAPi; WxPay sends its PayReq through it.
     */
    private IWXAPI api;

    /**
     * Amount in hundredths, copied from the pre-check; moneyCallback compares against it and
     * onActivityResult sends and signs it.
     */
    private int money;//发货押金金额

    private OrderValid orderValid_Pre;//支付拦截，预检信息


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needed so onWxSuccess receives WxEvent; paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        //初始化xutil
        util = new MyHttpUtil();

        initView();
        initWeChatAPi();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the binding is cleared and super runs, so no event reaches this
        // instance after it is torn down.
        EventBus.getDefault().unregister(this);
        binding = null;
        super.onDestroy();
    }

    private void initView() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("发货押金充值");
        // The navigation arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bossPhone = getIntent().getStringExtra("bossPhone");
        binding.txtBossPhone.setText(String.format("绑定货主：%s", bossPhone));

        // The amount is read-only because it always comes from the server pre-check, never from
        // user input.
        binding.editWithdrawlmoney.setEnabled(false);

        // Each tap rebuilds the pre-check payload and asks the server again, so the amount and
        // channel list are refreshed every time.
        binding.btnRecharge.setOnClickListener(view -> {
            Map orderType = new HashMap();
            // The order type is sent as the string "18" here, while balancePay sends the integer
            // 18.
            orderType.put("orderType", "18");//发货押金查询支付方式
            orderType.put("driverPublishGoodsDepositDto", new DriverPublishGoodsDepositCalculateDto(bossPhone));

            //获取uid
            int uid = UserService.getUserService().getSavedUser().getUid();

            DriverService.getDriverService().orderValid(uid, orderType, new HttpCallBack() {

                @Override
                public void onSuccess(Object... obj) {
                    if (binding == null) {
                        return;
                    }
                    // The first callback argument is cast to OrderValid and kept so the menu and
                    // the balance path can use it later.
                    orderValid_Pre = (OrderValid) obj[0];

                    money = orderValid_Pre.getOrderMoney();
                    // The amount is shown in units with its fraction: an orderMoney of 5000 shows
                    // "50", and 5050 shows "50.5".
                    binding.editWithdrawlmoney.setText(BigDecimal.valueOf(orderValid_Pre.getOrderMoney(), 2).stripTrailingZeros().toPlainString());

                    //签约状态不为1时先跳转签约页面
                    if (orderValid_Pre.getSettlementSign() != null) {
                        // Sign info that is null means no signing is needed; status 1 means
                        // already signed; any other status sends the user to sign first.
                        if (orderValid_Pre.getSettlementSign().getStatus() == 1) {
                            showPayMenu(orderValid_Pre);
                        } else {
                            Intent intent = new Intent(CashPledgeActivity.this, PrivacyPolicyWebActivity.class);
                            // The "paySign" pageType tells the web page which content to load; its
                            // result comes back under REQUEST_CODE_PAY_SIGN.
                            intent.putExtra("pageType", "paySign");
                            startActivityForResult(intent, REQUEST_CODE_PAY_SIGN);
                        }
                    } else {
                        showPayMenu(orderValid_Pre);
                    }
                }
            });
        });

        //进入页面直接弹出选择弹窗
        binding.btnRecharge.callOnClick();
    }

    //初始化微信api
    private void initWeChatAPi() {
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    /**
     * 弹出订单支付方式框
     *
     * @param orderValid
     */
    private void showPayMenu(OrderValid orderValid) {

        // The listener gets an index into orderValid.getPayChannels(), so the dialog must list
        // channels in that same order.
        PayDialog payDialog = new PayDialog(this, R.style.mydialog, orderValid);
        payDialog.setPayChannelListener(index -> {
            // The dialog closes before the payment starts, so a second tap cannot start another
            // one.
            payDialog.dismiss();

            PayChannels payChannels = orderValid.getPayChannels().get(index);

            //获取该支付方式的费用
            double fee = payChannels.getFee() > 0 ? payChannels.getFee() / 100.0 : 0d;
            // The channel code is a string and is parsed here; a non-numeric value throws
            // NumberFormatException.
            toPay(Integer.parseInt(payChannels.getChannel()), orderValid.getOrderMoney(), fee);
        });
        payDialog.show();
    }

    /**
     * 根据选择的支付方法拉起支付
     *
     * @param channel
     * @param money
     */
    private void toPay(int channel, int money, double fee) {

        User user = UserService.getUserService().getSavedUser();

        //此处double相加会丢失精度 需要保留两位 四舍五入 ====== 4.86 + 0.14 = 4.99999
        BigDecimal bigDecimal = new BigDecimal(money / 100.0 + fee).setScale(2, BigDecimal.ROUND_HALF_UP);
        double doubleFee = bigDecimal.doubleValue();
        // Codes 1, 2, 3 and 6 start a payment; any other channel code does nothing.
        switch (channel) {
            case 1: //微信
                WxPay(money, user, Double.toString(doubleFee));
                break;
            case 2://支付宝支付
                // aliPay sends the unified order, and aliCallback takes the returned
                // AlipayPayApplyVo to the SDK.
                aliPay(user, aliCallback);
                break;
            case 3://余额支付
                // Balance payment goes straight to the password screen; the order is placed only
                // after the password comes back.
                balanePay(money);
                break;
            case 6://数字人民币支付
                // The digital currency request has the same shape as the other channels; only the
                // pay channel code differs.
                Map params = new HashMap();

                AppDto dto = new AppDto();
                dto.setAppSysType(PhoneOSType.ANDROID.getCode());
                dto.setOrderType(OrderTypeEnum.ORDER_CASH_PLEDGE.getCode());
                dto.setPayChannel(PayChannelEnum.PAY_CHANNEL_CDBC.getCode());
                params.put("appDto", dto);

                params.put("driverPublishGoodsDepositDto", new DriverPublishGoodsDepositCalculateDto(bossPhone));
                params.put("orderType", OrderTypeEnum.ORDER_CASH_PLEDGE.getCode());

                DealsService.getDealsService().unionOrderPay(params, new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... jsonObject) {
                        BaseEntity baseEntity = (BaseEntity) jsonObject[0];
                        // A result of 1 means the server accepted the order; anything else only
                        // shows the server message.
                        if (baseEntity.getResult().intValue() == 1) {

                            // bindCbdc 1 means a wallet is already bound, so the wallet page opens
                            // directly.
                            if (((PayData) baseEntity.getData()).getCbdcPayApplyVo().getBindCbdc() == 1) {
                                // The contains check keeps the first value stored and never
                                // overwrites it.
                                if (!MMKV.defaultMMKV().contains("user_has_open")) {
                                    MMKV.defaultMMKV().putInt("user_has_open", ((PayData) baseEntity.getData()).getCbdcPayApplyVo().getBindCbdc());
                                }
                                ToastUtil.show(baseEntity.getMessage());
                                // The callback placeholder in the returned URL is swapped for the
                                // app's own scheme, so the wallet page can return to the app.
                                String cdbcH5Url = ((PayData) baseEntity.getData()).getCbdcPayApplyVo().getCbdcH5Url().replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                WebAty.start(CashPledgeActivity.this, "数字货币", cdbcH5Url);
                            } else {
                                // With no bound wallet, the user is asked whether a sub-wallet
                                // exists. The first button opens the pay page; the second asks for
                                // consent to share identity data before opening registration.
                                UserWarnDialog closeAccountNotice = new UserWarnDialog(CashPledgeActivity.this);
                                closeAccountNotice.showWithTwoButtons("温馨提示", "请问您是否已经开通中国银行数字人民币子钱包",
                                        "已经开通", "没有开通", view -> {
                                            closeAccountNotice.dismiss();
                                            String cdbcH5Url = ((PayData) baseEntity.getData()).getCbdcPayApplyVo().getCbdcH5Url().replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                            WebAty.start(CashPledgeActivity.this, "数字货币", cdbcH5Url);
                                        }, view -> {
                                            closeAccountNotice.dismiss();
                                            UserWarnDialog userWarnDialog = new UserWarnDialog(CashPledgeActivity.this);
                                            userWarnDialog.showWithTwoButtons("数字人民币开通", "是否同意向中国银行海南分行发送你的姓名、手机号码和身份证号，用于注册数字人民币货币子钱包？",
                                                    "拒绝", "同意", view1 -> {
                                                        userWarnDialog.dismiss();
                                                        // Refusing consent ends the flow here; the user has
                                                        // to pick another channel from the menu again.
                                                        ToastUtil.show("您已经拒绝的开通数字人民币，请选择其它方式支付");
                                                    }, view1 -> {
                                                        userWarnDialog.dismiss();
                                                        // Registration uses a URL held statically by
                                                        // FunctionEnabledResp, not the URL from the order
                                                        // response.
                                                        String cdbcRegisterUrl = FunctionEnabledResp.getCbdcRegisterUrl();
                                                        WebAty.start(CashPledgeActivity.this, "数字货币", cdbcRegisterUrl);
                                                    });
                                        });
                            }
                        } else {
                            ToastUtil.show(baseEntity.getMessage());
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay(User user, HttpCallBack callback1) {
        // Without a saved user no order is sent and the user is told to leave the page.
        if (user == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }

        AppDto dto = new AppDto();
        dto.setAppSysType(PhoneOSType.ANDROID.getCode());
        dto.setOrderType(OrderTypeEnum.ORDER_CASH_PLEDGE.getCode());
        dto.setPayChannel(PayChannelEnum.PAY_CHANNEL_ALI.getCode());

        Map map = new HashMap();
        map.put("appDto", dto);
        map.put("driverPublishGoodsDepositDto", new DriverPublishGoodsDepositCalculateDto(bossPhone));
        map.put("orderType", OrderTypeEnum.ORDER_CASH_PLEDGE.getCode());

        DealsService.getDealsService().unionOrderPay(map, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... obj) {
                BaseEntity baseEntity = (BaseEntity) obj[0];

                if (baseEntity.getResult().intValue() == 1) {
                    // 统一下单返回数据
                    PayData data = (PayData) baseEntity.getData();
                    // Success hands the Alipay part of the order data to the caller's callback;
                    // failures show the server message and the callback is never called.
                    callback1.onSuccess(data.getAlipayPayApplyVo());
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }

        });
    }

    //支付宝支付回调
    private final HttpCallBack aliCallback = new HttpCallBack() {
        @Override
        public void onError(Object... obj) {
            super.onError(obj);
            // The first argument of the error is shown as a toast when there is one.
            if (obj.length > 0) {
                ToastUtils.showLong((String) obj[0]);
            }
        }

        @Override
        public void onSuccess(Object... obj) {

            if (obj != null && obj.length > 0) {
                AlipayPayApplyVo alipayPayApplyVo = (AlipayPayApplyVo) obj[0];
                PayManager.getInstance().aliPay("", CashPledgeActivity.this, alipayPayApplyVo.getPay(), alipayPayApplyVo.getOrderId(), OrderTypeEnum.ORDER_CASH_PLEDGE.getCode(),
                        new PayManager.PayResultBack() {
                            @Override
                            public void beforeCheckOrder() {
                                //查询订单前显示加载框
                                if (loadingDialog == null) {
                                    loadingDialog = new LoadingDialog(CashPledgeActivity.this);
                                }
                                loadingDialog.show();
                            }

                            @Override
                            public void error(String msg) {
                                ToastUtils.showLong(msg);
                                // The dialog is reset only while it is showing, so a check that
                                // never started changes nothing.
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.reset();
                                }
                            }

                            @Override
                            public void orderSuccess(String orderId) {
                                ToastUtils.showLong("交易成功");
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.reset();
                                }
                                // Posts the same BalancePayEvent that balancePay posts; unlike
                                // that path, this one does not finish the activity.
                                EventBus.getDefault().post(new BalancePayEvent());
                            }
                        });
            }
        }
    };

    //查询余额，按输入框金额校验后进入支付密码页
    private final HttpCallBack userMoneyCallBack = new HttpCallBack() {
        @Override
        public void onError(Object... obj) {
            if (obj != null && obj.length > 0) {
                ToastUtil.show(obj[0].toString());
            }
        }

        @Override
        public void onSuccess(Object... obj) {
            UsersMoneyEnitiy enitiy = new UsersMoneyEnitiy();
            BeanPopulator.getObject((LinkedTreeMap) obj[0], enitiy);
            // For a whole amount the field holds the integer text written by the pre-check, e.g.
            // "50", so parseInt succeeds.
            int inputMoney = Integer.parseInt(binding.editWithdrawlmoney.getText().toString());
            if (enitiy.getAvailableMoney() < inputMoney) {
                ToastUtil.show("可用余额不足");
                return;
            }
            Intent intent = new Intent(CashPledgeActivity.this, PasswordcheckActivity.class);
            intent.putExtra("title", "支付金额：" + inputMoney + "元");
            intent.putExtra("title_message", "请输入支付密码");
            intent.putExtra("type", 5);
            startActivityForResult(intent, REQUEST_BALANCE);
        }
    };

    //查询余额，按押金金额校验后进入支付密码页
    private final HttpCallBack moneyCallback = new HttpCallBack() {
        @Override
        public void onError(Object... obj) {
            if (obj != null && obj.length > 0) {
                ToastUtil.show(obj[0].toString());
            }
        }

        @Override
        public void onSuccess(Object... obj) {
            UsersMoneyEnitiy enitiy = new UsersMoneyEnitiy();
            BeanPopulator.getObject((LinkedTreeMap) obj[0], enitiy);
            if (enitiy.getAvailableMoney() < money) {
                ToastUtil.show("可用余额不足");
                return;
            }
            Intent intent = new Intent(CashPledgeActivity.this, PasswordcheckActivity.class);
            // The title shows units with their fraction, e.g. 5000 shows "50元" and 5050 "50.5元".
            intent.putExtra("title", "支付金额：" + BigDecimal.valueOf(money, 2).stripTrailingZeros().toPlainString() + "元");
            intent.putExtra("title_message", "请输入支付密码");
            intent.putExtra("type", 5);
            startActivityForResult(intent, REQUEST_BALANCE);
        }
    };

    /**
     * Places a WeChat unified order and turns the returned WeiXinPayApplyVo into a PayReq for the
     * SDK.
     */
    private void WxPay(int money, User saveUser, String money1) {
        Map params = new HashMap();

        AppDto dto = new AppDto();
        dto.setAppSysType(PhoneOSType.ANDROID.getCode());
        dto.setOrderType(OrderTypeEnum.ORDER_CASH_PLEDGE.getCode());
        dto.setPayChannel(PayChannelEnum.PAY_CHANNEL_WX.getCode());
        params.put("appDto", dto);

        params.put("driverPublishGoodsDepositDto", new DriverPublishGoodsDepositCalculateDto(bossPhone));
        params.put("orderType", OrderTypeEnum.ORDER_CASH_PLEDGE.getCode());

        DealsService.getDealsService().unionOrderPay(params, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... obj) {
                BaseEntity baseEntity = (BaseEntity) obj[0];
                if (baseEntity.getResult().intValue() == 1) {
                    // 微信支付返回数据
                    WeiXinPayApplyVo result = ((PayData) baseEntity.getData()).getWeiXinPayApplyVo();

                    PayReq req = new PayReq();
                    req.appId = result.getAppid();
                    req.partnerId = result.getPartnerid();
                    req.prepayId = result.getPrepayid();
                    req.packageValue = result.getPackageX();
                    req.nonceStr = result.getNoncestr();
                    // The server gives the timestamp as a number; PayReq needs it as a string.
                    req.timeStamp = Long.toString(result.getTimestamp());
                    req.sign = result.getSign();
                    //保存随机串和商户订单号
                    MMKV.defaultMMKV().putString("nonceStr", result.getNoncestr());
                    MMKV.defaultMMKV().putString("out_trade_no", result.getOut_trade_no());

                    // The payment is handed to the WeChat app; this page hides the keyboard and
                    // closes right away.
                    api.sendReq(req);
                    KeyboardUtil.hideKeyboard(CashPledgeActivity.this);
                    finish();
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }
        });
    }

    /**
     * 余额支付
     */
    public void balanePay(int money) {
        Intent intent = new Intent(CashPledgeActivity.this, PasswordcheckActivity.class);
        intent.putExtra("title", "支付金额：" + BigDecimal.valueOf(money, 2).stripTrailingZeros().toPlainString() + "元");
        intent.putExtra("title_message", "请输入支付密码");
        intent.putExtra("type", 5);
        startActivityForResult(intent, REQUEST_BALANCE);
    }

    /**
     * Picks the endpoint by the "setMealId" key: with it, a JSON body goes to a URL ending in the
     * user's uid; without it, the params are form-posted. A result other than 1 goes to onFail.
     */
    public void getWxOrderInfo(Map<String, Object> params, HttpCallBack callback) {

        MyCallBack<WxPayInfoData> myCallBack = new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData wxPayInfoData) {
                if (wxPayInfoData.getResult() == 1) {
                    callback.onSuccess(wxPayInfoData.getData());
                } else {
                    callback.onFail(wxPayInfoData.getResult(), wxPayInfoData.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onError(ex, isOnCallback);
            }
        };

        if (params.containsKey("setMealId")) {
            // A missing service or saved user stops the request with a toast, and the callback is
            // never called.
            if (UserService.getUserService() == null) {
                ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
                return;
            }

            User user = UserService.getUserService().getSavedUser();

            if (user == null) {
                ToastUtils.showLong("获取用户数据异常，请先退出当前页然后再试试");
                return;
            }
            XUtil.PostList(util.getUrl(R.string.Wx_Order_Uid) + user.getUid(), JSON.toJSONString(params), myCallBack);
        } else {
            XUtil.Post(util.getUrl(R.string.Wx_Order_Create), params, myCallBack);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAY_SIGN && resultCode == PrivacyPolicyWebActivity.EXPLAIN) {
            showPayMenu(orderValid_Pre);
        }
        if (requestCode == REQUEST_BALANCE && resultCode == 5) {
            Map<String, Object> map = new HashMap<>();
            map.put("money", money);
            map.put("businessType", 18);
            // A millisecond timestamp, separate from the seconds-based payTimestamp used in the
            // signature.
            map.put("httpToken", System.currentTimeMillis());

            // The nonce is uppercased before it is both sent and signed, so both carry the same
            // text.
            String nonceStr = XUtil.createNoncestr().toUpperCase();
            String payTime = Long.toString(System.currentTimeMillis() / 1000);
            //设置两个支付必要的参数
            map.put("payNoncestr", nonceStr);
            map.put("payTimestamp", payTime);
            // The signature covers the nonce, the password from the result intent, the timestamp
            // and money in hundredths.
            String sign = WithdrawSigner.createWithDrawSign(nonceStr, data.getStringExtra("pwd"), payTime, money);
            map.put("paySign", sign);

            balancePay(map);
        }
    }

    /**
     * 余额支付
     */
    public void balancePay(Map<String, Object> params) {

        AppDto dto = new AppDto();
        dto.setAppSysType(PhoneOSType.ANDROID.getCode());
        dto.setOrderType(OrderTypeEnum.ORDER_CASH_PLEDGE.getCode());
        dto.setPayChannel(PayChannelEnum.PAY_CHANNEL_BALANCE.getCode());
        params.put("appDto", dto);

        params.put("driverPublishGoodsDepositDto", new DriverPublishGoodsDepositCalculateDto(bossPhone));
        // The integer order type 18 matches the businessType put into the map in onActivityResult.
        params.put("orderType", 18);

        DealsService.getDealsService().unionOrderPay(params, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... obj) {
                BaseEntity baseEntity = (BaseEntity) obj[0];
                ToastUtil.show(baseEntity.getMessage());
                if (baseEntity.getResult().intValue() == 1) {
                    EventBus.getDefault().post(new BalancePayEvent());
                    finish();
                }
            }
        });
    }

    /**
     * Runs on the main thread because it shows a toast and finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxSuccess(WxEvent wxEvent) {
        if (wxEvent != null && wxEvent.result == 1) {
            ToastUtils.showLong("充值成功，余额到账可能有延迟几秒至3分钟之间，请退出当前页面，稍后再来查看金额！");
            finish();
        }
    }
}
