// Stand-in for Baidu Navi SDK's TTSPlayerControl: speaks navigation text through android.speech.tts.
package com.baidu.navisdk.comapi.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.baidu.navisdk.adapter.IBNTTSManager;

import java.util.Locale;

public class TTSPlayerControl {
    private static TextToSpeech tts;
    private static boolean ready;
    private static IBNTTSManager.IOnTTSPlayStateChangedListener listener;
    private static int seq;

    /** Starts the speech engine once; called when the navigation TTS is initialised. */
    public static synchronized void init(Context context) {
        if (tts != null) {
            return;
        }
        tts = new TextToSpeech(context.getApplicationContext(), status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (ready) {
                tts.setLanguage(Locale.CHINA);
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
                if (listener != null) listener.onPlayStart();
            }

            @Override
            public void onDone(String id) {
                if (listener != null) listener.onPlayEnd(id);
            }

            @Override
            public void onError(String id) {
                if (listener != null) listener.onPlayError(-1, id);
            }
        });
    }

    public static void setListener(IBNTTSManager.IOnTTSPlayStateChangedListener l) {
        listener = l;
    }

    /** Speaks the text; bPreempt 1 interrupts what is being spoken. Returns 1 when queued, 0 when speech is not ready. */
    public static synchronized int playTTS(String text, int bPreempt) {
        if (tts == null || !ready || text == null) {
            return 0;
        }
        int r = tts.speak(text, bPreempt == 1 ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "bn" + (++seq));
        return r == TextToSpeech.SUCCESS ? 1 : 0;
    }
}
