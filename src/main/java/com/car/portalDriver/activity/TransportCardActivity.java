/*
 * Screen for photographing a road transport permit. onCreate sets the layout, binds views and
 * calls inittooler, which sets up the toolbar and the tap handler for the card area. A tap either
 * launches CameraActivity at once or, when camera and media-image permissions are both missing,
 * first shows an explanation dialog and then requests permissions. That dialog appears at most
 * once per 48 hours, tracked by a timestamp stored in MMKV; inside that window only a toast is
 * shown. The result launcher is registered when the activity is constructed and unregistered in
 * onDestroy.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

public class TransportCardActivity extends RetriveBaseactivity {
    private final int CARD_CODE = 3;
    private android.net.Uri uri_filePath;
    private Unbinder unbinder;
    private final int REQUEST_CODE_MAIN = 0x00000001;
    /**
     * Registered as a field initializer so registration happens before the activity is created, as
     * the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
        }
    });

    /**
     * Each call builds a fresh timestamp-named target URI, so every capture gets its own file
     * path. That path goes to CameraActivity under outputFilePath, together with the
     * photo-selection flag and the content type.
     */
    private void doSomething() {
        uri_filePath = getImageCropUri();
        Intent intent = new Intent(TransportCardActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        intent.putExtra("isSelectPhotos", true);
        intent.putExtra("contentType", "operation");
//启动拍照
        activityResultLauncher.launch(intent);
    }

    private android.net.Uri getImageCropUri() {
        // The name is the current epoch milliseconds, e.g. temp/1700000000000.jpg under the app's
        // external cache dir. Two calls in the same millisecond would get the same name.
        File file = new File(Utils.getApp().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Only the temp directory is created here; the image file itself is not created, only its
        // URI.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    private void inittooler() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("道路运输许可证");
        setSupportActionBar(toolbar);
        //为左上角图标的左边缘添加一个返回的图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        findViewById(R.id.card_layout_click).setOnClickListener(v -> {
            // Rapid repeated taps, as judged by ClickUtil, are dropped.
            if (ClickUtil.isFastClick()) {
                return;
            }

            // The prompt path runs only when both camera and media-image permissions are missing;
            // if either one is granted, the code skips to doSomething directly.
            if (!XXPermissions.isGranted(TransportCardActivity.this, Manifest.permission.CAMERA) && !XXPermissions.isGranted(TransportCardActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                // Time the explanation dialog was last shown, or 0 if never, so the first tap
                // always shows it.
                long cacheTime = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long currTime = System.currentTimeMillis();
                // Example: if the dialog was shown at time t, a tap at t+47h gives a difference
                // below 172800000 and only the toast appears. At t+49h the dialog shows again and
                // the stored time is reset, before the user picks either button.
                if (currTime - cacheTime > 172800000) {// 48小时（毫秒）
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", currTime);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(TransportCardActivity.this);
                    userWarnDialog.showWithTwoButtons("权限开启说明", "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", view -> {
                        userWarnDialog.dismiss();
                        // Permissions are requested only after the user taps continue; refuse just
                        // closes the dialog.
                        XXPermissions.with(TransportCardActivity.this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                                // One toast for each denied permission that is camera or media
                                // images; any other denied entry shows nothing.
                                for (String permission : permissions) {
                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                        ToastUtil.show("您禁止了本-路行通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                    }
                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                    }
                                }
                            }

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // The camera launches on any grant callback, whether or not every
                                // requested permission was granted.
                                doSomething();
                            }
                        });
                    }, view -> {
                        userWarnDialog.dismiss();
                    });
                } else {
                    // Within the 48-hour window the request is not repeated; the toast only points
                    // the user to system settings.
                    ToastUtil.show("您禁止了本-路行通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
                return;
            }
            doSomething();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_card);
        // Binding runs after setContentView so the lookups find the inflated layout.
        unbinder = ButterKnife.bind(this);
        inittooler();

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Unregistering releases the launcher's callback when the activity goes away.
        activityResultLauncher.unregister();
        super.onDestroy();
    }
}
