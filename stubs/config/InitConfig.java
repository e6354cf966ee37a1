// Stand-in for the Baidu TTS sample's config.InitConfig: holds the synthesizer's credentials, mode, parameters and listener.
package config;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

public class InitConfig {
    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final TtsMode ttsMode;
    private final Map<String, String> params;
    private final SpeechSynthesizerListener listener;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode, Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }
}
