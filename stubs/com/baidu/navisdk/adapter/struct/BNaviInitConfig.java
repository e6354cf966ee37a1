// Stand-in for Baidu Navi SDK's BNaviInitConfig: carries the init listener.
package com.baidu.navisdk.adapter.struct;

import com.baidu.navisdk.adapter.IBaiduNaviManager;

public class BNaviInitConfig {
    public final IBaiduNaviManager.INaviInitListener listener;

    private BNaviInitConfig(IBaiduNaviManager.INaviInitListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private IBaiduNaviManager.INaviInitListener listener;

        public Builder naviInitListener(IBaiduNaviManager.INaviInitListener l) { listener = l; return this; }

        public BNaviInitConfig build() {
            return new BNaviInitConfig(listener);
        }
    }
}
