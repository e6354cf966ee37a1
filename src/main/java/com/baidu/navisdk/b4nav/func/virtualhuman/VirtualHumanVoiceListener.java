/*
 * Told when the navigation voice switches to or from the virtual-human voice.
 */
package com.baidu.navisdk.b4nav.func.virtualhuman;

public interface VirtualHumanVoiceListener {
    void onVoiceChanged(boolean virtualHuman);
}
