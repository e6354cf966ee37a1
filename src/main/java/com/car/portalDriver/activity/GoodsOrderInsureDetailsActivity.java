/*
 * Runs a cargo-insurance purchase screen: it loads the insurance product, and optionally an
 * earlier insurance record, from the server, pre-fills the form, checks the driver's input, and
 * passes a filled GoodsOrderInsuranceDetailEntity to one of four payment paths. The field entity
 * is the one shared request body. initData replaces it with the server copy, the insured-person
 * and address callbacks patch it, and the insure button copies the form into it just before
 * payment. The coverage text watcher keeps inputMoney and money (the premium) current, and every
 * payment path reads those two fields, so coverage must be typed before toPay runs. Results come
 * back through onActivityResult (password, insured person, goods category), the location-picker
 * listener, and an EventBus event that moves to the insurance record list.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson2.JSONObject;
import com.baidu.navisdk.embed.R;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.R2;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.ChinaBankOrderInfoEntity;
import com.car.portalDriver.entity.DriverInfoEntity;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity;
import com.car.portalDriver.entity.GoodsInsuranceCalculateDto;
import com.car.portalDriver.entity.GoodsOrderInsuranceDetailEntity;
import com.car.portalDriver.entity.InsuranceRecordDetailsEntity;
import com.car.portalDriver.entity.InsuredPersonEntity;
import com.car.portalDriver.entity.LatestDetailedAddressEntity;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.ReAliPayInfo;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.entity.WxPayInfoData;
import com.car.portalDriver.even.EventTagA;
import com.car.portalDriver.fragment.deliver.SearchLocationFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.InsuranceService;
import com.car.portalDriver.service.PayManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.KeyboardUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import picker.DatePickerDialogBuilder;

import wang.relish.widget.vehicleedittext.VehicleKeyboardHelper;

/**
 * Implements SearchLocationFragment.OnDialogListener so that the address picker opened by
 * showSearchLocation reports the chosen place back through onSearchClickStart and
 * onSearchClickEnd.
 */
public class GoodsOrderInsureDetailsActivity extends RetriveBaseactivity implements SearchLocationFragment.OnDialogListener {

    private static final String TAG = "GoodsOrderInsureDetailsActivity";
    /**
     * The request body sent by every submit call. It starts as an empty object so the
     * insured-person and address callbacks can write to it before the product load finishes. A
     * successful load in initData replaces the whole object, so values written earlier are lost.
     */
    private GoodsOrderInsuranceDetailEntity entity = new GoodsOrderInsuranceDetailEntity();
    @BindView(R2.id.txt_insure_person)
    EditText txt_insure_person;
    /**
     * Zero when the launching intent has no "goodsOrderId" extra, and initData then leaves it out
     * of the load request. The payment parameter maps leave it out whenever type is 1, whatever
     * its value.
     */
    private int goodsOrderId;
    private User user;
    private InsuranceService insuranceService;
    @BindView(R2.id.ll_person_address)
    LinearLayout ll_person_address;
    @BindView(R2.id.line_person_address)
    View line_person_address;
    @BindView(R2.id.txt_person_address)
    TextView txt_person_address;
    @BindView(R2.id.ll_person_sfz)
    LinearLayout ll_person_sfz;
    @BindView(R2.id.ll_person_name_other)
    LinearLayout ll_person_name_other;
    @BindView(R2.id.ll_person_name)
    LinearLayout ll_person_name;
    @BindView(R2.id.ll_end_time)
    LinearLayout ll_end_time;
    //投保公司
    @BindView(R2.id.txt_insurance_company)
    TextView txt_insurance_company;
    //被保险人公司
    @BindView(R2.id.txt_insure_company)
    TextView txt_insure_company;
    //身份证号
    @BindView(R2.id.txt_sfz)
    TextView txt_sfz;
    @BindView(R2.id.txt_bus_number)
    EditText txt_bus_number;
    @BindView(R2.id.txt_bus_number_hang)
    EditText txt_bus_number_hang;
    @BindView(R2.id.txt_start_time)
    TextView txt_start_time;
    @BindView(R2.id.txt_min_amount)
    TextView txt_min_amount;
    @BindView(R2.id.txt_start_address)
    TextView txt_start_address;
    @BindView(R2.id.txt_end_time)
    TextView txt_end_time;
    @BindView(R2.id.txt_end_address)
    TextView txt_end_address;
    @BindView(R2.id.btn_insure)
    Button btn_insure;
    @BindView(R2.id.boxOk)
    CheckBox boxOk;
    @BindView(R2.id.txt_box_ok)
    TextView txt_box_ok;
    @BindView(R2.id.ll_start_address)
    LinearLayout ll_start_address;
    @BindView(R2.id.ll_end_address)
    LinearLayout ll_end_address;
    @BindView(R2.id.txt_money_explain)
    TextView txt_money_explain;
    @BindView(R2.id.sp_goods_unit)
    Spinner sp_goods_unit;  // 单位
    @BindView(R2.id.sp_plate_num_ext)
    Spinner sp_plate_num_ext;  // 挂车
    @BindView(R2.id.txt_goods_amount)
    EditText txt_goods_amount;
    @BindView(R2.id.txt_goods_weight)
    TextView txt_goods_weight;
    @BindView(R2.id.ll_packaging)
    LinearLayout ll_packaging;
    @BindView(R2.id.ll_goods_weight)
    LinearLayout ll_goods_weight;
    @BindView(R2.id.ll_goods_firse)
    LinearLayout ll_goods_firse;
    @BindView(R2.id.ll_goods_second)
    LinearLayout ll_goods_second;
    @BindView(R2.id.line_goods_second)
    View line_goods_second;
    @BindView(R2.id.ll_goods_amount)
    LinearLayout ll_goods_amount;
    @BindView(R2.id.txt_goods_firse)
    TextView txt_goods_firse;
    @BindView(R2.id.txt_goods_second)
    TextView txt_goods_second;
    /**
     * Category codes returned by GoodsTypeTreeActivity (resultCode 30). They stay null until that
     * screen returns and are sent as goodsType1 and goodsType2.
     */
    private String goodsTypeBigCode;
    private String goodsTypeSmallCode;
    /**
     * Set only for com_code "CCIC": 26 * 60 * 60 * 1000 = 93,600,000 ms, added to the current time
     * to form the default endTime.
     */
    private long endIntervalTime;
    @BindView(R2.id.scro_outView)
    ScrollView scro_outView;
    @BindView(R2.id.sp_goods_name)
    Spinner sp_goods_name;
    @BindView(R2.id.sp_goods_packaging)
    Spinner sp_goods_packaging;
    @BindView(R2.id.txt_pass_type)
    TextView txt_pass_type;
    @BindView(R2.id.txt_start_time_desc)
    TextView txt_start_time_desc;
    @BindView(R2.id.txt_goods_info)
    EditText txt_goods_info;
    @BindView(R2.id.txt_pay_money)
    TextView txt_pay_money;
    @BindView(R2.id.txt_insure_packaging)
    EditText txt_insure_packaging;
    /**
     * Premium in yuan. The coverage watcher rounds it to two decimals and raises it to minAmount
     * when the computed value is lower. toPay adds the channel fee to it for display.
     */
    private double money;//总保费=保额*费率
    private double inputMoney;//输入的保额
    /**
     * Minimum premium taken from the insurance details. It is also the value shown and paid
     * whenever rate × coverage comes out below it or at zero or less.
     */
    private double minAmount;
    /**
     * Multiplied directly by the coverage figure, which is entered in units of 万. The company
     * label shows it after a per-ten-thousand prefix. Example: rate 3.0 and coverage 50 give a
     * premium of 150.00.
     */
    private double outsideRate;
    private int insuranceDetailsId;
    /**
     * Planned start in epoch milliseconds. initData sets it to now plus the company lead time, the
     * start picker overwrites it, and the insure button reads it.
     */
    private long startTime;
    private long endTime;
    private TimePickerView timePickerView;
    private InsuranceRecordDetailsEntity detailsEntity;
    private LoadingDialog loadingDialog;
    private IWXAPI api;
    /**
     * Copied from the loaded insurance details. When it is 1, the form switches to the
     * insured-person layout with ID number and address rows, and the submitted insured name comes
     * from txt_insure_company instead of txt_insure_person.
     */
    private int agent_type = 0;
    /**
     * Lead time in ms chosen by com_code: PAIC 3,600,000 (60 min), PICC 900,000 (15 min), CCIC
     * 4,200,000 (70 min). It stays 0 for any other code, and the start picker then opens at the
     * current time.
     */
    private long startTntervalTime;
    /**
     * Greater than 0 only when opened from an existing record. initData then loads that record and
     * pre-fills the form, and the unit spinner stops clearing the weight field.
     */
    private int orderInsuranceId;
    @BindView(R2.id.txt_insure_money)
    EditText txt_insure_money;
    private String start;
    private SearchLocationFragment searchLocationFragment;
    private StartEndEntity startEntity;
    private StartEndEntity endEntity;
    private InsuredPersonEntity insuredPersonEntity;
    /**
     * Replaced by the unit spinner's selection and appended to the goods amount on submit, so 12
     * becomes "12吨". The record pre-fill strips this suffix again.
     */
    private String unitStr = "吨";
    /**
     * Replaced by the trailer spinner's selection and appended to the trailer plate on submit, but
     * only when a trailer plate is entered.
     */
    private String plateNumberExt = "挂";
    /**
     * Recent goods names and packaging values, read from MMKV in initData, shown in the two
     * spinners, and written back to MMKV with new values when the insure button is pressed.
     */
    private List<String> goodsNameList;
    private List<String> goodsPackagingList;
    /**
     * Read from the "type" intent extra (default 0). When it is 1, the payment parameters leave
     * out goodsOrderId, and a successful balance payment finishes this screen instead of opening
     * the record list.
     */
    private int type;
    private UserWarnDialog userWarnDialog;
    private MaterialDialog policyDialog;
    private MaterialDialog enterPolicyDialog;
    private MaterialDialog enterPolicyDialog2;

    private MyHttpUtil util;

    /**
     * Builds the agreement line. Each 《…》 match is coloured and made clickable, and
     * LinkMovementMethod must be set for ClickableSpan clicks to be delivered. With this text
     * there is a single match, 《投保声明》, which covers characters 5 to 11 of the 11-character string.
     */
    private void getAgreeSpannable(TextView tv) {
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        String test = "阅读并同意《投保声明》";
        SpannableStringBuilder style2 = new SpannableStringBuilder();
        style2.append(test);
        Pattern pattern = Pattern.compile("《(.+?)》");
        Matcher matcher = pattern.matcher(test);
        while (matcher.find()) {
            String str = matcher.group(0);
            if (str != null) {
                int end = test.indexOf(str) + str.length();
                style2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099704)), test.indexOf(str), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style2.setSpan(new ProtoClickableSpan(), test.indexOf(str), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(style2);
    }

    /**
     * Clickable span for the declaration title. A click opens PrivacyPolicyWebActivity with
     * pageType "insure".
     */
    public class ProtoClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View v) {
            //点击后的动作,以跳转为例
            Intent intent = new Intent(GoodsOrderInsureDetailsActivity.this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "insure");
            startActivity(intent);
        }

        /**
         * super runs first so the default link paint is applied. The colour is then replaced with
         * the same colour resource used for the span, and the underline is turned off.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            //重写此方法,使超链接文字没下划线
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(GoodsOrderInsureDetailsActivity.this, 2131099704));
            ds.setUnderlineText(false);
        }
    }


    /**
     * Formats a picker date with seconds in Locale.CHINA. The end-time callback passes this text
     * to DateTimeUtil.timeStamp with a minute-level pattern.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(date);
    }

    /**
     * Startup order matters. ButterKnife must bind before getAgreeSpannable or any init method
     * touches a view, and insuranceService and util must exist before initData and the payment
     * paths use them. type is read here so it is set before any payment callback can fire.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_order_insure);
        ButterKnife.bind(this);
        // Any exception thrown by this EventBus call is only logged, and creation carries on.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        insuranceService = new InsuranceService(this);
        util = new MyHttpUtil();
        userWarnDialog = new UserWarnDialog(this);
        getAgreeSpannable(txt_box_ok);

        // Defaults to 0 when the extra is missing, which keeps goodsOrderId in payment parameters
        // and sends balance-payment success to the record list.
        type=getIntent().getIntExtra("type",0);

        initTitle();
        initData();
        initListener();
        initWeChatAPi();
        initSelectAddress();

    }


    // 微信支付
    private void initWeChatAPi() {
        // The API object is created without an app id and then registered with the configured one.
        // saveInsuranceWeiXin sends its PayReq through this same instance.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    /**
     * payType is the channel code that PayDialog returns, parsed from PayChannels.getChannel().
     * Code 1 leads to saveInsuranceWeiXin, 2 to saveInsuranceAlipay, 3 to the balance flow and 6
     * to saveInsuranceNumber; any other code does nothing. Each dialog shows the coverage text,
     * the fee and money + fee, so a premium of 150 with a fee of 2.5 shows 152.5. The dialogs are
     * kept in fields so onDestroy can dismiss them.
     */
    private void toPay(int payType, double agentFeeYuan) {
        switch (payType) {
            case 1:
                enterPolicyDialog = new MaterialDialog.Builder(this)
                        .title("投保概况")
                        .titleColorRes(com.kwad.sdk.R.color.black)
                        .contentColor(Color.BLUE)
                        .linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(2131099704)
                        .backgroundColorRes(2131099883)
                        .content("输入的保额为：" + txt_insure_money.getText().toString() + " 万\n需支付的手续费为：" + agentFeeYuan + "元\n需支付保险金额为：" + (money+agentFeeYuan) + " 元(含手续费)\n确定使用微信支付？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .negativeColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099706))
                        .positiveColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099894))
                        .icon(ResourceUtil.getDrawable(CarApplication.getInstance(), 2131234698))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            // The parameter set shared by the WeChat, Alipay, digital-currency and
                            // balance submits: goodsOrderId (left out when type is 1),
                            // insuranceDetailsId, httpToken (current ms), coverage from
                            // inputMoney, and an upper-cased nonce from XUtil.
                            Map<String, Object> param = new HashMap<>();
                            if (type != 1) {
                                param.put("goodsOrderId", goodsOrderId);
                            }
                            param.put("insuranceDetailsId", insuranceDetailsId);
                            param.put("httpToken", System.currentTimeMillis());
                            param.put("coverage", inputMoney);
                            String noceStrNumber = XUtil.createNoncestr().toUpperCase();
                            param.put("payNoncestr", noceStrNumber);
                            saveInsuranceWeiXin(param);
                        }).show();
                break;
            case 2:
                enterPolicyDialog2 = new MaterialDialog.Builder(this)
                        .title("投保概况")
                        .titleColorRes(com.kwad.sdk.R.color.black)
                        .contentColor(Color.BLUE)
                        .linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(2131099704)
                        .backgroundColorRes(2131099883)
                        .content("输入的保额为：" + txt_insure_money.getText().toString() + " 万\n需支付的手续费为：" + agentFeeYuan + "元\n需支付保险金额为：" + (money+agentFeeYuan) + " 元(含手续费)\n确定使用支付宝支付？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .negativeColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099706))
                        .positiveColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099894))
                        .icon(ResourceUtil.getDrawable(CarApplication.getInstance(), 2131234698))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, Object> param = new HashMap<>();
                            if (type != 1) {
                                param.put("goodsOrderId", goodsOrderId);
                            }
                            param.put("insuranceDetailsId", insuranceDetailsId);
                            param.put("httpToken", System.currentTimeMillis());
                            param.put("coverage", inputMoney);
                            String noceStrNumber = XUtil.createNoncestr().toUpperCase();
                            param.put("payNoncestr", noceStrNumber);
                            saveInsuranceAlipay(param);
                        }).show();
                break;
            case 3:
                // 余额支付
                policyDialog = new MaterialDialog.Builder(this)
                        .title("投保概况")
                        .titleColorRes(com.kwad.sdk.R.color.black)
                        .contentColor(Color.BLUE)
                        .linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(2131099704)
                        .backgroundColorRes(2131099883)
                        .content("输入的保额为：" + txt_insure_money.getText().toString() + " 万\n需支付的手续费为：" + agentFeeYuan + "元\n需支付保险金额为：" + (money+agentFeeYuan) + " 元(含手续费)\n确定使用余额支付？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .negativeColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099706))
                        .positiveColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099894))
                        .icon(ResourceUtil.getDrawable(CarApplication.getInstance(), 2131234698))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Fetches the user's money from the server. The password screen
                                // opens only after this call succeeds.
                                UserService.getUserService().getUserMoney(GoodsOrderInsureDetailsActivity.this, new WeakReference<>(new HttpCallBack() {
                                    @Override
                                    public void onError(Object... errors) {
                                        super.onError(errors);
                                    }

                                    @Override
                                    public void onFail(int errorType, String message, boolean showMsg) {
                                        super.onFail(errorType, message, showMsg);
                                    }

                                    @Override
                                    public void onSuccess(Object... response) {
                                        UsersMoneyEnitiy usersMoneyEnitiy = new UsersMoneyEnitiy();
                                        // response[0] must be a LinkedTreeMap; BeanPopulator
                                        // copies its entries into the entity. If the available
                                        // money is below money (the premium without the fee), the
                                        // flow stops with a toast.
                                        BeanPopulator.getObject((LinkedTreeMap) response[0], usersMoneyEnitiy);
                                        if (usersMoneyEnitiy.getAvailableMoney() < money) {
                                            ToastUtil.show("可用余额不足");
                                            return;
                                        }
                                        // Opens the password screen with request code 20. The
                                        // title shows money + fee. A result code of 5 brings
                                        // control back to onActivityResult, which signs the
                                        // password and calls saveInsurance.
                                        Intent intent = new Intent(GoodsOrderInsureDetailsActivity.this, PasswordcheckActivity.class);
                                        intent.putExtra("title", "支付金额：" + (money+agentFeeYuan) + "元");
                                        intent.putExtra("title_message", "请输入支付密码");
                                        intent.putExtra("type", 5);
                                        startActivityForResult(intent, 20);
                                    }
                                }).get());
                            }
                        }).show();
                break;
            case 6:
                // 数字货币支付
                enterPolicyDialog = new MaterialDialog.Builder(this)
                        .title("投保概况")
                        .titleColorRes(com.kwad.sdk.R.color.black)
                        .contentColor(Color.BLUE)
                        .linkColorAttr(R.attr.backgroundColor)
                        .dividerColorRes(2131099704)
                        .backgroundColorRes(2131099883)
                        .content("输入的保额为：" + txt_insure_money.getText().toString() + " 万\n需支付的手续费为：" + agentFeeYuan + "元\n需支付保险金额为：" + (money+agentFeeYuan) + " 元(含手续费)\n确定使用数字货币支付？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .negativeColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099706))
                        .positiveColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131099894))
                        .icon(ResourceUtil.getDrawable(CarApplication.getInstance(), 2131234698))
                        .onPositive((dialog, which) -> {
                            dialog.dismiss();
                            Map<String, Object> param = new HashMap<>();
                            if (type != 1) {
                                param.put("goodsOrderId", goodsOrderId);
                            }
                            param.put("insuranceDetailsId", insuranceDetailsId);
                            param.put("httpToken", System.currentTimeMillis());
                            param.put("coverage", inputMoney);
                            String noceStrNumber = XUtil.createNoncestr().toUpperCase();
                            param.put("payNoncestr", noceStrNumber);
                            saveInsuranceNumber(param);
                        }).show();
                break;
        }
    }

    /**
     * Hides the soft keyboard through the decor view's window token. peekDecorView returns null if
     * the window has no decor yet, and the call is skipped in that case.
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * On every ACTION_DOWN anywhere on screen, hides the system keyboard and the popup keyboards
     * of both plate fields. The event still goes to super, so normal touch handling continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击空白隐藏键盘
            KeyboardUtil.hideKeyboard(ev, getCurrentFocus(), this);
            hideCustomInput(txt_bus_number_hang);
            hideCustomInput(txt_bus_number);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Static so it can run from the trailer-plate watcher. Focus is cleared first, so the field
     * loses focus even when no popup is attached. The popup is then looked up as a view tag under
     * a resource key, and it is dismissed only if it is a PopupWindow that is showing.
     */
    private static void hideCustomInput(EditText editText) {
        if (editText == null) {
            return;
        }
        if (!isActivityRunning(editText.getContext())) {
            return;
        }
        editText.clearFocus();
        Object popupWindow = editText.getTag(2131299211);
        if (popupWindow == null) {
            return;
        }
        if (popupWindow instanceof PopupWindow) {
            PopupWindow keyboard = (PopupWindow) popupWindow;
            if (keyboard.isShowing()) {
                keyboard.dismiss();
            }
        }
    }

    /**
     * Any context that is not itself an Activity counts as not running, so hideCustomInput does
     * nothing for such views. A finishing Activity also returns false, which avoids dismissing
     * popups on a window that is going away.
     */
    private static boolean isActivityRunning(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing();
        }
        return false;
    }

    /**
     * Both address rows hide the keyboard, open the location picker for their end, and scroll the
     * form. The chosen place comes back through onSearchClickStart or onSearchClickEnd.
     */
    private void initSelectAddress() {
        ll_start_address.setOnClickListener(v -> {
            hideInput();
            showSearchLocation("start");
            scrollTo();
        });
        ll_end_address.setOnClickListener(v -> {
            hideInput();
            showSearchLocation("end");
            scrollTo();
        });
    }

    /**
     * Reads the coverage field's window y-coordinate at click time and smooth-scrolls the outer
     * ScrollView to it.
     */
    private void scrollTo() {
        int[] loca = new int[2];
        txt_insure_money.getLocationInWindow(loca);
        int y = loca[1];
        scro_outView.smoothScrollTo(0, y);
    }

    /**
     * Three result paths. Request 20 with result 5 comes from the password screen. Result 10 comes
     * from the insured-person list and result 30 from the goods-type tree; these two check only
     * the result code and non-null data, not the request code. Anything else goes to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 20 && resultCode == 5) {
            Map<String, Object> param = new HashMap<>();
            if (type != 1) {
                param.put("goodsOrderId", goodsOrderId);
            }
            param.put("insuranceDetailsId", insuranceDetailsId);
            param.put("httpToken", System.currentTimeMillis());
            param.put("coverage", inputMoney);
            String noceStrNumber = XUtil.createNoncestr().toUpperCase();
            // The timestamp is in whole seconds: 1234567890123 ms becomes "1234567890". Nonce, the
            // "pwd" extra and this timestamp go into XUtil.createWithDrawSign, and the returned
            // paySign travels with the request.
            long timeLong = System.currentTimeMillis();
            String timeStamp = Long.toString(timeLong / 1000);
            param.put("payNoncestr", noceStrNumber);
            param.put("payTimestamp", timeStamp);
            String sign = XUtil.createWithDrawSign(noceStrNumber, data.getStringExtra("pwd"), timeStamp, 0);
            param.put("paySign", sign);
            saveInsurance(param);

        } else if (resultCode == 10 && data != null) {
            // The insured person is handed over through MMKV under "tempInsuredPerson", not
            // through the intent. It is removed right after reading so a later result cannot reuse
            // a stale entry.
            MMKV mmkv = MMKV.defaultMMKV();
            insuredPersonEntity = mmkv.decodeParcelable("tempInsuredPerson", InsuredPersonEntity.class);
            mmkv.remove("tempInsuredPerson");
            if (insuredPersonEntity != null) {
                // 被保险人
                txt_sfz.setText(insuredPersonEntity.getNumber());
                // Type 1 also stores the link name and labels the number as a credit code; other
                // types label it as an ID number. Both paths show the name in both name fields and
                // store it as insured_name.
                if (insuredPersonEntity.getType() == 1) {
                    txt_insure_company.setText(insuredPersonEntity.getName());
                    txt_insure_person.setText(insuredPersonEntity.getName());
                    entity.setLinkName(insuredPersonEntity.getLinkName());
                    entity.setInsured_name(insuredPersonEntity.getName());
                    txt_pass_type.setText("信用代码");
                } else {
                    txt_insure_company.setText(insuredPersonEntity.getName());
                    txt_insure_person.setText(insuredPersonEntity.getName());
                    entity.setInsured_name(insuredPersonEntity.getName());
                    txt_pass_type.setText("身份证号");
                }
                entity.setInsured_person_id(insuredPersonEntity.getId());
                entity.setInsured_type(insuredPersonEntity.getType());
                // A JSON address is flattened by joining provinceName, cityName, countyName and
                // detail with no separator, so {A, B, C, D} becomes "ABCD". A missing key comes
                // back as null and String.format prints it as "null". Non-JSON text is stored
                // unchanged.
                if (StringUtil.isValidJson(insuredPersonEntity.getAddress())) {
                    JSONObject object = JSONObject.parseObject(insuredPersonEntity.getAddress());
                    entity.setInsured_address(String.format("%s%s%s%s", object.getString("provinceName"), object.getString("cityName"), object.getString("countyName"), object.getString("detail")));
                } else {
                    entity.setInsured_address(insuredPersonEntity.getAddress());
                }
                txt_person_address.setText(entity.getInsured_address());
                entity.setInsured_number(insuredPersonEntity.getNumber());
                entity.setInsured_tel(insuredPersonEntity.getTel());

                // Moves focus to the plate field, which is the next input after the insured
                // person.
                txt_bus_number.requestFocus();
            }
        } else if (resultCode == 30 && data != null) {
            // Both category levels come back in a single result. The names are shown and the codes
            // are kept for the submit.
            String firstName = data.getStringExtra("firstName");
            goodsTypeBigCode = data.getStringExtra("firstCode");
            String secondName = data.getStringExtra("secondName");
            goodsTypeSmallCode = data.getStringExtra("secondCode");
            txt_goods_second.setText(secondName);
            txt_goods_firse.setText(firstName);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 加载数据
     */
    public void initData() {
        user = UserService.getUserService().getSavedUser();
        goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
        insuranceDetailsId = getIntent().getIntExtra("insuranceDetailsId", 0);
        orderInsuranceId = getIntent().getIntExtra("orderInsuranceId", 0);
        Map<String, Object> param = new HashMap<>();
        // A zero goodsOrderId is not sent, so the server receives only insuranceDetailsId and an
        // empty map.
        if (goodsOrderId != 0) {
            param.put("goodsOrderId", goodsOrderId);
        }
        insuranceService.findNewGoodsInsurance(insuranceDetailsId, param, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onFail(int errorType, String message, boolean showMsg) {
                super.onFail(errorType, message, showMsg);
            }

            @Override
            public void onSuccess(Object... response) {


                // Only the entity-driven filling is guarded by this null check. The MMKV and
                // spinner setup after it runs even when response is null.
                if (response != null) {
                    entity = (GoodsOrderInsuranceDetailEntity) response[0];
                    agent_type = entity.getInsuranceDetails().getAgent_type();
                    // The label joins the company name with the per-ten-thousand rate, so company
                    // X at rate 3.0 shows "X(万分之3.0费率)".
                    txt_insurance_company.setText(entity.getInsuranceCompany() + "(万分之" + entity.getInsuranceDetails().getOutsideRate() + "费率)");
                    // agent_type 1 shows the address, ID and insured-company rows and hides the
                    // plain name and weight rows. A non-zero insured_person_id from the server
                    // pre-fills them. For com_code "CCIC" it also swaps packaging and goods amount
                    // for the two category rows and the end-time row, and these visibility choices
                    // decide which checks the insure button runs.
                    if (agent_type == 1) {
                        ll_person_address.setVisibility(View.VISIBLE);
                        line_person_address.setVisibility(View.VISIBLE);
                        ll_person_sfz.setVisibility(View.VISIBLE);
                        ll_person_name_other.setVisibility(View.VISIBLE);
                        ll_person_name.setVisibility(View.GONE);
                        // 重量
                        ll_goods_weight.setVisibility(View.GONE);
                        txt_insure_person.setEnabled(true);
                        if (entity.getInsured_person_id() != 0) {
                            txt_sfz.setText(entity.getInsured_number());
                            txt_person_address.setText(entity.getInsured_address());
                            txt_insure_company.setText(entity.getInsured_name());
                        }
                        if (entity.getInsuranceDetails().getCom_code().equals("CCIC")) {
                            //包装
                            ll_packaging.setVisibility(View.GONE);
                            // 货物大类
                            ll_goods_firse.setVisibility(View.VISIBLE);
                            ll_goods_second.setVisibility(View.VISIBLE);
                            line_goods_second.setVisibility(View.VISIBLE);
                            // 到达时间
                            ll_end_time.setVisibility(View.VISIBLE);
                            ll_goods_amount.setVisibility(View.GONE);
                            ll_goods_weight.setVisibility(View.GONE);
                        }
                    } else {
                        // For other agent types, the stored insured name is pre-filled only when
                        // it is non-empty, does not contain "微信" and is not a phone number
                        // according to StringUtil.isPhone.
                        if (!StringUtil.isNullOrEmpty(entity.getInsured_name()) && !entity.getInsured_name().contains("微信") && !StringUtil.isPhone(entity.getInsured_name())) {
                            txt_insure_person.setText(entity.getInsured_name());
                        }
                    }
                    // Lead times differ by com_code and the case list has no default. An unlisted
                    // code leaves startTntervalTime at 0, adds nothing to startTime and leaves the
                    // description empty, so the check below hides it.
                    startTime = DateTimeUtil.getDateLong();
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
                    switch (entity.getInsuranceDetails().getCom_code()) {
                        case "PAIC":
                            start = "60分钟";
                            txt_start_time_desc.setText("开始时间要求晚于：" + start);
                            // 1小时
                            startTntervalTime = 3600000;
                            startTime += startTntervalTime;
                            break;
                        case "PICC":
                            start = "15分钟";
                            txt_start_time_desc.setText("开始时间要求晚于：" + start);
                            startTntervalTime = 15 * 60 * 1000;
                            startTime += startTntervalTime;
                            calendar.setTime(new Date(startTime));
                            break;
                        case "CCIC":
                            start = "70分钟";
                            txt_start_time_desc.setText("开始时间要求晚于：" + start);
                            startTntervalTime = 70 * 60 * 1000;
                            startTime += startTntervalTime;
                            // Only "CCIC" sets a default endTime, at now plus 26 hours, because
                            // only that company shows the end-time row.
                            endTime = DateTimeUtil.getDateLong();
                            endIntervalTime = 26 * 60 * 60 * 1000;
                            endTime += endIntervalTime;
                    }
                    if (StringUtil.isNullOrEmpty(txt_start_time_desc.getText().toString())) {
                        txt_start_time_desc.setVisibility(View.GONE);
                    }
                    txt_start_time.setText(DateTimeUtil.timestamp2YMDH(startTime));
                    txt_goods_info.setText(entity.getGoods_name());
                    txt_insure_packaging.setText(entity.getPack_type());


                    // Both the explanation and the hint use 万 units, so a range of 1 to 500 gives
                    // the hint "1万-500万".
                    txt_money_explain.setText("保额最低" + entity.getInsuranceDetails().getMinInsuranceAmount() + "万起至" + entity.getInsuranceDetails().getMaxInsuranceAmount() + "万");
                    txt_insure_money.setHint(entity.getInsuranceDetails().getMinInsuranceAmount() + "万-" + entity.getInsuranceDetails().getMaxInsuranceAmount() + "万");

                    // 货物数量
                    txt_goods_amount.setText(entity.getGoods_amount());
                    // The stored plate is "main trailer" separated by one space. "P1 P2" fills P1
                    // and P2, and a single value fills only the main field. Unlike the record
                    // pre-fill, any trailer suffix is kept here as part of the text.
                    if (!StringUtil.isNullOrEmpty(entity.getCar_no())) {
                        String[] carArr = entity.getCar_no().split(" ");
                        if (carArr.length > 1) {
                            txt_bus_number.setText(carArr[0]);
                            txt_bus_number_hang.setText(carArr[1]);
                        } else {
                            txt_bus_number.setText(carArr[0]);
                        }
                    }
                    txt_start_address.setText(entity.getDeparture());
                    txt_end_address.setText(entity.getDestination());
                    outsideRate = entity.getInsuranceDetails().getOutsideRate();
                    minAmount = entity.getInsuranceDetails().getMinAmount();
                    txt_min_amount.setText("最低保费" + minAmount + "(元): 保险费率 * 保额金额 = 保费");
                    // Limits coverage typing to whole numbers from 1 to the product maximum; see
                    // InputFilterMinMax for how each keystroke is tested.
                    txt_insure_money.setFilters(new InputFilter[]{new InputFilterMinMax("1", entity.getInsuranceDetails().getMaxInsuranceAmount() + "")});
                }
                // 从MMKV取
                String goodsNames = MMKV.defaultMMKV().getString("MMKV_KEY_GOODS_NAMES_RECORD", "");
                if (StringUtil.isNullOrEmpty(goodsNames)) {
                    goodsNameList = new ArrayList<>(2);
                    goodsNameList.add("");
                } else {
                    // The history is stored as JSON by the insure button and read back here as
                    // ArrayList<String>.
                    Type type = new TypeToken<ArrayList<String>>(){}.getType();
                    goodsNameList = GsonUtils.fromJson(goodsNames, type);
                }
                sp_goods_name.setAdapter(new ArrayAdapter(GoodsOrderInsureDetailsActivity.this, com.kwad.sdk.R.layout.support_simple_spinner_dropdown_item, goodsNameList.toArray()));
                sp_goods_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        txt_goods_info.setText(goodsNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Same approach for packaging: one blank entry when nothing is saved, and the
                // spinner selection writes into txt_insure_packaging.
                String goodsPackaging = MMKV.defaultMMKV().getString("MMKV_KEY_GOODS_PACKAGING_RECORD", "");
                if (StringUtil.isNullOrEmpty(goodsPackaging)) {
                    goodsPackagingList = new ArrayList<>(2);
                    goodsPackagingList.add("");
                } else {
                    Type type = new TypeToken<ArrayList<String>>(){}.getType();
                    goodsPackagingList = GsonUtils.fromJson(goodsPackaging, type);
                }
                sp_goods_packaging.setAdapter(new ArrayAdapter(GoodsOrderInsureDetailsActivity.this, com.kwad.sdk.R.layout.support_simple_spinner_dropdown_item, goodsPackagingList.toArray()));
                sp_goods_packaging.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        txt_insure_packaging.setText(goodsPackagingList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Runs only after the product has loaded, so the record's values replace the
                // product defaults filled above.
                if (orderInsuranceId > 0) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("orderInsuranceId", orderInsuranceId);
                    insuranceService.getInsuranceRecordDetail(param, new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onError(Object... errors) {
                            super.onError(errors);
                            ToastUtil.show("获取投保记录详情失败: " + errors[0]);
                        }

                        @Override
                        public void onSuccess(Object... response) {
                            // Fresh start and end entities are filled from the record so that
                            // showSearchLocation can open the picker pre-filled instead of blank.
                            startEntity = new StartEndEntity();
                            endEntity = new StartEndEntity();
                            detailsEntity = (InsuranceRecordDetailsEntity) response[0];
                            txt_insure_person.setText(detailsEntity.getInsured_name());
                            txt_goods_info.setText(detailsEntity.getGoods_name());
                            txt_insure_packaging.setText(detailsEntity.getPack_type());
                            // A stored amount carries its unit. "12吨" shows 12 and selects 吨,
                            // "30件" shows 30 and selects 件, and anything else is shown as is.
                            // Changing the selection fires the unit listener, which is why that
                            // listener skips clearing weight when orderInsuranceId is set.
                            if (!StringUtil.isNullOrEmpty(detailsEntity.getGoods_amount())) {
                                // 吨==>goods_amount带了单位  件==>goods_amount带了单位
                                String goodsAmount = detailsEntity.getGoods_amount();
                                if (goodsAmount.endsWith("吨")) {
                                    String substring = goodsAmount.substring(0, goodsAmount.length() - 1);
                                    txt_goods_amount.setText(substring);
                                    for (int i = 0; i < sp_goods_unit.getCount();i++) {
                                        if ("吨".equals(sp_goods_unit.getItemAtPosition(i))) {
                                            sp_goods_unit.setSelection(i);
                                            break;
                                        }
                                    }
                                } else if (goodsAmount.endsWith("件")) {
                                    String substring = goodsAmount.substring(0, goodsAmount.length() - 1);
                                    txt_goods_amount.setText(substring);
                                    for (int i = 0; i < sp_goods_unit.getCount();i++) {
                                        if ("件".equals(sp_goods_unit.getItemAtPosition(i))) {
                                            sp_goods_unit.setSelection(i);
                                            break;
                                        }
                                    }
                                } else {
                                    txt_goods_amount.setText(goodsAmount);
                                }
                            }
                            if (!StringUtil.isNullOrEmpty(detailsEntity.getGoods_weight())) {
                                txt_goods_weight.setText(detailsEntity.getGoods_weight());
                            }
                            txt_start_time.setText(detailsEntity.getStart_time());
                            txt_start_address.setText(detailsEntity.getDeparture());
                            txt_end_address.setText(detailsEntity.getDestination());
                            // "P1 P2挂" splits into P1 and P2: the trailing 挂 is cut off and the
                            // trailer spinner is set to match, which reverses the format the
                            // insure button builds.
                            if (!StringUtil.isNullOrEmpty(detailsEntity.getCar_no())) {
                                String[] carNos = detailsEntity.getCar_no().split(" ");
                                if (carNos.length > 0) {
                                    txt_bus_number.setText(carNos[0]);
                                }
                                if (carNos.length > 1) {
                                    if (carNos[1].endsWith("挂")) {
                                        txt_bus_number_hang.setText(carNos[1].substring(0, carNos[1].length() - 1));
                                        for (int i = 0; i < sp_plate_num_ext.getCount();i++) {
                                            if ("挂".equals(sp_plate_num_ext.getItemAtPosition(i))) {
                                                sp_plate_num_ext.setSelection(i);
                                                break;
                                            }
                                        }
                                    } else {
                                        txt_bus_number_hang.setText(carNos[1]);
                                    }
                                }
                            }
                            // Setting the text fires the coverage watcher, which recomputes
                            // inputMoney and money from the record's coverage.
                            if (detailsEntity.getCoverage() > 0) {
                                txt_insure_money.setText(String.valueOf(detailsEntity.getCoverage()));
                            }
                            txt_insure_company.setText(detailsEntity.getInsured_name());
                            txt_sfz.setText(detailsEntity.getInsured_number());
                            txt_person_address.setText(detailsEntity.getInsured_address());

                            // 设置必要的属性
                            try {
                                if (!StringUtil.isNullOrEmpty(detailsEntity.getDepartureCode())) {
                                    startEntity.setCode(Integer.parseInt(detailsEntity.getDepartureCode()));
                                }
                                if (!StringUtil.isNullOrEmpty(detailsEntity.getDestinationCode())) {
                                    endEntity.setCode(Integer.parseInt(detailsEntity.getDestinationCode()));
                                }
                            } catch (NumberFormatException e) {
                                Log.e(TAG, "地址编码转换失败: " + e.getMessage());
                            }

                            entity.setInsured_person_id(detailsEntity.getInsured_person_id());
                            entity.setInsured_number(detailsEntity.getInsured_number());
                            // 设置出发地和目的地编码
                            if (!StringUtil.isNullOrEmpty(detailsEntity.getDepartureCode())) {
                                try {
                                    entity.setDepartureCode(Integer.parseInt(detailsEntity.getDepartureCode()));
                                } catch (NumberFormatException e) {
                                    Log.e(TAG, "起始地址编码转换失败: " + e.getMessage());
                                }
                            }
                            if (!StringUtil.isNullOrEmpty(detailsEntity.getDestinationCode())) {
                                try {
                                    entity.setDestinationCode(Integer.parseInt(detailsEntity.getDestinationCode()));
                                } catch (NumberFormatException e) {
                                    Log.e(TAG, "目的地址编码转换失败: " + e.getMessage());
                                }
                            }


                            // 处理地址信息
                            processStartAddress(detailsEntity, startEntity);
                            processEndAddress(detailsEntity, endEntity);
                            // Shows the name row that matches the record's agent type, on top of
                            // whatever initData chose for the product.
                            if (detailsEntity.getAgent_type() == 1) {
                                ll_person_name_other.setVisibility(View.VISIBLE);
                            } else {
                                ll_person_sfz.setVisibility(View.VISIBLE);
                            }
                        }
                    }).get());
                }
            }
        }).get());

        // Fills the plate fields from the driver's saved vehicle. This may land before or after
        // the record pre-fill.
        DriverService.getDriverService().findCarInfo(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... response) {
                DriverInfoEntity driverInfoEntity = (DriverInfoEntity) response[0];
                txt_bus_number.setText(driverInfoEntity.getCarId());
                txt_bus_number_hang.setText(driverInfoEntity.getTrailerNo());
            }
        }).get());
    }

    /**
     * 设置标题栏
     */
    public void initTitle() {
        // The toolbar's up arrow is handled by onOptionsItemSelected, which finishes the screen.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投保信息");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 控件事件
     */
    public void initListener() {
        txt_insure_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes the premium on each change. Example: rate 3.0 and coverage 50 give
                // 150.00. With minAmount 200, 200 is shown and stored in money instead. Empty text
                // resets money to 0 but keeps the old inputMoney, which the insure button reads
                // only after checking the text is not empty.
                if (!StringUtil.isNullOrEmpty(s.toString())) {
                    inputMoney = Double.parseDouble(s.toString());
                    // new BigDecimal(double) keeps each double's exact binary value. Only the
                    // product is rounded, HALF_UP to two decimals, before it is turned back into a
                    // double.
                    BigDecimal rate = new BigDecimal(outsideRate);
                    BigDecimal input = new BigDecimal(inputMoney);
                    money = rate.multiply(input).setScale(2, RoundingMode.HALF_UP).doubleValue();
                    txt_min_amount.setText("最低保费" + minAmount + "(元): 保险费率 * 保额金额 = 保费(" + outsideRate + " * " + inputMoney + " = " + money + ")");
                    if (money <= 0 || money < minAmount) {
                        txt_pay_money.setText(minAmount + "");
                        money = minAmount;
                        return;
                    }
                    txt_pay_money.setText(money + "");
                } else {
                    txt_min_amount.setText("最低保费" + minAmount + "(元): 保险费率 * 保额金额 = 保费");
                    txt_pay_money.setText("0.0");
                    money = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Looks up the unit text by position in a string array resource. An ArrayAdapter id equals
        // the position, so id 0 is the first item: it hides weight and copies the amount into it.
        // Other items show the weight row and, for a new insurance, clear it and focus it.
        sp_goods_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] goodsUnit = getResources().getStringArray(2130903086);
                unitStr = goodsUnit[position];
                if (id == 0) {
                    ll_goods_weight.setVisibility(View.GONE);
                    String goodsAmount = txt_goods_amount.getText().toString();
                    if (!StringUtil.isNullOrEmpty(goodsAmount)) {
                        txt_goods_weight.setText(goodsAmount);
                    }
                } else {
                    ll_goods_weight.setVisibility(View.VISIBLE);
                    if (orderInsuranceId == 0) {
                        txt_goods_weight.setText("");
                        txt_goods_weight.requestFocus();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Keeps plateNumberExt equal to the selected trailer suffix, which the insure button
        // appends to the trailer plate.
        sp_plate_num_ext.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] plateNumExt = getResources().getStringArray(2130903062);
                plateNumberExt = plateNumExt[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        txt_goods_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reads the field again, not s, and copies it to weight only while the unit is 吨, so
            // weight follows the amount as the driver types.
            @Override
            public void afterTextChanged(Editable s) {
                String goodsAmount = txt_goods_amount.getText().toString();
                // 单位为吨时，重量默认为货物数量
                if (!StringUtil.isNullOrEmpty(unitStr) && "吨".equals(unitStr)) {
                    txt_goods_weight.setText(goodsAmount);
                }
            }
        });

        txt_bus_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Jumps to the trailer field when the text reaches 7 characters. The start > 0
                // check means the jump happens when the last character is typed at a later
                // position, but not when seven characters are inserted at position 0 in one go.
                if (s.length() == 7 && start > 0) {
                    txt_bus_number_hang.requestFocus();
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt_bus_number_hang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At 6 trailer characters it closes the custom plate keyboard and moves focus to
                // the start-time field.
                if (s.length() == 6 && start > 0) {
                    hideCustomInput(txt_bus_number_hang);
                    txt_start_time.requestFocus();
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The picker opens at now plus the company lead time, and its lower bound is the current
        // time. A chosen time is stored in startTime as ms and shown, and focus moves to the goods
        // field.
        txt_start_time.setOnClickListener(v -> {
            //时间选择器
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime( new Date((new Date()).getTime() + startTntervalTime));
            final Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());
            final Calendar endDate = Calendar.getInstance();
            endDate.set(2050, 12, 31, 23, 00, 00);
            timePickerView = new DatePickerDialogBuilder(this, (date, v1) -> {//选中事件回调
                if (date.getTime() - DateTimeUtil.getDateLong() < startTntervalTime) {
                    ToastUtil.show("起运时间必须迟于当前时间" + start);
                    return;
                }
                startTime = date.getTime();
                txt_start_time.setText(DateTimeUtil.timestamp2YMDH(date.getTime()));
                txt_goods_info.requestFocus();
            })
                    .setDate(selectedDate)
                    .setRangeDate(startDate, endDate)
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .build();
            timePickerView.show();//弹出时间选择器
        });
        // The picked end time is shown and converted to endTime by formatting with seconds and
        // parsing with a minute pattern in DateTimeUtil. The keyboard is hidden after the picker
        // is requested.
        txt_end_time.setOnClickListener(v -> {
            //时间选择器
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime( new Date((new Date()).getTime() + startTntervalTime));
            final Calendar startDate = Calendar.getInstance();
            final Calendar endDate = Calendar.getInstance();
            endDate.set(2050, 12, 31, 23, 00, 00);
            timePickerView = new DatePickerDialogBuilder(this, (date, v1) -> {//选中事件回调
                if (date.getTime() - startTime < 0) {
                    ToastUtil.show("送达时间必须迟于起运时间");
                    return;
                }
                endTime = DateTimeUtil.timeStamp(getTime(date), "yyyy-MM-dd HH:mm");
                txt_end_time.setText(DateTimeUtil.timestamp2YMDH(date.getTime()));
            })
                    .setDate(selectedDate)
                    .setRangeDate(startDate, endDate)
                    .setType(new boolean[]{true, true, true, true, false, false})
                    .build();
            timePickerView.show();//弹出时间选择器
            KeyboardUtil.hideKeyboard(this);

        });
        // Opens the insured-person list. Its result arrives as resultCode 10, with the chosen
        // person stored in MMKV.
        txt_insure_company.setOnClickListener(v -> {
            Intent intent = new Intent(this, InsurePersonListActivity.class);
            startActivityForResult(intent, 10);
        });

        // 货物第一/二分类
        ll_goods_firse.setOnClickListener(v -> {
            Intent intent = new Intent(this, GoodsTypeTreeActivity.class);
            startActivityForResult(intent, 30);
        });
        ll_goods_second.setOnClickListener(v -> {
            Intent intent = new Intent(this, GoodsTypeTreeActivity.class);
            startActivityForResult(intent, 30);
        });

        // Checks run in order and the first failure shows a toast and stops. Most checks apply
        // only when their row is visible, so they follow the layout chosen in initData. The
        // insured-company check needs insuredPersonEntity, which is set only by a pick made on
        // this screen, not by the record pre-fill.
        btn_insure.setOnClickListener(v -> {
            if (txt_insurance_company.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_insurance_company.getText().toString())) {
                ToastUtil.show("承保公司不能为空！");
                return;
            }
            if (ll_person_name_other.getVisibility() == View.VISIBLE && insuredPersonEntity == null) {
                ToastUtil.show("保险人不能为空！");
                return;
            }
            if (ll_person_name.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_insure_person.getText().toString())) {
                ToastUtil.show("保险人不能为空！");
                txt_insure_person.requestFocus();
                return;
            }
            if (txt_goods_info.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_goods_info.getText().toString())) {
                ToastUtil.show("货物信息不能为空！");
                txt_goods_info.requestFocus();
                return;
            }
            if (ll_packaging.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_insure_packaging.getText().toString())) {
                ToastUtil.show("包装不能为空！");
                txt_insure_packaging.requestFocus();
                return;
            }
            if (ll_goods_firse.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_goods_firse.getText().toString())) {
                ToastUtil.show("货物大类不能为空！");
                txt_goods_firse.requestFocus();
                return;
            }
            if (ll_goods_second.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_goods_second.getText().toString())) {
                ToastUtil.show("货物小类不能为空！");
                txt_goods_second.requestFocus();
                return;
            }
            if (ll_goods_amount.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_goods_amount.getText().toString())) {
                ToastUtil.show("货物数量不能为空！");
                txt_goods_amount.requestFocus();
                return;
            }
            if (ll_goods_weight.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_goods_weight.getText().toString())) {
                ToastUtil.show("货物重量不能为空！");
                txt_goods_weight.requestFocus();
                return;
            }
            if (StringUtil.isNullOrEmpty(txt_insure_money.getText().toString())) {
                ToastUtil.show("保额不能为空！");
                txt_insure_money.requestFocus();
                return;
            }
            // Both bounds are inclusive and in 万. With a range of 1 to 500, 500 passes and 501
            // fails.
            if (inputMoney < entity.getInsuranceDetails().getMinInsuranceAmount() || inputMoney > entity.getInsuranceDetails().getMaxInsuranceAmount()) {
                ToastUtil.show("保额输入有误! 保额最低" + entity.getInsuranceDetails().getMinInsuranceAmount() + "起至" + entity.getInsuranceDetails().getMaxInsuranceAmount() + "万");
                txt_insure_money.requestFocus();
                return;
            }
            if (StringUtil.isNullOrEmpty(txt_bus_number.getText().toString())) {
                ToastUtil.show("车牌号不能为空！");
                txt_bus_number.requestFocus();
                return;
            }
            // The main plate needs at least 7 characters. The trailer plate is optional, but when
            // it is filled it needs at least 6.
            if (txt_bus_number.getText().toString().length() < 7) {
                ToastUtil.show("车牌号长度不正确，请检查");
                txt_bus_number.requestFocus();
                return;
            }
            if (!StringUtil.isNullOrEmpty(txt_bus_number_hang.getText().toString()) && txt_bus_number_hang.getText().toString().length() < 6) {
                ToastUtil.show("挂车牌长度不正确\n非挂车可以不填写");
                txt_bus_number_hang.requestFocus();
                return;
            }
            if (StringUtil.isNullOrEmpty(txt_start_time.getText().toString())) {
                ToastUtil.show("起运时间不能为空！");
                return;
            }

            // Parses the shown start time with a minute pattern and clears the minute and second
            // fields. A result earlier than now stops the submit; otherwise it is formatted with
            // seconds into entity start_time. A parse failure is only logged, so entity keeps its
            // previous start_time.
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date parseDate = DateTimeUtil.stringToDate(txt_start_time.getText().toString(), "yyyy-MM-dd HH:mm");
                Calendar instance = Calendar.getInstance();
                instance.setTime(parseDate);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 1000);
                // 比较时间是否大于当前
                if (Calendar.getInstance().after(instance)) {
                    ToastUtil.show("『起运时间』不能小于当前时间\n请按照『起动时间』要求选择");
                    return;
                }
                entity.setStart_time(sdf.format(instance.getTime()));
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage());
            }

            if (startTime - System.currentTimeMillis() / 1000 < startTntervalTime / 1000) {
                ToastUtil.show("起运时间必须迟于当前时间+延迟周期" + start);
                return;
            }
            // The end-time row is visible only for "CCIC", so only that company requires an end
            // time.
            if (ll_end_time.getVisibility() == View.VISIBLE && StringUtil.isNullOrEmpty(txt_end_time.getText().toString())) {
                ToastUtil.show("到达时间必填！");
                return;
            }
            if (ll_end_time.getVisibility() == View.VISIBLE && endTime - startTime / 1000 < 0) {
                ToastUtil.show("送达时间必须迟于起运时间");
                return;
            }
            if (StringUtil.isNullOrEmpty(txt_start_address.getText().toString())) {
                ToastUtil.show("起始地址不能为空！");
                return;
            }
            if (StringUtil.isNullOrEmpty(txt_end_address.getText().toString())) {
                ToastUtil.show("目的地址不能为空！");
                return;
            }
            if (!boxOk.isChecked()) {
                ToastUtil.show("请阅读并勾选接受投保声明");
                return;
            }
            // Copies the form into entity. The plate becomes main + " " + trailer + suffix, so
            // "P1", "P2" and 挂 give "P1 P2挂", and the amount gets its unit, giving "12吨". These
            // are the formats the record pre-fill splits apart again.
            entity.setPack_type(txt_insure_packaging.getText().toString());
            entity.setEnd_time(txt_end_time.getText().toString());
            entity.setGoods_name(txt_goods_info.getText().toString());
            String carNo = txt_bus_number.getText().toString();
            if (!StringUtil.isNullOrEmpty(txt_bus_number_hang.getText().toString())) {
                carNo += (" " + txt_bus_number_hang.getText().toString() + plateNumberExt);
            }
            entity.setCar_no(carNo);
            entity.setGoods_amount(txt_goods_amount.getText().toString() + unitStr);
            entity.setDestination(txt_end_address.getText().toString());
            entity.setDeparture(txt_start_address.getText().toString());
            entity.setGoods_weight(txt_goods_weight.getText().toString());
            if (agent_type == 1) {
                entity.setInsured_name(txt_insure_company.getText().toString());
            } else {
                entity.setInsured_name(txt_insure_person.getText().toString());
            }
            // Coverage is stored as a float parsed from the text, while payment parameters carry
            // the double inputMoney.
            entity.setCoverage(Float.parseFloat(txt_insure_money.getText().toString()));
            entity.setGoodsType1(goodsTypeBigCode);
            entity.setGoodsType2(goodsTypeSmallCode);
            // The new values are inserted at the front and duplicates removed through LinkedHashSet, which
            // keeps the first occurrence of each value in list order. Only the first ten entries
            // are written to MMKV; the in-memory list keeps all of them.
            goodsNameList.add(0, entity.getGoods_name());
            goodsPackagingList.add(0, entity.getPack_type());
            // 去重
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(goodsNameList);
            goodsNameList.clear();
            goodsNameList.addAll(linkedHashSet);
            if (goodsNameList.size() > 10) {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_NAMES_RECORD", GsonUtils.toJson(goodsNameList.subList(0, 10)));
            } else {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_NAMES_RECORD", GsonUtils.toJson(goodsNameList));
            }
            // 去重
            LinkedHashSet<String> linkedHashSet2 = new LinkedHashSet<>(goodsPackagingList);
            goodsPackagingList.clear();
            goodsPackagingList.addAll(linkedHashSet2);
            if (goodsPackagingList.size() > 10) {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_PACKAGING_RECORD", GsonUtils.toJson(goodsPackagingList.subList(0, 10)));
            } else {
                MMKV.defaultMMKV().putString("MMKV_KEY_GOODS_PACKAGING_RECORD", GsonUtils.toJson(goodsPackagingList));
            }

            // Only after the driver confirms does it validate the order on the server with
            // orderType "5" and a calculation DTO made of coverage and insuranceDetailsId. The
            // returned OrderValid fills PayDialog's channel list, and the chosen channel leads to
            // toPay.
            userWarnDialog.showWithTwoButtons(getString(R.string.txt_msg_41), "被保险人必须是有效个人或企业单位!\n请确认被保险人信息", "确认并支付", "再核实一下",
                    view -> {
                        Map<String, Object> param = new HashMap<>();
                        param.put("orderType", "5");
                        GoodsInsuranceCalculateDto goodsInsuranceCalculateDto = new GoodsInsuranceCalculateDto();
                        goodsInsuranceCalculateDto.setCoverage(inputMoney);
                        goodsInsuranceCalculateDto.setInsuranceDetailsId(insuranceDetailsId);
                        param.put("goodsInsuranceCalculateDto", goodsInsuranceCalculateDto);
                        insuranceService.orderValid(user.getUid(), param, new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... response) {
                                OrderValid orderValid = (OrderValid) response[0];
                                PayDialog payDialog = new PayDialog(GoodsOrderInsureDetailsActivity.this, 2131887304, orderValid);
                                payDialog.setPayChannelListener(channelIndex -> {
                                    payDialog.dismiss();
                                    double feeYuan = 0.0;
                                    // channelIndex indexes orderValid's channel list. A fee of 250
                                    // becomes 2.5 yuan, and a fee of zero or less stays 0.0.
                                    PayChannels payChannels = orderValid.getPayChannels().get(channelIndex);
                                    // 手续费由分换算为元
                                    if (payChannels.getFee() > 0) {
                                        feeYuan = payChannels.getFee() / 100.0;
                                    }
                                    toPay(Integer.parseInt(payChannels.getChannel()), feeYuan);
                                });
                                payDialog.show();
                            }
                        }).get());
                        userWarnDialog.dismiss();
                    }, view -> userWarnDialog.dismiss());
        });
        // Binds the plate keyboard helper to both plate fields. hideCustomInput and
        // dispatchTouchEvent act on these same two fields.
        VehicleKeyboardHelper.bind(txt_bus_number);
        VehicleKeyboardHelper.bind(txt_bus_number_hang);
    }

    // 解析目的地地址字符串，填充地址对象
    private void processEndAddress(InsuranceRecordDetailsEntity details, StartEndEntity endEntity) {
        if (details.getDestination().indexOf("-") > 0) {
            int addressPointIndex = details.getDestination().indexOf("-");
            final String[] addreses = details.getDestination().substring(0, addressPointIndex).split(" ");
            if (addreses.length > 0) {
                endEntity.setProvinceName(addreses[0]);
                if (addreses.length > 1) {
                    endEntity.setCityName(addreses[1]);
                }
                if (addreses.length > 2) {
                    CitysService.getCitysService().findCountyListOf3LevelWithName(addreses[2], new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... response) {
                            if ((int) response[0] > 0) {
                                endEntity.setCountyName(addreses[2]);
                            } else {
                                endEntity.setCountyName(addreses[2]);
                            }
                        }
                    }).get());
                }
                endEntity.setAddress(details.getDestination().substring(addressPointIndex + 1));
            }
        } else {
            // A dash at index 0 also ends up here. split(" ") drops trailing empty strings, so the
            // empty-array branch is reached only when the text before 【 is nothing but spaces.
            int addressPointIndex = details.getDestination().indexOf("【");
            String[] addressArr;
            if (addressPointIndex > 0) {
                addressArr = details.getDestination().substring(0, addressPointIndex).split(" ");
            } else {
                addressArr = details.getDestination().split(" ");
            }
            if (addressArr.length > 0) {
                endEntity.setProvinceName(addressArr[0]);
                if (addressArr.length > 1) {
                    endEntity.setCityName(addressArr[1]);
                }
                if (addressArr.length > 2) {
                    CitysService.getCitysService().findCountyListOf3LevelWithName(addressArr[2], new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... response) {
                            if ((int) response[0] > 0) {
                                endEntity.setCountyName(addressArr[2]);
                            } else {
                                endEntity.setCountyName(addressArr[2]);
                            }
                        }
                    }).get());
                }
                if (addressArr.length > 3) {
                    if (addressPointIndex > 0) {
                        endEntity.setAddress(addressArr[3] + details.getDestination().substring(addressPointIndex));
                    } else {
                        endEntity.setAddress(addressArr[3]);
                    }
                } else {
                    endEntity.setAddress("");
                }
            } else {
                endEntity.setProvinceName("");
                endEntity.setCityName("");
                endEntity.setCountyName("");
                endEntity.setAddress(details.getDestination());
            }
        }
    }

    /**
     * Same dash format as processEndAddress, but the county is set only when the lookup returns a
     * count above 0. The non-dash branch fills only province and city and leaves the county and
     * detail unset.
     */
    private void processStartAddress(InsuranceRecordDetailsEntity details, StartEndEntity startEntity) {
        if (details.getDeparture().indexOf("-") > 0) {
            int addressPointIndex = details.getDeparture().indexOf("-");
            final String[] addreses = details.getDeparture().substring(0, addressPointIndex).split(" ");
            if (addreses.length > 0) {
                startEntity.setProvinceName(addreses[0]);
                if (addreses.length > 1) {
                    startEntity.setCityName(addreses[1]);
                }
                if (addreses.length > 2) {
                    CitysService.getCitysService().findCountyListOf3LevelWithName(addreses[2], new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... response) {
                            if ((int) response[0] > 0) {
                                startEntity.setCountyName(addreses[2]);
                            }
                        }
                    }).get());
                }
                startEntity.setAddress(details.getDeparture().substring(addressPointIndex + 1));
            }
        } else {
            int addressPointIndex = details.getDeparture().indexOf("【");
            String[] addressArr;
            if (addressPointIndex > 0) {
                addressArr = details.getDeparture().substring(0, addressPointIndex).split(" ");
            } else {
                addressArr = details.getDeparture().split(" ");
            }
            if (addressArr.length > 0) {
                startEntity.setProvinceName(addressArr[0]);
                if (addressArr.length > 1) {
                    startEntity.setCityName(addressArr[1]);
                }
            }
        }
    }

    /**
     * Stops silently when no user is saved. The server's prepay fields are copied into a PayReq
     * and sent through api. nonceStr and out_trade_no are saved in MMKV. This path never navigates
     * by itself; the screen leaves only when onWxSuccess receives an event.
     */
    public void saveInsuranceWeiXin(Map<String, Object> params) {
        if (user == null) return;
        insuranceService.insuranceOrderWeiXin(user.getUid(), params, entity, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... response) {
                WxPayInfoData.DataBean wxInfo = (WxPayInfoData.DataBean) response[0];
                PayReq payReq = new PayReq();
                payReq.appId = wxInfo.getAppid();
                payReq.partnerId = wxInfo.getPartnerid();
                payReq.prepayId = wxInfo.getPrepayid();
                payReq.packageValue = wxInfo.getPackageX();
                payReq.nonceStr = wxInfo.getNoncestr();
                payReq.timeStamp = wxInfo.getTimestamp();
                payReq.sign = wxInfo.getSign();
                MMKV.defaultMMKV().putString("nonceStr", wxInfo.getNoncestr());
                MMKV.defaultMMKV().putString("out_trade_no", wxInfo.getOut_trade_no());
                api.sendReq(payReq);
                //隐藏键盘
                KeyboardUtil.hideKeyboard(GoodsOrderInsureDetailsActivity.this);
            }
        }).get());
    }

    /**
     * Hands the server's pay string and order id to PayManager. A loading dialog is created on
     * first need and shown before the order check. On error it shows a toast and resets the
     * dialog. On success it shows the order number (or a default message), resets the dialog and
     * opens InsuranceRecordActivity.
     */
    public void saveInsuranceAlipay(Map<String, Object> params) {
        insuranceService.insuranceOrderAliPay(user.getUid(), params, entity, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... response) {
                if (response != null && response.length > 0) {
                    ReAliPayInfo reAliPayInfo = (ReAliPayInfo) response[0];
                    PayManager.getInstance().aliPay(util.getUrl(R.string.url_insuranceAliPayCheck),
                            GoodsOrderInsureDetailsActivity.this, reAliPayInfo.pay, reAliPayInfo.orderId,
                            -999,
                            new PayManager.PayResultBack() {
                                @Override
                                public void beforeCheckOrder() {
                                    if (loadingDialog == null) {
                                        loadingDialog = new LoadingDialog(GoodsOrderInsureDetailsActivity.this);
                                    }
                                    loadingDialog.show();
                                }


                                @Override
                                public void error(String message) {
                                    ToastUtils.showLong(message);
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.reset();
                                    }
                                }

                                @Override
                                public void orderSuccess(String orderNo) {
                                    ToastUtils.showLong(TextUtils.isEmpty(orderNo) ? "交易成功" : orderNo);
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.reset();
                                    }
                                    Intent intent = new Intent();
                                    intent.setClass(GoodsOrderInsureDetailsActivity.this, InsuranceRecordActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //销毁在activity堆栈中位于此Activity之上的Activity
                                    startActivity(intent);
                                }
                            });
                }
            }
        }).get());
    }

    /**
     * Shows an error-code toast and stops when no user is saved. The response data must be a
     * ChinaBankOrderInfoEntity. When bindCbdc is 1, the flag is stored once and the H5 page opens
     * with its "=callback" value replaced by the app's own scheme. Otherwise the user is asked
     * whether a wallet exists: yes opens the same page; no asks for consent before opening the
     * register URL.
     */
    public void saveInsuranceNumber(Map<String, Object> params) {
        if (user == null) {
            ToastUtil.show("购买保险模块系统异常00001");
            return;
        }
        insuranceService.insuranceOrderNumber( params, entity, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... errors) {
                super.onError(errors);
            }

            @Override
            public void onFail(int errorType, String message, boolean showMsg) {
                super.onFail(errorType, message, showMsg);
            }

            @Override
            public void onSuccess(Object... response) {
                BaseEntity baseEntity = (BaseEntity) response[0];
                // 是否注册过
                if (((ChinaBankOrderInfoEntity) baseEntity.getData()).getBindCbdc() == 1) {
                    // The "user_has_open" flag is written only if the key is absent, so a stored
                    // value is never overwritten here.
                    if (!MMKV.defaultMMKV().contains("user_has_open")) {
                        MMKV.defaultMMKV().putInt("user_has_open", ((ChinaBankOrderInfoEntity) baseEntity.getData()).getBindCbdc());
                    }
                    ToastUtil.show(baseEntity.getMessage());
                    String url = ((ChinaBankOrderInfoEntity) baseEntity.getData()).getCbdcH5Url();
                    String newUrl = url.replace("=callback", "=numbercurrency://app.example/Record/");
                    WebAty.start(GoodsOrderInsureDetailsActivity.this, "数字货币", newUrl);
                } else {
                    UserWarnDialog openDialog = new UserWarnDialog(GoodsOrderInsureDetailsActivity.this);
                    openDialog.showWithTwoButtons("温馨提示", "请问您是否已经开通中国银行数字人民币子钱包",
                            "已经开通", "没有开通", view -> {
                                openDialog.dismiss();
                                String url = ((ChinaBankOrderInfoEntity) baseEntity.getData()).getCbdcH5Url();
                                String newUrl = url.replace("=callback", "=numbercurrency://app.example/Record/");
                                WebAty.start(GoodsOrderInsureDetailsActivity.this, "数字货币", newUrl);
                            }, view -> {
                                openDialog.dismiss();
                                UserWarnDialog privacyDialog = new UserWarnDialog(GoodsOrderInsureDetailsActivity.this);
                                privacyDialog.showWithTwoButtons("数字人民币开通",
                                        "是否同意向中国银行海南分行发送你的姓名、手机号码和身份证号，用于注册数字人民货币子钱包？",
                                        "拒绝", "同意", view1 -> {
                                            privacyDialog.dismiss();
                                            ToastUtil.show("您已经拒绝的开通数字人民币，请选择其它方式支付");
                                        }, view1 -> {
                                            privacyDialog.dismiss();
                                            String url = FunctionEnabledResp.getCbdcRegisterUrl();
                                            WebAty.start(GoodsOrderInsureDetailsActivity.this, "数字货币", url);
                                        });
                            });
                }
            }
        }).get());
    }

    /**
     * A null entity opens an empty picker. Otherwise the picker is pre-filled with the saved
     * names, detail, coordinates, code and location type. The fragment is kept in a field so the
     * callbacks can dismiss it, and both ends use the same fragment tag.
     */
    public void showSearchLocation(String locationType) {
        if (locationType.equals("end")) {
            if (endEntity == null) {
                searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "end", 0, 0, false, "目的地选择");
                searchLocationFragment.setDialogListener(this);
                searchLocationFragment.show(getSupportFragmentManager(), GoodsOrderInsureDetailsActivity.class.getSimpleName());
            } else {
                searchLocationFragment = SearchLocationFragment.newInstance(endEntity.getProvinceName(),
                        endEntity.getCityName(), endEntity.getCountyName(), endEntity.getAddress(),
                        endEntity.getLatitude(), endEntity.getLongitude(), "end",
                        endEntity.getCode(), endEntity.getLocationType(), false, "目的地选择");
                searchLocationFragment.setDialogListener(this);
                searchLocationFragment.show(getSupportFragmentManager(), GoodsOrderInsureDetailsActivity.class.getSimpleName());
            }
        } else {
            if (startEntity == null) {
                searchLocationFragment = SearchLocationFragment.newInstance("", "", "", "", 0, 0, "start", 0, 0, false, "出发地选择");
                searchLocationFragment.setDialogListener(this);
                searchLocationFragment.show(getSupportFragmentManager(), GoodsOrderInsureDetailsActivity.class.getSimpleName());
            } else {
                searchLocationFragment = SearchLocationFragment.newInstance(startEntity.getProvinceName(),
                        startEntity.getCityName(), startEntity.getCountyName(), startEntity.getAddress(),
                        startEntity.getLatitude(), startEntity.getLongitude(), "start",
                        startEntity.getCode(), startEntity.getLocationType(), false, "出发地选择");
                searchLocationFragment.setDialogListener(this);
                searchLocationFragment.show(getSupportFragmentManager(), GoodsOrderInsureDetailsActivity.class.getSimpleName());
            }
        }
    }

    /**
     * Closes and clears the picker, then rebuilds startEntity from the chosen address. The label
     * drops a province equal to the city: A/B/C/D gives "A B C -D" and A/A/C/D gives "A C -D".
     * processStartAddress parses this dash format. The departure code is the county value when
     * above 0, otherwise the code.
     */
    @Override
    public void onSearchClickStart(LatestDetailedAddressEntity addr, boolean check, String noAddr) {
        if (searchLocationFragment != null) {
            searchLocationFragment.dismiss();
            searchLocationFragment = null;
        }
        startEntity = new StartEndEntity();
        startEntity.setAddress(addr.getAddress_details());
        startEntity.setProvinceName(addr.getProvice());
        startEntity.setCityName(addr.getCity());
        startEntity.setCountyName(addr.getCoun());
        startEntity.setCode(addr.getCode());
        String start = "";
        if (startEntity.getProvinceName().equals(startEntity.getCityName())) {
            start = startEntity.getCityName() + " ";
        } else {
            start = startEntity.getProvinceName() + " " + startEntity.getCityName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(startEntity.getCountyName())) {
            start += (startEntity.getCountyName() + " ");
        }
        if (!StringUtil.isNullOrEmpty(startEntity.getAddress())) {
            start = start + "-" + startEntity.getAddress();
        }
        txt_start_address.setText(start);
        // 统一使用的区划
        entity.setDepartureCode(startEntity.getCounty() > 0 ? startEntity.getCounty() : startEntity.getCode());
    }

    /**
     * Mirrors onSearchClickStart for the destination, using the same label format and code rule,
     * and writes destinationCode into entity.
     */
    @Override
    public void onSearchClickEnd(LatestDetailedAddressEntity addr, boolean check, String noAddr) {
        if (searchLocationFragment != null) {
            searchLocationFragment.dismiss();
            searchLocationFragment = null;
        }
        endEntity = new StartEndEntity();
        endEntity.setAddress(addr.getAddress_details());
        endEntity.setProvinceName(addr.getProvice());
        endEntity.setCityName(addr.getCity());
        endEntity.setCountyName(addr.getCoun());
        endEntity.setCode(addr.getCode());
        String end = "";
        if (endEntity.getProvinceName().equals(endEntity.getCityName())) {
            end = endEntity.getCityName() + " ";
        } else {
            end = endEntity.getProvinceName() + " " + endEntity.getCityName() + " ";
        }
        if (!StringUtil.isNullOrEmpty(endEntity.getCountyName())) {
            end += (endEntity.getCountyName() + " ");
        }
        if (!StringUtil.isNullOrEmpty(endEntity.getAddress())) {
            end = end + "-" + endEntity.getAddress();
        }
        txt_end_address.setText(end);
        // 统一使用的区划
        entity.setDestinationCode(endEntity.getCounty() > 0 ? endEntity.getCounty() : endEntity.getCode());
    }

    /**
     * Input filter that accepts a keystroke only if the resulting text parses as an int within
     * min..max. Typing "0" after "50" with max 500 gives 500 and is accepted; typing "1" gives 501
     * and is rejected. A non-digit such as "." fails to parse and is rejected.
     */
    public static class InputFilterMinMax implements InputFilter {

        private final int min;
        private final int max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        /**
         * Accepts the bounds in either order, so (500, 1) behaves the same as (1, 500).
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The candidate is always built as dest followed by source, ignoring dstart and dend.
            // Returning null keeps the edit, and returning "" drops the typed text.
            try {
                //检查原内容原位置组成新内容
                int input = Integer.parseInt(dest.toString() + source.toString());
                if (isInRange(min, max, input)) return null;
            } catch (NumberFormatException nfe) {
                Log.e(TAG, nfe.getMessage());
            }
            return "";
        }

    }

    /**
     * The home arrow finishes the screen. Returning true marks every menu item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 按钮返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any non-null EventTagA on the main thread sends the user to the record list and closes this
     * screen. The WeChat payment path depends on this to leave.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxSuccess(EventTagA event) {
        if (event != null) {
            goPairedListAty();
        }
    }

    /**
     * Dismisses any confirmation dialogs that are still open so they do not outlive the window,
     * then makes a final EventBus call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (policyDialog != null) {
            policyDialog.dismiss();
        }
        if (enterPolicyDialog != null) {
            enterPolicyDialog.dismiss();
        }
        if (enterPolicyDialog2 != null) {
            enterPolicyDialog2.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens InsuranceRecordActivity and finishes this screen. It runs only from onWxSuccess.
     */
    private void goPairedListAty() {
        Intent intent = new Intent();
        intent.setClass(this, InsuranceRecordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //销毁在activity堆栈中位于此Activity之上的Activity
        startActivity(intent);
        finish();
    }

    /**
     * Completes balance payment after the password is signed in onActivityResult, and returns
     * silently when no user is saved. On success it shows the server message. When type is not 1
     * it opens the record list without finishing this screen; when type is 1 it only finishes.
     */
    public void saveInsurance(Map<String, Object> params) {
        if (user == null) return;
        insuranceService.goodsInsurancePay(user.getUid(), params, entity, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... response) {
                BaseEntity baseEntity = (BaseEntity) response[0];
                ToastUtil.show(baseEntity.getMessage());
                if (type!=1) {
                    Intent intent = new Intent();
                    intent.setClass(GoodsOrderInsureDetailsActivity.this, InsuranceRecordActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //销毁在activity堆栈中位于此Activity之上的Activity
                    startActivity(intent);
                }else {
                    GoodsOrderInsureDetailsActivity.this.finish();
                }

            }
        }).get());
    }
}
