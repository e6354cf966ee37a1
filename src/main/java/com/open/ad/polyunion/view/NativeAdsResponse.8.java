/*
 * Holds one native or feed ad result that may come from any of several ad SDKs, keeping one field
 * per SDK type and sending lifecycle calls (render, resume, destroy, download pause and resume) to
 * whichever of them is non-null. SDK callbacks are turned into calls on a single
 * NativeActionListener and into show, click and close reports through AdReporter2, keyed by
 * mChannel. render() picks the first filled SDK field in a fixed order, and its callbacks set
 * isExpressRenderEnd. hasAdShown limits the TT show report to one per instance. onDestroy releases
 * each SDK object and destroys the GDT express view 200 ms later on a main-looper Handler, which
 * is created lazily and shared by every delayed post in the class.
 */
package com.open.ad.polyunion.view;

import download.AppDownloadListener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bwt.top.ad.bean.NativeAdInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.jd.ad.sdk.feed.JADFeed;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.AdJsonConverter;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.util.visib.VisibilityTracker;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qy.sdk.ads.nativ.QYNativeExpressData;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import logging.Logger2;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NativeAdsResponse implements Serializable {
    /**
     * Created on first need by onDestroy, the render fallback or the dialog dismiss listener, so
     * it can be null until one of those runs. All delayed posts share it, so clearing its queue
     * cancels every one of them.
     */
    public Handler mHandler;

    /**
     * pauseAppDownload and resumeAppDownload act only when this is GDT, so with this default they
     * do nothing.
     */
    private AdSource mAdSource = AdSource.CLOOOUD;

    private NativeActionListener mNativeActionListener;

    /**
     * Read without a null check when a download confirm listener is installed for a held GDT
     * object, so it must be set before that call.
     */
    private AdRequestConfig requestConfig;

    /**
     * Every AdReporter2 report passes this item; onCloseBtnClicked skips its report when it is
     * null.
     */
    private AdPlan.AdItem mChannel;
    /**
     * When set and needsClickReport() is true, TT click callbacks also report the click through
     * it.
     */
    private CloooudAdHelper cAds;

    // 标志位，只要有一个SDK回调广告展示就要立刻上报
    private boolean hasAdShown = false;

    /**
     * render checks mTTExpressResponse, ttDrawFeedAd, mGdtResponse, zjNativeExpressAd and
     * nativeAdInfo in that order, so if more than one were set only the first would render.
     */
    private QYNativeExpressData qyNativeExpressData;

    private NativeUnifiedADData mGdtSelfRenderAdData;
    private NativeExpressADView mGdtResponse;
    private TTDrawFeedAd ttDrawFeedAd;

    private TTNativeExpressAd mTTExpressResponse;
    private ExpressResponse mBaiduExpressResponse;
    private ITanxFeedAd iTanxFeedAd;
    private ITanxFeedExpressAd expressADView;

    private ZJNativeExpressAd zjNativeExpressAd;
    private NativeAdInfo nativeAdInfo;
    /**
     * Cleared by onDestroy. The TT express branch and the fallback in render need it non-null, and
     * the ZJ branch needs it to be an Activity.
     */
    private Context mContext;
    private JADFeed mJADFeed;

    private com.anythink.nativead.api.NativeAd mNativeAd;


    /**
     * Reports the show only while a GDT express view is held, and does not consult hasAdShown, so
     * every exposure callback reports again.
     */
    public void onADExposure(NativeExpressADView view) {
        Logger2.i("GDT NativeExpressAD onADExposure");
        if (mGdtResponse != null) {
            AdReporter2.getInstance().reportShow(mChannel);
            adShow(mChannel, getNativeActionListener());
        }
    }

    /**
     * A close is reported only for ads that are not express ads and only when a channel is set.
     */
    public void onCloseBtnClicked() {
        if (mChannel != null && !isExpressAd()) {
            AdReporter2.getInstance().reportClose(mChannel);
        }
    }

    /**
     * Objects with a release method are destroyed at once; Baidu and Tanx objects are only dropped
     * by nulling the fields.
     */
    public void onDestroy() {
        if (mGdtSelfRenderAdData != null) {
            mGdtSelfRenderAdData.destroy();
        }
        if (mTTExpressResponse != null) {
            mTTExpressResponse.destroy();
        }
        if (mBaiduExpressResponse != null) {
            mBaiduExpressResponse = null;
        }
        if (mNativeAd != null) {
            mNativeAd.destory();//释放广告
        }
        if (iTanxFeedAd != null) {
            iTanxFeedAd = null;
        }
        if (qyNativeExpressData != null) {
            qyNativeExpressData.destroy();
        }

        if (expressADView != null) {
            expressADView = null;
        }
        if (mJADFeed != null) {
            mJADFeed.destroy();
        }

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // The GDT express view is destroyed 200 ms later rather than at once. The runnable then
        // removes every callback and message still queued on the shared handler, which also drops
        // a pending render fallback or dialog dismiss notice.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGdtResponse != null) {
                    mGdtResponse.destroy();
                }
                mHandler.removeCallbacksAndMessages(null);
            }
        }, 200);
        // Nulled right away, so a render fallback still waiting in the queue finds no context and
        // reports no success.
        mContext = null;
    }

    /**
     * Acts only when a GDT express view is held; it marks rendering finished before passing the
     * failure to the listener.
     */
    public void onRenderFail(NativeExpressADView view) {
        Logger2.i("GDT NativeExpressAD onRenderFail");
        if (mGdtResponse != null) {
            setExpressRenderEnd(true);
            getNativeActionListener().onExpressRenderFail("GDT NativeExpressAd onRenderFail");
        }
    }

    /**
     * The GDT callback gives no size here, so width and height are sent as -1.
     */
    public void onRenderSuccess(NativeExpressADView view) {
        Logger2.e("mGDTExpressResponse onRenderSuccess");
        if (mGdtResponse != null) {
            setExpressRenderEnd(true);
            getNativeActionListener().onExpressRenderSuccess(view, -1, -1);
        }
    }

    /**
     * Only the GDT self-render data is resumed; other sources need no call here.
     */
    public void onResume() {
        if (mGdtSelfRenderAdData != null) {
            mGdtSelfRenderAdData.resume();
        }
    }

    public void pauseAppDownload() {
        if (mAdSource == AdSource.GDT) {
            if (mGdtSelfRenderAdData != null) {
                mGdtSelfRenderAdData.pauseAppDownload();
            }
        }
    }

    /**
     * 为view渲染广告
     */
    public void render() {
        // The TT express ad is rendered first and its listener is attached afterwards. Each
        // callback turns into a report plus a listener call.
        if (mTTExpressResponse != null && mContext != null) {
            mTTExpressResponse.render();
            mTTExpressResponse.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Logger2.i("mTTExpressResponse onAdClicked");
                    AdReporter2.getInstance().reportClick(mChannel);
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.needsClickReport()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.reportClick();
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    Logger2.i("mTTExpressResponse onAdShow");
                    // hasAdShown is shared by both TT branches, so only the first onAdShow reports
                    // a show and calls adShow; later ones are ignored.
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportShow(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.i("mTTExpressResponse onRenderFail: " + code + msg);
                    // Same effect as setExpressRenderEnd(true); both the failure and the success
                    // path mark rendering as finished.
                    isExpressRenderEnd = true;
                    getNativeActionListener().onExpressRenderFail("code: " + code + " msg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.i("mTTExpressResponse onRenderSuccess--w: " + width + " h: " + height);
                    // The size passed on is the one the TT SDK reports, unlike the GDT and
                    // fallback paths, which send -1.
                    isExpressRenderEnd = true;
                    getNativeActionListener().onExpressRenderSuccess(view, width, height);
                }
            });
        } else if (ttDrawFeedAd != null) {
            // The draw feed ad uses the same click, show and render reporting as the express
            // branch, through MediationExpressRenderListener; the extra boolean in onRenderSuccess
            // is not used.
            ttDrawFeedAd.render();
            ttDrawFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                @Override
                public void onAdClick() {
                    Logger2.i("mTTExpressResponse onAdClicked");
                    AdReporter2.getInstance().reportClick(mChannel);
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.needsClickReport()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.reportClick();
                    }
                }

                @Override
                public void onAdShow() {
                    Logger2.i("mTTExpressResponse onAdShow");
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportShow(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.i("mTTExpressResponse onRenderFail: " + code + msg);
                    isExpressRenderEnd = true;
                    getNativeActionListener().onExpressRenderFail("code: " + code + " msg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height, boolean b) {
                    Logger2.i("mTTExpressResponse onRenderSuccess--w: " + width + " h: " + height);
                    isExpressRenderEnd = true;
                    getNativeActionListener().onExpressRenderSuccess(view, width, height);
                }
            });
        } else if (mGdtResponse != null) {
            // 2: video ad pattern
            if (mGdtResponse.getBoundData().getAdPatternType() == 2) {
                // For GDT video ads (pattern type 2), a media listener is attached before
                // render().
                mGdtResponse.setMediaListener(new NativeExpressMediaListener() {

                    @Override
                    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                    }

                    @Override
                    public void onVideoStart(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPause(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                    }

                    @Override
                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoInit(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoCached(NativeExpressADView nativeExpressADView) {

                    }
                });
            }
            mGdtResponse.render();
        } else if (zjNativeExpressAd != null) {
            // ZJ render needs an Activity; with any other Context this branch renders nothing and
            // sends no callback.
            if (mContext instanceof Activity) {
                zjNativeExpressAd.render((Activity) mContext);
            }
        } else if (nativeAdInfo != null) {
            nativeAdInfo.render(null);
        } else {
            // When no SDK object is held, success is reported after 200 ms with a new empty View
            // and size -1 by -1, but only if mContext has not been cleared in the meantime.
            if (mHandler == null) {
                mHandler = new Handler(Looper.getMainLooper());
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExpressRenderEnd = true;
                    if (mContext != null) {
                        getNativeActionListener().onExpressRenderSuccess(new View(mContext), -1, -1);
                    }
                }
            }, 200);
        }
        // Runs after every branch, when the branch has only started rendering; the render
        // callbacks above are what set isExpressRenderEnd.
        callBackRenderTimeoutIfNeeded();
    }

    public void resumeAppDownload() {
        // Mirrors pauseAppDownload: it acts only for GDT with self-render data.
        if (mAdSource == AdSource.GDT) {
            if (mGdtSelfRenderAdData != null) {
                mGdtSelfRenderAdData.resumeAppDownload();
            }
        }
    }

    public void setAdImpression(boolean adImpression) {
        this.AdImpression = adImpression;
    }

    public void setAppDownloadListener(AppDownloadListener appDownloadListener) {

    }

    private boolean AdImpression = false;

    public void setExpressRenderEnd(boolean expressRenderEnd) {
        isExpressRenderEnd = expressRenderEnd;
    }

    /**
     * Public, and set to true by every render success and failure path. Only setExpressRenderEnd
     * can set it back to false.
     */
    public boolean isExpressRenderEnd = false;

    public void setGDTDownloadConfirmDialogDismissListener(int sourceType) {
        // One listener serves both GDT forms: it shows a confirm dialog built from the SDK's
        // string and callback.
        DownloadConfirmListener listener = new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
                // If the activity is null or finishing, no dialog is shown.
                if (activity != null && !activity.isFinishing()) {
                    DownloadApkConfirmDialogWebView dialogWebView = new DownloadApkConfirmDialogWebView(activity, s,
                            downloadConfirmCallBack);
                    dialogWebView.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            if (mHandler == null) {
                                mHandler = new Handler(Looper.getMainLooper());
                            }
                            // The dismissal reaches the listener 200 ms later through the shared
                            // handler, so onDestroy's queue clearing can drop it.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getNativeActionListener().onDownloadConfirmDialogDismissed();
                                }
                            }, 200);

                        }
                    });
                    dialogWebView.show();
                }
            }
        };
        // sourceType 0 targets the express view and 1 the self-render data; any other value
        // installs nothing. In both cases it installs only when the config enables download
        // confirm.
        if (sourceType == 0) {
            if (mGdtResponse != null) {
                if (requestConfig.isDownloadConfirmEnabled()) {
                    mGdtResponse.setDownloadConfirmListener(listener);
                }
            }
        } else if (sourceType == 1) {
            if (mGdtSelfRenderAdData != null) {
                if (requestConfig.isDownloadConfirmEnabled()) {
                    mGdtSelfRenderAdData.setDownloadConfirmListener(listener);
                }
            }
        }

    }

    public void setNativeActionListener(NativeActionListener listener) {
        this.mNativeActionListener = listener;
    }

    /**
     * A null activity returns early. Otherwise the activity is bound to the Baidu response and the
     * TT dislike callback, whichever is held.
     */
    public void setTTDefaultDislikeDialog(Activity activity) {
        if (activity == null)
            return;
        if (mBaiduExpressResponse != null) {
            mBaiduExpressResponse.bindInteractionActivity(activity);
        }
        if (mTTExpressResponse != null) {
            mTTExpressResponse.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // The TT ad is converted to JSON and passed along with the chosen dislike
                    // value.
                    notifyNativeTTExpressAdClosed(AdJsonConverter.toJson(mTTExpressResponse), value);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                    getNativeActionListener().onDislikeDialogShow();
                }
            });
        }
    }

    public void setcAds(CloooudAdHelper cAds) {
        this.cAds = cAds;
    }

    private VisibilityTracker visibilityTracker;
    /**
     * Set to true once the tracked view has been seen while mChannel is set; setVisibility returns
     * early after that.
     */
    private AtomicBoolean isVisibility;

    /**
     * Tracks the view through an application-context VisibilityTracker. The first time it is
     * reported visible, tracking stops and destroy() is called. Any Throwable is printed and
     * swallowed.
     */
    public void setVisibility(Context context, final View view) {
        try {
            if (isVisibility.get()) {
                return;
            }

            visibilityTracker = new VisibilityTracker(context.getApplicationContext());
            visibilityTracker.addView(view, 0, null);
            visibilityTracker.setVisibilityTrackerListener(new VisibilityTracker.VisibilityTrackerListener() {
                @Override
                public void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews) {
                    if (visibleViews != null) {
                        try {
                            for (int j = 0; j < visibleViews.size(); j++) {
                                // Compared by identity, so only the same View instance that was
                                // passed in counts as visible.
                                if (visibleViews.get(j) == view && visibilityTracker != null) {  //可见的view中是否包含当前容器view
                                    visibilityTracker.removeView(view);
                                    if (mChannel != null) {
                                        isVisibility.set(true);
                                    }
                                    destroy();//释放功能
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }
            });
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Single sink for this class's events: show and click from the TT paths, render success and
     * failure from render and the GDT callbacks, the dislike dialog show, and the dismissal of the
     * download confirm dialog.
     */
    public interface NativeActionListener {

        void onAdShow(adinfo.AdShowInfo adShowInfo);

        void onAdClick();

        void onError(String msg);

        void onAdClose(String value);

        void onDislikeDialogShow();

        void onDownloadConfirmDialogDismissed();

        /**
         * Width and height are -1 when the source gives no size, as on the GDT and fallback paths.
         */
        void onExpressRenderSuccess(View view, float width, float height);

        void onExpressRenderFail(String msg);

        void onExpressRenderTimeout();

    }
}
