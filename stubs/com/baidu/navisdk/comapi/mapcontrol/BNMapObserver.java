// Stand-in for Baidu Navi SDK's BNMapObserver: told of map engine events.
package com.baidu.navisdk.comapi.mapcontrol;

public interface BNMapObserver {
    void update(Object observable, int type, int event, Object arg);
}
