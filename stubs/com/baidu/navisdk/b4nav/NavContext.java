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
    Object getService(String name);
    void traceBegin(String tag, String section);
    void traceEnd(String tag, String section);
    void showToast(String text);
    NavMessage obtainMessage();
    String getRouteExtTabKey();

    /** A message to a page service, by target name. */
    interface NavMessage {
        NavMessage setTarget(String target);
        NavMessage setWhat(int what);
        NavMessage putParam(String key, Object value);
        void send();
    }
}
