/*
 * Holds the state of one interstitial load: request config, caller callback, chosen response,
 * downloaded bitmaps, built InterstitialAdData and express view. The listeners and the two render
 * tasks read and write this state through the static accessors. Native responses go through
 * showNativeAd, which downloads images on a new thread. Express responses go through
 * showExpressAd, which renders on the main thread. Both paths end by building InterstitialAdData
 * and calling the callback's onAdReady.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.InterstitialAdData;

public abstract class NativeInterstialAd {
    /**
     * Every failure path of loading or rendering clears this flag; nothing in this code sets it to
     * true.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Stays null when the context is not an Activity; RenderTask then skips the Toutiao dislike
     * dialog and passes null when fetching the express view.
     */
    private Activity mActivity;
    private Handler mHandler;
    NativeInterstialAdCallback callback;
    private AdRequestConfig requestConfig;
    private NativeAdsResponse adsResponse;
    private boolean isRendered = false;
    private NativeAdsResponse.NativeActionListener actionListener;
    private Bitmap imageBitmap;
    private Bitmap logoBitmap;
    private InterstitialAdData interstitialData;
    private View expressAdView;

    public NativeInterstialAd(Context context,AdRequestConfig adRequestConfig,NativeInterstialAdCallback adCallback) {
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        // Bound to the main looper, so posted render and ready work runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        callback = adCallback;
        requestConfig = adRequestConfig;
        actionListener = new NativeInterstialActionListener(this);
    }

    // 供监听器和任务访问的静态方法
    public static AtomicBoolean getLoadingFlag(NativeInterstialAd ad) {
        return ad.isLoading;
    }

    public static NativeAdsResponse getAdResponse(NativeInterstialAd ad) {
        return ad.adsResponse;
    }

    /**
     * Each setter returns the value it stores.
     */
    public static boolean setRendered(NativeInterstialAd ad, boolean rendered) {
        ad.isRendered = rendered;
        return rendered;
    }

    public static Bitmap setLogoBitmap(NativeInterstialAd ad, Bitmap bitmap) {
        ad.logoBitmap = bitmap;
        return bitmap;
    }

    public static NativeAdsResponse setAdResponse(NativeInterstialAd ad, NativeAdsResponse response) {
        ad.adsResponse = response;
        return response;
    }

    public static Bitmap setImageBitmap(NativeInterstialAd ad, Bitmap bitmap) {
        ad.imageBitmap = bitmap;
        return bitmap;
    }

    public static View setExpressAdView(NativeInterstialAd ad, View view) {
        ad.expressAdView = view;
        return view;
    }

    public static InterstitialAdData setInterstitialData(NativeInterstialAd ad, InterstitialAdData data) {
        ad.interstitialData = data;
        return data;
    }

    public static Bitmap getImageBitmap(NativeInterstialAd ad) {
        return ad.imageBitmap;
    }

    public static Bitmap getLogoBitmap(NativeInterstialAd ad) {
        return ad.logoBitmap;
    }

    public static Handler getHandler(NativeInterstialAd ad) {
        return ad.mHandler;
    }

    /**
     * Each call starts a new plain thread, because ImageLoadTask makes blocking downloads.
     */
    public static void showNativeAd(NativeInterstialAd ad) {
        new Thread(new ImageLoadTask(ad)).start();
    }

    public static void showExpressAd(NativeInterstialAd ad) {
        ad.mHandler.post(new RenderTask(ad));
    }

    public static NativeAdsResponse.NativeActionListener getActionListener(NativeInterstialAd ad) {
        return ad.actionListener;
    }

    public static Activity getActivity(NativeInterstialAd ad) {
        return ad.mActivity;
    }

    public static View getExpressView(NativeInterstialAd ad) {
        return ad.expressAdView;
    }

    /**
     * Closing only forwards onAdDismissed and resets none of the stored state.
     */
    public static void closeAd(NativeInterstialAd ad) {
        ad.callback.onAdDismissed();
    }

    public static AdRequestConfig getRequestConfig(NativeInterstialAd ad) {
        return ad.requestConfig;
    }
}
