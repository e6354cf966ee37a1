// Stand-in for Baidu Navi SDK's BNRouteGuider: the guidance engine's modes, kept as set.
package com.baidu.navisdk.comapi.routeguide;

import android.os.Bundle;

public class BNRouteGuider {
    private static final BNRouteGuider INSTANCE = new BNRouteGuider();
    private int activityMode;
    private int naviMode;
    private boolean browse;

    public static BNRouteGuider getInstance() {
        return INSTANCE;
    }

    public boolean setActivityMode(int mode, boolean enable) {
        activityMode = enable ? mode : 0;
        return true;
    }

    public int getActivityMode() {
        return activityMode;
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public int getNaviMode() {
        return naviMode;
    }

    public void setBrowseStatus(boolean browse) {
        this.browse = browse;
    }

    public boolean isBrowseStatus() {
        return browse;
    }

    /** The guidance engine has no route info here; the bundle stays empty and false is returned. */
    public boolean getRouteInfoInUniform(int type, int index, Bundle out) {
        return false;
    }
}
