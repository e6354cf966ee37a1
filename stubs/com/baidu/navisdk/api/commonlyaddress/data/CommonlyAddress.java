// Stand-in for Baidu Navi SDK's CommonlyAddress: a saved place (home, company...).
package com.baidu.navisdk.api.commonlyaddress.data;

import com.baidu.navisdk.api.common.data.GeoPoint2;

public class CommonlyAddress {
    private final String name;
    private final String poiId;
    private final GeoPoint2 location;
    private final boolean userPokingPoint;

    public CommonlyAddress(String name, String poiId, GeoPoint2 location, boolean userPokingPoint) {
        this.name = name;
        this.poiId = poiId;
        this.location = location;
        this.userPokingPoint = userPokingPoint;
    }

    public String getName() { return name; }
    public String getPoiId() { return poiId; }
    public GeoPoint2 getLocation() { return location; }
    public boolean isUserPokingPoint() { return userPokingPoint; }
}
