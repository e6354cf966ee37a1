// Stand-in for Baidu Navi SDK's NaviLauncher: asks the system for the navigation page of a vehicle kind
// (2 motorbike, 3 truck); nothing happens when no page answers the request.
package com.baidu.navisdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.api.plate.PlateManager;
import com.baidu.navisdk.api.plate.data.PlateDataType;

public class NaviLauncher {
    public static final String ACTION_NAVI = "com.baidu.navisdk.action.NAVI";

    public static boolean launch(int vehicle, Bundle extras) {
        return launch(vehicle, true, extras);
    }

    public static boolean launchWithExtras(int vehicle, Bundle extras) {
        return launch(vehicle, true, extras);
    }

    public static boolean launch(int vehicle, boolean newTask, Bundle extras) {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(ACTION_NAVI).setPackage(context.getPackageName()).putExtra("vehicle", vehicle);
        if (extras != null) intent.putExtras(extras);
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** The car plate, or null when none is saved and allowEmpty is false. */
    public static String getPlateInfo(boolean allowEmpty) {
        String plate = PlateManager.getInstance().getPlate(PlateDataType.class, 1).getPlateNumber();
        return plate.isEmpty() && !allowEmpty ? null : plate;
    }
}
