// Stand-in for Baidu Navi SDK's b4nav NavContext: what the route-results page offers its services.
package com.baidu.navisdk.b4nav;

public interface NavContext extends com.baidu.navisdk.context.NavContext {
    int getSafeAreaLeft();
    int getSafeAreaLeftOffset();
    int getSafeAreaTop();
    int getSafeAreaRight();
    int getSafeAreaBottom();
    int getNaviMode();
    /** 1 car, 2 motorbike, 3 truck. */
    int getVehicleType();
    /** 1 new energy. */
    int getEnergyType();
    boolean isSkipMapRestore();
    String getPreferKey();
}
