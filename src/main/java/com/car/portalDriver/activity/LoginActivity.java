/*
 * Runs the driver app's login screen: password login, WeChat authorization login, registration and
 * forgot-password entries, each gated by a privacy-agreement checkbox. onCreate builds the views,
 * then onPostCreate registers a download-complete receiver and wires every listener through
 * initListener. Each gated entry calls checkedAgree; while the box is unchecked, that shows a
 * ReadProtocolDialog whose onDialogClick later resumes the same action by its type code. Both
 * login paths wait for CarApplication.initSDK, clear any stored user with userLogout, then either
 * post credentials through UserService.login or request a WeChat code that arrives by broadcast
 * and goes to authFinished. On success the user is saved to UserService and to the MMKV key
 * "user", MainActivity starts and this screen finishes; onResume skips the screen when a stored
 * user parses.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.InstallSourceInfo;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.activity.service.UpdateManager;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.LoginBinding;
import com.car.portalDriver.dialog.ReadProtocolDialog;
import com.car.portalDriver.dialog.UserTypeDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.AppForegroundHelper;
import com.car.portalDriver.util.BeanPopulator;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.RingtonePlayer;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.kwad.sdk.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/***
 * 登陆界面
 */
@SuppressLint({"NewApi", "InflateParams"})
public class LoginActivity extends RetriveBaseactivity implements ReadProtocolDialog.OnDialogListener {
    // Also serves as the fragment tag when checkedAgree adds the protocol dialog.
    private static final String TAG = "LoginActivity";
    private LoginBinding binding;
    private String username;//用户名
    private String password;//密码
    // Static flag set true in onCreate and false in onDestroy, so other classes can tell whether
    // this screen is alive.
    public static boolean isShow = false;
    private MaterialDialog dialog;
    private IWXAPI iwxapi;
    // Holds the receiver registered in setHost; together with hasCompleteReceiver it ensures
    // unregistration happens once, either in the receiver's own onReceive or in onDestroy.
    private WeakReference<AppUpdateCompleteReceiver> completeReceiver;
    // True while WxAuthFinishReceiver is registered; checked before every unregisterReceiver,
    // because unregistering a receiver that is not registered throws IllegalArgumentException.
    private boolean hasRegister = false;
    private boolean hasCompleteReceiver = false;
    // Id returned by DownloadManager.enqueue in downLoadApk; AppUpdateCompleteReceiver reacts only
    // to completions carrying this id.
    private long downLoadId;
    private DownloadManager manager;
    // Static flag; the only write shown here clears it in onPause.
    public static boolean isForeground;
    // Most recent protocol dialog created by checkedAgree; onDialogClick dismisses it after
    // running the chosen action.
    private WeakReference<ReadProtocolDialog> readProtocolDialogWeakReference;
    // Holds the throttled WeChat-button subscription so onDestroy can dispose it and stop it from
    // calling into a destroyed activity.
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    // Set true only after a successful WeChat login and reset on failures; wxLogin and
    // authFinished return early while it is true, so a second tap or a late broadcast cannot start
    // another login.
    private volatile boolean isLogin;
    // Weak handle to the WeChat auth receiver; it is null whenever that receiver is not
    // registered.
    private WeakReference<WxAuthFinishReceiver> receiver;


    // Delegates to AppForegroundHelper, which decides whether the named activity class is the top
    // one.
    public static boolean isForeground(Activity activity, String className) {
        return AppForegroundHelper.isActivityOnTop(activity, className);
    }

    // Uses the activity's own class name; the password-login callbacks call it to decide whether a
    // toast is worth showing.
    public static boolean isForeground(Activity activity) {
        return isForeground(activity, activity.getClass().getName());
    }

    // Detects HarmonyOS by reflection on a vendor class. On devices without that class,
    // Class.forName throws and the method returns false.
    private boolean isHarmonyOS() {
        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getMethod("getOsBrand");
            // getOsBrand is invoked as a static method, so the receiver argument is ignored;
            // String.valueOf turns a null result into the text "null", which does not match.
            return "harmony".equalsIgnoreCase(String.valueOf(getOsBrand.invoke(buildExClass)));
        } catch (Exception e) {
            return false;
        }
    }


    // Reports whether the app was installed by one specific app-store package. initListener uses
    // it together with isHarmonyOS to hide the WeChat entry.
    private boolean isInstalledByZhuoyi() {
        try {
            String installerPackageName;
            // API 30 and above read the installer from InstallSourceInfo; older releases use the
            // older getInstallerPackageName call.
            if (Build.VERSION.SDK_INT >= 30) {
                // Android 11及以上
                InstallSourceInfo installSourceInfo = getPackageManager()
                        .getInstallSourceInfo(getPackageName());
                installerPackageName = installSourceInfo.getInstallingPackageName();
            } else {
                // Android 11以下
                installerPackageName = getPackageManager()
                        .getInstallerPackageName(getPackageName());
            }
            String YOYO_PKG = "com.zhuoyi.appstore.lite";
            // A null installer (for example, sideloaded) simply compares unequal, and any
            // exception from the package manager also yields false.
            return YOYO_PKG.equals(installerPackageName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否运行在主进程
     */
    private boolean shouldInit() {
        // Returns true only when a running process has this pid and a process name equal to the
        // package name, which is the app's main process, not a named sub-process.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses();
        String packageName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info.pid == myPid && packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status-bar mode is paired with the white bar color so that the status icons
        // are drawn dark and stay visible.
        super.onCreate(savedInstanceState);
        // app 界面设置
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BarUtils.setStatusBarColor(this, ResourceUtil.getColor(this, R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        isShow = true;//isShow是是否显示
        binding.label.setVisibility(View.VISIBLE);

        Drawable wxDrawable = ResourceUtil.getDrawable(this, R.drawable.renmaiwechat);
        Drawable arrowDrawable = ResourceUtil.getDrawable(this, R.drawable.go_)  ;
        // setCompoundDrawables draws with the bounds already on the drawable, unlike the
        // WithIntrinsicBounds variant, so each icon is fixed at 90×90 pixels here.
        wxDrawable.setBounds(0, 0, 90, 90);
        arrowDrawable.setBounds(0, 0, 90, 90);
        binding.textWxlogin.setCompoundDrawables(wxDrawable, null, arrowDrawable, null);
        Drawable passDrawable = ResourceUtil.getDrawable(this, R.drawable.login_password);
        passDrawable.setBounds(0, 0, 90, 90);
        binding.textPasslogin.setCompoundDrawables(passDrawable, null, null, null);
    }

    /**
     * 服务弹窗协议是否被勾选同意，如果未同意，则弹出隐私政策弹窗
     *
     * @return 是否同意隐私政策 true 同意 false 不同意
     */
    private boolean checkedAgree(int status) {
        // The status argument is the action code (1 WeChat, 2 password, 3 register, 4 forgot
        // password). When the box is unchecked, the dialog is shown and false tells the caller to
        // stop; the dialog's listener later calls onDialogClick with this same code.
        if (binding.boxOk.isChecked()) {
            return true;
        }
        readProtocolDialogWeakReference = new WeakReference<>(ReadProtocolDialog.newInstance(status));
        readProtocolDialogWeakReference.get().setOnDialogListener(this);
        if (!readProtocolDialogWeakReference.get().isAdded() && !isDestroyed()) {
            // commitAllowingStateLoss avoids the exception a plain commit throws after
            // onSaveInstanceState; the isDestroyed check keeps the transaction off a dead
            // activity.
            getSupportFragmentManager().beginTransaction().add(readProtocolDialogWeakReference.get(), TAG).commitAllowingStateLoss();
        }
        return false;
    }

    /**
     * 设置调试host
     */
    private void showHostInputDialog(View view) {
        new MaterialDialog.Builder(this).title("设置host:port").content("例：http://192.168.3.219:8082").input("如：http://192.168.3.219:8082", getHost(), (inputDialog, input) -> {
            String hostUrl = input.toString();
            String[] parts = hostUrl.split(":");
            if ((hostUrl.startsWith("http://") || hostUrl.startsWith("https://")) && parts.length > 2) {
                ApplicationConfig.setHostUrl(hostUrl);
                MyHttpUtil.againSetBasePath();
                binding.btnChangeIp.setText(String.format("可修改：%s点击更改", hostUrl));
            } else {
                ToastUtil.show("请按格式输入地址：http://192.168.4.215:8082");
            }

        }).positiveText("确定").show();
    }

    private void showHostChoiceDialog(ArrayList<String> hosts, View view) {
        // The list opens with index 0 preselected; choosing an item immediately stores that host
        // and rebuilds the base path, so the later button only closes the dialog.
        new MaterialDialog.Builder(this).title("设置host:port").items(hosts).content("例：http://192.168.4.250:8082").itemsCallbackSingleChoice(0, (choiceDialog, itemView, which, text) -> {
            ApplicationConfig.setHostUrl(hosts.get(which));
            MyHttpUtil.againSetBasePath();
            binding.btnChangeIp2.setText(String.format("单选：%s点击更改", hosts.get(which)));
            return false;
        }).positiveText("确定").show();
    }

    /**
     * 展示OR隐藏对话框
     */
    private void onshow(boolean show) {

        // With show=true, a new indeterminate progress dialog is built only if the activity is not
        // finishing; any other call dismisses the current dialog and clears the field, so a
        // repeated hide is harmless.
        if (show && !isFinishing()) {
            dialog = (new MaterialDialog.Builder(this)).title("登陆中").content("请稍后...").progress(true, 0).show();
        } else if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

    }

    /**
     * 密码登陆 点击监听事件
     */
    private void passwordLogin() {
        // Only installs the submit listener. Each tap is filtered by the fast-click guard, then by
        // the privacy check (code 2), then by an empty-field check, before any network work
        // starts.
        binding.submit.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (!checkedAgree(2)) {
                return;
            }


            username = binding.loginUser.getText().toString();
            password = binding.loginPass.getText().toString();

            if (StringUtil.isNullOrEmpty(username) || StringUtil.isNullOrEmpty(password)) {
                ToastUtil.show("请检查用户名和密码是否完整");
                onshow(false);
                return;
            }
// 用户名和密码优化
            username = username.trim().toLowerCase();
            password = password.trim();

            InputMethodManager inputMethodManager = (InputMethodManager) LoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the keyboard before the progress dialog appears, so the dialog is not hidden
            // behind it.
            inputMethodManager.hideSoftInputFromWindow(LoginActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            onshow(true);
            // The request goes out only from initSDK's success callback. userLogout runs first so
            // a stale stored user cannot survive a failed login, and the TreeMap sends the
            // parameters in key order.
            CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    LoginActivity.this.userLogout();
                    Map<String, String> paramsMap = new TreeMap<>();
                    paramsMap.put("username", username);
                    paramsMap.put("password", password);
                    // The WeakReference is dereferenced immediately, so login receives the
                    // callback object from getPwLoginCall itself.
                    UserService.getUserService().login(paramsMap, LoginActivity.this, (new WeakReference<HttpCallBack>(LoginActivity.this.getPwLoginCall())).get());


                }
            });
        });
    }

    // Builds the callback for password login. Errors and failures hide the progress dialog and
    // toast only when this screen is still on top. Success does not hide the dialog because the
    // activity finishes, and onDestroy dismisses it.
    private HttpCallBack getPwLoginCall() {
        return new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                onshow(false);
                if (!LoginActivity.this.isFinishing() && LoginActivity.isForeground(LoginActivity.this)) {
                    ToastUtil.show("网络异常，请打开网络数据");
                }
            }

            @Override
            public void onFail(int i, String
                    message, boolean taoken) {
                super.onFail(i, message, taoken);
                onshow(false);
                if (!LoginActivity.this.isFinishing() && LoginActivity.isForeground(LoginActivity.this)) {
                    ToastUtil.show(message);
                }
            }

            @Override
            public void onSuccess(Object... objects) {
                if (objects != null && objects.length > 0) {
                    // Only the first result element is used, and it must be a User.
                    User user = (User) objects[0];
                    if (user != null) {
                        // User type 1 is the only type admitted here; any other type gets a
                        // message pointing to the owner-side app and stays on this screen.
                        if (user.getUserType() == 1) {
                            // "HMC_prompt" defaults to true, so the sound plays unless that
                            // preference was explicitly turned off.
                            if (MMKV.defaultMMKV().getBoolean("HMC_prompt", true)) {
                                RingtonePlayer.playSound("drivercsecurity");
                            }
                            UserService.getUserService().saveLoginUser(user);
                            // Storing the user under "user" is what lets onResume skip this screen
                            // on the next launch; "loginType" records that the password method was
                            // used.
                            MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                            MMKV.defaultMMKV().putString("loginType", "pass");
                            Intent iTemp = new Intent(LoginActivity.this, MainActivity.class);
                            // The trimmed username and password are passed on to MainActivity as
                            // extras.
                            iTemp.putExtra("name", username);
                            iTemp.putExtra("pwd", password);
                            LoginActivity.this.startActivity(iTemp);
                            // Tags crash reports with the user id, for example uid 42 becomes
                            // "userId_42".
                            CrashReport.setDeviceId(CarApplication.getInstance(), "userId_" + user.getUid());
                            LoginActivity.this.finish();
                        } else {
                            onshow(false);
                            ToastUtil.show("您是货主帐号，请下载货主版");
                        }
                    } else {
                        onshow(false);
                        ToastUtil.show("没有用户信息");
                    }
                } else {
                    onshow(false);
                    ToastUtil.show("数据错误");
                }

            }
        };
    }

    /**
     * 微信登陆
     */
    private void wxLogin() {
        // 点击一次 只能执行一次
        if (isLogin) {
            return;
        }
        // Runs for the throttled WeChat button. After the privacy check (code 1), it turns XUtil's
        // sign setting on and waits for initSDK. A user who has never picked a role sees
        // UserTypeDialog first; otherwise the old session is cleared and the WeChat request is
        // sent.
        if (!checkedAgree(1)) {
            return;
        }
        XUtil.setSignNull(true);
        //初始化网络
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                String userTypeStr = MMKV.defaultMMKV().getString("HAS_SELECT_USER_TYPE", null);
                if (StringUtil.isNullOrEmpty(userTypeStr)) {
                    UserTypeDialog userTypeDialog = LoginActivity.this.getUserTypeDialog();
                    UserService.getUserService();
                    userTypeDialog.show();
                } else {
                    UserService.getUserService();
                    LoginActivity.this.userLogout();
                    wxAuthorizationLogin();

                }
            }
        });

    }

    // Builds the role picker. The owner choice opens the store page for the owner package instead
    // of logging in. The driver choice persists "1" under HAS_SELECT_USER_TYPE, so wxLogin and
    // onDialogClick skip this dialog next time, and then starts WeChat authorization.
    @NonNull
    private UserTypeDialog getUserTypeDialog() {
        UserTypeDialog mUserTypeDialog = new UserTypeDialog(LoginActivity.this);

        mUserTypeDialog.setUserTypeListener(new UserTypeDialog.UserTypeListener() {
            @Override
            public void onBoss() {//是老板
                mUserTypeDialog.dismiss();
                //跳转货主
                LoginActivity.this.goToMarket(LoginActivity.this, "com.car.portal");
            }

            @Override
            public void onDriver() {
                mUserTypeDialog.dismiss();
                MMKV.defaultMMKV().putString("HAS_SELECT_USER_TYPE", "1");
                //调整微信
                LoginActivity.this.userLogout();
                wxAuthorizationLogin();
            }
        });
        return mUserTypeDialog;
    }

    /**
     * 启动指定包名的应用
     */
    public boolean canStartAPP(String packageName) {
        // Returns false whenever looking up or starting the package's launch intent throws;
        // otherwise it returns true after starting it.
        try {
            Intent launchIntent = this.getPackageManager().getLaunchIntentForPackage(packageName);
            this.startActivity(launchIntent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void initListener() {
        // Both host buttons stay invisible and are never shown in this flow.
        binding.btnChangeIp.setVisibility(View.INVISIBLE);
        binding.btnChangeIp2.setVisibility(View.INVISIBLE);
        binding.boxOk.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Persists the checkbox state under PRIVACY_AGREE; onResume and onPostCreate read this
            // key to decide whether to initialize the SDK automatically.
            CarApplication.getInstance().getSharedPreferences("PRIVACY_AGREE", Activity.MODE_PRIVATE).edit().putBoolean("PRIVACY_AGREE", binding.boxOk.isChecked()).apply();
        });
        binding.loginReg.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (!checkedAgree(3)) {
                return;
            }

            // Registration first asks for privacy agreement (code 3), then shows a two-button
            // notice recommending WeChat registration.
            UserWarnDialog warnDialog = new UserWarnDialog(LoginActivity.this);

            // 显示注册方式提示框
            TextView txtTitle = warnDialog.findViewById(com.baidu.navisdk.embed.R.id.txt_title);
            // The title view is fetched from the dialog before showing it, so its color can be
            // forced to black.
            txtTitle.setTextColor(ResourceUtil.getColor(LoginActivity.this, R.color.black));
            // Confirming clears the session, marks the login type as "pass" and opens
            // RegisterActivity; cancelling only closes the notice.
            warnDialog.showWithTwoButtons("注册方式选择", "建议直接选择『微信』注册，登录更简单，免密码登录更方便", "继续注册", "返回再选择", (confirmView) -> {
                warnDialog.dismiss();
                //再次确认登出
                userLogout();
                // 更新注册类型为密码注册
                MMKV.defaultMMKV().putString("loginType", "pass");
                Intent regIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                LoginActivity.this.startActivity(regIntent);
            }, (cancelView) -> {
                //取消注册/返回
                warnDialog.dismiss();
            });

        });
        binding.loginForgetPass.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Forgot-password uses privacy code 4 and clears the session before opening
            // ForgotPassActivity.
            if (!checkedAgree(4)) {
                return;
            }
            //再次确认登出
            userLogout();
            // 登入忘记密码
            Intent forgetIntent = new Intent(LoginActivity.this, ForgotPassActivity.class);
            LoginActivity.this.startActivity(forgetIntent);
        });

        /*
         *             司机版注册
         */
        binding.loginCode.setOnClickListener((view) -> {
            // Unlike the other entries, driver registration skips the privacy check; it sets the
            // login type to "pass" and opens CodeDriverActivity with classly 0.
            if (ClickUtil.isFastClick()) {
                return;
            }
            MMKV.defaultMMKV().putString("loginType", "pass");
            // 注册司机版
            Intent regCodeIntent = new Intent(LoginActivity.this, CodeDriverActivity.class);
            regCodeIntent.putExtra("classly", 0);
            LoginActivity.this.startActivity(regCodeIntent);
        });


        passwordLogin();
        // throttleFirst keeps the first tap and drops any more within two seconds, on top of the
        // isLogin guard inside wxLogin; the subscription is kept for disposal in onDestroy.
        compositeDisposable.add(RxView.clicks(binding.textWxlogin).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            // 微信一键登陆
            wxLogin();
        }));
        binding.relatQqLogin.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // This entry only clears the session and reports that the method is unavailable.
            userLogout();
            ToastUtil.show("该登陆方式暂不开放，请选择微信授权方式！");

        });
        // 密码登录
        binding.textPasslogin.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (!checkedAgree(2)) {
                return;
            }
            // Switches from the method buttons to the inline username and password form, and shows
            // the return control.
            binding.lineBtnForm.setVisibility(View.GONE);
            binding.relatFrom.setVisibility(View.VISIBLE);
            binding.txtReturn.setVisibility(View.VISIBLE);
        });
        binding.txtReturn.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Acts only while the form is visible, restoring the button list and closing the
            // keyboard.
            if (binding.relatFrom.getVisibility() == View.VISIBLE) {
                binding.relatFrom.setVisibility(View.GONE);
                binding.lineBtnForm.setVisibility(View.VISIBLE);
                binding.txtReturn.setVisibility(View.GONE);
                hideInput();
            }
        });
        binding.txtServiceProto.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Both protocol links open PrivacyPolicyWebActivity and differ only in the "pageType"
            // extra ("service" or "privacy").
            Intent serviceIntent = new Intent(this, PrivacyPolicyWebActivity.class);
            serviceIntent.putExtra("pageType", "service");
            LoginActivity.this.startActivity(serviceIntent);
        });
        binding.txtPrivacyProto.setOnClickListener((view) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            Intent privacyIntent = new Intent(this, PrivacyPolicyWebActivity.class);
            privacyIntent.putExtra("pageType", "privacy");
            LoginActivity.this.startActivity(privacyIntent);
        });


        // The WeChat entry is hidden only when both conditions hold: the system is HarmonyOS and
        // the installer is that specific store.
        if (isHarmonyOS() && isInstalledByZhuoyi()) {
            binding.textWxlogin.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        // peekDecorView returns null instead of creating a window decor, so the keyboard is hidden
        // only when a window already exists.
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View decorView = this.getWindow().peekDecorView();
        if (null != decorView) {
            inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    // Registers AppUpdateCompleteReceiver for DownloadManager completion broadcasts, at most once
    // while hasCompleteReceiver is true. On Android 13+ registration needs an export flag, and
    // RECEIVER_EXPORTED lets the system download service's broadcast in.
    private void setHost() {
        completeReceiver = new WeakReference<>(new AppUpdateCompleteReceiver());
        if (!hasCompleteReceiver) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(completeReceiver.get(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED);
            } else {
                registerReceiver(completeReceiver.get(), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
            hasCompleteReceiver = true;
        }

        // Makes the hardware volume keys adjust the music stream while this screen is shown.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 请求码1000返回成功时进入主页
        if (RESULT_OK == resultCode && 1000 == requestCode) {
            MainActivity.start(this);
            this.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //判断用户需不需要重新登陆
        if (CarApplication.getInstance().getSharedPreferences("PRIVACY_AGREE", Activity.MODE_PRIVATE).getBoolean("PRIVACY_AGREE", false)) {
            CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    try {
                        User user = GsonUtils.fromJson(MMKV.defaultMMKV().getString("user", ""), new TypeToken<User>() {
                        }.getType());
                        if (user == null) {
                            return;
                        }
                        Intent iTemp = new Intent(LoginActivity.this, MainActivity.class);
                        LoginActivity.this.startActivity(iTemp);
                        LoginActivity.this.finish();
                    } catch (JsonSyntaxException e) {
                        // Malformed stored JSON is deleted so later resumes stop failing on it,
                        // and the login screen stays up.
                        MMKV.defaultMMKV().remove("user");
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: the progress dialog is dismissed and the WeChat API detached, then each
        // receiver is unregistered only if its flag says it is still registered, and the
        // subscriptions are disposed before super.onDestroy.
        isShow = false;
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        if (this.iwxapi != null) {
            this.iwxapi.detach();
            this.iwxapi = null;
        }
        if (hasRegister && receiver != null) {
            unregisterReceiver(receiver.get());
            hasRegister = false;
            receiver = null;
        }
        if (hasCompleteReceiver && completeReceiver != null) {
            unregisterReceiver(completeReceiver.get());
            hasCompleteReceiver = false;
            completeReceiver = null;
        }

        // The binding is dropped after the listeners' last use; the click subscription is disposed
        // on the next line so it cannot reach the null binding.
        binding = null;
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 给微信发送请求 拿code
     */
    public void wxAuthorizationLogin() {

        // Registers WxAuthFinishReceiver for the "com.car.portalDriver.wxAuthFinish" action only
        // if none is registered, so repeated taps do not stack receivers. It then creates and
        // registers a WeChat API instance and sends a SendAuth request. The authorization code is
        // expected back as the "code" extra of that broadcast.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.car.portalDriver.wxAuthFinish");
        if (!hasRegister && receiver == null) {
            receiver = new WeakReference<>(new WxAuthFinishReceiver());
            ContextCompat.registerReceiver(this, receiver.get(), filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            hasRegister = true;
        }


        iwxapi = WXAPIFactory.createWXAPI(CarApplication.getInstance(), "YOUR_WECHAT_APP_ID", true);

        //将应用的appId注册到微信
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        if (iwxapi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // The snsapi_userinfo scope asks WeChat for a code that allows reading the user's
            // profile; the sendReq result is only logged, and nothing else depends on it.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            boolean isResultSucceed = iwxapi.sendReq(req);
            DebugLog.e(TAG, "调用微信返回结果：" + isResultSucceed);

        } else {
            // With no WeChat installed, HarmonyOS devices are pointed to phone-number login, and
            // other devices are asked to install WeChat.
            if (isHarmonyOS()){
                ToastUtil.show("当前设备未安装微信，请使用手机号登录");
            }else {

                ToastUtil.show("检测到您手机还未安装微信，请先下载安装微信客户端");
            }
        }
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    /**
     * 打开应用市场详情页
     */
    public void goToMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DebugLog.e(TAG, e.getMessage());
        }
    }

    /**
     * 获取当前host+port
     */
    public String getHost() {
        // In debug builds the address is assembled as protocol + host + ":" + port from
        // ApplicationConfig; otherwise StringUtil supplies it. showHostInputDialog uses it as the
        // prefilled value.
        if (CarApplication.isDebug()) {
            ApplicationConfig config = ApplicationConfig.getIntance();
            return ApplicationConfig.getProtocol() + config.getHost() + ":" + config.getPort();
        } else {
            return StringUtil.getHostProtAddrPort();
        }
    }

    /**
     * 用户退出
     * 同时再次启动时要重新进行验证
     */
    public synchronized void userLogout() {
        // Cancels notification id 500, clears UserService's saved user and removes the MMKV "user"
        // entry; without that removal, onResume would log the old user back in. It is synchronized
        // because it is called both from click handlers and from initSDK callbacks.
        NotificationManager manager = (NotificationManager) this.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(500);
        UserService.getUserService().clearSaveUser();
        //清空用户缓存
        MMKV.defaultMMKV().remove("user");
    }

    /**
     * 下载app
     */
    @Deprecated
    public void downLoadApk(Context context, String url, String title, String description) {
        //创建下载任务
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        // Asks for confirmation, deletes any existing copy at the download destination, then
        // enqueues a Wi-Fi-only download into the public Download/com.car.portalDriver folder. The
        // returned id is kept in downLoadId for AppUpdateCompleteReceiver.
        new AlertDialog.Builder(this).setTitle("下载提醒").setMessage("是否下载货主版安装包？").setPositiveButton("确定", (dialogInterface, which) -> {
            //下载完先删除
            File apkFile = new File(Environment.getExternalStoragePublicDirectory("Download/com.car.portalDriver"), "hmc_hz.apk");
            if (apkFile.exists()) {
                apkFile.delete();
            }
            //下载
            Uri uri = Uri.parse(url);
            // The system service is taken from the weakly held context passed in, not from this
            // activity.
            manager = (DownloadManager) contextWeakReference.get().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            //限制
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            request.setDestinationInExternalPublicDir("Download/com.car.portalDriver", "hmc_hz.apk");
            //设置状态栏
            request.setVisibleInDownloadsUi(true);
            //下载后扫描
            request.allowScanningByMediaScanner();

            //设置标题
            request.setTitle(title);
            request.setDescription(description);
            this.downLoadId = manager.enqueue(request);
        }).setNegativeButton("取消", (dialogInterface, which) -> {

        }).create().show();
    }


    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Runs after onCreate, so binding is ready. With privacy already agreed, an update check
        // runs once the SDK is initialized. Then the version label is set, the download receiver
        // is registered and the listeners are installed.
        super.onPostCreate(savedInstanceState);

        if (CarApplication.getInstance().getSharedPreferences("PRIVACY_AGREE", Activity.MODE_PRIVATE).getBoolean("PRIVACY_AGREE", false)) {
            CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    UpdateManager.getInstance().checkUpdateApp(false);
                }
            });
        }

        //设置版本信息
        binding.txtVer.setText(String.format("　v %s", "2.9.7"));

        //配置全局路径
        setHost();
        // 全局请求监听
        initListener();
    }

    @Override
    public void onBackPressed() {

        // Back first collapses the password form to the method buttons; only when the form is
        // hidden does it close the activity.
        if (binding.relatFrom.getVisibility() == View.VISIBLE) {
            binding.relatFrom.setVisibility(View.GONE);
            binding.lineBtnForm.setVisibility(View.VISIBLE);
            binding.txtReturn.setVisibility(View.GONE);
        } else {
            finish();
        }


    }

    /**
     * @param type 当前点击类型  1 微信方式  2 密码登录方式  3 注册方式  4 忘记密码
     */
    @Override
    public void onDialogClick(boolean isChecked, int type) {
        //更新是否勾选
        binding.boxOk.setChecked(isChecked);
        // Only a checked result acts. It persists the agreement, waits for initSDK, clears the
        // session and replays the action matching the type the dialog was created with. An
        // unchecked result only syncs the checkbox.
        if (isChecked) {
            CarApplication.getInstance().getSharedPreferences("PRIVACY_AGREE", Activity.MODE_PRIVATE).edit().putBoolean("PRIVACY_AGREE", binding.boxOk.isChecked()).apply();

            CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    LoginActivity.this.userLogout();
                    switch (type) {
                        // Type 1 repeats wxLogin's role check: without a stored role the picker is
                        // shown, otherwise WeChat authorization starts.
                        case 1: {
                            //点击了微信登录方式
                            String userTypeStr = MMKV.defaultMMKV().getString("HAS_SELECT_USER_TYPE", null);
                            if (StringUtil.isNullOrEmpty(userTypeStr)) {
                                getUserTypeDialog().show();
                            } else {
                                userLogout();
                                wxAuthorizationLogin();
                            }
                            break;
                        }
                        case 2: {
                            //点击了密码登录方式
                            //切换登录类型
                            binding.lineBtnForm.setVisibility(View.GONE);
                            binding.relatFrom.setVisibility(View.VISIBLE);
                            binding.txtReturn.setVisibility(View.VISIBLE);
                            break;
                        }
                        // Type 3 repeats the registration notice from initListener, leaving the
                        // dialog title's default color.
                        case 3: {
                            //点击了注册方式
                            UserWarnDialog warnDialog = new UserWarnDialog(LoginActivity.this);

                            // 显示注册方式提示框
                            warnDialog.showWithTwoButtons("注册方式选择", "建议直接选择『微信』注册，登录更简单，不用记密码", "继续注册", "返回再选择", (view) -> {
                                warnDialog.dismiss();
                                //再次确认登出
                                userLogout();
                                // 更新注册类型为密码注册
                                MMKV.defaultMMKV().putString("loginType", "pass");
                                Intent regIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                                LoginActivity.this.startActivity(regIntent);
                            }, (view) -> {
                                //取消注册/返回
                                warnDialog.dismiss();
                            });
                            break;
                        }
                        case 4: {
                            //点击了忘记密码
                            //再次确认登出
                            userLogout();
                            //忘记密码
                            Intent forgetIntent = new Intent(LoginActivity.this, ForgotPassActivity.class);
                            LoginActivity.this.startActivity(forgetIntent);
                            break;
                        }
                    }
                    // The protocol dialog is dismissed after the chosen action has started.
                    readProtocolDialogWeakReference.get().dismiss();
                }
            });
        }
    }


    /**
     * 下载 app 回调
     */
    public class AppUpdateCompleteReceiver extends BroadcastReceiver {
        /**
         * Reacts only when the completion broadcast's id matches downLoadId; the default of -1
         * covers a missing extra. A matching download installs the APK at the download destination
         * if that file exists, and opens the system downloads list otherwise. Afterwards the
         * receiver unregisters itself and clears its flag, so onDestroy will not unregister it a
         * second time.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (LoginActivity.this.downLoadId == downloadId && manager != null) {
                File apkFile = new File(Environment.getExternalStoragePublicDirectory("Download/com.car.portalDriver"), "hmc_hz.apk");
                if (apkFile.exists()) {
                    //安装或者升级包
                    LoginActivity.this.startActivity(IntentUtils.getInstallAppIntent(apkFile));
                } else {
                    //打开下载列表
                    LoginActivity.this.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                }
            }
            if (hasCompleteReceiver && completeReceiver != null) {
                unregisterReceiver(completeReceiver.get());
                hasCompleteReceiver = false;
                completeReceiver = null;
            }
        }
    }

    /**
     * 接受微信授权回调
     */
    public class WxAuthFinishReceiver extends BroadcastReceiver {
        /**
         * Unregisters itself before handling the code, so one registration delivers at most one
         * code; the next wxAuthorizationLogin call registers a fresh receiver.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.car.portalDriver.wxAuthFinish".equals(intent.getAction())) {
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
     * 微信授权完成
     */
    private void authFinished(String code) {
        // Sends the WeChat code with typeStep "1" through UserService.wechatLogin, unless a login
        // already succeeded. On success, result -1 means authorization failed, and any other
        // result besides 1 shows the server message and allows a retry.
        onshow(true);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        paramsMap.put("typeStep", "1");
        // 已经登陆成功过
        if (isLogin) {
            return;
        }
        //登陆客户端版 微信授权
        UserService.getUserService().wechatLogin(paramsMap, (new WeakReference<HttpCallBack>(new HttpCallBack() {

            @Override
            public void onError(Object... objects) {
                onshow(false);
                ToastUtil.show("操作失败，请检查网络001");
                super.onError(objects);
            }

            @Override
            public void onFail(int i, String failMsg, boolean taoken) {
                LoginActivity.this.onshow(false);
                LoginActivity.this.isLogin = false;
                super.onFail(i, failMsg, taoken);
            }

            @Override
            public void onSuccess(Object... objects) {
                onshow(false);
                if (objects != null && objects.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) objects[0];
                    //授权失败
                    if (baseEntity.getResult() == -1) {
                        ToastUtil.show("授权失败！请重试");
                    } else if (baseEntity.getResult() == 1) {
                        //返回数据
                        User user = new User();
                        // For result 1 the data arrives as a generic Gson map; BeanPopulator
                        // copies its entries into a new User, which is tagged with login type
                        // "wx".
                        LinkedTreeMap<String, Object> userData = (LinkedTreeMap<String, Object>) baseEntity.getData();
                        BeanPopulator.getObject(userData, user);
                        user.setLoginType("wx");

                        //需要加载用户信息页面
                        // 先理解退出
                        UserService.getUserService().clearSaveUser();

                        //存储用户信息没有就清空了
                        UserService.getUserService().saveLoginUser(user);
                        MMKV.defaultMMKV().putString("user", GsonUtils.toJson(user));
                        MMKV.defaultMMKV().putInt("user_auth_state", user.getAuth());
                        Log.i("login------------", "wx login success");
                        //需要请求用户信息
                        Intent mainIntent = new Intent(LoginActivity.this, MainActivity.class);
                        // A counts value of 999 marks a new user, and MainActivity receives
                        // "isnewuser" = "yes".
                        if (baseEntity.getCounts() == 999) {//新用户
                            mainIntent.putExtra("isnewuser", "yes");
                        }
                        LoginActivity.this.startActivity(mainIntent);
                        // isLogin is set only after MainActivity has started, which blocks any
                        // further authFinished or wxLogin call before this screen finishes.
                        isLogin = true;
                        LoginActivity.this.finish();
                    } else {
                        ToastUtil.show(baseEntity.getMessage());
                        LoginActivity.this.isLogin = false;
                    }

                } else {
                    ToastUtil.show("登录失败，可能网络异常");
                    isLogin = false;
                }
            }
        })).get());

    }


}
