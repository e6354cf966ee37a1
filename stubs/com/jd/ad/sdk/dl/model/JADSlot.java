package com.jd.ad.sdk.dl.model;

// Stand-in for com.jd.ad.sdk.dl.model.JADSlot (com.jd.ad SDK): plain local behaviour, no network.
public class JADSlot {
    public static class Builder {
        public com.jd.ad.sdk.dl.model.JADSlot build() {
            return new com.jd.ad.sdk.dl.model.JADSlot();
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setAdType(int p0) {
            return this;
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setCloseButtonHidden(boolean p0) {
            return this;
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setImageSize(int p0, Object p1) {
            return this;
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setSize(float p0, float p1) {
            return this;
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setSkipButtonHidden(boolean p0) {
            return this;
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setSkipTime(int p0) {
            return this;
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setSlotID(String p0) {
            return this;
        }
        public com.jd.ad.sdk.dl.model.JADSlot.Builder setTolerateTime(float p0) {
            return this;
        }
    }
}
