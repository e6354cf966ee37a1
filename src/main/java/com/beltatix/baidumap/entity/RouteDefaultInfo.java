/*
 * Carries the default route details that NaviSdkManager keeps: driver name and phone, total
 * distance as text, a latitude and longitude pair, and truck parameters. When truckInfo is set, it
 * is passed to the navigation SDK before planning. The nested Builder collects the same values one
 * at a time and hands them to the full constructor in build.
 */
package com.beltatix.baidumap.entity;

import com.baidu.navisdk.adapter.struct.BNTruckInfo;

public class RouteDefaultInfo {
    public String driverName;
    public String driverTell;
    public String totalDistance;
    public double baiduLat;
    public double baiduLng;
    public BNTruckInfo truckInfo;

    public RouteDefaultInfo(String driverName, String driverTell, String totalDistance, double baiduLat, double baiduLng, BNTruckInfo truckInfo) {
        this.driverName = driverName;
        this.driverTell = driverTell;
        this.totalDistance = totalDistance;
        this.baiduLat = baiduLat;
        this.baiduLng = baiduLng;
        this.truckInfo = truckInfo;
    }

    /**
     * Each setter returns the same Builder so calls can be chained; any value never set reaches
     * build as null for the strings and truck info, or 0.0 for the coordinates.
     */
    public static class Builder{
        private String driverName;
        private String driverTell;
        private String totalDistance;
        private double baiduLat;
        private double baiduLng;
        private BNTruckInfo bNTruckInfo;

        public Builder driverName(String driverName){
            this.driverName = driverName;
            return this;
        }

        public Builder driverTell(String driverTell){
            this.driverTell = driverTell;
            return this;
        }

        public Builder totalDistance(String totalDistance){
            this.totalDistance = totalDistance;
            return this;
        }

        public Builder baiduLat(double baiduLat){
            this.baiduLat = baiduLat;
            return this;
        }

        public Builder baiduLng(double baiduLng){
            this.baiduLng = baiduLng;
            return this;
        }

        public Builder truckInfo(BNTruckInfo bNTruckInfo){
            this.bNTruckInfo = bNTruckInfo;
            return this;
        }

        /**
         * Each call creates a new instance from the current values, so one Builder can produce
         * several objects.
         */
        public RouteDefaultInfo build(){
            return new RouteDefaultInfo(driverName,driverTell, totalDistance,baiduLat,baiduLng, bNTruckInfo);
        }
    }
}
