/*
 * Bridge to the native guidance engine's route data: the selected route and the shape points and
 * figures of route links. No guidance engine runs here, so there is no route data: the selected route
 * is 0 and the queries leave their outputs empty and return false.
 */
package com.baidu.navisdk.jni.nativeif;

import android.os.Bundle;

import java.util.ArrayList;

public class JNIGuidanceControl {
    private static final JNIGuidanceControl INSTANCE = new JNIGuidanceControl();
    private int selectRouteIdx;

    public static JNIGuidanceControl getInstance() {
        return INSTANCE;
    }

    public int getSelectRouteIdx() {
        return selectRouteIdx;
    }

    public boolean getShapePointsByLink(int routeId, int startLinkIdx, int endLinkIdx, ArrayList<Bundle> out) {
        return false;
    }

    public boolean getRouteInfoInUniform(int type, int routeIdx, Bundle out) {
        return false;
    }
}
