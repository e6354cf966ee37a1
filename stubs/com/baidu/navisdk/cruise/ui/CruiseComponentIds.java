// Stand-in for Baidu Navi SDK's CruiseComponentIds: action codes of the cruise speed component.
package com.baidu.navisdk.cruise.ui;

public class CruiseComponentIds {
    public static class SpeedComponentIds {
        public enum Action {
            INSTANCE;

            public static int code() { return 0x3101; }
        }
    }
}
