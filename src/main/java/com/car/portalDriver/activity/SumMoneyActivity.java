/*
 * Shows the driver's wallet: total, usable, frozen and push amounts, plus entry points to
 * withdrawal, recharge, detail records, bank cards, member recharge and a web page. onResume calls
 * initdata, which fills the single shared moneyEnitiy from the user-money request and redraws the
 * amounts. hideEye and showEye switch the four amount fields between real values and a mask, and
 * the choice is kept in MMKV under IS_OPEN_EYES. Tapping the push amount row runs a chain:
 * checkCommission, then showCommissionDialog, then doCommissionDialog. onDestroy dismisses any
 * dialogs and releases the view bindings.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.CommissionInfo;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.view.MoneyApplyDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class SumMoneyActivity extends RetriveBaseactivity {
    @BindView(R.id.ll_withdraw_deposit)
    LinearLayout ll_withdraw_deposit;
    @BindView(R.id.ll_money_detail)
    LinearLayout ll_money_detail;
    @BindView(R.id.ll_cdbc)
    LinearLayout ll_cdbc;
    @BindView(R.id.ll_push_money)
    LinearLayout ll_push_money;
    @BindView(R.id.view_push_money_top)
    View view_push_money_top;
    @BindView(R.id.txt_sum_money)
    TextView txt_sum_money;
    @BindView(R.id.txt_usable_money)
    TextView txt_usable_money;
    @BindView(R.id.txt_push_money)
    TextView txt_push_money;
    @BindView(R.id.txt_freeze_money)
    TextView txt_freeze_money;
    @BindView(R.id.btnRecharge)
    TextView btnRecharge;
    @BindView(R.id.im_eyes)
    ImageView im_eyes;
    @BindView(R.id.driver_bankcard)
    LinearLayout driver_bankcard;
    @BindView(R.id.ll_memberRecharge)
    LinearLayout ll_memberRecharge;      //会员充值
    @BindView(R.id.txt_memberRecharge)
    TextView txt_memberRecharge;       //会员充值
    @BindView(R.id.txt_recharged_record)
    TextView txt_recharged_record;       //充值记录
    @BindView(R.id.txt_cdbc_desc)
    TextView txt_cdbc_desc;

    /**
     * True while real amounts are shown. initdata reads it to choose between the values and the
     * mask.
     */
    private boolean isOpenEyes;
    /**
     * One instance for the life of the activity. initdata fills it in place; showEye, the
     * withdrawal click and MoneyApplyDialog all read the same object.
     */
    private final UsersMoneyEnitiy moneyEnitiy = new UsersMoneyEnitiy();
    private MyHttpUtil util;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sum_money);
        // Views must be bound before initView, because initView touches every bound field.
        unbinder = ButterKnife.bind(this);
        util = new MyHttpUtil();
        // A missing key defaults to false, meaning amounts masked.
        isOpenEyes = MMKV.defaultMMKV().getBoolean("IS_OPEN_EYES", false);
        inittooler();
        initView();


    }

    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("钱包");

        setSupportActionBar(toolbar);
        // 添加左上角的按钮
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Created lazily by doCommissionDialog and reused on later taps. onDestroy dismisses it.
     */
    MoneyApplyDialog dialog;

    /**
     * Holds the last dialog built by showCommissionDialog, so onDestroy can dismiss it.
     */
    private MaterialDialog surplusDialog;

    /**
     * 查询推送金额信息并弹出提示框
     */
    private void checkCommission() {
        // No request body is sent. The reply is parsed by hand, so a body that cannot be parsed
        // gives a null entity and no message.
        XUtil.Post(util.getUrl(R.string.url_checkCommission), null, new MyCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                BaseEntity<CommissionInfo> entity = GsonUtils.fromJson(result,
                        new TypeToken<BaseEntity<CommissionInfo>>() {
                        }.getType());
                // A result of 1 is the only success case. Any other result shows the server's
                // message as a toast.
                if (entity != null && entity.getResult() == 1) {
                    showCommissionDialog(entity.getData());
                } else if (entity != null) {
                    ToastUtil.show(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(ex.getMessage());
            }
        });
    }

    private void showCommissionDialog(CommissionInfo info) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title("提示")
                .content(info.title)
                .contentColor(ResourceUtil.getColor(CarApplication.getInstance(), 2131101081));
        // When canApply is false, only a close button is offered and no application can start.
        if (info.canApply) {
            builder.positiveText("申请为可用余额")
                    .negativeText("取消")
                    .onPositive((MaterialDialog dialog, DialogAction which) ->
                            doCommissionDialog(info.httpToken));
        } else {
            builder.negativeText("关闭");
        }

        surplusDialog = builder.show();
    }

    private void doCommissionDialog(String httpToken) {
        if (dialog == null) {
            dialog = new MoneyApplyDialog(SumMoneyActivity.this);
        }
        // Money info is set again on every call, even when the dialog is reused, so it carries the
        // latest token and the balances loaded by initdata.
        dialog.setMoneyInfo(httpToken, moneyEnitiy);
        // Guards against calling show twice on a dialog that is already open.
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    private void initdata() {

        // The callback is wrapped in a WeakReference and unwrapped at once with get(), so
        // getUserMoney receives the callback object itself.
        UserService.getUserService().getUserMoney(this, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                // Copies the map in objects[0] into the existing moneyEnitiy rather than making a
                // new entity, so every reader sees the fresh values.
                BeanPopulator.getObject((LinkedTreeMap) objects[0], moneyEnitiy);
                // 是否显示推送金额
                if (moneyEnitiy.isCommissionMoneyDisplay()) {
                    view_push_money_top.setVisibility(View.VISIBLE);
                    ll_push_money.setVisibility(View.VISIBLE);
                } else {
                    view_push_money_top.setVisibility(View.GONE);
                    ll_push_money.setVisibility(View.GONE);
                }
                // The mask is reapplied after each load, so a refresh never reveals amounts while
                // the eye is closed.
                if (isOpenEyes) {
                    txt_sum_money.setText(moneyEnitiy.getSumMoneyStr());
                    txt_freeze_money.setText(moneyEnitiy.getFrozenMoneyStr());
                    txt_push_money.setText(moneyEnitiy.getCommissionMoneyStr());
                    txt_usable_money.setText(moneyEnitiy.getAvailableMoneyStr());
                } else {
                    txt_sum_money.setText("＊＊＊＊");
                    txt_freeze_money.setText("＊＊＊＊");
                    txt_push_money.setText("＊＊＊＊");
                    txt_usable_money.setText("＊＊＊＊");
                }

            }

            @Override
            public void onError(Object... objects) {
                // Only the first argument is shown. An empty or null argument array produces no
                // toast.
                if (objects != null && objects.length > 0)
                    ToastUtil.show(objects[0].toString());
            }
        }).get());
    }

    public void initView() {
        // Starts in the stored state. Each eye tap then flips the state and stores the new choice.
        if (isOpenEyes) {
            showEye();
        } else {
            hideEye();
        }
        // 点击隐文本/显文本
        im_eyes.setOnClickListener(v -> {
            // Like most click handlers here, it ignores taps that ClickUtil treats as too fast.
            if (ClickUtil.isFastClick()) return;
            if (isOpenEyes) {
                MMKV.defaultMMKV().putBoolean("IS_OPEN_EYES", false);
                hideEye();
            } else {
                MMKV.defaultMMKV().putBoolean("IS_OPEN_EYES", true);
                isOpenEyes = true;
                showEye();
            }
        });

        //提现
        ll_withdraw_deposit.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            if (null != moneyEnitiy) {
                // An empty usable amount becomes "0" so that Double.valueOf gets a number. For
                // example, "" becomes "0", and the extra "money" is then 0.0.
                if (TextUtils.isEmpty(moneyEnitiy.getAvailableMoneyStr()))
                    moneyEnitiy.setAvailableMoneyStr("0");

                Intent intent = new Intent(this, WithdrawalActivity.class);
                // The usable amount is sent as a Double under the extra "money".
                intent.putExtra("money", Double.valueOf(moneyEnitiy.getAvailableMoneyStr()));
                startActivity(intent);
            }
        });

        //充值
        btnRecharge.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            startActivity(new Intent(this, RechargeActivity.class));
        });

        //明细
        ll_money_detail.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            startActivity(new Intent(this, MoneyAlterationRecordActivity.class));
        });

        //推送金额
        ll_push_money.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            checkCommission();
        });

        //数字人民币
        ll_cdbc.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            WebAty.start(this, "数字人民币", FunctionEnabledResp.getCbdcRegisterUrl());
        });

        //银行卡
        driver_bankcard.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            startActivity(new Intent(this, MybankcardActivity.class));
        });

        //会员充值
        txt_memberRecharge.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;
            Intent intent = new Intent(this, DriverReChangeActivity.class);
            Bundle bundle = new Bundle();
            // The uid of the saved user is passed in a Bundle under "uid".
            bundle.putInt("uid", UserService.getUserService().getSavedUser().getUid());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        //充值记录
        txt_recharged_record.setOnClickListener(v -> {
            startActivity(new Intent(this, ReChangeRecordActivity.class));
        });

        txt_cdbc_desc.setOnClickListener(v -> {
            Intent intent = new Intent(SumMoneyActivity.this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "serviceMain");
            startActivity(intent);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, not just home.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the balances reload each time the screen comes back into view,
        // for example after returning from a withdrawal or recharge.
        initdata();
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed before unbinding and before super.onDestroy.
        if (null != dialog) dialog.dismiss();
        if (surplusDialog != null) surplusDialog.dismiss();
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Sets isOpenEyes itself, so callers need not. The same mask string fills all four amount
     * fields.
     */
    private void hideEye() {
        isOpenEyes = false;
        im_eyes.setBackground(ResourceUtil.getDrawable(CarApplication.getInstance(),
                R.mipmap.close_eyes));
        txt_sum_money.setText("＊＊＊＊");
        txt_freeze_money.setText("＊＊＊＊");
        txt_push_money.setText("＊＊＊＊");
        txt_usable_money.setText("＊＊＊＊");
    }

    /**
     * Shows whatever moneyEnitiy holds at that moment. Before the first load finishes, these are
     * the entity's initial values.
     */
    private void showEye() {
        isOpenEyes = true;
        im_eyes.setBackground(ResourceUtil.getDrawable(CarApplication.getInstance(),
                R.mipmap.open_eyes));
        txt_sum_money.setText(moneyEnitiy.getSumMoneyStr());
        txt_freeze_money.setText(moneyEnitiy.getFrozenMoneyStr());
        txt_push_money.setText(moneyEnitiy.getCommissionMoneyStr());
        txt_usable_money.setText(moneyEnitiy.getAvailableMoneyStr());
    }
}
