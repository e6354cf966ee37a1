/*
 * Downloads an app update with the system DownloadManager (without external storage the app's
 * own download folder is used), showing progress in the notification bar.
 */
package com.car.portalDriver.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UpdateDownloader {

    private static UpdateDownloader instance;
    private final Context context;

    private UpdateDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UpdateDownloader getIntance(Context context) {
        if (instance == null) {
            instance = new UpdateDownloader(context);
        }
        return instance;
    }

    /**
     * 开始下载，返回下载编号
     */
    public long download(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment() == null ? "update.apk" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(DownloadPathUtil.getAppName(context));
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationUri(Uri.fromFile(new File(DownloadPathUtil.getDownPath(), name)));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
