/*
 * Wraps one loaded native ad from one of several ad SDKs (TT feed or draw, KS template, draw or
 * self-render, MX/QY express or render data, QM multi-ad objects) and connects that SDK's
 * callbacks to shared reporting. Each bind method picks the populated ad field, registers the
 * caller's container and optional twist view with that SDK, and installs listeners. Every listener
 * reports the same way: AdReporter2 for mChannel, then the object from getNativeActionListener(),
 * then cAds.reportClick() when cAds says a click report is still needed. The hasAdShown flag is
 * shared by all paths, so each instance reports at most one exposure, whichever SDK fires.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsNativeAd;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.AdJsonConverter;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qy.sdk.ads.QYError;
import com.qy.sdk.ads.nativ.QYNativeEventListener;
import com.qy.sdk.ads.nativ.QYNativeExpressData;
import com.qy.sdk.ads.nativ.QYNativeExpressEventListener;
import com.qy.sdk.ads.nativ.QYNativeExpressMediaListener;
import com.qy.sdk.ads.nativ.QYNativeMediaListener;
import com.qy.sdk.ads.nativ.QYNativeRenderData;

import ad.core.AdStates;
import logging.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one SDK ad field is expected to be set per instance. The bind methods test the fields in a
 * fixed order and use the first non-null one.
 */
public class NativeAdsResponse implements Serializable {
    private Context mContext;
    /**
     * Read only by bindQMNativeAdToView. A value of 0 selects adModel.bindView; any other value,
     * including the default -1, selects adModel.bindEvent.
     */
    private int style = -1;
    /**
     * Guards the one-time exposure path. Once it is true, later onAdShow or onADExposed callbacks
     * from any SDK skip reportAdExpose and adShow.
     */
    private boolean hasAdShown = false;
    /**
     * Set on the first KS download progress callback that can show the start toast, so the toast
     * appears once per instance.
     */
    private boolean hasAdDownloadStarted;
    private IMultiAdObject adModel;
    private QYNativeExpressData qyNativeExpressData;
    private QYNativeRenderData qyNativeRenderData;
    private KsDrawAd mKsDrawAd;

    /**
     * When non-null and needsClickReport() returns true, every click handler here also calls
     * reportClick() on it after the normal click report.
     */
    private CloooudAdHelper cAds;

    /*****tt自渲染***********************************************************************************/
    private TTFeedAd mTTResponse;
    private TTDrawFeedAd ttDrawFeedAd;

    /*****ks自渲染***********************************************************************************/
    private KsNativeAd mKsSelfRenderResponse;

    /*****ks模版***********************************************************************************/
    private KsFeedAd mKsResponse;



    /*****Common ************************************************************************************/
    private AdPlan.AdItem mChannel;
    /**
     * Consulted for isTwistViewDisabled(). A null config is treated like a disabled twist view.
     */
    private AdRequestConfig requestConfig;


    /**
     * Binds the KS ad by priority: the template ad when both mKsResponse and mContext are set,
     * otherwise the draw ad, otherwise the self-render ad. A template ad with a null mContext
     * therefore falls through to the draw and self-render checks. The context argument is used
     * only by the self-render path, where it is cast to Activity.
     */
    private void bindKSAdToView(Context context, ViewGroup container, View twistView) {
        if (mKsResponse != null && mContext != null) {//模版
            // The template ad handles its own views, so only a listener is installed and nothing
            // is registered against the container.
            mKsResponse.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger2.i("mKsResponse onAdClicked");
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    // getNativeActionListener() is called on every click with no null check here,
                    // so a listener must be available before clicks arrive.
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.needsClickReport()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.reportClick();
                    }
                }

                @Override
                public void onAdShow() {
                    Logger2.i("mKsResponse onAdShow");
                    // Exposure is counted once; a repeated onAdShow only logs.
                    if (!hasAdShown) {
                        hasAdShown = true;

                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                @Override
                public void onDislikeClicked() {
                    // Dislike closes the ad by passing the JSON form of the template ad to
                    // notifyNativeTTExpressAdClosed, with an empty second argument.
                    notifyNativeTTExpressAdClosed(AdJsonConverter.toJson(mKsResponse), "");
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }
            });
        } else {
            // Draw ads also bind their own views. The video callbacks below are empty, so playback
            // state is not tracked.
            if (mKsDrawAd != null) {

                mKsDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger2.i("mKsResponse onAdClicked");
                        AdReporter2.getInstance().reportAdClick(mChannel);
                        getNativeActionListener().onAdClick();
                        if (cAds != null && cAds.needsClickReport()) {
                            Logger2.i("adx 补 SplashAd onAdClicked 点击");
                            cAds.reportClick();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger2.i("mKsResponse onAdShow");
                        if (!hasAdShown) {
                            hasAdShown = true;

                            AdReporter2.getInstance().reportAdExpose(mChannel);
                            adShow(mChannel, getNativeActionListener());
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {

                    }

                    @Override
                    public void onVideoPlayPause() {

                    }

                    @Override
                    public void onVideoPlayResume() {

                    }

                    @Override
                    public void onVideoPlayEnd() {

                    }

                    @Override
                    public void onVideoPlayError() {

                    }

                });

            } else if (mKsSelfRenderResponse != null) {
                //bind ClickListener
                View view = ((NativeSelfRenderAdContainer) container).getChildAt(0);
                // The container was cast to NativeSelfRenderAdContainer just above, and that cast
                // throws ClassCastException for any other container type. If its first child is
                // not the inner container, nothing is registered and no download listener is set.
                if (!(view instanceof NativeSelfRenderAdInnerContainer)) {
                    return;
                }
                NativeSelfRenderAdInnerContainer relativeLayout = (NativeSelfRenderAdInnerContainer) view;


                // The container and twistView are registered with the same value: 1 when a twist
                // view is present and allowed by requestConfig, 2 otherwise. In the 2 case
                // twistView may be null, which HashMap accepts as a key.
                Map<View, Integer> clickableViews = new HashMap<View, Integer>();
                if (twistView != null && requestConfig != null && !requestConfig.isTwistViewDisabled()) {
                    clickableViews.put(container, 1);
                    clickableViews.put(twistView, 1);
                } else {
                    clickableViews.put(container, 2);
                    clickableViews.put(twistView, 2);
                }
                // context must be an Activity here or the cast throws. The inner container is the
                // root view handed to the SDK.
                mKsSelfRenderResponse.registerViewForInteraction((Activity) context, relativeLayout, clickableViews, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        Logger2.i("mKsSelfRenderResponse onAdClicked");
                        AdReporter2.getInstance().reportAdClick(mChannel);
                        getNativeActionListener().onAdClick();
                        if (cAds != null && cAds.needsClickReport()) {
                            Logger2.i("adx 补 SplashAd onAdClicked 点击");
                            cAds.reportClick();
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        Logger2.i("mKsSelfRenderResponse onAdShow");
                        if (!hasAdShown) {
                            hasAdShown = true;

                            AdReporter2.getInstance().reportAdExpose(mChannel);
                            adShow(mChannel, getNativeActionListener());
                        }
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        // Returning false leaves download-confirmation dialogs to the SDK's own
                        // handling.
                        return false;
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }
                });
                // The download listener is attached only after interaction registration succeeds.
                bindKSSelfRenderAdDownloadListener();
            }
        }
    }

    /**
     * Holds the last KS download event seen, as one of the AdStates constants. It stays at 0 until
     * a finished, failed or installed callback arrives.
     */
    private int mKSDownloadState;

    /**
     * Installs a KS download listener only when getInteractionType() is 1. For any other type, no
     * download events are observed.
     */
    private void bindKSSelfRenderAdDownloadListener() {
        if (mKsSelfRenderResponse != null) {
            if (mKsSelfRenderResponse.getInteractionType() == 1) {
                mKsSelfRenderResponse.setDownloadListener(new KsAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Every download callback except onDownloadStarted ends by calling the
                        // static getDownloadListener with this instance.
                        NativeAdsResponse.getDownloadListener(NativeAdsResponse.this);
                    }

                    @Override
                    public void onDownloadStarted() {

                    }

                    @Override
                    public void onProgressUpdate(int i) {
                        // The flag is set only when mContext is non-null. With no context the
                        // toast is skipped and tried again on the next progress update.
                        if (!hasAdDownloadStarted) {
                            if (mContext != null) {
                                hasAdDownloadStarted = true;
                                Toast.makeText(mContext, "开始下载 " + mKsSelfRenderResponse.getAppName(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        NativeAdsResponse.getDownloadListener(NativeAdsResponse.this);
                    }

                    @Override
                    public void onDownloadFinished() {
                        // The state field records the latest terminal event. A repeated callback
                        // of the same kind leaves the value unchanged.
                        if (mKSDownloadState != AdStates.DOWNLOAD_FINISHED) {
                            mKSDownloadState = AdStates.DOWNLOAD_FINISHED;
                        }
                        NativeAdsResponse.getDownloadListener(NativeAdsResponse.this);
                    }

                    @Override
                    public void onDownloadFailed() {
                        if (mKSDownloadState != AdStates.DOWNLOAD_FAILED) {
                            mKSDownloadState = AdStates.DOWNLOAD_FAILED;
                        }
                        NativeAdsResponse.getDownloadListener(NativeAdsResponse.this);
                    }

                    @Override
                    public void onInstalled() {
                        if (mKSDownloadState != AdStates.INSTALLED) {
                            mKSDownloadState = AdStates.INSTALLED;
                        }
                        NativeAdsResponse.getDownloadListener(NativeAdsResponse.this);
                    }
                });
            }
        }
    }

    /**
     * Binds an MX/QY ad, preferring express data over render data; both paths need a non-null
     * context. The whole body runs inside a catch of Throwable, so a failed cast, a failing SDK
     * call or a listener exception ends the bind silently and nothing reaches the caller.
     */
    private void bindMXAdToView(Context context, ViewGroup container, View twistView) {
        try {
            if (qyNativeExpressData != null && context != null) {//模版
                // Express data renders itself. Only event and media listeners are attached, and
                // the container is not touched.
                qyNativeExpressData.setNativeExpressEventListener(new QYNativeExpressEventListener() {
                    @Override
                    public void onADExposed() {
                        Logger2.d("MX qyNativeExpressData onADExposed");
                        if (!hasAdShown) {
                            hasAdShown = true;

                            AdReporter2.getInstance().reportAdExpose(mChannel);
                            adShow(mChannel, getNativeActionListener());
                        }
                    }

                    @Override
                    public void onADClicked() {
                        Logger2.d("MX qyNativeExpressData onADClicked");
                        AdReporter2.getInstance().reportAdClick(mChannel);
                        getNativeActionListener().onAdClick();
                        if (cAds != null && cAds.needsClickReport()) {
                            Logger2.i("adx 补 SplashAd onAdClicked 点击");
                            cAds.reportClick();
                        }
                    }

                    @Override
                    public void onError(QYError qyError) {
                        String msg = "MX qyNativeExpressData onADError: " + qyError.getErrorCode() + ", " + qyError.getErrorMsg();
                        Logger2.d(msg);
                        // SDK errors are passed on as a single message string that combines the
                        // error code and the error message.
                        getNativeActionListener().onError(msg);
                    }

                    @Override
                    public void onRenderSuccess() {

                    }

                    @Override
                    public void onRenderFail(QYError qyError) {
                        // A render failure goes to onExpressRenderFail rather than onError.
                        getNativeActionListener().onExpressRenderFail("GDT NativeExpressAd onRenderFail");
                    }

                    @Override
                    public void onClosed() {

                    }
                });
                qyNativeExpressData.setNativeExpressMediaListener(new QYNativeExpressMediaListener() {
                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError(QYError qyError) {

                    }
                });
            } else if (qyNativeRenderData != null && context != null) {
                // In the render-data path, listeners are set first and the ad is then bound into
                // the caller's inner container below.
                qyNativeRenderData.setNativeEventListener(new QYNativeEventListener() {
                    @Override
                    public void onADExposed() {
                        Logger2.d("MX qyNativeRenderData onADExposed");
                        if (!hasAdShown) {
                            hasAdShown = true;

                            AdReporter2.getInstance().reportAdExpose(mChannel);
                            adShow(mChannel, getNativeActionListener());
                        }
                    }

                    @Override
                    public void onADClicked() {
                        // Click handling here has its own catch, so a failure in reporting or in
                        // the action listener is dropped and never reaches the SDK.
                        try {
                            Logger2.d("MX qyNativeRenderData onADClicked");
                            AdReporter2.getInstance().reportAdClick(mChannel);
                            getNativeActionListener().onAdClick();
                            if (cAds != null && cAds.needsClickReport()) {
                                Logger2.i("adx 补 SplashAd onAdClicked 点击");
                                cAds.reportClick();
                            }
                        } catch (Throwable ex) {
                        }
                    }

                    @Override
                    public void onError(QYError qyError) {
                        String msg = "MX qyNativeRenderData onADError: " + qyError.getErrorCode() + ", " + qyError.getErrorMsg();
                        Logger2.d(msg);
                        getNativeActionListener().onError(msg);
                    }

                    @Override
                    public void onStatusChanged() {

                    }

                });
                qyNativeRenderData.setNativeMediaListener(new QYNativeMediaListener() {
                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoResume() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError(QYError qyError) {

                    }

                });
                // container must be a NativeSelfRenderAdContainer; otherwise the cast throws and
                // the outer catch ends the bind.
                NativeSelfRenderAdContainer nativeAdContainer = (NativeSelfRenderAdContainer) container;
                // The inner container is fetched before the container is cleared, so it can still
                // be handed to the SDK after it is detached.
                NativeSelfRenderAdInnerContainer bindViews = getInnerContainer(container);

                // Clearing first means the container ends up holding only the view returned by
                // bindAdToView.
                if (container.getChildCount() > 0) {
                    container.removeAllViews();
                }

                List<View> clickableViews = new ArrayList<>();

                // twistView is added even when it is null or disabled in requestConfig, unlike in
                // the TT and KS paths.
                clickableViews.add(twistView);
                clickableViews.add(bindViews);
                container.addView(qyNativeRenderData.bindAdToView(bindViews, clickableViews));
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * Binds a QM ad to the given container. adModel must already be set, because it is used here
     * without a null check.
     */
    private void bindQMNativeAdToView(final ViewGroup container) {
        if (style == 0) {
            // Style 0 lets the SDK bind the ad to the container directly. Other styles use
            // bindEvent and register the container as the single clickable view.
            adModel.bindView(container, new IMultiAdObject.ADEventListener() {
                @Override
                public void onADExposed() {
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }

                    if (adModel != null) {
                        // A win notice is sent on every exposure callback, not only the first,
                        // with the ad's eCPM less 100. For example, an eCPM of 500 sends 400.
                        adModel.winNotice(adModel.getECPM() - 100);
                    }

                }

                @Override
                public void onAdFailed(String s) {

                }

                @Override
                public void onAdClick() {
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.needsClickReport()) {
                        cAds.reportClick();
                    }
                }
            });
        } else {
            // Same exposure, win-notice and click handling as the style 0 branch. Only the binding
            // call differs.
            adModel.bindEvent(container, Arrays.asList(container), new IMultiAdObject.ADEventListener() {
                @Override
                public void onADExposed() {
                    if (!hasAdShown) {
                        hasAdShown = true;
                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }

                    if (adModel != null) {
                        adModel.winNotice(adModel.getECPM() - 100);
                    }
                }

                @Override
                public void onAdFailed(String s) {

                }

                @Override
                public void onAdClick() {
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.needsClickReport()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.reportClick();
                    }
                }
            });
        }
    }

    /**
     * Binds a TT ad: the feed ad when the container is a NativeSelfRenderAdContainer and mContext
     * is set, otherwise the draw feed ad. The draw branch does not check the container type, so
     * any other container makes its cast throw ClassCastException.
     */
    private void bindTTAdToView(ViewGroup container, View twistView) {
        if (mTTResponse != null && container instanceof NativeSelfRenderAdContainer && mContext != null) {//自渲染
            View view = ((NativeSelfRenderAdContainer) container).getChildAt(0);
            // If the first child is not the inner container, no interaction or download listener
            // is registered.
            if (!(view instanceof NativeSelfRenderAdInnerContainer)) {
                return;
            }
            NativeSelfRenderAdInnerContainer relativeLayout = (NativeSelfRenderAdInnerContainer) view;
            List<View> clickableViews = new ArrayList<>();
            List<View> twistViews = new ArrayList<>();
            clickableViews.add(relativeLayout);
            // The inner container is always the single clickable view. twistViews stays empty
            // unless a twist view exists and requestConfig is present and allows it.
            if (twistView != null && requestConfig != null && !requestConfig.isTwistViewDisabled()) {
                twistViews.add(twistView);
            }
            mTTResponse.registerViewForInteraction(relativeLayout, clickableViews, twistViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdShow(TTNativeAd ad) {
                    Logger2.d("TT NativeAd onAdShow");
                    if (!hasAdShown) {
                        hasAdShown = true;

                        // Before the exposure report, a non-empty show eCPM string from the
                        // mediation manager replaces the channel price, divided by 100; "1234"
                        // becomes 12.34. A string that is not a number makes parseFloat throw
                        // NumberFormatException.
                        mChannel.getPrice();
                        if (mTTResponse != null && mTTResponse.getMediationManager().getShowEcpm() != null && !TextUtils.isEmpty(mTTResponse.getMediationManager().getShowEcpm().getEcpm())) {
                            float ttPrice = Float.parseFloat(mTTResponse.getMediationManager().getShowEcpm().getEcpm());
                            mChannel.setPrice(ttPrice / 100);
                        }

                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                // Only creative clicks are reported. onAdClicked below just logs.
                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    Logger2.d("TT NativeAd onAdCreativeClick");
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.needsClickReport()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.reportClick();
                    }
                }

                @Override
                public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                    Logger2.d("TT NativeAd onAdClick");
                }
            });
            // Called after registration, once the feed ad's views are bound.
            bindTTSelfRenderAdDownloadListener();
        } else if (ttDrawFeedAd != null) {//自渲染
            View view = ((NativeSelfRenderAdContainer) container).getChildAt(0);
            if (!(view instanceof NativeSelfRenderAdInnerContainer)) {
                return;
            }
            NativeSelfRenderAdInnerContainer relativeLayout = (NativeSelfRenderAdInnerContainer) view;
            List<View> clickableViews = new ArrayList<>();
            List<View> twistViews = new ArrayList<>();
            clickableViews.add(relativeLayout);
            if (twistView != null && requestConfig != null && !requestConfig.isTwistViewDisabled()) {
                twistViews.add(twistView);
            }
            ttDrawFeedAd.registerViewForInteraction(relativeLayout, clickableViews, twistViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdShow(TTNativeAd ad) {
                    Logger2.d("TT NativeAd onAdShow");
                    if (!hasAdShown) {
                        hasAdShown = true;

                        mChannel.getPrice();
                        // Same price override as for the feed ad. The draw ad's show eCPM, when
                        // present, is divided by 100 and becomes the channel price before
                        // reportAdExpose.
                        if (ttDrawFeedAd != null && ttDrawFeedAd.getMediationManager().getShowEcpm() != null && !TextUtils.isEmpty(ttDrawFeedAd.getMediationManager().getShowEcpm().getEcpm())) {
                            float ttPrice = Float.parseFloat(ttDrawFeedAd.getMediationManager().getShowEcpm().getEcpm());
                            mChannel.setPrice(ttPrice / 100);
                        }

                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                    }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    // As in the feed branch, only creative clicks reach AdReporter2, the action
                    // listener and cAds.
                    Logger2.d("TT NativeAd onAdCreativeClick");
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.needsClickReport()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.reportClick();
                    }
                }

                @Override
                public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                    Logger2.d("TT NativeAd onAdClick");
                }
            });
            bindTTSelfRenderAdDownloadListener();
        }
    }

}
