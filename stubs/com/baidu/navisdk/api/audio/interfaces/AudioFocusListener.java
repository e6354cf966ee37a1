// Stand-in for Baidu Navi SDK's AudioFocusListener.
package com.baidu.navisdk.api.audio.interfaces;

public interface AudioFocusListener {
    void onAudioFocusChange(int focusChange);
}
