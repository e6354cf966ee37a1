/*
 * Lets a driver pay the information fee on one goods order, with an optional empty-run insurance
 * add-on, and picks up the goods either from an intent extra or from a one-shot MMKV entry.
 * initData fills the route and fee fields and wires listeners. Fee edits and the insurance toggle
 * rebuild the displayed total, partly from a server orderValid check. The pay button checks the
 * input, runs orderValid again and may open a settlement-signing page before showPayMenu offers
 * the returned channels. toPay then dispatches to WeChat, Alipay, balance (password screen, then a
 * signed request in onActivityResult) or channel 6 (web page flow). isChecked, goodsOrderId,
 * orderValid_Pre, infoMoneyTemp, strTotal and loadingDialog carry state between these asynchronous
 * steps.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson2.JSON;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityPayselectItemBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.AppDto;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.FeeItemEntity;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.Goods;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.InfoMoneyDto;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.entity.WxPayInfoData;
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
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.KeyboardUtil;
import com.car.portalDriver.util.BeanPopulator;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.xutils.common.util.MD5;

public class PayselectItemActivity extends RetriveBaseactivity {
    
    /**
     * Request code shared by every explanatory web page opened through goEmptyWarning; a result of
     * 1011 marks the insurance explanation as read and switches insurance on.
     */
    private static final int REQ_CODE_EMPTY = 1002; //空驾空险
    /**
     * onActivityResult treats result 5 as "password entered, send the signed balance payment" and
     * result 1 as "create a new pay password".
     */
    private static final int REQ_CODE_BALANCE_PAY = 1020; //余额
    /**
     * A result of 1011 posts the settlement signature via signSettlement; 1012 shows a refusal
     * dialog.
     */
    private static final int REQUEST_CODE_PAY_SIGN = 1001; //确认签署用户协议
    private ActivityPayselectItemBinding binding;
    /**
     * Balance amount in cents, set in the balance branch of toPay from strTotal × 100 and compared
     * with the available money.
     */
    double total;
    /**
     * Set only when the "types" extra is "goodsData"; most request builders check it first and
     * fall back to goods, so one of the two must be non-null.
     */
    private GoodsDetailListEntity.DataEntity dataEntity;
    /**
     * Read from MMKV when dataEntity is not used; initData dereferences it without a null check on
     * that path.
     */
    private Goods goods;
    /**
     * Last successful orderValid response; showPayMenu reads its channels and onActivityResult
     * needs it again after the signing page returns.
     */
    private OrderValid orderValid_Pre;
    /**
     * Progress dialog for the non-insurance pay submission; each of that request's onFail, onError
     * and onSuccess dismisses it.
     */
    private MaterialDialog dialog;
    /**
     * Created in initWeChatAPi, not at declaration; balanceGoodsOrderPay and signSettlement build
     * URLs with it, so onCreate must have run first.
     */
    protected MyHttpUtil util;
    /**
     * Zero means "no order id"; request builders add it to InfoMoneyDto only when it is above 0,
     * though WxPay and aliPay send it as is.
     */
    private int goodsOrderId;
    /**
     * Created lazily when a channel is picked or Alipay checks the order; every result path calls
     * reset() on it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds cents, e.g. an entry of 120 gives 12000; sent in the balance map only when non-zero,
     * but always part of the signature.
     */
    private int infoMoneyTemp;//余额支付暂时的信息费
    
    /**
     * One shared warning dialog; some flows reuse it, others replace it with a new instance before
     * showing.
     */
    private UserWarnDialog userWarnDialog;
    //空驾险费用 单位元
    double EMPTY_MONEY = 5;
    //是否空驾
    private boolean isChecked = false;
    //总价
    private String strTotal;
    //微信API
    private IWXAPI api;
    /**
     * Static but weak, so finishActivity can close the current screen from other classes without
     * keeping a destroyed activity in memory.
     */
    private static WeakReference<PayselectItemActivity> sActivityRef;
    /**
     * Set just before the WeChat request is sent; onResume clears it and dismisses the loading
     * dialog once the user comes back.
     */
    private boolean wxPaymentInProgress = false; //跳转至微信中,正在调起支付


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before any view access; all later code, including the async
        // callbacks, goes through it.
        super.onCreate(savedInstanceState);
        binding =  ActivityPayselectItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The "types" extra picks the goods source: a serializable extra here, or the MMKV entry
        // below.
        String stringExtra = getIntent().getStringExtra("types");
        if ("goodsData".equals(stringExtra)) {
            dataEntity = (GoodsDetailListEntity.DataEntity) getIntent().getSerializableExtra("goods");
            if (dataEntity != null) {
                // The order id defaults to the one inside the entity and may be overridden by the
                // explicit extra further down.
                this.goodsOrderId = dataEntity.getOrderInfo().getGoodsOrderId();
            }
        } else {
            // The entry is removed right after reading, so the parcel is consumed by this launch
            // only.
            MMKV mmkv = MMKV.defaultMMKV();
            goods = mmkv.decodeParcelable("tempGoods", Goods.class);
            mmkv.remove("tempGoods");
        }

        // An explicit "goodsOrderId" extra takes priority over the id read from dataEntity.
        if (getIntent().hasExtra("goodsOrderId")) {
            goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
        }

        initTooler();
        // Both labels get the same link-like styling; their click listeners are attached in
        // initData.
        setTxtOrdersNoticeSP(binding.txtOrdersNotice, "\u63A5\u5355\u987B\u77E5");
        setTxtOrdersNoticeSP(binding.txtPayStandard, "\u8D54\u4ED8\u6807\u51C6");

        // initData only registers listeners that use util later, so running it before
        // initWeChatAPi creates util is fine as long as no listener fires during onCreate.
        initData();
        //微信操作签名实例
        initWeChatAPi();
        // Publishes this instance for the static finishActivity.
        sActivityRef = new WeakReference<>(this);
    }

    /**
     * Sets the toolbar title and the up arrow; onOptionsItemSelected handles the home press by
     * finishing.
     */
    private void initTooler() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setTitle("\u5B9A\u91D1\u652F\u4ED8");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) ab.setDisplayHomeAsUpEnabled(true);

    }


    private void initWeChatAPi() {
        util = new MyHttpUtil();
        // The registered api object is used only by WxPay to send the payment request.
        api = WXAPIFactory.createWXAPI(CarApplication.getInstance(), null);
        api.registerApp(ApplicationConfig.getIntance().getWxAppId());

    }

    /**
     * init数据
     */
    private void initData() {

        // Route text comes from intro index 0. An estimate of 0 leaves the fee field editable and
        // empty; otherwise it is prefilled and stays editable only when getCanChange() is
        // non-zero.
        if (dataEntity != null) {
            binding.textStartCityPay.setText(dataEntity.getStartIntro(0));
            binding.textEndCityPay.setText(dataEntity.getEndIntro(0));
            if(dataEntity.getInfoMoneyEstimate() == 0){
                binding.editRiskPay.setFocusable(true);
            }else{
                binding.editRiskPay.setText(String.valueOf(dataEntity.getInfoMoneyEstimate()));
                binding.textOrderMoney.setText(String.valueOf(dataEntity.getInfoMoneyEstimate()));
                binding.editRiskPay.setFocusable(dataEntity.getCanChange()==0?false:true);
                // The safe-pay box gets estimate × getDownPaymentSafe() / 100, passed through
                // NotificationUtil.add with 0; an estimate of 200 with a value of 10 gives 20.
                binding.editRiskSafePay.setText(String.valueOf(NotificationUtil.add(0, (dataEntity.getInfoMoneyEstimate() * FunctionEnabledResp.getDownPaymentSafe()/ 100))));
            }
        } else {

            // Falls back to the raw start and end addresses when no intro text exists.
            if (StringUtil.isNullOrEmpty(goods.getStartIntro())) {
                binding.textStartCityPay.setText(goods.getStart_address());
                binding.textEndCityPay.setText(goods.getEnd_address());
            } else {
                binding.textStartCityPay.setText(goods.getStartIntro());
                binding.textEndCityPay.setText(goods.getEndIntro());
            }
            // Unlike the dataEntity path, a non-zero estimate here always locks the field.
            if(goods.getInfoMoneyEstimate() == 0){
                binding.editRiskPay.setFocusable(true);
            }else{
                binding.editRiskPay.setText(String.valueOf(goods.getInfoMoneyEstimate()));
                binding.textOrderMoney.setText(String.valueOf(goods.getInfoMoneyEstimate()));
                binding.editRiskPay.setFocusable(false);
            }
        }


        //信息费
        binding.editRiskPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0. Values under 50 set the total to "0", and only 50
                // and above trigger a server recalculation.
                double infoMoneyTemp = s.toString().isEmpty()?0: Double.parseDouble(s.toString());
                if(infoMoneyTemp>= 50){
                    double finalInfoMoneyTemp = infoMoneyTemp;
                    // The strong callback is taken out of the WeakReference at once, so
                    // countCashPledge gets a normal reference.
                    countCashPledge(new WeakReference<HttpCallBack>(new HttpCallBack() {

                        @Override
                        public void onSuccess(Object... result) {
                            // binding is nulled in onDestroy, so late responses stop here instead
                            // of touching dead views.
                            if (binding == null) return;
                            OrderValid orderValid = (OrderValid) result[0];
                            if (orderValid.getFeeItems() != null) {
                                for (FeeItemEntity item : orderValid.getFeeItems()) {

                                    // Only the first fee item of type 5 is used; its money is
                                    // divided by 100 before display.
                                    if (item.getType() == 5) {
                                        binding.editRiskSafePay.setText(String.valueOf(item.getMoney() / 100));
                                        break;
                                    }
                                }
                            }
                            // Total = fee + cicleAdd number + safe share, plus EMPTY_MONEY when
                            // insured; e.g. fee 100, add 0, share 10% gives 100 + 0 + 10 + 5 =
                            // 115.
                            double money = NotificationUtil.add(0, (finalInfoMoneyTemp * FunctionEnabledResp.getDownPaymentSafe() / 100));
                            if (isChecked) {

                                double add = NotificationUtil.add(finalInfoMoneyTemp, binding.cicleAdd.getNum());
                                double total = NotificationUtil.add(add, money);//信息费
                                binding.textOrderMoney.setText(String.valueOf(NotificationUtil.add(total, EMPTY_MONEY)));
                            } else {
                                binding.textOrderMoney.setText(String.valueOf(NotificationUtil.add(NotificationUtil.add(finalInfoMoneyTemp, binding.cicleAdd.getNum()), money)));
                            }

                        }

                        @Override
                        public void onFail(int result, String msg, boolean isApiFail) {
                            if (binding == null) return;
                            // Code -12 shows the message and closes the screen; -23 shows a long
                            // snackbar whose action opens DriverReChangeActivity; any other code
                            // gets a short snackbar.
                            if(result == -12){
                                com.car.portalDriver.util.ToastUtil.show(msg);
                                PayselectItemActivity.this.finish();
                            }else if(result == -23){
                                Snackbar.make(binding.editRiskPay,msg, Snackbar.LENGTH_LONG).setAction("充值", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intentq = new Intent(PayselectItemActivity.this, DriverReChangeActivity.class);
                                        startActivity(intentq);
                                    }
                                }).setActionTextColor(ResourceUtil.getColor(getApplicationContext(),R.color.common_reject)).show();
                            } else {
                                Snackbar.make(binding.editRiskPay, msg, Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    }).get());
                }else
                {
                    binding.textOrderMoney.setText("0");
                }

            }
        });


        // Each step of the counter moves the displayed total by 0.1: status 0 subtracts, any other
        // status adds, e.g. 115 becomes 115.1. The current text must parse as a double.
        binding.cicleAdd.setOnNumChangeListener((view, status, num) -> {

            double money;
            money = status == 0 ? NotificationUtil.sub(Double.parseDouble(binding.textOrderMoney.getText().toString()), 0.1) : NotificationUtil.add(Double.parseDouble(binding.textOrderMoney.getText().toString()), 0.1);//信息费
            showThePrice(money);
        });

        binding.txtEmptyFee.setOnClickListener(view -> {
            if (ClickUtil.isFastClick())
                return;
            // The flag is flipped first so the normal path below sees the new state.
            isChecked = !isChecked;

            boolean is_first = MMKV.defaultMMKV().getBoolean("is_first_read_explain", true);
            // On first use, a notice dialog leads to the explanation page instead of toggling. The
            // flip is undone at 290, and onActivityResult turns insurance on only when that page
            // returns 1011.
            if (is_first) {
                UserWarnDialog dialogs = new UserWarnDialog(PayselectItemActivity.this);
                dialogs.showWithSingleButton("\u7B2C\u4E00\u6B21\u4F7F\u7528\u548C\u8D2D\u4E70\u653E\u7A7A\u9669\uFF0C\u8BF7\u8BE6\u7EC6\u9605\u8BFB\u534F\u8BAE\u548C\u670D\u52A1\u6761\u6B3E", "\u7EE7\u7EED", R.drawable.shape_button_theme, view1 -> {
                    dialogs.dismiss();
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    goEmptyWarning("explain");

                });
                isChecked = !isChecked;
                return;
            }


            // The end icon mirrors isChecked, and countPrice adds or removes the insurance fee to
            // match.
            binding.txtEmptyFee.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isChecked ? R.drawable.icon_secure_selected : R.drawable.icon_secure_normal, 0);


            countPrice();

        });

        binding.btnPayOrderMoney.setOnClickListener(view -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Cleared so an early return leaves no stale total for the balance branch.
            strTotal = null;
            // The total must be non-empty and not exactly "0"; countPrice and showThePrice write
            // "0" rather than "0.0" so this check still matches.
            if (StringUtil.isNullOrEmpty(binding.textOrderMoney.getText().toString()) || "0".equals(binding.textOrderMoney.getText().toString())) {
                Snackbar.make(view, "\u8BA2\u5355\u4EF7\u683C\u4E0D\u80FD\u4E3A0", Snackbar.LENGTH_LONG).show();
                return;
            }


            String s = binding.editRiskPay.getText().toString();
            if (StringUtil.isNullOrEmpty(s)) {
                Snackbar.make(view, "\u8BF7\u8F93\u5165\u4FE1\u606F\u8D39", Snackbar.LENGTH_LONG).show();
                return;
            }
             // The fee must parse as an integer in the range [50, 1000); a decimal entry would
             // throw here.
             int temp_money = Integer.parseInt(s);
            if (temp_money < 50 || temp_money >= 1000) {
                Snackbar.make(binding.editRiskPay,"50<\u4FE1\u606F\u8D39<1000\uFF0C\u8BF7\u66F4\u6B63", Snackbar.LENGTH_SHORT).show();
                return;
            }


            strTotal = binding.textOrderMoney.getText().toString();
            if (TextUtils.isEmpty(strTotal)) {
                ToastUtil.show("\u8BA2\u5355\u603B\u4EF7\u4E0D\u80FD\u4E3A\u7A7A");
                return;
            }
            // A total longer than 7 characters, or numerically 10000 or more, stops the payment
            // with a toast.
            if (strTotal.length() > 7) {
                ToastUtil.show("\u8BA2\u5355\u603B\u4EF7\u5E94\u4F4E\u4E8E1000000");
                return;
            }

            if (Double.parseDouble(strTotal) >= 10000) {
                ToastUtil.show("\u8BA2\u5355\u603B\u4EF7\u5E94\u4F4E\u4E8E1000000");
                return;
            }

            // With insurance selected, a confirmation dialog comes first and the orderValid call
            // happens only on its first button; the return at 417 keeps the plain path below from
            // running too.
            if (isChecked) {
                if (userWarnDialog == null)
                    userWarnDialog = new UserWarnDialog(PayselectItemActivity.this);

                userWarnDialog.showWithTwoButtons("\u653E\u7A7A\u9669\u91CD\u8981\u8B66\u793A"
                        , "\u4E3A\u4E86\u4FDD\u969C\u60A8\u653E\u7A7A\u9669\u8D54\u4ED8\u6D41\u7A0B\u6B63\u5E38\u8FDB\u884C\uFF0C\u8D2D\u4E70\u653E\u7A7A\u7A7A\u9669\u4E4B\u540E\uFF0C\u9700\u6EE1\u8DB3\u4EE5\u4E0B\u8981\u6C42\u624D\u80FD\u5F97\u5230\u6709\u6548\u8D54\u4ED8\uFF1A \n" +
                                "1.\u672CAPP\u5B9A\u4F4D\u5FC5\u987B\u6388\u6743\u5E76\u6253\u5F00\u3002\n" +
                                "2.\u4ECE\u8BA2\u8D27\u8D77\u4F7F\u7528\u672C\u5E73\u53F0\u5185\u7F6E\u8D27\u8F66\u5BFC\u822A\u81F3\u88C5\u8D27\u524D\uFF0C\u6216\u4F7F\u7528\u5916\u90E8\u5BFC\u822A\u65F6\u52A1\u5FC5\u6253\u5F00\u542C\u8D27\u6D6E\u7A97\u3002\n" +
                                "3.\u64CD\u4F5C\u5165\u53E3\uFF1A\u5728\u8BA2\u5355\u754C\u9762>>\u524D\u5F80\u88C5\u8D27\u3002\n" +
                                "\u300A\u653E\u7A7A\u9669\u8D54\u4ED8\u534F\u8BAE\u300B"
                        , "\u540C\u610F", "\u62D2\u7EDD", view1 -> {
                            userWarnDialog.dismiss();

                            //开始判断是否需要签协议
                            Map<String, Object> v = new HashMap<>();
                            // orderType "3" and a fee in cents (120 becomes 12000) are what every
                            // orderValid call in this class sends.
                            v.put("orderType", "3");
                            InfoMoneyDto infoMoneyDto = new InfoMoneyDto();
                            infoMoneyDto.setInfoMoney(Integer.parseInt(binding.editRiskPay.getText().toString()) * 100);
                            if (goodsOrderId > 0) {
                                infoMoneyDto.setGoodsOrderId(goodsOrderId);
                            }


                            // goodsId comes from dataEntity when present, otherwise from goods.
                            if (dataEntity != null)
                                infoMoneyDto.setGoodsId(dataEntity.getGoods_id());
                            else
                                infoMoneyDto.setGoodsId(goods.getGoodsId());
                            // setMealId 1 marks the insured request; the uninsured path at 433
                            // sends 2.
                            infoMoneyDto.setSetMealId(1);

                            v.put("infoMoneyDto", infoMoneyDto);

                            DriverService.getDriverService().orderValid(UserService.getUserService().getSavedUser().getUid(), v, new WeakReference<HttpCallBack>(new HttpCallBack() {
                                @Override
                                public void onFail(int result, String msg, boolean isApiFail) {
                                    if (binding == null) return;

                                    if (result == -12) {
                                        com.car.portalDriver.util.ToastUtil.show(msg);
                                        PayselectItemActivity.this.finish();
                                    }else if(result == -23){
                                        Snackbar.make(binding.editRiskPay,msg, Snackbar.LENGTH_LONG).setAction("充值", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intentq = new Intent(PayselectItemActivity.this, DriverReChangeActivity.class);
                                                startActivity(intentq);
                                            }
                                        }).setActionTextColor(ResourceUtil.getColor(getApplicationContext(),R.color.common_reject)).show();
                                    } else {
                                        Snackbar.make(binding.editRiskPay, msg, Snackbar.LENGTH_SHORT).show();
                                    }


                                }

                                @Override
                                public void onSuccess(Object... result) {
                                    // Status 1 on the settlement sign means already signed, so the
                                    // channel menu opens at once; any other status opens the
                                    // signing page and onActivityResult continues.
                                    orderValid_Pre = (OrderValid) result[0];

                                    if (orderValid_Pre.getSettlementSign() != null) {
                                        if (orderValid_Pre.getSettlementSign().getStatus() == 1) {
                                            showPayMenu(orderValid_Pre);
                                        } else {
                                            Intent intent = new Intent(PayselectItemActivity.this, PrivacyPolicyWebActivity.class);
                                            intent.putExtra("pageType", "paySign");
                                            startActivityForResult(intent, REQUEST_CODE_PAY_SIGN);
                                        }
                                    } else {
                                        showPayMenu(orderValid_Pre);
                                    }

                                }
                            }).get());

                        }, v2 -> {
                            // The second button only closes the dialog, leaving insurance selected
                            // and nothing sent.
                            userWarnDialog.dismiss();

                        });
                return;
            }

            Map<String, Object> v = new HashMap<>();
            v.put("orderType", "3");
            InfoMoneyDto infoMoneyDto = new InfoMoneyDto();
            infoMoneyDto.setInfoMoney(Integer.parseInt(binding.editRiskPay.getText().toString()) * 100);
            if (goodsOrderId > 0) {
                infoMoneyDto.setGoodsOrderId(goodsOrderId);
            }


            if (dataEntity != null)
                infoMoneyDto.setGoodsId(dataEntity.getGoods_id());
            else
                infoMoneyDto.setGoodsId(goods.getGoodsId());
            infoMoneyDto.setSetMealId(2);

            v.put("infoMoneyDto", infoMoneyDto);

            // The progress dialog is shown only on this uninsured path and is closed in every
            // callback below.
            dialog = new MaterialDialog.Builder(this).title("\u652F\u4ED8\u63D0\u4EA4\u4E2D").content("\u8BF7\u7A0D\u540E...").progress(true, 0).show();

            DriverService.getDriverService().orderValid(UserService.getUserService().getSavedUser().getUid(), v, new WeakReference<HttpCallBack>(new HttpCallBack() {
                @Override
                public void onFail(int result, String msg, boolean isApiFail) {
                    if (binding == null) return;
                    if (result == -12) {
                        com.car.portalDriver.util.ToastUtil.show(msg);
                        PayselectItemActivity.this.finish();
                    }else  if(result == -23){
                        Snackbar.make(binding.editRiskPay,msg, Snackbar.LENGTH_LONG).setAction("充值", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentq = new Intent(PayselectItemActivity.this, DriverReChangeActivity.class);
                                startActivity(intentq);
                            }
                        }).setActionTextColor(ResourceUtil.getColor(getApplicationContext(),R.color.common_reject)).show();
                    } else {
                        ToastUtil.show(msg);
                    }
                    if (dialog != null)
                        dialog.dismiss();
                }

                @Override
                public void onError(Object... result) {
                    super.onError(result);
                    if (dialog != null)
                        dialog.dismiss();
                }

                @Override
                public void onSuccess(Object... result) {
                    // Same signing decision as the insured path, but here the sign content is
                    // passed to the web page as "paySignUrl".
                    orderValid_Pre = (OrderValid) result[0];
                    if (orderValid_Pre.getSettlementSign() != null) {
                        if (orderValid_Pre.getSettlementSign().getStatus() == 1) {
                            showPayMenu(orderValid_Pre);
                        } else {

                            Intent intent = new Intent(PayselectItemActivity.this, PrivacyPolicyWebActivity.class);
                            intent.putExtra("pageType", "paySign");
                            intent.putExtra("paySignUrl", orderValid_Pre.getSettlementSign().getSignContent());
                            startActivityForResult(intent, REQUEST_CODE_PAY_SIGN);


                        }
                    } else {

                        showPayMenu(orderValid_Pre);
                    }

                    if (dialog != null)
                        dialog.dismiss();
                }
            }).get());

        });


        // Both links open web pages under REQ_CODE_EMPTY, so a 1011 result from either one
        // switches insurance on.
        binding.txtPayStandard.setOnClickListener(view -> {
            if (ClickUtil.isFastClick()) return;
            goEmptyWarning("explain");
        });

        binding.txtOrdersNotice.setOnClickListener(view -> {
            if (ClickUtil.isFastClick()) return;
            goEmptyWarning("ordersNotice");
        });
    }


    //订单总价加上或减去放空险费用
    private void countPrice() {
        // Reads the displayed total (empty counts as 0) and adds EMPTY_MONEY when isChecked is
        // already true, or subtracts it when false; e.g. 110 becomes 115, and 115 becomes 110 when
        // turned off.
        double money;
        if (!isChecked) {
            money = NotificationUtil.sub(StringUtil.isNullOrEmpty(binding.textOrderMoney.getText().toString()) ? 0 : Double.parseDouble(binding.textOrderMoney.getText().toString()), EMPTY_MONEY);
        } else {
            money = NotificationUtil.add(StringUtil.isNullOrEmpty(binding.textOrderMoney.getText().toString()) ? 0 : Double.parseDouble(binding.textOrderMoney.getText().toString()), EMPTY_MONEY);
        }

        // Zero is written as "0" so the pay button's "0" check still matches; other values print
        // via %s, e.g. "115.0".
        if (money == 0) {
            binding.textOrderMoney.setText("0");
        } else {
            binding.textOrderMoney.setText(String.format("%s", money));
        }
    }


    /**
     * Same formatting as countPrice, so a zero total after counter steps is still caught by the
     * pay button.
     */
    private void showThePrice(double money) {
        if (money == 0) {
            binding.textOrderMoney.setText("0");
        } else {
            binding.textOrderMoney.setText(String.format("%s", money));
        }
    }

    public void setTxtOrdersNoticeSP(TextView mTxt, String str) {
        SpannableString ss = new SpannableString(str);


        // All three spans cover the whole text; AbsoluteSizeSpan(50) sets the size in pixels.
        ss.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(this, R.color.blue2)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(50), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTxt.setText(ss);
    }

    public void balanceGoodsOrderPay(Map<String, Object> map) {

        // The map is serialized with fastjson and posted to the balance-pay URL followed by the
        // saved user's uid.
        final String json = JSON.toJSONString(map);
        String url = util.getUrl(R.string.balance_goods_order_pay) + UserService.getUserService().getSavedUser().getUid();
        XUtil.PostList(url, json, new MyCallBack<String>() {

            @Override
            public void onSuccess(String entity) {
                BaseEntity<String> baseEntity = GsonUtils.fromJson(entity, new TypeToken<BaseEntity<String>>() {
                }.getType());
                // Result 1 closes this screen and DealmessageActivity; any other result shows the
                // server message with a button that opens UpdataPassListActivity.
                if (baseEntity.getResult().intValue() == 1) {
                    if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                    finishActivity();
                    DealmessageActivity.finishActivity();
                    ToastUtil.show("\u652F\u4ED8\u5B8C\u6210");

                } else {
                    userWarnDialog = new UserWarnDialog(PayselectItemActivity.this);
                    userWarnDialog.showWithTwoButtons("\u63D0\u793A", baseEntity.getMessage(), "\u53BB\u8BBE\u7F6E", "\u53D6\u6D88", view -> {
                        userWarnDialog.dismiss();
                        //跳转到支付密码列表页
                        Intent intent = new Intent(PayselectItemActivity.this, UpdataPassListActivity.class);
                        startActivity(intent);

                    }, view -> {
                        userWarnDialog.dismiss();
                    });

                }
                // The loading dialog is reset after both outcomes, and again on network error.
                if (loadingDialog != null)
                    loadingDialog.reset();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(Objects.toString(ex.getMessage(), ex.toString()));
                if (loadingDialog != null)
                    loadingDialog.reset();
            }
        });

    }

    /**
     * Builds payNoncestr=…&payPassword=MD5(pwd)…&payTimestamp=…&infoMoney=… in this fixed order,
     * adds &donateMoney=… only when it is above 0, then returns the uppercase MD5 of the whole
     * string. Renaming or reordering a field changes the signature.
     */
    public static String createWithDrawSign(String payNoncestr, String password, String payTimestamp, int infoMoney, int donateMoney) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("payNoncestr=");
        stringBuilder.append(payNoncestr);

        stringBuilder.append("&payPassword=");
        stringBuilder.append(MD5.md5(password).toUpperCase());

        stringBuilder.append("&payTimestamp=");
        stringBuilder.append(payTimestamp);

        stringBuilder.append("&infoMoney=");
        stringBuilder.append(infoMoney);

        if (donateMoney > 0) {
            stringBuilder.append("&donateMoney=");
            stringBuilder.append(donateMoney);
        }
        return MD5.md5(stringBuilder.toString()).toUpperCase();
    }


    /**
     * The page type picks the web content; the result always comes back under REQ_CODE_EMPTY.
     */
    private void goEmptyWarning(String pageType) {
        Intent intent = new Intent(PayselectItemActivity.this, PrivacyPolicyWebActivity.class);
        intent.putExtra("pageType", pageType);

        startActivityForResult(intent, REQ_CODE_EMPTY);
    }


    //计算空险费用
    private void countCashPledge(HttpCallBack callBack) {
        // Every guard below returns without calling callBack, so the displayed total simply stays
        // as it was.
        strTotal = null;
        if (StringUtil.isNullOrEmpty(binding.textOrderMoney.getText().toString()) && "0".equals(binding.textOrderMoney.getText().toString())) {

            return;
        }
        String s = binding.editRiskPay.getText().toString();
        // Fees longer than 4 characters, e.g. 10000, are rejected before parsing.
        if (s.length() > 4) {//不能大于9999
            return;
        }
        if (StringUtil.isNullOrEmpty(s)) {

            return;
        }
        double temp_money = Integer.parseInt(s.toString());
        if (temp_money <= 0) {

            return;
        }
        // Reads the current displayed total only to run the same length and 10000 limits as the
        // pay button.
        strTotal = binding.textOrderMoney.getText().toString();
        if (TextUtils.isEmpty(strTotal)) {
            return;
        }
        if (strTotal.length() > 7) {
            return;
        }

        if (Double.parseDouble(strTotal) >= 10000) {
            return;
        }

        // Same request shape as the pay button (setMealId 1 insured, 2 not), but the results are
        // passed straight to the caller's callback.
        if (isChecked) {
            Map<String, Object> v = new HashMap<>();
            v.put("orderType", "3");
            InfoMoneyDto infoMoneyDto = new InfoMoneyDto();
            infoMoneyDto.setInfoMoney(Integer.parseInt(binding.editRiskPay.getText().toString()) * 100);
            if (goodsOrderId > 0) {
                infoMoneyDto.setGoodsOrderId(goodsOrderId);
            }


            if (dataEntity != null)
                infoMoneyDto.setGoodsId(dataEntity.getGoods_id());
            else
                infoMoneyDto.setGoodsId(goods.getGoodsId());
            infoMoneyDto.setSetMealId(1);

            v.put("infoMoneyDto", infoMoneyDto);

            DriverService.getDriverService().orderValid(UserService.getUserService().getSavedUser().getUid(), v, new WeakReference<HttpCallBack>(new HttpCallBack() {
                @Override
                public void onFail(int result, String msg, boolean isApiFail) {

                    callBack.onFail(result, msg, isApiFail);
                }

                @Override
                public void onSuccess(Object... result) {

                    callBack.onSuccess(result);

                }
            }).get());
            return;
        }


        Map<String, Object> v = new HashMap<>();
        v.put("orderType", "3");
        InfoMoneyDto infoMoneyDto = new InfoMoneyDto();
        infoMoneyDto.setInfoMoney(Integer.parseInt(binding.editRiskPay.getText().toString()) * 100);
        if (goodsOrderId > 0) {
            infoMoneyDto.setGoodsOrderId(goodsOrderId);
        }


        if (dataEntity != null)
            infoMoneyDto.setGoodsId(dataEntity.getGoods_id());
        else
            infoMoneyDto.setGoodsId(goods.getGoodsId());
        infoMoneyDto.setSetMealId(2);

        v.put("infoMoneyDto", infoMoneyDto);

        DriverService.getDriverService().orderValid(UserService.getUserService().getSavedUser().getUid(), v, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onFail(int result, String msg, boolean isApiFail) {

                callBack.onFail(result, msg, isApiFail);
            }

            @Override
            public void onSuccess(Object... result) {

                callBack.onSuccess(result);
            }

            @Override
            public void onError(Object... result) {
                super.onError(result);
            }
        }).get());

    }

    /**
     * Shows the channels from the orderValid response. On a pick, a positive fee in cents becomes
     * yuan (250 becomes 2.5), the loading dialog opens, and toPay receives the channel code parsed
     * as an int.
     */
    private void showPayMenu(OrderValid orderValid_Pre) {
        int style = R.style.dialog_menu_style;
        final PayDialog dialog = new PayDialog(this, style, orderValid_Pre);
        dialog.setPayChannelListener(position -> {
            dialog.dismiss();

            PayChannels payChannels = orderValid_Pre.getPayChannels().get(position);
            double transFee = (payChannels.getFee() > 0 ? (payChannels.getFee() / 100.00) : 0);
            if (loadingDialog == null)
                loadingDialog = new LoadingDialog(PayselectItemActivity.this);
            loadingDialog.show();
            toPay(Integer.parseInt(payChannels.getChannel()), orderValid_Pre.getOrderMoney(), transFee);
        });
        dialog.show();
    }

    private void signSettlement(OrderValid.SettlementSign settlementSign) {
        // Posts only the settlement channel; on result 1 the menu opens from the stored
        // orderValid_Pre, so that field must already be set.
        String url = util.getUrl(R.string.update_sign_settlement) + UserService.getUserService().getSavedUser().getUid();

        Map<String, Object> map = new HashMap<>();
        map.put("settlementChannel", settlementSign.getSettlementChannel());

        XUtil.PostJson(url, map, new MyCallBack<String>() {

            @Override
            public void onSuccess(String entity) {
                BaseEntity<String> baseEntity = GsonUtils.fromJson(entity, new TypeToken<BaseEntity<String>>() {
                }.getType());
                if (baseEntity.getResult().intValue() == 1) {
                    ToastUtil.show(baseEntity.getMessage());

                    showPayMenu(orderValid_Pre);
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show(Objects.toString(ex.getMessage(), ex.toString()));
            }
        });

    }


    //微信
    private void WxPay(String money) {

        {
            //驾驶员支付
            final InfoMoneyDto infoMoneyDto = new InfoMoneyDto();
            // setMealId is set only when insured, so an uninsured request leaves it at the DTO
            // default.
            if (isChecked) {
                infoMoneyDto.setSetMealId(1);
            }
            // Unlike the pay button, the order id here comes from dataEntity's order info whenever
            // dataEntity is present, not from the extra.
            if (dataEntity == null && goods != null) {
                infoMoneyDto.setGoodsId(goods.getGoodsId());
                infoMoneyDto.setGoodsOrderId(goodsOrderId);
            } else {
                infoMoneyDto.setGoodsId(dataEntity.getGoods_id());
                infoMoneyDto.setGoodsOrderId(dataEntity.getOrderInfo().getGoodsOrderId());
            }
            // The fee text must be an integer; 120 becomes 12000 cents.
            infoMoneyDto.setInfoMoney(Integer.parseInt(money) * 100);

            Map<String, Object> map = new HashMap<>();
            AppDto appDto = new AppDto();
            appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
            appDto.setOrderType(OrderTypeEnum.ORDER_TYPE_INFO.getCode());
            appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_WX.getCode());

            map.put("infoMoneyDto", infoMoneyDto);
            map.put("appDto", appDto);

            DealsService.getDealsService().unionOrderPay(map, new WeakReference<HttpCallBack>(new HttpCallBack(CarApplication.getInstance()) {
                @Override
                public void onError(Object... result) {
                    super.onError(result);
                    if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                }

                @Override
                public void onFail(int result, String msg, boolean isApiFail) {
                    super.onFail(result, msg, isApiFail);
                    if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                }

                @Override
                public void onSuccess(Object... result) {

                    // Fills a PayReq from the server's sign data; the nonce and trade number are
                    // also kept in MMKV under "nonceStr" and "out_trade_no".
                    BaseEntity<PayData> baseEntity = (BaseEntity<PayData>) result[0];
                    if (baseEntity.getResult().intValue() == 1) {
                        WeiXinPayApplyVo wxPayInfoData = baseEntity.getData().getWeiXinPayApplyVo();
                        PayReq payReq = new PayReq();
                        payReq.appId = wxPayInfoData.getAppid();
                        payReq.partnerId = wxPayInfoData.getPartnerid();
                        payReq.prepayId = wxPayInfoData.getPrepayid();
                        payReq.packageValue = wxPayInfoData.getPackageX();
                        payReq.nonceStr = wxPayInfoData.getNoncestr();
                        payReq.timeStamp = Long.toString(wxPayInfoData.getTimestamp());
                        payReq.sign = wxPayInfoData.getSign();
                        MMKV.defaultMMKV().putString("nonceStr", wxPayInfoData.getNoncestr());
                        MMKV.defaultMMKV().putString("out_trade_no", wxPayInfoData.getOut_trade_no());

                        // Set before sendReq so onResume can close the loading dialog when the
                        // user returns from the WeChat app.
                        wxPaymentInProgress = true;

                        api.sendReq(payReq);


                        KeyboardUtil.hideKeyboard(PayselectItemActivity.this);

                    } else {
                        ToastUtil.show(baseEntity.getMessage());
                        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                    }

                }

            }).get());


        }

    }

    /**
     * Posts the map to the getWxOrderInfo URL; result 1 passes the data on, any other result calls
     * onFail with that code, the message and isApiFail true, and errors are forwarded.
     */
    public void getWxOrderInfo(Map<String, Object> map, HttpCallBack callBack) {
        XUtil.Post(util.getUrl(R.string.getWxOrderInfo), map, new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData result) {
                if (result.getResult() == 1)
                    callBack.onSuccess(result.getData());
                else {
                    callBack.onFail(result.getResult(), result.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    //根据支付来源
    private void toPay(int type, int orderMoneys, double transFee) {

        // Every branch except the balance one pays the amount typed in the fee field, not the
        // displayed total.
        final String money = binding.editRiskPay.getText().toString();
        final User user = UserService.getUserService().getSavedUser();

        // Channel codes 1, 2, 3 and 6 are handled; any other code does nothing here.
        switch (type) {
            case 1://微信

                WxPay(money);
                break;


            case 2://支付宝支付
                aliPay(money, user, new WeakReference<HttpCallBack>(new HttpCallBack() {

                    @Override
                    public void onError(Object... result) {
                        super.onError(result);
                        if (result.length > 0) {
                            ToastUtils.showLong((String) result[0]);
                        }
                    }

                    @Override
                    public void onSuccess(Object... result) {
                        // The Alipay order string and order id go to PayManager. beforeCheckOrder
                        // shows the loading dialog, error resets it, and orderSuccess closes this
                        // screen and DealmessageActivity.
                        if (result != null && result.length > 0) {
                            AlipayPayApplyVo data = (AlipayPayApplyVo) result[0];
                            PayManager.getInstance().aliPay("", PayselectItemActivity.this, data.getPay(), data.getOrderId(), -999, new PayManager.PayResultBack() {
                                @Override
                                public void beforeCheckOrder() {
                                    if (loadingDialog == null)
                                        loadingDialog = new LoadingDialog(PayselectItemActivity.this);
                                    loadingDialog.show();
                                }

                                @Override
                                public void error(String msg) {
                                    ToastUtils.showLong(msg);
                                    if (loadingDialog != null && loadingDialog.isShowing())
                                        loadingDialog.reset();
                                }

                                @Override
                                public void orderSuccess(String msg) {
                                    if (TextUtils.isEmpty(msg)) {
                                        ToastUtils.showLong("\u4EA4\u6613\u6210\u529F");
                                    } else {
                                        ToastUtils.showLong(msg);
                                    }
                                    if (loadingDialog != null && loadingDialog.isShowing())
                                        loadingDialog.reset();
                                    finishActivity();
                                    DealmessageActivity.finishActivity();
                                }
                            });

                        }
                    }
                }).get());

                break;
            case 3:
                //余额
                final String strMoney = binding.editRiskPay.getText().toString();
                // strTotal is re-read here because balance payments are checked against the full
                // displayed total.
                strTotal = binding.textOrderMoney.getText().toString();
                // Stored in a field because the signed request is built later in onActivityResult.
                infoMoneyTemp = Integer.parseInt(strMoney) * 100;
                UserService.getUserService().getUserMoney(this, new WeakReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onError(Object... result) {
                        if (result != null && result.length > 0) {
                            ToastUtil.show(result[0].toString());
                        }
                        if (loadingDialog != null) {
                            loadingDialog.reset();
                        }
                    }

                    @Override
                    public void onSuccess(Object... result) {

                        final UsersMoneyEnitiy entity = new UsersMoneyEnitiy();
                        // The balance response arrives as a Gson LinkedTreeMap and is copied into
                        // a typed entity.
                        BeanPopulator.getObject((LinkedTreeMap) result[0], entity);
                        // The total turns into cents, e.g. "115.0" becomes 11500, to compare with
                        // getAvailableMoney().
                        total = Double.parseDouble(strTotal) * 100;
                        if (entity.getAvailableMoney() < total) { //可用余额不足
                            ToastUtil.show("\u53EF\u7528\u4F59\u989D\u4E0D\u8DB3");
                            if (loadingDialog != null) {
                                loadingDialog.reset();
                            }
                        } else {
                            // With enough balance, the password screen opens with type 5 and a
                            // title showing the amount in yuan; its result comes back under
                            // REQ_CODE_BALANCE_PAY.
                            Intent intent = new Intent(PayselectItemActivity.this, PasswordcheckActivity.class);
                            intent.putExtra("title", String.format("\u652F\u4ED8\u91D1\u989D\uFF1A%s\u5143", total / 100));
                            intent.putExtra("title_message", "\u8BF7\u8F93\u5165\u652F\u4ED8\u5BC6\u7801");
                            intent.putExtra("type", 5);
                            startActivityForResult(intent, REQ_CODE_BALANCE_PAY);
                        }

                    }
                }).get());
                break;
            case 6:

                Map<String, Object> map3 = new HashMap<>();
                AppDto appDto3 = new AppDto();
                // This channel uses literal codes (system type 1, channel 6) instead of the enums
                // used by WxPay and aliPay.
                appDto3.setAppSysType(1);
                appDto3.setOrderType(OrderTypeEnum.ORDER_TYPE_INFO.getCode());
                appDto3.setPayChannel(6);
                InfoMoneyDto infoMoneyDto = new InfoMoneyDto();
                if (isChecked) {
                    infoMoneyDto.setSetMealId(1);
                }else{
                    infoMoneyDto.setSetMealId(0);
                }
                infoMoneyDto.setInfoMoney(Integer.parseInt(binding.editRiskPay.getText().toString()) * 100);
                if (goodsOrderId > 0) {
                    infoMoneyDto.setGoodsOrderId(goodsOrderId);
                }
                if (dataEntity != null)
                    infoMoneyDto.setGoodsId(dataEntity.getGoods_id());
                else
                    infoMoneyDto.setGoodsId(goods.getGoodsId());

                if (isChecked) {
                    infoMoneyDto.setSetMealId(1);
                }

                map3.put("appDto", appDto3);
                map3.put("infoMoneyDto", infoMoneyDto);

                DealsService.getDealsService().unionOrderPay(map3, new WeakReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onError(Object... result) {
                        super.onError(result);
                        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                    }

                    @Override
                    public void onFail(int result, String msg, boolean isApiFail) {
                        super.onFail(result, msg, isApiFail);
                        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                    }

                    @Override
                    public void onSuccess(Object... result) {

                        BaseEntity<PayData> baseEntity = (BaseEntity<PayData>) result[0];
                        // On result 1 the loading dialog closes before the branch: a bound wallet
                        // goes straight to the web page, otherwise the user is asked first.
                        if (baseEntity.getResult().intValue() == 1) {
                            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                            if (baseEntity.getData().getCbdcPayApplyVo().getBindCbdc() == 1) {
                                // The bound flag is stored only when "user_has_open" is not yet in
                                // MMKV.
                                if (!MMKV.defaultMMKV().contains("user_has_open")) {
                                    MMKV.defaultMMKV().putInt("user_has_open", baseEntity.getData().getCbdcPayApplyVo().getBindCbdc());
                                }

                                ToastUtil.show(baseEntity.getMessage());

                                // The "=callback" parameter value in the server URL is replaced
                                // with the app's own scheme URL before the page opens.
                                String urll = baseEntity.getData().getCbdcPayApplyVo().getCbdcH5Url().replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                WebAty.start(PayselectItemActivity.this, "\u6570\u5B57\u8D27\u5E01", urll);
                            } else {
                                UserWarnDialog openDialog = new UserWarnDialog(PayselectItemActivity.this);
                                openDialog.showWithTwoButtons("\u6E29\u99A8\u63D0\u793A", "\u8BF7\u95EE\u60A8\u662F\u5426\u5DF2\u7ECF\u5F00\u901A\u4E2D\u56FD\u94F6\u884C\u6570\u5B57\u4EBA\u6C11\u5E01\u5B50\u94B1\u5305"
                                        , "\u5DF2\u7ECF\u5F00\u901A", "\u6CA1\u6709\u5F00\u901A", view1 -> {
                                            openDialog.dismiss();
                                            String urll = baseEntity.getData().getCbdcPayApplyVo().getCbdcH5Url().replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                            WebAty.start(PayselectItemActivity.this, "\u6570\u5B57\u8D27\u5E01", urll);
                                        }, v2 -> {
                                            openDialog.dismiss();
                                            UserWarnDialog openREGDialog = new UserWarnDialog(PayselectItemActivity.this);
                                            openREGDialog.showWithTwoButtons("\u6570\u5B57\u4EBA\u6C11\u5E01\u5F00\u901A", "\u662F\u5426\u540C\u610F\u5411\u4E2D\u56FD\u94F6\u884C\u6D77\u5357\u5206\u884C\u53D1\u9001\u4F60\u7684\u59D3\u540D\u3001\u624B\u673A\u53F7\u7801\u548C\u8EAB\u4EFD\u8BC1\u53F7\uFF0C\u7528\u4E8E\u6CE8\u518C\u6570\u5B57\u4EBA\u6C11\u8D27\u5E01\u5B50\u94B1\u5305\uFF1F"
                                                    , "\u62D2\u7EDD", "\u540C\u610F", view3 -> {
                                                        openREGDialog.dismiss();
                                                        ToastUtil.show("\u60A8\u5DF2\u7ECF\u62D2\u7EDD\u7684\u5F00\u901A\u6570\u5B57\u4EBA\u6C11\u5E01\uFF0C\u8BF7\u9009\u62E9\u5176\u5B83\u65B9\u5F0F\u652F\u4ED8");
                                                    }, v3 -> {
                                                        openREGDialog.dismiss();

                                                        String urll = FunctionEnabledResp.getCbdcRegisterUrl();
                                                        WebAty.start(PayselectItemActivity.this, "\u6570\u5B57\u8D27\u5E01", urll);

                                                    });

                                        });
                            }

                        } else {
                            ToastUtil.show(baseEntity.getMessage());
                            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                        }

                    }

                }).get());


                break;

        }
    }

    private void aliPay(String money, User user, HttpCallBack back) {
        // A null user shows a toast and returns before any request, so the callback never fires.
        if (user == null) {
            ToastUtils.showLong("\u6570\u636E\u5F02\u5E38\uFF0C\u8BF7\u5148\u9000\u51FA\u5F53\u524D\u9875\u7136\u540E\u518D\u8BD5\u8BD5");
            return;
        }
        InfoMoneyDto infoMoneyDto = new InfoMoneyDto();

        if (dataEntity == null && goods != null) {
            infoMoneyDto.setGoodsId(goods.getGoodsId());
            infoMoneyDto.setGoodsOrderId(goodsOrderId);
        } else {
            infoMoneyDto.setGoodsId(dataEntity.getGoods_id());
            infoMoneyDto.setGoodsOrderId(dataEntity.getOrderInfo().getGoodsOrderId());
        }

        infoMoneyDto.setInfoMoney(Integer.parseInt(money) * 100);
        // Unlike WxPay, the meal id is always set: 1 when insured, otherwise 0.
        infoMoneyDto.setSetMealId(isChecked ? 1 : 0);

        AppDto appDto = new AppDto();
        appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
        appDto.setOrderType(OrderTypeEnum.ORDER_TYPE_INFO.getCode());
        appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_ALI.getCode());

        Map<String, Object> map = new HashMap<>();
        map.put("infoMoneyDto", infoMoneyDto);
        map.put("appDto", appDto);
        DealsService.getDealsService().unionOrderPay(map, new WeakReference<HttpCallBack>(new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... result) {

                BaseEntity<PayData> baseEntity = (BaseEntity<PayData>) result[0];
                // Only result 1 reaches the caller, carrying the AlipayPayApplyVo; other results
                // toast and reset the loading dialog here.
                if (baseEntity.getResult().intValue() == 1) {
                    Object[] resultx = {baseEntity.getData().getAlipayPayApplyVo()};
                    back.onSuccess(resultx);
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                    if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.reset();
                }


            }

        }).get());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The loading dialog is reset for every returning screen before the request code is
        // checked.
        if (loadingDialog != null)
            loadingDialog.reset();
        if (requestCode == REQ_CODE_BALANCE_PAY && resultCode == 5) {
            //余额
            String payNoncestr = XUtil.createNoncestr().toUpperCase();
            // The timestamp is in seconds; it and the nonce go into both the map and the
            // signature.
            String payTimestamp = Long.toString(System.currentTimeMillis() / 1000);

            // rint guards against floating error, e.g. 0.3 × 100 = 30.000000000000004 rounds to 30
            // cents.
            int donateMoney = (int) Math.rint(binding.cicleAdd.getNum() * 100);
            Map<String, Object> map = new HashMap<>();

            // Zero donate or fee amounts are left out of the map, matching createWithDrawSign,
            // which also skips a zero donateMoney.
            if (donateMoney != 0)
                map.put("donateMoney", donateMoney);
            if (infoMoneyTemp != 0)
                map.put("infoMoney", infoMoneyTemp);
            map.put("donateType", 1);
            map.put("goodsOrderId", goodsOrderId);
            // The cast applies to EMPTY_MONEY before the multiply: 5.0 becomes 5, and 5 × 100 =
            // 500 cents when insured.
            map.put("safeMoney", isChecked ? (int) EMPTY_MONEY * 100 : 0);
            map.put("payNoncestr", payNoncestr);
            map.put("payTimestamp", payTimestamp);
            if (dataEntity == null) {
                map.put("p_goodsId", goods.getId());
            } else {
                map.put("p_goodsId", dataEntity.getP_goods_id());
            }

            // The signature uses the same nonce, timestamp, fee and donation as the map, plus the
            // password returned by the password screen.
            map.put("paySign", createWithDrawSign(payNoncestr, data.getStringExtra("pwd"), payTimestamp, infoMoneyTemp, donateMoney));

            balanceGoodsOrderPay(map);
        } else if (requestCode == REQ_CODE_BALANCE_PAY && resultCode == 1) {
            //支付密码
            String password = data.getStringExtra("pwd");

            Map<String, Object> map = new HashMap<>();
            // Result 1 from the password screen creates a pay password, sent as its uppercase MD5.
            map.put("payPassWord", MD5.md5(password).toUpperCase());

            DriverService.getDriverService().createPayPassword(map, new WeakReference<HttpCallBack>(new HttpCallBack(this) {
                @Override
                public void onSuccess(Object... result) {
                    if (result != null && result.length > 0) {
                        ToastUtil.show("" + result[0]);
                    }
                }

                @Override
                public void onError(Object... result) {
                    if (result != null && result.length > 0) {
                        ToastUtil.show(result[0].toString());
                    }
                }
            }).get());
        } else if (requestCode == REQUEST_CODE_PAY_SIGN && resultCode == 1011) {
            // Signing accepted: post the signature, and the channel menu opens when that call
            // succeeds.
            signSettlement(orderValid_Pre.getSettlementSign());
        } else if (requestCode == REQUEST_CODE_PAY_SIGN && resultCode == 1012) {
            userWarnDialog = new UserWarnDialog(this);
            // Signing refused: a one-button dialog; the empty second label and null listener leave
            // only the dismiss button.
            userWarnDialog.showWithTwoButtons("\u8FD0\u8D39\u534F\u8BAE", "\u6B64\u8BA2\u5355\u9700\u8981\u5F00\u8FD0\u8F93\u53D1\u7968\uFF0C\u8FD0\u8D39\u5FC5\u987B\u7ECF\u5E73\u53F0\u7ED3\u7B97\uFF0C\u7A0E\u52A1\u5F00\u7968\u624D\u80FD\u5408\u89C4\u5E76\u6210\u529F\u5F00\u7968\uFF0C\u4F60\u62D2\u7EDD\u4E86\u8FD0\u8D39\u7ECF\u5E73\u53F0\u7ED3\u7B97\u534F\u8BAE\uFF0C\u56E0\u6B64\u4E0D\u80FD\u63A5\u6B64\u8D27\u6E90"
                    , "\u6211\u77E5\u9053\u4E86", "", view1 -> userWarnDialog.dismiss(), null);
        }
        //放空险说明已阅读
        else if (requestCode == REQ_CODE_EMPTY && resultCode == 1011) {
            // Reached after the first-use notice or either link page returns 1011; insurance is
            // switched on, the first-use flag is cleared and the fee is added to the total.
            isChecked = true;
            MMKV.defaultMMKV().putBoolean("is_first_read_explain", false);
            binding.txtEmptyFee.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_secure_selected, 0);
            countPrice();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after a WeChat request was sent, so ordinary resumes leave the loading dialog
        // alone.
        if (wxPaymentInProgress) {
            wxPaymentInProgress = false;
            //从微信返回后关闭加载框
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.reset();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Nulling binding makes the binding == null checks in pending callbacks return early;
        // sActivityRef is dropped so finishActivity becomes a no-op.
        sActivityRef = null;
        loadingDialog = null;
        userWarnDialog = null;
        binding = null;

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem aItem) {
        // Every menu item reports as handled; only the home arrow does anything.
        if (aItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Called after successful balance and Alipay payments; sets RESULT_OK before finishing the
     * instance held in sActivityRef, if it is still alive.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().setResult(RESULT_OK);
            sActivityRef.get().finish();
        }

    }

}
