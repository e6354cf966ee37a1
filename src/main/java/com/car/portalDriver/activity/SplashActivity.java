/*
 * Runs the launch screen: it first asks the user to accept an agreement dialog, then initialises
 * the app SDKs and routes to the next screen. After acceptance, a task that already contains
 * MainActivity either shows a splash ad, when the remote flag enables it, or jumps straight to
 * MainActivity; otherwise LoginActivity is started. The ad flow has three routes to MainActivity:
 * ad callbacks, a delayed fallback Runnable on mHandler, and a minimum-display delay on failure.
 * All of them go through goToMainActivity, whose hasJumped flag keeps MainActivity from starting
 * twice. Listeners and the handler hold the activity weakly and ignore calls once it is finishing
 * or destroyed.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivitySplashBinding;
import com.car.portalDriver.dialog.AgreeDialog;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.util.DisplayUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class SplashActivity extends RetriveBaseactivity {

  private static final String TAG = "SplashActivity";
  /**
   * Set once in onCreate; toLoginActivity uses it to choose between the ad/main path and the login
   * path.
   */
  private boolean hasMainActivity = false;
  private AgreeDialog dialog;
  private SplashAdListener splashAdLister;
  private ActivitySplashBinding binding;
  /**
   * Holds the SDK initialisation subscription; onDestroy clears it and nulls the field.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private AdView splash;

  // 记录开屏广告开始请求的时间戳
  private long mSplashStartTimeStamp = 0;

  /**
   * Created lazily on the main looper by showNormalSplash or delayJumpToMainActivity; onDestroy
   * removes its pending Runnables so no jump fires after destruction.
   */
  private Handler mHandler;
  private boolean canJumpImmediately = true;
  /**
   * Set true in onResume; onAdDismissed reads it to decide whether to jump now or leave the jump
   * to onResume.
   */
  private boolean isActivityVisible = false;
  private boolean dismissedWhileHidden = false;
  /**
   * Read by every jump path; once it is true, goToMainActivity and the fallback Runnable do
   * nothing.
   */
  private boolean hasJumped = false;
  private boolean isShowDownloadConfirmDialog = true;// 是否“显示该广告为可下载类型时，在下载前显示二次确认弹窗”
  private boolean isWholeScreenClickable = true;// 是否“点击拉起落地页/下载”反馈覆盖全屏
  /**
   * Assigned from the IS_FINISH intent extra only inside showNormalSplash, where it also chooses
   * the ad request timeout.
   */
  private boolean IS_FINISH = false;
  private static final long MIN_SPLASH_SHOWING_MILLIS = 500L;//最小展示时间
  /**
   * Kept as a field so onAdReady can cancel exactly this Runnable once an ad arrives.
   */
  private Runnable fallbackJumpRunnable;//开屏超时兜底跳转任务

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Applied before super.onCreate so the window already has the flags when content is attached,
    // and applied again after setContentView.
    setFullScreen();
    super.onCreate(savedInstanceState);
    // A non-root instance launched with the launcher MAIN intent means the app's task already
    // exists, so finishing returns the user to it instead of starting a second splash flow.
    // Returning before binding leaves binding null, which onDestroy tolerates.
    if (!isTaskRoot()) {
      Intent intent = getIntent();
      String action = intent.getAction();
      if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
        finish();
        //解决重复启动问题
        return;
      }
    }
    binding = ActivitySplashBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
    setFullScreen();
    binding.iconTitle.setVisibility(View.GONE);
    binding.txtCopyright.setVisibility(View.GONE);
    // Reapplies the immersive flags whenever the system reports a visibility change, so bars the
    // system shows are hidden again.
    getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> setFullScreen());
    hasMainActivity = NotificationUtil.isExsitMianActivity(getApplicationContext(), MainActivity.class);
    splashAdLister = new SplashAdListener(this);
  }

  @Override
  public void onDestroy() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
    if (splash != null) {
      splash.destroy();
    }
    AdView.removeInformation(CarApplication.getInstance());
    if (compositeDisposable != null) {
      compositeDisposable.clear();
      compositeDisposable = null;
    }
    splashAdLister = null;
    if (splash != null) {
      splash.destroy();
    }
    binding = null;
    if (mHandler != null) {
      // Drops the fallback and delayed-jump Runnables; without this they could still call
      // goToMainActivity after the activity is gone.
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }
    super.onDestroy();
  }




  @Override
  public void onPause() {
    super.onPause();
    canJumpImmediately = true;
  }

  @Override
  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // A relaunch from MainActivity carries IS_FINISH=true and goes straight to the ad; on first
    // creation the agreement dialog is shown.
    if (getIntent().getBooleanExtra("IS_FINISH", false)) {
      showAd();
    } else {
      showRight();
    }
  }


  /** 展示开屏广告 */
  private void showNormalSplash() {
    IS_FINISH = getIntent().getBooleanExtra("IS_FINISH", false);

    int screenWidthInDP = getResources().getDisplayMetrics().widthPixels;
    int screenHeightInDP = getResources().getDisplayMetrics().heightPixels;


    int[] screenSizeInDP = DisplayUtil.getScreenSizeInDP(CarApplication.getInstance());

    String splashSlotID = "YOUR_SPLASH_SLOT_ID";
    // 请求超时时长
    long timeOutMillis;

      Log.e(TAG, "showNormalSplash: " + System.currentTimeMillis());

    mSplashStartTimeStamp = SystemClock.elapsedRealtime();
    // With the IS_FINISH extra true, the request times out after 5000 ms and the fallback fires at
    // 7000 ms; otherwise the figures are 50000 ms and 52000 ms.
    if (IS_FINISH){
        timeOutMillis = 5000;
    }else {
        timeOutMillis = 50000;
    }
    // 20151019 为开屏广告类型
    AdRequestConfig config = new AdRequestConfig.Builder().AdType(20151019).slotId(splashSlotID)
        .isWholeScreenClickable(isWholeScreenClickable)
        .requestTimeOutMillis(timeOutMillis).widthDp(screenSizeInDP[0]).heightDp(screenSizeInDP[1])
        .splashContainer(binding.splashAdContainer)//开屏广告展示容器
        .showDownloadConfirmDialog(isShowDownloadConfirmDialog)//是否展示开屏下载二次确认弹窗
        .build();
    splash = new AdView(new WeakReference<>(this).get(), config);
    splash.setListener(splashAdLister);
    if (mHandler == null) {
      mHandler = new SplashHandler( this);
    }
    // 创建一个新的 Runnable，用于在超时后强制跳转到主页面
    fallbackJumpRunnable = () -> {
      if (!isFinishing() && !isDestroyed() && !hasJumped) {
        LogUtils.e(TAG, "splash ad no callback in " + timeOutMillis + "ms, force jump to main");
        goToMainActivity();
      }
    };
    // 超时后再多等 2 秒，仍无回调则强制跳转
    mHandler.postDelayed(fallbackJumpRunnable, timeOutMillis + 2000);
  }

  private void showRight() {
    dialog = new AgreeDialog(this);
    dialog.setAgreeListener(new SplashAgreeListener(this));
    dialog.show();
  }

  private void toLoginActivity() {
    Intent intent = null;
    // When hasMainActivity is true, MainActivity is already in the task, so no login is needed.
    if (hasMainActivity) {
      if (FunctionEnabledResp.isOpenKaiPingGuangGao()) {
        showNormalSplash();
      } else {
        goToMainActivity();
      }
    } else {
      // Finishing here removes the splash from the back stack; the ad path finishes through
      // goToMainActivity instead.
      intent = new Intent(this, LoginActivity.class);
      startActivity(intent);
      finish();
    }
  }

  /**
   * Opens AboutActivity on top; the splash stays alive underneath.
   */
  public void onPromise(View view) {
    Intent intent;
    intent = new Intent(this, AboutActivity.class);
    startActivity(intent);
  }

  /** 设置手机版全面屏 */
  private void setFullScreen() {
    Window window = getWindow();
    // The flags are ORed into one mask; IMMERSIVE_STICKY lets the user swipe the bars in
    // temporarily without clearing the hidden state.
    int visibility = 0;
    visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
    visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
    visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    window.getDecorView().setSystemUiVisibility(visibility);
  }

  @Override
  public void onResume() {
    super.onResume();
    isActivityVisible = true;
    setFullScreen();
    // Completes a jump that onAdDismissed deferred because the activity had not yet been resumed.
    if (dismissedWhileHidden && !hasJumped) {
      goToMainActivity();
    }
  }

  /** 跳转到主页面，只跳转一次 */
  private void goToMainActivity() {
    if (hasJumped) {
      return;
    }
    hasJumped = true;
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    // Finishing removes the splash so Back from MainActivity does not return here.
    finish();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      setFullScreen();
    }
  }

  /** 进入开屏广告或后续页面 */
  private void showAd() {
    toLoginActivity();
  }

  /**
   * Static with a weak reference, so an ad SDK holding this listener does not keep a destroyed
   * activity alive; every callback returns early once the activity is gone or finishing.
   */
  public static class SplashAdListener implements AdViewListener {
    private final WeakReference<SplashActivity> activityRef;

    public SplashAdListener(SplashActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onAdReady(int thirdSdkCode) {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      if (activity.mHandler != null && activity.fallbackJumpRunnable != null) {
        // Cancelling the fallback before showing the ad prevents a forced jump while the ad is on
        // screen; the ad's own dismiss callback then drives navigation.
        activity.mHandler.removeCallbacks(activity.fallbackJumpRunnable);
      }
      activity.splash.resumeSplash();
    }

    @Override
    public void onAdFailed(String message) {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      // A failure still waits out the minimum display time instead of jumping at once.
      activity.delayJumpToMainActivity();
    }

    @Override
    public void onAdShow(com.open.ad.polyunion.bean.AdShowInfo adShowInfo) {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      activity.binding.txtCopyright.setVisibility(View.GONE);
      activity.binding.iconTitle.setVisibility(View.GONE);
      activity.binding.hmcTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClick() {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      // A click only closes the splash; it does not call goToMainActivity.
      activity.finish();
    }

    @Override
    public void onAdDismissed(String message) {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      // If the ad ends before the first onResume, the jump is recorded in dismissedWhileHidden and
      // carried out by onResume.
      if (activity.isActivityVisible) {
        activity.goToMainActivity();
      } else {
        activity.dismissedWhileHidden = true;
      }
    }
  }

  /**
   * Keeps the splash visible for at least MIN_SPLASH_SHOWING_MILLIS after the ad request started:
   * a failure 200 ms in waits 300 ms, while one at 800 ms jumps at once because the negative
   * remainder is clamped to 0.
   */
  private void delayJumpToMainActivity() {
    long elapsedMillis = SystemClock.elapsedRealtime() - mSplashStartTimeStamp;
    long delay = Math.max(MIN_SPLASH_SHOWING_MILLIS - elapsedMillis, 0);
    if (mHandler == null) {
        mHandler = new SplashHandler(this);
    }
    mHandler.postDelayed(this::goToMainActivity, delay);
  }

  /**
   * Receives the agreement dialog's result, holding the activity weakly like SplashAdListener.
   */
  public static class SplashAgreeListener implements AgreeDialog.AgreeListener {
    private final WeakReference<SplashActivity> activityRef;

    public SplashAgreeListener(SplashActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void refuse() {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      if (activity.dialog != null) {
        activity.dialog.dismiss();
      }
      // Refusing closes the launch screen without initialising any SDK.
      activity.finish();
    }

    @Override
    public void accept() {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      ((CarApplication) activity.getApplication()).initBugly();
      // initSDK reports through a callback, so it is wrapped in an Observable: the SDK call is
      // subscribed on the io scheduler and the result is delivered on the main thread. Only
      // onSuccess emits, so if initialisation never succeeds the dialog stays open and nothing
      // navigates. bindUntilEvent(DESTROY) ends the stream when the activity is destroyed.
      activity.compositeDisposable.add(Observable.create(emitter -> ((CarApplication) activity.getApplication()).initSDK(new MyCallBack<Boolean>() {
        @Override
        public void onSuccess(Boolean aBoolean) {
          emitter.onNext("成功");
          emitter.onComplete();
        }
      }))
          .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
          .subscribeOn(Schedulers.io())
          .doOnError(e -> LogUtils.e(e.getMessage()))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(o -> {
            if (activity.dialog != null) {
              activity.dialog.dismiss();
            }
            // Disposing the container also disposes this subscription, and a disposed
            // CompositeDisposable disposes anything added later, so accept cannot queue a second
            // initialisation.
            activity.compositeDisposable.dispose();
            activity.showAd();
          }, e -> LogUtils.e(e.getMessage())));
    }
  }

  /**
   * Bound to the main looper so posted Runnables run on the UI thread; this class only posts
   * Runnables to it, and handleMessage does nothing past its guard.
   */
  public static class SplashHandler extends Handler {
    private final WeakReference<SplashActivity> activityRef;

    public SplashHandler(SplashActivity activity) {
      super(Looper.getMainLooper());
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      SplashActivity activity = activityRef.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
    }
  }
}
