/*
 * Mirrors the app-download progress of an interstitial ad into the InterstialAd download status,
 * mapping each download callback to one AdStates value. Byte counts, file names and app names are
 * ignored, and only the state changes.
 */
package com.open.ad.polyunion.view;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ad.core.AdStates;

/**
 * 穿山甲下载监听
 */
public class DownloadListener2 implements TTAppDownloadListener{

    public final InterstialAd interstialAd;
    public DownloadListener2(InterstialAd interstialAd) {
        this.interstialAd = interstialAd;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes,
                                 String fileName, String appName) {
        // The status is written only when it differs, so repeated progress callbacks during one
        // active download set it once.
        if (InterstialAd.getDownloadStatus(interstialAd) != AdStates.DOWNLOAD_ACTIVE) {
            InterstialAd.setDownloadStatus(interstialAd, AdStates.DOWNLOAD_ACTIVE);
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes,
                                 String fileName, String appName) {
        if (InterstialAd.getDownloadStatus(interstialAd) != AdStates.DOWNLOAD_PAUSED) {
            InterstialAd.setDownloadStatus(interstialAd, AdStates.DOWNLOAD_PAUSED);
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes,
                                 String fileName, String appName) {
        if (InterstialAd.getDownloadStatus(interstialAd) != AdStates.DOWNLOAD_FAILED) {
            InterstialAd.setDownloadStatus(interstialAd, AdStates.DOWNLOAD_FAILED);
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName,
                                   String appName) {
        if (InterstialAd.getDownloadStatus(interstialAd) != AdStates.DOWNLOAD_FINISHED) {
            InterstialAd.setDownloadStatus(interstialAd, AdStates.DOWNLOAD_FINISHED);
        }
    }

    /**
     * Idle leaves the last status in place.
     */
    @Override
    public void onIdle() {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // An install overrides any earlier state, including finished.
        if (InterstialAd.getDownloadStatus(interstialAd) != AdStates.INSTALLED) {
            InterstialAd.setDownloadStatus(interstialAd, AdStates.INSTALLED);
        }
    }

}
