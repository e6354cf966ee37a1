/*
 * Groups the DIY voice-mode settings into one setting group, each one backed by a key in the route
 * preference store. initSettings registers six components keyed by Type, and the getters fetch
 * them back by that Type and cast them to their value type. Most components read and write a
 * per-mode store through getStore(mode). The custom value and the voice mode instead share the
 * common store across modes, except modes 2 and 3, which read 0 and drop writes. applyVoiceMode
 * must run after registration because it reaches the voice mode through getDiyVoiceMode.
 */
package com.baidu.navisdk.impl.setting.voice.setting.diymode

import com.baidu.navisdk.api.preferences.NaviPreferences
import com.baidu.navisdk.api.setting.base.BaseSettingComponent
import com.baidu.navisdk.api.setting.base.BaseSettingGroup
import com.baidu.navisdk.api.setting.base.interfaces.SettingComponent
import com.baidu.navisdk.api.setting.voice.diymode.DiyVoiceModeSettingGroup
import com.baidu.navisdk.api.setting.voice.diymode.DiyVoiceModeSettingGroup.Type
import com.baidu.navisdk.api.setting.voicemode.constant.VoiceModeConstants

class DiyVoiceModeSetting :
    BaseSettingGroup<Type>(),
    DiyVoiceModeSettingGroup<Type> {
    override fun initSettings() {
        super.initSettings()
        // Each Type gets exactly one component, and the getters below rely on these pairings for
        // their casts.
        addSetting(AutoChangeInMusicSetting(Type.SWITCH_MODE_WHEN_MUSIC))
        addSetting(CustomModeValueSetting(Type.DIY_VALUE))
        addSetting(MusicAidCountSetting(Type.SPEAK_MUSIC_AID_COUNT))
        addSetting(AutoChangeAidCancelCountSetting(Type.SPEAK_AUTO_CHANGE_AID_CANCEL_COUNT))
        addSetting(VoiceModeSetting(Type.DIY_VOICE_MODE))
        addSetting(VoiceModeOpenSetting(Type.DIY_VOICE_MODE_OPEN))

        // Runs only after every addSetting call, because seeding looks up the DIY_VOICE_MODE
        // component registered just above.
        applyVoiceMode()
    }

    override fun getAutoChangeInMusic(): SettingComponent<Type, Boolean> {
        // The cast is unchecked and holds only because SWITCH_MODE_WHEN_MUSIC was registered with
        // a Boolean component in initSettings.
        return getSetting(Type.SWITCH_MODE_WHEN_MUSIC) as SettingComponent<Type, Boolean>
    }

    override fun getDiyValue(): SettingComponent<Type, Long> {
        return getSetting(Type.DIY_VALUE) as SettingComponent<Type, Long>
    }

    // Seeds the DIY voice mode from the general voice mode when none is stored yet
    override fun applyVoiceMode(mode: Int) {
        // Modes 2 and 3 are skipped, matching VoiceModeSetting, which neither stores nor reads the
        // shared DIY mode for them.
        if (mode == 2 || mode == 3) {
            return
        }
        val routePrefer = NaviPreferences.routePrefer
        val hasDiyVoiceMode = routePrefer.get().getCommonStore()
            .contains("NAVI_DIY_VOICE_MODE")
        // A DIY mode that is already stored is never overwritten, so seeding takes effect only
        // while the key is absent.
        if (hasDiyVoiceMode) {
            return
        }
        val guide = routePrefer.get().getCommonStore()
            .getInt("NAVI_VOICE_MODE", 0)
        // Only 0 or the Default constant carry over from the general mode. For example, a stored
        // general mode of 0 seeds 0, a value equal to Default.value() seeds that same value, and
        // any other value falls back to 0.
        val diyMode = if (guide != 0 && guide != VoiceModeConstants.Default.value()) {
            0
        } else {
            guide
        }
        // The seeded value goes through the component registered as DIY_VOICE_MODE, not directly
        // to the store.
        getDiyVoiceMode().setValue(diyMode, mode)
    }

    override fun getSpeakMusicAidCount(): SettingComponent<Type, Int> {
        return getSetting(Type.SPEAK_MUSIC_AID_COUNT) as SettingComponent<Type, Int>
    }

    override fun getSpeakAutoChangeAidCancelCount(): SettingComponent<Type, Int> {
        return getSetting(Type.SPEAK_AUTO_CHANGE_AID_CANCEL_COUNT) as SettingComponent<Type, Int>
    }

    override fun getDiyVoiceModeOpen(): SettingComponent<Type, Boolean> {
        return getSetting(Type.DIY_VOICE_MODE_OPEN) as SettingComponent<Type, Boolean>
    }

    override fun getDiyVoiceMode(): SettingComponent<Type, Int> {
        return getSetting(Type.DIY_VOICE_MODE) as SettingComponent<Type, Int>
    }

    /**
     * Stores the flag per mode and reads false when nothing is stored for that mode.
     */
    class AutoChangeInMusicSetting(type: Type) : BaseSettingComponent<Type, Boolean>(type) {
        override fun writeValue(value: Boolean, mode: Int) {
            NaviPreferences.routePrefer.get().getStore(mode)
                .putBoolean("NAVI_DIY_VOICE_AUTO_CHANGE_IN_MUSIC", value)
        }

        override fun readValue(mode: Int): Boolean {
            return NaviPreferences.routePrefer.get().getStore(mode)
                .getBoolean("NAVI_DIY_VOICE_AUTO_CHANGE_IN_MUSIC", false)
        }
    }

    /**
     * Keeps one value in the common store, shared by all modes except 2 and 3.
     */
    class CustomModeValueSetting(type: Type) : BaseSettingComponent<Type, Long>(type) {
        override fun writeValue(value: Long, mode: Int) {
            // Modes 2 and 3 do not use the shared DIY value
            if (mode != 2 && mode != 3) {
                NaviPreferences.routePrefer.get().getCommonStore()
                    .putLong("NAVI_DIY_CUSTOM_MODE_VALUE", value)
            }
        }

        override fun readValue(mode: Int): Long {
            // Modes 2 and 3 always read 0, so they never see the value that other modes wrote.
            return if (mode == 2 || mode == 3) {
                0L
            } else {
                NaviPreferences.routePrefer.get().getCommonStore()
                    .getLong("NAVI_DIY_CUSTOM_MODE_VALUE", 0L)
            }
        }
    }

    /**
     * Stores a per-mode counter that reads 0 until it is first written.
     */
    class MusicAidCountSetting(type: Type) : BaseSettingComponent<Type, Int>(type) {
        override fun writeValue(value: Int, mode: Int) {
            NaviPreferences.routePrefer.get().getStore(mode)
                .putInt("NAVI_DIY_VOICE_MUSIC_AID_COUNT", value)
        }

        override fun readValue(mode: Int): Int {
            return NaviPreferences.routePrefer.get().getStore(mode)
                .getInt("NAVI_DIY_VOICE_MUSIC_AID_COUNT", 0)
        }
    }

    /**
     * Stores a per-mode counter that reads 0 until it is first written, kept under its own key
     * apart from the music aid count.
     */
    class AutoChangeAidCancelCountSetting(type: Type) :
        BaseSettingComponent<Type, Int>(type) {
        override fun writeValue(value: Int, mode: Int) {
            NaviPreferences.routePrefer.get().getStore(mode)
                .putInt("NAVI_DIY_VOICE_AUTO_CHANGE_AID_CANCEL", value)
        }

        override fun readValue(mode: Int): Int {
            return NaviPreferences.routePrefer.get().getStore(mode)
                .getInt("NAVI_DIY_VOICE_AUTO_CHANGE_AID_CANCEL", 0)
        }
    }

    /**
     * Uses the same common-store key that applyVoiceMode checks with contains, so a write from
     * here stops any later seeding.
     */
    class VoiceModeSetting(type: Type) : BaseSettingComponent<Type, Int>(type) {
        override fun writeValue(value: Int, mode: Int) {
            // Modes 2 and 3 do not use the shared DIY voice mode
            if (mode != 2 && mode != 3) {
                NaviPreferences.routePrefer.get().getCommonStore()
                    .putInt("NAVI_DIY_VOICE_MODE", value)
            }
        }

        override fun readValue(mode: Int): Int {
            return if (mode == 2 || mode == 3) {
                0
            } else {
                NaviPreferences.routePrefer.get().getCommonStore()
                    .getInt("NAVI_DIY_VOICE_MODE", 0)
            }
        }
    }


    /**
     * Stores the open flag per mode and reads false when nothing is stored for that mode.
     */
    class VoiceModeOpenSetting(type: Type) : BaseSettingComponent<Type, Boolean>(type) {
        override fun writeValue(value: Boolean, mode: Int) {
            NaviPreferences.routePrefer.get().getStore(mode)
                .putBoolean("NAVI_DIY_VOICE_MODE_OPEN", value)
        }

        override fun readValue(mode: Int): Boolean {
            return NaviPreferences.routePrefer.get().getStore(mode).getBoolean("NAVI_DIY_VOICE_MODE_OPEN", false)
        }
    }
}
