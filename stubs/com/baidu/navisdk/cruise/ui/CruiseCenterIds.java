// Stand-in for Baidu Navi SDK's CruiseCenterIds: action codes of the cruise centre group.
package com.baidu.navisdk.cruise.ui;

public class CruiseCenterIds {
    public static class CenterGroup {
        public enum Action {
            INSTANCE;

            public static int code() { return 0x3301; }
        }
    }
}
