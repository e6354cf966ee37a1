/*
 * Route-preference hooks for mode 2 that RoutePreferenceBase calls, kept as one instance through
 * the holder class. Plate data always comes from slot 0 of PlateService, and settings and
 * preferences are written under key 2.
 */
package com.baidu.navisdk.module.motorbike.logic.calcroute;

import android.text.TextUtils;

import com.baidu.navisdk.api.plate.PlateManager;
import com.baidu.navisdk.api.plate.PlateService;
import com.baidu.navisdk.api.plate.data.PlateDataType;
import com.baidu.navisdk.api.routeprefer.RoutePreferManager;
import com.baidu.navisdk.api.setting.SettingManager;
import com.baidu.navisdk.module.routepreference.RoutePreferenceBase;

public class CalcRoutePreferController extends RoutePreferenceBase {

    /**
     * 私有化构造方法
     */
    private CalcRoutePreferController() {
        super("MotorCalcRoutePreferController");
    }
    
    public static CalcRoutePreferController getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 该类的静态内部类
     */
    public static final class SingletonHolder {
        /** 静态初始化器，由JVM来保证线程安全 */
        private static final CalcRoutePreferController INSTANCE = new CalcRoutePreferController();
        public static CalcRoutePreferController getInstance() {
            return INSTANCE;
        }
    }

    public void setEnabled(boolean enabled) {
        SettingManager.Companion.getInstance().setPlateLimitEnabled(2, enabled);
        // Writes the plate-limit setting first, then sets or clears preference flag 32 with the
        // same value so the two stay in step.
        setPreferFlag(32, enabled);
    }

    @Override
    public void updatePreferValue(int i) {
        // The value i is stored under key 2 and false is passed through unchanged.
        RoutePreferManager.Companion.getInstance().setPrefer(2, i, false);
    }

    /**
     * Only 0 and 1 pass through as they are; any other plate type, for example 5, becomes -1.
     */
    private int toRouteValue(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 0) {
            return 0;
        }
        return -1;
    }
    
    @Override
    public int getPlateLimitType(String str) {
        // A null or empty str returns -1 without reading the plate store; otherwise str is not
        // used and the type comes from the stored plate.
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        return toRouteValue(((PlateService) PlateManager.Companion.getInstance()).getPlate(PlateDataType.class, 0).getPlateType());
    }

    @Override
    public int getPlateLimitSetting() {
        return SettingManager.Companion.getInstance().getPlateLimitState(2);
    }

    @Override
    public String getPlateNumber() {
        return ((PlateService) PlateManager.Companion.getInstance()).getPlate(PlateDataType.class, 0).getPlateNumber();
    }

    @Override
    public boolean hasPlate() {
        // A null or empty plate number counts as having no plate.
        return !TextUtils.isEmpty(getPlateNumber());
    }
}
