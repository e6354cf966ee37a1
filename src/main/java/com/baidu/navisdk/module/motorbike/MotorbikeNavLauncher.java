/*
 * Static helpers that read the stored plate number and start navigation with mode 2. Two of them
 * build a fresh bundle holding the caller's source and is_new_energy; the third passes a caller's
 * bundle through unchanged.
 */
package com.baidu.navisdk.module.motorbike;

import android.os.Bundle;

import com.baidu.navisdk.NaviLauncher;
import com.baidu.navisdk.api.plate.PlateManager;
import com.baidu.navisdk.api.plate.PlateService;
import com.baidu.navisdk.api.plate.data.PlateDataType;

public final class MotorbikeNavLauncher {

    public static String getPlateNumber() {
        return ((PlateService) PlateManager.Companion.getInstance()).getPlate(PlateDataType.class, 0).getPlateNumber();
    }

    public static void launchWithSource(String source) {
        Bundle bundle = new Bundle();
        // is_new_energy is stored as the string "0", not as an int, so whoever reads it must use
        // getString.
        bundle.putString("is_new_energy", String.valueOf(0));
        bundle.putString("source", source);
        NaviLauncher.launch(2, bundle);
    }

    public static void launchWithBundle(Bundle bundle) {
        NaviLauncher.launchWithExtras(2, bundle);
    }

    public static void launchWithSourceNoFlag(String source) {
        Bundle bundle = new Bundle();
        bundle.putString("is_new_energy", String.valueOf(0));
        bundle.putString("source", source);
        // Builds the same bundle as launchWithSource, but calls the launch overload that takes an
        // extra false argument.
        NaviLauncher.launch(2, false, bundle);
    }
}
