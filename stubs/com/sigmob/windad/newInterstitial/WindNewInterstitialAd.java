package com.sigmob.windad.newInterstitial;

// Stand-in for com.sigmob.windad.newInterstitial.WindNewInterstitialAd (com.sigmob SDK): plain local behaviour, no network.
public class WindNewInterstitialAd {
    private com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener windNewInterstitialAdListener;
    public WindNewInterstitialAd(com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest p0) {

    }
    public void destroy() {
    }
    public String getEcpm() {
        return "100";
    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.windNewInterstitialAdListener != null) {
                this.windNewInterstitialAdListener.onInterstitialAdLoadSuccess("");
                this.windNewInterstitialAdListener.onInterstitialAdPreLoadSuccess("");
            }
        });
    }
    public void setWindNewInterstitialAdListener(com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener p0) {
        this.windNewInterstitialAdListener = p0;
    }
    public void show(java.util.HashMap p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.windNewInterstitialAdListener != null) {
                this.windNewInterstitialAdListener.onInterstitialAdShow("");
                this.windNewInterstitialAdListener.onInterstitialAdClosed("");
            }
        });
    }
}
