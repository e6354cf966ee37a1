/*
 * Shows the deposit payment screen for the job passed in the launching intent, then takes the user
 * through server validation, channel choice and payment. The pay button runs confirmPayment, which
 * asks the server to validate the order and stores the reply in orderValid. showPayDialog then
 * lists that reply's channels, and toPay sends the chosen one to wxPay, aliPay or balancePay, each
 * of which builds its request with buildUnionPayParams. Alipay outcomes return through PayManager
 * callbacks, while WeChat outcomes arrive later as a WxEvent on the event bus. The activity
 * registers for those events in onCreate and unregisters in onDestroy.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityJobPaymentBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.entity.AppDto;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.RecruitmentDepositDto;
import com.car.portalDriver.entity.event.WxEvent;
import com.car.portalDriver.entity.order.AlipayPayApplyVo;
import com.car.portalDriver.entity.order.OrderTypeEnum;
import com.car.portalDriver.entity.order.PayChannelEnum;
import com.car.portalDriver.entity.order.PayData;
import com.car.portalDriver.entity.order.PhoneOSType;
import com.car.portalDriver.entity.order.WeiXinPayApplyVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DealsService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.PayManager;
import com.car.portalDriver.service.UserService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘押金支付页面
 */
public class JobPaymentActivity extends RetriveBaseactivity {

    /**
     * View binding created in onCreate and set to null in onDestroy, so it is only valid while the
     * activity is alive.
     */
    private ActivityJobPaymentBinding binding;
    /**
     * Read from the "jobEntity" intent extra and may be null; initView closes the screen in that
     * case, and confirmPayment checks it again.
     */
    private JobEntity jobEntity;
    /**
     * Server validation result filled by confirmPayment; showPayDialog reads its pay channel list,
     * indexed by the position the dialog reports.
     */
    private OrderValid orderValid;
    /**
     * Created and registered in initWxApi; wxPay sends its payment request through it.
     */
    private IWXAPI wxApi;
    /**
     * Created lazily in beforeCheckOrder and then reused; the Alipay callbacks reset it only when
     * it is showing.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registration lets onWxPayResult receive WxEvent; without it a WeChat payment result
        // would never reach this screen.
        EventBus.getDefault().register(this);

        // 获取传入的职位信息
        jobEntity = (JobEntity) getIntent().getSerializableExtra("jobEntity");

        // finish() in initView does not stop onCreate, so the toolbar and click listeners are
        // still set up when the job is missing.
        initWxApi();
        initToolbar();
        initView();
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the event bus from delivering events to, and holding, a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /**
     * 支付宝支付
     */
    private void aliPay(int amount) {
        if (UserService.getUserService().getSavedUser() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }

        // Uses the Alipay channel code; the deposit amount in the request comes from jobEntity.
        Map<String, Object> paramMap = buildUnionPayParams(PayChannelEnum.PAY_CHANNEL_ALI);

        DealsService.getDealsService().unionOrderPay(paramMap, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... sucParam) {
                BaseEntity baseEntity = (BaseEntity) sucParam[0];
                // Only a result of 1 continues to the Alipay SDK; any other result shows the
                // server message instead.
                if (baseEntity.getResult() == 1) {
                    PayData payData = (PayData) baseEntity.getData();
                    AlipayPayApplyVo alipayPayApplyVo = payData.getAlipayPayApplyVo();
                    // PayManager performs the Alipay step and an order check; beforeCheckOrder
                    // shows the loading dialog before that check, and error or orderSuccess reset
                    // it afterward.
                    PayManager.getInstance().aliPay("", JobPaymentActivity.this, alipayPayApplyVo.getPay(), alipayPayApplyVo.getOrderId(), OrderTypeEnum.ORDER_CASH_JOB_PLEDGE.getCode(), new PayManager.PayResultBack() {
                        @Override
                        public void error(String errMsg) {
                            ToastUtils.showLong(errMsg);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.reset();
                            }
                        }

                        @Override
                        public void orderSuccess(String orderNo) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.reset();
                            }
                            ToastUtils.showLong("支付成功，招聘信息已发布");
                            // Closes the payment screen once PayManager reports the order as paid.
                            finish();
                        }

                        @Override
                        public void beforeCheckOrder() {
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingDialog(JobPaymentActivity.this);
                            }
                            loadingDialog.show();
                        }
                    });
                } else {
                    ToastUtils.showLong(baseEntity.getMessage());
                }
            }
        });
    }

    /**
     * 余额支付
     */
    private void balancePay() {
        if (UserService.getUserService().getSavedUser() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }

        Map<String, Object> paramMap = buildUnionPayParams(PayChannelEnum.PAY_CHANNEL_BALANCE);

        DealsService.getDealsService().unionOrderPay(paramMap, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... sucParam) {
                BaseEntity baseEntity = (BaseEntity) sucParam[0];
                // Shows the server message and closes the screen only when the result is 1.
                ToastUtils.showLong(baseEntity.getMessage());
                if (baseEntity.getResult() == 1) {
                    finish();
                }
            }
        });
    }

    /**
     * 构建支付参数
     */
    private Map<String, Object> buildUnionPayParams(PayChannelEnum payChannel) {
        // Request body holds three keys: appDto, recruitmentDepositDto, and a top-level orderType
        // that repeats the order type inside appDto.
        Map<String, Object> paramMap = new HashMap<>();

        AppDto appDto = new AppDto();
        appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
        appDto.setOrderType(OrderTypeEnum.ORDER_CASH_JOB_PLEDGE.getCode());
        appDto.setPayChannel(payChannel.getCode());
        paramMap.put("appDto", appDto);

        RecruitmentDepositDto recruitmentDepositDto = new RecruitmentDepositDto();
        recruitmentDepositDto.setJobId(jobEntity.getId());
        // Converts the pledge to integer hundredths by rounding, for example 12.5 becomes 1250;
        // a null pledge sends 0.
        recruitmentDepositDto.setDepositAmount(jobEntity.getCashPledge() != null ? (int) Math.round(jobEntity.getCashPledge() * 100) : 0);
        paramMap.put("recruitmentDepositDto", recruitmentDepositDto);

        paramMap.put("orderType", OrderTypeEnum.ORDER_CASH_JOB_PLEDGE.getCode());

        return paramMap;
    }

    /**
     * 点击支付按钮
     */
    private void confirmPayment() {
        // A missing job or job id stops the flow before any network call.
        if (jobEntity == null || jobEntity.getId() == null) {
            ToastUtils.showLong("招聘信息无效");
            return;
        }

        if (UserService.getUserService().getSavedUser() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }

        // The validation request carries no appDto because no pay channel has been chosen yet; it
        // holds only the order type and deposit.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderType", OrderTypeEnum.ORDER_CASH_JOB_PLEDGE.getCode());

        RecruitmentDepositDto recruitmentDepositDto = new RecruitmentDepositDto();
        recruitmentDepositDto.setJobId(jobEntity.getId());
        recruitmentDepositDto.setDepositAmount(jobEntity.getCashPledge() != null ? (int) Math.round(jobEntity.getCashPledge() * 100) : 0);
        paramMap.put("recruitmentDepositDto", recruitmentDepositDto);

        // Safe to dereference because the null user case returned just above.
        int uid = UserService.getUserService().getSavedUser().getUid();
        DriverService.getDriverService().orderValid(uid, paramMap, new HttpCallBack() {
            @Override
            public void onSuccess(Object... sucParam) {
                // Stored before showPayDialog because the dialog and its channel listener both
                // read this field.
                orderValid = (OrderValid) sucParam[0];
                showPayDialog();
            }
        });
    }

    /**
     * 显示支付方式选择对话框
     */
    private void showPayDialog() {
        PayDialog payDialog = new PayDialog(this, 2131887304, orderValid);
        payDialog.setPayChannelListener(payChannelPosition -> {
            payDialog.dismiss();
            // The dialog position indexes orderValid's channel list directly, so the dialog must
            // list channels in that same order.
            PayChannels payChannels = orderValid.getPayChannels().get(payChannelPosition);
            // A negative fee is clamped, so -5 becomes 0.
            int fee = Math.max(payChannels.getFee(), 0);
            // The channel string must be numeric, because Integer.parseInt throws
            // NumberFormatException otherwise.
            toPay(Integer.parseInt(payChannels.getChannel()), fee);
        });
        payDialog.show();
    }

    /**
     * 支付
     */
    private void toPay(int channel, int fee) {
        // Channel codes: 1 is WeChat, 2 is Alipay, 3 is balance, and 6 is digital yuan, which only
        // shows a not-available toast; any other code shows an unknown-method toast.
        switch (channel) {
            case 1:// 微信
                wxPay(fee);
                break;
            case 2:// 支付宝
                aliPay(fee);
                break;
            case 3:// 余额
                balancePay();
                break;
            case 6:// 数字人民币
                ToastUtils.showLong("数字人民币支付暂未开通");
                break;
            default:
                ToastUtils.showLong("未知支付方式");
                break;
        }
    }

    /**
     * 微信支付
     */
    private void wxPay(int fee) {
        if (UserService.getUserService().getSavedUser() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }

        Map<String, Object> paramMap = buildUnionPayParams(PayChannelEnum.PAY_CHANNEL_WX);

        DealsService.getDealsService().unionOrderPay(paramMap, new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... sucParam) {
                BaseEntity baseEntity = (BaseEntity) sucParam[0];
                // Only a result of 1 builds the WeChat request; any other result shows the server
                // message.
                if (baseEntity.getResult() == 1) {
                    PayData payData = (PayData) baseEntity.getData();
                    WeiXinPayApplyVo weiXinPayApplyVo = payData.getWeiXinPayApplyVo();
                    PayReq request = new PayReq();
                    request.appId = weiXinPayApplyVo.getAppid();
                    request.partnerId = weiXinPayApplyVo.getPartnerid();
                    request.prepayId = weiXinPayApplyVo.getPrepayid();
                    request.packageValue = weiXinPayApplyVo.getPackageX();
                    request.nonceStr = weiXinPayApplyVo.getNoncestr();
                    // PayReq takes the timestamp as a string, so the numeric value is converted
                    // with Long.toString.
                    request.timeStamp = Long.toString(weiXinPayApplyVo.getTimestamp());
                    request.sign = weiXinPayApplyVo.getSign();
                    // The nonce and trade number are written to the default MMKV store under these
                    // keys, so they persist beyond this activity.
                    MMKV.defaultMMKV().putString("nonceStr", weiXinPayApplyVo.getNoncestr());
                    MMKV.defaultMMKV().putString("out_trade_no", weiXinPayApplyVo.getOut_trade_no());
                    // Hands off to WeChat without waiting; the outcome comes back through the
                    // event bus to onWxPayResult.
                    wxApi.sendReq(request);
                } else {
                    ToastUtils.showLong(baseEntity.getMessage());
                }
            }
        });
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.reset();
        }
    }

    private void initWxApi() {
        // Passes a null second argument and registers the app id from ApplicationConfig before any
        // sendReq call.
        wxApi = WXAPIFactory.createWXAPI(CarApplication.getInstance(), null);
        wxApi.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("押金支付");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        // Shows a toast and closes the screen, because every later field read here would need a
        // job.
        if (jobEntity == null) {
            ToastUtils.showLong("招聘信息无效");
            finish();
            return;
        }

        Double cashPledge = jobEntity.getCashPledge();
        if (cashPledge != null && cashPledge > 0) {
            // The amount is shown as a truncated whole number, so 12.5 displays as 12; a null,
            // zero or negative pledge shows 0.
            binding.tvPaymentAmount.setText(String.valueOf((int) cashPledge.doubleValue()));
        } else {
            binding.tvPaymentAmount.setText("0");
        }

        Integer duration = jobEntity.getEmploymentDuration();
        if (duration != null) {
            String durationText;
            // Common terms get fixed labels, so 12 shows 1年, while other values such as 24 fall
            // through to 24个月.
            switch (duration) {
                case 1:
                    durationText = "1个月";
                    break;
                case 3:
                    durationText = "3个月";
                    break;
                case 6:
                    durationText = "6个月";
                    break;
                case 12:
                    durationText = "1年";
                    break;
                default:
                    durationText = duration + "个月";
                    break;
            }
            binding.tvDuration.setText(durationText);
        }

        Integer jobType = jobEntity.getJobType();
        if (jobType != null) {
            // A value of 1 is full-time; any other non-null value is shown as a substitute driver.
            binding.tvJobType.setText(jobType == 1 ? "全职司机" : "替班司机");
        }

        String residentCity = jobEntity.getResidentCity();
        // A null or empty city shows 未选择.
        binding.tvResidentCity.setText(TextUtils.isEmpty(residentCity) ? "未选择" : residentCity);
    }

    private void setupClickListeners() {
        binding.btnPay.setOnClickListener(v -> confirmPayment());
        binding.btnCancel.setOnClickListener(v -> finish());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow closes the screen, but the method returns true for every item, so all
        // menu selections are consumed.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Delivered on the main thread because the handler shows toasts and may call finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(WxEvent event) {
        // A result of 1 is success and -1 is a cancel; any other value, or a null event, is
        // reported as a failure.
        if (event != null && event.result == 1) {
            ToastUtils.showLong("支付成功，招聘信息已发布");
            finish();
        } else if (event != null && event.result == -1) {
            ToastUtils.showLong("支付已取消");
        } else {
            ToastUtils.showLong("微信支付失败");
        }
    }
}
