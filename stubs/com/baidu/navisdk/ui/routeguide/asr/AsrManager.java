// Stand-in for Baidu Navi SDK's AsrManager: the voice assistant (never woken here: there is no recogniser).
package com.baidu.navisdk.ui.routeguide.asr;

public class AsrManager {
    private static final AsrManager INSTANCE = new AsrManager();

    public static AsrManager getInstance() {
        return INSTANCE;
    }

    public boolean isWakeUp() {
        return false;
    }
}
