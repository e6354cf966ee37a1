// Stand-in for Baidu Navi SDK's VoiceManager: which navigation voice is in use (the plain voice here) and its listeners.
package com.baidu.navisdk.comapi.tts;

import com.baidu.navisdk.b4nav.func.virtualhuman.VirtualHumanVoiceListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VoiceManager {
    private static final VoiceManager INSTANCE = new VoiceManager();
    private final List<VirtualHumanVoiceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean virtualHuman;

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    public boolean isVirtualHuman() {
        return virtualHuman;
    }

    public void setVirtualHuman(boolean virtualHuman) {
        this.virtualHuman = virtualHuman;
        for (VirtualHumanVoiceListener l : listeners) l.onVoiceChanged(virtualHuman);
    }

    public void addListener(VirtualHumanVoiceListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(VirtualHumanVoiceListener listener) {
        listeners.remove(listener);
    }
}
