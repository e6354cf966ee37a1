/*
 * Wraps a single native ad from one of several ad networks in one object, so callers can read its
 * creative fields and attach it to their own views. Each static factory copies a network response
 * into the shared fields, sets the source, channel, price and style, and writes some creative
 * fields back onto the channel item. A per-network bind method then hooks that network's click,
 * exposure and close callbacks to a caller's container. Every bind sends events to the same
 * AdReporter2 singleton and to the action listener, and uses the shared hasAdShown flag to hold
 * back repeat exposure reports. A factory must run before any bind, because the binds read the
 * network object, mChannel and style.
 */
package com.open.ad.polyunion.view;

import logging.Logger2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bbt.zmsdk.api.mixNative.NativeAd;
import com.bbt.zmsdk.api.mixNative.NativeAdView;
import com.bbt.zmsdk.api.mixNative.NativeEventListener;
import com.bbt.zmsdk.api.mixNative.NativePrepareInfo;
import com.bbt.zmsdk.common.util.ViewHelper;
import com.bbt.zmsdk.config.exception.BbtError;
import com.bwt.top.UnifiedADContainer;
import com.bwt.top.ad.bean.UnifiedAdInfo;
import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.nativead.JADNativeInteractionListener;
import com.open.ad.cloooud.api.CNativeVideoResponse;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.AdConfig;
import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.util.Util;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.shu.priory.conn.NativeDataRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.AdStates;

/**
 * Each factory sets only one network reference field. mAdSource records which one that is, and
 * stays CLOOOUD when no shown factory overrides it.
 */
public class NativeAdsResponse implements Serializable {
    private NativeResponse mBaiduResponse;
    private ExpressResponse mBaiduExpressResponse;
    private NativeUnifiedADData mGdtSelfRenderAdData;
    private NativeDataRef mIFlyResponse;
    private JADNative mJADNative;
    /**
     * Starts empty and is never null. It is filled only by the Baidu factory for NORMAL material,
     * with the main image first and then the multi-picture URLs.
     */
    private List<String> mAdImageUrls = new ArrayList<>();
    private Context mContext;
    private CNativeVideoResponse cloooudResponse;
    private CloooudAdHelper cAds;
    private NativeAd bbsNativeAd;
    private UnifiedAdInfo adInfo;
    private AdRequestConfig requestConfig;
    private AdSource mAdSource = AdSource.CLOOOUD;
    private AdConfig.AdItem mChannel;
    private double price;
    /**
     * The first exposure callback from any bind sets this to true. Later exposures on the same
     * instance then skip reportAdExpose and adShow.
     */
    private boolean hasAdShown = false;
    public boolean isExpressRenderEnd;
    private boolean isConfirmDialog;

    private String appName = "";
    /**
     * Holds the channel id, and stays -1 until a factory runs. The bind methods treat 0 as a plain
     * container and 1 as a self-render container that wraps an inner container.
     */
    private int style = -1;

    private String mTitle;
    private String mPackageName;
    private String mDesc;
    private String mLogoUrl;
    private String mDspLogoUrl;
    private String mImageUrl;
    private String mBrandName;
    private String videoUrl;

    private String DownloadAppName;
    private String AppVersion;
    private String DeveloperName;
    private String PrivacyUrl;
    private String PermissionInfoUrl;

    private String ctaText = "";

    /**
     * The Baidu factory sets this to 1 for image material and 2 for video material. It stays -1
     * for other sources and for Baidu channels other than 1.
     */
    private int mSelfRenderAdMediaType = -1;
    // self render ad
    private MediaView mGdtSelfRenderMediaView;
    private VideoOption mGdtVideoOption;
    /**
     * The Baidu factory sets this to 2 when AdHelper reports complete app info and to 1 otherwise.
     * Other factories leave it at 0.
     */
    private int mInteractionType = 0;

    private AtomicBoolean isVisibility = new AtomicBoolean(false);

    /**
     * Returns null when the response is null, and, on channel 1, when the material is HTML or is
     * neither VIDEO nor NORMAL. On any other channel the creative fields stay null, but the video
     * URL and the app download details are still copied.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                NativeResponse mBaiduResponse,
                                                AdConfig.AdItem mChannel,
                                                AdRequestConfig requestConfig) {
        if (mBaiduResponse == null) {
            return null;
        }
        NativeAdsResponse response = new NativeAdsResponse();
        response.mBaiduResponse = mBaiduResponse;
        response.mAdSource = AdSource.BAIDU;
        response.mChannel = mChannel;
        response.mContext = context;
        // The channel id picks the style used later by bindBaiduAdToView. For example, channel id
        // 1 means the container must be a self-render container.
        response.style = mChannel.getChannelId();
        response.requestConfig = requestConfig;

        response.videoUrl = mBaiduResponse.getVideoUrl();
        response.appName = mBaiduResponse.getBrandName();


        response.DownloadAppName = mBaiduResponse.getBrandName();
        response.AppVersion = mBaiduResponse.getAppVersion();
        response.DeveloperName = mBaiduResponse.getPublisher();
        response.PrivacyUrl = mBaiduResponse.getAppPrivacyLink();
        response.PermissionInfoUrl = mBaiduResponse.getAppPermissionLink();


        response.price = mChannel.getPrice();
        // Reads price and interaction type from the channel and the response before the channel-1
        // extraction, so they are set for every Baidu channel.
        response.mInteractionType = AdHelper.isAppInfoComplete(mBaiduResponse) ? 2 : 1;

        // Only channel id 1 extracts title, package, description, logos and images. Title and
        // package are trimmed only when non-empty, so blank values stay null and never go through
        // trim.
        if (mChannel.getChannelId() == 1) {
            if (!Util.isEmpty(mBaiduResponse.getTitle())) {
                response.mTitle = mBaiduResponse.getTitle().trim();
            }
            if (!Util.isEmpty(mBaiduResponse.getAppPackage())) {
                response.mPackageName = mBaiduResponse.getAppPackage().trim();
            }
            response.mDesc = mBaiduResponse.getDesc();
            response.mLogoUrl = mBaiduResponse.getIconUrl();
            response.mDspLogoUrl = mBaiduResponse.getBaiduLogoUrl();
            response.mBrandName = mBaiduResponse.getBrandName();
            response.mImageUrl = mBaiduResponse.getImageUrl();

            String type = mBaiduResponse.getAdMaterialType();
            // HTML material is rejected before the switch. The switch's default case also returns
            // null, so only VIDEO and NORMAL material gives an instance.
            if (NativeResponse.MaterialType.HTML == NativeResponse.MaterialType.parse(type)) {
                return null;
            }
            switch (NativeResponse.MaterialType.parse(type)) {
                case VIDEO:
                    response.mSelfRenderAdMediaType = 2;
                    break;
                case NORMAL:
                    response.mSelfRenderAdMediaType = 1;
                    String imgUrl = mBaiduResponse.getImageUrl();
                    // The main image is added first, so index 0 of mAdImageUrls is the primary
                    // image whenever it is available. Strings that fail checkStringAvailable are
                    // skipped, both here and in the multi-picture loop.
                    if (Util.checkStringAvailable(imgUrl)) {
                        response.mAdImageUrls.add(imgUrl);
                    }
                    List<String> multiPicUrls = mBaiduResponse.getMultiPicUrls();
                    if (multiPicUrls != null) {
                        for (String i : multiPicUrls) {
                            if (Util.checkStringAvailable(i)) {
                                response.mAdImageUrls.add(i);
                            }
                        }
                    }
                    break;
                default:
                    return null;
            }
        }
        // The shared channel item is changed in place: image URL into extInfo, title into adId,
        // description into reportUrl, video URL into reportTag. On a channel other than 1, the
        // first three values written are null.
        mChannel.setExtInfo(response.mImageUrl);
        mChannel.setAdId(response.mTitle);
        mChannel.setReportUrl(response.mDesc);
        mChannel.setReportTag(response.videoUrl);
        return response;
    }

    /**
     * Returns null only for a null response. The express ad is rendered inside the factory, so
     * rendering starts before the caller gets the instance or binds it.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                ExpressResponse mBaiduExpressResponse,
                                                AdConfig.AdItem mChannel,
                                                AdRequestConfig requestConfig) {
        if (mBaiduExpressResponse == null) {
            return null;
        }
        NativeAdsResponse response = new NativeAdsResponse();
        response.mBaiduExpressResponse = mBaiduExpressResponse;
        response.mAdSource = AdSource.BAIDU;
        response.mChannel = mChannel;
        response.mContext = context;
        response.price = mChannel.getPrice();
        response.style = mChannel.getChannelId();
        response.requestConfig = requestConfig;
        // When the response has no ad data, the channel's extInfo, adId, reportUrl and reportTag
        // are left as they were.
        if (response.mBaiduExpressResponse.getAdData() != null) {
            mChannel.setExtInfo(response.mBaiduExpressResponse.getAdData().getImageUrl());
            mChannel.setAdId(response.mBaiduExpressResponse.getAdData().getTitle());
            mChannel.setReportUrl(response.mBaiduExpressResponse.getAdData().getDesc());
            mChannel.setReportTag(response.mBaiduExpressResponse.getAdData().getVideoUrl());
        }
        response.renderExpressResponses(response.mBaiduExpressResponse, response.mChannel);
        return response;
    }

    /**
     * Each download state starts at AdStates.INITIAL_DOWNLOAD_STATE. They keep separate last-seen
     * statuses, so a change on one network does not reset another.
     */
    private int mTTDownloadState = AdStates.INITIAL_DOWNLOAD_STATE;
    private int mKSDownloadState = AdStates.INITIAL_DOWNLOAD_STATE;
    private int mAdDownloadState = AdStates.INITIAL_DOWNLOAD_STATE;

    /**
     * Returns false when the new status equals the last recorded mAdDownloadState, so the same
     * status is not reported twice in a row. For example, a recorded 3 and an incoming 3 give
     * false, while an incoming 4 gives true.
     */
    private boolean allowDownloadAnalytics(int downloadStatus) {
        return mAdDownloadState != downloadStatus;
    }

    /**
     * The event listener is installed even when adContainer is null. Building the view and
     * preparing the ad run only for a non-null container.
     */
    private void bindBBSAdToView(final ViewGroup adContainer, Activity activity, View clickableTriggers, View closeView) {

        if (bbsNativeAd == null) {
            return;
        }
        bbsNativeAd.setNativeEventListener(new NativeEventListener() {
            @Override
            public void onAdClicked(NativeAdView adView) {
                AdReporter2.getInstance().reportAdClick(mChannel);
                getNativeActionListener().onAdClick();
                if (cAds != null && cAds.shouldReportClick()) {
                    cAds.reportClick();
                }
            }

            @Override
            public void onAdFailed(NativeAdView adView, BbtError error) {
                getNativeActionListener().onExpressRenderFail("bbs NativeExpressAd onRenderFail");

            }

            @Override
            public void onAdVideoStart(NativeAdView adView) {

            }

            @Override
            public void onAdVideoProgress(NativeAdView adView, long percent) {

            }

            @Override
            public void onAdClose(NativeAdView adView) {
                // Clears the caller's container before reporting the close, so the ad view is gone
                // by the time onAdClose reaches the listener.
                adContainer.removeAllViews();
                AdReporter2.getInstance().reportClose(mChannel);
                getNativeActionListener().onAdClose("");
            }

            @Override
            public void onAdImpressed(NativeAdView adView) {
                if (!hasAdShown) {
                    hasAdShown = true;
                    AdReporter2.getInstance().reportAdExpose(mChannel);
                    adShow(mChannel, getNativeActionListener());
                }
            }

            @Override
            public void onAdVideoEnd(NativeAdView adView) {

            }
        });
        if (adContainer != null) {
            NativePrepareInfo prepareInfo = new NativePrepareInfo();
            prepareInfo.setActivity(activity);
            NativeAdView adView = new NativeAdView(activity);
            // A View can have only one parent, so the network's media view is detached from any
            // earlier parent. Without that, addView would throw IllegalStateException, for example
            // when the same ad is bound a second time.
            final View mediaView = bbsNativeAd.getAdMaterial().getAdMediaView();
            mediaView.post(new Runnable() {
                @Override
                public void run() {
                    int width = mediaView.getWidth();
                    int height = mediaView.getHeight();
                }
            });
            if (mediaView.getParent() != null) {
                ((ViewGroup) (mediaView.getParent())).removeView(mediaView);
            }
            adView.addView(mediaView);
            // The steps go in order: render the ad into the new NativeAdView, attach that view to
            // the caller's container at match-parent size, then call prepare with the activity.
            bbsNativeAd.renderAdContainer(adView, null);

            adContainer.addView(adView, ViewHelper.getMatchParent());
            bbsNativeAd.prepare(prepareInfo);
        }
    }

    /**
     * Impression tracking is handed entirely to the Cloooud response. Clicks and closes are not
     * wired here, and nothing happens when the response is null.
     */
    private void bindCloooudAdToView(final ViewGroup adContainer, Context context) {

        if (cloooudResponse == null) {
            return;
        }
        cloooudResponse.setAdImpression(adContainer, context);

    }

    /**
     * Only style 1 does anything. The inner container is fetched before adContainer is emptied.
     * The result nests adContainer, then UnifiedADContainer, then the inner container, and both
     * the trigger view and adContainer are passed to the network as interaction views.
     */
    private void bindBWTAdToView(Context context, final ViewGroup adContainer, View clickableTriggers) {
        Log.e("CLOOOUD", "bindAdToView:BWT ");
        Log.e("CLOOOUD", "bindAdToView:xxx " + style);
        Log.e("CLOOOUD", "bindAdToView:sss " + style);
        if (style == 1) {
            UnifiedADContainer container = new UnifiedADContainer(context);
            final NativeSelfRenderAdInnerContainer innerContainer = getInnerContainer(adContainer);
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }
            Log.e("CLOOOUD", "bindAdToView:zxzx " + style);
            container.addView(innerContainer);
            adContainer.addView(container);
            List<View> views = new ArrayList<>();
            views.add(clickableTriggers);
            views.add(adContainer);

            adInfo.bindAdToView(context, container, views);
        }
    }

    /**
     * Style 0 registers the caller's container directly. Style 1 needs a
     * NativeSelfRenderAdContainer whose first child is the inner container, and returns without
     * binding when that child is of another type.
     */
    private void bindBaiduAdToView(ViewGroup adContainer, View closeView) {
        if (mBaiduResponse == null || mContext == null) {
            return;
        }
        ViewGroup baiduSelfRenderSafelyContainer = null;
        if (style == 0) {
            baiduSelfRenderSafelyContainer = adContainer;
        } else if (style == 1) {
            // adContainer must be a NativeSelfRenderAdContainer here, otherwise this cast throws
            // ClassCastException.
            View selfRenderRootView = ((NativeSelfRenderAdContainer) adContainer).getChildAt(0);
            if (selfRenderRootView instanceof NativeSelfRenderAdInnerContainer) {
                baiduSelfRenderSafelyContainer = (NativeSelfRenderAdInnerContainer) selfRenderRootView;
            } else {
                return;
            }
        }
        List<View> clickableTrigger = new ArrayList<>();
        List<View> creativeViewList = new ArrayList<>();

        // The close view becomes a creative view only when a request config exists and does not
        // exclude close views. Without a config it is never registered.
        if (closeView != null && requestConfig != null && !requestConfig.isCloseViewExcluded()) {
            creativeViewList.add(closeView);
        }
        // The whole caller container is the single click trigger, whichever container was chosen
        // for registration.
        clickableTrigger.add(adContainer);
        mBaiduResponse.registerViewForInteraction(baiduSelfRenderSafelyContainer, clickableTrigger, creativeViewList, new NativeResponse.AdInteractionListener() {
            @Override
            public void onAdClick() {
                Logger2.i("BaiduSDK NativeAd onAdClick");

                AdReporter2.getInstance().reportAdClick(mChannel);
                getNativeActionListener().onAdClick();
                if (cAds != null && cAds.shouldReportClick()) {
                    Logger2.i("adx 补 SplashAd onAdClicked 点击");
                    cAds.reportClick();
                }
            }

            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onADExposed() {
                Logger2.i("BaiduSDK NativeAd onADExposed");
                if (!hasAdShown) {
                    hasAdShown = true;
                    AdReporter2.getInstance().reportAdExpose(mChannel);
                    adShow(mChannel, getNativeActionListener());
                }
            }

            @Override
            public void onADExposureFailed(int i) {
            }

            @Override
            public void onADStatusChanged() {
                // The download status is pushed once right after registration and again on each
                // status change, so the listener learns the current state without waiting for a
                // change.
                notifyBDAppDownloadStatus();
            }
        });
        notifyBDAppDownloadStatus();
    }

    private void bindGdtAdToView(Context context, final ViewGroup adContainer, View clickableTriggers) {
        if (mGdtSelfRenderAdData == null || context == null) {
            return;
        }
        // Win notification is sent with the ad's own eCPM every time this method runs, before any
        // listener or view is attached.
        mGdtSelfRenderAdData.sendWinNotification(mGdtSelfRenderAdData.getECPM());
        mGdtSelfRenderAdData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                Logger2.d("GDT NativeSelfRender onADClicked");
                AdReporter2.getInstance().reportAdClick(mChannel);
                getNativeActionListener().onAdClick();
                if (cAds != null && cAds.shouldReportClick()) {
                    Logger2.i("adx 补 SplashAd onAdClicked 点击");
                    cAds.reportClick();
                }
                // pause or resume the app download depending on its current status
                if (mGdtSelfRenderAdData != null
                        && mGdtSelfRenderAdData.isAppAd()
                        && requestConfig.isAppDownloadControlEnabled()) {
                    int appStatus = mGdtSelfRenderAdData.getAppStatus();
                    if (appStatus == 4) {
                        pauseAppDownload();
                    } else if (appStatus == 32) {
                        resumeAppDownload();
                    }
                }
            }

            @Override
            public void onADError(AdError adError) {
                String message = "GDT NativeSelfRender onADError: " + adError.getErrorCode() + ", " + adError.getErrorMsg();
                Logger2.d(message);
                getNativeActionListener().onError(message);
            }

            @Override
            public void onADExposed() {
                Logger2.d("GDT NativeSelfRender onADExposed");
                if (!hasAdShown) {
                    hasAdShown = true;
                    AdReporter2.getInstance().reportAdExpose(mChannel);
                    adShow(mChannel, getNativeActionListener());
                }
            }

            @Override
            public void onADStatusChanged() {
                notifyGDTAppDownloadStatus(mGdtSelfRenderAdData);
            }
        });
        // Pushes the current download status once straight away. Later changes arrive through
        // onADStatusChanged.
        notifyGDTAppDownloadStatus(mGdtSelfRenderAdData);
        // Only a NativeSelfRenderAdContainer gets view binding. Any other container keeps the
        // event listener but gets no views bound, and a first child that is not the inner
        // container returns early.
        if (adContainer instanceof NativeSelfRenderAdContainer) {
            ViewGroup selfRenderContainer = (NativeSelfRenderAdContainer) adContainer;
            View selfRenderRootView = selfRenderContainer.getChildAt(0);
            if (!(selfRenderRootView instanceof NativeSelfRenderAdInnerContainer)) {
                return;
            }
            NativeSelfRenderAdInnerContainer innerContainer = (NativeSelfRenderAdInnerContainer) selfRenderRootView;
            // The inner container's existing layout params are reused, and must be FrameLayout
            // params or the cast throws. When none exist, it falls back to match-parent width (-1)
            // and wrap-content height (-2).
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) selfRenderRootView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(-1, -2);
            }
            NativeAdContainer gdtContainer = new NativeAdContainer(context);
            // The inner container is detached before being added to the new network container,
            // because a view cannot have two parents. The result nests the self-render container,
            // then the network container, then the inner container.
            selfRenderContainer.removeView(innerContainer);
            gdtContainer.addView(innerContainer, layoutParams);
            selfRenderContainer.addView(gdtContainer);
            List<View> clickableViews = new ArrayList<>();
            // The network container was just created with one child, so this list holds only the
            // inner container.
            for (int i = 0; i < gdtContainer.getChildCount(); i++) {
                clickableViews.add(gdtContainer.getChildAt(i));
            }
            List<View> creativeViews = new ArrayList<>();
            // Creative views are the caller's trigger view when one is given, and otherwise the
            // whole network container.
            if (clickableTriggers != null) {
                creativeViews.add(clickableTriggers);
            } else {
                creativeViews.add(gdtContainer);
            }
            // The network logo is given zero-by-zero layout params.
            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(0, 0);
            mGdtSelfRenderAdData.bindAdToView(context, gdtContainer, logoParams, clickableViews, creativeViews);
            // A media view and video option are bound only for ad pattern type 2. The media
            // listener only logs errors, and the other video events are ignored.
            if (mGdtSelfRenderAdData.getAdPatternType() == 2) {
                mGdtSelfRenderAdData.bindMediaView(mGdtSelfRenderMediaView, mGdtVideoOption, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoReady() {
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                    }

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
                    public void onVideoCompleted() {
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Logger2.d("GDT NativeSelfRender onVideoError: "
                                + (adError != null ? adError.getErrorCode() + "|" + adError.getErrorMsg() : "unknown error"));
                    }

                    @Override
                    public void onVideoStop() {
                    }

                    @Override
                    public void onVideoClicked() {
                    }
                });
            }
        }
    }

    /**
     * Clicks on the container are forwarded to the network through onClick before being reported.
     * Nothing is wired when the response is null, and a null container leaves only the close view
     * wired.
     */
    private void bindIFlyAdToView(final ViewGroup adContainer, Context context, View clickableTriggers, View closeView) {
        if (mIFlyResponse == null) {
            return;
        }

        if (adContainer != null) {
            adContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger2.i("IFly NativeExpressAd onClick: ");
                    mIFlyResponse.onClick(adContainer);
                    AdReporter2.getInstance().reportAdClick(mChannel);
                    getNativeActionListener().onAdClick();
                    if (cAds != null && cAds.shouldReportClick()) {
                        Logger2.i("adx 补 SplashAd onAdClicked 点击");
                        cAds.reportClick();
                    }
                }
            });
            // The exposure hook is installed only if no exposure has been recorded at bind time.
            if (!hasAdShown) {
                adContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The pre-draw listener removes itself before reporting, so the exposure
                        // runs on the first draw pass only. Returning true lets that draw go
                        // ahead.
                        adContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        Logger2.i("IFly NativeExpressAd onExposure: ");
                        hasAdShown = true;
                        Logger2.i("IFly NativeExpressAd onExposure: " + mIFlyResponse.onExposure(adContainer));
                        AdReporter2.getInstance().reportAdExpose(mChannel);
                        adShow(mChannel, getNativeActionListener());
                        return true;
                    }
                });
            }
        }
        // Closing goes only through this click listener. It reports and notifies, but does not
        // clear the container.
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger2.i("IFly NativeExpressAd onClose: ");
                    AdReporter2.getInstance().reportClose(mChannel);
                    getNativeActionListener().onAdClose("");
                }
            });
        }
    }

    /**
     * The whole container is the click view. The view passed as clickableTriggers goes into the
     * close-view list, so taps on it reach onClose rather than onClick.
     */
    private void bindJDAdToView(Activity activity,
                                final ViewGroup adContainer, View clickableTriggers) {
        if (mJADNative == null) {
            return;
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adContainer);

        List<View> closeViews = new ArrayList<>();
        closeViews.add(clickableTriggers);

        mJADNative.registerNativeView(activity, adContainer, clickViews, closeViews,
                new JADNativeInteractionListener() {
                    @Override
                    public void onClick(View view) {
                        AdReporter2.getInstance().reportAdClick(mChannel);
                        getNativeActionListener().onAdClick();
                        if (cAds != null && cAds.shouldReportClick()) {
                            Logger2.i("adx 补 SplashAd onAdClicked 点击");
                            cAds.reportClick();
                        }
                    }

                    @Override
                    public void onClose(View view) {
                        AdReporter2.getInstance().reportClose(mChannel);
                        getNativeActionListener().onAdClose("");
                    }

                    @Override
                    public void onExposure() {
                        // JD exposures share the same hasAdShown gate, so an exposure already
                        // recorded by another bind on this instance is not reported again.
                        if (!hasAdShown) {
                            hasAdShown = true;
                            AdReporter2.getInstance().reportAdExpose(mChannel);
                            adShow(mChannel, getNativeActionListener());
                        }
                    }
                });
    }

}
