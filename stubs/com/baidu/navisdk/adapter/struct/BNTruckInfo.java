// Stand-in for Baidu Navi SDK's BNTruckInfo: the truck profile used in truck route planning.
package com.baidu.navisdk.adapter.struct;

public class BNTruckInfo {
    public final String plate;
    public final int axlesNumber, emissionLimit, plateType, powerType, truckType;
    public final float axlesWeight, length, weight, loadWeight, height, width;
    public final String oilCost;

    private BNTruckInfo(Builder b) {
        plate = b.plate;
        axlesNumber = b.axlesNumber;
        emissionLimit = b.emissionLimit;
        plateType = b.plateType;
        powerType = b.powerType;
        truckType = b.truckType;
        axlesWeight = b.axlesWeight;
        length = b.length;
        weight = b.weight;
        loadWeight = b.loadWeight;
        height = b.height;
        width = b.width;
        oilCost = b.oilCost;
    }

    public static class Builder {
        private String plate, oilCost;
        private int axlesNumber, emissionLimit, plateType, powerType, truckType;
        private float axlesWeight, length, weight, loadWeight, height, width;

        public Builder plate(String v) { plate = v; return this; }
        public Builder axlesNumber(int v) { axlesNumber = v; return this; }
        public Builder axlesWeight(float v) { axlesWeight = v; return this; }
        public Builder emissionLimit(int v) { emissionLimit = v; return this; }
        public Builder length(float v) { length = v; return this; }
        public Builder weight(float v) { weight = v; return this; }
        public Builder loadWeight(float v) { loadWeight = v; return this; }
        public Builder oilCost(String v) { oilCost = v; return this; }
        public Builder plateType(int v) { plateType = v; return this; }
        public Builder powerType(int v) { powerType = v; return this; }
        public Builder truckType(int v) { truckType = v; return this; }
        public Builder height(float v) { height = v; return this; }
        public Builder width(float v) { width = v; return this; }

        public BNTruckInfo build() {
            return new BNTruckInfo(this);
        }
    }
}
