package com.bbt.zmsdk.api;

// Stand-in for com.bbt.zmsdk.api.AdParams (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class AdParams {
    public static class Builder {
        public Builder(String p0) {

        }
        public com.bbt.zmsdk.api.AdParams build() {
            return new com.bbt.zmsdk.api.AdParams();
        }
        public com.bbt.zmsdk.api.AdParams.Builder setExpressAutoHeight() {
            return this;
        }
        public com.bbt.zmsdk.api.AdParams.Builder setExpressFullWidth() {
            return this;
        }
        public com.bbt.zmsdk.api.AdParams.Builder setExpressHeight(int p0) {
            return this;
        }
        public com.bbt.zmsdk.api.AdParams.Builder setExpressWidth(int p0) {
            return this;
        }
        public com.bbt.zmsdk.api.AdParams.Builder setImageAcceptedHeight(int p0) {
            return this;
        }
        public com.bbt.zmsdk.api.AdParams.Builder setImageAcceptedWidth(int p0) {
            return this;
        }
    }
}
