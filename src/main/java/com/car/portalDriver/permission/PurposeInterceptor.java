/*
 * Hooks into XXPermissions so that each system permission request is preceded by the explanation
 * card from PermissionPurposeOverlay. launchPermissionRequest either launches at once or defers
 * the launch to proceedLaunch, which the card runs on confirm. The granted, denied and finish
 * callbacks all remove the card before passing on to the interface defaults. Both launch paths
 * clear the one-shot scene reason in PermissionReasons, so it must be set before the request
 * starts.
 */
package com.car.portalDriver.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 权限请求拦截器：
 * <ul>
 *   <li>发起系统授权时，先显示用途说明，再在用户确认后才拉起系统授权弹框；</li>
 *   <li>授权允许、拒绝或结束时收起说明浮层。</li>
 * </ul>
 */
public class PurposeInterceptor implements OnPermissionInterceptor {

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions,
                                        OnPermissionCallback callback) {
        // Launches at once when no permission has a description or all are already granted. The
        // scene reason is cleared here because no card text is built for this request.
        if (!PermissionReasons.needNotice(allPermissions)
                || XXPermissions.isGranted(activity,
                allPermissions.toArray(new String[0]))) {
            // 无需提示 → 清理一次性场景原因
            PermissionReasons.clearSceneReason();
            OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
            return;
        }
        // Title and content are built before the card appears, so a scene reason set beforehand is
        // read here and cleared only once the user confirms. Tapping the card away leaves the
        // reason set and never calls the default launch.
        PermissionPurposeOverlay.showForRequest(activity,
                PermissionReasons.buildTitle(activity, allPermissions),
                PermissionReasons.buildContent(activity, allPermissions),
                () -> proceedLaunch(activity, allPermissions, callback));
    }

    /** 用户在说明浮层确认后才真正发起系统授权。 */
    public final void proceedLaunch(Activity activity, List<String> allPermissions,
                                    OnPermissionCallback callback) {
        // 用户确定 → 清理一次性场景原因
        PermissionReasons.clearSceneReason();
        OnPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermission,
                                         List<String> grantedPermission, boolean allGranted,
                                         OnPermissionCallback callback) {
        // Removing the card here makes it vanish as soon as results return, ahead of the focus
        // watcher and the timer.
        PermissionPurposeOverlay.dismiss(activity);
        OnPermissionInterceptor.super.grantedPermissionRequest(activity, allPermission,
                grantedPermission, allGranted, callback);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermission,
                                        List<String> deniedPermission, boolean doNotAskAgain,
                                        OnPermissionCallback callback) {
        PermissionPurposeOverlay.dismiss(activity);
        // 拒绝（含“不再询问”）只关闭说明浮层。
        OnPermissionInterceptor.super.deniedPermissionRequest(activity, allPermission,
                deniedPermission, doNotAskAgain, callback);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                        boolean skipRequest, OnPermissionCallback callback) {
        PermissionPurposeOverlay.dismiss(activity);
        OnPermissionInterceptor.super.finishPermissionRequest(activity, allPermissions,
                skipRequest, callback);
    }
}
