/*
 * Handles a user who arrives from a partner app: it shows the phone number from the launch intent
 * and logs that number in through WeChat authorization. A register tap checks two checkboxes,
 * initialises the SDK, registers a broadcast receiver and sends a WeChat auth request. The
 * receiver takes the returned code, unregisters itself and calls authFinished, which posts the
 * code with phone, otherToken and partnerId to the login service. On success the user is saved to
 * UserService and MMKV and a partner-bind check runs; either outcome of that check opens
 * MainActivity. onDestroy releases the receiver and the WeChat API object if they are still held.
 */
package com.car.portalDriver.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityRegisterByOutBinding;
import com.car.portalDriver.dialog.ReadProtocolDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.PartnerService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.PhoneNumberUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class RegisterByOutActivity extends RetriveBaseactivity implements ReadProtocolDialog.OnDialogListener {
    private String phone;
    /**
     * Set to true once MainActivity is opened, and authFinished returns early while it is true;
     * failure branches reset it to false. Because it is volatile, writes made in callbacks are
     * seen by later reads.
     */
    private volatile boolean isLogin;
    private String otherToken;
    private int goodsId;
    private String partnerId;
    private MaterialDialog dialog;
    /**
     * True while receiver is registered; it is checked together with receiver so that registering
     * and unregistering each happen at most once per round.
     */
    private boolean hasRegister = false;
    private IWXAPI iwxapi;
    private ActivityRegisterByOutBinding binding;
    private WeakReference<ReadProtocolDialog> readProtocolDialogWeakReference;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private WeakReference<WxAuthFinishReceiver> receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterByOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setClickListener(this::myClick);
        String partnerName = getIntent().getStringExtra("partnerName");
        // Falls back to a fixed welcome title when the intent carries no partnerName extra.
        binding.txtTitle.setText(partnerName == null ? "欢迎新用户" : partnerName);
        this.phone = getIntent().getStringExtra("phone");
        this.otherToken = getIntent().getStringExtra("otherToken");
        // goodsId is 0 when the extra is absent.
        this.goodsId = getIntent().getIntExtra("goodsId", 0);
        this.partnerId = getIntent().getStringExtra("partnerId");
        binding.txtUser.setText(PhoneNumberUtil.format(phone));
    }

    /**
     * Returns true when boxOk is checked. Otherwise it shows ReadProtocolDialog for the given
     * status and returns false, so a caller should go on only on true; the dialog is not added
     * once the activity is destroyed.
     */
    private boolean checkedAgree(int status) {
        if (binding.boxOk.isChecked()) {
            return true;
        }
        readProtocolDialogWeakReference = new WeakReference<>(ReadProtocolDialog.newInstance(status));
        readProtocolDialogWeakReference.get().setOnDialogListener(this);
        if (!readProtocolDialogWeakReference.get().isAdded() && !isDestroyed()) {
            getSupportFragmentManager().beginTransaction().add(readProtocolDialogWeakReference.get(), "LoginActivity").commitAllowingStateLoss();
        }
        return false;
    }

    private void myClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_register) {  //注册并登录
            registerAndLogin();
        } else if (id == R.id.txt_back) {
            finish();
        } else if (id == R.id.txt_service) {
            // Both links open PrivacyPolicyWebActivity and differ only in the pageType extra,
            // service or privacy.
            Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "service");
            startActivity(intent);
        } else if (id == R.id.txt_privacy) {
            Intent intent = new Intent(this, PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "privacy");
            startActivity(intent);
        }

    }

    private void registerAndLogin() {
        // txtFirstRegister must be checked first; if it is not, a toast asks the user to tick it
        // and nothing else happens.
        if (!binding.txtFirstRegister.isChecked()) {
            ToastUtil.show("请勾选：首次注册货满车或选已经有帐号直接登录");
            return;
        }
        // 不设置signkey
        XUtil.setSignNull(true);
        // The agreement box is checked only inside initSDK's success callback, and WeChat
        // authorization starts only if it is checked; otherwise a Snackbar asks for agreement.
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                if (binding.boxOk.isChecked()) {
                    wxAuthorizationLogin();
                } else {
                    Snackbar.make(binding.boxOk, "请同意用户协议", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Called by WxAuthFinishReceiver with the code WeChat returned. It shows the progress dialog,
     * builds the request with typeStep 1 and the intent values, and posts it unless a login has
     * already completed.
     */
    private void authFinished(String code) {
        // 腾讯微信验证通过；根据手机号再向后台验证授权
        onshow(true);
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("typeStep", "1");
        map.put("phone", phone);
        map.put("otherToken", otherToken);
        map.put("partnerId", partnerId);
        if (isLogin) {
            return;
        }
        // A result of 1 means logged in, -1 means authorization failed, and any other value shows
        // the server's message; every callback closes the progress dialog first.
        UserService.getUserService().wechatLogin(map, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... objs) {
                onshow(false);
                ToastUtil.show("操作失败，请检查网络001");
                super.onError(objs);
            }

            @Override
            public void onSuccess(Object... objs) {
                onshow(false);
                if (objs != null && objs.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) objs[0];
                    switch (baseEntity.getResult()) {
                        case 1://登陆成功
                            User user = new User();
                            // Copies the map-shaped data into a User, marks its login type as wx,
                            // replaces any stored user, and mirrors the user to MMKV as JSON along
                            // with its auth state.
                            BeanPopulator.getObject((LinkedTreeMap) baseEntity.getData(), user);
                            user.setLoginType("wx");
                            UserService.getUserService().clearSaveUser();
                            UserService.getUserService().saveLoginUser(user);
                            MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                            MMKV.defaultMMKV().putInt("user_auth_state", user.getAuth());
                            Log.i("login------------", "login user saved");
                            Map<String, Object> bindMap = new HashMap<>();
                            bindMap.put("partnerId", partnerId);
                            bindMap.put("phone", phone);
                            bindMap.put("token", otherToken);
                            bindMap.put("uid", user.getUid());
                            // Reports the partner-app binding, sending otherToken under the key
                            // token together with the uid. Both outcomes open MainActivity with
                            // the login's counts, so a failed bind check does not block the login.
                            PartnerService.getPartnerService().checkOtherAppBind(bindMap, new HttpCallBack() {
                                @Override
                                public void onError(Object... objs) {
                                    openMainActivity(baseEntity.getCounts());
                                }

                                @Override
                                public void onSuccess(Object... objs) {
                                    openMainActivity(baseEntity.getCounts());
                                }
                            });
                            break;
                        case -1:
                            ToastUtil.show("授权失败！请重试");
                            break;
                        default:
                            ToastUtil.show(baseEntity.getMessage());
                            isLogin = false;
                            break;
                    }
                } else {
                    ToastUtil.show("登录失败，可能网络异常");
                    isLogin = false;
                }
            }

            @Override
            public void onFail(int result, String failMsg, boolean isBuild) {
                onshow(false);
                isLogin = false;
                super.onFail(result, failMsg, isBuild);
            }
        }).get());
    }


    /**
     * Passing false, or passing true while the activity is finishing, dismisses and clears any
     * dialog; passing true otherwise shows an indeterminate progress dialog.
     */
    private void onshow(boolean isOnshow) {
        if (!isOnshow || isFinishing()) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        } else {
            dialog = new MaterialDialog.Builder(RegisterByOutActivity.this)
                    .title("登陆中")
                    .content("请稍后...")
                    .progress(true, 0)
                    .show();
        }
    }

    /**
     * Strips partnerId, phone and otherToken from this activity's intent, records other_app_bind
     * in MMKV, then opens MainActivity and finishes. For example, counts of 999 adds
     * isnewuser=yes, while 5 adds no extra.
     */
    private void openMainActivity(int countEr) {
        Intent in1 = getIntent();
        in1.removeExtra("partnerId");
        in1.removeExtra("phone");
        in1.removeExtra("otherToken");
        Intent intent = new Intent(RegisterByOutActivity.this, MainActivity.class);
        MMKV.defaultMMKV().putBoolean("other_app_bind", true);
        if (countEr == 999) {
            intent.putExtra("isnewuser", "yes");
        }
        startActivity(intent);
        // Setting this makes any later authFinished call return without sending a request.
        isLogin = true;
        finish();
    }

    @Override
    public void onDestroy() {
        // Detaches the WeChat API, and unregisters the receiver only if wxAuthorizationLogin
        // registered it and onReceive has not already removed it.
        if (iwxapi != null) {
            iwxapi.detach();
            iwxapi = null;
        }
        if (hasRegister && receiver != null) {
            unregisterReceiver(receiver.get());
            hasRegister = false;
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDialogClick(boolean isAgree, int id) {
        binding.boxOk.setChecked(isAgree);
        if (isAgree) {
            CarApplication.getInstance().getSharedPreferences("PRIVACY_AGREE", Context.MODE_PRIVATE).edit().putBoolean("PRIVACY_AGREE", true).apply();
            CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    readProtocolDialogWeakReference.get().dismiss();
                }
            });
        }
    }

    /**
     * A non-static inner class, so it can read and reset the activity's receiver fields; it acts
     * only on the wxAuthFinish action.
     */
    public class WxAuthFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.car.portalDriver.wxAuthFinish".equals(intent.getAction())) {
                // Unregisters itself before handling the code, so one registration passes at most
                // one code to authFinished.
                if (hasRegister && receiver != null) {
                    unregisterReceiver(receiver.get());
                    receiver = null;
                    hasRegister = false;
                }
                authFinished(intent.getStringExtra("code"));
            }
        }
    }

    /**
     * 微信登录
     */
    public void wxAuthorizationLogin() {
        //注册微信授权通知
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.car.portalDriver.wxAuthFinish");
        // Registers only when no receiver is held, so repeated taps reuse the existing
        // registration; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (!hasRegister && receiver == null) {
            receiver = new WeakReference<>(new WxAuthFinishReceiver());
            ContextCompat.registerReceiver(this, receiver.get(), filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            hasRegister = true;
        }

        // A new API object is created on every call and replaces iwxapi; onDestroy detaches only
        // the last one.
        iwxapi = WXAPIFactory.createWXAPI(CarApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        //判断手机是否装了微信
        if (iwxapi.isWXAppInstalled()) {
            // Requests the snsapi_userinfo scope; sendReq's result is only logged, and
            // authFinished runs only when a wxAuthFinish broadcast arrives.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            boolean isSend = iwxapi.sendReq(req);
            DebugLog.logError("LoginActivity", "调用微信返回结果：" + isSend);
        } else {
            ToastUtil.show("检测到您手机还未安装微信，请先下载安装微信客户端");
        }
    }
}
