// Stand-in for Baidu Navi SDK's DiyVoiceModeSettingGroup: the user's own voice-mode settings.
package com.baidu.navisdk.api.setting.voice.diymode;

import com.baidu.navisdk.api.setting.base.interfaces.SettingComponent;

public interface DiyVoiceModeSettingGroup<T> {
    enum Type { SWITCH_MODE_WHEN_MUSIC, DIY_VALUE, SPEAK_MUSIC_AID_COUNT, SPEAK_AUTO_CHANGE_AID_CANCEL_COUNT, DIY_VOICE_MODE, DIY_VOICE_MODE_OPEN }

    SettingComponent<T, Boolean> getAutoChangeInMusic();
    SettingComponent<T, Long> getDiyValue();
    SettingComponent<T, Integer> getSpeakMusicAidCount();
    SettingComponent<T, Integer> getSpeakAutoChangeAidCancelCount();
    SettingComponent<T, Boolean> getDiyVoiceModeOpen();
    SettingComponent<T, Integer> getDiyVoiceMode();

    void applyVoiceMode(int mode);

    /** Applies the voice mode to the default navigation mode (0). */
    default void applyVoiceMode() {
        applyVoiceMode(0);
    }
}
