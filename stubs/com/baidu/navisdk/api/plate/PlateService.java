// Stand-in for Baidu Navi SDK's PlateService: the plates saved per vehicle kind.
package com.baidu.navisdk.api.plate;

public interface PlateService {
    /** The plate of the vehicle kind as a PlateDataType. */
    <T> T getPlate(Class<T> type, int vehicle);

    /** The plate of the vehicle kind as a PlateData. */
    <T> T query(Class<T> type, int vehicle);

    void savePlate(int vehicle, String plateNumber, int plateType);
}
