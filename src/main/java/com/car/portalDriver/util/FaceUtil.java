/*
 * Initializes the face detection SDK and records the outcome in the static isSuccess flag. init
 * first calls setFaceConfig, which asks the app to set up its SDK and, once that succeeds, builds
 * the face quality and liveness config. It then starts FaceSDKManager initialization with the
 * app's license. The SDK callbacks, or a thrown error, set isSuccess and count down initLatch if
 * one exists. initAndWait creates a one-count latch under initLock, or reuses one still pending,
 * before calling init, so a
 * caller can block until an outcome arrives or a timeout passes. initAndWait returns true on
 * failure as well, so callers must still read isSuccess.
 */
package com.car.portalDriver.util;

import quality.QualityConfig;
import quality.QualityConfigManager;

import android.util.Log;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.car.portalDriver.application.AppConfig;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.location.ApplicationLocator;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class FaceUtil {

    private static final String TAG = "FaceUtil";
    /**
     * Written only by the init callbacks and the catch block in init. initAndWait returns at once
     * while it is true, and initIfNotSuccess reruns init while it is false.
     */
    public static boolean isSuccess;

    // 人脸识别初始化结束（成功或失败）时计数归零
    private static CountDownLatch initLatch;
    // 初始化锁，保证并发初始化及等待同步
    private static final Object initLock = new Object();

    /**
     * 初始化百度api
     */
    public static void init() {
        try {
            setFaceConfig();
            // The callback is wrapped in a WeakReference and unwrapped again with get(), so
            // initialize receives the anonymous callback object itself.
            FaceSDKManager.getInstance().initialize(CarApplication.getInstance(),
                    AppConfig.licenseID, AppConfig.licenseFileName,
                    new WeakReference<IInitCallback>(new IInitCallback() {
                        @Override
                        public void initSuccess() {
                            // Counting down on success wakes any thread blocked in initAndWait.
                            // The null check covers runs started through init or initIfNotSuccess
                            // before initAndWait has ever created a latch.
                            isSuccess = true;
                            // 标记初始化完成
                            if (initLatch != null) {
                                initLatch.countDown();
                            }
                        }

                        @Override
                        public void initFailure(int errCode, String errMsg) {
                            // Failure still counts the latch down, so a waiter returns true rather
                            // than sitting out its full timeout. It must then check isSuccess to
                            // learn the init failed.
                            isSuccess = false;
                            Log.e(TAG, errMsg);
                            // 标记初始化失败也算完成
                            if (initLatch != null) {
                                initLatch.countDown();
                            }
                        }
                    }).get());
        } catch (Throwable e) {
            // Any Throwable from setFaceConfig or initialize counts as a finished, failed init.
            // This is why waiters are released here as well.
            isSuccess = false;
            Log.e(TAG, "Face SDK init failed: " + e.getMessage());
            if (initLatch != null) {
                initLatch.countDown();
            }
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 尝试初始化并在指定超时时间内等待初始化完成
     * @param timeoutSeconds 最大等待时间（秒）
     * @return true 如果初始化已完成（无论成功或失败），false 如果等待超时或被中断
     */
    public static boolean initAndWait(int timeoutSeconds) {
        // The isSuccess check, the latch and the init call run under initLock, so the latch
        // this call waits on is in place before init can count it down. The wait itself happens
        // outside the lock.
        CountDownLatch latch;
        synchronized (initLock) {
            // 已经成功初始化，直接返回
            if (isSuccess) return true;
            // 创建一个倒计数锁
            if (initLatch == null || initLatch.getCount() == 0) {
                initLatch = new CountDownLatch(1);
            }
            latch = initLatch;
            // 触发初始化
            init();
        }
        // await returns true as soon as the count reaches zero, whether init succeeded or failed.
        // With timeoutSeconds = 10 and no callback within 10 s, it returns false. If init failed
        // synchronously in its catch block, the latch is already zero and await returns true
        // immediately.
        try {
            // 等待回调
            return latch.await(timeoutSeconds, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.e(TAG, "initAndWait interrupted: " + e.getMessage());
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // further up the call stack can still see the interrupt.
            Thread.currentThread().interrupt();
            return false;
        }
    }


    /**
     * Only the onSuccess path of MyCallBack is overridden here. Quality settings are applied to
     * FaceSDKManager only after the app reports its SDK setup succeeded.
     */
    private static void setFaceConfig() {
        CarApplication.getInstance().initSDK(new WeakReference<MyCallBack<Boolean>>(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // SDK初始化已经成功完成，可以使用人脸识别的功能
                FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

                // 读取保存的质量等级，未设置时为0
                int faceSavedNum = MMKV.defaultMMKV().getInt("quality_save", -1);
                // -1 marks a missing "quality_save" key and is mapped to level 0, so an unset
                // value and a stored 0 load the same quality config.
                if (faceSavedNum == -1) {
                    faceSavedNum = 0;
                }

                // 获取质量配置管理器
                QualityConfigManager mgr = QualityConfigManager.getInstance();
                // 根据选择的等级加载质量配置
                mgr.loadConfig(ApplicationLocator.getApplicationByReflect(), faceSavedNum);
                // 获取质量配置
                QualityConfig configSdk = mgr.getConfig();
                // With no loaded config, the method returns before any setter runs. The fixed
                // values below, such as liveness and crop size, are then also left unset.
                if (configSdk == null) {
                    return;
                }

                // 设置模糊度范围
                config.setBlurnessValue(configSdk.getBlur());
                // 设置最小光照阈值
                config.setBrightnessValue(configSdk.getMinIllum());
                // 设置最大光照阈值
                config.setBrightnessMaxValue(configSdk.getMaxIllum());
                // 设置左眼遮挡阈值
                config.setOcclusionLeftEyeValue(configSdk.getLeftEyeOcclusion());
                // 设置右眼遮挡阈值
                config.setOcclusionRightEyeValue(configSdk.getRightEyeOcclusion());
                // 设置鼻子遮挡阈值
                config.setOcclusionNoseValue(configSdk.getNoseOcclusion());
                // 设置嘴巴遮挡阈值
                config.setOcclusionMouthValue(configSdk.getMouseOcclusion());
                // 设置左脸遮挡阈值
                config.setOcclusionLeftContourValue(configSdk.getLeftContourOcclusion());
                // 设置右脸遮挡阈值
                config.setOcclusionRightContourValue(configSdk.getRightContourOcclusion());
                //下颚
                config.setOcclusionChinValue(configSdk.getChinOcclusion());
                // 设置人脸姿态角阈值
                config.setHeadPitchValue(configSdk.getPitch());
                config.setHeadYawValue(configSdk.getYaw());
                config.setHeadRollValue(configSdk.getRoll());

                //设置最小人脸
                config.setMinFaceSize(200);
                //设置未检测到人脸阈值
                config.setNotFaceValue(0.6f);
                //设置眼睛状态阈值
                config.setEyeClosedValue(0.7f);
                // 设置图片缓存数量
                config.setCacheImageNum(3);
                // 设置活体动作：仅眨眼
                List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
                // Blink is the only liveness action. Since randomness is turned off just below,
                // the action list is always exactly this one fixed entry.
                livenessList.add(LivenessTypeEnum.Eye);

                config.setLivenessTypeList(livenessList);
                //设置开启活体动作是否随机
                config.setLivenessRandom(false);

                // 设置开启提示音
                config.setSound(true);

                //设置缩放比例
                config.setScale(1.0f);
                //设置图片输出尺寸
                config.setCropHeight(640);
                // Output crops are 480 wide by 640 high, a portrait 3:4 frame.
                config.setCropWidth(480);
                //设置抠图大小缩放比例
                config.setEnlargeRatio(1.5f);
                //设置安全级别
                config.setSecType(0);
                // 设置超时时间
                config.setTimeDetectModule(15 * 1000);
                //设置人脸过远比例阈值
                config.setFaceFarRatio(0.4f);
                //设置人脸过近比例阈值
                config.setFaceClosedRatio(1f);
                // 将自定义的参数设置给sdk
                FaceSDKManager.getInstance().setFaceConfig(config);
            }
        }).get());
    }

    /**
     * 未初始化成功时重新初始化
     */
    public void initIfNotSuccess() {
        // An instance method, but it reads and triggers only static state. It starts init without
        // creating a latch, so nothing waits on this run.
        if (!isSuccess) {
            init();
        }
    }
}
