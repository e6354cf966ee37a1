// Stand-in for Baidu Map SDK's MapStatusUpdate: a change to the camera, applied to the current status.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    abstract MapStatus apply(MapStatus current, int width, int height);
}
