/*
 * Groups the permission handling used by the update flow. Storage checks and requests always
 * succeed without asking the system. The install-unknown-apps permission is read from
 * PackageManager and requested by opening the system settings page for this package.
 * handlePermissionResult() routes a request code to its handler, and of those handlers only the
 * storage one notifies the callback.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限管理辅助工具类
 * 负责权限检查、申请和结果处理，包括安装未知来源应用权限
 */
public class PermissionHelper {
    
    private static final String TAG = "PermissionHelper";
    
    /** 存储权限请求码 */
    public static final int REQUEST_CODE_STORAGE_PERMISSION = 1001;
    
    /** 安装权限请求码 */
    public static final int REQUEST_CODE_INSTALL_PERMISSION = 1002;
    
    /**
     * 权限检查结果
     */
    public static class PermissionResult {
        /**
         * hasPermission is the overall verdict; when built by granted(), missingPermissions is an
         * empty array, never null.
         */
        public final boolean hasPermission;
        public final String[] missingPermissions;
        public final String errorMessage;
        
        private PermissionResult(boolean hasPermission, String[] missingPermissions, String errorMessage) {
            this.hasPermission = hasPermission;
            this.missingPermissions = missingPermissions;
            this.errorMessage = errorMessage;
        }
        
        public static PermissionResult granted() {
            return new PermissionResult(true, new String[0], null);
        }
        
        /**
         * The caller's array is stored as given, so later changes to that array show through this
         * result.
         */
        public static PermissionResult denied(String[] missingPermissions, String errorMessage) {
            return new PermissionResult(false, missingPermissions, errorMessage);
        }
    }
    
    /**
     * 检查是否有存储权限
     * 应用专属目录无需申请权限
     */
    public static boolean hasStoragePermission(@NonNull Context context) {
        // 应用已切换到 App Specific Directory，无需申请任何存储权限
        return true;
    }
    
    /**
     * 检查是否有安装未知来源应用权限
     */
    public static boolean hasInstallPermission(@NonNull Context context) {
        // Reads this app's per-app install state, which the settings screen opened by
        // requestInstallPermission() lets the user toggle.
        return context.getPackageManager().canRequestPackageInstalls();
    }
    
    /**
     * 检查更新功能所需权限
     */
    public static PermissionResult checkUpdatePermissions(@NonNull Context context) {
        // Nothing is ever added to this list, so the method always returns granted(); a missing
        // install permission is only logged.
        List<String> missingPermissions = new ArrayList<>();
        String errorMessage = null;

        // 应用已切换到应用专属目录，无需申请存储权限

        if (!hasInstallPermission(context)) {
            LogUtils.w(TAG, "缺少安装未知来源应用权限");
            // 注意：安装权限通常需要用户手动授予，不单独添加到missingPermissions
        }
        
        if (missingPermissions.isEmpty()) {
            return PermissionResult.granted();
        } else {
            errorMessage = "缺少必要权限: " + Arrays.toString(missingPermissions.toArray());
            return PermissionResult.denied(missingPermissions.toArray(new String[0]), errorMessage);
        }
    }
    
    /**
     * 请求存储权限
     * 现在使用应用专属目录，无需申请存储权限
     *
     * @param activity Activity实例
     */
    public static void requestStoragePermission(@NonNull Activity activity) {
        // 应用已切换到 App Specific Directory，无需申请任何存储权限
        LogUtils.i(TAG, "应用已切换到应用专属目录，无需申请存储权限");
    }
    
    /**
     * 请求安装未知来源应用权限
     */
    public static void requestInstallPermission(@NonNull Activity activity) {
        if (!hasInstallPermission(activity)) {
            try {
                // ACTION_MANAGE_UNKNOWN_APP_SOURCES with a package: URI opens this app's own
                // toggle. The outcome comes back to the activity's onActivityResult with
                // REQUEST_CODE_INSTALL_PERMISSION, so hasInstallPermission() has to be called
                // again there to learn the user's choice.
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_CODE_INSTALL_PERMISSION);
            } catch (Exception e) {
                // If no activity can handle the intent, startActivityForResult throws; the failure
                // is only logged and the caller is not told.
                LogUtils.e(TAG, "跳转安装权限设置失败", e);
                LogUtils.w(TAG, "请手动开启允许安装未知来源应用权限");
            }
        }
    }
    
    /**
     * 处理权限请求结果
     * 应用专属目录无需处理存储权限
     *
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 授权结果
     * @param callback 权限结果回调
     */
    public static void handlePermissionResult(int requestCode, @NonNull String[] permissions,
                                            @NonNull int[] grantResults, @NonNull PermissionCallback callback) {
        // The storage code always ends in onPermissionGranted(), whatever grantResults holds. The
        // install code and unknown codes reach neither callback method.
        switch (requestCode) {
            case REQUEST_CODE_STORAGE_PERMISSION:
                handleStoragePermissionResult(permissions, grantResults, callback);
                break;

            case REQUEST_CODE_INSTALL_PERMISSION:
                handleInstallPermissionResult(callback);
                break;

            default:
                LogUtils.w(TAG, "未知的权限请求码: " + requestCode);
                break;
        }
    }
    
    /**
     * 处理存储权限请求结果
     * 应用已切换到 App Specific Directory，无需处理存储权限
     */
    private static void handleStoragePermissionResult(@NonNull String[] permissions,
                                                    @NonNull int[] grantResults,
                                                    @NonNull PermissionCallback callback) {
        // 应用已切换到应用专属目录，无需申请任何存储权限
        callback.onPermissionGranted();
    }
    
    /**
     * 处理安装权限结果
     */
    private static void handleInstallPermissionResult(@NonNull PermissionCallback callback) {
        // Only logs; the install outcome has to be read with hasInstallPermission().
        LogUtils.i(TAG, "安装权限结果处理");
    }
    
    /**
     * 权限回调接口
     */
    public interface PermissionCallback {
        void onPermissionGranted();
        void onPermissionDenied(String[] deniedPermissions, String errorMessage);
    }
    
    /**
     * 检查权限状态并返回描述信息
     */
    public static String getPermissionStatusDescription(@NonNull Context context) {
        // Builds a header and two lines; the storage line is fixed, and only the install line
        // changes, between granted and not granted.
        StringBuilder sb = new StringBuilder();
        sb.append("权限状态:\n");

        // 应用已切换到应用专属目录，无需显示存储权限状态
        sb.append("存储权限: 无需申请 (应用专属目录)\n");

        boolean hasInstall = hasInstallPermission(context);
        sb.append("安装权限: ").append(hasInstall ? "已授权" : "未授权").append("\n");
        
        return sb.toString();
    }
    
    /**
     * 检查是否需要显示权限说明
     */
    public static boolean shouldShowPermissionRationale(@NonNull Activity activity, 
                                                      @NonNull String permission) {
        // Delegates to ActivityCompat, which returns true when the user has denied the permission
        // before without choosing not to be asked again, and false for a permission never
        // requested.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
