/*
 * Turns incoming push messages into sound. Each JSON payload is routed by its ALERT_TYPE to a
 * ringtone through RingtonePlayer. A subscribed goods push instead triggers event-bus posts, a
 * deduplicated new-goods count and a spoken announcement. Speech goes through a static Baidu
 * SpeechSynthesizer, which handleMessage sets up lazily via initParam and initTTs before any
 * branch runs. When that engine did not initialise, speak falls back to TtsHelper and then to the
 * GOODS ringtone. All state is static and shared by every caller: the credentials, the synthesizer
 * and the isInitTTS flag.
 */
package com.car.portalDriver.service;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.car.portalDriver.activity.service.TtsForegroundService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.event.EventNewGoodsMessage;
import com.car.portalDriver.entity.event.EventSubscribeMessage;
import com.car.portalDriver.entity.event.EventSubscribeRoute;
import com.car.portalDriver.util.AuthTTS;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.TtsHelper;
import com.car.portalDriver.util.NewGoodsTracker;
import com.car.portalDriver.util.RingtonePlayer;
import com.car.portalDriver.util.TtsConstants;
import com.car.portalDriver.util.DebugLog;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import config.InitConfig;
import speech.SpeechListener;

public class HmcNotifManager implements TtsConstants {
    private static final String TAG = "HmcNotifManager";
    private static final String TEMP_DIR = "/sdcard/baiduTTS";
    /**
     * Empty until initParam loads it, and its emptiness is the only guard that decides whether the
     * synthesizer is set up again.
     */
    private static String appId;

    private static String appKey;
    static protected SpeechSynthesizer mSpeechSynthesizer;

    private static String secretKey;

    private static String sn;
    private static final TtsMode ttsMode = DEFAULT_SDK_TTS_MODE;
    // ================选择模式==================
    private static final boolean isOnlineSDK = TtsMode.ONLINE.equals(ttsMode);
    /**
     * Offline model paths under TEMP_DIR, used only when ttsMode is not ONLINE, both as
     * synthesizer params and in the params map.
     */
    private static final String TEXT_FILENAME = TEMP_DIR + "/"
            + TEXT_MODEL;
    private static final String MODEL_FILENAME =
            TEMP_DIR + "/" + VOICE_MALE_MODEL;
    /**
     * Set only from the initTts return code; speak uses it to choose between the Baidu synthesizer
     * and the fallbacks.
     */
    private static boolean isInitTTS = false;

    /**
     * Treats any non-zero SDK return code as failure: it logs the code with the method name and
     * returns false, otherwise true.
     */
    private static boolean checkResult(int result, String method) {
        if (result != 0) {
            Log.e(TAG, "error code :" + result + " method:" + method);
            return false;
        }
        return true;
    }


    public static void handleMessage(JSONObject jsonObject) {
        try {

            // Runs first so the synthesizer is ready before any branch below may call speak.
            initParam();
            String title = jsonObject.getString("title");
            String alertType = jsonObject.getString("ALERT_TYPE");
            String extra = jsonObject.getString("extra");

            String bizType = jsonObject.getString("bizType");

            // A missing ALERT_TYPE (getString gives null) or an empty one only speaks a fixed test
            // phrase and skips all ringtones and events.
            if (StringUtil.isNullOrEmpty(alertType)) {
                speak("货满车提醒 " + "测试TTS");
                return;
            }

            switch (alertType) {
                case "APPLY_OK":
                case "APPLY_REFUSE":
                case "CANCAL_ORDER":
                    RingtonePlayer.playSound("ORDER_OTHER");
                    break;
                case "ORDER":
                case "HOTUPDATE":
                case "MOTORCADE":
                    RingtonePlayer.playSound("ORDER");
                    break;
                case "goods_assign":
                    RingtonePlayer.playSound("goods_assign");
                    break;
                case "insurance":
                    RingtonePlayer.playSound("insurance");
                    break;
                case "GOODS":
                    // getIntValue yields 0 when the key is absent, so only an explicit 1 takes the
                    // subscribed path; any other value just plays the GOODS ringtone.
                    int isSubscribe = jsonObject.getIntValue("isSubscribe");//固定货源订阅类型
                    DebugLog.logError(TAG, "收到货源推送 isSubscribe=" + isSubscribe + " extra=" + extra + " title=" + title);
                    if (isSubscribe == 1) {
                        Intent intent = new Intent(CarApplication.getInstance(), TtsForegroundService.class);
                        try {
                            CarApplication.getInstance().startService(intent);
                        } catch (IllegalStateException e) {
                            DebugLog.logError(TAG, e.getMessage());
                        }
                        EventBus.getDefault().post(new EventSubscribeMessage(1, 3));
                        EventBus.getDefault().post(new EventSubscribeRoute(extra));
                        // 基于 goodsKey 去重，避免同一货源多次计数；无法解析的 key 照常计数
                        long goodsKey = parseGoodsKey(extra);
                        // Short-circuit: keys of 0 or below, including unparseable extras, are
                        // always counted and never passed to markIfNew. A positive key is counted
                        // only when markIfNew returns true, so extra "123" pushed twice posts
                        // EventNewGoodsMessage once if the tracker reports it as already seen the
                        // second time.
                        boolean countIt = (goodsKey <= 0) || NewGoodsTracker.markIfNew(goodsKey);
                        if (countIt) {
                            EventBus.getDefault().post(new EventNewGoodsMessage(1));
                        } else {
                            DebugLog.logError(TAG, "货源已计过数，不重复计数 extra=" + extra);
                        }
                        // isSilence 未设置时默认为 true，即朗读
                        boolean isSilence = MMKV.defaultMMKV().getBoolean("isSilence", true);

                        if (isSilence) {
                            speak("货满车提醒 " + title);
                        }
                    } else {
                        RingtonePlayer.playSound("GOODS");
                    }
                    break;
                case "SendMesToUs":
                    if("contact".equals(bizType)){
                        RingtonePlayer.playSound("contact");
                    }else{
                        RingtonePlayer.playSound("SYS");
                    }
                    break;
                default:
                    RingtonePlayer.playSound("SYS");
                    break;
            }
        } catch (JSONException e) {
            // Only JSON errors are caught here; anything else thrown by the players or EventBus
            // propagates to the caller.
            DebugLog.logError(TAG, e.getMessage());
        }


    }

    /**
     * Loads credentials and builds the synthesizer only while appId is empty. If getAppId returns
     * null or empty, every call, including each fallback in speak, re-runs initTTs.
     */
    public static void initParam() {
        if (StringUtil.isNullOrEmpty(appId)) {
            appId = AuthTTS.getInstance(CarApplication.getInstance()).getAppId();
            appKey = AuthTTS.getInstance(CarApplication.getInstance()).getAppKey();
            secretKey = AuthTTS.getInstance(CarApplication.getInstance()).getSecretKey();
            initTTs();
        }

    }

    /**
     * 初始化语音合成
     */
    private static void initTTs() {

        SpeechListener taskPresenter = new SpeechListener();


        // The synthesizer is a process-wide singleton, so context, listener and credentials set
        // here apply to every later speak call.
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(CarApplication.getInstance());
        mSpeechSynthesizer.setSpeechSynthesizerListener(taskPresenter);
        // App ID (离线授权)
        checkResult(mSpeechSynthesizer.setAppId(appId), "setAppId");
        // apikey 和 secretkey (在线授权)
        checkResult(mSpeechSynthesizer.setApiKey(appKey,
                secretKey), "setApiKey");

        // Offline model files and the mix mode are applied only for non-online modes.
        if (!isOnlineSDK) {
            //---------设置离线资源文件路径----
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEXT_FILENAME);
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, MODEL_FILENAME);

            //-------------设置在线和离线一体化的混合模式-----------------
            mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE,
                    SpeechSynthesizer.MIX_MODE_DEFAULT);
        }

        // 设置发音人
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");

        //设置合成的音量
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");

        // 设置合成的语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");

        // 设置合成的语调
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

        // sn is applied only when it is non-null.
        if (sn != null) {
            mSpeechSynthesizer.setParam(PARAM_SN_NAME, sn);
        }

        Map<String, String> params = new HashMap<>();

        if (!isOnlineSDK) {//离线合成
            params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, TEXT_FILENAME);
            params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, MODEL_FILENAME);
        }
        InitConfig initConfig = new InitConfig(appId, appKey, secretKey,
                ttsMode, params, taskPresenter);
        // Only this result decides isInitTTS; failures of setAppId and setApiKey above are logged
        // but do not stop initialisation.
        isInitTTS = checkResult(mSpeechSynthesizer.initTts(ttsMode), "initTts");
    }

    /**
     * Trims and parses extra as a long. Null, blank or non-numeric input is caught and yields 0,
     * so " 4521 " gives 4521 and "abc" gives 0.
     */
    private static long parseGoodsKey(String extra) {
        try {
            return Long.parseLong(extra.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static void speak(String msg) {
        // When the Baidu engine initialised, msg is spoken as given, and a non-zero speak result
        // is only logged.
        if (isInitTTS) {//使用百度
            if (mSpeechSynthesizer == null) {
                Log.e(TAG, "[ERROR], 初始化失败");
                return;
            }
            int result = mSpeechSynthesizer.speak(msg);
            Log.i(TAG, "合成并播放 按钮已经点击");
            checkResult(result, "speak");

        } else {
            // Retries initialisation only if credentials are still missing. It then uses TtsHelper
            // with msg as given when its ttsResult is 0, and otherwise plays the GOODS ringtone.
            initParam();
            if (TtsHelper.getInstance().ttsResult == 0) {
                TtsHelper.getInstance().speak(msg);
            } else {
                RingtonePlayer.playSound("GOODS");
            }
        }


    }
}
