/*
 * Wraps one native ad from any of several ad SDKs in a single serializable holder whose fields
 * mean the same thing whatever the source. Each static newInstance overload takes one SDK's ad
 * object and stores it for later rendering. It tags the matching AdSource, copies the price from
 * the AdPlan.AdItem channel, and maps that SDK's title, description, icon, images, app-disclosure
 * data and interaction kind onto shared fields. Template overloads set style 0 and copy little
 * else. Self-render overloads set style 1 and also fill the media type and image list. Several
 * overloads write values back onto the channel item, and several return null for a null input or
 * an unhandled material type.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.open.ad.cloooud.api.CNativeVideoResponse;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.util.Util;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qy.sdk.ads.nativ.QYNativeAppInfo;
import com.qy.sdk.ads.nativ.QYNativeExpressData;
import com.qy.sdk.ads.nativ.QYNativeRenderData;
import com.sigmob.sdk.base.models.SigImage;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import logging.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The newInstance factories fill an instance made with the implicit constructor; each factory sets
 * only the SDK reference fields of its own source and leaves the others null.
 */
public class NativeAdsResponse implements Serializable {
    /**
     * The five app-disclosure fields (version, developer, download name, permission url, privacy
     * url) are copied from whatever app-info object the source offers; they stay null when that
     * object is absent or the source has none.
     */
    private String AppVersion;
    private String DeveloperName;
    private String DownloadAppName;
    private String PermissionInfoUrl;
    private String PrivacyUrl;
    private CNativeVideoResponse cloooudResponse;
    private String downloadCountsDes;
    private String mBrandName;
    /**
     * The plan item the ad was requested for; every factory reads its price, and the Kuaishou
     * self-render, Wind and CLOOOUD factories also write values into it.
     */
    private AdPlan.AdItem mChannel;
    /**
     * Kept so the GDT and QY self-render factories can build a MediaView for video material.
     */
    private Context mContext;
    private String mDesc;
    private NativeExpressADView mGdtResponse;
    private NativeUnifiedADData mGdtSelfRenderAdData;
    /**
     * Created for video material by both the GDT unified factory and the QY render factory; null
     * for image ads and all other sources.
     */
    private MediaView mGdtSelfRenderMediaView;
    private VideoOption mGdtVideoOption;
    private String mImageUrl;
    private KsDrawAd mKsDrawAd;
    private KsFeedAd mKsResponse;
    private KsNativeAd mKsSelfRenderResponse;
    private KsAdVideoPlayConfig mKsVideoPlayConfig;
    private String mLogoUrl;
    private String mPackageName;
    private String mTitle;
    /**
     * Always copied from channel.getPrice(), so every factory requires a non-null channel.
     */
    private double price;
    private QYNativeExpressData qyNativeExpressData;
    private QYNativeRenderData qyNativeRenderData;
    private AdRequestConfig requestConfig;
    private String videoUrl;
    private WindNativeAdData windNativeAdData;
    private WindNativeUnifiedAd windNativeUnifiedAd;
    /**
     * Default source; every factory overwrites it with its own value.
     */
    private AdSource mAdSource = AdSource.CLOOOUD;
    /**
     * -1 until set; 0 for template ads (GDT express, QY express, Kuaishou draw and feed), 1 for
     * self-render ads (GDT unified, QY render, Kuaishou native, Wind), and whatever
     * channel.getOrder() returns for CLOOOUD.
     */
    private int style = -1;
    private String appName = "";
    /**
     * Starts as an empty mutable list that factories append to; the GDT and QY three-image cases
     * replace it with the SDK's own list instead of appending.
     */
    private List<String> mAdImageUrls = new ArrayList<>();
    private float appScore = 0.0F;
    /**
     * -1 until a self-render factory sets it; 1 marks image material, 2 video material, and
     * CLOOOUD native_type 0 gives 0.
     */
    private int mSelfRenderAdMediaType = -1;
    /**
     * Set only by the CLOOOUD factory, to 1, 2 or 3 from native_type; 0 everywhere else.
     */
    private int mSelfRenderAdStyle = 0;
    /**
     * 0 unless set; 2 for app-download ads and 1 for others, derived per source from isAppAd or
     * the SDK's own interaction code. Template factories leave it 0.
     */
    private int mInteractionType = 0;
    /**
     * Copied from requestConfig only by the GDT and QY factories; false for all other sources.
     */
    private boolean isConfirmDialog;
    /**
     * Set only by the GDT unified factory.
     */
    private String ctaText;

    /**
     * Builds a template (style 0) GDT response from an express view; the title comes from the
     * view's bound data and the package name from its APK info url, each taken only when
     * non-empty. Null input gives null.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                AdRequestConfig requestConfig,
                                                NativeExpressADView response,
                                                AdPlan.AdItem channel) {
        if (response == null) {
            return null;
        }

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.mGdtResponse = response;
        locRsp.requestConfig = requestConfig;
        locRsp.mAdSource = AdSource.GDT;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        //绑定了数据的才能拿到数据
        locRsp.style = 0;
        // requestConfig and channel are dereferenced directly, so both must be non-null.
        locRsp.isConfirmDialog = requestConfig.isConfirmDialog();
        locRsp.price = channel.getPrice();
        //获取标题
        if (!Util.isEmpty(response.getBoundData().getTitle())) {
            // Trimmed; when the bound title is empty, mTitle stays null.
            locRsp.mTitle = response.getBoundData().getTitle().trim();
        }
        //获取包名
        if (!Util.isEmpty(response.getApkInfoUrl())) {
            // The extracted name is used only when non-empty; otherwise mPackageName stays null.
            String pkName = AdHelper.extractPackageName(response.getApkInfoUrl());
            if (!Util.isEmpty(pkName)) {
                locRsp.mPackageName = pkName.trim();
            }
        }

        return locRsp;
    }

    /**
     * Builds a self-render GDT response. It copies text, icon, image, CTA and app-disclosure data,
     * then picks image or video material from the ad pattern type. Null input, or a pattern type
     * outside 1 to 4, gives null.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                AdRequestConfig requestConfig,
                                                NativeUnifiedADData gdtResponse,
                                                VideoOption gdtVideoOption,
                                                AdPlan.AdItem channel) {
        if (gdtResponse == null) {
            return null;
        }

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.mGdtSelfRenderAdData = gdtResponse;
        // videoUrl is set only when a customize-video object exists and its url is non-empty;
        // otherwise it stays null.
        if (gdtResponse.getCustomizeVideo() != null && !TextUtils.isEmpty(gdtResponse.getCustomizeVideo().getVideoUrl())) {
            locRsp.videoUrl = gdtResponse.getCustomizeVideo().getVideoUrl();
        }
        locRsp.mGdtVideoOption = gdtVideoOption;
        locRsp.mAdSource = AdSource.GDT;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        locRsp.style = 1;
        locRsp.requestConfig = requestConfig;
        locRsp.ctaText = gdtResponse.getCTAText();
        locRsp.price = channel.getPrice();
        //自渲染广告物料信息
        locRsp.mImageUrl = gdtResponse.getImgUrl();
        locRsp.mLogoUrl = gdtResponse.getIconUrl();
        locRsp.mDesc = gdtResponse.getDesc();
        // When getAppMiitInfo returns null, all five disclosure fields stay null.
        NativeUnifiedADAppMiitInfo appMiitInfo = gdtResponse.getAppMiitInfo();
        if (appMiitInfo != null) {
            locRsp.AppVersion = appMiitInfo.getVersionName();
            locRsp.DeveloperName = appMiitInfo.getAuthorName();
            locRsp.PermissionInfoUrl = appMiitInfo.getPermissionsUrl();
            locRsp.PrivacyUrl = appMiitInfo.getPrivacyAgreement();
            locRsp.DownloadAppName = appMiitInfo.getAppName();
        }

        //获取标题
        if (!Util.isEmpty(gdtResponse.getTitle())) {
            locRsp.mTitle = gdtResponse.getTitle().trim();
        }
        //获取包名
        if (!Util.isEmpty(gdtResponse.getApkInfoUrl())) {
            String pkName = AdHelper.extractPackageName(gdtResponse.getApkInfoUrl());
            if (!Util.isEmpty(pkName)) {
                locRsp.mPackageName = pkName.trim();
            }
        }
        locRsp.appScore = gdtResponse.getAppScore();
        locRsp.style = 1;
        locRsp.isConfirmDialog = requestConfig.isConfirmDialog();
        // Verbose logging of the mapped values only; nothing read back from these calls changes
        // the result.
        Logger2.v("GDT_mLogoUrl: " + locRsp.mLogoUrl);
        Logger2.v("GDT_mImageUrls: " + locRsp.getImageUrls());
        Logger2.v("GDT_mDesc: " + locRsp.mDesc);
        Logger2.v("GDT_mTitle: " + locRsp.mTitle);
        Logger2.v("GDT_AdPatternType: " + gdtResponse.getAdPatternType());
        // App ads map to 2 and all others to 1, the same encoding the CLOOOUD factory uses.
        locRsp.mInteractionType = gdtResponse.isAppAd() ? 2 : 1;
        // Pattern 2 is video and gets a MediaView. Pattern 3 replaces mAdImageUrls with
        // getImgList(). Patterns 1 and 4 add the single getImgUrl(), e.g. pattern 4 with "a.jpg"
        // gives ["a.jpg"]. Any other value returns null, which callers cannot tell apart from a
        // null input.
        switch (gdtResponse.getAdPatternType()) {
            case 2:
                locRsp.mSelfRenderAdMediaType = 2;
                // Needs mContext, which is why the context is assigned before this switch.
                locRsp.mGdtSelfRenderMediaView = new MediaView(locRsp.mContext);
                break;
            case 3:
                locRsp.mSelfRenderAdMediaType = 1;
                locRsp.mAdImageUrls = gdtResponse.getImgList();
                break;
            case 1:
            case 4:
                locRsp.mAdImageUrls.add(gdtResponse.getImgUrl());
                locRsp.mSelfRenderAdMediaType = 1;
                break;
            default:
                return null;
        }
        return locRsp;
    }

    //自渲染--------------------------------------
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                AdRequestConfig requestConfig,
                                                QYNativeRenderData qyNativeRenderData,
                                                AdPlan.AdItem channel) {
        // Builds a self-render QY response (AdSource.MX) from render data, filling text, icon, app
        // disclosure and the media type from the material type. Null input gives null; unlike the
        // GDT factory, an unknown material type never does.
        if (qyNativeRenderData == null) {
            return null;
        }

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.qyNativeRenderData = qyNativeRenderData;
        locRsp.mAdSource = AdSource.MX;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        locRsp.style = 1;
        locRsp.requestConfig = requestConfig;
        locRsp.price = channel.getPrice();
        //自渲染广告物料信息
        locRsp.mImageUrl = qyNativeRenderData.getImgUrl();
        locRsp.mLogoUrl = qyNativeRenderData.getIconUrl();
        locRsp.mDesc = qyNativeRenderData.getDescription();
        // Disclosure fields stay null when getNativeAppInfo returns null.
        QYNativeAppInfo appInfo = qyNativeRenderData.getNativeAppInfo();
        if (appInfo != null) {
            locRsp.AppVersion = appInfo.getVersionName();
            locRsp.DeveloperName = appInfo.getAuthorName();
            locRsp.PermissionInfoUrl = appInfo.getPermissionsUrl();
            locRsp.PrivacyUrl = appInfo.getPrivacyAgreementUrl();
            locRsp.DownloadAppName = appInfo.getAppName();
        }
        //获取标题
        if (!Util.isEmpty(qyNativeRenderData.getTitle())) {
            locRsp.mTitle = qyNativeRenderData.getTitle().trim();
        }
        // appScore takes getAppStatus() as it stands.
        locRsp.appScore = qyNativeRenderData.getAppStatus();
        locRsp.style = 1;
        locRsp.isConfirmDialog = requestConfig.isConfirmDialog();
        // Only an SDK interaction type of 1 maps to 2; every other value, including unknown ones,
        // maps to 1.
        locRsp.mInteractionType = qyNativeRenderData.getInteractionType() == 1 ? 2 : 1;
        // Material 3 replaces the list with getImgList(); 7 and 8 are video and get a MediaView;
        // everything else, including unknown values, falls to the single-image default, e.g.
        // material 5 with "b.png" gives ["b.png"].
        switch (qyNativeRenderData.getMaterialType()) {
            case 3:
                //三图样式
                locRsp.mSelfRenderAdMediaType = 1;
                locRsp.mAdImageUrls = qyNativeRenderData.getImgList();
                break;
            //大视频
            case 7:
            case 8:
                locRsp.mSelfRenderAdMediaType = 2;
                // Reuses the GDT media-view field, so video views for both sources are found in
                // the same place.
                locRsp.mGdtSelfRenderMediaView = new MediaView(locRsp.mContext);
                break;
            default:
                locRsp.mAdImageUrls.add(qyNativeRenderData.getImgUrl());
                locRsp.mSelfRenderAdMediaType = 1;
                break;
        }
        return locRsp;
    }

    /**
     * Builds a template (style 0) QY response that stores only the express object, source, price
     * and confirm flag; no title, image or package data is extracted. Null input gives null.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                AdRequestConfig requestConfig,
                                                QYNativeExpressData qyNativeExpressData,
                                                AdPlan.AdItem channel) {
        if (qyNativeExpressData == null) {
            return null;
        }

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.qyNativeExpressData = qyNativeExpressData;
        locRsp.requestConfig = requestConfig;
        locRsp.mAdSource = AdSource.MX;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        locRsp.style = 0;
        locRsp.isConfirmDialog = requestConfig.isConfirmDialog();
        locRsp.price = channel.getPrice();
        return locRsp;
    }

    /**
     * Builds a template Kuaishou draw response; without a request config, isConfirmDialog stays
     * false and no ad text is extracted. Null input gives null.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                KsDrawAd ksDrawAd,
                                                AdPlan.AdItem channel) {
        if (ksDrawAd == null) {
            return null;
        }

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.mKsDrawAd = ksDrawAd;
        locRsp.mAdSource = AdSource.KUAISHOU;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        locRsp.price = channel.getPrice();
        locRsp.style = 0;
        return locRsp;
    }

    /**
     * Builds a template Kuaishou feed response in the same way as the draw factory: it stores the
     * object, source, context and price only, and returns null for null input.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                KsFeedAd ksFeedAd,
                                                AdPlan.AdItem channel) {
        if (ksFeedAd == null) {
            return null;
        }

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.mKsResponse = ksFeedAd;
        locRsp.mAdSource = AdSource.KUAISHOU;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        locRsp.style = 0;
        locRsp.price = channel.getPrice();
        return locRsp;
    }

    /**
     * Builds a self-render Kuaishou response. ksNativeAd, channel and the play config are stored
     * without a null check, and ksNativeAd is dereferenced at once, so it must be non-null. It
     * returns null only for an unhandled material type.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                KsNativeAd ksNativeAd,
                                                KsAdVideoPlayConfig videoPlayConfig,
                                                AdPlan.AdItem channel) {

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.mKsVideoPlayConfig = videoPlayConfig;
        locRsp.mKsSelfRenderResponse = ksNativeAd;
        locRsp.mAdSource = AdSource.KUAISHOU;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        locRsp.videoUrl = ksNativeAd.getVideoUrl();
        locRsp.price = channel.getPrice();
        locRsp.mDesc = ksNativeAd.getAdDescription();
        locRsp.mBrandName = ksNativeAd.getAdSource();
        locRsp.mLogoUrl = ksNativeAd.getAppIconUrl();
        locRsp.appName = ksNativeAd.getAppName();
        locRsp.downloadCountsDes = ksNativeAd.getAppDownloadCountDes();
        locRsp.appScore = ksNativeAd.getAppScore();

        // Writes into the passed channel: the description becomes both ad id and report url, and
        // the video url the report tag.
        channel.setAdId(ksNativeAd.getAdDescription());
        channel.setReportTag(ksNativeAd.getVideoUrl());
        channel.setReportUrl(ksNativeAd.getAdDescription());

        // The Kuaishou ad exposes disclosure data directly, so these are set on every call,
        // possibly to null.
        locRsp.DeveloperName = ksNativeAd.getCorporationName();
        locRsp.PermissionInfoUrl = ksNativeAd.getPermissionInfoUrl();
        locRsp.PrivacyUrl = ksNativeAd.getAppPrivacyUrl();
        locRsp.DownloadAppName = ksNativeAd.getAppName();
        locRsp.AppVersion = ksNativeAd.getAppVersion();

        //获取标题
        if (!Util.isEmpty(ksNativeAd.getProductName())) {
            // The title comes from the product name, trimmed; an empty product name leaves mTitle
            // null.
            locRsp.mTitle = ksNativeAd.getProductName().trim();
        }
        //获取包名
        if (!Util.isEmpty(ksNativeAd.getAppPackageName())) {
            // The package name is taken directly from the SDK, with no url parsing as in the GDT
            // factories.
            locRsp.mPackageName = ksNativeAd.getAppPackageName().trim();
        }
        locRsp.style = 1;
        // SDK code 1 maps to 2 and 2 maps to 1, e.g. a download ad reporting 1 ends as 2; any
        // other code gives 0.
        switch (ksNativeAd.getInteractionType()) {
            case 1:
                locRsp.mInteractionType = 2;
                break;
            case 2:
                locRsp.mInteractionType = 1;
                break;
            default:
                locRsp.mInteractionType = 0;
        }
        // Material 1 is video; 2 and 3 are image. Any other value returns null, but the channel
        // writes above have already happened by then.
        switch (ksNativeAd.getMaterialType()) {
            case 1:
                locRsp.mSelfRenderAdMediaType = 2;
                // The listener only logs play errors; the other callbacks do nothing.
                ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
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
                    public void onVideoPlayReady() {
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        String errorMsg = "code=" + code + ",extra=" + extra;
                        Logger2.e("KS selfrender video play error: " + errorMsg);
                    }

                    @Override
                    public void onVideoPlayComplete() {

                    }
                });
                break;
            case 2:
            case 3:

                locRsp.mSelfRenderAdMediaType = 1;
                List<KsImage> imageList = ksNativeAd.getImageList();
                // With no images, the response is still returned as image material, with mImageUrl
                // null and an empty list.
                if (imageList == null || imageList.isEmpty()) {
                    break;
                }
                // The first image becomes the cover url and the channel's ext info.
                KsImage singleImg = imageList.get(0);
                if (singleImg != null) {
                    locRsp.mImageUrl = singleImg.getImageUrl();
                    channel.setExtInfo(singleImg.getImageUrl());
                }
                // Every url that passes checkStringAvailable is appended, so the first url appears
                // in both mImageUrl and the list; e.g. three images whose second url is empty give
                // a two-entry list.
                for (int i = 0; i < imageList.size(); i++) {
                    String url = imageList.get(i).getImageUrl();
                    if (Util.checkStringAvailable(url)) {
                        locRsp.mAdImageUrls.add(url);
                    }
                }
                break;
            default:
                return null;
        }
        return locRsp;
    }

    /**
     * Builds a self-render Wind response from the unified ad and its data, choosing video when the
     * data carries an ad view and images otherwise. It never returns null.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                WindNativeUnifiedAd windNativeUnifiedAd,
                                                WindNativeAdData windAdData,
                                                AdPlan.AdItem channel,
                                                AdRequestConfig config) {

        NativeAdsResponse locRsp = new NativeAdsResponse();
        // Any Throwable thrown while filling is caught, and the object filled up to that point is
        // still returned; a null windAdData, for example, leaves only source, channel, context and
        // price set.
        try {
            locRsp.windNativeUnifiedAd = windNativeUnifiedAd;
            locRsp.windNativeAdData = windAdData;
            locRsp.mAdSource = AdSource.WIND;
            locRsp.mChannel = channel;
            locRsp.mContext = context;
            locRsp.price = channel.getPrice();
            locRsp.mDesc = windAdData.getDesc();
            // An empty author name becomes "" rather than null. getAdAppInfo() is called
            // repeatedly, so if it returns null, filling stops here through the catch below.
            locRsp.mBrandName = TextUtils.isEmpty(windAdData.getAdAppInfo().getAuthorName()) ? "" : windAdData.getAdAppInfo().getAuthorName();
            locRsp.mLogoUrl = windAdData.getIconUrl();
            locRsp.appName = windAdData.getAdAppInfo().getAppName();
            locRsp.downloadCountsDes = windAdData.getAdAppInfo().getDescription();

            // Writes into the passed channel: the title becomes the ad id and the description the
            // report url.
            channel.setAdId(windAdData.getTitle());
            channel.setReportUrl(windAdData.getDesc());

            locRsp.DeveloperName = windAdData.getAdAppInfo().getAuthorName();
            locRsp.PermissionInfoUrl = windAdData.getAdAppInfo().getPermissionsUrl();
            locRsp.PrivacyUrl = windAdData.getAdAppInfo().getPrivacyAgreement();
            locRsp.DownloadAppName = windAdData.getAdAppInfo().getAppName();
            locRsp.AppVersion = windAdData.getAdAppInfo().getVersionName();

            //获取标题
            if (!Util.isEmpty(windAdData.getTitle())) {
                locRsp.mTitle = windAdData.getTitle().trim();
            }
            locRsp.style = 1;
            // Same mapping as the Kuaishou factory: 1 gives 2, 2 gives 1, and any other code gives
            // 0.
            switch (windAdData.getInteractionType()) {
                case 1:
                    locRsp.mInteractionType = 2;
                    break;
                case 2:
                    locRsp.mInteractionType = 1;
                    break;
                default:
                    locRsp.mInteractionType = 0;
            }
            // A non-null ad view marks video material; no image fields are read in that case.
            if (windAdData.getAdView() != null) {
                locRsp.mSelfRenderAdMediaType = 2;
            } else {
                locRsp.mSelfRenderAdMediaType = 1;

                // The list is raw and its entries are cast to SigImage; a failed cast ends filling
                // through the outer catch.
                List imageList = windAdData.getImageList();
                if (imageList == null || imageList.isEmpty()) {
                    // Returns early as image material with no urls when the SDK lists no images.
                    return locRsp;
                }
                SigImage singleImg = (SigImage) imageList.get(0);
                if (singleImg != null) {
                    locRsp.mImageUrl = singleImg.getImageUrl();
                    channel.setExtInfo(singleImg.getImageUrl());
                }
                // Appends every available url, so the cover url is repeated as the first list
                // entry.
                for (int i = 0; i < imageList.size(); i++) {
                    String url = ((SigImage) imageList.get(i)).getImageUrl();
                    if (Util.checkStringAvailable(url)) {
                        locRsp.mAdImageUrls.add(url);
                    }
                }
            }
        } catch (Throwable E) {
        }
        return locRsp;
    }

    /**
     * Builds a CLOOOUD response. It maps text, icons and disclosure data, chooses media type and
     * style from native_type, fills the image list, then writes title, description, cover and
     * video url back onto the channel. Null input or an unknown native_type gives null.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                CNativeVideoResponse cNativeVideoRsp,
                                                AdPlan.AdItem channel) {
        if (cNativeVideoRsp == null) {
            return null;
        }

        NativeAdsResponse locRsp = new NativeAdsResponse();
        locRsp.cloooudResponse = cNativeVideoRsp;
        locRsp.mAdSource = AdSource.CLOOOUD;
        locRsp.mChannel = channel;
        locRsp.mContext = context;
        // Unlike the other factories, style comes from the channel's order value, not a fixed 0 or
        // 1.
        locRsp.style = channel.getOrder();
        locRsp.price = channel.getPrice();
        locRsp.mDesc = cNativeVideoRsp.getDesc();
        locRsp.mBrandName = cNativeVideoRsp.getAppDetailName();
        locRsp.mLogoUrl = cNativeVideoRsp.getAppIconUrl();
        locRsp.appName = cNativeVideoRsp.getAppDetailName();
        locRsp.videoUrl = cNativeVideoRsp.getVideoUrl();

        locRsp.DeveloperName = cNativeVideoRsp.getAppDetailDev();
        locRsp.PermissionInfoUrl = cNativeVideoRsp.getAppPermission();
        locRsp.PrivacyUrl = cNativeVideoRsp.getPrivacyFile();
        locRsp.DownloadAppName = cNativeVideoRsp.getAppDetailName();
        locRsp.AppVersion = cNativeVideoRsp.getAppDetailVersion();

        //获取标题
        if (!Util.isEmpty(cNativeVideoRsp.getTitle())) {
            // The title falls back to the trimmed app detail name when the ad title is empty.
            locRsp.mTitle = cNativeVideoRsp.getTitle().trim();
        } else if (!Util.isEmpty(cNativeVideoRsp.getAppDetailName())) {
            locRsp.mTitle = cNativeVideoRsp.getAppDetailName().trim();
        }
        // These assignments run after the first pass, so mLogoUrl ends as getLogo_url(), even when
        // null, replacing the app icon url set above.
        locRsp.mImageUrl = cNativeVideoRsp.getImg_url();
        locRsp.mDesc = cNativeVideoRsp.getDesc();
        locRsp.mLogoUrl = cNativeVideoRsp.getLogo_url();
        // Reassigns the same title only when it is non-empty, so the app-name fallback above
        // survives.
        if (!Util.isEmpty(cNativeVideoRsp.getTitle())) {
            locRsp.mTitle = cNativeVideoRsp.getTitle().trim();
        }
        locRsp.mInteractionType = cNativeVideoRsp.isAppAd() ? 2 : 1;
        // Types 1 to 3 are image material with style 1 to 3, type 4 is video, type 5 is image with
        // style 0, and type 0 gives media type 0; any other value returns null before the channel
        // is touched.
        switch (cNativeVideoRsp.getNative_type()) {
            case 0:
                locRsp.mSelfRenderAdMediaType = 0;
                break;
            case 1:
                locRsp.mSelfRenderAdMediaType = 1;
                locRsp.mSelfRenderAdStyle = 1;
                break;
            case 2:
                locRsp.mSelfRenderAdMediaType = 1;
                locRsp.mSelfRenderAdStyle = 2;
                break;

            case 3:
                locRsp.mSelfRenderAdMediaType = 1;
                locRsp.mSelfRenderAdStyle = 3;
                break;

            case 4:
                locRsp.mSelfRenderAdMediaType = 2;
                break;
            case 5:
                locRsp.mSelfRenderAdMediaType = 1;
                break;
            default:
                return null;
        }
        // image ads take the url list, falling back to the single image url
        if (locRsp.mSelfRenderAdMediaType == 1) {
            // E.g. native_type 2 with an empty url list and img_url "c.jpg" gives ["c.jpg"] with
            // style 2; when the list has entries, img_url is not added.
            if (cNativeVideoRsp.getImgUrls() != null && cNativeVideoRsp.getImgUrls().size() > 0) {
                locRsp.mAdImageUrls.addAll(cNativeVideoRsp.getImgUrls());
            } else {
                if (Util.checkStringAvailable(cNativeVideoRsp.getImg_url())) {
                    locRsp.mAdImageUrls.add(cNativeVideoRsp.getImg_url());
                }
            }
        }
        // Runs only for a handled native_type; it copies the final cover url, title, description
        // and video url, any of which may be null.
        channel.setExtInfo(locRsp.mImageUrl);
        channel.setAdId(locRsp.mTitle);
        channel.setReportUrl(locRsp.mDesc);
        channel.setReportTag(locRsp.videoUrl);
        return locRsp;
    }
}
