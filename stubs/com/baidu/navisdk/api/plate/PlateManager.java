// Stand-in for Baidu Navi SDK's PlateManager: keeps the plates the user saved, per vehicle kind (none by default).
package com.baidu.navisdk.api.plate;

import com.baidu.navisdk.api.plate.data.PlateData;
import com.baidu.navisdk.api.plate.data.PlateDataType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlateManager implements PlateService {
    private static final PlateManager INSTANCE = new PlateManager();
    public static final Companion Companion = new Companion();
    private final Map<Integer, PlateDataType> plates = new ConcurrentHashMap<>();

    public static final class Companion {
        public PlateManager getInstance() {
            return INSTANCE;
        }
    }

    public static PlateManager getInstance() {
        return INSTANCE;
    }

    private PlateDataType plate(int vehicle) {
        PlateDataType p = plates.get(vehicle);
        return p != null ? p : new PlateDataType("", -1);
    }

    @Override
    public <T> T getPlate(Class<T> type, int vehicle) {
        return type.cast(plate(vehicle));
    }

    @Override
    public <T> T query(Class<T> type, int vehicle) {
        PlateDataType p = plate(vehicle);
        return type.cast(new PlateData(p.getPlateNumber(), p.getPlateType()));
    }

    @Override
    public void savePlate(int vehicle, String plateNumber, int plateType) {
        plates.put(vehicle, new PlateDataType(plateNumber, plateType));
    }
}
