/*
 * Wraps a single shared TextToSpeech engine: initTts, or initTtsAsync on a new thread, creates it
 * on the application context, and the engine's init callback sets ttsResult to whether Chinese is
 * usable. showTtsSettingsDialog reads that result to send the user to the system TTS settings.
 * speak needs initTts to have run first, and stopSpeaking shuts the engine down.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import com.car.portalDriver.R;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.location.ApplicationLocator;

import java.util.Locale;

import v1.RunnableTask;

public class TtsHelper {

    /**
     * Created lazily on the first getInstance call; all callers share the one engine and
     * ttsResult.
     */
    private static TtsHelper INSTANCE;

    public static final int TTS_OK = 0;
    /**
     * 已安装(TTS不是默认)或第一次安装(肯定不是默认)
     */
    public static final int TTS_INSTALLED_BUT_NOT_FIRST = 1;
    /**
     * 未安装
     */
    public static final int TTS_UNINSTALLED = 2;
    /**
     * -1 until the init callback reports success, and again if init fails; otherwise one of
     * TTS_OK, TTS_INSTALLED_BUT_NOT_FIRST or TTS_UNINSTALLED.
     */
    public int ttsResult = -1;


    public static boolean checkApkExist(String type) {
        try {
            // MATCH_UNINSTALLED_PACKAGES also finds packages removed with their data kept; only
            // NameNotFoundException is turned into false.
            ApplicationLocator.getApplicationByReflect().getPackageManager().getApplicationInfo(
                    type, PackageManager.MATCH_UNINSTALLED_PACKAGES
            );
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static TtsHelper getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new TtsHelper();
        }
        return INSTANCE;
    }

    /**
     * TTS 初始化回调，检查中文是否可用
     */
    public final void onTtsInitStatus(final int ret) {
        if (textToSpeech != null && (ret == TextToSpeech.SUCCESS)) {
            // 设置发音语言
            int result = textToSpeech.setLanguage(Locale.CHINA);
            // Anything but LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE counts as unusable; the status
            // is then 1 if any of the three listed engine packages is present, else 2.
            if (result != TextToSpeech.LANG_AVAILABLE && result != TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                // 中文不可用
                if (checkApkExist("com.google.android.tts")
                        || checkApkExist("com.iflytek.speechcloud")
                        || checkApkExist("com.baidu.duersdk.opensdk")) {
                    ttsResult = TTS_INSTALLED_BUT_NOT_FIRST;
                    Log.i("TTSUtils", "有安装中文引擎  但是没有首选中文引擎");
                } else {
                    ttsResult = TTS_UNINSTALLED;
                    Log.i("TTSUtils", "没有安装中文引擎");
                }
            } else {
                ttsResult = TTS_OK;
                Log.i("TTSUtils", "TTS_OK");
            }
        } else {
            ttsResult = -1;
        }
    }

    private TextToSpeech textToSpeech;

    public final void initTts() {
        textToSpeech = new TextToSpeech(ApplicationLocator.getApplicationByReflect(), this::onTtsInitStatus);
    }

    public void showTtsSettingsDialog(Context context) {
        if (ttsResult == TtsHelper.TTS_INSTALLED_BUT_NOT_FIRST) {
            UserWarnDialog userWarnDialog = new UserWarnDialog(context);
            userWarnDialog.showWithSingleButton("语音播报提醒:前往系统设置,选择支持中文朗读引擎", "前往设置",
                    R.mipmap.icon_dialog_warn, v -> {
                        userWarnDialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("com.android.settings.TTS_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    });
        }
    }

    public void initTtsAsync() {
        new Thread(new RunnableTask(() -> {
            initTts();
        })).start();
    }

    public void speak(String txt) {
        // A current utterance is cut off first, so QUEUE_ADD queues behind nothing; pitch 1.0 and
        // rate 1.2 are reapplied on every call. textToSpeech is null until initTts has run.
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
        }
        textToSpeech.setPitch(1.0f);
        textToSpeech.setSpeechRate(1.2f);
        textToSpeech.speak(txt, TextToSpeech.QUEUE_ADD, null, "1");
    }

    public void stopSpeaking() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            // After shutdown the engine cannot be reused, so initTts must be called again before
            // the next speak.
            textToSpeech.shutdown();
        }
    }
}
