// Stand-in for the Baidu TTS sample's synthesizer listener speech.SpeechListener: logs the synthesizer's progress and errors.
package speech;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public class SpeechListener implements SpeechSynthesizerListener {
    private static final String TAG = "SpeechListener";

    @Override
    public void onSynthesizeStart(String utteranceId) {
        Log.i(TAG, "synthesize start " + utteranceId);
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress, int engineType) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        Log.i(TAG, "synthesize finish " + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        Log.i(TAG, "speech start " + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        Log.i(TAG, "speech finish " + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        Log.e(TAG, "speech error " + utteranceId + " " + error);
    }
}
