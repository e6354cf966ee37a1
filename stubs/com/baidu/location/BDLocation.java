// Stand-in for Baidu Location SDK's BDLocation: one position fix with its kind and coordinate type.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeCacheLocation = 65;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    double latitude;
    double longitude;
    float radius;
    int locType;
    String coorType;
    long time;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public int getLocType() { return locType; }
    public String getCoorType() { return coorType; }
    public String getTime() { return String.valueOf(time); }
}
