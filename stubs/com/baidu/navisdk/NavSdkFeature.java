// Stand-in for Baidu Navi SDK's NavSdkFeature: whether the SDK runs with its full-width car layout (it does not).
package com.baidu.navisdk;

public class NavSdkFeature {
    public static boolean isEnabled() {
        return false;
    }
}
