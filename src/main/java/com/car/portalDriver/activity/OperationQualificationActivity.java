/*
 * Lets a driver register a road-transport operation certificate. Each of the two photo tiles
 * checks camera and media-image permission, may explain and request them, then launches
 * CameraActivity with a fresh cache-file path. When that screen returns OK, the file in the shared
 * uri_filePath is previewed and uploaded. The front page goes to a recognition call whose result
 * pre-fills the form; the back page goes to a plain upload. On start, certificate data from
 * findCarInfo fills and locks the form, a successful front or back upload unlocks it, and the
 * submit button validates three fields, sends them and closes the screen on success.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityOperationQualificationBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverInfoEntity;
import com.car.portalDriver.entity.P_Driver_Operation;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.permission.PermissionSettingsGuide;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.KeyboardUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import picker.DatePickerDialogBuilder;

/**
 * 道路运输资格证
 */
public class OperationQualificationActivity extends RetriveBaseactivity {
    /**
     * View binding created in onCreate; every listener and network callback reaches widgets
     * through it, so it must be set before initToolbar and initData run.
     */
    private ActivityOperationQualificationBinding binding;
    /**
     * Request code for the front-page capture; onActivityResult routes it to upload().
     */
    private final int REQUEST_CODE_MAIN = 1;
    /**
     * Request code for the back-page capture; onActivityResult routes it to uploadSbuPage(), and
     * onRequestPermissionsResult also accepts it as a permission request code.
     */
    private final int REQUEST_CODE_SUB = 2;

    /**
     * One dialog reused by both upload failure callbacks to show the server message; created in
     * onCreate before any upload can start and dismissed in onDestroy.
     */
    private UserWarnDialog warnDialog;
    /**
     * Replaced by each upload with a new indeterminate spinner that the same upload's callbacks
     * dismiss; onDestroy can only reach the most recent one.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Target file of the capture in flight, set just before CameraActivity starts and read back in
     * onActivityResult and the upload methods, so a second launch before the first returns
     * replaces it.
     */
    private Uri uri_filePath;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOperationQualificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initToolbar attaches every click listener; warnDialog is created before initData so the
        // later upload callbacks always find it.
        initToolbar();
        warnDialog = new UserWarnDialog(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps either dialog from outliving the window when the screen closes
        // mid-upload.
        if (warnDialog != null) warnDialog.dismiss();
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the home arrow closes
        // the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For code 3 or code 2, a denied first result shows the camera message and a denied second
        // result the album message, and either one stops here. With an empty result array both
        // checks pass and the camera screen opens. Code 3 then starts a front capture under
        // REQUEST_CODE_MAIN, and code 2 a capture under REQUEST_CODE_SUB, both with content type
        // "operation".
        if (requestCode == 3) {
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-速运达-访问相机的权限，请前往设置-应用列表-权限中打开！");
                return;
            }
            if (grantResults.length > 1) {
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-15");
                    return;
                }
            }

            uri_filePath = getImageCropUri();
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos",true);
            intent.putExtra("contentType", "operation");
            startActivityForResult(intent, REQUEST_CODE_MAIN);
        } else if (requestCode == REQUEST_CODE_SUB) {
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-速运达-访问相机的权限，请前往设置-应用列表-权限中打开！");
                return;
            }
            if (grantResults.length > 1) {
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-16");
                    return;
                }
            }

            uri_filePath = getImageCropUri();
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos",true);
            intent.putExtra("contentType", "operation");
            startActivityForResult(intent, REQUEST_CODE_SUB);
        }
    }

    /**
     * Starts the back-page capture: a new target file, content type "operationBack", and the
     * result delivered under REQUEST_CODE_SUB.
     */
    private void doSomething() {
        uri_filePath = getImageCropUri();
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        intent.putExtra("isSelectPhotos",true);
        intent.putExtra("contentType", "operationBack");
        startActivityForResult(intent, REQUEST_CODE_SUB);

    }

    /**
     * Starts the front-page capture with content type "operation", with the result delivered under
     * REQUEST_CODE_MAIN.
     */
    private void doSomething_operation() {
        uri_filePath = getImageCropUri();
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        intent.putExtra("isSelectPhotos",true);
        intent.putExtra("contentType", "operation");
        startActivityForResult(intent, REQUEST_CODE_MAIN);

    }

    /**
     * An upload runs only for RESULT_OK with a non-empty "contentType" extra and a target file
     * set. Cancel or any other code does nothing, so the previous preview and form stay as they
     * were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_CODE_MAIN && resultCode == RESULT_OK){
            // The returned content type is only tested for presence, never compared, so the
            // request code alone picks front or back.
            String blockType = data.getStringExtra("contentType");
            if(blockType != null && !blockType.isEmpty()){
                if(uri_filePath != null) {
                    upload();
                }
            }
        } else if(requestCode == REQUEST_CODE_SUB && resultCode == RESULT_OK){
            String blockType = data.getStringExtra("contentType");
            if(blockType != null && !blockType.isEmpty()){
                if(uri_filePath != null) {
                    uploadSbuPage();
                }
            }
        }
    }

    /**
     * Builds a unique file under the app's external cache "temp" folder, named by the current
     * millisecond count, and creates the folder on first use. Its path is passed to CameraActivity
     * as outputFilePath and later read by the upload.
     */
    private Uri getImageCropUri() {
        File file = new File(Utils.getApp().getExternalCacheDir(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        return Uri.fromFile(file);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("道路运输许可证");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //点击上传主页
        findViewById(R.id.rl_operation).setOnClickListener(v -> {
            // The fast-click guard stops a double tap from launching two captures that would race
            // on uri_filePath. Both camera and READ_MEDIA_IMAGES must already be granted to go
            // straight to capture.
            if (ClickUtil.isFastClick()) return;
            if(XXPermissions.isGranted(this,Manifest.permission.CAMERA) && XXPermissions.isGranted(this,Manifest.permission.READ_MEDIA_IMAGES)) {
                doSomething_operation();
            } else {
                // The explanation dialog is rate-limited by a timestamp under "STORAGE_NUMBER_DPF"
                // in the default MMKV store, a key shared with the back tile. The limit is
                // 1000*60*60*24*2 = 172,800,000 ms, so once the dialog has shown for either tile,
                // taps in the next two days get only a toast and the settings link. The time is
                // saved before the user answers, so choosing "拒绝" also starts the two days.
                long storage_number_dpf = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF",0);
                long currentTimeMillis = System.currentTimeMillis();
                if(currentTimeMillis - storage_number_dpf > 1000 * 60 * 60 * 24 * 2) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF",currentTimeMillis);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                    userWarnDialog.showWithTwoButtons("权限开启说明","上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", view1 -> {
                        userWarnDialog.dismiss();
                        // "继续" requests PermissionGroups.permissionTeamCS(). Each denied camera or
                        // media-image entry gets its own toast, and onGranted goes straight to the
                        // front capture.
                        XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        for (String item : permissions) {
                                            if(Manifest.permission.CAMERA.equals(item)) {
                                                ToastUtil.show("您禁止了本-速运达-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                            }
                                            if(Manifest.permission.READ_MEDIA_IMAGES.equals(item)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        doSomething_operation();
                                    }
                                });
                    },view1 -> userWarnDialog.dismiss());
                } else {
                    ToastUtil.show("您禁止了本-速运达-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                    // Reveals txtState as a link the user can tap to reach system settings.
                    binding.txtState.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping the link hides it again and opens the settings page for camera and media images
        // through PermissionSettingsGuide.
        binding.txtState.setOnClickListener(v -> {
            binding.txtState.setVisibility(View.GONE);
            PermissionSettingsGuide.toSettings(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        });

        //点击上传副页
        findViewById(R.id.rl_operation_vice).setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) return;

            // Back tile: capture starts only when both permissions are granted. Otherwise it follows
            // the same two-day limited explanation and request as the front tile, sharing its MMKV
            // key.
            if(XXPermissions.isGranted(this, Manifest.permission.CAMERA) && XXPermissions.isGranted(this,Manifest.permission.READ_MEDIA_IMAGES)) {
                doSomething();
            } else {
                long storage_number_dpf = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF",0);
                long currentTimeMillis = System.currentTimeMillis();
                if(currentTimeMillis - storage_number_dpf > 1000 * 60 * 60 * 24 * 2) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF",currentTimeMillis);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                    userWarnDialog.showWithTwoButtons("权限开启说明","上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", view1 -> {
                        userWarnDialog.dismiss();
                        XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        for (String item : permissions) {
                                            if(Manifest.permission.CAMERA.equals(item)) {
                                                ToastUtil.show("您禁止了本-速运达-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                            }
                                            if(Manifest.permission.READ_MEDIA_IMAGES.equals(item)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        doSomething();
                                    }
                                });
                    },view1 -> userWarnDialog.dismiss());
                }else {
                    ToastUtil.show("您禁止了本-速运达-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                    binding.txtState.setVisibility(View.VISIBLE);
                }
            }
        });

        //设置证件有效期
        binding.txtOperationDate.setOnClickListener(v -> {
            // Hides the keyboard so it does not cover the date picker opened below.
            KeyboardUtil.hideKeyboard(this);

            //选择日期
            Calendar selectedDate = Calendar.getInstance();

            Calendar calendar = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // The selectable range begins three years before today on the same month and day; the
            // initially selected date is now.
            startDate.set(calendar.get(Calendar.YEAR) - 3, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            Calendar endDate = Calendar.getInstance();
            endDate.set(calendar.get(Calendar.YEAR), Calendar.DECEMBER, 31);

            // The picked date is formatted by getTime and written into the date field, which
            // submit later sends as "time".
            new DatePickerDialogBuilder(this, (date, view) -> {
                String dateTime = getTime(date);
                binding.txtOperationDate.setText(dateTime);
            })
                    .setSelectedDate(selectedDate)
                    .setRange(startDate, endDate)
                    .build()
                    .show();

        });

        //提交认证
        binding.ivOperationSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order permit, certificate, date, and the first empty one shows
                // its toast and stops, so one tap shows at most one message.
                String operation_numStr = binding.editOperationPermit.getText().toString();

                if(StringUtil.isNullOrEmpty(operation_numStr)) {
                    ToastUtil.show("经营许可证号不能为空");
                    return;
                }

                String operation_noStr = binding.editOperatingCertificate.getText().toString();
                if(StringUtil.isNullOrEmpty(operation_noStr)) {
                    ToastUtil.show("营运证号不能为空");
                    return;
                }

                String time = binding.txtOperationDate.getText().toString();
                if(StringUtil.isNullOrEmpty(time)) {
                    ToastUtil.show("证件有效期不能为空");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                // "no" carries the operating-certificate field and "num" the permit field; the
                // texts are read again here rather than reused from the checks.
                params.put("no", binding.editOperatingCertificate.getText().toString());
                params.put("num", binding.editOperationPermit.getText().toString());
                params.put("time", binding.txtOperationDate.getText().toString());

                // Failure goes only to the base HttpCallBack handling. On success the first result
                // is cast to BaseEntity, and only result 1 shows its message and closes the
                // screen; any other result leaves the form open without a message.
                DriverService.getDriverService().uploadOperationInfo(params, new WeakReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onFail(int retCode, String retMsg, boolean showMsg) {
                        super.onFail(retCode, retMsg, showMsg);
                    }

                    @Override
                    public void onSuccess(Object... obj) {
                        BaseEntity dataObj = (BaseEntity) obj[0];
                        if(dataObj.getResult() == 1) {
                            ToastUtil.show(dataObj.getMessage());
                            finish();
                        }
                    }
                }).get());
            }
        });
    }

    /**
     * Front-page upload: previews the captured file at full size in ivOperation and sends it under
     * "image" to the recognition call. A spinner blocks input until one of the callbacks below
     * dismisses it.
     */
    private void upload() {
        String path = uri_filePath.getPath();

        Glide.with(this).load(uri_filePath.getPath()).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(binding.ivOperation);

        Map<String, Object> params = new HashMap<>();
        if (path != null) {
            File file = new File(path);
            params.put("image", file);
        }

        progressDialog = ProgressDialog.show(this, "请稍等...", "图像识别中...", true);

        DriverService.getDriverService().readCarOperationQualificationk(params, new WeakReference<HttpCallBack>(new HttpCallBack() {
            // Error and fail both dismiss the spinner; fail also shows retMsg in warnDialog with a
            // single "知道了" button.
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
                progressDialog.dismiss();
            }

            @Override
            public void onFail(int retCode, String retMsg, boolean showMsg) {
                super.onFail(retCode, retMsg, showMsg);
                progressDialog.dismiss();
                warnDialog.showWithSingleButton(retMsg, "知道了", com.mobile.autoupdate.R.drawable.shape_btn_bg, view -> {
                    warnDialog.dismiss();
                });
            }

            @Override
            public void onSuccess(Object... obj) {
                progressDialog.dismiss();
                if(obj.length > 0){
                    // The first result is turned into a string and parsed as JSON into BaseEntity
                    // of P_Driver_Operation, so obj[0].toString() must give the raw JSON body.
                    BaseEntity<P_Driver_Operation>  data = (BaseEntity<P_Driver_Operation>)GsonUtils.fromJson(obj[0].toString(), new TypeToken<BaseEntity<P_Driver_Operation>>(){}.getType());
                    if(data!=null) ToastUtil.show(data.getMessage());

                    // Result 1 unlocks all three fields, even if initData locked them, and fills
                    // the permit number and the date field from operationNum and dateOfIssue; the
                    // certificate number is left for the user to type. Result -6 shows the message
                    // and logs the user out through CarApplication.
                    if (data != null && data.getResult() == 1) {
                        //显示底部按钮
                        binding.rlBottomView.setVisibility(View.VISIBLE);

                        P_Driver_Operation object = data.getData();
                        binding.editOperationPermit.setEnabled(true);
                        binding.editOperatingCertificate.setEnabled(true);
                        binding.txtOperationDate.setEnabled(true);

                        binding.editOperationPermit.setText(object.getOperationNum());
                        binding.txtOperationDate.setText(object.getDateOfIssue());
                    }else if(data != null && data.getResult() == -6){
                        ToastUtil.show(data.getMessage());

                        CarApplication.getInstance().userLogout();
                    }
                }
            }
        }).get());
    }

    /**
     * Back-page upload: previews the file in ivOperationVice and sends it under the key
     * "operationBack" to uploadOperationBack. Unlike the front page, the result is cast straight
     * to BaseEntity and no field is filled; result 1 only reveals the bottom bar and unlocks the
     * fields.
     */
    private void uploadSbuPage() {
        String path = uri_filePath.getPath();

        Glide.with(this).load(uri_filePath.getPath()).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL).into(binding.ivOperationVice);

        Map<String, Object> params = new HashMap<>();
        if (path != null) {
            File file = new File(path);
            params.put("operationBack", file);
        }

        progressDialog = ProgressDialog.show(this, "请稍等...", "图像识别中...", true);
        DriverService.getDriverService().uploadOperationBack(params, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
                progressDialog.dismiss();
            }

            @Override
            public void onFail(int retCode, String retMsg, boolean showMsg) {
                super.onFail(retCode, retMsg, showMsg);
                progressDialog.dismiss();
                warnDialog.showWithSingleButton(retMsg, "知道了", com.mobile.autoupdate.R.drawable.shape_btn_bg, view -> {
                    warnDialog.dismiss();
                });
            }

            @Override
            public void onSuccess(Object... obj) {
                progressDialog.dismiss();
                if(obj.length > 0){
                    BaseEntity data = (BaseEntity) obj[0];
                    if(data!=null) ToastUtil.show(data.getMessage());

                    if (data != null && data.getResult() == 1) {
                        //显示底部按钮
                        binding.rlBottomView.setVisibility(View.VISIBLE);
                        binding.editOperationPermit.setEnabled(true);
                        binding.editOperatingCertificate.setEnabled(true);
                        binding.txtOperationDate.setEnabled(true);
                    }
                }
            }
        }).get());
    }

    /**
     * Makes a new SimpleDateFormat on each call with pattern yyyy-MM-dd, so a picked date becomes
     * a four-digit year, a two-digit month and a two-digit day joined by hyphens.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    private void initData() {
        // Loads saved driver data when the screen opens. Failure gets only the base handling.
        DriverService.getDriverService().findCarInfo(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onFail(int retCode, String retMsg, boolean showMsg) {
                super.onFail(retCode, retMsg, showMsg);
            }

            @Override
            public void onSuccess(Object... obj) {
                DriverInfoEntity driverInfoEntity = (DriverInfoEntity) obj[0];
                // Only when operation_no, operation_expire and operation_num are all non-empty
                // does this show the bottom bar, fill the three fields and disable them. If any
                // one is empty, the form stays as laid out and editing depends on a later
                // successful upload.
                if (!StringUtil.isNullOrEmpty(driverInfoEntity.getOperation_no()) && !StringUtil.isNullOrEmpty(driverInfoEntity.getOperation_expire()) && !StringUtil.isNullOrEmpty(driverInfoEntity.getOperation_num())) {
                    //显示底部按钮
                    binding.rlBottomView.setVisibility(View.VISIBLE);

                    binding.editOperatingCertificate.setText(driverInfoEntity.getOperation_no());
                    binding.editOperationPermit.setText(driverInfoEntity.getOperation_num());
                    binding.txtOperationDate.setText(driverInfoEntity.getOperation_expire());

                    binding.editOperationPermit.setEnabled(false);
                    binding.editOperatingCertificate.setEnabled(false);
                    binding.txtOperationDate.setEnabled(false);
                }
            }
        }).get());
    }

}
