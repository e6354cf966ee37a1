// Stand-in for Baidu Navi SDK's BNTTsInitConfig: context and credentials for navigation speech.
package com.baidu.navisdk.adapter.struct;

import android.content.Context;

public class BNTTsInitConfig {
    public final Context context;
    public final String appId, appKey, secretKey;

    private BNTTsInitConfig(Builder b) {
        context = b.context;
        appId = b.appId;
        appKey = b.appKey;
        secretKey = b.secretKey;
    }

    public static class Builder {
        private Context context;
        private String appId, appKey, secretKey;

        public Builder context(Context v) { context = v; return this; }
        public Builder appId(String v) { appId = v; return this; }
        public Builder appKey(String v) { appKey = v; return this; }
        public Builder secretKey(String v) { secretKey = v; return this; }

        public BNTTsInitConfig build() {
            return new BNTTsInitConfig(this);
        }
    }
}
