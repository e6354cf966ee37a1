/*
 * Holds one process-wide media audio-focus request and forwards focus changes to a single
 * listener. requestAudioFocus builds and submits an AUDIOFOCUS_GAIN request when none is held.
 * Later focus changes arrive at the static change listener and are passed to whichever
 * OnAudioFocusListener is set at that moment. releaseAudioFocus abandons the same request object.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.util.Log;

/**
 * 音频焦点工具类
 */
public class AudioFocusUtils {

    private static final String TAG = "AudioFocusUtils";

    /**
     * Stays null until the first requestAudioFocus call, and doubles as the "already requested"
     * marker. releaseAudioFocus and a failed request clear it, so a later request call submits again.
     */
    private static AudioManager audioManager;
    private static AudioFocusRequest audioFocusRequest;

    private static OnAudioFocusListener onAudioFocusListener;

    public static void releaseAudioFocus() {
        // A null audioManager means no focus request is held, so there is nothing to abandon.
        if (audioManager != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
            audioManager = null;
        }
    }

    /**
     * 请求音频焦点
     */
    public static void requestAudioFocus(Context context) {
        if (audioManager == null) {
            // 获取AudioManager对象
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                    .build();

            // Accepting delayed gain lets the request return AUDIOFOCUS_REQUEST_DELAYED, with the
            // real gain arriving later as AUDIOFOCUS_GAIN in the change listener. Pausing when
            // ducked means the system sends LOSS_TRANSIENT_CAN_DUCK to the listener instead of
            // lowering the volume itself.
            audioFocusRequest = new AudioFocusRequest
                    .Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)// 设置当播放延迟授予焦点时处理
                    .setWillPauseWhenDucked(true)// 设置ducking时才暂停
                    // 音量焦点监听
                    .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                    .build();

            int result = audioManager.requestAudioFocus(audioFocusRequest);

            // A failed request is logged and audioManager is cleared, so a later call
            // retries it.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                Log.w(TAG, "requestAudioFocus failed (possibly in background on Android 17+)");
                audioManager = null;
            }
        }
    }

    /**
     * 音频焦点变化时触发
     */
    private static AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        // Each case checks for null because the listener may be set after focus is requested or
        // cleared with null. Other focus codes are ignored.
        switch (focusChange) {
        case AudioManager.AUDIOFOCUS_GAIN:
            if (onAudioFocusListener != null)
                onAudioFocusListener.onAudioFocusGain();
            break;

        case AudioManager.AUDIOFOCUS_LOSS:
            if (onAudioFocusListener != null)
                onAudioFocusListener.onAudioFocusLost();
            break;

        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            if (onAudioFocusListener != null)
                onAudioFocusListener.onAudioFocusLostTransient();
            break;

        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            if (onAudioFocusListener != null)
                onAudioFocusListener.onAudioFocusLostTransientCanDuck();
            break;

        }
    };

    /**
     * Replaces the single receiver. Passing null stops forwarding without abandoning focus.
     */
    public static void setOnAudioFocusListener(OnAudioFocusListener onAudioFocusListener){
        AudioFocusUtils.onAudioFocusListener = onAudioFocusListener;
    }

    public interface OnAudioFocusListener{
        void onAudioFocusGain();

        void onAudioFocusLost();

        void onAudioFocusLostTransient();

        void onAudioFocusLostTransientCanDuck();
    }

}
