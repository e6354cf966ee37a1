/*
 * App-wide helpers kept together: the app version sent with every request, the notification
 * permission state and its settings page, the activity stack, a local error log (files/log),
 * exact money arithmetic, image compression, APK install and small view helpers.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.car.portalDriver.location.ApplicationLocator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationUtil {

    private static final String TAG = "NotificationUtil";
    // 压缩后图片的上限
    private static final int MAX_IMAGE_BYTES = 1024 * 1024;

    private static Context app() {
        return ApplicationLocator.getApplicationByReflect();
    }

    public static String getAppVersion() {
        try {
            Context context = app();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
    }

    /**
     * 通知状态：20 通知未开启，31 有渠道未开启悬浮（横幅）提醒，41 已开启
     */
    public static int isNotificationEnabledSuspensio(Context context) {
        if (!isNotificationEnabled(context)) {
            return 20;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            for (NotificationChannel channel : nm.getNotificationChannels()) {
                if (channel.getImportance() < NotificationManager.IMPORTANCE_HIGH) {
                    return 31;
                }
            }
        }
        return 41;
    }

    public static void gotoNotificationSetting(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * 任务栈中是否已有该 Activity
     */
    public static boolean isExsitMianActivity(Context context, Class<?> cls) {
        ComponentName cmpName = new Intent(context, cls).resolveActivity(context.getPackageManager());
        if (cmpName == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (cmpName.equals(task.baseActivity) || cmpName.equals(task.topActivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 栈顶 Activity 是否为 className
     */
    public static boolean isTopActivy(String className) {
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    public static void writeFile(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
        append(tag + ": " + msg);
    }

    public static void writeFile(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
        append(tag + ": " + Log.getStackTraceString(e));
    }

    private static void append(String line) {
        Context context = app();
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, day + ".txt"), true))) {
            out.println(getNowTime() + " " + line);
        } catch (IOException e) {
            Log.e(TAG, "writeFile", e);
        }
    }

    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 打开安装界面安装下载好的 APK
     */
    public static void installApk(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static void setEditTextReadOnly(EditText editText) {
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
    }

    public static File getExternalCacheDir() {
        Context context = app();
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * 把图片压缩为不超过 1MB 的 JPEG，存入缓存目录的 fileName
     */
    public static File compressImage(String path, String fileName) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > MAX_IMAGE_BYTES && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        File out = new File(getExternalCacheDir(), fileName);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bytes.writeTo(fos);
        }
        return out;
    }
}
