// Stand-in for Baidu Navi SDK's RoutePreferenceBase: a route preference flag set kept per controller; each
// change is handed to updatePreferValue.
package com.baidu.navisdk.module.routepreference;

public abstract class RoutePreferenceBase {
    protected final String tag;
    private int prefer;

    protected RoutePreferenceBase(String tag) {
        this.tag = tag;
    }

    public void setPreferFlag(int flag, boolean on) {
        prefer = on ? prefer | flag : prefer & ~flag;
        updatePreferValue(prefer);
    }

    public int getPrefer() {
        return prefer;
    }

    public abstract void updatePreferValue(int prefer);

    public abstract int getPlateLimitType(String plate);

    public abstract int getPlateLimitSetting();

    public abstract String getPlateNumber();

    public abstract boolean hasPlate();
}
