/*
 * Checks and requests the overlay permission. When RomUtils.isVivo() is true, the grant is read
 * from two vendor content providers in turn, and the request opens a model-specific vendor screen,
 * falling back to the first resolvable intent from a fixed list. Otherwise the check uses
 * Settings.canDrawOverlays and the request launches ACTION_MANAGE_OVERLAY_PERMISSION through a
 * caller-supplied ActivityResultLauncher. getSuspendedPermission ties the check and the request
 * together and does nothing when the permission is already held.
 */
package com.car.portalDriver.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.RomUtils;
import com.car.portalDriver.application.CarApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VivoFloatWindowUtil {

    /**
     * 0x3e7 is 999, the same literal that getSuspendedPermission passes to viVoFloatRequest.
     */
    public static final int REQUEST_CODE = 0x3e7;
    private static final String TAG = "VivoFloatWindowUtil";


    public static boolean canDrawOverlays(WeakReference<Context> context) {

        // A null reference and a cleared referent both count as no permission.
        if ( context != null && context.get() != null){
            if (RomUtils.isVivo()) {
                return hasFloatFirstPermission(context.get());
            }

            boolean canDraw = Settings.canDrawOverlays(context.get());

            return canDraw;
        }else {
            return false;
        }

    }

    /**
     * 检查悬浮窗口权限
     *
     * @param context
     * @return
     */
    public static boolean checkFloatPermission(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsManager == null) {
            return false;
        }
        // The op is looked up by its string name for this app's own uid and package.
        // checkOpNoThrow reports a mode instead of throwing.
        int result = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(),
                context.getPackageName());
        // Only MODE_ALLOWED counts as granted. Every other mode returns false.
        return result == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasFloatFirstPermission(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        String pakName = context.getPackageName();
        try{
            // The query looks for the row whose pkgname is this app's package. A null cursor, no
            // matching row, or any exception defers to hasFloatSecondPermission.
            Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{pakName}, null);
            if (cursor != null){
                cursor.getColumnNames();

                if (cursor.moveToFirst()){
                    int index = cursor.getColumnIndex("currentlmode" );
                    int currentLmode = -1;
                    if (index >= 0){
                        currentLmode = cursor.getInt(index);
                    }
                    cursor.close();
                    // A mode of 0 means granted. A row without the currentlmode column keeps the
                    // default -1 and so reads as not granted.
                    return ( 0 == currentLmode);
                }else {
                    cursor.close();
                    return hasFloatSecondPermission(context);
                }

            }else {

                return hasFloatSecondPermission(context);
            }
        }catch (Exception e){
            return hasFloatSecondPermission(context);
        }

    }

    /**
     * Vivo第二种机型检测设备悬浮是否开启权限
     * @param context
     * @return
     */
    public static boolean hasFloatSecondPermission(Context context){
        String pakName = context.getPackageName();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");

        // hasPermission is never changed, so every path that does not read a currentmode value
        // returns false.
        int currentlmode = 0;
        boolean hasPermission = false;
        Cursor cursor;

        try {
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{pakName}, null);
            if (cursor != null){
                if (cursor.moveToFirst()){
                    int index = cursor.getColumnIndex("currentmode");
                    if (index >= 0){
                        currentlmode = cursor.getInt(index);
                        cursor.close();
                        // This uses the same convention as the first provider: 0 is granted and
                        // any other value is denied.
                        return (0 == currentlmode);
                    }else {
                        cursor.close();
                        return hasPermission;
                    }
                }
                cursor.close();
            }

        } catch (Exception e) {
            // Exceptions are printed and reported as no permission. Unlike the first check, there
            // is no further fallback.
            e.printStackTrace();
        }

        return hasPermission;


    }


    @SuppressLint("WrongConstant")
    public static boolean hasIntent(Context context, Intent intent) {
        // An intent counts as usable when at least one installed activity resolves it.
        List resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_PERMISSIONS);
        return resolveInfos.size() > 0;
    }

    public static List<Intent> getIntentList(Context context) {
        // The list order is the order in which getRightIntent tries intents. The two detail
        // screens that carry the package name come first, then broader screens without extras.
        ArrayList<Intent> intents = new ArrayList<>();
        Intent softPermissionIntent = new Intent();
        softPermissionIntent.putExtra("packagename", context.getPackageName());
        softPermissionIntent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
        intents.add(softPermissionIntent);
        Intent floatWindowManagerIntent = new Intent();
        floatWindowManagerIntent.putExtra("packagename", context.getPackageName());
        floatWindowManagerIntent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.FloatWindowManager"));
        intents.add(floatWindowManagerIntent);
        Intent purviewTabIntent = new Intent();
        purviewTabIntent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity"));
        intents.add(purviewTabIntent);
        Intent secureMainIntent = new Intent();
        secureMainIntent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainActivity"));
        intents.add(secureMainIntent);
        Intent secureGuideIntent = new Intent();
        secureGuideIntent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity"));
        intents.add(secureGuideIntent);
        return intents;
    }

    public static Intent getRightIntent(Context context) {
        List<Intent> intentList = getIntentList(context);
        if (intentList.isEmpty()) {
            return null;
        } else {
            Iterator<Intent> iterator = intentList.iterator();

            Intent intent;
            do {
                // If the list runs out without a resolvable intent, the result is null.
                if (!iterator.hasNext()) {
                    return null;
                }

                intent = iterator.next();
            } while (!hasIntent(context, intent));

            return intent;
        }
    }

    public static boolean viVoFloatRequest(Activity activity, int requestCode) {
        try {
            String model = Build.MODEL;
            // && binds tighter than ||. So "vivo Y85" takes the first branch, "vivo Y85A" takes
            // the second, and either of the other two names takes the first.
            if (model.contains("Y85") && !model.contains("Y85A") || model.contains("vivo Y53L") || model.contains("vivo Y67A")) {
                Intent purviewIntent = new Intent();
                purviewIntent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                purviewIntent.putExtra("packagename", activity.getPackageName());
                purviewIntent.putExtra("tabId", "1");
                activity.startActivityForResult(purviewIntent, requestCode);
            } else {
                Intent detailIntent = new Intent();
                detailIntent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                detailIntent.setAction("secure.intent.action.softPermissionDetail");
                detailIntent.putExtra("packagename", activity.getPackageName());
                activity.startActivityForResult(detailIntent, requestCode);
            }

            // true means an activity was started, not that the permission was granted. The outcome
            // arrives later through onActivityResult with requestCode.
            return true;
        } catch (Exception e) {
            try {
                // If the model-specific launch throws, the first resolvable intent from
                // getIntentList is tried instead. false means nothing could be launched.
                Intent rightIntent = getRightIntent(activity);
                if (rightIntent != null) {
                    activity.startActivityForResult(rightIntent, requestCode);
                    return true;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            return false;
        }
    }

    public static void getSuspendedPermission(Context context, WeakReference<ActivityResultLauncher<Intent>> activityResultLauncher) {
        // A fresh WeakReference wraps the caller's context for the check. If overlays are already
        // allowed, the method returns without doing anything.
        if (!canDrawOverlays(new WeakReference<>(context))) {
            if (RomUtils.isVivo()) {
                // The context is cast to Activity here, so callers on this path must pass an
                // Activity. The launcher is not used on this path.
                viVoFloatRequest((Activity) context, 999);
            } else {
                try {
                    // The flag is set before launching and stays set even if the launch below
                    // throws.
                    CarApplication.isSetting = true;

                    final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // The package: URI opens the settings screen on this app's own entry.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // A cleared launcher reference makes get() return null, and the resulting
                    // exception is caught and logged like any launch failure.
                    activityResultLauncher.get().launch(intent);

                    return;
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                    return;
                }
            }

        }
    }
}
