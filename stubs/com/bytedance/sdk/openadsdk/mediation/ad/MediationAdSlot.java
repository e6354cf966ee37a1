package com.bytedance.sdk.openadsdk.mediation.ad;

// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class MediationAdSlot {
    public static class Builder {
        public com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot build() {
            return new com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot();
        }
        public com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot.Builder setSplashShakeButton(Object p0) {
            return this;
        }
    }
}
