/*
 * Sends the user to the app's system permission settings page, first showing a two-button
 * UserWarnDialog with reason text when there is any. toSettings derives that text through
 * PermissionReasons.describe, so either a pending scene reason or the per-permission lines appear.
 * toSettingsForScene takes the text directly.
 */
package com.car.portalDriver.permission;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.car.portalDriver.R;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.hjq.permissions.XXPermissions;

/**
 * 权限设置引导：说明「为什么需要该权限」+ 引导去系统设置开启。
 */
public abstract class PermissionSettingsGuide {

    /** 引导去系统设置开启权限（说明取自 {@link PermissionReasons}）。 */
    public static void toSettings(Activity activity, String... permissions) {
        toSettingsForScene(activity, PermissionReasons.describe(activity, permissions), permissions);
    }

    /**
     * 引导去系统设置开启权限，并使用场景化的说明内容。
     *
     * @param reason      场景化说明文案；为空则直接跳转权限设置页
     * @param permissions 权限，用于跳转权限设置页
     */
    public static void toSettingsForScene(Activity activity, String reason, String... permissions) {
        // Empty text, as when no permission has a known description, skips the dialog. In the
        // dialog, cancel only closes it; only the confirm button dismisses it and then opens the
        // settings page.
        if (TextUtils.isEmpty(reason)) {
            // 无说明文案则直接跳转权限设置页
            XXPermissions.startPermissionActivity(activity, permissions);
            return;
        }
        UserWarnDialog dialog = new UserWarnDialog(activity);
        dialog.showWithTwoButtons(activity.getString(R.string.permission_settings_title),
                reason,
                "去设置", "取消",
                view -> {
                    dialog.dismiss();
                    XXPermissions.startPermissionActivity(activity, permissions);
                },
                view -> dialog.dismiss());
    }
}
