/*
 * Settings screen for the driver app. It loads three on/off preferences from the default MMKV
 * store into switches, keeps each switch's label in step with its state, and writes every toggle
 * back to MMKV. ButterKnife injects the views in onCreate after the layout is inflated, and the
 * returned Unbinder is released in onDestroy. Taps on the help, update, permission, agreement,
 * privacy, about, eliminate and route rows all arrive at onViewClicked. It drops rapid repeat
 * taps, then opens the matching screen or starts an update check. Helpers for launching other apps
 * and vendor power settings also live here.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.activity.service.UpdateManager;
import com.car.portalDriver.location.ApplicationLocator;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.RingtonePlayer;
import com.car.portalDriver.util.RomUtils2;
import com.tencent.mmkv.MMKV;

public class MoreActivity extends RetriveBaseactivity {
    @BindView(R.id.driver_help)
    LinearLayout driverHelp;
    @BindView(R.id.driver_check_update)
    LinearLayout driverCheckUpdate;
    @BindView(R.id.driver_setting)
    LinearLayout driver_setting;
    @BindView(R.id.has_version)
    View hasVersion;
    @BindView(R.id.txt_hmc_hint)
    TextView txt_hmc_hint;
    @BindView(R.id.txt_boot_hint)
    TextView txt_boot_hint;
    @BindView(R.id.switch_hint)
    Switch switch_hint;
    @BindView(R.id.switch_boot)
    Switch switch_boot;
    @BindView(R.id.txt_hmc_im_hint)
    TextView txt_hmc_im_hint;
    @BindView(R.id.switch_im_hint)
    Switch switch_im_hint;
    @BindView(R.id.about_protocol)
    TextView about_protocol;

    private Unbinder unbinder;
    private boolean hasNew;

    /**
     * Starts whatever launch activity the package manager reports for the given package, so the
     * caller must pass a package that is installed and has a launcher entry.
     */
    private void showActivity(@NonNull String packageName) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        startActivity(intent);
    }

    /**
     * Names both package and activity class, so the intent is explicit and no intent-filter
     * matching is done; FLAG_ACTIVITY_NEW_TASK puts the target in its own task.
     */
    private void showActivity(@NonNull String appPkg, @NonNull String mainAct) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(appPkg, mainAct));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void initView() {
        // A missing key defaults to true, so on a fresh install all three switches start on and
        // their labels show the turn-off wording.
        boolean b = MMKV.defaultMMKV().getBoolean("HMC_prompt", true);
        // The saved state is restored before any listener is attached further down, so restoring
        // it does not write back to MMKV or play a sound.
        switch_hint.setChecked(b);
        // The label names the action the switch would take next: checked shows the turn-off text,
        // unchecked the turn-on text.
        if (b) {
            txt_hmc_hint.setText("关闭速达通提示语");
        } else {
            txt_hmc_hint.setText("开启速达通提示语");
        }

        boolean c = MMKV.defaultMMKV().getBoolean("isBootApp", true);
        switch_boot.setChecked(c);
        if (c) {
            txt_boot_hint.setText("关闭速达通APP自启动");
        } else {
            txt_boot_hint.setText("开启速达通APP自启动");
        }

        // Each toggle is persisted immediately, so the next read of HMC_prompt sees the new value
        // without any save step.
        switch_hint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MMKV.defaultMMKV().putBoolean("HMC_prompt", isChecked);
            // Only switching on plays a sample sound, so the driver hears the prompt being
            // enabled; switching off is silent.
            if (isChecked) {
                // 播报提示语
                RingtonePlayer.playSound("drivercsecurity");
                txt_hmc_hint.setText("关闭速达通提示语");
            } else {
                txt_hmc_hint.setText("开启速达通提示语");
            }
        });
        // Only the isBootApp flag and the label change here; acting on the flag is left to the
        // code that reads it.
        switch_boot.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MMKV.defaultMMKV().putBoolean("isBootApp", isChecked);
            if (isChecked) {
                txt_boot_hint.setText("关闭速达通APP自启动");
            } else {
                txt_boot_hint.setText("开启速达通APP自启动");
            }
        });

        // Same restore-then-listen order as the other two switches, and HMC_im_prompt also
        // defaults to true.
        boolean d = MMKV.defaultMMKV().getBoolean("HMC_im_prompt", true);
        switch_im_hint.setChecked(d);
        if (d) {
            txt_hmc_im_hint.setText("关闭IM信息提示音");
        } else {
            txt_hmc_im_hint.setText("开启IM信息提示音");
        }

        // Switching on plays the contact sound as a sample of the message tone; switching off only
        // relabels.
        switch_im_hint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MMKV.defaultMMKV().putBoolean("HMC_im_prompt", isChecked);
            if (isChecked) {
                // 播报提示语
                RingtonePlayer.playSound("contact");
                txt_hmc_im_hint.setText("关闭IM信息提示音");
            } else {
                txt_hmc_im_hint.setText("开启IM信息提示音");
            }
        });
    }

    /**
     * Must run after setContentView because it looks the toolbar up in the inflated layout; the up
     * arrow it enables is handled in onOptionsItemSelected.
     */
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("设置");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, hence the guard before enabling the up arrow.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Opens the vendor power or auto-start screen on ROMs that RomUtils2 reports as MIUI or EMUI,
     * and does nothing on others. Each target is checked with queryIntentActivities first, so a
     * missing system app is skipped instead of startActivity throwing ActivityNotFoundException.
     */
    private void power() {

        if (RomUtils2.isMiui()) {
            // The action string is this package name, but the explicit component set next is what
            // decides which activity opens.
            Intent localIntent = new Intent(getPackageName());
            localIntent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            // The package_name and package_label extras tell the vendor screen which app to show.
            localIntent.putExtra("package_name", getPackageName());
            localIntent.putExtra("package_label", getResources().getString(com.qq.e.R.string.app_name));
            if (getPackageManager().queryIntentActivities(localIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                startActivity(localIntent);
            }
        }
        if (RomUtils2.isEmui()) {
            Intent intent = new Intent(getPackageName());
            // FLAG_ACTIVITY_NEW_TASK starts the vendor auto-start list in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 跳自启动
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));


            if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                startActivity(intent);
            }
        }

    }

    // 跳忽略电池优化
    @SuppressLint("BatteryLife")
    public void ignoreBatteryOptimization() {
        // The package: URI tells the system dialog which app to exempt, here the application's own
        // package name.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + ApplicationLocator.getApplicationByReflect().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PackageManager packageManager = ApplicationLocator.getApplicationByReflect().getPackageManager();
        // A null from resolveActivity means nothing handles the request, so it only logs instead
        // of starting and avoids ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            ApplicationLocator.getApplicationByReflect().startActivity(intent);
        } else {
            Log.d("tag", "Market client not available.");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // bind needs the inflated layout, so it must follow setContentView. initView relies on the
        // switches and texts it fills. The Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        inittooler();
        initView();

    }

    @Override
    public void onDestroy() {
        // The null check and reset make a second pass harmless, because the binding's unbind
        // throws IllegalStateException when called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item, so the selection is always consumed; only the home item
        // finishes the activity.
        return true;
    }

    @OnClick({R.id.driver_help, R.id.driver_check_update, R.id.driver_setting, R.id.about,
            R.id.about_text, R.id.privacy_policy, R.id.privacy_policy_text, R.id.about_protocol,
            R.id.about_protocol_text, R.id.eliminate, R.id.subscribe_route})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps on top of the debouncing the binding's listeners already do, so
        // a double tap does not open two screens.
        if (ClickUtil.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.driver_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.driver_check_update:
                // Hands off to the shared UpdateManager instance; this screen shows no result of
                // its own.
                UpdateManager.getInstance().checkUpdateApp(true);
                break;
            case R.id.driver_setting:
                PermissionGroups.gotoPermission(this);
                break;
            // The icon and its text share one branch, as do privacy and about below, so tapping
            // either opens the same screen.
            case R.id.about_protocol:
            case R.id.about_protocol_text:
                Intent intent = new Intent(MoreActivity.this, ElectronicInsuranceActivity.class);
                // A relative path with the current time in milliseconds appended as time, so every
                // open produces a different URL and a URL-keyed cache cannot serve an older copy.
                String pdf_url = "privacy/hmc_user_protocol_2023-01.pdf?time=" + System.currentTimeMillis();
                intent.putExtra("pdf_url", pdf_url);
                // The insurance_number extra carries the agreement's display name here, and title
                // carries the header text.
                intent.putExtra("insurance_number", "用户协议");
                intent.putExtra("title", "用户协议-承诺");
                startActivity(intent);
                break;
            case R.id.privacy_policy:
            case R.id.privacy_policy_text:
                Intent intent1 = new Intent(MoreActivity.this, PrivacyPolicyWebActivity.class);
                intent1.putExtra("pageType", "privacy");
                startActivity(intent1);
                break;
            case R.id.about:
            case R.id.about_text:
                Intent intent2 = new Intent(MoreActivity.this, AboutActivity.class);
                startActivity(intent2);
                break;
            case R.id.eliminate:
                startActivity(new Intent(this, UserEliminateActivity.class));
                break;
            case R.id.subscribe_route:
                startActivity(new Intent(this, SubscribeRouteSetActivity.class));
                break;


        }
    }
}
