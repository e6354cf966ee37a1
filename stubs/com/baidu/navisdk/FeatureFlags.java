// Stand-in for Baidu Navi SDK's FeatureFlags: which optional features are switched on.
package com.baidu.navisdk;

public class FeatureFlags {
    public static boolean isClickDisabled() {
        return false;
    }

    public static boolean isDayNightEnabled() {
        return false;
    }
}
