/*
 * Keeps a foreground service running for subscription voice alerts. It holds a persistent
 * notification and, while the app is in the background, can show a draggable system overlay with a
 * new-goods badge. Control arrives over EventBus: EventFloatWindow shows or hides the overlay, and
 * EventNewGoodsMessage increments or clears a count stored in MMKV under "new_goods_num", which
 * the badge renders. Showing the overlay also requests audio focus, loops a bundled raw sound and
 * asks the application to schedule location upload work. Hiding stops the sound, removes every
 * EasyWindow overlay and resets the count. Background work runs on RxJava IO threads; all but the
 * music stop are tracked by one CompositeDisposable, which hide clears and destroy disposes.
 */
package com.car.portalDriver.activity.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.event.EventFloatWindow;
import com.car.portalDriver.entity.event.EventNewGoodsMessage;
import com.car.portalDriver.entity.event.EventSubscribeMessage;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.AudioFocusUtils;
import com.car.portalDriver.util.AppForegroundHelper;
import com.car.portalDriver.util.VivoFloatWindowUtil;
import com.car.portalDriver.util.NewGoodsTracker;
import com.car.portalDriver.util.RingtonePlayer;
import com.hjq.window.EasyWindow;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TtsForegroundService extends Service {
    /**
     * 通知的id
     */
    private static final AtomicInteger NOTIFICATION_ID = new AtomicInteger(1);
    /**
     * Zero means no id has been taken yet; once set it stays for the life of the process, so every
     * startForeground call reuses one id.
     */
    private static int RES_ID = 0;
    private static final String TAG = "TtsForegroundService";
    /**
     * Built on the first call of createNotificationAndStartForeground and reused by every later
     * call.
     */
    private Notification notification = null;
    private MediaPlayer mMediaPlayer;
    private final Object playerLock = new Object();
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because the click listener, the main-thread retry callbacks and the event handlers
     * all write it; null means this service holds no overlay.
     */
    private volatile EasyWindow<?> floatWindow;
    /**
     * clear() cancels the pending music tasks but keeps the composite usable; after dispose() in
     * onDestroy, any task added is disposed at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused, so the service works only through start commands and EventBus.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Entering foreground here and again in onStartCommand is cheap, because the notification
        // and its id are cached after the first call.
        createNotificationAndStartForeground();

        // 记录语音播报开启状态
        Log.i("TTS", "语音播报开启");
        RingtonePlayer.playSound("alert_open");
    }



    @Override
    public void onDestroy() {
        Log.i("TTS", "语音播报关闭");
        // The service's own overlay and music are cleared first; the global EasyWindow sweep then
        // catches overlays it no longer references.
        hideFloatWindow();
        // 全局清理浮窗
        EasyWindow.cancelAll();
        EasyWindow.recycleAll();

        stopPlayMusic();
        // 注销音频焦点监听器
        AudioFocusUtils.releaseAudioFocus();
        
        // 注销EventBus
        EventBus.getDefault().unregister(this);
        
        // 清理资源
        compositeDisposable.dispose();
        
        super.onDestroy();
    }



    // 服务启动
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Going back into foreground on every start keeps a sticky restart in the foreground
            // state; failures are only logged, so the start command itself never throws from here.
            createNotificationAndStartForeground();
        } catch (Throwable e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
        // START_STICKY 服务被意外杀死后会自动重启
        // START_NOT_STICKY 服务被意外杀死后不会重新启动
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private void createNotificationAndStartForeground() {
        // Lazy build: on later calls this block is skipped and the cached notification is posted
        // again.
        if (notification == null) {
            String channelId = "my_service";
            String channelName = "语音播报服务";
            createNotificationChannel(channelId, channelName);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.res_0x7f080637)
                    .setTicker("运达通语音播报")
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle("订阅播报,开关在订阅页面")
                    .setContentText("订阅播报，接收新货源，不会错过好货");
            notification = builder.build();
        }

        // The id is taken once per process: the first call gets 1, and every later call keeps 1
        // even if the service instance is recreated.
        if (RES_ID == 0) {
            RES_ID = NOTIFICATION_ID.getAndIncrement();
        }

        // Using the same id each time updates the single foreground notification instead of adding
        // new ones.
        startForeground(RES_ID, notification);
    }

    /**
     * 创建通知
     */
    public static void createNotificationChannel(String channelId, String channelName) {
        // The channel is created only on its first request; channel settings cannot change
        // afterwards, so new importance or sound values need a new channel id.
        if (channelExists(channelId)) {
            return;
        }
        // IMPORTANCE_NONE keeps the service's persistent notification silent and out of the way.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) CarApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * 创建带声音的通知渠道（高优先级，用于新货源通知）
     */
    public static void createNotificationChannel(String channelId, String channelName, int soundResId) {
        if (channelExists(channelId)) {
            return;
        }
        // High importance with vibration and an optional custom sound, in contrast to the silent
        // service channel above.
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationChannel.enableVibration(true);
        // Alternating off and on durations in milliseconds: wait 0, vibrate 300, pause 200,
        // vibrate 300.
        notificationChannel.setVibrationPattern(new long[]{0, 300, 200, 300});
        // Zero means no custom sound, and the channel keeps the system default.
        if (soundResId != 0) {
            android.net.Uri soundUri = android.net.Uri.parse(
                    "android.resource://" + CarApplication.getInstance().getPackageName() + "/raw/"
                            + CarApplication.getInstance().getResources().getResourceEntryName(soundResId));
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            notificationChannel.setSound(soundUri, attrs);
        }
        NotificationManager manager = (NotificationManager) CarApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * 检测通道是否已存在
     *
     * @param channelId 渠道id
     * @return 是否存在
     */
    private static boolean channelExists(String channelId) {
        NotificationManager manager = (NotificationManager) CarApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> channels = manager.getNotificationChannels();
        // Linear scan over all of the app's channels, with ids compared by exact string match.
        for (NotificationChannel channel : channels) {
            if (channel.getId().equals(channelId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示系统级悬浮窗（基于 EasyWindow）
     */
    private void showFloatWindow(int taskId) {
        // Both preconditions must hold; otherwise nothing happens: no overlay, no music and no
        // work scheduling.
        if (!CarApplication.isSDKInit) {
            return;
        }
        if (UserService.getUserService().getSavedUser() == null) {
            return;
        }
        // 清理可能存在的旧订阅
        compositeDisposable.clear();
        createFloatWindow(taskId);

        // 检查悬浮窗是否最终显示成功
        if (floatWindow == null || !floatWindow.isShowing()) {
            // 如果显示失败，延迟后重试
            retryShowFloatWindow(taskId, 1);
        }

        // 初始化音乐
        initMusic();
        // Reached whether or not the overlay appeared, because the retries run later on the main
        // thread; music and work scheduling start in both cases.
        initWorkManager();
    }

    /**
     * 悬浮窗显示重试机制
     * @param taskId 任务ID
     * @param retryCount 当前重试次数
     */
    private void retryShowFloatWindow(int taskId, int retryCount) {
        // 设置最大重试次数为3次
        final int MAX_RETRY = 3;
        // 如果重试次数超过最大值，则放弃重试
        if (retryCount > MAX_RETRY) {
            // The limit is reached after three attempts spaced 500 ms apart following the first
            // failure; the application-wide start flag is then cleared.
            Log.e(TAG, "悬浮窗重试 " + MAX_RETRY + " 次仍失败, taskId=" + taskId);
            CarApplication.isStartFloatService = false;
            return;
        }
        // 延迟显示悬浮窗
        retryHandler.postDelayed(() -> {
            // 如果应用在前台，不显示悬浮窗
            if (isAppForeground(getApplicationContext())) return;
            // 创建悬浮窗
            createFloatWindow(taskId);
            // 如果创建成功，记录成功信息
            if (floatWindow != null && floatWindow.isShowing()) {
                // If the app is in the foreground when an attempt fires, the chain ends quietly,
                // with no further retry and no change to the flag.
                Log.i(TAG, "悬浮窗第 " + retryCount + " 次重试成功");
                return;
            }
            // 创建失败，递归调用重试
            retryShowFloatWindow(taskId, retryCount + 1);
        }, 500);
    }

    /**
     * 创建悬浮窗
     * @param taskId 任务ID
     */
    public void createFloatWindow(int taskId) {
        // 检查应用是否有悬浮窗权限
        boolean hasFloatPermission = VivoFloatWindowUtil.checkFloatPermission(CarApplication.getInstance());
        
        // Without overlay permission nothing is created and floatWindow keeps its previous value,
        // so the retry path in showFloatWindow keeps trying.
        if (hasFloatPermission) {
            // A showing overlay is cancelled and rebuilt, so each call gets a fresh window; an
            // overlay that is held but hidden is kept and shown below.
            if (floatWindow != null && floatWindow.isShowing()) {
                floatWindow.cancel();
                floatWindow = null;
            }
            if (floatWindow == null) {
                // Built on the application context, so it does not depend on any activity.
                // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL pass key input and outside touches
                // through, and FLAG_KEEP_SCREEN_ON keeps the display on while the overlay shows.
                floatWindow = EasyWindow.with(CarApplication.getInstance())
                        .setContentView(R.layout.float_custom_window)
                        .setDraggable()
                        .setDuration(0)
                        .setGravity(Gravity.END | Gravity.TOP)
                        .setYOffset(200)
                        .setWindowFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        .setImageDrawable(R.id.iv_float_logo, R.drawable.res_0x7f080637)
                        .setOnClickListener((easyWindow1, view1) -> {
                            // 关闭订阅播报
                            EventBus.getDefault().post(new EventSubscribeMessage(0, 4, taskId));
                            // The click posts the subscription-off event with the captured taskId
                            // and drops the reference; recycleAll then removes the window
                            // globally.
                            floatWindow = null; // 清除引用
                            // 全局回收浮窗
                            EasyWindow.recycleAll();
                        });
            }
            
            if (floatWindow != null && !floatWindow.isShowing()) {
                floatWindow.show();
                // The badge is restored from the stored count, so a rebuilt window shows the same
                // number as the one it replaced.
                renderGoodsCount(MMKV.defaultMMKV().getInt("new_goods_num", 0));
            }
        } else {
            Log.i(TAG, "听货悬浮窗权限没有打开");
        }
    }

    private static void moveToFront() {
        // Delegates to AppForegroundHelper with the application instance, so it needs no service
        // context.
        AppForegroundHelper.moveAppToFront(CarApplication.getInstance());
    }

    /**
 * 清理浮窗和相关资源
 * 确保所有浮窗资源都被正确释放
 */
private void hideFloatWindow() {
    // 取消所有订阅
    compositeDisposable.clear();
    retryHandler.removeCallbacksAndMessages(null);
    AudioFocusUtils.setOnAudioFocusListener(null);
    // The stop runs later on an IO thread, so playback may continue briefly after this method
    // returns.
    stopPlayMusic();
    
    // 1. 清理当前管理的浮窗
    if (floatWindow != null) {
        // Exceptions from cancel are logged and swallowed; if cancel throws, the reference is left
        // in place.
        try {
            if (floatWindow.isShowing()) {
                floatWindow.cancel();
            }
            floatWindow = null;
        } catch (Exception e) {
            Log.e(TAG, "清理浮窗时发生异常: " + e.getMessage());
        }
    }
    
    // 2. 全局清理浮窗（防止遗漏）
    try {
        // The global sweep also removes windows from earlier instances or ones whose reference was
        // dropped, such as the one cleared by the click listener.
        EasyWindow.cancelAll();
        EasyWindow.recycleAll();
    } catch (Exception e) {
        Log.e(TAG, "全局清理浮窗时发生异常: " + e.getMessage());
    }

    // 清空新货源计数
    if (CarApplication.hasInit) {
        // The stored count is reset only after the application reports init; before that, hiding
        // leaves the count as it was.
        MMKV.defaultMMKV().putInt("new_goods_num", 0);
        NewGoodsTracker.reset();
    }
}

/**
 * 检查应用是否在前台
 * @param context 上下文
 * @return true-应用在前台；false-应用不在前台
 */
public static boolean isAppForeground(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    // A null process list counts as background.
    if (appProcesses == null) return false;
    final String packageName = context.getPackageName();
    // Only the process named exactly like the package counts, and only at IMPORTANCE_FOREGROUND;
    // other processes of the app are ignored.
    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
        // 检查是否在前台运行
        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName.equals(packageName)) {
            return true;
        }
    }
    return false;
}

    // 停止后台循环播放的音乐
    private void stopPlayMusic() {
        // The work runs on an IO thread. Only a player that is currently playing is torn down, and
        // the field is then nulled so the focus listener creates a new one.
        Observable.just(1).subscribeOn(Schedulers.io())
                .subscribe(integer -> {
                    synchronized (playerLock) {
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            Log.e(TAG, "关闭后台播放音乐");
                            try {
                                mMediaPlayer.stop();
                                mMediaPlayer.reset();
                                mMediaPlayer.release();
                                mMediaPlayer = null;
                            } catch (Exception e) {
                                Log.e(TAG, "停止音乐播放器异常: " + e.getMessage());
                            }
                        }
                    }
                },e-> LogUtils.e("TtsForegroundService",e.getMessage()));
    }

    /**
     * 播放提示音乐
     */
    private void initMusic() {
        // Both subscribeOn and observeOn target IO, so the focus request and listener registration
        // run off the main thread.
        compositeDisposable.add(Observable.just(Integer.valueOf(1))
                .subscribeOn(Schedulers.io())  // 在IO线程执行初始化操作
                .observeOn(Schedulers.io())
                .subscribe(
                ignored -> {
                    try {
                        // 请求音频焦点
                        AudioFocusUtils.requestAudioFocus(TtsForegroundService.this);
                        // Playback is started by this listener, not by initMusic, so nothing plays
                        // until focus is granted.
                        AudioFocusUtils.setOnAudioFocusListener(new AudioFocusUtils.OnAudioFocusListener() {
                            @Override
                            public void onAudioFocusGain() {
                                // 获得焦点后播放音乐
                                synchronized (playerLock) {
                                try {
                                    // The looping player is created once and reused; if it is
                                    // already playing, it is stopped, released and recreated so
                                    // that start() always runs on a fresh player.
                                    if (mMediaPlayer == null) {
                                        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.keep_audio_alive_alert);
                                        mMediaPlayer.setLooping(true);
                                    }
                                    if (mMediaPlayer.isPlaying()) {
                                        mMediaPlayer.stop();
                                        mMediaPlayer.release();
                                        mMediaPlayer = MediaPlayer.create(getApplicationContext(),
                                                R.raw.keep_audio_alive_alert);
                                        mMediaPlayer.setLooping(true);
                                    }
                                    mMediaPlayer.start();

                                } catch (IllegalStateException e) {
                                    Log.i(TAG, String.valueOf(e.getMessage()));
                                }
                                }
                                Log.i(TAG, "启动后台播放音乐");

                            }

                            // On a permanent loss, focus is requested again. The two transient
                            // callbacks below do nothing, so playback is not paused for short
                            // losses.
                            @Override
                            public void onAudioFocusLost() {
                                // 失去焦点时重新请求焦点
                                AudioFocusUtils.requestAudioFocus(TtsForegroundService.this);
                            }

                            @Override
                            public void onAudioFocusLostTransient() {
                            }

                            @Override
                            public void onAudioFocusLostTransientCanDuck() {
                            }
                        });
                    } catch (Exception e) {
                        Log.e(TAG, "初始化音频资源失败: " + e.getMessage());
                    }
                },e-> LogUtils.e("TtsForegroundService","初始化音频失败: " + e.getMessage())
        ));
    }

    /**
 * 初始化工作管理器，使用应用全局的WorkManager配置
 */
private void initWorkManager() {
    // Called on every overlay show; the scheduling itself is delegated to the application.
    CarApplication.getInstance().scheduleLocationUploadWork();
    Log.i(TAG, "使用应用全局的WorkManager配置");
}


    /**
     * 渲染依赖系统悬浮窗显示角标。
     */
    private void renderGoodsCount(int count) {
        // While no overlay shows, badge updates are dropped; the count stays in MMKV, and
        // createFloatWindow applies it again on the next show.
        if (floatWindow == null || !floatWindow.isShowing()) {
            return;
        }
        TextView textView = floatWindow.findViewById(R.id.tv_float_window_count);
        if (textView == null) {
            return;
        }
        if (count > 0) {
            textView.setVisibility(ViewGroup.VISIBLE);
            // Two-digit counts get less side padding: 12 uses 2 dp on each side, and 3 uses 5 dp.
            int dpToPx = dpToPx(count > 9 ? 2 : 5);
            textView.setPadding(dpToPx, 0, dpToPx, 0);
            textView.setText(String.valueOf(count));
        } else {
            textView.setVisibility(ViewGroup.GONE);
        }
    }

    /**
     * 把dp转换为px
     *
     * @param dpValue 待转换的dp数值
     * @return 转换成的px数值
     */
    public static int dpToPx(int dpValue) {
        // Uses the system display density rather than the service's resources, and truncates: at
        // density 3.0, 5 dp gives 15 px; at 1.5, 5 dp gives 7.5, stored as 7.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density);
    }


    /**
     * Runs on the main thread, which the overlay show and cancel calls need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloatWindowEvent(EventFloatWindow event) {
        // 根据事件类型显示或隐藏悬浮窗
        if (event.getShow()) {
            showFloatWindow(event.getTaskId());
        }else {
            hideFloatWindow();
        }
        // Removing the sticky copy stops a later subscriber from replaying this show or hide.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloatWindowGoodsCountEvent(EventNewGoodsMessage event) {
        // Before app init the event is ignored and the stored count is not touched.
        if (CarApplication.hasInit) {
            boolean numEffective = event.getMessageNum() > 0;
            if (numEffective) {
                // Each event with a positive num adds exactly one, whatever its value: num 5 takes
                // a stored 2 to 3.
                int count = MMKV.defaultMMKV().getInt("new_goods_num", 0) + 1;
                MMKV.defaultMMKV().putInt("new_goods_num", count);
                // 悬浮窗没显示、非前台、且悬浮窗开关已开启 → 展示悬浮窗
                if ((floatWindow == null || !floatWindow.isShowing())
                        && !isAppForeground(getApplicationContext())
                        && MMKV.defaultMMKV().getBoolean("open_float_window", false)) {
                    // Reached only when no overlay shows, the app is in the background and the
                    // "open_float_window" switch is on (it defaults to off). Leftover windows are
                    // cleared first, then the overlay is created with task id 0, skipping the
                    // retry and music steps of showFloatWindow.
                    try { EasyWindow.cancelAll(); } catch (Exception e) {
                        LogUtils.e("TtsForegroundService", "cancelAll: " + e.getMessage());
                    }
                    createFloatWindow(0);
                }
                renderGoodsCount(count);
            } else {
                // A num of zero or less resets both the stored count and the tracker and hides the
                // badge.
                MMKV.defaultMMKV().putInt("new_goods_num", 0);
                NewGoodsTracker.reset();
                renderGoodsCount(0);
            }
            LogUtils.e("TtsForegroundService", "浮窗计数 num=" + event.getMessageNum()
                    + " count=" + MMKV.defaultMMKV().getInt("new_goods_num", 0)
                    + " floatWindow=" + (floatWindow != null)
                    + " isShowing=" + (floatWindow != null && floatWindow.isShowing()));
        } else {
            LogUtils.e("TtsForegroundService", "浮窗计数被跳过: hasInit=false num=" + event.getMessageNum());
        }
        // Removed for the same reason as in showFloatWindowEvent, so the count is not applied
        // twice on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

}
