// Stand-in for Baidu Navi SDK's GeoPoint2: a map point (x, y).
package com.baidu.navisdk.api.common.data;

public class GeoPoint2 {
    private final double x;
    private final double y;

    public GeoPoint2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public GeoPoint2(GeoPoint2 other) {
        this(other.x, other.y);
    }

    public double x() { return x; }
    public double y() { return y; }
    public double getX() { return x; }
    public double getY() { return y; }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoPoint2 && ((GeoPoint2) o).x == x && ((GeoPoint2) o).y == y;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "GeoPoint2(" + x + ", " + y + ")";
    }
}
