/*
 * Told of route-plan status changes while the route page sets the map mode.
 */
package com.baidu.navisdk.b4nav.func.mode;

public interface ModeRoutePlanListener {
    void onRoutePlanStatus(int status);
}
