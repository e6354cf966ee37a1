/*
 * Where downloads (app updates, documents) go: the app's external download folder when external
 * storage is mounted, else its files folder.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Environment;

import com.car.portalDriver.location.ApplicationLocator;

import java.io.File;

public class DownloadPathUtil {

    public static boolean SDCardisExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * 下载目录（以 / 结尾）
     */
    public static String getDownPath() {
        Context context = ApplicationLocator.getApplicationByReflect();
        File dir = SDCardisExist() ? context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) : null;
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? context.getPackageName() : label.toString();
    }

    /**
     * 下载文件的目标地址：外部缓存目录下以应用名命名的文件夹中的 fileName
     */
    public static Uri getDownloadUri(Context context, String fileName) {
        File dir = new File(NotificationUtil.getExternalCacheDir(), getAppName(context));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(new File(dir, fileName));
    }
}
