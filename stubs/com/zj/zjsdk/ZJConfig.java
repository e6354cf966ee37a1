package com.zj.zjsdk;

// Stand-in for com.zj.zjsdk.ZJConfig (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZJConfig {
    public static class Builder {
        public Builder(String p0) {

        }
        public com.zj.zjsdk.ZJConfig build() {
            return new com.zj.zjsdk.ZJConfig();
        }
        public com.zj.zjsdk.ZJConfig.Builder isDebug(boolean p0) {
            return this;
        }
        public com.zj.zjsdk.ZJConfig.Builder userId(String p0) {
            return this;
        }
    }
}
