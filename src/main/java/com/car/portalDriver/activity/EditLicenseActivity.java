/*
 * Lets a driver photograph or pick the front page and the back page of a driving license, sends
 * each image to the driver service for recognition, and then submits the returned image keys to
 * bind the license. Clicks go through myClick, which checks camera and media permissions, asking
 * again at most once every 48 hours, and then starts CameraActivity with a fresh cache file path.
 * onActivityResult uses the request code to route the result to uploadLicense or
 * uploadBackLicense. Their callbacks store licenseImgKey and licensebackKey, which
 * bindDrivingLicense later sends together with the swE switch state.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.FragmentLicenseCarBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.DriverLicenseInfo;
import com.car.portalDriver.entity.event.EventUpdateStatus;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.permission.PermissionSettingsGuide;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Everything the screen collects is held only in memory: the two pending photo URIs and the two
 * keys returned by recognition.
 */
public class EditLicenseActivity extends RetriveBaseactivity {
    /**
     * Set in onCreate before anything else uses it and set to null in onDestroy; every view access
     * in this class goes through it.
     */
    private FragmentLicenseCarBinding binding;
    /**
     * Request code 0x100 (256) marks a front-page capture; onActivityResult compares against it to
     * choose uploadLicense.
     */
    private final int REQUEST_CODE_MAIN = 0x100;
    /**
     * Request code 0x101 (257) marks a back-page capture; onActivityResult compares against it to
     * choose uploadBackLicense.
     */
    private final int REQUEST_CODE_MAIN_BACK = 0x101;
    /**
     * The file CameraActivity is told to write the front-page image to. Each launch replaces it
     * with a new timestamped path, and uploadLicense reads the image from this field, not from the
     * returned Intent.
     */
    private Uri uri_filePath;
    /**
     * The same as uri_filePath, but for the back page and read by uploadBackLicense.
     */
    private Uri uri_filePath2;
    /**
     * A new dialog is created for every recognition request; each callback path and onDestroy
     * dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until a front-page recognition succeeds, or until getLicenseInfo finds an existing
     * license; set back to null when that recognition errors or fails.
     */
    private String licenseImgKey;
    /**
     * Only a successful back-page recognition fills it, and only an error or failure clears it. A
     * result that recognises nothing leaves the previous value in place.
     */
    private String licensebackKey;
    /**
     * One shared dialog shows every recognition and submit message; onCreate creates it before any
     * click can start a request.
     */
    private UserWarnDialog warnDialog;

    /**
     * 申请实名认证
     */
    private void bindDrivingLicense() {
        // Either key can still be null when that page was never recognised; the map is sent as it
        // stands, and the server decides whether to accept it.
        Map<String, Object> map = new HashMap<>();
        map.put("licenseImgKey", licenseImgKey);
        map.put("drivingBackImgKey", licensebackKey);
        // Sent as "1" when swE is checked and "0" when it is not, the same rule both recognition
        // uploads use.
        map.put("isE", binding.swE.isChecked() ? "1" : "0");
        DriverService.getDriverService().bindDrivingLicense(map, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
            }

            @Override
            public void onFail(int code, String msg, boolean isServerCode) {
                // A failure shows the server's message and keeps the screen open, so the user can
                // retake a photo and submit again.
                warnDialog.showWithSingleButton(msg, "知道了", R.drawable.selector_common_btn_single, view -> {
                    warnDialog.dismiss();
                });
            }

            @Override
            public void onSuccess(Object... objects) {
                // On success the first result object is shown as a toast and the screen closes
                // through finish(), so onBackPressed and its event are skipped.
                ToastUtil.show(objects[0].toString());
                finish();
            }
        }).get());
    }

    /**
     * Builds a unique target under the app's external cache directory, for example
     * temp/<currentMillis>.jpg. Only the folder is created here; CameraActivity writes the file
     * itself.
     */
    private Uri getImageCropUri() {
        File fileCropUri = new File(Utils.getApp().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Throws NullPointerException at once if the path has no parent folder, before exists() or
        // mkdirs() would be called on it.
        Objects.requireNonNull(fileCropUri.getParentFile());
        if (!fileCropUri.getParentFile().exists()) {
            fileCropUri.getParentFile().mkdirs();
        }
        return Uri.fromFile(fileCropUri);
    }


    /**
     * Sets the toolbar as the action bar with an up arrow and hides the recognised-fields panel
     * until a front page is recognised.
     */
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("驾驶证认证");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow calls onBackPressed, so leaving this way posts the same EventUpdateStatus
        // as the system back key.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        // uploadLicense shows this panel again only after a successful front-page result.
        binding.llCarInfo.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void showView(DriverLicenseInfo licenseInfo) {
        binding.txtName.setText(String.format("姓名：%s", licenseInfo != null && licenseInfo.data != null ? licenseInfo.data.name : ""));
        binding.txtGender.setText(String.format("性别：%s", licenseInfo != null && licenseInfo.data != null ? licenseInfo.data.gender : ""));
        binding.txtId.setText(String.format("证号：%s", licenseInfo != null && licenseInfo.data != null ? licenseInfo.data.id : ""));
        binding.txtNationality.setText(String.format("国籍：%s", licenseInfo != null && licenseInfo.data != null ? licenseInfo.data.nationality : ""));
        binding.txtDriverType.setText(String.format("准驾车型：%s", licenseInfo != null && licenseInfo.data != null ? licenseInfo.data.driverType : ""));
        binding.txtAddress.setText(String.format("住址：%s", licenseInfo != null && licenseInfo.data != null ? licenseInfo.data.address : ""));
        binding.txtFirstDate.setText(String.format("初次领证日期：%s", licenseInfo != null && licenseInfo.data != null ? licenseInfo.data.firstDate : ""));
        // Validity joins the two dates around 至, so a start of A and an end of B show as
        // "证件有效期：A至B".
        binding.txtValidity.setText(String.format("证件有效期：%s",
                licenseInfo != null && licenseInfo.data != null ?
                        String.format("%s至%s",
                                licenseInfo.data.startValidity,
                                licenseInfo.data.endValidity) : ""));
    }

    /**
     * Returns without uploading when the result Intent has no non-empty contentType extra or no
     * back-page URI was recorded. The extra's value is only tested, never used. If the URI path is
     * null, the request is sent with no image entry.
     */
    private void uploadBackLicense(Intent data) {
        String contentType = data.getStringExtra("contentType");
        if (contentType == null || contentType.isEmpty()) {
            return;
        }
        if (null == uri_filePath2)
            return;
        String imagePath = uri_filePath2.getPath();
        Map<String, Object> param = new HashMap<>();
        if (null != imagePath) {
            param.put("image", new File(imagePath));
        }
        param.put("isE", binding.swE.isChecked() ? "1" : "0");
        //开启等待提示对话框
        progressDialog = ProgressDialog.show(this, "请稍等...", "图像识别中...", true);
        // Every callback path dismisses the progress dialog. Error and failure also clear
        // licensebackKey, so a key from an earlier photo cannot be submitted for a rejected one.
        DriverService.getDriverService().readDrivingBackLicense(param, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                licensebackKey = null;
                progressDialog.dismiss();
            }

            @Override
            public void onFail(int code, String msg, boolean isServerCode) {
                // The base failure handling runs first. Then the server message is shown in
                // warnDialog.
                super.onFail(code, msg, isServerCode);
                progressDialog.dismiss();
                licensebackKey = null;
                warnDialog.showWithSingleButton(msg, "知道了", R.drawable.selector_common_btn_single, view -> {
                    warnDialog.dismiss();
                });
            }

            @Override
            public void onSuccess(Object... objects) {
                progressDialog.dismiss();
                DriverLicenseInfo licenseInfo = (DriverLicenseInfo) objects[0];
                // Success here means the response carries a non-empty back image key. Only then is
                // the local photo shown, at its original pixel size, and the key stored. Otherwise
                // the tick is hidden and licensebackKey keeps whatever value it had.
                if (licenseInfo != null && !TextUtils.isEmpty(licenseInfo.getDrivingBackImgKey())) {
                    Glide.with(EditLicenseActivity.this).load(imagePath).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(binding.imgVehicel2);
                    licensebackKey = licenseInfo.getDrivingBackImgKey();
                    binding.imgPostState2.setVisibility(View.VISIBLE);
                    warnDialog.showWithSingleButton("识别成功！", "知道了", R.drawable.selector_common_btn_single, view -> {
                        warnDialog.dismiss();
                    });
                } else {
                    // Hides the success tick so the page no longer looks accepted.
                    binding.imgPostState2.setVisibility(View.GONE);
                    warnDialog.showWithSingleButton("识别有误，请确认上传的是本人驾驶证副页", "知道了", R.drawable.selector_common_btn_single, view -> {
                        warnDialog.dismiss();
                    });
                }
            }
        }).get());
    }


    /**
     * 上传证件信息
     */
    private void uploadLicense(Intent data) {
        // Follows the same checks as uploadBackLicense, but for the front page, using uri_filePath
        // and readDrivingLicense.
        String contentType = data.getStringExtra("contentType");
        if (contentType == null || contentType.isEmpty()) {
            return;
        }
        if (null == uri_filePath)
            return;
        String imagePath = uri_filePath.getPath();
        Map<String, Object> param = new HashMap<>();
        if (null != imagePath) {
            param.put("image", new File(imagePath));
        }
        param.put("isE", binding.swE.isChecked() ? "1" : "0");
        //开启等待提示对话框
        progressDialog = ProgressDialog.show(this, "请稍等...", "图像识别中...", true);
        // Error and failure clear licenseImgKey and dismiss the progress dialog. Failure also
        // hides the front tick and shows the server message.
        DriverService.getDriverService().readDrivingLicense(param, new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onError(Object... objects) {
                super.onError(objects);
                licenseImgKey = null;
                progressDialog.dismiss();
            }

            @Override
            public void onFail(int code, String msg, boolean isServerCode) {
                super.onFail(code, msg, isServerCode);
                progressDialog.dismiss();
                licenseImgKey = null;
                warnDialog.showWithSingleButton(msg, "知道了", R.drawable.selector_common_btn_single, view -> {
                    warnDialog.dismiss();
                });
                binding.imgPostState.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object... objects) {
                progressDialog.dismiss();
                DriverLicenseInfo licenseInfo = (DriverLicenseInfo) objects[0];
                // Success needs both the permitted vehicle type and the license number to be
                // non-empty. Then the photo preview, the stored key, the filled fields and the
                // info panel all appear together. Otherwise only a recognition-error message is
                // shown.
                if (licenseInfo != null && !TextUtils.isEmpty(licenseInfo.data.driverType) && !TextUtils.isEmpty(licenseInfo.data.id)) {
                    Glide.with(EditLicenseActivity.this).load(imagePath).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(binding.imgVehicel);
                    // This is the key bindDrivingLicense later submits as licenseImgKey.
                    licenseImgKey = licenseInfo.licenseImgKey;
                    binding.imgPostState.setVisibility(View.VISIBLE);
                    showView(licenseInfo);
                    warnDialog.showWithSingleButton("识别成功！", "知道了", R.drawable.selector_common_btn_single, view -> {
                        warnDialog.dismiss();
                    });
                    binding.llCarInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.imgPostState.setVisibility(View.GONE);
                    warnDialog.showWithSingleButton("识别有误，请确认上传的是本人驾驶证", "知道了", R.drawable.selector_common_btn_single, view -> {
                        warnDialog.dismiss();
                    });
                }
            }
        }).get());
    }

    /**
     * 获取驾驶证信息
     */
    public void getLicenseInfo() {
        // Loads any license already on record when the screen opens. Only onSuccess is overridden,
        // so errors and failures fall to HttpCallBack's own handling.
        DriverService.getDriverService().getLicenseInfo(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                DriverLicenseInfo licenseInfo = (DriverLicenseInfo) objects[0];
                // A record counts only when the vehicle type and number are present. Its front key
                // is reused for a later submit, but no back key is restored, so licensebackKey
                // stays null until a back page is recognised again.
                if (licenseInfo != null && !TextUtils.isEmpty(licenseInfo.data.driverType) && !TextUtils.isEmpty(licenseInfo.data.id)) {
                    licenseImgKey = licenseInfo.licenseImgKey;
                    showView(licenseInfo);
                    // ivState appears only for a record loaded here, not after a new recognition.
                    binding.ivState.setVisibility(View.VISIBLE);
                }
            }
        }).get());
    }

    /**
     * The single click handler the layout binding calls. Submit and swE return at once. The image
     * and settings branches are checked in turn, and each matches only its own view id.
     */
    public void myClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSubmit) {
            bindDrivingLicense();
            return;
        }
        if (id == R.id.swE) {
            // When swE is checked the back-page section is hidden, and the captures are launched
            // with contentType "general" instead of "operation".
            if (binding.swE.isChecked()) {
                binding.llLicenseSubpage.setVisibility(View.GONE);
            } else {
                binding.llLicenseSubpage.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (id == R.id.rlBackImage) {//点击使用相机
            // Either the camera or the media permission is enough to open the capture screen,
            // because CameraActivity can also pick an existing photo.
            if (XXPermissions.isGranted(this, Permission.CAMERA) || XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) {
                // A new target path is made for each launch, so a later capture never overwrites
                // the file behind an earlier result.
                uri_filePath2 = getImageCropUri();
                Intent intent = new Intent(EditLicenseActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath2.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = "operation";
                if (binding.swE.isChecked()) {
                    contentType = "general";
                }
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_MAIN_BACK);
            } else {
                // STORAGE_NUMBER_DPF holds when the explanation dialog was last shown, and the
                // front-page branch shares it. 172800000 ms is 48 hours. On first use the default
                // 0 gives a huge difference, so the dialog appears.
                long number = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0L);
                long currentTime = System.currentTimeMillis();
                long diff = currentTime - number;
                if (diff > 172800000L) {
                    // The time is saved before the user answers, so pressing Cancel also starts
                    // the 48-hour wait.
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", currentTime);
                    //权限提示
                    UserWarnDialog dialog = new UserWarnDialog(CarApplication.getCurActivity());
                    dialog.showWithTwoButtons("限权申请说明", "【证件上传】需要获取：【摄像头】权限用于拍照，"
                                    + "【相册】权限用于选择已有照片上传，请在下一步提示权限申请时【允许】，否则无法进行完成实名认证。", "继续", "取消",
                            view12 -> {
                                dialog.dismiss();
                                // Asks for both permissions together. Denied permissions each get
                                // their own toast, and any granted one leads to the same launch as
                                // the direct path above.
                                XXPermissions.with(this).permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        for (String permission : permissions) {
                                            if (Permission.CAMERA.equals(permission)) {
                                                ToastUtil.show("您禁止了本-快运通-访问相机的权限，请前往【手机设置】-【应用管理】-【快运通司机】-【权限】中打开！");
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【快运通司机】-【权限】打开！-8");
                                            }
                                        }

                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        // True when at least one of the two permissions is in the
                                        // granted list, which matches the "either is enough" check
                                        // used before asking.
                                        boolean isRequestPermission = false;
                                        for (String permission : permissions) {
                                            if (Permission.CAMERA.equals(permission)) {
                                                isRequestPermission = true;
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                isRequestPermission = true;
                                            }
                                        }
                                        if (isRequestPermission) {
                                            uri_filePath2 = getImageCropUri();
                                            Intent intent = new Intent(EditLicenseActivity.this, CameraActivity.class);
                                            intent.putExtra("outputFilePath", uri_filePath2.getPath());
                                            intent.putExtra("isSelectPhotos", true);
                                            String contentType = "operation";
                                            if (binding.swE.isChecked()) {
                                                contentType = "general";
                                            }
                                            intent.putExtra("contentType", contentType);
                                            startActivityForResult(intent, REQUEST_CODE_MAIN_BACK);
                                        }
                                    }
                                });

                            }, view1 -> {
                                dialog.dismiss();
                            });
                } else {
                    // Within 48 hours of the last explanation, the screen shows a toast and the
                    // txtState banner and does not ask again.
                    ToastUtil.show("您禁止了本-快运通-访问相机\n相册的权限，请前往【手机设置】-【应用管理】-【快运通司机】-【权限】中打开！");
                    binding.txtState.setVisibility(View.VISIBLE);
                }
            }
        }
        // The banner's allow button hides the banner and opens the system settings page for both
        // permissions through PermissionSettingsGuide.
        if (id == R.id.txtAllow) {
            binding.txtState.setVisibility(View.GONE);
            PermissionSettingsGuide.toSettings(this, Permission.CAMERA, Permission.READ_MEDIA_IMAGES);
        }
        // Works like the back-page branch, but stores the path in uri_filePath and launches with
        // REQUEST_CODE_MAIN. Its dialog title comes from a string resource.
        if (id == R.id.rlImage) {//点击使用相机
            if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES) || XXPermissions.isGranted(this, Permission.CAMERA)) {
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(EditLicenseActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("isSelectPhotos", true);
                String contentType = "operation";
                if (binding.swE.isChecked()) {
                    contentType = "general";
                }
                intent.putExtra("contentType", contentType);
                startActivityForResult(intent, REQUEST_CODE_MAIN);
            } else {
                // This uses the same stored time as the back-page branch, so one explanation
                // covers both pages for 48 hours.
                long number = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0L);
                long currentTime = System.currentTimeMillis();
                long diff = currentTime - number;
                if (diff > 172800000L) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", currentTime);
                    //权限提示
                    UserWarnDialog dialog = new UserWarnDialog(CarApplication.getCurActivity());
                    dialog.showWithTwoButtons(getString(R.string.txt_permission_title), "【证件上传】需要获取：【摄像头】权限用于拍照，"
                                    + "【相册】权限用于选择已有照片上传，请在下一步提示权限申请时【允许】，否则无法进行完成实名认证。", "继续", "取消",
                            view12 -> {
                                dialog.dismiss();
                                XXPermissions.with(this).permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);

                                        for (String permission : permissions) {
                                            if (Permission.CAMERA.equals(permission)) {
                                                ToastUtil.show("您禁止了本-快运通-访问相机的权限，请前往【手机设置】-【应用管理】-【快运通司机】-【权限】中打开！");
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在【手机设置】-【应用管理】-【快运通司机】-【权限】打开！-8");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        boolean isRequestPermission = false;
                                        for (String permission : permissions) {
                                            if (Permission.CAMERA.equals(permission)) {
                                                isRequestPermission = true;
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                isRequestPermission = true;
                                            }
                                        }
                                        if (isRequestPermission) {
                                            uri_filePath = getImageCropUri();
                                            Intent intent = new Intent(EditLicenseActivity.this, CameraActivity.class);
                                            intent.putExtra("outputFilePath", uri_filePath.getPath());
                                            intent.putExtra("isSelectPhotos", true);
                                            String contentType = "operation";
                                            if (binding.swE.isChecked()) {
                                                contentType = "general";
                                            }
                                            intent.putExtra("contentType", contentType);
                                            startActivityForResult(intent, REQUEST_CODE_MAIN);
                                        }
                                    }
                                });

                            }, view1 -> {
                                dialog.dismiss();
                            });
                } else {
                    ToastUtil.show("您禁止了本-快运通-访问相机\n相册的权限，请前往【手机设置】-【应用管理】-【快运通司机】-【权限】中打开！");
                    binding.txtState.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MAIN && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                uploadLicense(data);
            }
        } else if (requestCode == REQUEST_CODE_MAIN_BACK && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                uploadBackLicense(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Passes a new EventUpdateStatus to h on the default EventBus before the normal back
        // handling finishes the screen.
        EventBus.getDefault().post(new EventUpdateStatus());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentLicenseCarBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getLicenseInfo();
        inittooler();
        warnDialog = new UserWarnDialog(this);
        binding.setClickListener(this::myClick);
        if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES) && XXPermissions.isGranted(this, Permission.CAMERA)) {
            binding.txtState.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (null != warnDialog && warnDialog.isShowing()) {
            warnDialog.dismiss();
        }
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 515) {
            // An empty result array passes both length checks untouched, so that case also opens
            // the camera.
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-快运通-访问相机的权限，请前往【手机设置】-【应用管理】-【快运通司机】-【权限】中打开！");
            } else {
                // A camera grant alone is not enough here: if a second result exists and it is
                // denied, the media toast is shown and nothing is launched.
                if (grantResults.length > 1
                        && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show("您禁止本APP\"相册\"权限，在手机【手机设置】-【应用管理】-【快运通司机】-【权限】打开！-12");
                    return;
                }
                uri_filePath = getImageCropUri();
                Intent intent = new Intent(EditLicenseActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath.getPath());
                intent.putExtra("isSelectPhotos", true);
                intent.putExtra("contentType", "lincense");
                startActivityForResult(intent, REQUEST_CODE_MAIN);
            }
        }
        if (requestCode == 516) {
            // Applies the same index rules as code 515, but for the back page, using uri_filePath2
            // and REQUEST_CODE_MAIN_BACK.
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.show("您禁止了本-快运通-访问相机的权限，请前往【手机设置】-【应用管理】-【快运通司机】-【权限】中打开！");
            } else {
                if (grantResults.length > 1
                        && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show("您禁止本APP\"相册\"权限，在【手机设置】-【应用管理】-【快运通司机】-【权限】打开！-13");
                    return;
                }
                uri_filePath2 = getImageCropUri();
                Intent intent = new Intent(EditLicenseActivity.this, CameraActivity.class);
                intent.putExtra("outputFilePath", uri_filePath2.getPath());
                intent.putExtra("isSelectPhotos", true);
                intent.putExtra("contentType", "operationBack");
                startActivityForResult(intent, REQUEST_CODE_MAIN_BACK);
            }
        }
    }
}
