// Stand-in for Baidu Navi SDK's LaneLineData: lane guidance of the road ahead (lanes and their directions).
package com.baidu.navisdk.api.common.data.laneline;

public class LaneLineData {
    public int laneCount;
    public int[] directions = new int[0];
}
