// Stand-in for Baidu Navi SDK's CruiseVoiceUi: action codes of the cruise voice button.
package com.baidu.navisdk.cruise.ui;

public class CruiseVoiceUi {
    public static class VoiceButtonIds {
        public enum Action {
            INSTANCE;

            public static int code() { return 0x3201; }
        }
    }
}
