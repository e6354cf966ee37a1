package com.bbt.zmsdk.bbtsdk;

// Stand-in for com.bbt.zmsdk.bbtsdk.BbtInterstitial (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class BbtInterstitial {
    private com.bbt.zmsdk.base.interfaces.AdViewInterstitialListener adViewInterstitialListener;
    public void destroy() {
    }
    public int getECPM() {
        return 100;
    }
    public void requestInterstitial() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.adViewInterstitialListener != null) {
                this.adViewInterstitialListener.onAdReady();
            }
        });
    }
    public void show(android.content.Context p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.adViewInterstitialListener != null) {
                this.adViewInterstitialListener.onAdClosed();
            }
        });
    }
    public static class Builder {
        private android.content.Context context;
        private com.bbt.zmsdk.base.interfaces.AdViewInterstitialListener adViewInterstitialListener;
        public Builder(android.content.Context p0) {
            this.context = p0;
        }
        public com.bbt.zmsdk.bbtsdk.BbtInterstitial build() {
            com.bbt.zmsdk.bbtsdk.BbtInterstitial built = new com.bbt.zmsdk.bbtsdk.BbtInterstitial();
            built.adViewInterstitialListener = this.adViewInterstitialListener;
            return built;
        }
        public com.bbt.zmsdk.bbtsdk.BbtInterstitial.Builder setHeight(int p0) {
            return this;
        }
        public com.bbt.zmsdk.bbtsdk.BbtInterstitial.Builder setInterstitialListener(com.bbt.zmsdk.base.interfaces.AdViewInterstitialListener p0) {
            this.adViewInterstitialListener = p0;
            return this;
        }
        public com.bbt.zmsdk.bbtsdk.BbtInterstitial.Builder setKey(String p0) {
            return this;
        }
        public com.bbt.zmsdk.bbtsdk.BbtInterstitial.Builder setWidth(int p0) {
            return this;
        }
    }
}
