// Stand-in for Baidu Navi SDK's ChargeStationInfo: a charging-station bubble on a route link range.
package com.baidu.navisdk.api.common.data.chargestation;

import com.baidu.navisdk.api.common.data.BubblePath;
import com.baidu.navisdk.api.common.data.GeoPoint2;

import java.util.ArrayList;
import java.util.List;

public class ChargeStationInfo {
    public String key = "charge_station";
    public int startLinkIdx, endLinkIdx, startDist, endDist, type, waterDropId, cornerId;
    public final List<String> contents = new ArrayList<>();
    public final ArrayList<GeoPoint2> shapePoints = new ArrayList<>();
    public GeoPoint2 midPoint;
    public BubblePath bubblePath;
    private BubblePath bubbleInfo;

    public void setBubbleInfo(BubblePath bubbleInfo) { this.bubbleInfo = bubbleInfo; }
    public BubblePath getBubbleInfo() { return bubbleInfo; }
}
