/*
 * Implements AudioApi by fetching the system AudioManager from the caller's Context on every call,
 * so no manager is cached and any Context works. Most methods pass volume, mute, speakerphone,
 * Bluetooth SCO, mode and focus calls straight through. Focus changes reach onChangeListener,
 * which hands each one to every registered AudioFocusListener. Methods marked RequiresApi must
 * only be called at or above that API level.
 */
package com.baidu.navisdk.impl.audio

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.baidu.navisdk.api.audio.interfaces.AudioApi
import com.baidu.navisdk.api.audio.interfaces.AudioFocusListener
import com.baidu.navisdk.autoinject.annotation.Instance
import com.baidu.navisdk.util.common.NavLogger
import java.util.concurrent.Executor

@Instance
class AudioImpl : AudioApi {
    /**
     * Listeners that onChangeListener notifies, in list order, for every focus change it receives.
     */
    private val listeners: MutableList<AudioFocusListener> = mutableListOf()

    private val onChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (NavLogger.TTS.isEnabled()) {
            NavLogger.TTS.log("BNAudioImpl", "onAudioFocusChange, focusChange = $focusChange")
        }
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not cause a ConcurrentModificationException on the live list.
        val listeners = ArrayList(this.listeners)
        for (listener in listeners) {
            listener.onAudioFocusChange(focusChange)
        }
    }

    override fun getStreamVolume2(context: Context, streamType: Int): Int {
        val audioManager = getAudioManager(context)
        return audioManager.getStreamVolume(streamType)
    }

    /**
     * Needs API level M or above, so callers on older devices must check Build.VERSION.SDK_INT
     * first.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun isStreamMute2(context: Context, streamType: Int): Boolean {
        val audioManager = getAudioManager(context)
        return audioManager.isStreamMute(streamType)
    }

    override fun getStreamMaxVolume2(context: Context, streamType: Int): Int {
        val audioManager = getAudioManager(context)
        return audioManager.getStreamMaxVolume(streamType)
    }

    override fun stopBluetoothSco2(context: Context) {
        val audioManager = getAudioManager(context)
        audioManager.stopBluetoothSco()
    }

    override fun isSpeakerphoneOn2(context: Context): Boolean {
        val audioManager = getAudioManager(context)
        return audioManager.isSpeakerphoneOn
    }

    override fun isBluetoothScoAvailableOffCall2(context: Context): Boolean {
        val audioManager = getAudioManager(context)
        return audioManager.isBluetoothScoAvailableOffCall
    }

    override fun setSpeakerphoneOn2(context: Context, on: Boolean) {
        val audioManager = getAudioManager(context)
        // The setter is deprecated, so the warning is suppressed here; the call still goes
        // through.
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = on
    }

    override fun requestAudioFocus2(
        context: Context,
        listener: AudioManager.OnAudioFocusChangeListener,
        streamType: Int,
        durationHint: Int
    ): Boolean {
        // Returns true only for AUDIOFOCUS_REQUEST_GRANTED, so a failed or delayed result gives
        // false. Any exception from the lookup or the request, including the null-service
        // NullPointerException, is printed and reported as false instead of being thrown.
        return try {
            val audioManager = getAudioManager(context)
            audioManager.requestAudioFocus(
                listener,
                streamType,
                durationHint
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun abandonAudioFocus2(
        context: Context,
        listener: AudioManager.OnAudioFocusChangeListener
    ): Int {
        // Unlike requestAudioFocus2, nothing is caught here, and the AudioManager result code is
        // returned unchanged for the caller to compare.
        return getAudioManager(context).abandonAudioFocus(listener)
    }

    override fun adjustStreamVolume2(context: Context, streamType: Int, direction: Int, flags: Int) {
        val audioManager = getAudioManager(context)
        audioManager.adjustStreamVolume(streamType, direction, flags)
    }

    override fun setStreamMute2(context: Context, streamType: Int, state: Boolean) {
        val audioManager = getAudioManager(context)
        audioManager.setStreamMute(streamType, state)
    }

    override fun getMode2(context: Context): Int {
        val audioManager = getAudioManager(context)
        return audioManager.mode
    }

    override fun setMode2(context: Context, mode: Int) {
        val audioManager = getAudioManager(context)
        audioManager.mode = mode
    }

    override fun startBluetoothSco2(context: Context) {
        val audioManager = getAudioManager(context)
        audioManager.startBluetoothSco()
    }

    override fun isMusicActive2(context: Context): Boolean {
        val audioManager = getAudioManager(context)
        return audioManager.isMusicActive
    }

    override fun isBluetoothScoOn2(context: Context): Boolean {
        val audioManager = getAudioManager(context)
        return audioManager.isBluetoothScoOn
    }

    override fun setBluetoothScoOn2(context: Context, on: Boolean) {
        val audioManager = getAudioManager(context)
        @Suppress("DEPRECATION")
        audioManager.isBluetoothScoOn = on
    }

    /**
     * Needs API level O and releases focus held through an AudioFocusRequest. The result code is
     * dropped.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun abandonAudioFocusRequest2(context: Context, request: AudioFocusRequest) {
        val audioManager = getAudioManager(context)
        audioManager.abandonAudioFocusRequest(request)
    }

    /**
     * Needs API level S. Mode-change callbacks run on the given executor, and
     * removeOnModeChangedListener2 must receive the same listener instance to unregister it.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    override fun addOnModeChangedListener2(
        context: Context,
        ctxMainExecutor: Executor,
        callingListener: AudioManager.OnModeChangedListener
    ) {
        getAudioManager(context).addOnModeChangedListener(
            ctxMainExecutor,
            callingListener
        )
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun removeOnModeChangedListener2(
        context: Context,
        callingListener: AudioManager.OnModeChangedListener
    ) {
        getAudioManager(context).removeOnModeChangedListener(callingListener)
    }

    /**
     * Looks up the audio service on each call. A null service raises NullPointerException, which
     * every public method except requestAudioFocus2 passes to its caller. Otherwise the result is
     * cast to AudioManager.
     */
    private fun getAudioManager(context: Context): AudioManager {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE)
        if (audioManager == null) {
            throw NullPointerException("null cannot be cast to non-null type android.media.AudioManager")
        }
        return audioManager as AudioManager
    }
}
