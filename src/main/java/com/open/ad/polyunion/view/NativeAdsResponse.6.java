/*
 * Wraps one native ad returned by any of several ad SDKs (TTFeedAd, TTNativeExpressAd, the
 * com.anythink NativeAd, ITanxFeedExpressAd or ITanxFeedAd, WindNativeAdData, ZJNativeAd or
 * ZJNativeExpressAd) and wires it into the host's views and callbacks. Each private bind method
 * attaches SDK listeners that report show, click and close through AdReporter2 under mChannel,
 * then forward the event to getNativeActionListener(). The SDK listeners share three fields:
 * hasAdShown limits the exposure report to one per instance, isExpressRenderEnd tells the delayed
 * timeout check that a template render already finished, and mTTDownloadState mirrors TT download
 * progress. The self-render paths use getInnerContainer to find the host's
 * NativeSelfRenderAdInnerContainer and move it into the SDK's own container view before binding.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.open.ad.R;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.util.visib.VisibilityTracker;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdContainer;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdInteractionListener;

import log.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ad.core.AdStates;

public class NativeAdsResponse implements Serializable {


    /**
     * Latest TT download stage, one of the AdStates constants written by the download listeners;
     * it keeps the int default of zero until a listener callback fires.
     */
    private int mTTDownloadState;
    private TTFeedAd mTTResponse;//显示自渲染广告
    private TTNativeExpressAd mTTExpressResponse;///模板
    private com.anythink.nativead.api.NativeAd mNativeAd;//塔酷
    /**
     * Used only on clicks: when non-null and needReportClick() is true, its onClick() runs after
     * the normal click report, on the TT and Tanx paths but not the ZJ ones.
     */
    private CloooudAdHelper cAds;
    /**
     * Plan entry passed to every AdReporter2 call and to adShow, so every event is reported under
     * the channel that supplied this ad.
     */
    private AdPlan.AdItem mChannel;

    /**
     * Rendering mode, -1 until set. bindTaKuAdToView acts only on 0 or 1, while
     * bindZJNativeAdToView takes the express path for 0 and the self-render path for any other
     * value.
     */
    private int style = -1;

    /**
     * Read only when the ZJ self-render ad is bound; if it is null, the ad-choice view is never
     * put in the non-clickable list.
     */
    private AdRequestConfig requestConfig;

    /**
     * Set to true by both TT template render callbacks; the delayed runnable from
     * callBackRenderTimeoutIfNeeded reads it to decide whether a timeout is still worth reporting.
     */
    public boolean isExpressRenderEnd;

    /**
     * When this is set, bindTanxAdToView takes the template path and never looks at iTanxFeedAd.
     */
    private ITanxFeedExpressAd expressADView;

    /**
     * The TT template interaction listener is bound only when this is non-null.
     */
    private Context mContext;
    /**
     * One guard shared by every SDK's show callback, so the exposure report and adShow run at most
     * once per instance, even when several callbacks fire or one fires repeatedly.
     */
    private boolean hasAdShown = false;

    /**
     * Created lazily on the main looper by callBackRenderTimeoutIfNeeded when it is still null.
     */
    public Handler mHandler;

    /**
     * 记录模板渲染存活时间
     */
    private static long expressRenderTimeout = 5 * 1000;


    /**
     * The ZJ self-render ad, used when style is not 0; zjNativeExpressAd below is used when style
     * is 0.
     */
    private ZJNativeAd zjNativeAd;
    private ZJNativeExpressAd zjNativeExpressAd;
    /**
     * Holds the view from the ZJ express render-success callback and stays null until that
     * callback runs.
     */
    private View zjView;

    private WindNativeAdData windNativeAdData;
    private ITanxFeedAd iTanxFeedAd;
    /**
     * destroy() releases and clears this tracker; a second destroy() then does nothing.
     */
    private VisibilityTracker visibilityTracker;


    /**
     * Binds only when the TT template ad's interaction type is download. Each callback just
     * overwrites mTTDownloadState with its matching AdStates value, so the field always holds the
     * latest stage, such as active, then paused, then active again after a resume. onIdle leaves
     * the state unchanged. Skipping the write when the value is already equal gives the same
     * result as assigning every time.
     */
    private void bindTTNativeExpressAdDownloadListener() {
        if (mTTExpressResponse != null && mTTExpressResponse.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            mTTExpressResponse.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    if (mTTDownloadState != AdStates.DOWNLOAD_ACTIVE) {
                        mTTDownloadState = AdStates.DOWNLOAD_ACTIVE;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    if (mTTDownloadState != AdStates.DOWNLOAD_PAUSED) {
                        mTTDownloadState = AdStates.DOWNLOAD_PAUSED;
                    }
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    if (mTTDownloadState != AdStates.DOWNLOAD_FAILED) {
                        mTTDownloadState = AdStates.DOWNLOAD_FAILED;
                    }
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    if (mTTDownloadState != AdStates.DOWNLOAD_FINISHED) {
                        mTTDownloadState = AdStates.DOWNLOAD_FINISHED;
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    if (mTTDownloadState != AdStates.INSTALLED) {
                        mTTDownloadState = AdStates.INSTALLED;
                    }
                }
            });
        }
    }

    /**
     * Nothing is bound unless both the template ad and mContext are set. A click is reported and
     * forwarded before the optional cAds click. onAdShow goes through the hasAdShown guard, so a
     * second show event reports nothing.
     */
    private void bindTTNativeExpressAdInteractionListener() {
        if (mTTExpressResponse != null && mContext != null) {
            mTTExpressResponse.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                    /**
                     * 补粉相关: 点击
                     */
                    if (cAds != null && cAds.needReportClick()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.onClick();
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    Logger2.i("mTTExpressResponse onAdShow");
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    Logger2.i("mTTExpressResponse onRenderFail: " + code + msg);
                    // Both render outcomes set the flag before notifying the listener, so the
                    // delayed check in callBackRenderTimeoutIfNeeded stays silent for this ad once
                    // a result has arrived.
                    isExpressRenderEnd = true;
                    getNativeActionListener().onExpressRenderFail("code: " + code + " msg: " + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Logger2.i("mTTExpressResponse onRenderSuccess--w: " + width + " h: " + height);
                    isExpressRenderEnd = true;
                    getNativeActionListener().onExpressRenderSuccess(view, width, height);
                }
            });
        }
    }

    /**
     * Registers a video listener only when the template ad's image mode equals IMAGE_MODE_VIDEO;
     * every callback body is empty, so video events change no state here.
     */
    private void bindTTNativeExpressAdVideoListener() {
        if (mTTExpressResponse != null && mTTExpressResponse.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO
                && mTTExpressResponse.getImageMode() != TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
            mTTExpressResponse.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    //视频资源加载完毕
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    //视频出错回调
                }

                @Override
                public void onVideoAdStartPlay() {
                    //开始播放视频
                }

                @Override
                public void onVideoAdPaused() {
                    //视频暂停
                }

                @Override
                public void onVideoAdContinuePlay() {
                    //视频恢复播放
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    //视频播放进度回调
                }

                @Override
                public void onVideoAdComplete() {
                    //视频播放完成
                }

                @Override
                public void onClickRetry() {
                }
            });
        }
    }

    /**
     * The self-render version of the template download binder, bound only for a download-type
     * TTFeedAd. Each callback first passes this response to the static getAppDownloadListener and
     * then records the stage in mTTDownloadState. onIdle only logs and makes that call.
     */
    private void bindTTSelfRenderAdDownloadListener() {
        if (mTTResponse != null) {
            if (mTTResponse.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                mTTResponse.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        Logger2.i("tt download idle");
                        NativeAdsResponse.getAppDownloadListener(NativeAdsResponse.this);
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        NativeAdsResponse.getAppDownloadListener(NativeAdsResponse.this);

                        if (mTTDownloadState != AdStates.DOWNLOAD_ACTIVE) {
                            mTTDownloadState = AdStates.DOWNLOAD_ACTIVE;
                        }

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        NativeAdsResponse.getAppDownloadListener(NativeAdsResponse.this);

                        if (mTTDownloadState != AdStates.DOWNLOAD_PAUSED) {
                            mTTDownloadState = AdStates.DOWNLOAD_PAUSED;
                        }

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger2.i("tt download failed");
                        NativeAdsResponse.getAppDownloadListener(NativeAdsResponse.this);

                        if (mTTDownloadState != AdStates.DOWNLOAD_FAILED) {
                            mTTDownloadState = AdStates.DOWNLOAD_FAILED;
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Logger2.i("tt download success");
                        NativeAdsResponse.getAppDownloadListener(NativeAdsResponse.this);

                        if (mTTDownloadState != AdStates.DOWNLOAD_FINISHED) {
                            mTTDownloadState = AdStates.DOWNLOAD_FINISHED;
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Logger2.i("tt download installed");
                        NativeAdsResponse.getAppDownloadListener(NativeAdsResponse.this);

                        if (mTTDownloadState != AdStates.INSTALLED) {
                            mTTDownloadState = AdStates.INSTALLED;
                        }
                    }
                });
            }
        }
    }

    /**
     * Unlike the template binder, this accepts both IMAGE_MODE_VIDEO and
     * IMAGE_MODE_VIDEO_VERTICAL; its callbacks are empty as well.
     */
    private void bindTTSelfRenderAdVideoListener() {
        if (mTTResponse != null) {
            // 设置视频广告的内部播放器各种状态的监听
            if (mTTResponse.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO
                    || mTTResponse.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
                mTTResponse.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {
                        //视频资源加载完毕
                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {
                        //视频出错回调
                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {
                        //开始播放视频
                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {
                        //视频暂停
                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {
                        //视频恢复播放
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        //视频播放进度回调
                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {
                        //视频播放完成
                    }
                });
            }
        }
    }


    /**
     * Picks one of two Tanx paths by which field is set. With expressADView the SDK renders the ad
     * itself: the listener forwards show (once), click, close and error, and then the SDK view is
     * appended to adContainer. With iTanxFeedAd, the host's inner container is moved into a new
     * TanxAdView, which is bound and then added back. If context is null, or the container shape
     * does not match, nothing is bound.
     */
    private void bindTanxAdToView(Context context, ViewGroup adContainer, View innerLayout, View adChoice) {
        if (expressADView != null && context != null) {
            expressADView.setOnFeedAdListener(new ITanxFeedExpressAd.OnFeedAdListener() {
                @Override
                public void onAdShow(ITanxAd tanxAd) {
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                @Override
                public void onClick(ITanxAd tanxAd) {
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                    /**
                     * 补粉相关: 点击
                     */
                    if (cAds != null && cAds.needReportClick()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.onClick();
                    }
                }

                @Override
                public void onAdClose(ITanxAd tanxAd) {
                    AdReporter2.getInstance().reportClose(mChannel);
                    getNativeActionListener().onAdClose("");
                }

                @Override
                public void onError(String s) {
                    getNativeActionListener().onError(s);
                }
            });
            adContainer.addView(expressADView.getAdView());
        } else if (iTanxFeedAd != null && context != null) {
            // The self-render path needs adContainer to be a NativeSelfRenderAdContainer; any
            // other ViewGroup falls through silently.
            if (adContainer instanceof NativeSelfRenderAdContainer) {
                NativeSelfRenderAdContainer mycontainer = (NativeSelfRenderAdContainer) adContainer;
                NativeSelfRenderAdInnerContainer mycontainerinner = null;
                // Only child 0 is checked, not the deeper recursive search of getInnerContainer;
                // if that child is not the inner container, the method returns without binding
                // anything.
                View v = mycontainer.getChildAt(0);
                //里面的是否是内包裹
                if (v instanceof NativeSelfRenderAdInnerContainer) {
                    mycontainerinner = (NativeSelfRenderAdInnerContainer) v;
                } else {
                    return;
                }

                //去除外层,如果有内层
                FrameLayout.LayoutParams innerparam = (FrameLayout.LayoutParams) v.getLayoutParams();
                if (innerparam == null) {
                    innerparam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }
                TanxAdView tanxAdView = new TanxAdView(context);
                // An Android view can have only one parent, so the inner container must leave
                // mycontainer before tanxAdView.addView; otherwise addView throws
                // IllegalStateException.
                mycontainer.removeView(mycontainerinner);
                tanxAdView.addView(mycontainerinner, innerparam);


                iTanxFeedAd.bindFeedAdView(tanxAdView, adContainer, adChoice, new ITanxFeedInteractionListener() {
                    @Override
                    public void onAdClicked(TanxAdView tanxAdView, ITanxFeedAd tanAd) {
                        Logger2.d("iTanxFeedAd NativeSelfRender onADClicked");
                        AdReporter2.getInstance().reportAdClick(mChannel);
                        getNativeActionListener().onAdClick();
                        /**
                         * 补粉相关: 点击
                         */
                        if (cAds != null && cAds.needReportClick()) {
                            Logger2.i("adx 补 SplashAd onAdClicked 点击");
                            cAds.onClick();
                        }
                    }

                    @Override
                    public void onAdShow(ITanxFeedAd tanAd) {
                        Logger2.d("iTanxFeedAd NativeSelfRender onAdShow");
                        if (!hasAdShown) {
                            hasAdShown = true;
                            AdReporter2.getInstance().reportAdExpose(mChannel);
                            adShow(mChannel, getNativeActionListener());
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger2.d("iTanxFeedAd NativeSelfRender onAdDislike");
                        AdReporter2.getInstance().reportClose(mChannel);
                        getNativeActionListener().onAdClose("");
                    }

                    // Dislike is handled exactly like close: a close report, then onAdClose with
                    // an empty reason.
                    public void onAdDislike() {
                        Logger2.d("iTanxFeedAd NativeSelfRender onAdDislike");
                        AdReporter2.getInstance().reportClose(mChannel);
                        getNativeActionListener().onAdClose("");
                    }
                });

                // The TanxAdView now holding the host's layout becomes a new child of the outer
                // container, in place of the inner view that was removed.
                mycontainer.addView(tanxAdView);
            }
        }
    }

    /**
     * Binds the com.anythink NativeAd through a new ATNativeAdView. With style 0, the empty view
     * is added to adContainer and rendered with no self-render view, so the SDK draws its own
     * layout. With style 1, the host's inner container is moved inside the ATNativeAdView, which
     * replaces everything in adContainer and is rendered around that layout.
     */
    private void bindTaKuAdToView(Context context, ViewGroup adContainer, View innerLayout) {
        Log.e("CLOOOUD", "bindTaKuAdToView:aaa ");
        if (mNativeAd == null) {
            return;
        }
        Log.e("CLOOOUD", "bindTaKuAdToView:xxx " + style);
        ATNativeAdView anyThinkNativeAdView = new ATNativeAdView(context);
        Log.e("CLOOOUD", "bindTaKuAdToView:sss " + style);

        ATNativePrepareInfo nativePrepareInfo = null;
        if (style == 0) {
            anyThinkNativeAdView.removeAllViews();
            anyThinkNativeAdView.setBackgroundColor(Color.RED);
            adContainer.addView(anyThinkNativeAdView);
            Log.e("CLOOOUD", "bindTaKuAdToView: ");
            mNativeAd.renderAdContainer(anyThinkNativeAdView, null);
        } else if (style == 1) {
            // The lookup must come before removeAllViews, because once the container is cleared
            // the inner view can no longer be reached from adContainer. Clearing also detaches it,
            // so it can join the ATNativeAdView without a parent conflict.
            NativeSelfRenderAdInnerContainer iii = getInnerContainer(adContainer);
            //清除view
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            Log.e("CLOOOUD", "bindTaKuAdToView:zxzx " + style);
            anyThinkNativeAdView.addView(iii);
            adContainer.addView(anyThinkNativeAdView);
            nativePrepareInfo = new ATNativePrepareInfo();
            mNativeAd.renderAdContainer(anyThinkNativeAdView, iii);
        }
        // prepare runs for every non-null ad. Its info argument is null unless style is 1, and for
        // styles other than 0 or 1 it receives an ATNativeAdView that was never attached.
        mNativeAd.prepare(anyThinkNativeAdView, nativePrepareInfo);
    }


    /**
     * innerLayout is the only view registered, given as both the click list and the creative list,
     * with actionButton as the call-to-action, all against adContainer. The event callbacks are
     * empty, so Wind events reach neither AdReporter2 nor the action listener. windNativeAdData
     * must already be set, since it is dereferenced with no check.
     */
    private void bindWindAdToView(Context context, ViewGroup adContainer, View innerLayout, View actionButton) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(innerLayout);
        windNativeAdData.bindViewForInteraction(adContainer, clickViews, clickViews, actionButton, new com.sigmob.windad.natives.NativeADEventListener() {
            @Override
            public void onAdError(WindAdError windAdError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDetailShow() {

            }

            @Override
            public void onAdDetailDismiss() {

            }

            public void onAdExposed() {

            }
        });


    }

    /**
     * With style 0 the express ad renders into container itself, at full width and wrap-content
     * height. Any other style binds the self-render ad: the host's inner layout is moved into a
     * ZJNativeAdContainer, which becomes the container's only child, and is registered for clicks.
     * On neither path do clicks trigger the cAds click.
     */
    private void bindZJNativeAdToView(Activity activity, ViewGroup container, View adChoice) {
        if (style == 0) {
            zjNativeExpressAd.setInteractionListener(new ZJNativeExpressAdInteractionListener() {
                @Override
                public void onNativeExpressAdShow() {
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }

                }

                @Override
                public void onNativeExpressAdClick() {
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                }

                @Override
                public void onNativeExpressAdShowError(int i, String s) {
                    getNativeActionListener().onExpressRenderFail("ZJ NativeExpressAd onRenderFail" + s);
                }

                @Override
                public void onNativeExpressAdClose() {
                    // On close, the container is cleared before the close is reported, so the ad's
                    // views are gone by the time the host's onAdClose runs.
                    container.removeAllViews();
                    AdReporter2.getInstance().reportClose(mChannel);
                    getNativeActionListener().onAdClose("");
                }

                @Override
                public void onNativeExpressAdRenderSuccess(View view) {
                    Logger2.i("zl NativeExpressAd onNativeExpressAdRenderSuccess: ");
                    // The ZJ callback gives no size, so the view is kept and -1 is passed for both
                    // width and height.
                    zjView = view;
                    getNativeActionListener().onExpressRenderSuccess(view, -1, -1);
                }
            });
            zjNativeExpressAd.showAd(activity, container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            zjNativeAd.setInteractionListener(new ZJNativeAdInteractionListener() {
                @Override
                public void onNativeAdShow() {
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                @Override
                public void onNativeAdClick() {
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                }

                @Override
                public void onNativeAdRenderFailed(int i, String s) {
                    getNativeActionListener().onError(s);
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
            ZJNativeAdContainer adContainer = new ZJNativeAdContainer(activity);
            List<View> clickableViews = new ArrayList<>();
            List<View> nonClickableViews = new ArrayList<>();
            // The ad-choice view is excluded from clicks only when it exists, a config is present,
            // and that config marks it not clickable.
            if (adChoice != null && requestConfig != null && !requestConfig.isAdChoiceClickable()) {
                nonClickableViews.add(adChoice);
            }
            // The outer container is registered as the clickable view; after the steps below it is
            // the parent of the ZJNativeAdContainer, so a tap anywhere on it counts as a click.
            clickableViews.add(container);
            // As in bindTaKuAdToView, the inner view must be found before the container is
            // cleared, and clearing detaches it so adContainer.addView can take it.
            NativeSelfRenderAdInnerContainer iii = getInnerContainer(container);
            //清除view
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            adContainer.addView(iii);
            container.addView(adContainer);
            zjNativeAd.registerViewForInteraction(activity, adContainer, clickableViews, nonClickableViews);
        }
    }

    /**
     * 模板渲染超时仍未结束时,回调渲染超时
     */
    private void callBackRenderTimeoutIfNeeded() {
        // Making the handler on the main looper means the timeout check always runs on the UI
        // thread, whichever thread calls this method.
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // Posts a one-shot check that runs expressRenderTimeout (5000 ms) later. It calls
        // onExpressRenderTimeout only if no render result has arrived and isExpressAd() is true,
        // so a template that finishes rendering within 5 seconds never sees a timeout. Each call
        // posts a new runnable, and none is removed here.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!isExpressRenderEnd && isExpressAd()) {
                    getNativeActionListener().onExpressRenderTimeout();
                }
            }
        };
        mHandler.postDelayed(runnable, expressRenderTimeout);
    }

    private void destroy() {
        if (visibilityTracker != null) {
            visibilityTracker.destroy();
            visibilityTracker = null;
        }
    }

    private Bitmap getAdIconBitmap(Context context) {
        Bitmap bitmap = null;
        try {
            // Decodes the c_poly_ad_tag3 drawable. Any Throwable, including OutOfMemoryError, is
            // swallowed and null is returned, so callers must be ready for null.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.c_poly_ad_tag3);
        } catch (Throwable ignored) {
        }
        return bitmap;
    }

    /**
     * 递归查找内包裹容器
     */
    private NativeSelfRenderAdInnerContainer getInnerContainer(ViewGroup viewGroup) {
        // Searches depth-first, visiting children in index order, and returns the first
        // NativeSelfRenderAdInnerContainer it finds, including viewGroup itself. For example, an
        // outer container holding a FrameLayout that holds the inner container returns it after
        // two recursive calls. The result is null when no match exists or any exception occurs,
        // including the NullPointerException from a null viewGroup.
        try {
            if (viewGroup instanceof NativeSelfRenderAdInnerContainer) {
                return (NativeSelfRenderAdInnerContainer) viewGroup;
            }
            if (viewGroup.getChildCount() > 0) {
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        NativeSelfRenderAdInnerContainer inner = getInnerContainer((ViewGroup) child);
                        if (inner != null) {
                            return inner;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
