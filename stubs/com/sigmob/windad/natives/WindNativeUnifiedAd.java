package com.sigmob.windad.natives;

// Stand-in for com.sigmob.windad.natives.WindNativeUnifiedAd (com.sigmob SDK): plain local behaviour, no network.
public class WindNativeUnifiedAd {
    private com.sigmob.windad.natives.WindNativeUnifiedAd.WindNativeAdLoadListener windNativeAdLoadListener;
    public WindNativeUnifiedAd(com.sigmob.windad.natives.WindNativeAdRequest p0) {

    }
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.windNativeAdLoadListener != null) {
                com.sigmob.windad.natives.WindNativeAdData ad0 = new com.sigmob.windad.natives.WindNativeAdData();
                this.windNativeAdLoadListener.onAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)), "");
            }
        });
    }
    public void setNativeAdLoadListener(com.sigmob.windad.natives.WindNativeUnifiedAd.WindNativeAdLoadListener p0) {
        this.windNativeAdLoadListener = p0;
    }
    public interface WindNativeAdLoadListener {
        default void onAdError(com.sigmob.windad.WindAdError error, String placementId) {
        }
        default void onAdLoad(java.util.List<com.sigmob.windad.natives.WindNativeAdData> ads, String placementId) {
        }
    }
}
