// Stand-in for Baidu Navi SDK's RouteGuideFSM: the guidance page state machine's top state and glass state.
package com.baidu.navisdk.ui.routeguide.fsm;

public class RouteGuideFSM {
    private static final RouteGuideFSM INSTANCE = new RouteGuideFSM();
    private String topState = "";
    private String currentGlassState = "";

    public static RouteGuideFSM getInstance() {
        return INSTANCE;
    }

    public String getTopState() { return topState; }
    public String getCurrentGlassState() { return currentGlassState; }

    public void run(String event, android.os.Bundle extras) {
        run(event);
    }

    public void run(String state) {
        topState = state;
        currentGlassState = state;
    }
}
