/*
 * What the app asks of one ad request: the ad type (20151018 banner, 20151019 splash, 20151020
 * interstitial, 20151021 reward video; none for native ads), the slot and scene, the size in dp,
 * the timeout, the splash container and the download-confirm and video choices. Built with
 * Builder; the loaders read it through the getters (several names reach the same choice).
 */
package com.open.ad.polyunion.view;

import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;

public class AdRequestConfig {

    public enum VideoAutoPlayPolicy {
        ALWAYS, WIFI, NEVER
    }

    private int adType;
    private String slotId = "";
    private String sceneId = "";
    private int widthDp;
    private int heightDp;
    private boolean wholeScreenClickable;
    private long requestTimeout = 5000;
    private ViewGroup splashContainer;
    private boolean showDownloadConfirmDialog;
    private int requestAdCount = 1;
    private boolean videoVoiceOn;
    private VideoAutoPlayPolicy videoAutoPlayPolicy = VideoAutoPlayPolicy.ALWAYS;
    private boolean cache;

    public int getAdType() {
        return adType;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }

    public boolean isWholeScreenClickable() {
        return wholeScreenClickable;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public void setRequestTimeout(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public int getGdtSplashTimeoutMillis() {
        return (int) requestTimeout;
    }

    public int getToutiaoSplashTimeoutMillis() {
        return (int) requestTimeout;
    }

    public ViewGroup getSplashContainer() {
        return splashContainer;
    }

    public int getRequestAdCount() {
        return requestAdCount;
    }

    public boolean isVideoSoundEnabled() {
        return videoVoiceOn;
    }

    public boolean isVolumeOn() {
        return videoVoiceOn;
    }

    public VideoAutoPlayPolicy getVideoAutoPlayPolicy() {
        return videoAutoPlayPolicy;
    }

    public boolean isCacheEnabled() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    // The download-confirm choice, under the names the loaders use.
    public boolean isConfirmDialog() {
        return showDownloadConfirmDialog;
    }

    public boolean isDownloadConfirm() {
        return showDownloadConfirmDialog;
    }

    public boolean isDownloadConfirmDialog() {
        return showDownloadConfirmDialog;
    }

    public boolean isDownloadConfirmEnabled() {
        return showDownloadConfirmDialog;
    }

    public boolean isShowDownloadDialog() {
        return showDownloadConfirmDialog;
    }

    public boolean isNeedDownloadConfirmListener() {
        return showDownloadConfirmDialog;
    }

    public boolean isAppDownloadControlEnabled() {
        return showDownloadConfirmDialog;
    }

    public boolean getDownloadAlert() {
        return showDownloadConfirmDialog;
    }

    public RequestParameters getBaiduNativeRequestParameters() {
        return new RequestParameters.Builder().downloadAppConfirmPolicy(showDownloadConfirmDialog
                ? RequestParameters.DOWNLOAD_APP_CONFIRM_ONLY_MOBILE : RequestParameters.DOWNLOAD_APP_CONFIRM_NEVER).build();
    }

    // Choices the app's builder does not offer keep their usual values.
    public int getBannerInterval() {
        return 0;
    }

    public boolean isShowCountdown() {
        return true;
    }

    public int getCountdownTime() {
        return 5;
    }

    public boolean isFilterEnabled() {
        return true;
    }

    public boolean isEnableDetailPage() {
        return true;
    }

    public boolean isSupportVideo() {
        return true;
    }

    public boolean isTwistViewDisabled() {
        return false;
    }

    public boolean isCloseViewExcluded() {
        return false;
    }

    public boolean isAdChoiceClickable() {
        return true;
    }

    public static class Builder {
        private final AdRequestConfig config = new AdRequestConfig();

        public Builder AdType(int adType) {
            config.adType = adType;
            return this;
        }

        public Builder slotId(String slotId) {
            config.slotId = slotId;
            return this;
        }

        public Builder sceneId(String sceneId) {
            config.sceneId = sceneId;
            return this;
        }

        public Builder widthDp(int widthDp) {
            config.widthDp = widthDp;
            return this;
        }

        public Builder heightDp(int heightDp) {
            config.heightDp = heightDp;
            return this;
        }

        public Builder isWholeScreenClickable(boolean clickable) {
            config.wholeScreenClickable = clickable;
            return this;
        }

        public Builder requestTimeOutMillis(long millis) {
            config.requestTimeout = millis;
            return this;
        }

        public Builder splashContainer(ViewGroup container) {
            config.splashContainer = container;
            return this;
        }

        public Builder showDownloadConfirmDialog(boolean show) {
            config.showDownloadConfirmDialog = show;
            return this;
        }

        public Builder requestCount(int count) {
            config.requestAdCount = count;
            return this;
        }

        public Builder isVideoVoiceOn(boolean on) {
            config.videoVoiceOn = on;
            return this;
        }

        public Builder videoAutoPlayPolicy(VideoAutoPlayPolicy policy) {
            config.videoAutoPlayPolicy = policy;
            return this;
        }

        public AdRequestConfig build() {
            return config;
        }
    }
}
