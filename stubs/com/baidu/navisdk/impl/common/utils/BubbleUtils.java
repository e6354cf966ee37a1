// Stand-in for Baidu Navi SDK's BubbleUtils: builds the drawing path of a route bubble from its style.
package com.baidu.navisdk.impl.common.utils;

import com.baidu.entity.pb.NEBubble;
import com.baidu.navisdk.api.common.data.BubblePath;

public class BubbleUtils {
    public static BubblePath buildBubblePath(NEBubble.Bubble bubble, String key) {
        BubblePath path = new BubblePath();
        path.key = key;
        path.styleId = bubble.getCornerid();
        return path;
    }

    public static BubblePath buildBubblePathWithDist(NEBubble.Bubble bubble, String key, int distance) {
        BubblePath path = new BubblePath();
        path.key = key;
        path.styleId = bubble.getWaterdropid();
        path.distance = distance;
        return path;
    }
}
