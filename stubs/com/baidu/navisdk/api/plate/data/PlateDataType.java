// Stand-in for Baidu Navi SDK's PlateDataType: a saved plate (number and plate type) of one vehicle kind.
package com.baidu.navisdk.api.plate.data;

public class PlateDataType {
    private final String plateNumber;
    private final int plateType;

    public PlateDataType(String plateNumber, int plateType) {
        this.plateNumber = plateNumber;
        this.plateType = plateType;
    }

    public String getPlateNumber() { return plateNumber; }
    public int getPlateType() { return plateType; }
}
