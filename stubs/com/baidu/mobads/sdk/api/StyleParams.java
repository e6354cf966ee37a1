package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.StyleParams (com.baidu.mobads SDK): plain local behaviour, no network.
public class StyleParams {
    public static class Builder {
        public com.baidu.mobads.sdk.api.StyleParams build() {
            return new com.baidu.mobads.sdk.api.StyleParams();
        }
        public com.baidu.mobads.sdk.api.StyleParams.Builder setShowDialogFrame(Object p0) {
            return this;
        }
    }
}
