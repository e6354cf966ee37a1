/*
 * Maps permission strings to name and reason string resources and turns a permission list into the
 * title and body text used by the explanation card and the settings dialog. A volatile static
 * scene reason, set by a caller before a request and cleared by PurposeInterceptor, overrides the
 * generated body while it is non-empty. needNotice decides whether any text exists; buildTitle and
 * buildContent then assemble it, skipping permissions the mapping does not know.
 */
package com.car.portalDriver.permission;

import android.content.Context;
import android.text.TextUtils;

import com.car.portalDriver.R;
import com.hjq.permissions.Permission;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 权限“为什么需要”说明的数据与文案提供方。
 *
 * <p>{@link PurposeInterceptor}（申请时的用途提示）与 {@link PermissionSettingsGuide}（设置引导）
 * 共用同一套权限到说明的映射。
 */
public abstract class PermissionReasons {

    /**
     * Only one scene reason is held for all callers and threads, so setting another before the
     * first request uses it replaces it.
     */
    private static volatile String sSceneReason;

    /** 设置发起本次权限请求的业务场景说明 , 使用后务必调用 {@link #clearSceneReason()} 清理 */
    public static void setSceneReason(String reason) {
        sSceneReason = reason;
    }

    /** 清理场景说明。 */
    public static void clearSceneReason() {
        sSceneReason = null;
    }

    /** 后台定位在说明中单独列出。 */
    private static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static final String ACCESS_NEARBY_WIFI_DEVICES = "android.permission.NEARBY_WIFI_DEVICES";

    /** 申请权限前是否需要展示用途提示。 */
    public static boolean needNotice(List<String> permissions) {
        // Null or empty lists, and lists made only of unmapped permissions, need no notice.
        if (permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (nameResOf(permission) != 0) return true;
        }
        return false;
    }

    public static String buildTitle(Context context, List<String> permissions) {
        // Names are deduplicated in first-seen order. Example: CAMERA, READ_MEDIA_IMAGES,
        // READ_MEDIA_VIDEO gives two names, camera then gallery, joined by 、 into the
        // permission_purpose_title format.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            int res = nameResOf(permission);
            if (res != 0) {
                names.add(context.getString(res));
            }
        }
        return context.getString(R.string.permission_purpose_title, TextUtils.join("、", names));
    }

    public static String buildContent(Context context, List<String> permissions) {

        String sceneReason = sSceneReason;
        // A non-empty scene reason replaces the whole generated body, so neither per-permission
        // lines nor the location note appear.
        if (!TextUtils.isEmpty(sceneReason)){
            return sceneReason;
        }

        StringBuilder sb = new StringBuilder();
        Set<String> added = new LinkedHashSet<>();
        for (String permission : permissions) {
            int reasonRes = reasonResOf(permission);
            // Background location is left out of the loop and appended last. nameResOf is looked
            // up for every permission with a reason, so both mapping methods must cover the same
            // permissions, or getString would receive resource id 0.
            if (reasonRes == 0 || ACCESS_BACKGROUND_LOCATION.equals(permission)) continue;
            String line = context.getString(nameResOf(permission)) + "：" + context.getString(reasonRes);
            // Fine and coarse location map to the same name and reason, so they yield one
            // identical line, and the set keeps only the first.
            if (added.add(line)) {
                sb.append("· ").append(line).append("\n");
            }
        }
        // Example: FINE_LOCATION with BACKGROUND_LOCATION gives the location bullet followed by a
        // background bullet. FINE_LOCATION alone gives its bullet plus the foreground note,
        // appended without a bullet.
        if (permissions.contains(ACCESS_BACKGROUND_LOCATION)) {
            sb.append("· ").append(context.getString(R.string.permission_location_background))
                    .append("：").append(context.getString(R.string.permission_reason_background_location))
                    .append("\n");
        } else if (hasLocation(permissions)) {
            sb.append(context.getString(R.string.permission_location_reason_foreground));
        }
        // trim drops the final newline. A list with no mapped permission gives an empty string,
        // which makes showForRequest and toSettingsForScene skip their text.
        return sb.toString().trim();
    }

    /** 设置引导对话框的说明内容（与申请提示同一文案）。 */
    public static String describe(Context context, String[] permissions) {
        return buildContent(context, Arrays.asList(permissions));
    }

    private static boolean hasLocation(List<String> permissions) {
        return permissions.contains(Permission.ACCESS_FINE_LOCATION)
                || permissions.contains(Permission.ACCESS_COARSE_LOCATION);
    }

    private static boolean isForegroundLocation(String permission) {
        return Permission.ACCESS_FINE_LOCATION.equals(permission)
                || Permission.ACCESS_COARSE_LOCATION.equals(permission);
    }

    private static boolean isGallery(String permission) {
        return Permission.READ_MEDIA_IMAGES.equals(permission)
                || Permission.READ_MEDIA_VIDEO.equals(permission)
                || Permission.READ_MEDIA_AUDIO.equals(permission)
                || Permission.READ_EXTERNAL_STORAGE.equals(permission);
    }

    private static boolean isWriteStorage(String permission) {
        return Permission.WRITE_EXTERNAL_STORAGE.equals(permission);
    }

    /**
     * Returns 0 for unmapped permissions, which needNotice and buildTitle treat as having no
     * description. Each string matches at most one branch.
     */
    private static int nameResOf(String permission) {
        if (Permission.CAMERA.equals(permission)) return R.string.permission_camera;
        if (isGallery(permission)) return R.string.permission_gallery;
        if (ACCESS_BACKGROUND_LOCATION.equals(permission)) return R.string.permission_location_background;
        if (isForegroundLocation(permission)) return R.string.permission_location;
        if (Permission.READ_PHONE_STATE.equals(permission)) return R.string.permission_phone_state;
        if (Permission.RECORD_AUDIO.equals(permission)) return R.string.permission_record_audio;
        if (Permission.POST_NOTIFICATIONS.equals(permission)) return R.string.permission_notifications;
        if (isWriteStorage(permission)) return R.string.permission_storage;
        if (ACCESS_NEARBY_WIFI_DEVICES.equals(permission)) return R.string.permission_wifi_devices;
        return 0;
    }

    /**
     * Returns 0 for unmapped permissions, which buildContent skips. Keep this in step with
     * nameResOf.
     */
    private static int reasonResOf(String permission) {
        if (Permission.CAMERA.equals(permission)) return R.string.permission_reason_camera;
        if (isGallery(permission)) return R.string.permission_reason_gallery;
        if (ACCESS_BACKGROUND_LOCATION.equals(permission)) return R.string.permission_reason_background_location;
        if (isForegroundLocation(permission)) return R.string.permission_reason_location;
        if (Permission.READ_PHONE_STATE.equals(permission)) return R.string.permission_reason_phone_state;
        if (Permission.RECORD_AUDIO.equals(permission)) return R.string.permission_reason_record_audio;
        if (Permission.POST_NOTIFICATIONS.equals(permission)) return R.string.permission_reason_notifications;
        if (isWriteStorage(permission)) return R.string.permission_reason_storage;
        if (ACCESS_NEARBY_WIFI_DEVICES.equals(permission)) return R.string.permission_wifi_device;
        return 0;
    }

}
