/*
 * The GDT download-confirm listener: before a download ad downloads, asks the user in a
 * DownloadApkConfirmDialogWebView. The loaders know it under several names.
 */
package com.open.ad.polyunion;

import android.app.Activity;

import com.open.ad.polyunion.view.DownloadApkConfirmDialogWebView;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public class DownloadConfirm {
    public static final DownloadConfirmListener confirmListener = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            if (activity != null && !activity.isFinishing()) {
                new DownloadApkConfirmDialogWebView(activity, infoUrl, callBack).show();
            }
        }
    };
    public static final DownloadConfirmListener listener = confirmListener;
    public static final DownloadConfirmListener CONFIRM_LISTENER = confirmListener;
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = confirmListener;
}
