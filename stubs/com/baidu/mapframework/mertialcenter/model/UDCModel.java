// Stand-in for Baidu Maps app's UDCModel: user data-center records.
package com.baidu.mapframework.mertialcenter.model;

public class UDCModel {
    public static class Address {
        public String name;
        public String poiId;
        public double locx;
        public double locy;
        public boolean isUserPokingPoint;
    }
}
