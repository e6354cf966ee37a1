// Stand-in for Baidu Navi SDK's MapParams: the page states the map engine is told about.
package com.baidu.navisdk.comapi.mapcontrol;

public class MapParams {
    public static class PageState {
        public enum Scene { Navi, Truck, Motorcycle, NewEnergy }
        public enum Distance { Short, Long }
        public enum PageTag { Invalid, Route, Navi }
        public enum RouteSubPageTag { Invalid, Main, Detail }
    }
}
