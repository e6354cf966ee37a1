// Stand-in for Baidu Navi SDK's RoadCondition: traffic state of a stretch of the route.
package com.baidu.navisdk.api.common.data.roadcondition;

public class RoadCondition {
    /** 0 unknown, 1 smooth, 2 slow, 3 jammed. */
    public int state;
    public int startIndex;
    public int endIndex;
}
