/*
 * Decides where a driver lands at start-up and replays a stored login. Once the application's SDK
 * init reports success, it opens MainActivity when the default MMKV store holds a "user" entry,
 * otherwise LoginActivity. The login path reads "loginType" from MMKV. With "pass" it resends the
 * saved username and password through UserService. With "wx" it starts WeChat authorization and
 * waits for a local broadcast carrying the code, which authFinished sends to the server. Success
 * stores the user JSON in MMKV and opens MainActivity; most failures reset session flags and
 * reopen LoginActivity.
 */
package com.car.portalDriver.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.RingtonePlayer;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.DebugLog;
import com.google.gson.internal.LinkedTreeMap;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.xutils.common.util.MD5;

/**
 * Views are injected by ButterKnife in onCreate, so the view fields are null before bind runs and
 * again after unbind in onDestroy.
 */
public class LoginRecordActivity extends RetriveBaseactivity {


    /**
     * Used only to log the WeChat sendReq result in wxAuthorizationLogin.
     */
    private static final String TAG = "LoginActivity";

    @BindView(R.id.driver_header)
    RoundedImageView driver_header;
    @BindView(R.id.txt_account)
    TextView txt_account;
    @BindView(R.id.btn_login)
    Button btn_account_login;
    @BindView(R.id.btn_other_login)
    TextView btn_other_login;



    /**
     * Created by onshow(true); onshow(false) dismisses it but keeps the reference, and onDestroy
     * dismisses it and clears it.
     */
    private MaterialDialog dialog;
    private Unbinder unbinder;

    /**
     * Set true only after a WeChat login succeeds and reset to false on its failure paths;
     * authFinished sends nothing while it is true.
     */
    private boolean isLogining;

    /**
     * Records whether wxReceiver is registered, so it is registered at most once and unregistered
     * only while registered; unregistering an unregistered receiver throws
     * IllegalArgumentException.
     */
    private boolean hasRegister;
    /**
     * Created in onPostCreate; the receiver nulls it after handling its first broadcast, and
     * wxAuthorizationLogin creates a new one when it is null.
     */
    private WxAuthFinishReceiver wxReceiver;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_record);
        // Must follow setContentView so the annotated views already exist; the returned Unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initView();

        BarUtils.setStatusBarColor(this,getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this,true);//设置沉浸式状态栏图标黑色模式

    }

    @Override
    public void onDestroy() {
        // Dismissing before the window goes away keeps the dialog from leaking the activity
        // window.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // The receiver may already have unregistered itself and reset hasRegister after its
        // broadcast, so only a still-registered receiver is removed here.
        if(hasRegister&&wxReceiver!=null){
            unregisterReceiver(wxReceiver);
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }



    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Created here for the first wxAuthorizationLogin; that method creates a new one if the
        // receiver has been released.
        wxReceiver=new WxAuthFinishReceiver();

        // Navigation happens only inside onSuccess. The Boolean result is not inspected, so any
        // success callback routes the user.
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {

                // Only the presence of the "user" key decides the target, not its content;
                // finish() removes this screen from the back stack in both branches.
                if(MMKV.defaultMMKV().contains("user")){
                    Intent intent = new Intent(LoginRecordActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * The header click logs in silently, and account login shows a toast first. The other-login
     * button drops the stored user and password before opening LoginActivity.
     */
    public void initView() {
        driver_header.setOnClickListener(v -> login());
        btn_account_login.setOnClickListener(v -> {
            ToastUtil.show("登录中……");
            login();
        });
        btn_other_login.setOnClickListener(v -> {
            // With "user" removed, the next onPostCreate check sends the driver to LoginActivity.
            MMKV.defaultMMKV().remove("user");
            MMKV.defaultMMKV().remove("password");
            startActivity(new Intent(this,LoginActivity.class));
            finish();

        });
        TextView textView_versionCode = findViewById(R.id.textView_versionCode);
        String VersionCode = "2.9.7";
        // The footer version comes from the literal above, not from the package info.
        textView_versionCode.setText(String.format("示例企业\n提供技术支持\n2023年 V%s", VersionCode));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Blocks the calling thread for one second, clears the application session and sets
     * "is_init_push" and "MMKV_KEY_USER_INFO_FULFILL" to false. It then opens LoginActivity
     * without finishing this activity.
     */
    private void logout() {
        try {
            Thread.sleep(1000);
            CarApplication.getInstance().userLogout();
            MMKV.defaultMMKV().putBoolean("is_init_push", false);
            MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
            startActivity(new Intent(this,LoginActivity.class));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }




    private void login() {
        // Any other stored value, including a missing key (read as ""), makes login do nothing.
        if (MMKV.defaultMMKV().getString("loginType","").equals("wx")) {
            wxAuthorizationLogin();
        } else if (MMKV.defaultMMKV().getString("loginType","").equals("pass")) {
            // TreeMap keeps the parameters in key order, so password comes before username.
            Map<String, String> params = new TreeMap<>();
            // Prefers a stored "username"; otherwise it uses the phone of the user UserService has
            // saved.
            params.put("username", MMKV.defaultMMKV().contains("username")?MMKV.defaultMMKV().getString("username",""):
                    UserService.getUserService().getSavedUser().getPhone());
            // Sent exactly as stored, with no hashing here; authFinished instead sends an
            // upper-case MD5 of its password.
            params.put("password", MMKV.defaultMMKV().getString("password",""));
            UserService.getUserService().login(params, this, new WeakReference<>(getLoginCall()).get());
        }

    }


    /**
     * Success needs args[0] to be a non-null User of type 1. Only then is the user saved to
     * UserService and MMKV, loginType set to "pass", and MainActivity opened. Every other success
     * outcome shows a toast and runs logout().
     */
    private HttpCallBack getLoginCall() {

        return new HttpCallBack(this) {
            @Override
            public void onSuccess(Object... args) {
                onshow(false);

                if (args != null && args.length > 0) {
                    User user = (User) args[0];
                    if (user != null) {
                        // Only user type 1 may use this app. For example, a returned user with
                        // type 2 is rejected and logged out.
                        if (user.getUserType() == 1) {

                            UserService.getUserService().saveLoginUser(user);
                            // This JSON is what onPostCreate checks on the next launch to skip the
                            // login screen.
                            MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                            MMKV.defaultMMKV().putString("loginType", "pass");


                            onshow(false);
                            Intent intent = new Intent(LoginRecordActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            onshow(false);
                            ToastUtil.show("用户类型错误，不能使用该APP");
                            logout();
                        }
                    } else {
                        onshow(false);
                        ToastUtil.show("没有用户信息");
                        logout();
                    }
                } else {

                    onshow(false);
                    ToastUtil.show("数据传输错误");
                    logout();
                }
            }

            // A transport error also ends the server session. Each of the three outcomes of that
            // request calls logout(), which leads back to LoginActivity.
            @Override
            public void onError(Object... args) {
                super.onError(args);
                ToastUtil.show("请求超时，请检查网络！");
                onshow(false);

                UserService.getUserService().logout(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... args) {
                        logout();
                    }

                    @Override
                    public void onError(Object... args) {

                        logout();
                    }

                    @Override
                    public void onFail(int result, String message, boolean isTrue) {

                        logout();
                    }
                });
            }


            // A server refusal shows the server's message and opens LoginActivity. This activity
            // is not finished, and stored credentials are kept.
            @Override
            public void onFail(int result, String message, boolean isTrue) {
                onshow(false);
                ToastUtil.show(message);
                Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        };
    }

    private void onshow(boolean shouldShow) {
        // Showing is skipped once the activity is finishing; hiding leaves the field set, so the
        // next show replaces it.
        if (shouldShow) {
            if (!isFinishing())
                dialog = new MaterialDialog.Builder(this).title("登陆中").content("请稍后...").progress(true, 0).show();
        } else {
            if (dialog != null)
                dialog.dismiss();
        }
    }

    /**
     * 微信授权登录
     */
    public void wxAuthorizationLogin(){
        // The receiver is registered before the request is sent so the broadcast carrying the code
        // cannot arrive unheard. RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this
        // app.
        IntentFilter filter=new IntentFilter();
        filter.addAction("com.car.portalDriver.wxAuthFinish");
        if(wxReceiver==null){
            wxReceiver=new WxAuthFinishReceiver();
        }
        if(!hasRegister&&wxReceiver!=null){
            ContextCompat.registerReceiver(this, wxReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            hasRegister=true;
        }
        // The same app id string is passed to createWXAPI and registerApp, and signature checking
        // is on.
        IWXAPI api = WXAPIFactory.createWXAPI(CarApplication.getInstance(), "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");

        //判断微信客户端是否已安装
        if (api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            // sendReq only reports whether the request was handed to WeChat; the authorization
            // code arrives later through WxAuthFinishReceiver.
            boolean result= api.sendReq(req);
            DebugLog.i(TAG,"调用微信返回结果："+result);
        }else{
            ToastUtil.show("检测到您手机还未安装微信，请先下载安装微信客户端");
        }

    }

    /**
     * 授权信息传向服务器进行登录
     * @param code
     */
    private void authFinished(String code, String type, final String name, final String psw){
        // The receiver always passes type "1" with null name and password, so only the code and
        // typeStep are sent. Username and hashed password are added only when both are non-null.
        onshow(true);
        Map<String,Object> params=new HashMap<>();
        params.put("code",code);
        params.put("typeStep", type);
        if(name!=null&&psw!=null){
            params.put("username",name);
            // The password is sent as the upper-case hex MD5 of the plain text.
            params.put("password", MD5.md5(psw).toUpperCase());
        }

        // Returns before any request while isLogining is true, and only a successful WeChat login
        // sets it.
        if(isLogining){
            return;
        }
        UserService.getUserService().wechatLogin(params, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                 onshow(false);
                if(args!=null&&args.length>0){
                    BaseEntity baseEntity=(BaseEntity) args[0];
                    int code=baseEntity.getResult();
                    // Result -1 means authorization refused and clears the stored user and
                    // password. Result 1 is success, and anything else is treated as a rejected
                    // account. For example, code 0 reaches the last branch and the toast shows
                    // "code:0".
                    if(code ==-1){
                        ToastUtil.show("授权失败！");
                        MMKV.defaultMMKV().remove("user");
                        MMKV.defaultMMKV().remove("password");
                        Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);
                        startActivity(intent);

                        isLogining=false;
                        finish();

                    }else if(code==1){
                        //根据用户状态播放声音
                        if(MMKV.defaultMMKV().getBoolean("HMC_prompt",true)) {
                            // "HMC_prompt" defaults to true, so the sound plays unless the flag
                            // was stored as false.
                            RingtonePlayer.playSound("drivercsecurity");
                        }

                        User user=new User();
                        user.setLoginType("wx");
                        // The data payload must be a Gson LinkedTreeMap, or this cast throws
                        // ClassCastException.
                        BeanPopulator.getObject((LinkedTreeMap)baseEntity.getData(),user);

                        UserService.getUserService().saveLoginUser(user);
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                        MMKV.defaultMMKV().putInt("user_auth_state",user.getAuth());

                        Log.i("login------------", "token saved");
                        Intent intent =new Intent(LoginRecordActivity.this, MainActivity.class);
                        // Only counts exactly equal to 999 adds the "isnewuser" extra; any other
                        // count opens MainActivity without it.
                        if (baseEntity.getCounts()== 999){
                            intent.putExtra("isnewuser","yes");
                        }
                        startActivity(intent);
                        isLogining=true;
                        finish();

                    }else {
                        // Clears the application session and resets the two MMKV flags, the same
                        // steps as logout() but without its one-second pause.
                        ToastUtil.show("登录失败，请检查帐号是否有效,code:" + code);
                        CarApplication.getInstance().userLogout();
                        MMKV.defaultMMKV().putBoolean("is_init_push", false);
                        MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
                        Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);
                        startActivity(intent);

                        isLogining=false;
                        finish();
                    }
                }else{
                    // With no response object, the session is cleared and LoginActivity opened,
                    // but this activity is not finished.
                    ToastUtil.show("登录失败，网络异常");
                    isLogining=false;

                    CarApplication.getInstance().userLogout();
                    MMKV.defaultMMKV().putBoolean("is_init_push", false);
                    MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
                    Intent intent = new Intent(LoginRecordActivity.this, LoginActivity.class);

                    startActivity(intent);
                }

            }
            @Override
            public void onError(Object... errorMsg) {
                onshow(false);
                // Resetting isLogining lets a later WeChat attempt send a request again.
                isLogining = false;
                ToastUtil.show("操作失败，请检查网络002");
                super.onError(errorMsg);

            }

            @Override
            public void onFail(int result, String message, boolean isTrue) {
                onshow(false);
                isLogining=false;
                super.onFail(result, message, isTrue);
            }

        }).get());
    }

    /**
     * 微信授权finish广播
     */
    public class WxAuthFinishReceiver extends BroadcastReceiver {

        /**
         * On the first matching broadcast the receiver unregisters itself and nulls wxReceiver, so
         * one instance handles one WeChat result. The "code" extra goes to authFinished with type
         * "1" and no credentials.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.car.portalDriver.wxAuthFinish")){
                if(hasRegister&&wxReceiver!=null){
                    unregisterReceiver(wxReceiver);
                    wxReceiver =null;
                    hasRegister=false;
                }
                authFinished(intent.getStringExtra("code"),"1",null,null);
            }
        }
    }

}
