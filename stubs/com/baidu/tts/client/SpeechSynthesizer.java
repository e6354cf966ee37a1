// Stand-in for Baidu TTS SDK's SpeechSynthesizer: hands on to android.speech.tts.TextToSpeech
// (volume, speed and pitch parameters are mapped onto it; 0 means success, as in the SDK). Text given
// before the system engine has connected is spoken once it has, as the SDK speaks after its init.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "MIX_MODE_DEFAULT";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "speech_model_file";

    private static SpeechSynthesizer instance;
    private Context context;
    private SpeechSynthesizerListener listener;
    private TextToSpeech tts;
    private boolean ready;
    private float volume = 1f, rate = 1f, pitch = 1f;
    private int seq;
    private final java.util.List<String> pending = new java.util.ArrayList<>();

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    /** Values are the SDK's 0-15 (volume) and 0-9 (speed, pitch) scales, 5 being normal. */
    public int setParam(String key, String value) {
        try {
            switch (key) {
                case PARAM_VOLUME: volume = Math.min(1f, Integer.parseInt(value) / 9f); break;
                case PARAM_SPEED: rate = Integer.parseInt(value) / 5f; break;
                case PARAM_PITCH: pitch = Integer.parseInt(value) / 5f; break;
                default: break;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        if (tts != null) {
            tts.setSpeechRate(rate);
            tts.setPitch(pitch);
        }
        return 0;
    }

    public int initTts(TtsMode mode) {
        if (context == null) {
            return -1;
        }
        if (tts == null) {
            tts = new TextToSpeech(context, status -> {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINA);
                    tts.setSpeechRate(rate);
                    tts.setPitch(pitch);
                    for (String text : pending) speak(text);
                }
                pending.clear();
            });
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String id) {
                    if (listener != null) listener.onSpeechStart(id);
                }

                @Override
                public void onDone(String id) {
                    if (listener != null) listener.onSpeechFinish(id);
                }

                @Override
                public void onError(String id) {
                    if (listener != null) {
                        SpeechError e = new SpeechError();
                        e.code = -1;
                        e.description = "speak failed";
                        listener.onError(id, e);
                    }
                }
            });
        }
        return 0;
    }

    public int speak(String text) {
        if (tts == null) {
            return -1;
        }
        if (!ready) {
            pending.add(text);
            return 0;
        }
        Bundle params = new Bundle();
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume);
        return tts.speak(text, TextToSpeech.QUEUE_ADD, params, String.valueOf(++seq)) == TextToSpeech.SUCCESS ? 0 : -1;
    }

    public int stop() {
        return tts == null ? -1 : tts.stop();
    }

    public int release() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        return 0;
    }
}
