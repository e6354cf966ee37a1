// Stand-in for Baidu Navi SDK's LocData: a position fix.
package com.baidu.navisdk.model.datastruct;

public class LocData {
    public double latitude;
    public double longitude;
    public float speed;
    public float direction;
    public float accuracy;
}
