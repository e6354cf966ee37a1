// Stand-in for Baidu Navi SDK's BNGuideConfig: options of the guidance page.
package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

public class BNGuideConfig {
    public final Bundle params;

    private BNGuideConfig(Bundle params) {
        this.params = params;
    }

    public static class Builder {
        private Bundle params = new Bundle();

        public Builder params(Bundle v) { params = v; return this; }

        public BNGuideConfig build() {
            return new BNGuideConfig(params);
        }
    }
}
