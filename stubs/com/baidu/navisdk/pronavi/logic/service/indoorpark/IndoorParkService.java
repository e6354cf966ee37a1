// Stand-in for Baidu Navi SDK's IndoorParkService: whether a guidance session leads into an indoor car park
// (sessions here never do).
package com.baidu.navisdk.pronavi.logic.service.indoorpark;

public class IndoorParkService {
    public static boolean isIndoorParkNavi(Object naviSession) {
        return false;
    }
}
