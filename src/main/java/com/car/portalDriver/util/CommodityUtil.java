/*
 * Bridges an embedded web page and native Android screens. The page calls the @JavascriptInterface
 * methods with a JSON-like argument and a CompletionHandler, and each method answers through that
 * handler. The navigation calls act only when the held activity is a ShoppingActivity, and they
 * move to the UI thread before starting another activity. Payment starts in directPay or in
 * myPreOrder. myPreOrder checks the page's token and uid against the saved user, asks the server
 * whether the order is valid and shows a PayDialog; the chosen channel then goes to payByChannel,
 * which leads to weChatPay, payByAliPay or a server-side wallet order. The activity is held
 * weakly, and the WeChat API handle, loading dialog and last OrderValid are fields shared across
 * these calls.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.InsuranceRecordActivity;
import com.car.portalDriver.activity.PostAddressActivity;
import com.car.portalDriver.activity.ShoppingActivity;
import com.car.portalDriver.activity.WebAty;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.AddressEntity;
import com.car.portalDriver.entity.AppDto;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PageEntity;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.event.BalancePayEvent;
import com.car.portalDriver.entity.order.AlipayPayApplyVo;
import com.car.portalDriver.entity.order.OrderTypeEnum;
import com.car.portalDriver.entity.order.PayChannelEnum;
import com.car.portalDriver.entity.order.PayData;
import com.car.portalDriver.entity.order.PhoneOSType;
import com.car.portalDriver.entity.order.WeiXinPayApplyVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.DealsService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.PayManager;
import com.car.portalDriver.service.UserService;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import wendu.dsbridge.CompletionHandler;

/**
 * H5与Android原生交互
 */
public class CommodityUtil extends DefaultHandler {

    /**
     * Held weakly so this bridge does not keep a finished activity alive; every use calls get() at
     * the moment it needs the activity.
     */
    private final WeakReference<Activity> mActivity;
    private final ActivityResultLauncher<Intent> launcher;
    protected MyHttpUtil util;
    private final int REQUEST_BALANCE = 20;

    /**
     * Created on the first Alipay order check and reused after that; reset() is called on it after
     * both success and error.
     */
    private LoadingDialog loadingDialog;

    private int price;

    /**
     * Weak view of wxApi, rebuilt on each registerWxApi call; weChatPay's server reply sends its
     * PayReq through this.
     */
    private WeakReference<IWXAPI> api;

    /**
     * Strong reference that keeps the object behind api reachable between registration and the
     * server's pay reply.
     */
    private IWXAPI wxApi;

    /**
     * Last order-validity reply from myPreOrder, overwritten by each successful check.
     */
    private OrderValid orderValid;


    public CommodityUtil(Activity context, ActivityResultLauncher launcher) {
        this.mActivity = new WeakReference<>(context);
        this.launcher = launcher;
    }

    /**
     * h5端关闭页面
     */
    @JavascriptInterface
    public void closeWindow(Object object, CompletionHandler<String> asynCallBack) {
        // Finishes the host activity first, so the page gets its completion only after the finish
        // request.
        mActivity.get().finish();
        asynCallBack.complete();
    }

    @JavascriptInterface
    public void containerTitle(Object object, CompletionHandler<String> asynCallBack) {
        try {
            if (object != null) {
                // Only a ShoppingActivity has initTool; other hosts skip the title change but
                // still receive "success".
                if (mActivity.get() instanceof ShoppingActivity) {
                    // Posted to the UI thread because JavaScript interface calls arrive off the
                    // main thread, while the toolbar is a view.
                    ViewUtils.runOnUiThread(() -> initToolbar(object));
                }
            }
        } catch (Exception e) {

        }
        // Replies "success" even when the title was not applied or an exception was caught above.
        asynCallBack.complete("success");
    }

    /**
     * Casts without a check; containerTitle calls it only after its instanceof ShoppingActivity
     * test.
     */
    public final void initToolbar(Object object) {
        ((ShoppingActivity)mActivity.get()).initTool(object.toString());
    }


    /**
     * 由h5端调用事件跳转页面
     *
     * @param object       跳转页面对应的地址
     */
    @JavascriptInterface
    public void jumpNextPage(Object object, CompletionHandler<String> asynCallBack) {
        try {
            if (mActivity.get() instanceof ShoppingActivity) {
                // The argument's toString() becomes the pageUrl extra of a new ShoppingActivity.
                ViewUtils.runOnUiThread(() -> openShoppingPage(object));
            }
        } catch (Exception e) {

        }
        asynCallBack.complete("success");
    }

    /**
     * 跳转到订单记录页面
     */
    @JavascriptInterface
    public void jumpRecord(Object object, CompletionHandler<String> asynCallBack) {
        try {
            if (mActivity.get() instanceof ShoppingActivity) {
                ViewUtils.runOnUiThread(() -> openInsuranceRecord());
            }
        } catch (Exception e) {

        }
        asynCallBack.complete("success");
    }



    /**
     * 原生端获取token和uid
     */
    @JavascriptInterface
    public void getToken(Object object, CompletionHandler<String> asynCallBack) {
        // Reads the saved user on each call and replies with a JSON text holding its token and
        // uid.
        User user = UserService.getUserService().getSavedUser();
        JSONObject paramJson = new JSONObject();
        paramJson.put("token", user.getToken());
        paramJson.put("uid", user.getUid());
        asynCallBack.complete(paramJson.toString());
    }

    /**
     * 购买基本购买流程
     */
    @JavascriptInterface
    public void directPay(Object object, CompletionHandler<String> asynCallBack) {
        // object must be JSON text. Its payType picks the route: "wx" goes to WeChat, any other
        // value goes to Alipay, and a missing key replies errorCode "-1" with no request.
        JSONObject jsonObject = JSONObject.parseObject(object.toString());
        JSONObject jsonObject1 = new JSONObject();
        if (jsonObject.containsKey("payType")) {
            User user = UserService.getUserService().getSavedUser();
            if ("wx".equals(jsonObject.getString("payType"))) {
                // Registers the activity with EventBus at most once; EventBus throws when the same
                // subscriber registers twice.
                if (!EventBus.getDefault().isRegistered(mActivity.get())) {
                    EventBus.getDefault().register(mActivity.get());
                }
                registerWxApi(mActivity.get());
                weChatPay(jsonObject);
            } else {
                payByAliPay(user, jsonObject, new WeakReference<HttpCallBack>(createAliPayCallBack()).get());
            }
            // The reply only says that payment was started; the outcome comes later through the
            // server and SDK callbacks.
            jsonObject1.put("msg", "已发起支付");
            jsonObject1.put("errorCode", "1");
            asynCallBack.complete(jsonObject1.toString());
        } else {
            jsonObject1.put("msg", "支付方式代码无效");
            jsonObject1.put("errorCode", "-1");
            asynCallBack.complete(jsonObject1.toString());
        }
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // Gives the same token and uid reply as getToken, for pages that use the JsBridge handler
        // protocol instead of dsbridge.
        User user = UserService.getUserService().getSavedUser();
        JSONObject paramJson = new JSONObject();
        paramJson.put("token", user.getToken());
        paramJson.put("uid", user.getUid());
        function.onCallBack(paramJson.toString());
    }







    /**
     * 根据token和Uid判断token是否有效
     */
    public final boolean isTokenValid(String token, int uid) {
        // Valid only when both uid and token match the saved user; TextUtils.equals treats two
        // nulls as equal. Example: saved uid 42 with token "t" accepts ("t", 42) but rejects ("t",
        // 0).
        User entity = UserService.getUserService().getSavedUser();
        return entity.getUid().intValue() == uid && TextUtils.equals(entity.getToken(), token) ? true : false;
    }














    /**
     * 阿里支付回调
     */
    public final HttpCallBack createAliPayCallBack() {
        // The returned callback expects objects[0] to be the AlipayPayApplyVo that payByAliPay
        // passes on, and hands its pay string and order id to PayManager.
        return new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                if (objects != null && objects.length > 0) {
                    AlipayPayApplyVo alipayPayApplyVo = (AlipayPayApplyVo) objects[0];
                    // The order is tagged with the cash-pledge order type code, and PayManager
                    // reports back through the three methods below.
                    PayManager.getInstance().aliPay("", mActivity.get(), alipayPayApplyVo.getPay(), alipayPayApplyVo.getOrderId(), OrderTypeEnum.ORDER_CASH_PLEDGE.getCode(), new PayManager.PayResultBack() {
                        @Override
                        public void beforeCheckOrder() {
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingDialog(mActivity.get());
                            }
                            loadingDialog.show();
                        }

                        @Override
                        public void orderSuccess(String out_trade_no) {
                            ToastUtils.showLong("交易成功");
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.reset();
                            }

                            // An event is posted only on success; the error path shows a toast and
                            // hides the dialog, with no event.
                            EventBus.getDefault().post(new BalancePayEvent());

                        }

                        @Override
                        public void error(String msg) {
                            ToastUtils.showLong(msg);
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.reset();
                            }

                        }
                    });
                }
            }

            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                // objects[0] is shown as a String message when present.
                if (objects.length > 0) {
                    String msg = (String) objects[0];
                    ToastUtils.showLong(msg);
                }
            }

        };
    }


    /**
     * 注册微信支付api
     */
    public final void registerWxApi(Context context) {
        // Creates a new WeChat API instance on each call and registers it with the configured app
        // id; weChatPay needs this first because its reply uses api.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        api = new WeakReference<>(wxApi);
        api.get().registerApp(ApplicationConfig.getIntance().getWxAppId());
    }

    /**
     * 微信支付
     */
    public final void weChatPay(JSONObject jsonObject) {
        Map<String, Object> data = new HashMap<>();
        // The page JSON is bound to AppDto, and then OS type and channel are set here, replacing
        // whatever the page sent for them.
        AppDto appDto = JSON.parseObject(jsonObject.toString(), AppDto.class);
        appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
        appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_WX.getCode());
        data.put("appDto", appDto);
        // Every page key is also copied to the top level of the request next to appDto, so a page
        // key named appDto would replace the built one.
        for (String fString : jsonObject.keySet()) {
            data.put(fString, jsonObject.get(fString));
        }
        DealsService.getDealsService()
                .unionOrderPay(data, new WeakReference<HttpCallBack>(new HttpCallBack(CarApplication.getInstance()) {
                    @Override
                    public void onSuccess(Object... objects) {
                        BaseEntity baseEntity = (BaseEntity) objects[0];
                        // A result of 1 carries the prepay data; any other value shows the
                        // server's message instead.
                        if (baseEntity.getResult() == 1) {
                            WeiXinPayApplyVo weiXinPayApplyVo = ((PayData) baseEntity.getData()).getWeiXinPayApplyVo();
                            PayReq req = new PayReq();
                            req.appId = weiXinPayApplyVo.getAppid();
                            req.partnerId = weiXinPayApplyVo.getPartnerid();
                            req.prepayId = weiXinPayApplyVo.getPrepayid();
                            req.packageValue = weiXinPayApplyVo.getPackageX();
                            req.nonceStr = weiXinPayApplyVo.getNoncestr();
                            // PayReq takes the timestamp as text, so the numeric value is
                            // converted.
                            req.timeStamp = Long.toString(weiXinPayApplyVo.getTimestamp());
                            req.sign = weiXinPayApplyVo.getSign();
                            // nonceStr and out_trade_no are saved in the default MMKV store, so
                            // they outlast this callback.
                            MMKV.defaultMMKV().putString("nonceStr", weiXinPayApplyVo.getNoncestr());
                            MMKV.defaultMMKV().putString("out_trade_no", weiXinPayApplyVo.getOut_trade_no());
                            // Uses the api set by registerWxApi; sendReq passes the signed request
                            // to the WeChat SDK.
                            api.get().sendReq(req);
                            KeyboardUtil.hideKeyboard(mActivity.get());
                        } else {
                            ToastUtil.show(baseEntity.getMessage());
                        }
                    }
                }).get());
    }

    public final void payByAliPay(User user, JSONObject jsonObject, HttpCallBack callBack) {
        // A null saved user stops here with a toast and sends no request.
        if (user == null) {
            ToastUtils.showLong("数据异常，请先退出当前页然后再试试");
            return;
        }
        // Built the same way as in weChatPay, but with the Alipay channel code.
        AppDto appDto = JSON.parseObject(jsonObject.toString(), AppDto.class);
        appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
        appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_ALI.getCode());
        Map<String, Object> data = new HashMap<>();
        data.put("appDto", appDto);
        for (String fString : jsonObject.keySet()) {
            data.put(fString, jsonObject.get(fString));
        }
        DealsService.getDealsService()
                .unionOrderPay(data, new WeakReference<HttpCallBack>(new HttpCallBack(CarApplication.getInstance()) {
                    @Override
                    public void onSuccess(Object... objects) {
                        BaseEntity baseEntity = (BaseEntity) objects[0];
                        // On result 1 the AlipayPayApplyVo is wrapped in a one-element array, the
                        // shape that createAliPayCallBack reads.
                        if (baseEntity.getResult() == 1) {
                            Object[] objects1 = new Object[1];
                            objects1[0] = ((PayData) baseEntity.getData()).getAlipayPayApplyVo();
                            callBack.onSuccess(objects1);
                        } else {
                            ToastUtil.show(baseEntity.getMessage());
                        }
                    }
                }).get());
    }

    /**
     * h5端调用原生校验订单有效性，有效时弹出支付方式选择框
     */
    @JavascriptInterface
    public void myPreOrder(Object jsonObject, CompletionHandler<String> asynCallBack) {
        // All page fields are forwarded as request parameters; token and uid are also taken out
        // for the local check.
        JSONObject object = JSONObject.parseObject(jsonObject.toString());
        Map<String, Object> mapParam = new HashMap<>();
        for (String fString : object.keySet()) {
            mapParam.put(fString, object.get(fString));
        }
        String token = object.containsKey("token") ? object.getString("token") : "";
        // A missing token defaults to an empty string and a missing uid to 0, and these pass
        // isTokenValid only if the saved user has the same values.
        int uid = object.containsKey("uid") ? object.getIntValue("uid") : 0;
        if (isTokenValid(token, uid)) {
            DriverService.getDriverService().orderValid(
                    uid,
                    mapParam,
                    new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... objects) {
                            // Stored in the field and passed on, and then the pay dialog is built
                            // from this reply.
                            orderValid = (OrderValid) objects[0];
                            showPayDialog(orderValid, object);
                        }
                    }).get()
            );
            // Replies "success" as soon as the check request is sent, before the server answers;
            // "fail" means the token check failed and nothing was sent.
            asynCallBack.complete("success");
        } else {
            asynCallBack.complete("fail");
        }
    }

    /**
     * h5调用原生创建地址
     */
    @JavascriptInterface
    public void newAddress(Object object, CompletionHandler<String> asynCallBack) {
        try {
            if (mActivity.get() instanceof ShoppingActivity) {
                ViewUtils.runOnUiThread(() -> openPostAddress());
            }
        } catch (Exception e) {

        }
        asynCallBack.complete("success");
    }

    public final void onPayChannelSelected(PayDialog payDialog, OrderValid orderValid, JSONObject jsonObject, int e) {
        payDialog.dismiss();
        // e is the index the dialog reported in the order's pay channel list.
        PayChannels channels = orderValid.getPayChannels().get(e);
        double fee = 0.00;
        // The fee is divided by 100 only when positive; for example 250 becomes 2.5, while 0 or a
        // negative fee stays 0.00.
        if (channels.getFee() > 0) {
            fee = channels.getFee() / 100.00;
        }
        // The channel code is parsed from text, so a non-numeric code throws NumberFormatException
        // here.
        payByChannel(Integer.parseInt(channels.getChannel()),
                orderValid.getOrderMoney(),
                fee,
                jsonObject);
    }

    /**
     * 弹出支付方式选择框
     */
    public final void showPayDialog(OrderValid orderValid, JSONObject jsonObject) {
        // The dialog lists orderValid's channels, and its listener reports the index of the chosen
        // one.
        PayDialog payDialog = new PayDialog(mActivity.get(), R.style.res_0x7f1204c8, orderValid);
        // The lambda captures this dialog, order and page JSON, so the selection runs with the
        // same data the dialog was built from.
        payDialog.setPayChannelListener(e -> onPayChannelSelected(payDialog, orderValid, jsonObject, e));
        payDialog.show();
    }

    /**
     * 跳转到新建地址页面
     */
    public final void openPostAddress() {
        Intent intent = new Intent(mActivity.get(), PostAddressActivity.class);
        mActivity.get().startActivity(intent);
    }

    /**
     * 跳转到购物加载页面
     */
    public final void openShoppingPage(Object object) {
        Intent intent = new Intent(mActivity.get(), ShoppingActivity.class);
        intent.putExtra("pageType", "shopping");
        intent.putExtra("pageUrl", object.toString());
        mActivity.get().startActivity(intent);
    }

    public final void openInsuranceRecord() {
        Intent intent = new Intent(mActivity.get(), InsuranceRecordActivity.class);
        mActivity.get().startActivity(intent);
    }

    /**
     * 原生端调用 获取用户地址接口
     */
    @JavascriptInterface
    public void listAddress(Object obj, CompletionHandler<String> handler) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // The paging values are fixed, so every call asks for the same single page.
        PageEntity pageEntity = new PageEntity(50, 0);
        requestParams.put("page", pageEntity);
        DriverService.getDriverService().findAddressList(requestParams, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onFail(int code, String msg, boolean ext) {
                // Both failure paths reply "-1", so the page has one failure value to check.
                handler.complete("-1");
            }

            @Override
            public void onError(Object... objects) {
                handler.complete("-1");
            }

            @Override
            public void onSuccess(Object... objects) {
                if (objects != null) {
                    // objects[0] is parsed as JSON text into a BaseEntity of AddressEntity list,
                    // and only its data list goes back to the page as JSON.
                    BaseEntity<List<AddressEntity>> baseEntity = GsonUtils.fromJson(objects[0].toString(),
                            new TypeToken<BaseEntity<List<AddressEntity>>>() {
                            }.getType());
                    handler.complete(GsonUtils.toJson(baseEntity.getData()));
                }
            }
        }).get());
    }




    /**
     * Codes 1, 2 and 6 start WeChat, Alipay and a server-side wallet payment; any other code does
     * nothing.
     */
    public final void payByChannel(int payChannel, int orderMoney, double useBean, JSONObject jsonObject) {
        User user = UserService.getUserService().getSavedUser();
        switch (payChannel) {

            // Same steps as the "wx" route of directPay: EventBus registration, API registration,
            // then the server order.
            case 1: {
                // 微信支付
                if (!EventBus.getDefault().isRegistered(mActivity.get())) {
                    EventBus.getDefault().register(mActivity.get());
                }
                registerWxApi(mActivity.get());
                weChatPay(jsonObject);
            }
            break;
            case 2: {
                payByAliPay(user, jsonObject, new WeakReference<HttpCallBack>(createAliPayCallBack()).get());
            }
            break;

            case 6: {
                //调用数字人民币支付
                Map<String, Object> data = new HashMap<>();
                // Unlike the other routes, AppDto is built fresh with the mall order type, and the
                // whole page JSON goes under mallOrderDownDto instead of being spread into the
                // request.
                AppDto appDto = new AppDto();
                appDto.setAppSysType(PhoneOSType.ANDROID.getCode());
                appDto.setOrderType(OrderTypeEnum.ORDER_CASH_MALL.getCode());
                appDto.setPayChannel(PayChannelEnum.PAY_CHANNEL_CDBC.getCode());
                data.put("appDto", appDto);
                data.put("mallOrderDownDto", jsonObject);
                DealsService.getDealsService()
                        .unionOrderPay(data, new WeakReference<HttpCallBack>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... objects) {
                                BaseEntity baseEntity = (BaseEntity) objects[0];
                                if (baseEntity.getResult() == 1) {
                                    // A bindCbdc of 1 opens the payment page at once; any other
                                    // value asks the user first.
                                    int bindCbdc = ((PayData) baseEntity.getData()).getCbdcPayApplyVo().getBindCbdc();
                                    if (bindCbdc == 1) {
                                        //已开通
                                        if (!MMKV.defaultMMKV().contains("user_has_open")) {
                                            MMKV.defaultMMKV().putInt("user_has_open", ((PayData) baseEntity.getData()).getCbdcPayApplyVo().getBindCbdc());
                                        }
                                        ToastUtil.show(baseEntity.getMessage());
                                        String url = ((PayData) baseEntity.getData()).getCbdcPayApplyVo().getCbdcH5Url();
                                        // The "=callback" placeholder in the returned URL is
                                        // replaced by the app's numbercurrency scheme link before
                                        // the page opens.
                                        url = url.replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                        WebAty.start(mActivity.get(), "数字货币", url);
                                    } else {
                                        //没有开通
                                        UserWarnDialog userWarnDialog = new UserWarnDialog(mActivity.get());
                                        // The first button opens the same payment page as the
                                        // already-opened case; the second leads to a consent
                                        // dialog.
                                        userWarnDialog.showWithTwoButtons("温馨提示", "请问您是否已经开通中国银行数字人民币子钱包",
                                                "已经开通", "没有开通", view -> {
                                                    userWarnDialog.dismiss();
                                                    String url = ((PayData) baseEntity.getData()).getCbdcPayApplyVo().getCbdcH5Url();
                                                    url = url.replace("=callback", "=numbercurrency://com.portalwebdriver.insurance/Record/");
                                                    WebAty.start(mActivity.get(), "数字货币", url);
                                                }, view -> {
                                                    userWarnDialog.dismiss();
                                                    UserWarnDialog userGoRegister = new UserWarnDialog(mActivity.get());
                                                    // Refusing shows only a toast; agreeing opens the
                                                    // registration URL from FunctionEnabledResp.
                                                    userGoRegister.showWithTwoButtons("数字人民币开通", "是否同意向中国银行海南分行发送你的姓名、手机号码和身份证号，用于注册数字人民币货币子钱包？",
                                                            "拒绝", "同意", (view1 -> {
                                                                //点击拒绝
                                                                userGoRegister.dismiss();
                                                                ToastUtil.show("您已经拒绝的开通数字人民币，请选择其它方式支付");
                                                            }), view1 -> {
                                                                //注册数字货币子钱包
                                                                userGoRegister.dismiss();
                                                                String url = FunctionEnabledResp.getCbdcRegisterUrl();
                                                                WebAty.start(mActivity.get(), "数字货币", url);
                                                            });
                                                });
                                    }
                                } else {
                                    ToastUtil.show(baseEntity.getMessage());
                                }
                            }
                        }).get());
            }
            break;
        }
    }


}
