// Stand-in for Baidu Navi SDK's CruiseApiCodes: action codes of the cruise page components.
package com.baidu.navisdk.cruise.ui;

public class CruiseApiCodes {
    public static class CruiseActionGroup {
        public enum CruiseActionCode {
            INSTANCE;

            public static int code() { return 0x3001; }
        }
    }
}
