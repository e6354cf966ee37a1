// Stand-in for Baidu Navi SDK's OrientationScale: a panel's scale in landscape and portrait.
package com.baidu.navisdk.model.datastruct;

public class OrientationScale {
    public final String name;
    public final float land;
    public final float port;

    public OrientationScale(String name, float land, float port) {
        this.name = name;
        this.land = land;
        this.port = port;
    }

    public float getLandscapeScale() {
        return land;
    }

    public float getPortraitScale() {
        return port;
    }
}
