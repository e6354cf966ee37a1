// Stand-in for Baidu Navi SDK's InitStateChecker: whether the navigation engine has been started.
package com.baidu.navisdk.module.init;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

public class InitStateChecker {
    public static boolean isInitialized() {
        return BaiduNaviManagerFactory.getBaiduNaviManager().isInited();
    }
}
