/*
 * Help screen that shows a device-brand label, a one-row list and two check actions. onCreate
 * binds views, attaches HelpAdapter to the list and calls initData, which sets the toolbar, the
 * brand text and the click handlers. Tapping the brand text checks whether notifications are
 * enabled and shows either a confirmation or a dialog that leads to the app's notification
 * settings. Tapping the location text checks GPS and location permission, and tapping a list row
 * marks it selected and opens XMHelpActivity. Dialogs and view bindings are released in onDestroy.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.HelpAdapter;
import com.car.portalDriver.permission.PermissionPurposeOverlay;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.ToastUtil;

public class HelpActivity extends NewBaseActivity {

    /**
     * Sole data for the list; one element gives one row, and a tap on a row always opens
     * XMHelpActivity whatever its position.
     */
    private final String[] strings = new String[]{
            "小米"
    };
    /**
     * Kept so onDestroy can release the bindings, after which it is set to null.
     */
    private Unbinder unbinder;
    @BindView(R.id.txt_phone_model)
    TextView txt_phone_model;
    @BindView(R.id.list_phone)
    ListView list_phone;
    @BindView(R.id.txt_pass_location)
    TextView txt_pass_location;
    HelpAdapter helpAdapter;
    /**
     * Both dialogs are kept so onDestroy can dismiss whichever is still showing; each new check
     * replaces the earlier reference.
     */
    private MaterialDialog materialDialog;
    private AlertDialog alertDialog;

    // 判断是否开启通知通道
    private void NotificationEnabled() {
        if (NotificationUtil.isNotificationEnabled(this)) {
            // Notifications on: an information dialog with a single confirm button.
            materialDialog = new MaterialDialog.Builder(this)
                    .title("通知设置")
                    .content("您已经打开通知消息，物流通知推送正常。")
                    .positiveText("确定")
                    .show();
        } else {
            // Notifications off: the dialog offers cancel or a jump to this app's notification
            // settings.
            alertDialog = new AlertDialog.Builder(HelpActivity.this)
                    .setTitle("提示")
                    .setMessage("检测到您没有打开通知消息，您将会错过物流通知的消息推送.\n请在“通知”中打开通知权限")
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.cancel();
                    })
                    .setPositiveButton("去设置", (dialog, which) -> {
                        dialog.cancel();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        // The framework's app-package extra tells the settings screen which app's
                        // notification page to open.
                        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        startActivity(intent);
                    })
                    .create();
            alertDialog.show();
            // Dialog buttons exist only after show(), so recolouring them has to come after it.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    //    取运行环境的提供商
    private String getInfo() {
        // Maps Build.BRAND to a Chinese label. The first comparison is case-sensitive and the rest
        // ignore case, and two of the branches accept either of two brands. Any brand not listed
        // yields 其它.
        String phone_model = "";
        String model = Build.MODEL;
        String brand = Build.BRAND;
        if (brand.equals("Xiaomi")) { // 小米
            phone_model = "小米";
        } else if (brand.equalsIgnoreCase("Huawei") || brand.equalsIgnoreCase("HONOR")) { // 华为
            phone_model = "华为";
        } else if (brand.equalsIgnoreCase("Meizu")) { // 魅族
            phone_model = "魅族";
        } else if (brand.equalsIgnoreCase("samsung") || brand.equalsIgnoreCase("Lenovo")) { //三星
            phone_model = "三星";
        } else if (brand.equalsIgnoreCase("zte")) { // 中兴
            phone_model = "中兴";
        } else if (brand.equalsIgnoreCase("OPPO")) { // OPPO
            phone_model = "OPPO";
        } else if (brand.equalsIgnoreCase("VIVO")) { // VIVO
            phone_model = "VIVO";
        } else {
            phone_model = "其它";
        }
        return phone_model;
    }

    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("帮助");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        txt_phone_model.setText(getInfo());
        // setList followed by notifyDataSetChanged makes the list redraw with the array contents.
        helpAdapter.setList(strings);
        helpAdapter.notifyDataSetChanged();
        // Each tap runs the check again and builds a new dialog.
        txt_phone_model.setOnClickListener(v -> {
            NotificationEnabled();
        });
        txt_pass_location.setOnClickListener(v -> {
            passLocation();
        });
    }

    /**
     * Request code shared by passLocation and onRequestPermissionsResult; the two must match for
     * the denial toast to appear.
     */
    private static final int LOCATION_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binding has to come before the adapter setup and initData, because both use the bound
        // views.
        unbinder = ButterKnife.bind(this);
        helpAdapter = new HelpAdapter(this);
        list_phone.setAdapter(helpAdapter);
        getInfo();
        initData();
        list_phone.setOnItemClickListener((parent, view, position, id) -> {
            // Ignores the tap whenever ClickUtil.isFastClick() returns true, so nothing is
            // selected or opened for it.
            if (ClickUtil.isFastClick()) {
                return;
            }
            helpAdapter.selectNum(position);
            helpAdapter.notifyDataSetChanged();
            startActivity(new Intent(HelpActivity.this, XMHelpActivity.class));
        });
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps a dialog from outliving the window it is attached to.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_CODE:
                // An empty result array counts as denied, as does a first entry that was not
                // granted; only in those cases is the toast shown.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    ToastUtil.show("定位权限被禁止，相关地图功能无法使用！");
                }
                break;
        }
    }

    public void passLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // gps定位开启
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
//            判断是否获取到了定位权限 没有就申请
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Asks through PermissionPurposeOverlay with LOCATION_CODE, so the answer comes
                // back in onRequestPermissionsResult.
                PermissionPurposeOverlay.request(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            } else {
                ToastUtil.show("有权限");
            }
        } else {
            // GPS off: logs, shows a toast and opens the system location settings, started for a
            // result under request code 1315.
            Log.i("BRG", "系统检测到未开启GPS定位服务");
            ToastUtil.show("系统检测到未开启GPS定位服务");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent,1315);
        }
    }

}
