// Stand-in for Baidu Navi SDK's TrafficLightLaneLineState: which parts of the traffic-light cruise page show.
package com.baidu.navisdk.trafficlightcruise.data;

public class TrafficLightLaneLineState {
    public boolean backBtnVisible = true, divideLineVisible = true, commonAddrVisible = true, searchVisible = true, visible = true;

    public boolean isBackBtnVisible() { return backBtnVisible; }
    public boolean isDivideLineVisible() { return divideLineVisible; }
    public boolean isCommonAddrVisible() { return commonAddrVisible; }
    public boolean isSearchVisible() { return searchVisible; }
    public boolean isVisible() { return visible; }
}
