/*
 * Runs a face liveness check on top of the base liveness screen, then either hands the
 * best-scoring face image back to the caller or uploads it. onCreate waits for FaceUtil to
 * initialise, then offers the camera permission request at most once every two days through an
 * explanation dialog. When the base class reports completion, onLivenessCompletion sorts the
 * cropped images by the score held in their keys and takes the highest. The applyBackImage extra
 * chooses between returning that image in the result Intent and calling uploadFaceImg. Upload
 * outcomes set liveness_status, and the confirm button in showMessageDialog turns that flag into
 * RESULT_OK before finishing.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.view.DefaultDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.kwad.sdk.R;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人脸活体检测Activity
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {
    /**
     * 0 未通过 1 通过
     * 0 not passed 1 passed
     */
    private int liveness_status = 0;
    /**
     * Read from the launching Intent in onCreate. When true, the chosen image goes back to the
     * caller as the faceImageBase64 extra and nothing is uploaded.
     */
    private boolean applyBackImage;

    /**
     * Does nothing when the camera is already granted. Otherwise the last request time is read
     * from default MMKV under camera_right_apply_time. It defaults to 0 when never stored, so the
     * first launch always qualifies. The explanation dialog appears only if more than
     * 2*24*60*60*1000 = 172,800,000 ms have passed.
     */
    private void checkPermissions() {
        if (!XXPermissions.isGranted(this, Permission.CAMERA)) {
            long lastApplyTime = MMKV.defaultMMKV().getLong("camera_right_apply_time", 0);
            long currTime = System.currentTimeMillis();
            long applyTimeInterval = currTime - lastApplyTime;
            // 两天内只申请一次
            if (applyTimeInterval > 2 * 24 * 60 * 60 * 1000) {
                // The timestamp is saved before the dialog appears, so choosing 取消 still starts a
                // new two-day wait.
                MMKV.defaultMMKV().putLong("camera_right_apply_time", currTime);
                final UserWarnDialog dialog = new UserWarnDialog(this);
                dialog.setTitleTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.white));
                dialog.setContentTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.white));
                dialog.showWithTwoButtons(getString(R.string.core_tip_title), "【人脸识别】需要获取：【摄像头】权限用于拍照，拍照临时文件保存在应用专属目录，无需存储权限。请在下一步提示权限申请时【允许】，否则无法完成实名认证。", "继续", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The system request is made only after the user taps 继续 in the
                        // explanation dialog.
                        XXPermissions.with(FaceLivenessExpActivity.this).permission(Permission.CAMERA).request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                // Only a permanent denial leads to the settings prompt; a plain
                                // denial takes no further action here.
                                if (doNotAskAgain) {
                                    final UserWarnDialog dialog = new UserWarnDialog(FaceLivenessExpActivity.this);
                                    dialog.setTitleTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.white));
                                    dialog.setContentTextColor(ResourceUtil.getColor(CarApplication.getInstance(), R.color.white));
                                    dialog.showWithTwoButtons("温馨提醒", "由于您未开启摄像头权限，无法进行人脸认证功能，是否开启", "去设置", "拒绝", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            // This screen finishes after opening the settings
                                            // page, so the check runs again only when the activity
                                            // is launched anew.
                                            XXPermissions.startPermissionActivity(FaceLivenessExpActivity.this, Permission.CAMERA);
                                            finish();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Toaster.show("您拒绝了去开启权限，无法完成人脸认证");
                                            finish();
                                        }
                                    });
                                }
                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                // Reached while the previous request is still inside the two-day window, so no
                // dialog and no system request are shown.
                Toaster.show("您拒绝了去开启权限，无法完成人脸认证");
            }

        }
    }

    /**
     * Returns the base resources after resetting their configuration to Configuration defaults,
     * for example fontScale 1. This keeps system text-size and similar settings from changing this
     * screen. It runs on every call and updates the Resources object in place.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The result of FaceUtil.initAndWait(5) is checked before super.onCreate. On false the
        // activity still calls super.onCreate, then sets RESULT_CANCELED and finishes.
        if (!FaceUtil.initAndWait(5)) {
            Log.e("FaceLivenessExpActivity","FaceSDK init timeout or failed, aborting");
            Toaster.show("人脸识别初始化失败，请重试");
            super.onCreate(bundle);
            setResult(RESULT_CANCELED);
            this.finish();
            return;
        }
        super.onCreate(bundle);
        checkPermissions();
        this.applyBackImage = getIntent().getBooleanExtra("applyBackImage", false);

    }

    /**
     * Progress dialog owned by onshow, kept so that onshow(false) and onDestroy can dismiss it.
     */
    private MaterialDialog dialog;

    /**
     * true builds and shows a new indeterminate progress dialog each time, replacing the stored
     * reference. false dismisses only the last stored dialog, and only while it is showing.
     */
    private void onshow(boolean flag) {
        if (flag) {
            dialog = new MaterialDialog.Builder(this)
                    .title("识别中")
                    .content("请稍后...")
                    .progress(true, 0)
                    .show();
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed here so they do not outlive the activity window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mDefaultDialog != null && mDefaultDialog.isShowing()) {
            mDefaultDialog.dismiss();
        }
    }

    /**
     * 活体生成过程回调
     *
     * @param status           状态
     * @param message          消息
     * @param base64ImageCrop  小图
     * @param base64ImageSrc   原图
     * @param currentLiveCount 当前第几步
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCrop, HashMap<String, ImageInfo> base64ImageSrc,
                                     int currentLiveCount) {
        super.onLivenessCompletion(status, message, base64ImageCrop, base64ImageSrc, currentLiveCount);
        // Acts only on an OK status while the base class's mIsCompletion flag is set.
        // DetectRemindCodeTimeout gets the timeout message, and every other status is left to the
        // super call.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            onshow(true);
            //活体检测成功

            if (base64ImageCrop == null || base64ImageCrop.size() <= 0) {
                showMessageDialog("人脸比对-图片裁剪失败", "请重试或联系客服！", "refuse");
                return;
            }

            //根据分数获取最高分的
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCrop.entrySet());
            // 按分数降序排列
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // The score is the third underscore-separated part of each key, so every key
                    // needs at least three parts with a float at index 2. s2 is compared against
                    // s1 to sort in descending order: scores 0.82 and 0.95 sort as 0.95 first, so
                    // list.get(0) is the best image.
                    String s1 = o1.getKey().split("_")[2];
                    String s2 = o2.getKey().split("_")[2];
                    return Float.valueOf(s2).compareTo(Float.valueOf(s1));
                }
            });
            if (applyBackImage) {
                Intent data = new Intent();
                // The caller reads the top image's Base64 from faceImageBase64 together with
                // RESULT_OK.
                data.putExtra("faceImageBase64", list.get(0).getValue().getBase64());
                setResult(RESULT_OK, data);
                finish();
            } else {
                // Uploads the top image with the fixed argument 1. Every callback first hides the
                // progress dialog, and only onSuccess with non-null params sets liveness_status to
                // 1.
                UserService.getUserService().uploadFaceImg(list.get(0).getValue().getBase64(), 1, new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onError(Object... params) {
                        super.onError(params);
                        onshow(false);
                        // Reset to 0 so that the confirm button finishes without RESULT_OK.
                        liveness_status = 0;
                        showMessageDialog("人脸识别-失败", "请重试或联系客服!", "refuse");
                    }

                    @Override
                    public void onFail(int code, String message, boolean showToast) {
                        super.onFail(code, message, showToast);
                        onshow(false);
                        liveness_status = 0;
                        showMessageDialog("人脸识别-失败", "请重试或联系客服!", "refuse");
                    }

                    @Override
                    public void onSuccess(Object... params) {
                        onshow(false);
                        // With null params no dialog is shown and liveness_status keeps its
                        // previous value.
                        if (params != null) {
                            liveness_status = 1;
                            showMessageDialog("人脸识别-成功", "请等待审核！", "accept");
                        }
                    }
                }).get());
            }
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) { //超时
            showMessageDialog("人脸识别-超时\n可能是前置摄像头成像质量不好", "请重试或联系客服!", "refuse");
        }
    }

    /**
     * Result dialog shared by every outcome; showMessageDialog creates it on first use and
     * onDestroy dismisses it.
     */
    private DefaultDialog mDefaultDialog;

    /**
     * 显示提示信息
     */
    private void showMessageDialog(String title, String showMessage, String buttonText) {
        // Skips the dialog once the activity is finishing or destroyed, because a late network
        // callback would otherwise try to show a window on a dead activity.
        if (!isFinishing() && !isDestroyed()) {
            // The dialog is built only on first use. Later calls reuse it, so their title, message
            // and status arguments are not applied.
            if (mDefaultDialog == null) {
                DefaultDialog.Builder mCustomBuilder = new DefaultDialog.Builder(FaceLivenessExpActivity.this);
                mCustomBuilder.setTitle(title)
                        .setMessage(showMessage)
                        .setStatus(buttonText)
                        .setNegativeButton("确认", (dialog, which) -> {
                            mDefaultDialog.dismiss();
                            // liveness_status is read when the button is pressed, not when the
                            // dialog was built. 1 gives RESULT_OK; otherwise the activity finishes
                            // without setting a result here.
                            if (liveness_status == 1) {
                                setResult(RESULT_OK);
                            }
                            finish();
                        });
                mDefaultDialog = mCustomBuilder.create();
                mDefaultDialog.setCancelable(true);
            }

            // Keeps a second callback from showing the same dialog twice.
            if (!mDefaultDialog.isShowing())
                mDefaultDialog.show();
        }
    }
}
