/*
 * Wraps one loaded native ad from any of several ad networks behind a single object, with one
 * nullable field per network ad type, and leaves the others null. Getters such as getVideoView and
 * getAdObject walk those fields in a fixed priority order and answer from the first one that is
 * set. Network callbacks report clicks, exposures and closes to AdReporter for the current channel
 * and then forward them to the caller's NativeActionListener. The same instance also tracks
 * app-download progress, and it can rebuild a self-render container so that only views it has
 * tagged stay inside.
 */
package com.open.ad.polyunion.view;

import appdownload.AppDownloadListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.bbt.zmsdk.api.mixNative.NativeAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsNativeAd;
import com.open.ad.cloooud.api.CNativeVideoResponse;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.util.Util;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qy.sdk.ads.nativ.QYNativeRenderData;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdVideoListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ad.core.AdStates;
import ad.core.ConfigStore;
import adshow.AdShowInfo;
import adutils.DensityUtil;
import adutils.Logger2;

/**
 * 统一返回类
 */
public class NativeAdsResponse implements Serializable {

    /**
     * Defaults to CLOOOUD, so getAdSource reports that source until something assigns another one.
     */
    private AdSource mAdSource = AdSource.CLOOOUD;
    private NativeUnifiedADData mGdtSelfRenderAdData;//自渲染
    private MediaView mGdtSelfRenderMediaView;//自渲染视频View
    private NativeExpressADView mGdtResponse; //模板
    private TTFeedAd mTTResponse; //自渲染
    private TTNativeExpressAd mTTExpressResponse; // 模板
    private KsFeedAd mKsResponse; //快手Feed
    private KsNativeAd mKsSelfRenderResponse; //快手自渲染
    private NativeResponse mBaiduResponse; //百度自渲染
    private ExpressResponse mBaiduExpressResponse; //百度模板
    private ITanxFeedAd iTanxFeedAd;
    private ITanxFeedExpressAd expressADView;//阿里模板
    private CNativeVideoResponse cloooudResponse;
    private IMultiAdObject adModel; //自渲染
    private NativeAd bbsNativeAd; //自渲染
    private QYNativeRenderData qyNativeRenderData; //自渲染
    private ZJNativeAd zjNativeAd;//自渲染
    private WindNativeAdData windNativeAdData;//自渲染
    private com.anythink.nativead.api.NativeAd mNativeAd;//TopOn自渲染
    private KsAdVideoPlayConfig mKsVideoPlayConfig;
    private CloooudAdHelper cAds;

    private float appScore = 0.0f; // 应用评分
    private String appName = ""; // 应用名称
    /**
     * isExpressAd reads this: 0 and 6 count as express, while 1, the default -1 and every other
     * value count as not express.
     */
    private int style = -1; //广告模板类型 0 模板  1为自渲染
    private String videoUrl;
    private String AppVersion; // 应用版本
    private String DeveloperName; //开发者
    private String DownloadAppName;
    private Map<String, String> PermissionsMap; //权限集合
    private String PermissionInfoUrl; //权限信息的链接地址
    private String PrivacyUrl; //隐私政策地址
    private String downloadCountsDes;

    private int mInteractionType = 0; //广告操作模式
    private int mSelfRenderAdMediaType = -1;    //自渲染广告类型
    private int mSelfRenderAdStyle = 0;     //自渲染广告样式
    private AdRequestConfig requestConfig; //请求参数
    private double price;
    private Context mContext;
    private boolean AdImpression = false; //广告是否曝光
    private NativeActionListener mNativeActionListener;
    private int mAdDownloadState;
    private boolean hasAdDownloadStarted;
    private String mDspLogoUrl,mLogoUrl;
    /**
     * Static, so one value is shared by every instance; setExpressRenderTimeOut changes it for all
     * responses at once. The default is 5000 ms.
     */
    private static long expressRenderTimeout = 5000;
    private AdPlan.AdItem mChannel;
    private boolean isConfirmDialog; //是否显示自定义的确认dialog
    private String mTitle;
    private String mDesc;
    private String mPackageName;
    private String mImageUrl;
    /**
     * Starts as an empty list, not null, so callers of getImageUrls can iterate it before any URLs
     * are added.
     */
    private List<String> mAdImageUrls = new ArrayList<>();
    private String ctaText;
    private String mBrandName;

    /**
     * Callback set that the wrapper drives from every network's events. Callers that never
     * register one still get a no-op instance from getNativeActionListener, so internal code can
     * call it without null checks.
     */
    public interface NativeActionListener {
        void onAdShow(AdShowInfo showInfo);
        void onAdClick();
        void onAdClose(String reason);
        void onError(String msg);
        void onExpressRenderSuccess(View view, float width, float height);
        void onExpressRenderFail(String rs);
        void onDislikeDialogShow();
        void onExpressRenderTimeout();
        void onDownloadConfirmDialogDismissed();
    }

    /**
     * Applies to instances created later as well as existing ones, because the field is static.
     */
    public static void setExpressRenderTimeOut(long timeOutMillis) {
        expressRenderTimeout = timeOutMillis;
    }

    /**
     * Maps the Baidu download status onto the shared download state. A value from 0 to 100 is a
     * progress percentage and only marks the download as started. 101 to 104 map to completed,
     * paused, installed and failed. Any other value leaves the state unchanged. Nothing runs
     * unless the Baidu ad's app info is complete.
     */
    private void notifyBDAppDownloadStatus() {
        if (mBaiduResponse != null && AdHelper.isAppInfoComplete(mBaiduResponse)) {
            int baiduAppDownloadStatus = mBaiduResponse.getDownloadStatus();
            // 0-100 为下载进度
            if ((baiduAppDownloadStatus >= 0) && (baiduAppDownloadStatus <= 100)) {
                // The flag is set only once and never cleared here, so a later status such as 102
                // keeps it true.
                if (!hasAdDownloadStarted) {
                    hasAdDownloadStarted = true;
                }
            }
            else if (baiduAppDownloadStatus == 101) {
                if (mAdDownloadState != AdStates.APP_COMPLETED) {
                    mAdDownloadState = AdStates.APP_COMPLETED;
                }
            }
            else if (baiduAppDownloadStatus == 102) {
                if (mAdDownloadState != AdStates.APP_PAUSED) {
                    mAdDownloadState = AdStates.APP_PAUSED;
                }
            }
            else if (baiduAppDownloadStatus == 103) {
                if (mAdDownloadState != AdStates.APP_INSTALLED) {
                    mAdDownloadState = AdStates.APP_INSTALLED;
                }
            }
            else if (baiduAppDownloadStatus == 104) {
                if (mAdDownloadState != AdStates.APP_DOWNLOAD_FAILED) {
                    mAdDownloadState = AdStates.APP_DOWNLOAD_FAILED;
                }
            }
        }
    }

    /**
     * Does the same mapping for GDT self-render app ads: 4 means downloading, 32 paused, 8
     * completed, 1 installed and 16 failed. Non-app ads and null data return early.
     */
    private void notifyGDTAppDownloadStatus(NativeUnifiedADData adData) {
        if (adData == null || (!adData.isAppAd())) {
            return;
        }
        switch (adData.getAppStatus()) {
            case 4: // 下载中
                if (!hasAdDownloadStarted) {
                    hasAdDownloadStarted = true;
                }
                break;
            case 32: // 暂停
                // Unlike the Baidu path, each GDT state change is applied only when
                // allowDownloadAnalytics accepts that target state.
                if (allowDownloadAnalytics(AdStates.APP_PAUSED)) {
                    mAdDownloadState = AdStates.APP_PAUSED;
                }
                break;
            case 8: // 下载完成
                if (allowDownloadAnalytics(AdStates.APP_COMPLETED)) {
                    mAdDownloadState = AdStates.APP_COMPLETED;
                }
                break;
            case 1: // 已安装
                if (allowDownloadAnalytics(AdStates.APP_INSTALLED)) {
                    mAdDownloadState = AdStates.APP_INSTALLED;
                }
                break;
            case 16: // 下载失败
                if (allowDownloadAnalytics(AdStates.APP_DOWNLOAD_FAILED)) {
                    mAdDownloadState = AdStates.APP_DOWNLOAD_FAILED;
                }
                break;
        }
    }

    /**
     * 获取自渲染视频View
     *
     * @return 自渲染视频广告player容器
     */
    public View getVideoView(Context context) {
        // The branch order sets the priority. When more than one network field is set, the first
        // non-null one in this chain supplies the view and the rest are ignored.
        if (mTTResponse != null) {
            return mTTResponse.getAdView();
        } else if (mGdtSelfRenderAdData != null) {
            // Returns the stored MediaView as it is, which can be null even though the GDT ad data
            // is present.
            return mGdtSelfRenderMediaView;
        } else if (mKsSelfRenderResponse != null) {
            return mKsSelfRenderResponse.getVideoView(context, mKsVideoPlayConfig);
        } else if (adModel != null) {
            return adModel.getVideoView(context);
        } else if(bbsNativeAd != null && bbsNativeAd.getAdMaterial() != null) {
            return bbsNativeAd.getAdMaterial().getAdMediaView();
        } else if(qyNativeRenderData != null && qyNativeRenderData.getMediaView(context) != null){
            return qyNativeRenderData.getMediaView(context);
        }else if (windNativeAdData != null && windNativeAdData.getAdView() != null){
            // Wind's ad view goes inside a new FrameLayout, and the media listener is bound to
            // that wrapper. The callbacks are empty, so video events are not forwarded to the
            // action listener.
            FrameLayout mediaView = new FrameLayout(context);
            mediaView.addView(windNativeAdData.getAdView());
            windNativeAdData.bindMediaView(mediaView, new WindNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(WindAdError error) {

                }

                @Override
                public void onVideoResume() {

                }
            });
            return mediaView;
        }else if (mNativeAd != null){
            // TopOn draws into the FrameLayout that is passed in. The wrapper is returned only
            // when getAdMediaView gives back a non-null view; otherwise the result is null.
            if(mNativeAd.getAdMaterial() != null) {
                FrameLayout mediaView = new FrameLayout(context);
                if(mNativeAd.getAdMaterial().getAdMediaView(mediaView) != null){
                    return mediaView;
                }
                return null;
            }else{
                return null;
            }
        }else if (zjNativeAd != null){
            // ZJ draws its video into a new FrameLayout through bindVideoView. Its callbacks are
            // empty, so a video error does not reach onError.
            FrameLayout mediaView = new FrameLayout(context);
            zjNativeAd.bindVideoView(mediaView, new ZJNativeAdVideoListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoError(int errorCode, @NonNull String errorDesc, @Nullable String extra) {

                }

                @Override
                public void onVideoComplete() {

                }
            });
            return mediaView;
        }else {
            return null;
        }
    }

    /**
     * 公司名
     */
    public String getBrandName() {
        return mBrandName;
    }

    /**
     * 当前选中的渠道
     */
    public AdPlan.AdItem getCurrentChannel() {
        return mChannel;
    }

    /**
     * Builds the AdShowInfo lazily, so each getter reads the channel's price, source and placement
     * at the moment it is called, not when onAdShow fires.
     */
    public void adShow(final AdPlan.AdItem channel, NativeActionListener actionListener) {
        actionListener.onAdShow(new AdShowInfo() {
            @Override
            public int getEcpm() {
                // The eCPM is the channel price scaled by 100, combined through the helper methods
                // with the settle rate divided by 100, then returned as an int.
                return mulInt(mul(channel.getPrice(), 100d), div(ConfigStore.getSettleRate(mContext), 100d));
            }

            @Override
            public int getNetworkFirmId() {
                return channel.getSource().getCode();
            }

            @Override
            public String getAdsourceId() {
                return channel.getPlacementId();
            }
        });
    }

    /**
     * Only GDT self-render ads support a separate CTA view. For every other source the list is
     * built and then discarded, and the method returns false.
     */
    public boolean bindCtaView(View view) {
        ArrayList<View> ctaViews = new ArrayList<>();
        ctaViews.add(view);
        if (mGdtSelfRenderAdData != null) {
            mGdtSelfRenderAdData.bindCTAViews(ctaViews);
            return true;
        }
        return false;
    }

    /**
     * The bitmap's pixel size divided by 1.5 is treated as dp and converted back to pixels. For
     * example, a 60-pixel-wide bitmap becomes 40 dp, which is 120 px on a density-3 screen.
     */
    public ImageView getAdIcon(Context context) {
        ImageView iconView = new ImageView(context);
        Bitmap adIconBitmap = getAdIconBitmap(context);
        iconView.setImageBitmap(adIconBitmap);
        int width = DensityUtil.dp2px(context, (float) (adIconBitmap.getWidth() / 1.5));
        int height = DensityUtil.dp2px(context, (float) (adIconBitmap.getHeight() / 1.5));
        iconView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return iconView;
    }

    /**
     * Only the GDT, TT, Kuaishou and Baidu fields are checked here, in this order. An ad from any
     * other network makes this return null even when that network's field is set.
     */
    public Object getAdObject() {
        if (mGdtResponse != null) {
            return mGdtResponse;
        } else if (mGdtSelfRenderAdData != null) {
            return mGdtSelfRenderAdData;
        } else if (mTTResponse != null) {
            return mTTResponse;
        } else if (mKsResponse != null) {
            return mKsResponse;
        } else if (mKsSelfRenderResponse != null) {
            return mKsSelfRenderResponse;
        } else if (mBaiduResponse != null) {
            return mBaiduResponse;
        } else if (mTTExpressResponse != null) {
            return mTTExpressResponse;
        }
        return null;
    }

    public AdSource getAdSource() {
        return mAdSource;
    }

    public String getAppName() {
        return appName;
    }

    public float getAppScore() {
        return appScore;
    }

    public int getAppStatus() {
        // Returns GDT's raw status code, the same codes notifyGDTAppDownloadStatus maps. Any other
        // source, or a missing GDT ad, gives -1.
        if (mAdSource == AdSource.GDT && mGdtSelfRenderAdData != null) {
            return mGdtSelfRenderAdData.getAppStatus();
        }
        return -1;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public CNativeVideoResponse getCloooudResponse() {
        return cloooudResponse;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getDeveloperName() {
        return DeveloperName;
    }

    public String getDownloadAppName() {
        return DownloadAppName;
    }

    public String getDownloadCountsDes() {
        return downloadCountsDes;
    }

    public String getDspLogoUrl() {
        return mDspLogoUrl;
    }

    public NativeUnifiedADData getGDTSelfRenderAdResponse() {
        return mGdtSelfRenderAdData;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public List<String> getImageUrls() {
        return mAdImageUrls;
    }

    public int getInteractionType() {
        return mInteractionType;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public NativeActionListener getNativeActionListener() {
        // Each call creates a new no-op listener when none is registered, so the returned object
        // is not stable across calls.
        if (mNativeActionListener == null) {
            // 未设置监听器时返回空实现
            return new NativeActionListener() {
                @Override
                public void onAdShow(AdShowInfo showInfo) {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose(String reason) {

                }

                @Override
                public void onError(String msg) {

                }

                @Override
                public void onExpressRenderSuccess(View view, float width, float height) {

                }

                @Override
                public void onExpressRenderFail(String rs) {

                }

                @Override
                public void onDislikeDialogShow() {

                }

                @Override
                public void onExpressRenderTimeout() {

                }

                @Override
                public void onDownloadConfirmDialogDismissed() {

                }
            };
        }
        return mNativeActionListener;
    }

    public String getPackageName() {
        // Normalizes a null or empty package name to "", so callers never receive null here.
        if (Util.isEmpty(mPackageName)) {
            return "";
        }
        return mPackageName;
    }

    public String getPermissionInfoUrl() {
        return PermissionInfoUrl;
    }

    public Map<String, String> getPermissionsMap() {
        return PermissionsMap;
    }

    public int getPrice() {
        // Multiplies the raw price by the settle rate and truncates toward zero. For example, a
        // price of 10.0 and a rate of 0.85 give 8.5, which becomes 8.
        return (int) (price * ConfigStore.getSettleRate(mContext));
    }

    public String getPrivacyUrl() {
        return PrivacyUrl;
    }

    public AdRequestConfig getRequestConfig() {
        return requestConfig;
    }

    public int getSelfRenderAdMediaType() {
        return mSelfRenderAdMediaType;
    }

    public int getSelfRenderAdStyle() {
        return mSelfRenderAdStyle;
    }

    public TTNativeExpressAd getTTExpressAdResponse() {
        return mTTExpressResponse;
    }

    public ITanxFeedExpressAd getTanxExpressADView() {
        return expressADView;
    }

    public String getTitle() {
        // Normalizes a null or empty title to "" in the same way as getPackageName.
        if (Util.isEmpty(mTitle)) {
            return "";
        }
        return mTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public ITanxFeedAd getiTanxFeedAd() {
        return iTanxFeedAd;
    }

    public AdSource getmAdSource() {
        return mAdSource;
    }

    public ExpressResponse getmBaiduExpressResponse() {
        return mBaiduExpressResponse;
    }

    public NativeResponse getmBaiduResponse() {
        return mBaiduResponse;
    }

    public NativeExpressADView getmGdtResponse() {
        return mGdtResponse;
    }

    public KsFeedAd getmKsResponse() {
        return mKsResponse;
    }

    public KsNativeAd getmKsSelfRenderResponse() {
        return mKsSelfRenderResponse;
    }

    public TTNativeExpressAd getmTTExpressResponse() {
        return mTTExpressResponse;
    }

    public TTFeedAd getmTTResponse() {
        return mTTResponse;
    }

    public boolean isAdImpression() {
        return AdImpression;
    }

    public boolean isExpressAd() {
        // Returns true for styles 0 and 6 and false for everything else, including the default -1.
        if (style == 0) {
            return true;
        }
        if (style == 1) {
            return false;
        }
        return style == 6;
    }

    public boolean isShowConfirmDialog() {
        return isConfirmDialog;
    }

    /**
     * Acts only when a GDT express view is held. The view argument is not inspected, and the close
     * reason passed on is always empty.
     */
    public void onADClosed(NativeExpressADView view) {
        Logger2.i("GDT NativeExpressAD onADClosed" );
        if (mGdtResponse != null) {
            AdReporter.getInstance().reportClose(mChannel);
            getNativeActionListener().onAdClose("");
        }
    }

    public void onADClicked(NativeExpressADView view) {
        Logger2.i("GDT NativeExpressAD onADClicked" );
        // A click is reported for the channel first and then forwarded to the listener. When the
        // Cloooud helper is in supplement mode, the click is also reported to that helper.
        if (mGdtResponse != null) {
            AdReporter.getInstance().reportAdClick(mChannel);
            getNativeActionListener().onAdClick();
            if (cAds != null && cAds.isSupplement()) {
                Logger2.i("adx 补 SplashAd onAdClicked 点击" );
                cAds.reportClick();
            }
        }
    }

    /**
     * Reports the close only when a channel is set. The reason string is forwarded to the listener
     * in every case, and the JSON argument is not read.
     */
    public void notifyNativeTTExpressAdClosed(JSONObject jsonObject, String rs) {
        if (mChannel != null) {
            AdReporter.getInstance().reportClose(mChannel);
        }
        Logger2.i("dislike dialog clicked" );
        getNativeActionListener().onAdClose(rs);
    }

    /**
     * Attaches click, dislike and privacy listeners to a Baidu express response and then starts
     * rendering. The listeners are installed before render() so that render and exposure callbacks
     * find them in place. A null response makes the method a no-op.
     */
    private void renderExpressResponses(ExpressResponse adResponse, AdPlan.AdItem channel) {
        if (adResponse == null) {
            return;
        }
        adResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                Logger2.i("onAdClick" );
                // Click handling matches onADClicked: the channel report, then the listener, then
                // a Cloooud report in supplement mode.
                AdReporter.getInstance().reportAdClick(channel);
                getNativeActionListener().onAdClick();
                if (cAds != null && cAds.isSupplement()) {
                    Logger2.i("adx 补 SplashAd onAdClicked 点击" );
                    cAds.reportClick();
                }
            }

            @Override
            public void onAdUnionClick() {
                Logger2.i("联盟官网点击回调onAdUnionClick" );
            }

            @Override
            public void onAdRenderFail(View adView, String reason, int errcode) {
                Logger2.i("渲染失败回调onAdRenderFail: " + reason + errcode);
                // The render failure goes to the listener with a fixed message. Baidu's reason and
                // error code are only logged.
                getNativeActionListener().onExpressRenderFail("GDT NativeExpressAd onRenderFail");
            }

            @Override
            public void onAdRenderSuccess(View adView, float width, float height) {
                Logger2.i("渲染成功回调onAdRenderSuccess: " + width + ", " + height );
                // The end of express rendering is recorded before the listener hears of it. The
                // listener receives -1 for both sizes, not the width and height Baidu supplied.
                setExpressRenderEnd(true);
                getNativeActionListener().onExpressRenderSuccess(adView, -1, -1);
            }

            @Override
            public void onAdExposed() {
                Logger2.i("onADExposed" );
                // An exposure is reported to the channel and then turned into an onAdShow through
                // adShow, which carries the channel's eCPM and IDs.
                AdReporter.getInstance().reportAdExpose(channel);
                adShow(channel, getNativeActionListener());
            }
        });


        adResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                Logger2.i("onDislikeWindowShow" );
            }

            @Override
            public void onDislikeItemClick(String reason) {
                Logger2.i("onDislikeItemClick" );
                // Choosing a dislike item closes the ad: the close is reported and Baidu's reason
                // string is passed to onAdClose.
                AdReporter.getInstance().reportClose(channel);
                getNativeActionListener().onAdClose(reason);
            }

            @Override
            public void onDislikeWindowClose() {
                Logger2.i("onDislikeWindowClose" );
            }
        });

        // Permission, privacy and download-window events are only logged. None of them reach the
        // action listener.
        adResponse.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
            @Override
            public void onADPermissionShow() {
                Logger2.i("onADPermissionShow" );
            }

            @Override
            public void onADPermissionClose() {
                Logger2.i("onADPermissionClose" );
            }

            @Override
            public void onADPrivacyClick() {
                Logger2.i("onADPrivacyClick" );
            }

            @Override
            public void adDownloadWindowShow() {
                Logger2.i("AdDownloadWindowShow" );
            }

            @Override
            public void adDownloadWindowClose() {
                Logger2.i("adDownloadWindowClose" );
            }

            @Override
            public void onADFunctionClick() {

            }
        });

        // Called last so that every listener above is already registered when rendering begins.
        adResponse.render();
    }

    /**
     * Works only on a NativeSelfRenderAdContainer and only when a context is available; otherwise
     * it returns with the views untouched.
     */
    private void purifyAdContainer(ViewGroup container) {
        if (! (container instanceof NativeSelfRenderAdContainer) || mContext == null) {
            return;
        }
        ViewGroup containerParent = (NativeSelfRenderAdContainer)container;
        // Chooses between two paths. With an inner container, its tagged children are moved into a
        // fresh inner container and the untagged ones are dropped. Without one, all outer children
        // are tagged and wrapped in a new inner container.
        ViewGroup adContainer = getInnerContainer(container);
        if (adContainer != null) {
            ViewGroup purifiedContainer = new NativeSelfRenderAdInnerContainer(mContext);
            int adContainerViewCount = adContainer.getChildCount();
            List<View> contentViews = new ArrayList<View>();
            // The children are collected into a list first, because removing them while walking by
            // index would shift the indices and skip views.
            for (int i = 0 ; i < adContainerViewCount; i++) {
                View child = adContainer.getChildAt(i);
                contentViews.add(child);

            }
            for (View child : contentViews) {
                // Each child leaves its current parent before being re-added, because Android
                // throws when a view that still has a parent is added to another one.
                adContainer.removeView(child);
                // Only children tagged earlier by the wrapping path survive. Views added into the
                // inner container since then are removed and not re-added. For example, an inner
                // container holding [title, image, overlay], where only title and image are
                // tagged, becomes [title, image].
                if ("NativeAdsResponse".equals(child.getTag())) {
                    purifiedContainer.addView(child);
                }
            }
            // The outer container is emptied completely, including the old inner container, so it
            // ends up with the fresh inner container as its only child.
            containerParent.removeAllViews();
            containerParent.addView(purifiedContainer);
        }else {
            ViewGroup purifiedContainer = new NativeSelfRenderAdInnerContainer(mContext);
            int adContainerViewCount = containerParent.getChildCount();
            List<View> contentViews = new ArrayList<View>();
            for (int i = 0 ; i < adContainerViewCount; i++) {
                View child = containerParent.getChildAt(i);
                contentViews.add(child);

            }
            for (View child : contentViews) {
                containerParent.removeView(child);
                // Tagging marks these views as the caller's content, so a later purify pass can
                // keep them and drop anything untagged.
                child.setTag("NativeAdsResponse");
                purifiedContainer.addView(child);
            }
            // The outer children were already removed one by one above, so after this call the new
            // inner container is the outer container's only child.
            containerParent.addView(purifiedContainer);
        }
    }

    public AppDownloadListener getAppDownloadListener() {

        return null;
    }


}
