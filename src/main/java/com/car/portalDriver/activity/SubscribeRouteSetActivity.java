/*
 * Screen for the driver's subscription push settings. It loads the user's push time window, the
 * allowed area level and the server-side switches, then keeps a set of switches in step with
 * runtime permissions, system settings, MMKV-stored flags and the server. Server data arrives
 * through HttpCallBack callbacks that fill pushInfoEntity and level and echo values into the
 * switches; each programmatic setChecked detaches and re-adds the listener so only user taps reach
 * the listeners. The voice and nationwide-source flags both feed postSilenceStatus, which starts
 * TtsForegroundService while either is on and stops it when both are off. Returns from settings
 * pages come back through onResume, two ActivityResultLaunchers and a location-mode
 * ContentObserver registered in onStart and removed in onStop, while EventBus brings
 * EventSubscribeRoute in and carries EventSubscribeFloatWindowSetting out.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.activity.service.MyIntentService;
import com.car.portalDriver.activity.service.TtsForegroundService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivitySubscribeRouteSetBinding;
import com.car.portalDriver.dialog.NotificationTipDialog;
import com.car.portalDriver.dialog.SubscriceTimeDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.CommonSetEntity;
import com.car.portalDriver.entity.OperationResult;
import com.car.portalDriver.entity.PushResultEntity;
import com.car.portalDriver.entity.PushTimeEntity;
import com.car.portalDriver.entity.PushtimeInfoEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.event.EventSubscribeFloatWindowSetting;
import com.car.portalDriver.entity.event.EventSubscribeRoute;
import com.car.portalDriver.entity.set.MySetVo;
import com.car.portalDriver.entity.set.UserSetVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.permission.PermissionSettingsGuide;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.SubscribeService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.LocationAlarmManager;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.PowerSupplyUtil;
import com.car.portalDriver.util.PushMessageUtilNew;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.VivoFloatWindowUtil;
import com.car.portalDriver.util.VivoSubscribeHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.beltatix.baidumap.sdk.NaviSdkManager;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅推送 设置页面
 */
public class SubscribeRouteSetActivity extends RetriveBaseactivity {
    private final static String TAG = "SubscribeRouteSetActivity";
    /**
     * Last push-setting response; showOperationTime hands it to the time dialog and initPushTime
     * reads its weekday dictionary. It stays null until getUserPushTimeSetting succeeds, which is
     * why the setting row reloads instead of opening the dialog while it is null.
     */
    private PushtimeInfoEntity pushInfoEntity;
    /**
     * Set to btnReceiveAll when the user leaves through the nationwide-source Snackbar action;
     * onResume then re-checks that switch from the location permissions once and clears this back
     * to null.
     */
    private View preView;
    private SubscriceTimeDialog subscriceTimeDialog;
    /**
     * Highest allowed area level, stored as the server value minus one; it starts at 3 and is read
     * by levelToName.
     */
    private int level = 3;
    private ActivitySubscribeRouteSetBinding binding;
    private NotificationTipDialog openHintDialog;
    private Intent intentTtsService;
    private LocationManager locationManager;
    /**
     * Status code returned by NotificationUtil.isNotificationEnabledSuspensio below API 33;
     * voiceToggleListener picks its hint dialog from it.
     */
    private int NOTIFI_SUSPENSION_START;
    /**
     * Rebuilt in every onStart and set to null in onStop, so it is only non-null between those two
     * calls.
     */
    private ContentObserver mGpsMonitor;//监听位置开关
    /**
     * Runs the deferred start-up work from onCreate; onDestroy removes its pending callbacks and
     * then nulls it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The view binding is built before any other step because initToolbar and initViewClicked both
     * reach views through binding. The banner txtLocationBase is shown when the caller passes a
     * theAction extra or when neither the GPS nor the network provider is enabled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubscribeRouteSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();

        initViewClicked();

        // 延后处理
        mainHandler.postDelayed(() -> {
            // Runs 100 ms later on the main looper and skips everything if the activity is already
            // finishing, so EventBus registration and the four loads happen only for a live
            // screen; onDestroy clears this callback if the activity goes first.
            if(!isFinishing()){
                EventBus.getDefault().register(this);
                PushMessageUtilNew.checkNotificationEnabled(this);
                //获取个人设置 时间段
                getUserPushTimeSetting();
                //获取地区等级
                getSubscribeAllowOfLevel();
                //获取个人设置 全国货源
                giveUserSet();
                // 检查精确闹钟权限
                initExactAlarmPermissionSetting();
            }
        }, 100);

        // Created here, synchronously in onCreate, so it is set before the delayed loads can reach
        // postSilenceStatus and start or stop the TTS service.
        intentTtsService = new Intent(this, TtsForegroundService.class);

        //点击通知设置
        if (getIntent().getStringExtra("theAction") != null)
            binding.txtLocationBase.setVisibility(View.VISIBLE);
        //查看系统定位是否开启，点击跳转
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Location counts as off only when both providers are disabled; one enabled provider keeps
        // the banner hidden.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            binding.txtLocationBase.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化导航栏
     */
    private void initToolbar() {
        // The toolbar becomes the support action bar and its navigation click goes through
        // onBackPressed, so the arrow behaves like the system back key.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("[个性化]订阅推送");
        //将Toolbar显示到界面
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        //左上角的大箭头
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // setCompoundDrawables draws with the drawable's own bounds, so the 90 by 90 pixel bounds
        // set next are what make the icon appear at that size; the drawable is looked up by raw
        // resource id.
        Drawable drawableLeft = ResourceUtil.getDrawable(this, 2131231976);
        drawableLeft.setBounds(0, 0, 90, 90);
        binding.txtSetTime.setCompoundDrawables(drawableLeft, null, null, null);
        // Built from the current value of level; getSubscribeAllowOfLevel runs later from the
        // delayed block and rewrites it with the fetched level.
        binding.txtEnableCityLevel.setText(String.format("订阅推送最高允许的城市级别：%s", levelToName()));
    }

    /**
     * Attaches the click handlers for the setting rows and links; the switches get their
     * checked-change listeners elsewhere, after their values are shown.
     */
    public void initViewClicked() {//初始化点击事件

        //重置偏好时间
        binding.llSetting.setOnClickListener(v -> {
            // With no data yet the tap reloads the settings instead of opening the dialog; a tap
            // after the load succeeds opens it.
            if (pushInfoEntity == null) {
                getUserPushTimeSetting();
            } else {
                showOperationTime();
            }
        });
        // 自启动说明页面
        binding.txtAutoRunt.setOnClickListener(v -> {
            // Both help links open PrivacyPolicyWebActivity and differ only in the pageType extra
            // that selects the page.
            Intent intentPrivacy = new Intent(this, PrivacyPolicyWebActivity.class);
            //faq
            intentPrivacy.putExtra("pageType", "autoRunHoFAQ");
            startActivity(intentPrivacy);
        });
        binding.txtOpenNotice.setOnClickListener(v -> {//开启通知权限引导
            // Repeated taps are dropped, then a new NotificationTipDialog of type 31 is kept in
            // openHintDialog so onDestroy can dismiss it.
            if (ClickUtil.isFastClick()) return;
            openHintDialog = new NotificationTipDialog(SubscribeRouteSetActivity.this, 31);
            openHintDialog.show();
        });
        binding.txtSubscribeFaq.setOnClickListener(v -> {//推送通知信息点击事件
            Intent intentPrivacy = new Intent(this, PrivacyPolicyWebActivity.class);
            //faq
            intentPrivacy.putExtra("pageType", "messageFAQ");
            startActivity(intentPrivacy);
        });
        binding.btnHuoTai.setOnClickListener(v -> {//电池优化白名单
            // When PowerSupplyUtil.isHarmonyOs() is true only a toast with manual steps is shown
            // and no request is made.
            if(PowerSupplyUtil.isHarmonyOs()){
                ToastUtil.show("鸿蒙系统无电池优化白名单，请到【设置-应用和服务-应用启动管理】允许顺达通全部自动启动项");
                return;
            }

            // If the app is already exempt from battery optimisation the toast says it must be
            // undone by hand; otherwise the confirmation dialog in
            // requestIgnoreBatteryOptimizations leads to the request.
            if (PowerSupplyUtil.isIgnoringBatteryOptimizations(this))
                ToastUtil.show("已开启后台运行APP权限,需要关闭，请到手机设置-应用管理进行手动设置");
            else
                requestIgnoreBatteryOptimizations();
        });
        binding.btnHuoTaiSetting.setOnClickListener(v -> {//后台运行设置引导
            // Both branches show a two-button guide; the isHarmonyOs variant passes null for the
            // second button and its handler, so its only action closes the dialog, while the other
            // variant opens the auto-start settings through PowerSupplyUtil.
            if(PowerSupplyUtil.isHarmonyOs()){
                UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                userWarnDialog.showWithTwoButtons("后台运行设置", "其作用是提高快速接收播报速度\n" +
                        "方法：【手机设置】》应用启动管理》顺达通》关闭'自动管理'》打开：允许后台运行", "明白了",null, v1 -> {
                    userWarnDialog.dismiss();
                },null);
            }else{
                UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                userWarnDialog.showWithTwoButtons("后台运行设置", "其作用是提高快速接收播报速度\n" +
                        "方法：【手机设置】权限管理》后台管理》选择顺达通》允许后台运行（通常的方法）", "确认", "取消", v1 -> {
                    PowerSupplyUtil p = new PowerSupplyUtil(this);
                    p.openAutoStartSettings();
                    userWarnDialog.dismiss();
                }, v1 -> {
                    userWarnDialog.dismiss();
                });
            }
        });
        // 测试推送
        binding.txtTestSubscribe.setOnClickListener(v -> {
            // Asks the server to send a test push of type "1"; only success gives feedback, a
            // failure goes to the base HttpCallBack handling.
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            // Each request here wraps its callback in a WeakReference and calls get() at once, so
            // the service receives the callback object itself.
            UserService.getUserService().pushWelcomedPush(params
                    , new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onFail(int code, String t, boolean isException) {
                            super.onFail(code, t, isException);
                        }

                        @Override
                        public void onSuccess(Object... classs) {
                            ToastUtil.show("成功发送");
                        }
                    }).get());
        });
        // 跳转到位置功能设置
        binding.txtLocationRight.setOnClickListener(v -> {
            // From API 29 background location is a separate permission, so the guide is opened for
            // fine and background location together; older versions only need fine location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PermissionSettingsGuide.toSettingsForScene(this, getString(R.string.perm_location_collect_desc), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            } else {
                PermissionSettingsGuide.toSettings(this, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });
        // 手机系统定位设置
        binding.txtLocationBase.setOnClickListener(v -> {
            // Opens the system location source page as its own task; the ContentObserver and
            // onResume pick up the change when the user comes back.
            Intent settingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            settingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(settingIntent);
        });
    }

    // 回显定位权限和精确闹钟开关状态
    @Override
    public void onResume() {
        // The location grant is recomputed on every return to the screen. Any single granted
        // location permission counts as on; from API 29 a granted background permission alone also
        // counts.
        super.onResume();
        //定位权限 结果回显
        boolean exactLocation = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//在Android Q及以上版本，包含后台定位权限
            exactLocation = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    || XXPermissions.isGranted(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }else {
            exactLocation = XXPermissions.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    || XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        //由定位权限结果回显 全国货源
        if (preView != null && preView == binding.btnReceiveAll) {
            // One-shot: only when the user left through the nationwide-source Snackbar is that
            // switch set from the permission result, with its listener detached so no confirmation
            // dialog or request follows; preView is then cleared.
            binding.btnReceiveAll.setOnCheckedChangeListener(null);
            binding.btnReceiveAll.setChecked(exactLocation);
            binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
            preView = null;
        }

        //定位权限 结果回显
        binding.txtLocationRight.setText(String.format("手机系统定位设置【%s】",  exactLocation ? "开":"关"));
        //系统定位开关  弹框 支持动态回显
        if (binding.txtLocationBase.getVisibility() == View.VISIBLE) {
            // Only while the banner is showing: it is hidden when a permission is granted and at
            // least one provider is on, and a Snackbar reports the state either way.
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (exactLocation && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                binding.txtLocationBase.setVisibility(View.GONE);
                // After this Snackbar the in-app location switch is re-read from location_switch
                // with default true; its listener stays attached here, so a changed value runs
                // closeLocationListener.
                Snackbar.make(binding.txtLocationBase, "手机系统定位：开", Snackbar.LENGTH_SHORT).show();
                // 手机系统定位回显
                binding.btnCloseLocation.setChecked(MMKV.defaultMMKV().getBoolean("location_switch", true));
            } else {
                Snackbar.make(binding.txtLocationBase, "手机系统定位：关", Snackbar.LENGTH_SHORT).show();
            }
        }
        // 恢复精确闹钟权限开关状态
        if (binding.swExactAlarmPermission != null) {
            // Re-shows the stored exact-alarm flag, default false, without firing
            // exactAlarmPermissionListener; the value is the one the listener saved, not a fresh
            // read of the system grant.
            boolean exactAlarmEnabled = MMKV.defaultMMKV().getBoolean("exact_alarm_permission_switch", false);
            binding.swExactAlarmPermission.setOnCheckedChangeListener(null);
            binding.swExactAlarmPermission.setChecked(exactAlarmEnabled);
            binding.swExactAlarmPermission.setOnCheckedChangeListener(exactAlarmPermissionListener);
        }
    }

    /**
     * A fresh observer is created and registered on the LOCATION_MODE secure setting each time the
     * screen becomes visible, without descendant URIs; onStop unregisters and drops it, so changes
     * are only followed while visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        createGpsMonitor();
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_MODE),
                false, mGpsMonitor);
    }

    //判断当前定位开关是否打开
    private void createGpsMonitor() {
        // Built with no Handler, so onChange is not routed through the main looper and the view
        // change is posted with runOnUiThread. Only high-accuracy and battery-saving modes count
        // as enabled, so a sensors-only or off mode shows the banner.
        mGpsMonitor = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                boolean isEnabled = false;
                int locationMode = 0;
                try {
                    locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                    isEnabled = (locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
                            || locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
                    Log.i(TAG, "isLocationEnabled:" + isEnabled);
                } catch (Settings.SettingNotFoundException e) {
                    throw new RuntimeException(e);
                }

                // Skipped once the activity is finishing; inside the posted runnable it waits 200
                // ms before toggling the banner.
                if(!isFinishing()){
                    boolean isLocationEnable = isEnabled;
                    runOnUiThread(() -> {
                        try {
                            Thread.sleep(200);
                            binding.txtLocationBase.setVisibility(isLocationEnable ? View.GONE : View.VISIBLE);
                        } catch (InterruptedException e) {
                            Log.i(TAG, e.getMessage());
                        }
                    });
                }
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; the field is nulled so the next onStart builds a
        // new observer.
        getContentResolver().unregisterContentObserver(mGpsMonitor);
        mGpsMonitor = null;
    }

    //收到订阅路线事件，刷新时间段
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(EventSubscribeRoute eventSubscribeRoute) {
        // Called on the main thread by EventBus for each EventSubscribeRoute, reloading the time
        // window so the text and pushInfoEntity follow changes made elsewhere.
        getUserPushTimeSetting();
    }

    /**
     * The dialog is created once and reused; setTimeData runs on every call, even when the dialog
     * is already showing, so it always gets the latest pushInfoEntity.
     */
    private void showOperationTime() {
        if (subscriceTimeDialog == null) {
            subscriceTimeDialog = new SubscriceTimeDialog(this);
        }
        if (!subscriceTimeDialog.isShowing()) {
            subscriceTimeDialog.show();
        }
        subscriceTimeDialog.setTimeData(pushInfoEntity);
    }

    /**
     * 精确闹钟权限按钮回调
     */
    private final CompoundButton.OnCheckedChangeListener exactAlarmPermissionListener = new CompoundButton.OnCheckedChangeListener() {
        // From API 31 the switch can only turn on with the system exact-alarm grant. Turning on
        // without it shows a dialog: the settings button opens the exact-alarm page for this
        // package and leaves the switch checked without saving, cancel reverts it. Any other
        // change is saved to exact_alarm_permission_switch, and the location alarm is started when
        // the switch is on with the grant, otherwise cancelled.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AlarmManager alarmMgr = (AlarmManager)SubscribeRouteSetActivity.this.getSystemService(Context.ALARM_SERVICE);
                boolean hasPermission = alarmMgr.canScheduleExactAlarms();
                if (isChecked && !hasPermission) {
                    UserWarnDialog userWarnDialog = new UserWarnDialog(SubscribeRouteSetActivity.this);
                    userWarnDialog.showWithTwoButtons("精确闹钟权限", "为了保证位置上传功能的稳定运行，需要开启精确闹钟权限", "去设置", "取消"
                            , v -> {
                                userWarnDialog.dismiss();
                                Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }, v -> {
                                userWarnDialog.dismiss();
                                // 恢复开关状态为关闭
                                binding.swExactAlarmPermission.setOnCheckedChangeListener(null);
                                binding.swExactAlarmPermission.setChecked(false);
                                // Inside the lambda this still refers to the anonymous listener,
                                // so exactAlarmPermissionListener itself is put back after the
                                // silent revert.
                                binding.swExactAlarmPermission.setOnCheckedChangeListener(this);
                            });
                } else {
                    // 保存精确闹钟权限开关状态
                    MMKV.defaultMMKV().putBoolean("exact_alarm_permission_switch", isChecked);
                    // With isChecked true this branch is only reached when the grant exists, so
                    // the alarm starts; unchecking cancels it.
                    if (isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmMgr.canScheduleExactAlarms()) {
                        LocationAlarmManager.initLocationAlarm(getApplicationContext());
                    } else {
                        LocationAlarmManager.cancelLocationAlarm(getApplicationContext());
                    }
                }
            } else {
                // 低版本无需申请，保存状态
                MMKV.defaultMMKV().putBoolean("exact_alarm_permission_switch", isChecked);
                // Below API 31 no grant is needed, so the saved flag alone decides whether the
                // alarm is started or cancelled.
                if (isChecked) {
                    LocationAlarmManager.initLocationAlarm(getApplicationContext());
                } else {
                    LocationAlarmManager.cancelLocationAlarm(getApplicationContext());
                }
            }
        }
    };

    /**
     * 全国货源开关回调
     */
    private final CompoundButton.OnCheckedChangeListener receiveAllListener = new CompoundButton.OnCheckedChangeListener()
    {
        // Turning on needs coarse, fine and background location all granted; without them a 10
        // second Snackbar offers the location guide and the switch is put back to off silently.
        // Turning off, or on with all three permissions, asks for confirmation and sends
        // subscribe_all; the switch keeps its new position only when the server answers result 1.
        @Override
        public void onCheckedChanged(CompoundButton btnReceiveAll, boolean isChecked) {
            // 先判断有没有定位权限（含后台定位）
            boolean isHasLocationPermission = XXPermissions.isGranted(SubscribeRouteSetActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && XXPermissions.isGranted(SubscribeRouteSetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    && XXPermissions.isGranted(SubscribeRouteSetActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

            //没有定位权限
            if (isChecked && !isHasLocationPermission)
            {
                Snackbar.make(binding.btnReceiveAll, "推送全国货源需定位权限，本页面定位设置打开并选『始终允许』及打开APP内部定位开关。", 10000)
                        .setAction("设置", v2 -> {
                            // Marks the round trip so onResume re-checks this switch from the
                            // permissions when the user comes back from the settings guide.
                            preView = binding.btnReceiveAll;
                            binding.txtLocationRight.callOnClick();
                        })
                        .setActionTextColor(ResourceUtil.getColor(getApplicationContext(), 2131099955)).show();

                binding.btnReceiveAll.setOnCheckedChangeListener(null);
                binding.btnReceiveAll.setChecked(false);
                binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);

            }
            // 有定位权限或关闭时,则提交全国货源状态
            else
            {
                UserWarnDialog userWarnDialog = new UserWarnDialog(SubscribeRouteSetActivity.this);
                String content = isChecked ? "开始订阅全国货源？" : "取消订阅全国货源？";
                userWarnDialog.showWithTwoButtons("货源推送设置", content, isChecked ? "开" : "关", "取消", v -> {
                    userWarnDialog.dismiss();
                    // Example: turning on sends keyName subscribe_all with value 1; a server
                    // result other than 1, a request failure or the cancel button all flip the
                    // switch back to !isChecked with its listener detached.
                    Map<String, Object> params = new HashMap<>(2);
                    params.put("keyName", "subscribe_all");
                    params.put("value", isChecked ? 1 : 0);
                    UserService.getUserService().subscribeAll(params
                            , new WeakReference<>(new HttpCallBack() {
                                @Override
                                public void onFail(int code, String t, boolean isException) {
                                    super.onFail(code, t, isException);
                                    // 恢复全国货源开关的原状态为ture或false
                                    binding.btnReceiveAll.setOnCheckedChangeListener(null);
                                    binding.btnReceiveAll.setChecked(!isChecked);
                                    binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
                                }

                                @Override
                                public void onSuccess(Object... classs) {
                                    // The response string is parsed with Gson into
                                    // BaseEntity<OperationResult>; its message is shown first
                                    // whatever the result is.
                                    BaseEntity<OperationResult> jsonResult = GsonUtils.fromJson(classs[0].toString(), new TypeToken<BaseEntity<OperationResult>>() {
                                    }.getType());
                                    Snackbar.make(binding.btnReceiveAll, jsonResult.getMessage(), Snackbar.LENGTH_SHORT).show();
                                    // On result 1 the flag is stored and setReceiveAll recomputes
                                    // from this flag and isSilence whether the TTS service runs.
                                    if (jsonResult.getResult().intValue() == 1) {
                                        // 保存全国货源开关的状态为ture或false
                                        MMKV.defaultMMKV().putBoolean("isReceiveAll", isChecked);
                                        setReceiveAll(isChecked);
                                        Snackbar.make(binding.btnReceiveAll, String.format("全国货源推送：%s%s",isChecked ? "开启" : "关闭",jsonResult.getMessage()), Snackbar.LENGTH_SHORT).show();
                                    } else {
                                        // 恢复全国货源开关的原状态为ture或false
                                        binding.btnReceiveAll.setOnCheckedChangeListener(null);
                                        binding.btnReceiveAll.setChecked(!isChecked);
                                        binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
                                    }
                                }
                            }).get());
                }, v -> {
                    userWarnDialog.dismiss();
                    // 恢复全国货源开关的原状态为ture或false
                    binding.btnReceiveAll.setOnCheckedChangeListener(null);
                    binding.btnReceiveAll.setChecked(!isChecked);
                    binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
                });
            }
        }
    };

    /**
     * 获取可以订阅的等级
     */
    private void getSubscribeAllowOfLevel() {
        // Reads the server config entry for the route push area level. On result 1 level becomes
        // the returned value minus one, so 4 gives 3; result -6 shows the message and logs the
        // user out.
        Map<String, Object> params = new HashMap<>();
        params.put("argName", "/spring/user/route/pushAreaLevel");
        CitysService.getCitysService().getChoiceCityLevelConfig(params
                , new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onFail(int code, String t, boolean isException) {
                        super.onFail(code, t, isException);
                    }

                    @Override
                    public void onSuccess(Object... classs) {
                        BaseEntity<CommonSetEntity> jsonResult = GsonUtils.fromJson(classs[0].toString(), new TypeToken<BaseEntity<CommonSetEntity>>() {
                        }.getType());
                        if (jsonResult.getResult() == 1) {
                            CommonSetEntity data = jsonResult.getData();
                            level = data.getValue() - 1;
                            if (binding != null)
                                binding.txtEnableCityLevel.setText(String.format("订阅推送最高允许的城市级别：%s", levelToName()));
                        } else if (jsonResult.getResult() == -6) {
                            ToastUtil.show(jsonResult.getMessage());
                            CarApplication.getInstance().userLogout();
                        }
                    }
                }).get());
    }

    /**
     * Indexes the name table with level minus one: level 3 gives index 2, "市", and level 1 gives
     * "全国". Levels outside 0 to 3 fall back to "市".
     */
    private String levelToName() {
        int level = this.level;
        if (level >= 0 && level < 4) {
            String[] levelNames = {"全国", "省", "市", "区县"};
            level--;
            return levelNames[level];
        }
        return "市";
    }

    /**
     * 获取用户的订阅设置和偏好时间
     */
    private void getUserPushTimeSetting() {
        // Needs a saved user; without one nothing is requested and pushInfoEntity keeps its value.
        // The callback gets a typed PushtimeInfoEntity in classs[0], stores it even when its data
        // is empty, and redraws the time text only when a pushTime is present.
        User user = UserService.getUserService().getSavedUser();
        if (user == null) return;
        SubscribeService.getSubscribeService().getUserPushSetting(String.valueOf(user.getUid()), new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... classs) {
                if (classs.length > 0) {
                    PushtimeInfoEntity data = (PushtimeInfoEntity) classs[0];
                    if (data != null) {
                        PushResultEntity entity = data.getData();
                        pushInfoEntity = data;
                        if (entity != null && entity.getPushTime() != null) {
                            initPushTime(entity.getPushTime());
                        }
                    }
                }
            }
        }).get());
    }

    /**
     * 绘制偏好设置时间、类型
     */
    private void initPushTime(PushTimeEntity timeEntity) {
        // Each dictionary entry whose code appears in week_day is counted and appended, codes
        // other than 0 as "周" plus title plus "、" and code 0 as the bare title. Say the dictionary
        // holds codes 1 to 7 titled 一 to 日 and week_day is "1,3": the text becomes "周一、周三、" before
        // the trailing separator is cut.
        if (timeEntity != null) {
            String week_day = timeEntity.getWeek_day();
            StringBuilder txt = new StringBuilder();
            int length = 0;
            boolean hasDict = pushInfoEntity.getData() != null && pushInfoEntity.getData().getDict() != null;
            if (hasDict)
                for (int j = 0; j < pushInfoEntity.getData().getDict().getWeekDay().size(); j++) {
                    if (week_day.contains("" + pushInfoEntity.getData().getDict().getWeekDay().get(j).getCode())) {
                        length++;
                        if (pushInfoEntity.getData().getDict().getWeekDay().get(j).getCode() != 0) {
                            txt.append("周");
                            txt.append(pushInfoEntity.getData().getDict().getWeekDay().get(j).getTitle()).append("、");
                        } else {
                            txt.append(pushInfoEntity.getData().getDict().getWeekDay().get(j).getTitle());
                        }
                    }
                }
            // Cuts from the last separator to the end; a separator at index 0 is left in place.
            if (txt.lastIndexOf("、") > 0) {
                txt.delete(txt.lastIndexOf("、"), txt.length());
            }

            // When the matched count equals the dictionary size minus one the day list is replaced
            // by "每天"; with eight entries, seven matches give "每天".
            if (hasDict && length == pushInfoEntity.getData().getDict().getWeekDay().size() - 1) {
                txt.delete(0, txt.length());
                txt.append("每天");
            }
            // The start and end times go on the first line joined by "-", the day list on the
            // second.
            binding.txtPushTime.setText(String.format("%s-%s\n%s", timeEntity.getStart_time(), timeEntity.getEnd_time(), txt));
        }
    }

    //加载个人设置 全国货源
    private void giveUserSet() {
        //静音播报开关
        UserService.getUserService().giveUserSet(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onFail(int code, String t, boolean isException) {
                super.onFail(code, t, isException);
            }

            @Override
            public void onSuccess(Object... classs) {
                // The response string is parsed into BaseEntity<MySetVo>; the code after this
                // request call in giveUserSet runs at once, before this response, and shows the
                // locally stored switches.
                BaseEntity<MySetVo> jsonResult = GsonUtils.fromJson(classs[0].toString(), new TypeToken<BaseEntity<MySetVo>>() {
                }.getType());
                if (jsonResult.getResult() == 1) {
                    // 全国货源 mySet->subscribe_all->value ，1:打开 0:关闭
                    // 语音播报 subscribeTime->pushTime->flag  1:打开 0:关闭
                    MySetVo mySetVo = jsonResult.getData();
                    //全国货源key
                    String key = "subscribe_all";
                    // A subscribe_all key missing from mySet is read as an empty string and
                    // treated as off; the pushTime flag is read without null checks, so the
                    // response has to carry subscribeTime and pushTime.
                    Map<String, UserSetVo> setMap = mySetVo.getMySet();
                    int receiveVoice = mySetVo.getSubscribeTime().getPushTime().getFlag();
                    String receiveAll = setMap.containsKey(key) ? setMap.get(key).getValue() : "";
                    // 将 全国货源/语音播报 状态存起来
                    MMKV.defaultMMKV().putBoolean("isReceiveAll", "1".equals(receiveAll));
                    // isSilence is stored true when the voice flag is 1; setReceiveAll and
                    // setVoiceToggle later combine it with isReceiveAll.
                    MMKV.defaultMMKV().putBoolean("isSilence", receiveVoice == 1);
                    //回显消息播报
                    binding.btnVoiceToggle.setOnCheckedChangeListener(null);
                    // The voice switch shows on only when the server flag is 1 and
                    // POST_NOTIFICATIONS is granted.
                    binding.btnVoiceToggle.setChecked(receiveVoice == 1 && XXPermissions.isGranted(SubscribeRouteSetActivity.this, Manifest.permission.POST_NOTIFICATIONS));
                    binding.btnVoiceToggle.setOnCheckedChangeListener(voiceToggleListener);
                    //测试播放 尝试后台播放
                    binding.btnReceiveAll.setOnCheckedChangeListener(null);

                    // Starts the TTS service when either server flag is on and stops it when both
                    // are off.
                    postSilenceStatus(receiveVoice == 1 || "1".equals(receiveAll));

                    //配置全国货源
                    if ("1".equals(receiveAll) && XXPermissions.isGranted(SubscribeRouteSetActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        // The switch is only ever turned on here, and only with background
                        // location granted; otherwise it keeps its current position.
                        binding.btnReceiveAll.setChecked(true);
                    }
                    binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
                    binding.btnFloatWindow.setOnCheckedChangeListener(null);
                    // The floating window switch shows on only when overlay permission is held and
                    // open_float_window was saved true, default false.
                    binding.btnFloatWindow.setChecked(VivoFloatWindowUtil.canDrawOverlays(new WeakReference<>(SubscribeRouteSetActivity.this))
                            && MMKV.defaultMMKV().getBoolean("open_float_window", false)); // true是开启，false是关闭 默认false
                    binding.btnFloatWindow.setOnCheckedChangeListener(canDrawOverlaysListener);
                } else if (jsonResult.getResult() == -6) {
                    //用户身份失效 跳转登录
                    ToastUtil.show(jsonResult.getMessage());
                    CarApplication.getInstance().userLogout();
                }
            }
        }).get());

        // 手机系统定位开关回显
        binding.btnCloseLocation.setOnCheckedChangeListener(null);
        // These stored switches are set synchronously, before the giveUserSet response, each with
        // its listener detached so showing a value opens no dialog or settings page.
        binding.btnCloseLocation.setChecked(MMKV.defaultMMKV().getBoolean("location_switch",true));
        binding.btnCloseLocation.setOnCheckedChangeListener(closeLocationListener);

        // 搜索外唤起 写系统设置
        binding.swWriteSettings.setOnCheckedChangeListener(null);
        binding.swWriteSettings.setChecked(MMKV.defaultMMKV().getBoolean("write_settings",false));
        binding.swWriteSettings.setOnCheckedChangeListener(swWriteSettingsListener);
        // 搜索外唤起 默认打开方式
        binding.swActionAppOpen.setOnCheckedChangeListener(null);
        binding.swActionAppOpen.setChecked(MMKV.defaultMMKV().getBoolean("write_settings",false));
        binding.swActionAppOpen.setOnCheckedChangeListener(swActionAppOpensListener);

        // 电池白名单设为点击切换
        View.OnClickListener onClickListener = v -> {
            // Tapping the whitelist switch requests the exemption when it is missing; when already
            // exempt the system list opens, since the exemption cannot be withdrawn from here.
            if (!PowerSupplyUtil.isIgnoringBatteryOptimizations(this)) {
                // 电池白名单开关是关闭，申请打开
                PowerSupplyUtil.requestIgnoreBatteryOptimizations(this);
            } else {
                // 电池白名单开关是开，不能关闭
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                startActivity(intent);
            }
        };
        // 鸿蒙系统，隐藏电池白名单管理
        if(PowerSupplyUtil.isHarmonyOs()){
            // When isHarmonyOs is true the whole battery card is hidden and the click handler is
            // never attached.
            binding.cardBattery.setVisibility(View.GONE);
        }else{
            binding.swWhiteName.setOnClickListener(onClickListener);
        }
    }
    // 初始化精确闹钟权限设置
    private void initExactAlarmPermissionSetting() {
        // 读取保存的开关状态
        boolean savedSwitchState = MMKV.defaultMMKV().getBoolean("exact_alarm_permission_switch", false);
        // The saved flag is shown before the listener is attached, so this setChecked runs no
        // listener; the switch and its hint are visible only from API 31.
        binding.swExactAlarmPermission.setChecked(savedSwitchState);
        binding.swExactAlarmPermission.setOnCheckedChangeListener(exactAlarmPermissionListener);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 显示精确闹钟权限设置
            binding.swExactAlarmPermission.setVisibility(View.VISIBLE);
            binding.txtExactAlarmPermissionHint.setVisibility(View.VISIBLE);
        } else {
            // Android 12以下版本隐藏此设置
            binding.swExactAlarmPermission.setVisibility(View.GONE);
            binding.txtExactAlarmPermissionHint.setVisibility(View.GONE);
        }
    }

    /**
     * 语音播报开关回调
     */
    private final CompoundButton.OnCheckedChangeListener voiceToggleListener = new CompoundButton.OnCheckedChangeListener()
    {
        // Turning on asks for confirmation and cancel reverts to off silently. Confirm opens the
        // Honor channel, tries the VivoSubscribeHelper dialog, then checks notification
        // permissions from API 33 or NotificationUtil below it. The paths that go on register all
        // push channels, send flag 1 through pushSwitchToServer and re-show btnReceiveAll from
        // isReceiveAll with default true. Turning off only shows a Snackbar; nothing is sent or
        // stored.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
            {
                UserWarnDialog userWarnDialog = new UserWarnDialog(SubscribeRouteSetActivity.this);
                userWarnDialog.showWithTwoButtons("货源推送设置", "是否开启语音播报订阅消息", "开", "取消", v -> {
                    userWarnDialog.dismiss();
                    openHonorPush(true);
                    VivoSubscribeHelper.tryShowSubscribeDialog(SubscribeRouteSetActivity.this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Both POST_NOTIFICATIONS and ACCESS_NOTIFICATION_POLICY must be granted
                        // for the direct path; otherwise an explanation dialog comes before the
                        // runtime request.
                        if (XXPermissions.isGranted(SubscribeRouteSetActivity.this, "android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_NOTIFICATION_POLICY")) {
                            PushMessageUtilNew.instant().registerAllPush(SubscribeRouteSetActivity.this);
                            pushSwitchToServer(true);
                            binding.btnReceiveAll.setOnCheckedChangeListener(null);
                            binding.btnReceiveAll.setChecked(MMKV.defaultMMKV().getBoolean("isReceiveAll", true));
                            binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
                        } else {
                            UserWarnDialog permissionDialog = new UserWarnDialog(SubscribeRouteSetActivity.this);
                            permissionDialog.showWithTwoButtons("通知权限设置", "需要接收货源消息播报权限才能接收消息，请在下一步权限申请选择【允许】", "同意", "拒绝", v1 -> {
                                permissionDialog.dismiss();
                                //请求通知权限
                                XXPermissions.with(SubscribeRouteSetActivity.this)
                                        .permission("android.permission.POST_NOTIFICATIONS")
                                        .permission("android.permission.ACCESS_NOTIFICATION_POLICY")
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                // A denial still sends flag 1 through
                                                // pushSwitchToServer after the toast.
                                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                                ToastUtil.show("申请通知权限失败");
                                                pushSwitchToServer(true);
                                            }

                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                // 只判断第一个授予的权限
                                                Iterator<String> iterator = permissions.iterator();
                                                // Only the first entry of the granted list is
                                                // examined: when it is POST_NOTIFICATIONS the same
                                                // steps as the direct path run, otherwise a toast
                                                // and the notification settings dialog follow.
                                                if (iterator.hasNext()) {
                                                    String permission = iterator.next();
                                                    if ("android.permission.POST_NOTIFICATIONS".equals(permission)) {
                                                        PushMessageUtilNew.instant().registerAllPush(SubscribeRouteSetActivity.this);
                                                        pushSwitchToServer(true);
                                                        binding.btnReceiveAll.setOnCheckedChangeListener(null);
                                                        binding.btnReceiveAll.setChecked(MMKV.defaultMMKV().getBoolean("isReceiveAll", true));
                                                        binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
                                                    } else {
                                                        ToastUtil.show("通知权限申请失败");
                                                        jumpNotificationSetting();
                                                    }
                                                }
                                            }
                                        });
                            }, v1 -> permissionDialog.dismiss());
                        }
                    } else {
                        // 低版本检查通知状态，未开启时显示引导提示框
                        NOTIFI_SUSPENSION_START = NotificationUtil.isNotificationEnabledSuspensio(SubscribeRouteSetActivity.this);
                        // With status 41 only a toast is shown; otherwise, when notifications are
                        // off, codes 20, 31 and 34 each select a NotificationTipDialog of that
                        // type before it is shown.
                        if (NOTIFI_SUSPENSION_START == 41) {
                            ToastUtil.show("权限已开启！");
                        } else if (!NotificationUtil.isNotificationEnabled(SubscribeRouteSetActivity.this)) {
                            if (NOTIFI_SUSPENSION_START == 20) {
                                openHintDialog = new NotificationTipDialog(SubscribeRouteSetActivity.this, 20);
                            } else if (NOTIFI_SUSPENSION_START == 31) {
                                openHintDialog = new NotificationTipDialog(SubscribeRouteSetActivity.this, 31);
                            } else if (NOTIFI_SUSPENSION_START == 34) {
                                openHintDialog = new NotificationTipDialog(SubscribeRouteSetActivity.this, 34);
                            }
                            openHintDialog.show();
                        }
                        // Runs whatever the notification check found: flag 1 is sent,
                        // btnReceiveAll is re-shown and all push channels are registered.
                        pushSwitchToServer(true);
                        binding.btnReceiveAll.setOnCheckedChangeListener(null);
                        binding.btnReceiveAll.setChecked(MMKV.defaultMMKV().getBoolean("isReceiveAll", true));
                        binding.btnReceiveAll.setOnCheckedChangeListener(receiveAllListener);
                        PushMessageUtilNew.instant().registerAllPush(SubscribeRouteSetActivity.this);
                    }
                },v -> {
                    userWarnDialog.dismiss();
                    // 恢复语音播报开关为关闭
                    binding.btnVoiceToggle.setOnCheckedChangeListener(null);
                    binding.btnVoiceToggle.setChecked(false);
                    binding.btnVoiceToggle.setOnCheckedChangeListener(voiceToggleListener);
                });
            } else
            {
                Snackbar.make(binding.btnVoiceToggle, "通知消息已关闭，无法接收货源提醒，建议打开，配合通知时间段进行", Snackbar.LENGTH_SHORT).show();
            }
        }
    };

    // 手机系统定位
    private final CompoundButton.OnCheckedChangeListener closeLocationListener = (v, isChecked) -> {
        // Stores the in-app location switch under location_switch; onResume and giveUserSet read
        // it back with default true.
        MMKV.defaultMMKV().putBoolean("location_switch",isChecked);
        ToastUtil.show(isChecked ? "定位功能已打开，定位功能可以执行" : "定位功能已关闭，相关功能不能执行");
    };

    // 注册ActivityResultLauncher为成员变量
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // 处理从系统设置返回的结果
        if (Settings.System.canWrite(this)) {
            // Result of the write-settings page; only a granted state is reported, and a refusal
            // leaves the switch as the listener stored it.
            Snackbar.make(binding.swWriteSettings,"允许进行系统设置成功",Snackbar.LENGTH_SHORT).show();
        }
    });
    // 写系统设置开关
    private final CompoundButton.OnCheckedChangeListener swWriteSettingsListener = (v, isChecked) -> {
        // The settings page opens only when switching on, when write_settings was not already
        // stored true and the app cannot yet write system settings. The new state is saved at
        // once, before the page returns.
        if (isChecked && !MMKV.defaultMMKV().getBoolean("write_settings",false) && !Settings.System.canWrite(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            launcher.launch(intent);
        }
        MMKV.defaultMMKV().putBoolean("write_settings",isChecked);
    };
    //opensByDefault
    private final CompoundButton.OnCheckedChangeListener swActionAppOpensListener = (v, isChecked) -> {
        // Any change of this switch opens the app's open-by-default settings page; its state is
        // not stored here.
        Intent intent = new Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    };

    //跳转系统通知页面
    private void jumpNotificationSetting() {
        // After confirmation it tries the app notification settings page; if starting it throws,
        // the same intent is switched to the app details page with a package URI, still carrying
        // the package extra from the first attempt.
        UserWarnDialog userWarnDialog = new UserWarnDialog(this);
        userWarnDialog.showWithTwoButtons("操作提示", "下一步会跳转到手机设置中进行手动设置消息权限，是继续？", "同意", "拒绝", v -> {
            userWarnDialog.dismiss();
            Intent localIntent = new Intent();
            ApplicationInfo appInfo = getApplicationInfo();
            try {
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, appInfo.packageName);
                startActivity(localIntent);
            } catch (Exception e) {
                // 跳转失败时打开应用详情页
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", appInfo.packageName, null));
                startActivity(localIntent);
            }
        }, v -> {
            userWarnDialog.dismiss();
        });
    }

    // 通知权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 25 only and looks at the first result alone: granted registers all
        // push channels, otherwise a toast and the notification settings dialog follow.
        if (requestCode == 25)
        {//对应申请通知权限的请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                PushMessageUtilNew.instant().registerAllPush(this);
            } else
            {
                // 用户拒绝授予通知权限
                ToastUtil.show("通知权限申请失败");
                jumpNotificationSetting();
            }
        }
    }

    //向服务器传递语音播报开关的状态
    public void pushSwitchToServer(boolean check) {

        // Sends the voice flag as "1" or "0"; the callback gets a BaseEntity object directly in
        // classs[0]. Result 1 updates the cached flag and calls setVoiceToggle, -6 logs out, and
        // any other result or a network error puts btnVoiceToggle back to !check with its listener
        // detached.
        Map<String, Object> params = new HashMap<>();
        params.put("flag", check ? "1" : "0");
        UserService.getUserService().settingSubscribeSilence(params, new WeakReference<>(new HttpCallBack()
        {
            @Override
            public void onError(Object... classs) {
                super.onError(classs);
                ToastUtil.show("网络异常,请重试");
                binding.btnVoiceToggle.setOnCheckedChangeListener(null);
                binding.btnVoiceToggle.setChecked(!check);
                binding.btnVoiceToggle.setOnCheckedChangeListener(voiceToggleListener);
            }

            @Override
            public void onSuccess(Object... classs) {
                if (classs.length > 0) {
                    BaseEntity jsonResult = (BaseEntity) classs[0];
                    if (jsonResult.getResult().intValue() == 1) {
                        if (pushInfoEntity != null && pushInfoEntity.getData() != null && pushInfoEntity.getData().getPushTime() != null) {
                            // Keeps the cached time settings in step so the time dialog shows the
                            // new flag without a reload.
                            pushInfoEntity.getData().getPushTime().setFlag(check ? 1 : 0);
                        }
                        setVoiceToggle(check);
                        Snackbar.make(binding.btnReceiveAll, String.format("订阅推送开关：%s", check ? "开启" : "关闭"), Snackbar.LENGTH_SHORT).show();
                    } else if (jsonResult.getResult() == -6) {
                        ToastUtil.show(jsonResult.getMessage());
                        CarApplication.getInstance().userLogout();
                    } else {
                        ToastUtil.show(jsonResult.getMessage());
                        //恢复开关
                        binding.btnVoiceToggle.setOnCheckedChangeListener(null);
                        binding.btnVoiceToggle.setChecked(!check);
                        binding.btnVoiceToggle.setOnCheckedChangeListener(voiceToggleListener);
                    }
                }
            }
        }).get());
    }

    /**
     * 荣耀设备，打开或关闭荣耀消息通道
     */
    private void openHonorPush(boolean isOn) {
        // Runs only when PushMessageUtilNew.isHonorDevice is true. Turning the notification centre
        // on or off also needs checkSupportHonorPush, while the status query after it runs on
        // every such device and shows a Snackbar when the centre is off; other results are only
        // logged.
        if (PushMessageUtilNew.isHonorDevice()) {
            // 检查设备是否支持荣耀推送
            if (HonorPushClient.getInstance().checkSupportHonorPush(getApplicationContext())) {
                if(isOn){
                    // 打开通知中心
                    HonorPushClient.getInstance().turnOnNotificationCenter(new HonorPushCallback<Void>() {
                        @Override
                        public void onSuccess(Void v) {
                            Log.i(TAG, "打开荣耀消息通道");
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            Log.i(TAG, String.format("打开荣耀消息通道失败：%s:%s", i, s));
                        }
                    });
                } else {
                    // 关闭通知中心
                    HonorPushClient.getInstance().turnOffNotificationCenter(new HonorPushCallback<Void>() {
                        @Override
                        public void onSuccess(Void v) {
                            Log.i(TAG, "关闭荣耀消息通道");
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            Log.i(TAG, String.format("关闭荣耀消息通道失败：%s:%s", i, s));
                        }
                    });
                }
            }
            // 查询通知中心是否开启
            HonorPushClient.getInstance().getNotificationCenterStatus(new HonorPushCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean isEnabled) {
                    if (!isEnabled) { // 如果不在通知栏显示
                        Snackbar.make(binding.btnVoiceToggle, "通知栏没有打开，请到系统设置中打开", Snackbar.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    Log.i(TAG, "荣耀查询通知栏失败");
                }
            });
        }
    }

    /**
     * 设置全国货源开关
     *
     * @param receiveAll 是否是全国货源
     */
    public void setReceiveAll(boolean receiveAll) {
        // Stores the nationwide flag and keeps the TTS service running while it or isSilence is
        // on. Example: receiveAll false with isSilence true still calls postSilenceStatus(true).
        MMKV.defaultMMKV().putBoolean("isReceiveAll", receiveAll);
        boolean isSilence = MMKV.defaultMMKV().getBoolean("isSilence", false);
        postSilenceStatus(receiveAll || isSilence);
    }

    /**
     * 设置语音播报开关
     *
     * @param voiceToggle 是否开启语音播报
     */
    public void setVoiceToggle(boolean voiceToggle) {
        // Mirror of setReceiveAll for the voice flag: with voiceToggle false and isReceiveAll true
        // the service keeps running.
        MMKV.defaultMMKV().putBoolean("isSilence", voiceToggle);
        boolean receiveAll = MMKV.defaultMMKV().getBoolean("isReceiveAll", false);
        postSilenceStatus(voiceToggle || receiveAll);
    }

    /**
     * 请求忽略电池优化
     * <p>
     * 此方法用于请求忽略手机的电池优化功能，以保证应用在后台时能够继续运行
     */
    public void requestIgnoreBatteryOptimizations() {
        // Confirm tries the system battery-optimisation request; when PowerSupplyUtil reports it
        // could not open it, the auto-start settings open instead.
        UserWarnDialog userWarnDialog = new UserWarnDialog(this);
        userWarnDialog.showWithTwoButtons("权限设置", "消息播报，如果您需要在本APP处于非显示状态或后台运行状态仍然可以播报，请允许并设置此权限", "继续", "取消", v -> {
            userWarnDialog.dismiss();
            //跳转到 请求忽略电池优化 页面失败，改为跳转到应用管理
            if (!PowerSupplyUtil.requestIgnoreBatteryOptimizations(this)) {
                PowerSupplyUtil p = new PowerSupplyUtil(this);
                p.openAutoStartSettings();
            }
        }, v -> {
            userWarnDialog.dismiss();
        });
    }

    /**
     * 静音播报开关服务
     *
     * @param isStartService 是否开启服务
     */
    private void postSilenceStatus(boolean isStartService) {
        // Starting a service that is already running delivers another start command and no second
        // instance, so repeated calls are harmless. The spoken notice plays only when
        // NaviSdkManager reports TTS initialised.
        if (isStartService) {
            startService(intentTtsService);
            if (NaviSdkManager.isIsTtsInit()) {
                TTSPlayerControl.playTTS("顺达通语音播报开启", 0);
            }
        } else {
            // Any exception from stopService is ignored, and the closing notice in finally plays
            // either way when TTS is initialised.
            try {
                stopService(intentTtsService);
            } catch (Exception e) {
                //ignore
            } finally {
                if (NaviSdkManager.isIsTtsInit()) {
                    TTSPlayerControl.playTTS("顺达通语音播报关闭", 0);
                }
            }
        }
    }

    /**
     * Schedules a one-shot exact RTC_WAKEUP alarm 10 seconds from now that starts MyIntentService
     * with ACTION_ALARM; request code 0 with an equal intent reuses a matching immutable
     * PendingIntent.
     */
    private void testAlarm() {
        // 使用 setExact() 设置一个精准的闹钟
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, MyIntentService.class);
        intent.setAction(MyIntentService.ACTION_ALARM);
        PendingIntent pendingIntent = PendingIntent.getService(this,0, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmMgr.setExact(AlarmManager.RTC_WAKEUP,System.currentTimeMillis() + 10000, pendingIntent);
    }

    /**
     * Teardown runs in order: dialogs, pending start-up callbacks, the EventBus subscription, the
     * PushMessageUtilNew countdown, then binding and both launchers, and super.onDestroy last.
     */
    @Override
    public void onDestroy() {
        // 清理提示框
        if (openHintDialog != null)
        {
            openHintDialog.dismiss();
            openHintDialog = null;
        }
        // 清理弹窗
        if (subscriceTimeDialog != null)
        {
            subscriceTimeDialog.dismiss();
            subscriceTimeDialog = null;
        }
        // 清理Handler
        if (mainHandler != null)
        {
            // Removing callbacks keeps the 100 ms start-up block from running on a destroyed
            // screen.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        // 注销订阅者
        EventBus.getDefault().unregister(this);
        // 取消倒计时
        PushMessageUtilNew.cancelCountDownTimer();
        // 清理控件
        binding = null;
        // 注销ActivityResultLauncher
        activityResultLauncher.unregister();
        launcher.unregister();
        // 清理管理器
        locationManager = null;
        super.onDestroy();
    }

    // 悬浮窗权限设置返回后的处理
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // 获取悬浮窗权限结果
        boolean canDrawOverlays = VivoFloatWindowUtil.canDrawOverlays(new WeakReference<>(SubscribeRouteSetActivity.this));
        // true是开启，false是关闭 默认false
        boolean defaultFloatWindow = MMKV.defaultMMKV().getBoolean("open_float_window", canDrawOverlays);

        // After the overlay settings page the switch shows the real overlay state with its
        // listener detached, and that state is posted as an EventSubscribeFloatWindowSetting with
        // 5 as the second argument; open_float_window is not written here.
        binding.btnFloatWindow.setOnCheckedChangeListener(null);
        binding.btnFloatWindow.setChecked(canDrawOverlays);
        binding.btnFloatWindow.setOnCheckedChangeListener(SubscribeRouteSetActivity.this.canDrawOverlaysListener);

        // 发送刷新事件
        EventSubscribeFloatWindowSetting event = new EventSubscribeFloatWindowSetting(canDrawOverlays ? 1 : 0, 5);
        EventBus.getDefault().post(event);
    });

    /**
     * 应用内悬浮窗开关回调
     */
    private final CompoundButton.OnCheckedChangeListener canDrawOverlaysListener = new CompoundButton.OnCheckedChangeListener() {
        // The local named isHasLocationPermission holds the overlay check. Turning on without
        // overlay permission opens the overlay settings page and the launcher result sets the
        // switch; any other change is saved to open_float_window and posted as an
        // EventSubscribeFloatWindowSetting.
        @Override
        public void onCheckedChanged(CompoundButton btnFloatWindow, boolean isChecked) {
            // 先判断有没有悬浮窗权限
            boolean isHasLocationPermission = VivoFloatWindowUtil.canDrawOverlays(new WeakReference<>(SubscribeRouteSetActivity.this));
            // 没有悬浮窗权限则去申请
            if (!isHasLocationPermission && isChecked) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(String.format("package:%s", CarApplication.getInstance().getPackageName())));
                activityResultLauncher.launch(intent);
            }
            // 保存悬浮窗开关状态并通知
            else {
                MMKV.defaultMMKV().putBoolean("open_float_window", isChecked);
                EventSubscribeFloatWindowSetting event = new EventSubscribeFloatWindowSetting(isChecked ? 1 : 0, 5);
                EventBus.getDefault().post(event);
            }
        }
    };
}
