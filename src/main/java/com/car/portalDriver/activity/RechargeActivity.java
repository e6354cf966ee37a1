/*
 * Tops up the driver's balance in whole yuan through WeChat Pay or Alipay. The recharge button
 * checks the amount and sends it in cents to orderValid. It then shows a PayDialog of the returned
 * channels. Picking a channel calls toPay, then pay, which re-reads and re-checks the amount
 * before calling wxPay or aliPay. WeChat success arrives later as a WxEvent over EventBus, which
 * is registered in onCreate and unregistered in onDestroy. Alipay results come back through
 * PayManager callbacks. Both paths close the screen on success.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson2.JSON;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityRechargeBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.ReAliPayInfo;
import com.car.portalDriver.entity.RechargeCalculateDto;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.WxPayInfoData;
import com.car.portalDriver.entity.event.WxEvent;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.PayManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.KeyboardUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends RetriveBaseactivity {

    private ActivityRechargeBinding binding;
    /**
     * Created the first time Alipay starts checking an order, then reused for later checks on this
     * screen.
     */
    private LoadingDialog loadingDialog;

    protected MyHttpUtil util;

    private IWXAPI api;

    /**
     * money is in yuan and is sent in cents, so 50 becomes 5000. The second parameter is not read
     * inside this method.
     */
    private void aliPay(int money, int type) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("setMealId", 0);
        stringObjectMap.put("money", money * 100);
        // Timestamp in milliseconds, giving each order request a new httpToken value.
        stringObjectMap.put("httpToken", System.currentTimeMillis());
        getAli(stringObjectMap, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... object) {
                // getAli passes the parsed ReAliPayInfo as the only argument, so an empty call is
                // ignored.
                if (object == null || object.length <= 0) {
                    return;
                }
                ReAliPayInfo aliPayInfo = (ReAliPayInfo) object[0];
                PayManager.getInstance().aliPay("", RechargeActivity.this, aliPayInfo.pay, aliPayInfo.orderId, 6, new PayManager.PayResultBack() {
                    @Override
                    public void beforeCheckOrder() {
                        // The dialog is built lazily and reused, so repeated checks share one
                        // instance.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(RechargeActivity.this);
                        }
                        loadingDialog.show();
                    }

                    @Override
                    public void error(String errorMessage) {
                        ToastUtils.showLong(errorMessage);
                        // The dialog is reset only while it is showing, because error can arrive
                        // before beforeCheckOrder has created it.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.reset();
                        }
                    }

                    @Override
                    public void orderSuccess(String message) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.reset();
                        }
                        ToastUtils.showLong("充值成功，余额到账可能有延迟，请退出当前页面，稍后再来查看金额！");
                        finish();
                    }
                });
            }
        }).get());
    }

    /**
     * 保留两位小数
     */
    public static double func1(double value) {
        // "#.##" keeps at most two decimals and drops trailing zeros. For example, 3.14159 formats
        // as "3.14", which parses back to 3.14, and 2.5 stays 2.5.
        DecimalFormat df = new DecimalFormat("#.##");
        return Double.parseDouble(df.format(value));
    }

    /**
     * 页面相关控件初始化
     */
    private void initView() {
        // R here is the navigation SDK's R class from the imports, so the toolbar id resolves
        // through it. Every other resource in this class is named through com.car.portalDriver.R
        // in full.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // 标题也要刷新
        setTitle("余额充值");
        // 增加返回按钮
        toolbar.setNavigationOnClickListener((view) -> onBackPressed());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //隐藏余额体现，保证金页面展示
        binding.txtBossPhone.setVisibility(View.GONE);
        //隐藏保证金充值时的展示信息
        binding.txtCashPledgeDesc.setVisibility(View.GONE);

        // Input is limited to five digits with no sign or separator, so Integer.parseInt always
        // gets a value from 0 to 99999.
        binding.editWithdrawlmoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        binding.editWithdrawlmoney.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        binding.btnRecharge.setOnClickListener((setMealInfo) -> {
            String xxxMoney = binding.editWithdrawlmoney.getText().toString();
            if (TextUtils.isEmpty(xxxMoney)) {
                ToastUtil.show("请填写充值金额");
                return;
            }

            //判断金额是否为0，不为0就给它充值
            if (Integer.parseInt(xxxMoney) != 0 && Integer.parseInt(xxxMoney) <= 4999) {
                //充值
                Map<String, Object> body = new HashMap<>();
                body.put("orderType", 7+"");
                RechargeCalculateDto dto = new RechargeCalculateDto();
                dto.setMoney(Integer.parseInt(xxxMoney) * 100);
                body.put("rechargeCalculateDto", dto);
                DriverService.getDriverService().orderValid(UserService.getUserService().getSavedUser().getUid()
                        , body, new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... object) {
                                //选择支付方式
                                OrderValid orderValid = (OrderValid) object[0];
                                //选择支付方式
                                PayDialog payDialog = new PayDialog(RechargeActivity.this, com.car.portalDriver.R.style.pay_dialog_theme, orderValid);
                                // The chosen position indexes the channel list returned by
                                // orderValid. A negative fee is clamped to 0, so -3 becomes 0. The
                                // channel string is parsed as an int for toPay.
                                payDialog.setPayChannelListener(position -> {
                                    payDialog.dismiss();
                                    PayChannels payChannels = orderValid.getPayChannels().get(position);
                                    final int fee = Math.max(payChannels.getFee(), 0);
                                    toPay(Integer.parseInt(payChannels.getChannel()), fee);
                                });
                                payDialog.show();
                            }
                        }).get());
            } else {
                ToastUtil.show("充值金额应大于0小于4999");
            }
        });
    }

    /**
     * 微信支付状态的初始化
     */
    private void initWeChatAPi() {
        api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        api.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    /**
     * 充值
     */
    private void pay(int type, int fee) {

        // The amount is read again because this runs later, from the payment dialog. If the text
        // changed after validation, it is checked again here.
        String xxxMoney = binding.editWithdrawlmoney.getText().toString();

        if (TextUtils.isEmpty(xxxMoney)) {
            ToastUtil.show("请填写充值金额");
            return;
        }

        //判断金额是否为0，不为0就给它充值
        if (Integer.parseInt(xxxMoney) != 0 && Integer.parseInt(xxxMoney) <= 4999) {

            // Type 0 means WeChat; any other value goes to Alipay.
            if (type == 0) {
                wxPay(Integer.parseInt(xxxMoney), fee);
            } else {
                aliPay(Integer.parseInt(xxxMoney), fee);
            }
        } else {
            ToastUtil.show("充值金额应大于0小于4999");
        }
    }

    /**
     * 充值
     *
     * @param type 微信or支付宝
     */
    private void toPay(int type, int fee) {
        // Channel 1 maps to pay type 0 (WeChat) and channel 2 to type 1 (Alipay). Any other
        // channel does nothing.
        switch (type) {
            case 1:
                //微信
                pay(0, fee);
                break;
            case 2:
                //支付宝
                pay(1, fee);
                break;
            default:
                break;
        }
    }

    /**
     * 微信
     *
     * @param money 金额
     * @param fee   手续费
     */
    private void wxPay(int money, int fee) {
        // Returns with a toast when the user service or the saved user is missing, so no order is
        // requested without a uid.
        if (UserService.getUserService() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            ToastUtils.showLong("获取用户数据异常，请先退出当前页然后再试试");
            return;
        }
        String url = util.getUrl(com.car.portalDriver.R.string.requestWxOrderId) + user.getUid();
        Map<String, Object> body = new HashMap<>();
        body.put("setMealId", 0);
        body.put("money", money * 100);
        // The body is serialized with fastjson and posted to the WeChat order URL with the uid
        // appended.
        XUtil.PostList(url, JSON.toJSONString(body), new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData result) {
                if (result.getResult() == 1) {
                    //微信支付
                    WxPayInfoData.DataBean payInfo = result.getData();
                    // Each PayReq field is copied straight from the server's order data and then
                    // handed to WeChat as is.
                    PayReq req = new PayReq();
                    req.appId = payInfo.getAppid();
                    req.partnerId = payInfo.getPartnerid();
                    req.prepayId = payInfo.getPrepayid();
                    req.packageValue = payInfo.getPackageX();
                    req.nonceStr = payInfo.getNoncestr();
                    req.timeStamp = payInfo.getTimestamp();
                    req.sign = payInfo.getSign();

                    // Both values are written to the default MMKV instance before the request is
                    // sent to WeChat.
                    MMKV.defaultMMKV().putString("nonceStr", payInfo.getNoncestr());
                    MMKV.defaultMMKV().putString("out_trade_no", payInfo.getOut_trade_no());

                    // This only sends the request to WeChat. The result is not read here; success
                    // is handled by onWxSuccess when a WxEvent is posted.
                    api.sendReq(req);
                    //隐藏输入法
                    KeyboardUtil.hideKeyboard(RechargeActivity.this);
                } else {
                    ToastUtil.show(result.getMessage());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(Objects.toString(ex.getMessage(), "下单失败，请稍后再试"));
            }
        });
    }

    /**
     * 支付宝
     */
    public void getAli(Map<String, Object> body, HttpCallBack cb) {
        // Returns without calling cb when no user is saved, so the caller gets neither onSuccess
        // nor onError.
        if (UserService.getUserService() == null || UserService.getUserService().getSavedUser() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        String url = util.getUrl(com.car.portalDriver.R.string.requestAliOrderId) + UserService.getUserService().getSavedUser().getUid();
        XUtil.Post(url, body, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Uses the utilcode GsonUtils from the imports, not the project's own class of the
                // same name.
                BaseEntity<ReAliPayInfo> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<ReAliPayInfo>>() {
                }.getType());
                // A null entity or any result other than 1 shows a toast and returns without
                // calling cb, so aliPay does not start.
                if (baseEntity == null || baseEntity.getResult() != 1) {
                    ToastUtils.showLong("下单失败，请稍后再试");
                    return;
                }
                // The parsed data goes in as the single vararg, which aliPay reads as object[0].
                cb.onSuccess(baseEntity.getData());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                cb.onError(ex, isOnCallback);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any payment can start, so a WxEvent posted while this screen is open
        // reaches onWxSuccess.
        EventBus.getDefault().register(this);
        // Created before initView, because the payment paths build their request URLs with util.
        util = new MyHttpUtil();
        initView();
        initWeChatAPi();
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy pairs with the registration in onCreate, so a closed screen
        // no longer receives WxEvent.
        EventBus.getDefault().unregister(this);
        binding = null;
        super.onDestroy();
    }

    // 微信支付成功事件，在主线程回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxSuccess(WxEvent wxEvent) {
        // A WxEvent with result 1 is a successful WeChat payment; the screen shows the delay notice
        // and closes. A cancelled payment (result -1) leaves the screen open.
        if (wxEvent != null && wxEvent.result == 1) {
            ToastUtils.showLong("充值成功，余额到账可能有延迟几秒至3分钟之间，请退出当前页面，稍后再来查看金额！");
            finish();
        }
    }
}
