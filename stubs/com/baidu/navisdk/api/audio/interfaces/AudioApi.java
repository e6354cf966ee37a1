// Stand-in for Baidu Navi SDK's AudioApi: the AudioManager calls the navigation speech uses.
package com.baidu.navisdk.api.audio.interfaces;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.concurrent.Executor;

public interface AudioApi {
    int getStreamVolume2(Context context, int streamType);
    boolean isStreamMute2(Context context, int streamType);
    int getStreamMaxVolume2(Context context, int streamType);
    void stopBluetoothSco2(Context context);
    boolean isSpeakerphoneOn2(Context context);
    boolean isBluetoothScoAvailableOffCall2(Context context);
    void setSpeakerphoneOn2(Context context, boolean on);
    boolean requestAudioFocus2(Context context, AudioManager.OnAudioFocusChangeListener listener, int streamType, int durationHint);
    int abandonAudioFocus2(Context context, AudioManager.OnAudioFocusChangeListener listener);
    void adjustStreamVolume2(Context context, int streamType, int direction, int flags);
    void setStreamMute2(Context context, int streamType, boolean state);
    int getMode2(Context context);
    void setMode2(Context context, int mode);
    void startBluetoothSco2(Context context);
    boolean isMusicActive2(Context context);
    boolean isBluetoothScoOn2(Context context);
    void setBluetoothScoOn2(Context context, boolean on);
    void abandonAudioFocusRequest2(Context context, AudioFocusRequest request);
    void addOnModeChangedListener2(Context context, Executor ctxMainExecutor, AudioManager.OnModeChangedListener callingListener);
    void removeOnModeChangedListener2(Context context, AudioManager.OnModeChangedListener callingListener);
}
