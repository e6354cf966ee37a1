/*
 * Runs an interstitial popup with a countdown that closes it automatically. countdownTask reposts
 * itself on the main-thread handler every second until the count passes zero, and then calls
 * closeAd. Dismissal routes through the dismiss listener classes to onPopupDismissed, which removes
 * this popup's pending countdown and drops the view references.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.NativeInterstialAd;

import java.lang.reflect.Method;

import ad.core.InterstitialAdData;
import ad.core.Logger2;

public class InterstitialPopup {
    /**
     * Static and shared by every instance. Each constructor replaces it, so all instances post to
     * the handler created last.
     */
    public static Handler mainHandler;
    public Bitmap contentBitmap;
    public Bitmap closeBitmap;
    public Context context;
    public int state;
    public PopupWindow popupWindow;
    public TextView countdownText;
    public int countdown;
    public InterstitialAdData adView;
    public InterstitialPopup parent;
    public ViewGroup container;
    public NativeInterstialAd interstitialAd;

    public InterstitialPopup() {
        InterstitialPopup.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Starting from countdown 3, the runs show 3, 2, 1 and 0, and the fourth run drops the count
     * to -1 and closes. The close therefore comes about three seconds after the first run.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownText != null) {
                countdownText.setText(countdown + "秒后自动关闭");
            }
            countdown--;
            if (countdown > -1) {
                // Removing before reposting keeps at most one pending copy, even if the task was
                // also started from elsewhere.
                mainHandler.removeCallbacks(this);
                mainHandler.postDelayed(this, 1000);
            } else {
                closeAd(context, false);
            }
        }
    };

    /**
     * b is true for a user tap, which reports the close. The timer passes false, so an automatic
     * close is not reported.
     */
    public final void closeAd(Context context, boolean b) {
        Logger2.info("onCloseBtnClick invoke: " + b);
        try {
            if (b && adView != null) {
                AdReporter2.getInstance().reportClose(adView.getAdController().getCurrentChannel());
            }
            if (popupWindow != null && popupWindow.isShowing()) {
                // dismiss triggers the popup's OnDismissListener, which is where onPopupDismissed
                // does the cleanup.
                popupWindow.dismiss();
            }
            this.context = null;
        } catch (Exception ignored) {
        }
    }

    public final void onPopupDismissed(Activity context) {
        Logger2.info("onPopupWindowDismiss invoke");
        try {
            Util.closeBokeh(context);
            if (mainHandler != null) {
                // Only this popup's countdown is removed, so work posted by other popups on the
                // shared handler keeps running.
                mainHandler.removeCallbacks(countdownTask);
            }
            popupWindow = null;
            countdownText = null;
            adView = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * PopupWindow.setTouchModal is reached through reflection. A null window returns at once, and
     * any reflection failure is only printed.
     */
    public static void setTouchModal(PopupWindow mWindow, boolean touchModal) {
        if (mWindow == null) {
            return;
        }
        try {
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(mWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
