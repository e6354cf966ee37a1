/*
 * Lets a driver pick a recharge set meal from a list fetched from the server, accept a recharge
 * protocol once, and pay through WeChat, the getAli path, account balance or a digital-currency
 * channel; a reward-video ad can also send its price to rechargeAd. Tapping a row goes through
 * selectMeal, which keeps the chosen index in position. submitRecharge validates that choice with
 * the server and passes the chosen channel number to toPay, which branches per channel and sets
 * choiceReCharge and tempMoney for the callbacks that finish the payment. Balance payment takes
 * two steps: the balance check opens a password screen for a result, and onActivityResult signs
 * and posts the charge. A static handler hides the activity banner a few seconds after creation,
 * and onDestroy releases the WeChat API, the handler's queued messages and the click subscription.
 */
package com.car.portalDriver.activity;

import com.open.ad.polyunion.listener.RewardCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.ReChangeAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityDriverRechangeBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.RechargeProtocolDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.ChinaBankOrderInfoEntity;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.MemberRechargeDto;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.ReAliPayInfo;
import com.car.portalDriver.entity.ReChangeData;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.UsersMoneyEnitiy;
import com.car.portalDriver.entity.WxPayInfoData;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.PayManager;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.KeyboardUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.DividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemClickListener;
import com.braralia.ibpm.MenuItemEntity;
import com.jakewharton.rxbinding3.view.RxView;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.xutils.common.util.MD5;

import com.open.ad.polyunion.bean.AdShowInfo;

public class DriverReChangeActivity extends RetriveBaseactivity implements View.OnClickListener {

    private final static String TAG = "DriverReChangeActivity";
    private ActivityDriverRechangeBinding binding;

    protected MyHttpUtil util; //请求工具类
    private IWXAPI api; //微信的就是这个-_-||
    /**
     * Index into list of the checked set meal; -1 means nothing is selected, and every payment
     * path returns early in that case.
     */
    private int position = -1; //选择选项
    private LoadingDialog loadingDialog;
    /**
     * Driver id from the launching intent's "uid" extra, 0 when absent; it is sent only in the
     * WeChat form request for set-meal types other than 5 and 6.
     */
    private int uid;
    /**
     * Static, so one handler instance is shared by any instance of this activity; onCreate
     * replaces it and onDestroy clears its queue and sets it to null.
     */
    private static MyHandler mHandler;  //方法的具柄
    private List<ReChangeData> list;//充值对象集合
    private ReChangeAdapter reChangeAdapter;
    /**
     * Set by each payment path before its network call and read later by callbacks: getAliCallback
     * uses its type, and onActivityResult rebuilds the balance charge from it. It must therefore
     * describe the meal the current payment is for.
     */
    private ReChangeData choiceReCharge;//当前选中的充值套餐
    /**
     * Amount in hundredths of the meal's money value, or of flag when money is 0, e.g. 30 becomes
     * 3000; getUserMoneyCallBack compares the available balance with it and divides it by 100 for
     * the password screen title.
     */
    private double tempMoney;//账户充值需要的钱数
    /**
     * Gate for the item click listener: false sends the first tap to the protocol dialog, whose
     * agree button sets it true and applies the tap. It lasts only as long as this activity
     * instance.
     */
    private boolean hasReadRechargeProtocol = false;

    //底部支付方式菜单
    private WeakReference<BottomMenuFragment> menuFragmentWeakRef;
    /**
     * These entries and the fragment are held only weakly, so initPayBottom rebuilds any entry
     * whose referent has been cleared.
     */
    private WeakReference<List<MenuItemEntity>> weakRefMenuItemList;
    private WeakReference<MenuItemEntity> alipay;
    private WeakReference<MenuItemEntity> weChat;
    private WeakReference<MenuItemEntity> balance;
    private WeakReference<MenuItemEntity> currency;

    /**
     * Holds the throttled submit-button subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    //初始化化RecyclerView
    private void InitRecyclerView() {
        // The list object is shared with the adapter, so later changes must go to this same list
        // and be followed by an adapter notify call, as onCreate does with addAll.
        list = new ArrayList<>();
        reChangeAdapter = new ReChangeAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager));
        binding.recyclerView.setAdapter(reChangeAdapter);
        // The lambda's position parameter shadows the field and is the tapped row; taps go through
        // the protocol gate before any selection happens.
        reChangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (hasReadRechargeProtocol) {
                selectMeal(position);
            } else {
                showProtocolDialog(position);
            }
        });
    }

    /**
     * Builds the paySign for balance payment. It joins payNoncestr, the upper-case MD5 of the
     * password, payTimestamp and setMealId as key=value pairs separated by &, appends money only
     * when type is not 0, and returns the upper-case MD5 of that text. Key order and spelling are
     * part of the signed text, so changing them changes every signature. For type 0 the text ends
     * at setMealId=ID and the money argument is ignored.
     */
    public static String createWithDrawSign(String payNoncestr, String password, String payTimestamp, int type, int setMealId, long money) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("payNoncestr=");
        stringBuilder.append(payNoncestr);
        stringBuilder.append("&");
        stringBuilder.append("payPassword=");
        stringBuilder.append(MD5.md5(password).toUpperCase());
        stringBuilder.append("&");
        stringBuilder.append("payTimestamp=");
        stringBuilder.append(payTimestamp);
        stringBuilder.append("&");
        stringBuilder.append("setMealId=");
        stringBuilder.append(setMealId);
        if (type != 0) {
            stringBuilder.append("&");
            stringBuilder.append("money=");
            stringBuilder.append(money);
        }
        return MD5.md5(stringBuilder.toString()).toUpperCase();
    }

    /**
     * Handles the reply of getChinaBankOrderInfo for the digital-currency channel; only onSuccess
     * adds behaviour, and the other two overrides defer to HttpCallBack.
     */
    private final HttpCallBack bankCallBack = new HttpCallBack() {
        @Override
        public void onError(Object... obj) {
            super.onError(obj);
        }

        @Override
        public void onFail(int code, String message, boolean resultIsFailure) {
            super.onFail(code, message, resultIsFailure);
        }

        @Override
        public void onSuccess(Object... obj) {
            // obj[0] is cast without a length check, so the service must pass the order entity as
            // the first argument.
            ChinaBankOrderInfoEntity chinaBankOrderInfoEntity = (ChinaBankOrderInfoEntity) obj[0];
            int bindCbdc = chinaBankOrderInfoEntity.getBindCbdc();
            // A value of 1 opens the order page directly; any other value asks the user through a
            // chain of up to two dialogs first.
            if (bindCbdc == 1) {//开通了
                //判断MMKV中有没有用户数字钱包信息，如果没有，就把开通的信息存上去
                if (!MMKV.defaultMMKV().contains("user_has_open")) {
                    // Written only when the key is absent, so an existing stored value is never
                    // overwritten here.
                    MMKV.defaultMMKV().putInt("user_has_open", bindCbdc);
                }
                // Replaces the literal "=callback" in the returned URL with a numbercurrency
                // scheme address before opening it; the "already opened" button below repeats the
                // same rewrite.
                String url = chinaBankOrderInfoEntity.getCbdcH5Url().replace("=callback", "=numbercurrency://com.car.portalwebdriver.nc/ChangeAct/");
                WebAty.start(DriverReChangeActivity.this, "数字货币", url);
            } else {//没有开通
                UserWarnDialog userWarnDialog = new UserWarnDialog(DriverReChangeActivity.this);
                userWarnDialog.showWithTwoButtons("温馨提示",
                        "请问您是否已经开通中国银行数字人民币子钱包\n数字人民币是国家发行\n天然的好处支付没有手续。",
                        "已经开通",
                        "没有开通",
                        view1 -> {
                            userWarnDialog.dismiss();
                            String url = chinaBankOrderInfoEntity.getCbdcH5Url().replace("=callback", "=numbercurrency://com.car.portalwebdriver.nc/ChangeAct/");
                            WebAty.start(DriverReChangeActivity.this, "数字货币", url);
                        },
                        view1 -> {
                            userWarnDialog.dismiss();
                            UserWarnDialog userWarnDialog1 = new UserWarnDialog(DriverReChangeActivity.this);
                            // Shown only after the user says the wallet is not opened. Agreeing
                            // opens the registration URL from FunctionEnabledResp instead of the
                            // order URL.
                            userWarnDialog1.showWithTwoButtons("温馨提示",
                                    "请问是否同意向中国银行海南分行发送你的姓名、手机号码和身份证号，用于注册数字人民货币子钱包？",
                                    "同意",
                                    "拒绝",
                                    view2 -> {
                                        userWarnDialog1.dismiss();
                                        String cbdcRegisterUrl = FunctionEnabledResp.getCbdcRegisterUrl();
                                        WebAty.start(DriverReChangeActivity.this, "数字货币", cbdcRegisterUrl);
                                    },
                                    view2 -> {
                                        // Refusing ends the flow with a toast, and no page is
                                        // opened.
                                        userWarnDialog1.dismiss();
                                        ToastUtil.show("您已拒绝注册数字人民币钱包，请选择其他支付方式！");
                                    });
                        });
            }
        }
    };

    private void selectMeal(int position) {
        //取消之前的选择
        if (this.position != -1 && this.position != position) {
            // Clears the old row before marking the new one, so at most one item has isCheck true.
            list.get(this.position).isCheck = false;
            list.get(position).isCheck = true;
        } else {
            // Reached when nothing was selected yet or the same row is tapped again; tapping the
            // selected row keeps it selected rather than toggling it off.
            list.get(position).isCheck = true;
        }
        // Must be updated after the flags change, because the next selection uses it to find the
        // row to clear.
        this.position = position;
        //刷新
        reChangeAdapter.notifyItemRangeChanged(0, list.size());
    }

    //充值协议dialog
    private void showProtocolDialog(int i) {
        // A new dialog is built for each gated tap. The row index i is captured, so agreeing both
        // opens the gate and selects the row the user tapped.
        RechargeProtocolDialog rechargeProtocolDialog = new RechargeProtocolDialog(this);
        rechargeProtocolDialog.setOnAgreeListener(() -> {
            hasReadRechargeProtocol = true;
            selectMeal(i);
        });
        rechargeProtocolDialog.show();
    }

    //提交充值
    private void submitRecharge() {
        // Called from the throttled submit button in onCreate, so repeated taps within two seconds
        // reach here only once.
        if (position < 0) {
            ToastUtil.show("请选择充值套装！");
            return;
        }
        ReChangeData rcd = reChangeAdapter.getItem(position);

        // Rejects a meal only when both money and flag are non-positive; zero money with a
        // positive flag is valid, because the payment paths fall back to flag.
        if (rcd.money <= 0 && rcd.flag <= 0) {
            ToastUtil.show("金额输入有误，请检查输入的金额！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // orderValid is called with orderType "0" and the meal id wrapped in MemberRechargeDto;
        // its OrderValid reply carries the pay channels offered in the dialog.
        map.put("orderType", "0");
        MemberRechargeDto memberRechargeDto = new MemberRechargeDto();
        memberRechargeDto.setSetMealId(rcd.id);
        map.put("memberRechargeDto", memberRechargeDto);
        DriverService.getDriverService().orderValid(UserService.getUserService().getSavedUser().getUid(), map, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {
                OrderValid orderValid = (OrderValid) obj[0];
                // The integer argument is a resource id passed straight to PayDialog.
                PayDialog payDialog = new PayDialog(DriverReChangeActivity.this, 2131887304, orderValid);
                payDialog.setPayChannelListener(i -> {
                    payDialog.dismiss();
                    // i indexes orderValid's channel list, and the channel string is parsed as the
                    // payType for toPay, so a non-numeric channel throws NumberFormatException.
                    PayChannels pc = orderValid.getPayChannels().get(i);
                    // The fee is read as hundredths and converted, e.g. 60 becomes 0.6; a zero or
                    // negative fee becomes 0.
                    double fee = pc.getFee() > 0 ? pc.getFee() / 100.0 : 0;
                    toPay(Integer.parseInt(pc.getChannel()), fee);
                });
                payDialog.show();
            }
        }).get());

    }

    /**
     * @param payType  1 微信  2 支付宝 3 余额 6 数字人民币
     * @param realNeed 渠道费用（元）
     */
    private void toPay(int payType, double realNeed) {
        // Balance branch: the amount and choiceReCharge are set before the type check, and type 6
        // meals are refused. Otherwise the balance is fetched, and getUserMoneyCallBack decides
        // whether to open the password screen.
        if (payType == 3) {
            choiceReCharge = null;
            if (position == -1) {
                return;
            }
            ReChangeData reChangeData = reChangeAdapter.getItem(position);
            choiceReCharge = reChangeData;
            // money takes precedence and flag is used only when money is exactly 0, e.g. money 0
            // and flag 30 gives 30.
            double realMoney = reChangeData.money == 0 ? reChangeData.flag : reChangeData.money;
            tempMoney = realMoney * 100;
            if (choiceReCharge.type == 6) {//判断是不是此套餐可以用余额支付的充值套餐
                ToastUtil.show("此套餐不支持余额支付");
                return;
            }
            UserService.getUserService().getUserMoney(this, new WeakReference<>(getUserMoneyCallBack()).get());
            return;
        }
        // Sends setMealId, the amount times 100 as a double, the meal type as businessType and the
        // current time in milliseconds as httpToken. choiceReCharge is set first because
        // getAliCallback reads its type.
        if (payType == 2) {
            //支付宝
            int setMealId;
            double realMoney;
            if (position == -1) {
                return;
            }
            ReChangeData reChangeData = reChangeAdapter.getItem(position);
            choiceReCharge = reChangeData;
            realMoney = reChangeData.money;
            setMealId = reChangeData.id;
            if (realMoney == 0) {
                realMoney = reChangeData.flag;
            }
            Map<String, Object> map = new HashMap<>();
            tempMoney = realMoney * 100;
            map.put("setMealId", setMealId);
            map.put("money", tempMoney);
            map.put("businessType", choiceReCharge.type);
            map.put("httpToken", System.currentTimeMillis());
            getAli(map, new WeakReference<>(getAliCallback()).get());
            return;
        }
        // Sends only the meal id with fixed cbdcChannel 3 and channel 6. The amount is not sent
        // from here, and bankCallBack handles the reply.
        if (payType == 6) {
            //数字人民币
            choiceReCharge = null;
            if (position == -1) {
                return;
            }
            ReChangeData reChangeData = reChangeAdapter.getItem(position);
            choiceReCharge = reChangeData;
            Map<String, Object> map = new HashMap<>();
            map.put("cbdcChannel", 3);
            map.put("channel", 6);
            map.put("setMealId", reChangeData.id);
            UserService.getUserService().getChinaBankOrderInfo(map, bankCallBack);
            return;
        }
        // Any payType other than 1, 2, 3 or 6 does nothing.
        if (payType != 1) {
            return;
        }
        //微信
        choiceReCharge = null;
        if (position == -1) {
            return;
        }
        ReChangeData reChangeData = reChangeAdapter.getItem(position);
        choiceReCharge = reChangeData;
        double realMoney = reChangeData.money;

        int setMealId = reChangeData.id;
        if (realMoney == 0) {
            realMoney = reChangeData.flag;
        }

        Map<String, Object> map = new HashMap<>();

        tempMoney = realMoney * 100;
        // The keys in the map choose the endpoint in getWxOrderInfo. Types other than 5 and 6 send
        // id, a rounded long amount and uid and go to the form endpoint; types 5 and 6 send
        // setMealId and go to the JSON endpoint. Rounding turns 9.99 into 999 rather than the raw
        // double product.
        if (choiceReCharge.type != 5 && choiceReCharge.type != 6) {
            map.put("id", setMealId);
            map.put("money", Math.round(realMoney * 100));
            map.put("uid", uid);
        } else {
            map.put("setMealId", setMealId);
            map.put("money", tempMoney);
        }

        // getWxCallBack hands the returned order data to the WeChat SDK.
        getWxOrderInfo(map, new WeakReference<>(getWxCallBack()).get());
    }

    //余额支付
    public void balancePay(Map<String, Object> map) {
        // The saved user supplies the uid appended to the endpoint URL, so without it no request
        // is made.
        if (UserService.getUserService().getSavedUser() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        // Posted as a JSON body; result 1 means success, and any other result shows the server's
        // message.
        XUtil.PostList(util.getUrl(R.string.url_balanceRecharge) + UserService.getUserService().getSavedUser().getUid(), JSON.toJSONString(map), new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity baseEntity = GsonUtils.fromJson(result, BaseEntity.class);
                if (baseEntity.getResult() == 1) {
                    ToastUtil.show("支付成功");
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Falls back to a fixed text when the exception has no message.
                ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : "支付失败");
            }
        });
    }

    //获取充值套餐
    public void dataFindSetMeal(HttpCallBack httpCallBack) {
        // Posts with no parameters and hands the raw response string to the callback unparsed;
        // onCreate does the parsing.
        XUtil.Post(util.getUrl(R.string.url_findSetMeal), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                httpCallBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                httpCallBack.onError(ex, isOnCallback);
            }
        });
    }

    //支付宝支付
    public void getAli(Map<String, Object> map, HttpCallBack back) {
        if (UserService.getUserService().getSavedUser() == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        // Sent as form parameters to the endpoint with the saved user's uid appended. A result of
        // 1 passes the ReAliPayInfo data to back.onSuccess, any other result goes to onFail, and a
        // null parsed entity calls neither.
        XUtil.Post(util.getUrl(R.string.url_prepayCompanyGenerateAli) + UserService.getUserService().getSavedUser().getUid(), map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                BaseEntity<ReAliPayInfo> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<ReAliPayInfo>>() {
                }.getType());
                if (baseEntity != null && baseEntity.getResult().equals(1)) {
                    back.onSuccess(baseEntity.getData());
                } else if (baseEntity != null) {
                    back.onFail(baseEntity.getResult(), baseEntity.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the message string is forwarded, and getAliCallback shows it as a toast.
                back.onError(ex.getMessage());
            }
        });
    }

    /**
     * Sends a WeChat order request and reports the parsed WxPayInfoData to back. Result 1 forwards
     * its data, anything else forwards the result code and message to onFail, and network errors
     * go to onError. If the map has a "setMealId" key, the JSON endpoint keyed by the saved user's
     * uid is used; otherwise the form endpoint receives the map as the caller built it.
     */
    public void getWxOrderInfo(Map<String, Object> map, HttpCallBack back) {
        MyCallBack<WxPayInfoData> callBack = new MyCallBack<WxPayInfoData>() {
            @Override
            public void onSuccess(WxPayInfoData data) {
                if ((data.getResult() == 1)) {
                    back.onSuccess(data.getData());
                } else {
                    back.onFail(data.getResult(), data.getMessage(), true);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                back.onError(ex, isOnCallback);
            }
        };
        // Only the JSON route needs the saved user; the form route relies on the uid already put
        // in the map.
        if (map.containsKey("setMealId")) {
            User currentUser = UserService.getUserService().getSavedUser();
            if (currentUser == null) {
                ToastUtils.showLong("获取用户数据异常，请先退出当前页然后再试试");
                return;
            }
            XUtil.PostList(util.getUrl(R.string.weixinRecharge) + currentUser.getUid(), JSON.toJSONString(map), callBack);
        } else {
            XUtil.Post(util.getUrl(R.string.prepayDriverGenerateWX), map, callBack);
        }
    }

    //微信回调
    private HttpCallBack getWxCallBack() {
        return new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {
                // Copies each server field into the SDK's PayReq one to one, without changing any
                // value.
                WxPayInfoData.DataBean wxPayInfo = (WxPayInfoData.DataBean) obj[0];
                PayReq req = new PayReq();
                req.appId = wxPayInfo.getAppid();
                req.partnerId = wxPayInfo.getPartnerid();
                req.prepayId = wxPayInfo.getPrepayid();
                req.packageValue = wxPayInfo.getPackageX();
                req.nonceStr = wxPayInfo.getNoncestr();
                req.timeStamp = wxPayInfo.getTimestamp();
                req.sign = wxPayInfo.getSign();

                // nonceStr and out_trade_no are saved in MMKV under these keys before the request
                // is sent.
                MMKV.defaultMMKV().putString("nonceStr", wxPayInfo.getNoncestr());
                MMKV.defaultMMKV().putString("out_trade_no", wxPayInfo.getOut_trade_no());
                // api must already be created and registered by initWeChatAPi; onDestroy detaches
                // and clears it.
                api.sendReq(req);
                KeyboardUtil.hideKeyboard(DriverReChangeActivity.this);
            }
        };
    }

    //初始化微信的api
    private void initWeChatAPi() {
        // Uses the application context rather than the activity, and registers the app id from
        // ApplicationConfig before any sendReq.
        api = WXAPIFactory.createWXAPI(CarApplication.getInstance(), null);
        api.registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    //获取余额回调
    private HttpCallBack getUserMoneyCallBack() {
        return new HttpCallBack() {
            @Override
            public void onError(final Object... obj) {
                if (obj != null && obj.length > 0) {
                    ToastUtil.show(obj[0].toString());
                }
            }

            @Override
            public void onSuccess(Object... obj) {
                UsersMoneyEnitiy usersMoneyEnitiy = new UsersMoneyEnitiy();
                // The balance reply arrives as a Gson LinkedTreeMap and is copied into a
                // UsersMoneyEnitiy by BeanPopulator.
                BeanPopulator.getObject((LinkedTreeMap) obj[0], usersMoneyEnitiy);

                // tempMoney is in hundredths of the meal amount; an available amount equal to it
                // passes.
                if (usersMoneyEnitiy.getAvailableMoney() < tempMoney) {
                    ToastUtil.show("可用余额不足");
                } else {
                    Intent intent = new Intent(DriverReChangeActivity.this, PasswordcheckActivity.class);
                    // Shows tempMoney divided by 100 through %s, e.g. 3000 prints as 30.0.
                    intent.putExtra("title", String.format("支付金额：%s元", tempMoney / 100));
                    intent.putExtra("title_message", "请输入支付密码");
                    intent.putExtra("type", 5);
                    // Request code 20 is matched in onActivityResult, where result code 5
                    // continues the balance payment.
                    DriverReChangeActivity.this.startActivityForResult(intent, 20);
                }
            }
        };
    }

    private HttpCallBack getAliCallback() {
        return new HttpCallBack() {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
                // Assumes the first argument is a String, as getAli passes ex.getMessage().
                if (obj.length > 0) ToastUtils.showLong((String) obj[0]);
            }

            @Override
            public void onSuccess(Object... obj) {
                if (obj != null && obj.length > 0) {
                    ReAliPayInfo reAliPayInfo = (ReAliPayInfo) obj[0];
                    // Passes the pay string, the order id and the current meal type to PayManager,
                    // which calls back around its order check. The loading dialog is shown before
                    // the check and reset on error or on success.
                    PayManager.getInstance().aliPay("", DriverReChangeActivity.this, reAliPayInfo.pay, reAliPayInfo.orderId, choiceReCharge.type, new PayManager.PayResultBack() {
                        @Override
                        public void beforeCheckOrder() {
                            // Created lazily and reused for later payments; onDestroy drops the
                            // reference.
                            if (loadingDialog == null) loadingDialog = new LoadingDialog(DriverReChangeActivity.this);
                            loadingDialog.show();
                        }

                        @Override
                        public void error(String errorMessage) {
                            ToastUtils.showLong(errorMessage);
                            if (loadingDialog != null) loadingDialog.reset();
                        }

                        @Override
                        public void orderSuccess(String message) {
                            ToastUtils.showLong("交易成功");
                            if (loadingDialog != null) loadingDialog.reset();
                        }
                    });
                }
            }
        };
    }

    //初始化底部支付方式菜单
    public void initPayBottom() {
        // Each piece of the menu is created only while its weak reference is null or cleared, so
        // repeated calls reuse live entries instead of adding them again.
        if (menuFragmentWeakRef == null || menuFragmentWeakRef.get() == null) {
            menuFragmentWeakRef = new WeakReference<>(new BottomMenuFragment());
        }
        if (weakRefMenuItemList == null || weakRefMenuItemList.get() == null) {
            weakRefMenuItemList = new WeakReference<>(new ArrayList<>());
        }
        //支付宝
        if (alipay == null || alipay.get() == null) {
            (alipay = new WeakReference<>(new MenuItemEntity())).get().setText("支 付 宝");
            // The resource id arguments in this method are passed through unchanged.
            alipay.get().setResourceID(2131230818);
            alipay.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            alipay.get().setMenuItemOnClickListener(new MenuItemClickListener(menuFragmentWeakRef.get(), alipay.get()) {
                @Override
                public void onClickMenuItem(View view, MenuItemEntity entity) {
                    // Each entry dismisses the menu first, then runs the same steps as the
                    // matching toPay branch, including the early return when nothing is selected.
                    menuFragmentWeakRef.get().dismiss();
                    if (position == -1) {
                        return;
                    }
                    choiceReCharge = reChangeAdapter.getItem(position);
                    double realMoney = choiceReCharge.money;
                    int setMealId = choiceReCharge.id;
                    if (realMoney == 0) {
                        realMoney = choiceReCharge.flag;
                    }
                    Map<String, Object> map = new HashMap<>();
                    tempMoney = realMoney * 100;
                    map.put("setMealId", setMealId);
                    map.put("money", tempMoney);
                    map.put("businessType", choiceReCharge.type);
                    map.put("httpToken", System.currentTimeMillis());
                    getAli(map, new WeakReference<>(getAliCallback()).get());
                }
            });
            // Items are appended in creation order, so the menu lists them in the order built
            // here.
            weakRefMenuItemList.get().add(alipay.get());
        }
        //微信
        if (weChat == null || weChat.get() == null) {
            (weChat = new WeakReference<>(new MenuItemEntity())).get().setText("微信支付");
            weChat.get().setResourceID(2131234811);
            weChat.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            weChat.get().setMenuItemOnClickListener(new MenuItemClickListener(menuFragmentWeakRef.get(), weChat.get()) {
                @Override
                public void onClickMenuItem(View view, MenuItemEntity entity) {
                    menuFragmentWeakRef.get().dismiss();
                    // Uses the same key choice as the WeChat branch of toPay: types 5 and 6 use
                    // setMealId and the JSON endpoint, and the rest use id, a rounded amount and
                    // uid.
                    choiceReCharge = null;
                    if (position == -1) {
                        return;
                    }
                    choiceReCharge = reChangeAdapter.getItem(position);
                    double realMoney = choiceReCharge.money;
                    int setMealId = choiceReCharge.id;
                    if (realMoney == 0) {
                        realMoney = choiceReCharge.flag;
                    }
                    Map<String, Object> map = new HashMap<>();
                    tempMoney = realMoney * 100;
                    if (choiceReCharge.type != 5 && choiceReCharge.type != 6) {
                        map.put("id", setMealId);
                        map.put("money", Math.round(realMoney * 100));
                        map.put("uid", uid);
                    } else {
                        map.put("setMealId", setMealId);
                        map.put("money", tempMoney);
                    }
                    getWxOrderInfo(map, new WeakReference<>(getWxCallBack()).get());
                }
            });
            weakRefMenuItemList.get().add(weChat.get());
        }
        //余额
        if (balance == null || balance.get() == null) {
            (balance = new WeakReference<>(new MenuItemEntity())).get().setText("余额支付");
            balance.get().setResourceID(2131231926);
            balance.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            balance.get().setMenuItemOnClickListener(new MenuItemClickListener(menuFragmentWeakRef.get(), balance.get()) {
                @Override
                public void onClickMenuItem(View view, MenuItemEntity entity) {
                    menuFragmentWeakRef.get().dismiss();
                    choiceReCharge = null;
                    if (position == -1) {
                        return;
                    }
                    choiceReCharge = reChangeAdapter.getItem(position);
                    // tempMoney is set before the type 6 check, so getUserMoneyCallBack has the
                    // amount when the balance arrives.
                    double realMoney = choiceReCharge.money == 0 ? choiceReCharge.flag : choiceReCharge.money;
                    tempMoney = realMoney * 100;
                    if (choiceReCharge.type == 6) {//判断是不是此套餐可以用余额支付的充值套餐
                        ToastUtil.show("此套餐不支持余额支付");
                        return;
                    }
                    UserService.getUserService().getUserMoney(DriverReChangeActivity.this, new WeakReference<>(getUserMoneyCallBack()).get());
                }
            });
            weakRefMenuItemList.get().add(balance.get());
        }
        //数字人民币
        if (currency == null || currency.get() == null) {
            (currency = new WeakReference<>(new MenuItemEntity())).get().setText("数字人民币");
            // Only the digital-currency entry carries a right-hand text and the left icon flag.
            currency.get().setTextRight("0手续费");
            currency.get().setLeftIcon(true);
            currency.get().setResourceID(2131231938);
            currency.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            currency.get().setMenuItemOnClickListener(new MenuItemClickListener(menuFragmentWeakRef.get(), currency.get()) {
                @Override
                public void onClickMenuItem(View view, MenuItemEntity entity) {
                    menuFragmentWeakRef.get().dismiss();
                    choiceReCharge = null;
                    if (position == -1) {
                        return;
                    }
                    choiceReCharge = reChangeAdapter.getItem(position);
                    int id = choiceReCharge.id;
                    Map<String, Object> map = new HashMap<>();
                    // Uses the same fixed cbdcChannel and channel values as the digital-currency
                    // branch of toPay; the reply goes to the shared bankCallBack.
                    map.put("cbdcChannel", 3);
                    map.put("channel", 6);
                    map.put("setMealId", id);
                    UserService.getUserService().getChinaBankOrderInfo(map, bankCallBack);
                }
            });
            weakRefMenuItemList.get().add(currency.get());
        }
        // The fragment receives the list object held by weakRefMenuItemList.
        menuFragmentWeakRef.get().setMenuItemEntities(weakRefMenuItemList.get());
    }

    /**
     * 支付密码页返回
     *
     * @param requestCode 20 支付密码页
     * @param resultCode  5 余额支付
     *                    1 设置支付密码
     * @param data        携带输入的密码 pwd
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5 from the password screen opened with request code 20 continues a balance
        // payment, and result code 1 creates a payment password instead. Any other pair is
        // ignored.
        if (requestCode == 20 && resultCode == 5) {
            //此处为余额支付回调
            if (choiceReCharge == null) return;

            // choiceReCharge was set by the balance branch before the password screen opened; the
            // amount uses flag when money is 0.
            int setMealId;
            double realMoney;
            realMoney = choiceReCharge.money;
            setMealId = choiceReCharge.id;
            if (realMoney == 0) {
                realMoney = choiceReCharge.flag;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("setMealId", setMealId);
            // Rounded to a long in hundredths, e.g. 12.5 becomes 1250. The same value is both sent
            // and signed.
            long money = Math.round(realMoney * 100);
            map.put("money", money);
            map.put("businessType", choiceReCharge.type);
            map.put("httpToken", System.currentTimeMillis());
            // The nonce is upper-cased and the timestamp is in whole seconds; both are sent and
            // also fed into createWithDrawSign with the entered password.
            String payNoncestr = XUtil.createNoncestr().toUpperCase();
            String payTimestamp = Long.toString(System.currentTimeMillis() / 1000);
            map.put("payNoncestr", payNoncestr);
            map.put("payTimestamp", payTimestamp);
            // The password is not put in the map; only its MD5 goes into the signed text.
            map.put("paySign", createWithDrawSign(payNoncestr, data.getStringExtra("pwd"), payTimestamp, choiceReCharge.type, setMealId, money));
            balancePay(map);
        } else if (requestCode == 20 && resultCode == 1) {
            // When the password is null or empty, the map stays empty and is still sent.
            String password = data.getStringExtra("pwd");
            Map<String, Object> map = new HashMap<>();
            if (!StringUtil.isNullOrEmpty(password)) {
                // Stored as the upper-case MD5 hex of the password, the same form
                // createWithDrawSign uses.
                map.put("payPassWord", MD5.md5(password).toUpperCase());
            }
            // 新增用户支付密码
            DriverService.getDriverService().createPayPassword(map, new WeakReference<>(new HttpCallBack(this) {
                @Override
                public void onError(final Object... obj) {
                    if (obj != null && obj.length > 0) {
                        ToastUtil.show(obj[0].toString());
                    }
                }

                @Override
                public void onSuccess(Object... obj) {
                    if (obj != null && obj.length > 0) {
                        // Shows the first object the service returns as text.
                        ToastUtil.show("" + obj[0]);
                    }
                }
            }).get());
        }
    }

    // 广告实例对象
    private AdView mRewardViewView = null;
    /**
     * Price reported by onAdReady and kept for onAdReward, which displays it and sends it to
     * rechargeAd.
     */
    private int myPrice = 0;

    /**
     * Dispatches by view id among the four views registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.record) {
            //充值记录
            startActivity(new Intent(DriverReChangeActivity.this, ReChangeRecordActivity.class));
        } else if (id == R.id.tips) {
            Intent intent = new Intent(DriverReChangeActivity.this, ElectronicInsuranceActivity.class);
            intent.putExtra("pdf_url", "privacy/hmc_user_protocol_2023-01.pdf?time=" + System.currentTimeMillis());
            intent.putExtra("insurance_number", "用户协议");
            intent.putExtra("title", "用户协议-承诺");
            startActivity(intent);
        } else if (id == R.id.txt_charge_description) {
            // The description dialog is created once and reused on later taps.
            if (warnDialog == null) {
                warnDialog = new UserWarnDialog(this);
            }
            warnDialog.showWithSingleButton("平台收费标准与承诺：10元/月，一年只涨一次价，每次调价涨0.5元，不乱收费不乱涨价，严格按照此承诺执行。\n当天充值至下个月的当天为一个充值周期，非自然月，随时充值即可。", "我知道了", 2131231739, dismissView -> warnDialog.dismiss());
        } else if (id == R.id.id_txt_price_desc) {
            // Does nothing when the ad switch is off; onCreate also hides this view in that case.
            if (!FunctionEnabledResp.isOpenADVideoSwitch()) {
                return;
            }
            try {
                // The scene id sent to the ad SDK is this view's resource id as text.
                int sceneId = v.getId();  // 先声明为int类型
                // Builds the request config with fixed ad type and slot values, then creates the
                // AdView; the listener below shows the video once it is ready.
                AdRequestConfig config = new AdRequestConfig.Builder()
                        .AdType(20151021)
                        .sceneId(String.valueOf(sceneId))  // 转换为String
                        .slotId("2324667")
                        .build();
                //声明实例对象
                mRewardViewView = new AdView(DriverReChangeActivity.this, config);
                //设置广告监听
                mRewardViewView.setRewardVideoListener(new RewardCallback() {

                    @Override
                    public void onAdClick(String poly_token) {
                        //广告被点击
                        Log.i(TAG, "广告被点击" + poly_token);
                    }

                    @Override
                    public void onAdClose() {
                        //广告关闭
                        Log.i(TAG, "广告关闭");
                    }

                    @Override
                    public void onAdFailed(String error_msg) {
                        //广告加载失败
                        Log.i(TAG, "广告加载失败" + error_msg);
                        ToastUtil.show("广告加载失败，请稍后再试");
                    }

                    @Override
                    public void onAdReady(int price) {
                        //广告准备就绪，可展示时展示并记录价格
                        if (mRewardViewView != null && mRewardViewView.isRewardVideoReady()) {
                            mRewardViewView.showRewardVideo(DriverReChangeActivity.this);
                            myPrice = price;
                        } else {
                            Log.i(TAG, "广告加载失败");
                        }
                    }

                    @Override
                    public void onAdReward() {
                        //获得奖励
                        Log.i(TAG, "视频播放完成，获得奖励");
                        // The price is divided by 100000 and shown with three decimals, e.g. 1234
                        // prints as 0.012.
                        Snackbar.make(binding.idTxtPriceDesc, String.format(Locale.CHINA, "感谢您助力台获得%s元经费,您获得取公员费奖励", String.format(Locale.CHINA, "%.3f", (double) myPrice / 100000)), Snackbar.LENGTH_SHORT).show();
                        // The raw price is sent as the money, not the divided value shown above.
                        rechargeAd(myPrice);
                    }

                    @Override
                    public void onAdShow(AdShowInfo renderInfo) {
                        Log.i(TAG, "广告展示" + renderInfo.toString());
                    }

                    @Override
                    public void onVideoCached() {
                        //广告视频缓存成功
                        Log.i(TAG, "广告缓存成功");
                    }

                    @Override
                    public void onVideoComplete() {
                        //视频播放完成
                        Log.i(TAG, "视频播放完成");
                    }

                });

            } catch (NoSuchMethodError e) {
                // NoSuchMethodError is an Error, not an Exception, so it needs its own catch to
                // keep an SDK mismatch from crashing the tap.
                Log.e(TAG, "广告SDK方法不兼容: " + e.getMessage(), e);
                ToastUtil.show("广告功能暂时不可用，请联系客服");
            } catch (Exception e) {
                Log.e(TAG, "加载激励视频广告失败: " + e.getMessage(), e);
                ToastUtil.show("广告加载异常，请稍后再试");
            }
        }
    }

    /**
     * Hides the recharge description banner on a delayed chain: message 1 schedules message 2
     * three seconds later, and message 2 sets the banner to GONE.
     */
    public static class MyHandler extends Handler {
        //弱引用
        WeakReference<DriverReChangeActivity> weakReference;

        public MyHandler(DriverReChangeActivity activity, Looper looper) {
            super(looper);
            // Keeps only a weak reference to the activity, so queued messages do not keep it
            // reachable.
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            DriverReChangeActivity webActivity = weakReference.get();
            switch (msg.what) {
                case 1:
                    Message message = Message.obtain();
                    message.what = 2;
                    // Posts through the static mHandler, the instance onCreate installed.
                    mHandler.sendMessageDelayed(message, 3000);
                    break;
                case 2:
                    //隐藏
                    webActivity.binding.txtRechargedDesc.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Sets up the binding, click listeners and the set-meal list, fetches the meals, registers
     * WeChat, shows the activity banner if enabled, starts the banner timer and binds the
     * throttled submit button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverRechangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        util = new MyHttpUtil();
        binding.record.setOnClickListener(this);
        binding.txtChargeDescription.setOnClickListener(this);
        binding.tips.setOnClickListener(this);
        binding.idTxtPriceDesc.setOnClickListener(this);

        Intent intent = getIntent();
        uid = intent.getIntExtra("uid", 0);
        InitRecyclerView();
        dataFindSetMeal(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {
                if (obj != null && obj.length > 0) {
                    String result = obj[0].toString();
                    BaseEntity<List<ReChangeData>> datas = GsonUtils.fromJson(result, new TypeToken<BaseEntity<List<ReChangeData>>>() {
                    }.getType());
                    if (datas.getResult().equals(1)) {
                        List<ReChangeData> l = datas.getData();
                        for (ReChangeData r : l) {
                            // Meals of type 0 lasting more than 12 months are retyped to 7 before
                            // display: a 13-month type 0 meal becomes type 7, while a 12-month one
                            // stays 0.
                            if (r.type == 0 && r.months > 12) {
                                r.type = 7;
                            }
                        }
                        list.addAll(l);
                        // The start index is the list size before the add, e.g. an empty list plus
                        // 4 new meals inserts at 0 with count 4.
                        reChangeAdapter.notifyItemRangeInserted(list.size() - l.size(), l.size());
                    } else {
                        // Shown when the result is not 1, and the list stays as it was.
                        Snackbar.make(binding.record, "获取充值套餐失败", Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        }).get());
        binding.imgFoundReturn.setOnClickListener(v -> finish());

        initWeChatAPi();
        //充值活动说明
        if (MMKV.defaultMMKV().getBoolean("recharge_activity", false)) {
            // Banner text and visibility come from MMKV keys, and the text is empty when the
            // description key is absent.
            binding.txtRechargedDesc.setText(MMKV.defaultMMKV().getString("recharge_activity_desc", ""));
            binding.txtRechargedDesc.setVisibility(View.VISIBLE);
        }
        //初始化handler
        mHandler = new MyHandler(this, getMainLooper());
        Message message = Message.obtain();
        message.what = 1;
        // Message 1 after 2 seconds, then message 2 after 3 more, hides the banner about 5 seconds
        // after creation.
        mHandler.sendMessageDelayed(message, 2000);

        //防抖动
        compositeDisposable.add(RxView.clicks(binding.focusComSub).throttleFirst(2, TimeUnit.SECONDS).subscribe(
                it -> {
                    // throttleFirst passes the first click and drops others for the next 2
                    // seconds, so a double tap submits once.
                    submitRecharge();
                }));
        binding.idTxtPriceDesc.setVisibility(FunctionEnabledResp.isOpenADVideoSwitch() ? View.VISIBLE : View.GONE);
    }

    private UserWarnDialog warnDialog;

    @Override
    public void onDestroy() {
        // The WeChat API is detached and cleared, so no later sendReq can use it.
        if (api != null) {
            api.detach();
            api = null;
        }
        weakRefMenuItemList = null;
        menuFragmentWeakRef = null;
        currency = null;
        balance = null;
        alipay = null;
        weChat = null;
        loadingDialog = null;
        // Removing all callbacks and messages stops a pending hide from running after destruction;
        // the static field is then cleared.
        if (mHandler != null) {
            mHandler.removeMessages(1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        binding = null;
        // Disposing ends the submit-button subscription before super.onDestroy runs.
        compositeDisposable.dispose();
        super.onDestroy();
    }


    /**
     * 广告充值接口
     */
    public void rechargeAd(int money) {
        // Sends the ad price as money with a fixed setMealId; both outcomes are only logged, and
        // nothing is shown to the user.
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("setMealId", 9999);
        UserService.getUserService().rechargeByAd(map, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                Log.e(TAG, "充值失败" + objects[0].toString());
            }

            @Override
            public void onSuccess(Object... objects) {
                Log.i(TAG, "充值成功" + money);
            }
        }).get());
    }
}
