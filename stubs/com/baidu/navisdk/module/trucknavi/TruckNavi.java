// Stand-in for Baidu Navi SDK's TruckNavi: the truck's saved plate (vehicle kind 3).
package com.baidu.navisdk.module.trucknavi;

import com.baidu.navisdk.api.plate.PlateManager;
import com.baidu.navisdk.api.plate.data.PlateDataType;

public class TruckNavi {
    public static String getPlate() {
        return PlateManager.getInstance().getPlate(PlateDataType.class, 3).getPlateNumber();
    }
}
