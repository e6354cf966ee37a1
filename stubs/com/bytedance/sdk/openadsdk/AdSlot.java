package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.AdSlot (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class AdSlot {
    public static class Builder {
        public com.bytedance.sdk.openadsdk.AdSlot build() {
            return new com.bytedance.sdk.openadsdk.AdSlot();
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setAdCount(int p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setCodeId(String p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setExpressViewAcceptedSize(int p0, int p1) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setImageAcceptedSize(int p0, int p1) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setIsAutoPlay(Object p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setMediaExtra(String p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setMediationAdSlot(com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setOrientation(int p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setSupportDeepLink(boolean p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.AdSlot.Builder setUserID(String p0) {
            return this;
        }
    }
}
