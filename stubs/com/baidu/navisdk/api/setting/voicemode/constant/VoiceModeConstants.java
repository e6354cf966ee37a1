// Stand-in for Baidu Navi SDK's VoiceModeConstants: the voice guidance modes.
package com.baidu.navisdk.api.setting.voicemode.constant;

public enum VoiceModeConstants {
    Default(1), Concise(2), Quiet(3);

    private final int value;

    VoiceModeConstants(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
