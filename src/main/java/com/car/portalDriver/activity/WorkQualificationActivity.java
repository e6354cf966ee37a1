/*
 * Collects a driver's work qualification certificate: the number, its expiry date and a photo of
 * the licence. On creation the screen asks the server for any stored certificate, and if both
 * values exist it shows them read-only. Tapping the photo checks camera and album permissions and
 * opens the camera screen. The result leads to upload(), which sends the image for recognition and
 * then unlocks the form. The submit button validates both fields and posts them. uri_filePath is
 * the shared state: doSomething() sets it before the camera starts, and onActivityResult() and
 * upload() read it back.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityWorkQualificationBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverInfoEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.permission.PermissionSettingsGuide;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.KeyboardUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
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
import java.util.Objects;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class WorkQualificationActivity extends RetriveBaseactivity {

    /**
     * Request code shared by every camera launch; onActivityResult only reacts to results carrying
     * it.
     */
    private final int REQUEST_CODE_MAIN = 1;

    /**
     * Target file for the current photo, replaced on every launch, so only the latest capture is
     * uploaded.
     */
    private Uri uri_filePath;

    private UserWarnDialog warnDialog;

    private ActivityWorkQualificationBinding binding;

    /**
     * Makes a fresh output file and starts CameraActivity with album picking enabled. The content
     * type is "general" when swE is checked and "operation" otherwise.
     */
    private void doSomething() {
        uri_filePath = getImageCropUri();
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", uri_filePath.getPath());
        intent.putExtra("isSelectPhotos", true);//使用手机相册
        intent.putExtra("contentType", binding.swE.isChecked() ? "general" : "operation");

        startActivityForResult(intent, REQUEST_CODE_MAIN);
    }

    /**
     * Builds a unique path of the form <external cache>/temp/<currentTimeMillis>.jpg and creates
     * the temp folder if it is absent, so the camera can write there.
     */
    private Uri getImageCropUri() {
        File file = new File(Utils.getApp().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!Objects.requireNonNull(file.getParentFile()).exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }


    /**
     * Formats a date as a four-digit year, then two-digit month and day, separated by hyphens;
     * this is the text the submit handler sends as "time".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }


    /**
     * Fetches the stored driver record. Only when both the employment number and expiry are
     * non-empty is the bottom form revealed with them filled in and locked. Otherwise the form
     * stays hidden until a photo is recognised.
     */
    private void initData() {
        DriverService.getDriverService().findCarInfo(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onFail(int i, String s, boolean isToast) {
                super.onFail(i, s, isToast);
            }

            @Override
            public void onSuccess(Object... obj) {
                DriverInfoEntity entity = (DriverInfoEntity) obj[0];
                if (binding != null && !StringUtil.isNullOrEmpty(entity.getEmployment_num()) && !StringUtil.isNullOrEmpty(entity.getEmployment_expire())) {
                    binding.rlBottomView.setVisibility(View.VISIBLE);
                    binding.editWorkNumber.setText(entity.getEmployment_num());
                    binding.txtWorkDate.setText(entity.getEmployment_expire());
                    binding.editWorkNumber.setEnabled(false);
                    binding.txtWorkDate.setEnabled(false);
                }
            }
        }).get());
    }

    /**
     * Sets up the toolbar with an up arrow, which onOptionsItemSelected handles, and wires every
     * click handler on the screen.
     */
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("从业资格认证");
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        binding.ivWork.setOnClickListener(v -> {
            // Ignores rapid repeat taps so the permission flow or camera is not started twice.
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA) && XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                doSomething();
            } else {
                // Stores the time the explanation dialog was last shown, so it appears at most
                // once per two days.
                long num = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long currentTime = System.currentTimeMillis();
                // 2 * 24 * 3600 * 1000 = 172,800,000 ms, which still fits in an int. With no
                // stored time the default 0 makes the difference huge, so the first tap always
                // shows the dialog.
                if (currentTime - num > 2 * 24 * 3600 * 1000) {
                    // The timestamp is saved before the user answers, so choosing "拒绝" also starts
                    // the two-day wait.
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", currentTime);
                    UserWarnDialog dialog = new UserWarnDialog(this);
                    dialog.showWithTwoButtons("权限开启说明", "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", view1 -> {
                        dialog.dismiss();
                        XXPermissions.with(this).permission(PermissionGroups.permissionTeamCS()).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                doSomething();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                                // Every denied permission gets its own toast, so a user who
                                // refused both sees two messages.
                                for (String permission : permissions) {
                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                        ToastUtil.show("您禁止了本-示例应用-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                    }
                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                    }
                                }
                            }
                        });
                    }, view12 -> dialog.dismiss());

                } else {
                    // Inside the two-day window no request is made; instead txtState is shown as a
                    // way into the system settings.
                    ToastUtil.show("您禁止了本-示例应用-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                    binding.txtState.setVisibility(View.VISIBLE);
                }
            }

        });
        binding.txtState.setOnClickListener(view1 -> {
            // Hides the link again before leaving for settings; the next tap on the photo shows it
            // again if permissions are still missing.
            binding.txtState.setVisibility(View.GONE);
            //跳转到应用设置界面
            PermissionSettingsGuide.toSettings(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        });

        //选择工作时间
        binding.txtWorkDate.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(WorkQualificationActivity.this);
            // The start of the range is rebuilt from today's year, month and day, so no date
            // before today can be picked.
            Calendar calendar = Calendar.getInstance();

            Calendar selectedDate = Calendar.getInstance();

            Calendar startDate = Calendar.getInstance();

            startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));//起始时间

            Calendar endDate = Calendar.getInstance();
            //结束时间
            endDate.set(calendar.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 31);

            //时间选择器
            new TimePickerBuilder(this, (date, v1) -> {
                //选中事件回调
                binding.txtWorkDate.setText(getTime(date));
            })
                    .setDate(selectedDate)
                    .setRangeDate(startDate, endDate)
                    .build()

                    .show();
        });

        binding.ivWorkSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run before any request, so an empty field never reaches the server.
                if (StringUtil.isNullOrEmpty(binding.editWorkNumber.getText().toString())) {
                    ToastUtil.show("从业资格证号不能为空");
                    return;
                }

                if (StringUtil.isNullOrEmpty(binding.txtWorkDate.getText().toString())) {
                    ToastUtil.show("证件有效期不能为空");
                    return;
                }


                // The server reads the certificate number from "num" and the expiry text, as shown
                // in txtWorkDate, from "time".
                Map<String, Object> map = new HashMap<>();
                map.put("num", binding.editWorkNumber.getText().toString());
                map.put("time", binding.txtWorkDate.getText().toString());

                DriverService.getDriverService().uploadEmploymentInfo(map, new WeakReference<HttpCallBack>(new HttpCallBack() {
                    @Override
                    public void onFail(int i, String s, boolean isToast) {
                        super.onFail(i, s, isToast);
                    }

                    @Override
                    public void onSuccess(Object... obj) {
                        BaseEntity entity = (BaseEntity) obj[0];
                        // The screen closes only when result is 1; any other result leaves the
                        // user on the form with their input kept.
                        if (entity.getResult() == 1) {
                            ToastUtil.show(entity.getMessage());
                            finish();
                        }
                    }
                }).get());
            }
        });
    }


    /**
     * Shows the captured image at full size in ivWork, then sends the file for recognition behind
     * a progress dialog that cannot be dismissed by the user.
     */
    private void upload() {
        String message = uri_filePath.getPath();
        Glide.with(this)
                .load(uri_filePath.getPath())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(binding.ivWork);


        Map<String, Object> map = new HashMap<>(1);
        // When the path is null the map goes out empty and the request is still sent.
        if (message != null) {
            File file = new File(message);
            map.put("employmentLicenseImg", file);
        }

        progressDialog = ProgressDialog.show(
                this,
                "请稍等...",
                "图像识别中...",
                true);

        DriverService.getDriverService().readWorkQualificationk(map, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
                // Each callback branch dismisses the progress dialog, since it was created as
                // non-cancellable.
                progressDialog.dismiss();
            }

            @Override
            public void onFail(int i, String s, boolean isToast) {
                super.onFail(i, s, isToast);
                progressDialog.dismiss();
                // The failure text from the server is shown in the shared warnDialog created in
                // onCreate.
                warnDialog.showWithSingleButton(s, "知道了", R.drawable.ic_err, view1 -> {
                    warnDialog.dismiss();
                });
            }

            @Override
            public void onSuccess(Object... obj) {
                progressDialog.dismiss();
                if (obj.length > 0) {
                    BaseEntity baseEntity = (BaseEntity) obj[0];
                    if (baseEntity != null) {
                        ToastUtil.show(baseEntity.getMessage());
                    }
                    // A recognition result of 1 reveals the form and enables both fields, unlike
                    // initData, which locks them. The user can then type the number and pick the
                    // date before submitting.
                    if (binding != null && baseEntity != null && baseEntity.getResult() == 1) {
                        binding.rlBottomView.setVisibility(View.VISIBLE);
                        binding.editWorkNumber.setEnabled(true);
                        binding.txtWorkDate.setEnabled(true);

                    }

                }
            }
        }).get());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Upload only starts when the camera returns OK with data carrying a non-empty contentType
        // and a target file was prepared.
        if (requestCode == REQUEST_CODE_MAIN && resultCode == RESULT_OK && data != null) {
            String mContentType = data.getStringExtra("contentType");
            if (mContentType != null && !mContentType.isEmpty() && uri_filePath != null) {
                upload();
            }
        }
    }

    /**
     * Holds the current recognition progress dialog so onDestroy can close it.
     */
    private ProgressDialog progressDialog = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWorkQualificationBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The form stays hidden until initData finds stored values or recognition succeeds.
        binding.rlBottomView.setVisibility(View.GONE);
        // Restricts the number field to ASCII digits and letters; other characters are dropped as
        // they are typed.
        binding.editWorkNumber.setKeyListener(DigitsKeyListener.getInstance("0123456789qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM"));
        inittooler();

        // warnDialog must exist before any upload callback, because onFail uses it directly.
        warnDialog = new UserWarnDialog(this);
        initData();

    }


    @Override
    public void onDestroy() {
        // Dialogs are dismissed before binding is cleared, so no window stays attached to the
        // finished activity.
        if (warnDialog != null) {
            warnDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        binding = null;

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the event is treated as handled even when it is not the
        // up arrow.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles request code 3: a refused first result gets the camera message, a refused second
        // result gets the album message. Otherwise the camera starts like doSomething but always
        // with content type "operation".
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-示例应用-访问相机的权限，请前往设置-应用列表-权限中打开！");
            } else if (grantResults.length > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-1");

            } else {
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(this,
                        CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("isSelectPhotos", true);//使用手机相册
                intent.putExtra("contentType", "operation");

                startActivityForResult(intent, REQUEST_CODE_MAIN);
            }
        }
    }
}
