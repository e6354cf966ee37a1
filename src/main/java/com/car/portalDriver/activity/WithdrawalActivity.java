/*
 * Drives a withdrawal screen. On creation it fetches the withdrawal configuration (payout channels
 * with per-channel limits, plus the available balance) and the account, face-check and
 * payment-password state, then checks the typed amount on every edit. The submit button is enabled
 * only when the amount passes every limit. Submitting goes through a password screen, and its
 * result, or the result of a face check followed by password setup, returns to onActivityResult,
 * which either stores a new password or signs and sends the withdrawal. For the channel whose flag
 * equals WX_CHANNEL the server may ask for user confirmation, in which case a WeChat business-view
 * request is sent and the outcome arrives later as a PayResult2 event. The fields checkedChannel,
 * moneyLimit, MiniMoney and ispayPassWord are shared between these asynchronous callbacks and the
 * click handlers.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.bumptech.glide.Glide;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BankCardEntity;
import com.car.portalDriver.entity.UserMoneyLimit;
import com.car.portalDriver.even.PayResult2;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.view.DefaultDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.MD5;

/**
 * Views are bound by ButterKnife in onCreate and released through the stored Unbinder in
 * onDestroy.
 */
public class WithdrawalActivity extends RetriveBaseactivity {
    /**
     * Sent as the matchType extra to the face-detection screen when a face check must come before
     * setting a payment password.
     */
    private static final String FACE_MATCH_TYPE_TRANSFER = "Transfer";
    /**
     * Request codes for startActivityForResult; onActivityResult matches them to tell the
     * face-check result apart from the password screen's result.
     */
    private static final int FACECHECK = 0x78;
    private static final int SETTPASSWORD = 0x79;
    /** 微信零钱支付渠道标识 */
    private static final int WX_CHANNEL = 1;
    /**
     * Injected by ButterKnife.bind in onCreate, so these are null until setContentView and bind
     * have run.
     */
    @BindView(R.id.edit_withdrawlmoney)
    EditText editWithdrawlmoney;
    @BindView(R.id.img_withd_img)
    ImageView imgWithdImg;
    @BindView(R.id.text_withd_name)
    TextView textWithdName;
    @BindView(R.id.button_withdrawal)
    Button buttonWithdrawal;
    @BindView(R.id.text_money_hint)
    TextView textMoneyHint;
    @BindView(R.id.text_support_bank)
    TextView textSupportBank;
    @BindView(R.id.text_hint)
    TextView textHint;
    @BindView(R.id.line_type)
    LinearLayout lineType;
    /**
     * Kept as fields so onDestroy can dismiss any dialog still showing; each is reassigned every
     * time it is shown.
     */
    MaterialDialog bankDialog;
    MaterialDialog arrivalTypeDialog;
    MaterialDialog setPayPWDDialog;
    MaterialDialog vertifyFaceDialog;
    /**
     * Maximum number of digits allowed after the decimal point in the amount field.
     */
    private final int digits = 2;
    /**
     * Set when the server reports an existing payment password or after one is created; the
     * withdraw button opens the password check only while this is true.
     */
    private boolean ispayPassWord = false;
    /**
     * Minimum withdrawal in yuan, set by loadData from Wx_Transfer_MiniMoney divided by 100; while
     * it is still 0 the validator falls back to 500.
     */
    private double MiniMoney;
    List<BankCardEntity> bankCardEntityList = new ArrayList<>();
    /**
     * Filled together in getLimit, with channel objects here and their display names in
     * strBanknamelist, so a dialog index i picks the same channel in both lists.
     */
    List<UserMoneyLimit.PayChannel> stringBanknamelist = new ArrayList<>();
    List<String> strBanknamelist = new ArrayList();
    /**
     * Items shown in the supported-bank dialog.
     */
    List<String> bankNamelist = new ArrayList<>();
    /**
     * Set by getLimit; initView and the amount validator read channel data and the available
     * balance from it, so they must run only after it is set.
     */
    private UserMoneyLimit moneyLimit;
    /**
     * Channel the withdrawal will use; its flag picks the icon and is sent as the channel
     * parameter of the request.
     */
    private UserMoneyLimit.PayChannel checkedChannel;
    /**
     * Created lazily by showMessageDialog and reused afterwards.
     */
    private DefaultDialog mDefaultDialog;
    /**
     * Returned by ButterKnife.bind; unbound and cleared in onDestroy.
     */
    private Unbinder unbinder;

    private void getBanklist() {

    }

    /**
     * Fetches the withdrawal configuration asynchronously; on success it rebuilds both channel
     * lists, chooses checkedChannel and only then builds the view, while a null result closes the
     * screen. The callback is wrapped in a WeakReference and unwrapped with get() in the same
     * expression, so the service receives the callback object itself.
     */
    private void getLimit() {
        DriverService.getDriverService().getWithDrawInfo(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... results) {
                if (results != null && results.length > 0) {
                    moneyLimit = (UserMoneyLimit) results[0];
                    if (moneyLimit == null) {
                        ToastUtil.show("获取提现配置出错，请检查网络！");
                        WithdrawalActivity.this.finish();
                        return;
                    }
                    // Clearing both lists first keeps them index-aligned if the configuration is
                    // loaded again.
                    stringBanknamelist.clear();
                    strBanknamelist.clear();
                    for (UserMoneyLimit.PayChannel channel : moneyLimit.channels) {
                        stringBanknamelist.add(channel);
                        strBanknamelist.add(channel.name);
                        // A channel counts as default when its defaultFlag equals its own flag;
                        // with several matches the later one in the list wins.
                        if (channel.defaultFlag == channel.flag) {
                            checkedChannel = channel;
                        }
                    }
                    // Precondition: channels holds at least one entry, otherwise get(0) throws.
                    if (checkedChannel == null) {
                        checkedChannel = moneyLimit.channels.get(0);
                    }
                    // initView is called only here, after moneyLimit and checkedChannel are set,
                    // because it reads both.
                    initView();
                }
            }

            @Override
            public void onError(Object... results) {
                // Shows the first error value as a toast; the screen stays open with no channel
                // data.
                if (results != null && results.length > 0) {
                    ToastUtil.show(results[0].toString());
                }
            }
        }).get());
    }

    private void initFace() {
        new FaceUtil().initIfNotSuccess();
    }

    /**
     * Fills the channel row and attaches the amount validator; it closes the screen when no
     * configuration has been loaded.
     */
    private void initView() {
        if (moneyLimit == null) {
            ToastUtil.show("获取提现配置出错，请检查网络！");
            this.finish();
            return;
        }
        if (checkedChannel != null) {
            // The flag picks one of three icons: 1, 2, or anything else. The channel dialog in
            // onViewClicked repeats the same choice, so both places must change together.
            if (checkedChannel.flag == 1) {
                Glide.with(getApplication()).load(2131234811).into(imgWithdImg);
            } else if (checkedChannel.flag == 2) {
                Glide.with(getApplication()).load(2131230818).into(imgWithdImg);
            } else {
                Glide.with(getApplication()).load(2131232380).into(imgWithdImg);
            }
            textWithdName.setText(checkedChannel.name);
            // The channel's warn text is rendered as HTML.
            textHint.setText(Html.fromHtml(checkedChannel.warn));
        }
        // Each edit is normalised first and then checked against the limits; every setText inside
        // this listener re-enters it with the corrected text.
        editWithdrawlmoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 限制小数位数并规范金额输入格式
                if (charSequence.toString().contains(".")) {
                    // Trims extra decimals: for "12.345" the dot is at index 2 and 6-1-2 = 3
                    // digits follow, more than 2, so the text becomes subSequence(0, 2+2+1) =
                    // "12.34" with the cursor at the end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                        charSequence = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + digits + 1);
                        editWithdrawlmoney.setText(charSequence);
                        editWithdrawlmoney.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it, so the value stays parseable.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    editWithdrawlmoney.setText(charSequence);
                    editWithdrawlmoney.setSelection(2);
                }

                // Forbids leading zeros: "05" collapses to "0" and the listener returns, since the
                // nested setText has already re-checked the shortened text; "0.5" is allowed
                // because its second character is the dot.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1 &&
                        !charSequence.toString().substring(1, 2).equals(".")) {
                    editWithdrawlmoney.setText(charSequence.subSequence(0, 1));
                    editWithdrawlmoney.setSelection(1);
                    return;
                }
                // Any exception below, such as a NumberFormatException from Double.parseDouble, is
                // only logged, leaving the button state and hint as they were.
                try {
                    if (!StringUtil.isNullOrEmpty(charSequence.toString())) {
                        // Drops a second dot: for "1.2." the text before the last character
                        // already has a dot and the last character is a dot, so the text is cut
                        // back to "1.2".
                        if (charSequence.toString().substring(0, charSequence.toString().length() - 1).contains(".") && charSequence.toString().substring(charSequence.toString().length() - 1, charSequence.toString().length()).equals(".")) {
                            editWithdrawlmoney.setText(charSequence.toString().substring(0, charSequence.toString().length() - 1));
                            charSequence = charSequence.toString().substring(0, charSequence.toString().length() - 1);
                            editWithdrawlmoney.setSelection(charSequence.length());
                        }
                        // Limits are divided by 100 before comparison. The checks run in order:
                        // channel maximum, channel minimum, available balance, then MiniMoney. The
                        // first failing check sets its message and disables the button, and only
                        // an amount passing all four enables it.
                        if (Double.parseDouble(charSequence.toString()) > checkedChannel.max / 100) {
                            buttonWithdrawal.setEnabled(false);
                            textMoneyHint.setText(String.format("超出最大提现额度(单次小于%s元)", checkedChannel.max / 100));
                            textMoneyHint.setTextColor(getResources().getColor(2131101052));
                        } else if (Double.parseDouble(charSequence.toString()) < checkedChannel.min / 100) {
                            buttonWithdrawal.setEnabled(false);
                            textMoneyHint.setText(String.format("低于最低提现额度:%s元", checkedChannel.min / 100));
                            textMoneyHint.setTextColor(getResources().getColor(2131101052));
                        } else if (Double.parseDouble(charSequence.toString()) > (double) moneyLimit.userMoney.getAvailableMoney() / 100) {
                            buttonWithdrawal.setEnabled(false);
                            textMoneyHint.setText("超出可提现余额");
                            textMoneyHint.setTextColor(getResources().getColor(2131101052));
                        } else if (Double.parseDouble(charSequence.toString()) < (MiniMoney == 0 ? 500 : MiniMoney)) {
                            buttonWithdrawal.setEnabled(false);
                            textMoneyHint.setText(String.format("最低提现金额为%s元", MiniMoney == 0 ? 500 : MiniMoney));
                            textMoneyHint.setTextColor(getResources().getColor(2131101052));
                        } else {
                            textMoneyHint.setText(String.format("当前余额为：%s元", moneyLimit.userMoney.getAvailableMoneyStr()));
                            textMoneyHint.setTextColor(getResources().getColor(2131099951));
                            buttonWithdrawal.setEnabled(true);
                        }
                    } else {
                        // Empty input disables the button and the hint returns to the current
                        // balance.
                        buttonWithdrawal.setEnabled(false);
                        textMoneyHint.setText(String.format("当前余额为：%s元", moneyLimit.userMoney.getAvailableMoneyStr()));
                        textMoneyHint.setTextColor(getResources().getColor(2131099951));
                    }

                } catch (Exception e) {
                    Log.e("TAG", "onTextChanged: " + e.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //显示当前余额
        textMoneyHint.setText(String.format("当前余额为：%s元", moneyLimit.userMoney.getAvailableMoneyStr()));

    }

    private void initdata() {

    }

    /**
     * Sets up the toolbar with an up arrow; the home item is handled in onOptionsItemSelected.
     */
    private void inittooler() {
        Toolbar tooler = findViewById(R.id.toolbar);
        tooler.setTitle("零钱提现");
        setSupportActionBar(tooler);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getBanklist();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        unbinder = ButterKnife.bind(this);
        // Registration happens before any request starts, so a PayResult2 posted after the WeChat
        // hand-off can reach onWxTransferResult; the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getLimit and loadData are both asynchronous and their callbacks may arrive in either
        // order.
        getLimit();
        loadData();
        inittooler();
        initdata();
        initFace();

    }

    /**
     * Unregisters from EventBus and dismisses open dialogs before unbinding views, then calls
     * super last.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (bankDialog != null) {
            bankDialog.dismiss();
        }
        if (arrivalTypeDialog != null) {
            arrivalTypeDialog.dismiss();
        }
        if (setPayPWDDialog != null) {
            setPayPWDDialog.dismiss();
        }
        if (vertifyFaceDialog != null) {
            vertifyFaceDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true for every item, so every item counts as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * ClickUtil.isFastClick drops rapid repeat taps on all three bound views.
     */
    @OnClick({R.id.button_withdrawal, R.id.line_type, R.id.text_support_bank})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.button_withdrawal:
                //发起提现请求
                if (Double.parseDouble(editWithdrawlmoney.getText().toString()) <= (double) moneyLimit.userMoney.getAvailableMoney() / 100 && Double.parseDouble(editWithdrawlmoney.getText().toString()) != 0) {
                    if (ispayPassWord) {
                        Intent intent = new Intent(this, PasswordcheckActivity.class);
                        intent.putExtra("title", "验证支付密码");
                        intent.putExtra("title_message", "验证支付密码，完成提现");
                        intent.putExtra("type", 2);
                        startActivityForResult(intent, SETTPASSWORD);
                    }
                }

                break;
            case R.id.line_type:
                // Single-choice dialog with nothing preselected (-1). Returning false when the
                // lists are empty rejects the choice, and the chosen index i reads the parallel
                // stringBanknamelist to refresh icon, name and warning as in initView.
                arrivalTypeDialog = new MaterialDialog.Builder(this).
                        title("请选择到账方式").
                        positiveText("确认").
                        items(strBanknamelist).contentColor(getResources().getColor(2131101081)).
                        itemsCallbackSingleChoice(-1, (dialog, itemView, i, sequence) -> {
                            if (strBanknamelist == null || stringBanknamelist.size() == 0) {
                                return false;
                            } else {
                                if (sequence != null && !"".equals(sequence.toString())) {
                                    checkedChannel = stringBanknamelist.get(i);
                                    if (checkedChannel.flag == 1) {
                                        Glide.with(getApplication()).load(2131234811).into(imgWithdImg);
                                    } else if (checkedChannel.flag == 2) {
                                        Glide.with(getApplication()).load(2131230818).into(imgWithdImg);
                                    } else {
                                        Glide.with(getApplication()).load(2131232380).into(imgWithdImg);
                                    }
                                    textWithdName.setText(stringBanknamelist.get(i).name);
                                    textHint.setText(Html.fromHtml(stringBanknamelist.get(i).warn));
                                }
                                return true;
                            }
                        }).show();
                break;
            case R.id.text_support_bank:
                // Shows bankNamelist in a plain list dialog.
                bankDialog = new MaterialDialog.Builder(this)
                        .title("支持银行")
                        .contentColor(getResources().getColor(2131101081))
                        .positiveText("确认").items(bankNamelist).show();
                break;
        }
    }

    /**
     * Fetches the account state as a string map and decides whether withdrawal may go on. An
     * unverified account, a face state that is empty, "2" or any value other than "1" each end in
     * a dialog that closes the screen. A passed face check ("1") either marks the password as set
     * or offers a face check before setting one.
     */
    private void loadData() {
        DriverService.getDriverService().findCreatePayPswState(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... results) {
                if (results != null) {
                    Map<String, String> resultMap = (Map<String, String>) results[0];
                    // Wx_Transfer_MiniMoney is divided by 100: "50000" gives MiniMoney 500.0;
                    // requireNonNull throws if the key is absent.
                    MiniMoney = Double.parseDouble(Objects.requireNonNull(resultMap.get("Wx_Transfer_MiniMoney"))) / 100;
                    String userAuth = resultMap.get("userAuth");
                    String faceState = resultMap.get("faceState");
                    // userAuth must be exactly "1"; null or any other value counts as unverified.
                    if (!"1".equals(userAuth)) {
                        //车主用户未认证
                        showMessageDialog("温馨提示", "您的账号还未通过审核，无法使用提现功能");
                    } else if (faceState.equals("")) {
                        // Both buttons close this screen; the positive one opens
                        // FaceLivenessExpActivity first.
                        vertifyFaceDialog = new MaterialDialog.Builder(WithdrawalActivity.this)
                                .content("您还未进行人脸认证，请先人脸认证后，审核通过才能进行提现")
                                .positiveText("前往认证")
                                .onPositive((dialog, which) -> {
                                    if (ClickUtil.isFastClick()) {
                                        return;
                                    }
                                    Intent intent3 = new Intent(WithdrawalActivity.this, FaceLivenessExpActivity.class);
                                    startActivity(intent3);
                                    WithdrawalActivity.this.finish();
                                })
                                .negativeText("取消")
                                .onNegative((dialog, which) -> WithdrawalActivity.this.finish()).show();
                    } else if (faceState.equals("2")) {
                        showMessageDialog("温馨提示", "请在“我的资料”里面进行人脸认证并审核通过，暂时无法使用提现功能");

                    } else if (faceState.equals("1")) {
                        // Any payPassWord value other than the empty string, null included, is
                        // treated as an existing password.
                        if (!"".equals(resultMap.get("payPassWord"))) {
                            ispayPassWord = true;
                        } else {
                            setPayPWDDialog = new MaterialDialog.Builder(WithdrawalActivity.this)
                                    .content("您还未设置支付密码，请先通过人脸认证后设置支付密码，否则无法进行提现")
                                    .positiveText("前往认证")
                                    .onPositive((dialog, which) -> {
                                        if (ClickUtil.isFastClick()) {
                                            return;
                                        }
                                        // The dialog is dismissed but the screen stays open so the
                                        // FACECHECK result can return here.
                                        dialog.dismiss();
                                        Intent intent4 = new Intent(WithdrawalActivity.this, FaceDetectExpActivity.class);
                                        intent4.putExtra("matchType", FACE_MATCH_TYPE_TRANSFER);
                                        startActivityForResult(intent4, FACECHECK);
                                    })
                                    .negativeText("取消")
                                    .onNegative((dialog, which) -> {
                                        if (ClickUtil.isFastClick()) {
                                            return;
                                        }
                                        WithdrawalActivity.this.finish();
                                    }).show();
                        }

                    } else {
                        showMessageDialog("温馨提示", "人脸审核失败,无法使用提现功能！");
                    }
                }
            }
        }).get());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Face check passed with isOne true: the password screen opens in type 1 mode under
        // SETTPASSWORD; false only shows a failure toast.
        if (requestCode == FACECHECK && resultCode == FaceDetectExpActivity.WITHDRAWSLCODE) {
            boolean isOne = data.getBooleanExtra("isOne", false);
            if (isOne) {
                Intent intent = new Intent(this, PasswordcheckActivity.class);
                intent.putExtra("title", "设置支付密码");
                intent.putExtra("title_message", "请先设置支付密码，完成提现");
                intent.putExtra("type", 1);
                startActivityForResult(intent, SETTPASSWORD);
            } else {
                ToastUtil.show("人脸认证失败!");
            }
        } else if (requestCode == SETTPASSWORD && resultCode == 1) {
            String password = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            map.put("payPassWord", MD5.md5(password).toUpperCase());
            DriverService.getDriverService().createPayPassword(map, new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... results) {
                    ispayPassWord = true;
                    if (results != null && results.length > 0) {
                        ToastUtil.show("" + results[0]);
                    }
                    loadData();
                }

                @Override
                public void onError(Object... results) {
                    if (results != null && results.length > 0) {
                        ToastUtil.show(results[0].toString());
                    }
                }
            }).get());
        } else if (requestCode == SETTPASSWORD && resultCode == 2) {
            // resultCode 2 submits the withdrawal using the amount still in the field, converted
            // to whole cents with rounding: "12.34" becomes Math.round(1234.0) = 1234, and "0.00"
            // gives 0 and is rejected.
            String password = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            String tempMoney = editWithdrawlmoney.getText().toString();
            if (TextUtils.isEmpty(tempMoney))
                return;
            int withMoney = (int) Math.round(Double.valueOf(tempMoney) * 100);
            if (withMoney == 0) {
                ToastUtil.show("请输入金额大于0元");
                return;
            }
            // A fresh upper-case nonce and the Unix time in seconds are signed together with the
            // password and cent amount. The same nonce and timestamp are sent beside the
            // signature, and the nonce is also sent as httpToken.
            String randomStr = XUtil.createNoncestr().toUpperCase();
            String time = Long.toString(System.currentTimeMillis() / 1000);
            map.put("paySign", XUtil.createWithDrawSign(randomStr, password, time, withMoney));
            map.put("payNoncestr", randomStr);
            map.put("payTimestamp", time);
            map.put("money", withMoney);
            map.put("httpToken", randomStr);
            // Without a chosen channel no request is sent and the user is asked to pick one again.
            if (checkedChannel != null){
                map.put("channel",checkedChannel.flag);
                DriverService.getDriverService().withDraw(map, new WeakReference<>(new HttpCallBack(){
                    @Override
                    public void onSuccess(Object... results) {
                        String toastMsg = String.valueOf(results[0]);
                        String message = "" + toastMsg;

                        // For the WeChat channel the second result may be a Gson LinkedTreeMap.
                        // When it carries packageInfo and a truthy needUserConfirm, the screen
                        // stays open and hands off to WeChat instead of toasting and finishing.
                        if (checkedChannel != null && checkedChannel.flag == WX_CHANNEL
                                && results.length > 1 && results[1] instanceof LinkedTreeMap) {
                            LinkedTreeMap data = (LinkedTreeMap) results[1];
                            Object packageInfo = data.get("packageInfo");
                            Object needUserConfirm = data.get("needUserConfirm");
                            Object mchId = data.get("mchId");
                            if (packageInfo != null && isTruthy(needUserConfirm)) {
                                String pkgInfo = packageInfo.toString();
                                // A missing mchId becomes an empty string in the query.
                                String merchantId = mchId != null ? mchId.toString() : "";
                                Log.d("WithdrawalActivity", "V3首次提现，调起微信确认收款授权");
                                invokeWxV3TransferAuth(pkgInfo, merchantId);
                                return;
                            }
                        }
                        // 非V3首次流程，原样显示
                        ToastUtil.show(message);
                        finish();
                    }

                }).get());
            } else {
                ToastUtil.show("请重新选择提现渠道");
            }
        }

    }

    /**
     * 调起微信V3转账授权（仅针对WX_CHANNEL）
     */
    private void invokeWxV3TransferAuth(String packageInfo, String mchId) {
        // Registers the app id with the WeChat SDK and checks that the client is installed and new
        // enough. It then sends a requestMerchantTransfer business-view request whose query
        // carries mchId, appId and the encoded package.
        String appId = ApplicationConfig.getIntance().getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(WithdrawalActivity.this, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("未检测到微信客户端，请先安装微信");
            return;
        }
        // Clients reporting a supported API level below this threshold are told to upgrade, and
        // nothing is sent.
        if (api.getWXAppSupportAPI() < 671100211) {
            ToastUtil.show("请升级微信至最新版本后重试");
            return;
        }
        // The pending flag is set in MMKV before sending and set back to false only if building or
        // sending the request throws; on success it is left true.
        MMKV.defaultMMKV().putBoolean("wx_v3_transfer_pending", true);
        try {
            // URL-encoding keeps characters such as & and = in packageInfo from splitting the
            // query; mchId and appId are inserted unencoded.
            String encodedPackage = URLEncoder.encode(packageInfo, "UTF-8");
            String query = "mchId=" + mchId + "&appId=" + appId + "&package=" + encodedPackage;
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";
            req.query = query;
            api.sendReq(req);
            Log.d("WithdrawalActivity", "V3转账授权请求已发送，mchId=" + mchId);
        } catch (Exception e) {
            Log.e("WithdrawalActivity", "构造V3转账请求失败", e);
            ToastUtil.show("调起微信失败，请重试");
            MMKV.defaultMMKV().putBoolean("wx_v3_transfer_pending", false);
        }
    }

    /**
     * 兼容 boolean / Boolean / 1 / "1" / true
     */
    private boolean isTruthy(Object value) {
        // Examples: Boolean.TRUE, 1, 1.0 and "TRUE" give true; 0, "0", "yes", other types and null
        // give false.
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Any non-zero number counts, so 0.5 is true; Gson's untyped maps usually hold JSON
            // numbers as Double.
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            String sv = (String) value;
            return "true".equalsIgnoreCase(sv) || "1".equals(sv);
        }
        return false;
    }

    /**
     * Requests READ_MEDIA_IMAGES through XXPermissions and only logs when the request callback
     * reports success.
     */
    private void  requestPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request((permissions, all) -> Log.i("WithdrawalActivity", "权限申请成功"));


    }


    /**
     * Delivered on the main thread by EventBus; success, cancellation and failure each show their
     * own toast, and the screen closes in every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxTransferResult(PayResult2 result) {
        if (result.isSuccess()) {
            ToastUtil.show("转账授权成功，资金将转入您的微信账户");
        } else if (result.isCancelled()) {
            ToastUtil.show("已取消转账授权");
        } else {
            ToastUtil.show("转账授权失败，请重试");
        }
        finish();
    }

    /**
     * Builds the dialog once and reuses it; dismissing before show leaves a single visible
     * instance.
     */
    private void showMessageDialog(String title, String message) {
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(WithdrawalActivity.this);
            builder.setTitle(title).
                    setMessage(message).setNegativeButton("确认", (dialog, which) -> {
                mDefaultDialog.dismiss();
                finish();
            });
            mDefaultDialog = builder.create();
            // Not cancelable, so the back key cannot close the dialog and leave the blocked screen
            // open.
            mDefaultDialog.setCancelable(false);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }
}
