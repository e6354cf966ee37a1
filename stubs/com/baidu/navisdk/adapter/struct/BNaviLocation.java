// Stand-in for Baidu Navi SDK's BNaviLocation: the car position during guidance (BD09).
package com.baidu.navisdk.adapter.struct;

public class BNaviLocation {
    public double latitude;
    public double longitude;
    public float speed;
    public float direction;
    public float accuracy;
    public long time;
}
