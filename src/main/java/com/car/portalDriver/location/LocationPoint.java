/*
 * Holds one stored point, filled from LocDb rows and serialized by Gson for upload.
 */
package com.car.portalDriver.location;

public class  LocationPoint {
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;
    /**
     * 定位点的时间戳*单位：秒
     */
    public int createTime;

    /**
     * 地图的点的类型 明确数据类型
     */
    public int type;
}
