/*
 * Extends the Baidu face-detection screen to compare a captured face against the server and report
 * the outcome. On creation it initialises the face SDK through FaceUtil and reads matchType from
 * the intent, and after creation it asks for camera permission at most once every 48 hours. When
 * detection completes, the crop with the largest number after the second underscore in its key is
 * sent to UserService.uploadFaceMatch while a progress dialog is shown. The answer then appears in
 * a non-cancelable message dialog. Confirming that dialog returns WITHDRAWSLCODE with an isOne
 * extra telling the caller whether a match succeeded.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.DefaultDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceDetectExpActivity extends FaceDetectActivity {

    private DefaultDialog mDefaultDialog;
    /**
     * Result code passed to setResult when the message dialog is confirmed. It is public and
     * static so callers can compare against it.
     */
    public static int WITHDRAWSLCODE = 100;
    /**
     * Read from the launching intent in onCreate and sent with the upload. A missing extra is sent
     * as an empty string.
     */
    public String matchType;
    private boolean isOne = false;//是否人脸识别成功过
    private MaterialDialog dialog;

    /**
     * Each call with true builds a new progress dialog, and only the latest is kept in dialog. A
     * true call should therefore be followed by a false call before the next true call.
     */
    private void onshow(boolean show) {
        if (show) {
            dialog = new MaterialDialog.Builder(this)
                    .title("识别中")
                    .content("请稍后...")
                    .progress(true, 0)
                    .show();
        } else {
            if (dialog != null) dialog.dismiss();
        }
    }

    private void showMessageDialog(String title, String msg, String status) {
        // The dialog is built once and reused. Because it cannot be cancelled, only the confirm
        // button closes it, and that button sets the result and finishes the activity.
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title)
                    .setMessage(msg)
                    .setStatus(status)
                    .setNegativeButton("确认", (dialog, which) -> {
                        mDefaultDialog.dismiss();
                        Intent intent = new Intent();
                        // isOne is read when the button is pressed, so it reflects a success that
                        // happened after the dialog was built.
                        intent.putExtra("isOne", isOne);
                        setResult(WITHDRAWSLCODE, intent);
                        finish();
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(false);
        }
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Resources getResources() {
        // 限制 app 不随系统工具更改大小
        Resources resources = super.getResources();
        // A fresh Configuration reset to defaults replaces the current one on every call, so a
        // user font scale is discarded each time resources are read.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceUtil faceUtil = new FaceUtil();
        faceUtil.initIfNotSuccess();
        // Read here so it is set before onDetectCompletion builds the upload parameters.
        matchType = getIntent().getStringExtra("matchType");
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> originalImageMap) {
        super.onDetectCompletion(status, message, base64ImageMap, originalImageMap);
        // Only an OK status with mIsCompletion set leads to the upload. A timeout shows a failure
        // dialog, and every other status is ignored.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            onshow(true);
            if (base64ImageMap == null || base64ImageMap.size() <= 0) {
                onshow(false);
                showMessageDialog("人脸比对-图片裁剪失败", "请重试或联系客服！", "refuse");
                return;
            }
            List<Map.Entry<String, ImageInfo>> imageHashMapList = new ArrayList<>(base64ImageMap.entrySet());
            // Sorted by the number after the second underscore in each key, largest first.
            // Example: for keys a_b_0.92 and a_b_0.85, the 0.92 entry comes first and its image is
            // uploaded.
            Collections.sort(imageHashMapList, (image1, image2) -> {
                String image1Value = image1.getKey().split("_")[2];
                String image2Value = image2.getKey().split("_")[2];
                return Float.valueOf(image2Value).compareTo(Float.valueOf(image1Value));
            });
            Map<String, Object> params = new HashMap<>();
            params.put("base64Map", imageHashMapList.get(0).getValue().getBase64());
            params.put("userType", 1);
            params.put("matchType", matchType == null ? "" : matchType);
            UserService.getUserService().uploadFaceMatch(params, new WeakReference<>(new HttpCallBack() {
                @Override
                public void onError(Object... msg) {
                    super.onError(msg);
                    // On error only the progress dialog is closed and no message dialog appears,
                    // so the activity stays open.
                    onshow(false);
                }

                @Override
                public void onFail(int result, String message, boolean ok) {
                    super.onFail(result, message, ok);
                    onshow(false);
                    showMessageDialog("人脸比对-失败", message, "refuse");
                }

                @Override
                public void onSuccess(Object... msg) {
                    onshow(false);
                    // Set before the dialog is shown, so confirming returns isOne as true.
                    isOne = true;
                    showMessageDialog("人脸比对成功", "请按确认退出", "accept");
                }
            }).get());

        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            showMessageDialog("人脸识别失败-超时", "请重试或联系客服", "refuse");
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Request code 256 is passed in but not used inside requestPermissions.
        requestPermissions(256, Manifest.permission.CAMERA);
    }

    public void requestPermissions(int code, String permission) {
        long currtTime = System.currentTimeMillis();
        // Time of the last permission prompt. It defaults to 0 when nothing is stored, so the
        // first call always goes on.
        long time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
        // Ask at most once every 48 hours
        if ((currtTime - time) > 1000 * 60 * 60 * 48) {
            // 1000*60*60*48 is 172,800,000 ms and fits in an int. The timestamp is stored before
            // the grant check, so any call that passes restarts the 48-hour window.
            MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", currtTime);
        } else {
            // Within the window nothing is requested and this toast is shown only if the permission is missing.
            if (!XXPermissions.isGranted(this, permission)) {
                ToastUtil.show("缺少权限-示例应用-访问相机的权限\n请前往设置-应用列表-权限中打开！");
            }
            return;
        }
        // The explanation dialog appears only when the permission is missing. "继续" goes on to the
        // request, and "拒绝" just closes the dialog.
        if (!XXPermissions.isGranted(this, permission)) {
            UserWarnDialog userWarnDialog = new UserWarnDialog(this);
            userWarnDialog.setTitleTextColor(ResourceUtil.getColor(getApplicationContext(), 2131099955));
            userWarnDialog.setContentTextColor(ResourceUtil.getColor(getApplicationContext(), 2131099955));
            userWarnDialog.showWithTwoButtons("权限开启说明", "人脸识别需要【摄像头】，摄像头用于拍照，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", v -> {
                userWarnDialog.dismiss();
                // When the system reports that a rationale should be shown, no request is made and
                // only a toast appears. Otherwise XXPermissions asks for the permission.
                boolean isAlw = shouldShowRequestPermissionRationale(permission);
                if (!isAlw) {
                    XXPermissions.with(this)
                            .permission(permission)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    OnPermissionCallback.super.onDenied(permissions, never);
                                    Toaster.show("您禁止了本-示例应用-访问相机的权限\n请前往设置-应用列表-权限中打开！");
                                }
                            });
                } else {
                    ToastUtil.show("缺少权限-示例应用-访问相机的权限\n请前往设置-应用列表-权限中打开！");
                }

            }, v -> userWarnDialog.dismiss());
        }
    }
}
