/*
 * Settings of the Baidu speech synthesizer: online mode by default, the offline model file names
 * (under the TTS folder) and the licence serial parameter name.
 */
package com.car.portalDriver.util;

import com.baidu.tts.client.TtsMode;

public interface TtsConstants {

    TtsMode DEFAULT_SDK_TTS_MODE = TtsMode.ONLINE;

    String TEXT_MODEL = "bd_etts_text.dat";

    String VOICE_MALE_MODEL = "bd_etts_speech_male.dat";

    String PARAM_SN_NAME = "sn";
}
