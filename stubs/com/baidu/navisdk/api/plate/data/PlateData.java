// Stand-in for Baidu Navi SDK's PlateData: a saved plate as the Kotlin API reads it.
package com.baidu.navisdk.api.plate.data;

public class PlateData {
    private final String plateNumber;
    private final int plateType;

    public PlateData(String plateNumber, int plateType) {
        this.plateNumber = plateNumber;
        this.plateType = plateType;
    }

    public String plateNumber() { return plateNumber; }
    public int plateType() { return plateType; }
}
