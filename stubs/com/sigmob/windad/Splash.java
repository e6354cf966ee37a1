package com.sigmob.windad;

// Stand-in for com.sigmob.windad.Splash (com.sigmob SDK): plain local behaviour, no network.
public class Splash {
    public static class WindSplashAD {
        private com.sigmob.windad.Splash.WindSplashADListener windSplashADListener;
        public WindSplashAD(com.sigmob.windad.Splash.WindSplashAdRequest p0, com.sigmob.windad.Splash.WindSplashADListener p1) {
            this.windSplashADListener = p1;
        }
        public String getEcpm() {
            return "100";
        }
        public void loadAd() {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (this.windSplashADListener != null) {
                    this.windSplashADListener.onSplashAdLoadSuccess("");
                }
            });
        }
        public void show(android.view.ViewGroup p0) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (this.windSplashADListener != null) {
                    this.windSplashADListener.onSplashAdShow("");
                    this.windSplashADListener.onSplashAdClose("");
                }
            });
        }
    }
    public interface WindSplashADListener {
        default void onSplashAdClick(String s) {
        }
        default void onSplashAdClose(String s) {
        }
        default void onSplashAdLoadFail(com.sigmob.windad.WindAdError windAdError, String s) {
        }
        default void onSplashAdLoadSuccess(String placementId) {
        }
        default void onSplashAdShow(String s) {
        }
        default void onSplashAdShowError(com.sigmob.windad.WindAdError windAdError, String s) {
        }
        default void onSplashAdSkip(String s) {
        }
    }
    public static class WindSplashAdRequest {
        public WindSplashAdRequest(String p0, String p1, Object p2) {

        }
        public void setDisableAutoHideAd(boolean p0) {
        }
        public void setFetchDelay(int p0) {
        }
    }
}
