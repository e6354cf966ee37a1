// Stand-in for Baidu Navi SDK's GeoPoint: a point as longitude/latitude times 1e5.
package com.baidu.navisdk.api.common.data;

public class GeoPoint {
    private int longitudeE6;
    private int latitudeE6;

    public GeoPoint() {
    }

    public GeoPoint(int longitudeE6, int latitudeE6) {
        this.longitudeE6 = longitudeE6;
        this.latitudeE6 = latitudeE6;
    }

    public GeoPoint(GeoPoint other) {
        this(other.longitudeE6, other.latitudeE6);
    }

    public int getLongitudeE6() { return longitudeE6; }
    public int getLatitudeE6() { return latitudeE6; }
    public void setLongitudeE6(int v) { longitudeE6 = v; }
    public void setLatitudeE6(int v) { latitudeE6 = v; }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).longitudeE6 == longitudeE6 && ((GeoPoint) o).latitudeE6 == latitudeE6;
    }

    @Override
    public int hashCode() {
        return longitudeE6 * 31 + latitudeE6;
    }
}
