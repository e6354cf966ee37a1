package com.qq.e.ads.cfg;

// Stand-in for com.qq.e.ads.cfg.VideoOption (com.qq.e SDK): plain local behaviour, no network.
public class VideoOption {
    public static class AutoPlayPolicy {
        public static final int ALWAYS = 1;
        public static final int NEVER = 2;
        public static final int WIFI = 3;
    }
    public static class Builder {
        public com.qq.e.ads.cfg.VideoOption build() {
            return new com.qq.e.ads.cfg.VideoOption();
        }
        public com.qq.e.ads.cfg.VideoOption.Builder setAutoPlayMuted(boolean p0) {
            return this;
        }
        public com.qq.e.ads.cfg.VideoOption.Builder setAutoPlayPolicy(int p0) {
            return this;
        }
        public com.qq.e.ads.cfg.VideoOption.Builder setEnableDetailPage(boolean p0) {
            return this;
        }
        public com.qq.e.ads.cfg.VideoOption.Builder setEnableUserControl(boolean p0) {
            return this;
        }
        public com.qq.e.ads.cfg.VideoOption.Builder setNeedProgressBar(boolean p0) {
            return this;
        }
    }
}
