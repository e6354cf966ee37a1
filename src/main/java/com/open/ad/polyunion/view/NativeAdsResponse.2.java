/*
 * Turns native ads from several ad SDKs into one response object, so the rest of the ad layer can
 * read them the same way whatever their source. Each overloaded static newInstance factory takes
 * one SDK's ad object and the plan item it was requested for. It keeps that SDK object in its own
 * field, tags the source and copies the price. It then either keeps a view-based ad as is or
 * copies title, description, icon, images and compliance data into the shared fields. Several
 * factories also write the chosen image, title and description into the plan item, so that item is
 * shared, mutated state. Factories return null when the SDK object is missing or, for TT
 * self-rendered ads, when the image mode is not one they handle.
 */
package com.open.ad.polyunion.view;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.bbt.zmsdk.api.mixNative.NativeAd;
import com.bbt.zmsdk.api.mixNative.NativeMaterial;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.feed.JADFeed;
import com.jd.ad.sdk.nativead.JADNative;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.util.Util;
import com.qumeng.advlib.core.IMultiAdObject;
import com.shu.priory.conn.NativeDataRef;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Instances are filled only by the newInstance factories. style ends at 0 for QM, ZJ express, JD
 * feed, TANX express, TT express and BBS, and at 1 for the other material-based ads. It stays -1
 * only when no factory branch sets it. isConfirmDialog is copied from the request config only by
 * the QM, both ZJ, JD feed and TANX express factories, and is false elsewhere.
 */
public class NativeAdsResponse implements Serializable {

    /**
     * Every factory overwrites this, except the TTDrawFeedAd one when the ad has no mediation
     * manager; that path returns an object still carrying this default.
     */
    private AdSource mAdSource = AdSource.CLOOOUD;
    /**
     * The plan item the ad was requested for. Factories read its price, and for IFLY, JD native,
     * TANX feed and BBS its channel id. Several also write report values into it, so the caller's
     * item changes as a side effect.
     */
    private AdPlan.AdItem mChannel;

    // 公共属性
    private int style = -1;
    /**
     * mTitle, mDesc, mImageUrl and mLogoUrl stay null for the view-based sources (QM, ZJ express,
     * JD feed, TANX express, TT express), which carry their content in an SDK object or view
     * instead.
     */
    private String mTitle;
    private String mLogoUrl;
    private String mBrandName;
    private String mDesc;
    private String mImageUrl;
    /**
     * Holds the application context for the non-TT sources, while the TT factories store the
     * context they were given as is.
     */
    private Context mContext;
    /**
     * Copied from the plan item in every factory except the self-rendered branch of the
     * TTDrawFeedAd one, where it stays 0.0.
     */
    private double price;
    /**
     * Only the TTFeedAd factory sets this, and only when the custom video reports a non-empty URL;
     * otherwise it stays null.
     */
    private String videoUrl;
    // 额外添加图片地址
    private List<String> mAdImageUrls = new ArrayList<>();
    //自渲染广告素材视频类型
    private int mSelfRenderAdMediaType = -1;
    //自渲染广告素材视频布局类型
    private int mSelfRenderAdStyle = 0;
    //交互类型
    private int mInteractionType = 0;
    //是否向用户展示下载确认弹框
    private boolean isConfirmDialog;
    // QM
    private IMultiAdObject adModel;
    /**
     * A FrameLayout built by the QM and ZJ express factories; the QM one is passed to
     * bindQMNativeAdToView right away, while the ZJ one is left empty.
     */
    private ViewGroup expressView;
    // JD
    private View adJDView;
    private JADFeed mJADFeed;
    private JADMaterialData jadMaterialData;

    // TANX
    private ITanxFeedExpressAd expressADView;
    private ITanxFeedAd iTanxFeedAd;
    //DOWNLOAD
    private String DownloadAppName;
    /**
     * These download fields are filled only from ZJ native and TT compliance info; every other
     * source leaves them null.
     */
    private String AppVersion;
    private String DeveloperName;
    private String PrivacyUrl;
    private String PermissionInfoUrl;
    /**
     * Filled only from the TT ComplianceInfo; ZJ compliance data gives a permission page URL in
     * PermissionInfoUrl instead.
     */
    private Map<String, String> PermissionsMap;
    // IFLY
    private NativeDataRef mIFlyResponse;
    // TOUTIAO
    private TTFeedAd mTTResponse;
    private TTNativeExpressAd mTTExpressResponse;
    // BBS
    private NativeAd bbsNativeAd;
    // ZJ
    private ZJNativeExpressAd zjNativeExpressAd;
    private ZJNativeAd zjNativeAd;
    /**
     * Trimmed package name from AdHelper for TT ads, or the untrimmed package name from ZJ
     * compliance info.
     */
    private String mPackageName;
    // JD
    private JADNative mJADNative;
    // 外部请求参数缓存
    private AdRequestConfig requestConfig;
    /**
     * Set by the TTDrawFeedAd factory in both its express and self-rendered branches; the other TT
     * ads use mTTResponse or mTTExpressResponse.
     */
    private TTDrawFeedAd ttDrawFeedAd;

    /**
     * Builds a QM response and returns null if data is null. mChannel, requestConfig and context
     * are read without checks, so they must be non-null.
     */
    public static NativeAdsResponse newInstance(Context context, IMultiAdObject data, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (data == null)
            return null;

        NativeAdsResponse response = new NativeAdsResponse();
        response.adModel = data;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.QM;
        response.mChannel = mChannel;
        response.price = mChannel.getPrice();
        response.mContext = context.getApplicationContext();
        response.style = 0;
        response.isConfirmDialog = requestConfig.isConfirmDialog();

        // The container is built from the caller's context, not the application context stored
        // above. It is bound before returning, so the binding has already run when the caller gets
        // the response.
        FrameLayout qmExpressView = new FrameLayout(context);
        response.expressView = qmExpressView;
        response.bindQMNativeAdToView(qmExpressView);
        return response;
    }

    /**
     * ZJ express keeps only the SDK ad and an empty FrameLayout. No materials or report values are
     * copied, and the plan item is only read for its price.
     */
    public static NativeAdsResponse newInstance(Context context, ZJNativeExpressAd zjAdSource, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (zjAdSource == null) {
            return null;
        }
        NativeAdsResponse response = new NativeAdsResponse();
        response.zjNativeExpressAd = zjAdSource;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.ZJ;
        response.mChannel = mChannel;
        response.price = mChannel.getPrice();
        response.mContext = context.getApplicationContext();
        response.style = 0;

        response.isConfirmDialog = requestConfig.isConfirmDialog();

        response.expressView = new FrameLayout(context);
        return response;
    }


    /**
     * ZJ self-rendered ad. Its materials and optional compliance info are copied into the shared
     * fields, and its first image, title and description are written into the plan item.
     */
    public static NativeAdsResponse newInstance(Context context, ZJNativeAd zjAdSource, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (zjAdSource == null) {
            return null;
        }
        NativeAdsResponse response = new NativeAdsResponse();
        response.zjNativeAd = zjAdSource;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.ZJ;
        response.mChannel = mChannel;
        response.price = mChannel.getPrice();
        response.mContext = context.getApplicationContext();
        response.style = 1;

        response.isConfirmDialog = requestConfig.isConfirmDialog();

        response.mLogoUrl = zjAdSource.getIconUrl();
        response.mTitle = zjAdSource.getTitle();
        response.mDesc = zjAdSource.getDesc();
        // Prefers the image list: for a list [a, b], mImageUrl becomes a and mAdImageUrls becomes
        // [a, b]. With an empty list, the single image URL fills both, so mAdImageUrls always ends
        // with at least one entry here.
        if (!zjAdSource.getImageList().isEmpty()) {
            response.mImageUrl = zjAdSource.getImageList().get(0);
            response.mAdImageUrls.addAll(zjAdSource.getImageList());
        } else {
            response.mImageUrl = zjAdSource.getImageUrl();
            response.mAdImageUrls.add(zjAdSource.getImageUrl());
        }

        // 上报值存储
        mChannel.setExtInfo(response.mImageUrl);
        mChannel.setAdId(response.mTitle);
        mChannel.setReportUrl(response.mDesc);

        // Compliance info is optional; when it is absent, the download fields and mPackageName
        // stay null.
        ZJNativeAd.ComplianceInfo info = zjAdSource.getComplianceInfo();
        if (null != info) {
            response.DownloadAppName = info.getAppName(); // 应用名称
            response.AppVersion = info.getAppVersion(); // 应用版本
            response.DeveloperName = info.getAppDeveloperName(); // 开发者名字
            response.PrivacyUrl = info.getAppPrivacyUrl(); // 隐私协议url
            response.PermissionInfoUrl = info.getAppPermissionsUrl(); // 应用权限页url
            response.mPackageName = info.getAppPackageName(); // 应用包名
        }

        return response;
    }

    /**
     * IFLY: data is dereferenced without a null check, so callers must pass a non-null ad.
     * isConfirmDialog is never set here and stays false.
     */
    public static NativeAdsResponse newInstance(Context context, NativeDataRef data, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        NativeAdsResponse response = new NativeAdsResponse();
        response.mIFlyResponse = data;
        response.mAdSource = AdSource.IFLY;
        response.mChannel = mChannel;
        response.mContext = context.getApplicationContext();
        // This channel id is replaced by the fixed style of 1 further down, so it never survives
        // to the returned object.
        response.style = mChannel.getChannelId();
        response.requestConfig = requestConfig;
        response.price = mChannel.getPrice();

        response.mLogoUrl = data.getIconUrl();
        response.mTitle = data.getTitle();
        response.mBrandName = data.getBrand();
        response.mDesc = data.getDesc();
        if (!data.getImgList().isEmpty()) {
            response.mImageUrl = data.getImgList().get(0);
            response.mAdImageUrls.addAll(data.getImgList());
        } else {
            response.mImageUrl = data.getImgUrl();
            response.mAdImageUrls.add(data.getImgUrl());
        }

        // 上报值存储
        mChannel.setExtInfo(response.mImageUrl);
        mChannel.setAdId(response.mTitle);
        mChannel.setReportUrl(response.mDesc);
        // Maps the IFLY action type to the shared interaction codes: 3 becomes 2, 2 becomes 1 and
        // anything else 0. For example, an action type of 1 yields 0.
        int actionType = data.getActionType();
        switch (actionType) {
            case 3:
                response.mInteractionType = 2;
                break;
            case 2:
                response.mInteractionType = 1;
                break;
            default:
                response.mInteractionType = 0;
                break;
        }

        response.style = 1;
        response.mSelfRenderAdMediaType = 1;
        // Three or more images select style 3, otherwise 1. An empty image list falls back to one
        // single URL above, so it gives 1.
        if (response.mAdImageUrls.size() >= 3) {
            response.mSelfRenderAdStyle = 3;
        } else {
            response.mSelfRenderAdStyle = 1;
        }

        return response;
    }


    /**
     * JD feed keeps the SDK feed and the view passed in as is. A null response yields null, while
     * a null adView is stored unchanged.
     */
    public static NativeAdsResponse newInstance(Context context, JADFeed response, View adView, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (response == null)
            return null;

        NativeAdsResponse res = new NativeAdsResponse();
        res.mJADFeed = response;
        res.adJDView = adView;
        res.requestConfig = requestConfig;
        res.mAdSource = AdSource.JD;
        res.mChannel = mChannel;
        res.price = mChannel.getPrice();
        res.mContext = context.getApplicationContext();
        res.style = 0;
        res.isConfirmDialog = requestConfig.isConfirmDialog();
        return res;
    }

    /**
     * JD native: only jadMaterialData is null-checked, so jadNative may be null when stored. All
     * materials come from jadMaterialData.
     */
    public static NativeAdsResponse newInstance(Context context, JADNative jadNative, JADMaterialData jadMaterialData, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (jadMaterialData == null)
            return null;

        NativeAdsResponse res = new NativeAdsResponse();
        res.mJADNative = jadNative;
        res.jadMaterialData = jadMaterialData;
        res.mAdSource = AdSource.JD;
        res.mChannel = mChannel;
        res.mContext = context.getApplicationContext();
        // Replaced by the fixed style of 1 set after the materials are copied.
        res.style = mChannel.getChannelId();
        res.requestConfig = requestConfig;
        res.price = mChannel.getPrice();
        res.mTitle = jadMaterialData.getTitle();
        res.mBrandName = jadMaterialData.getResource();
        res.mDesc = jadMaterialData.getDescription();

        // When the list is empty, mImageUrl stays null and mAdImageUrls stays empty, and that null
        // is what goes into the plan item's ext info.
        if (jadMaterialData.getImageUrls().size() > 0) {
            res.mImageUrl = jadMaterialData.getImageUrls().get(0);
            res.mAdImageUrls.addAll(jadMaterialData.getImageUrls());
        }

        // 上报值存储
        mChannel.setExtInfo(res.mImageUrl);
        mChannel.setAdId(res.mTitle);
        mChannel.setReportUrl(res.mDesc);
        mChannel.setReportTag(res.videoUrl);

        // The SDK's own interaction type is stored unmapped, unlike the IFLY and TT factories,
        // which translate their codes.
        res.mInteractionType = jadMaterialData.getEventInteractionType();
        res.style = 1;
        res.mSelfRenderAdMediaType = 1;
        return res;
    }


    /**
     * TANX express keeps the SDK express object. No materials are copied, and the plan item is
     * only read for its price.
     */
    public static NativeAdsResponse newInstance(Context context, ITanxFeedExpressAd expressADView, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (expressADView == null)
            return null;
        NativeAdsResponse res = new NativeAdsResponse();
        res.expressADView = expressADView;
        res.requestConfig = requestConfig;
        res.mAdSource = AdSource.TANX;
        res.mChannel = mChannel;
        res.price = mChannel.getPrice();
        res.mContext = context.getApplicationContext();
        res.style = 0;

        res.isConfirmDialog = requestConfig.isConfirmDialog();
        return res;
    }

    /**
     * TANX self-rendered: a missing bid info is treated like a missing ad and yields null.
     */
    public static NativeAdsResponse newInstance(Context context, ITanxFeedAd data, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (data == null || data.getBidInfo() == null ) {
            return null;
        }

        NativeAdsResponse response = new NativeAdsResponse();
        response.iTanxFeedAd = data;
        response.mAdSource = AdSource.TANX;
        response.mChannel = mChannel;
        response.price = mChannel.getPrice();
        response.mContext = context.getApplicationContext();
        response.style = mChannel.getChannelId();
        response.requestConfig = requestConfig;

        // When the creative item is null, all material fields stay null and the plan item gets no
        // report values, but the response is still returned with style 1.
        CreativeItem item = data.getBidInfo().getCreativeItem();
        if (item != null) {
            //大图
            response.mImageUrl = item.getImageUrl();
            //logo
            response.mLogoUrl = item.getAdvLogo();
            //标题
            response.mTitle = item.getTitle();
            //品牌来源
            response.mBrandName = item.getAdvName();

            // Only a URL passing Util.checkStringAvailable enters the image list, while mImageUrl
            // above takes the raw value, so the two can differ.
            String url = item.getImageUrl();
            if (Util.checkStringAvailable(url)) {
                response.mAdImageUrls.add(url);
            }

            mChannel.setAdId(item.getTitle());
            mChannel.setExtInfo(item.getImageUrl());
            mChannel.setReportUrl(item.getDescription());
        }

        response.style = 1;
        response.mSelfRenderAdMediaType = 1;
        return response;
    }


    /**
     * BBS materials come from getAdMaterial. When that is null, the response carries only the SDK
     * ad, source, channel and price.
     */
    public static NativeAdsResponse newInstance(Context context, NativeAd adSource, AdPlan.AdItem mChannel, AdRequestConfig requestConfig) {
        if (adSource == null)
            return null;
        NativeAdsResponse response = new NativeAdsResponse();
        response.bbsNativeAd = adSource;
        response.mAdSource = AdSource.BBS;
        response.mChannel = mChannel;
        response.price = mChannel.getPrice();
        response.mContext = context.getApplicationContext();
        response.style = mChannel.getChannelId();
        response.requestConfig = requestConfig;

        NativeMaterial data = adSource.getAdMaterial();
        if (null != data) {
            response.mImageUrl = data.getMainImageUrl(); // 大图
            response.mLogoUrl = data.getAdLogoUrl(); // 广告Logo
            response.mTitle = data.getTitle(); // 标题
            response.mDesc = data.getDescription(); //描述

            response.mAdImageUrls.addAll(data.getImageUrlList());

            mChannel.setAdId(data.getTitle());
            mChannel.setExtInfo(data.getMainImageUrl());
            mChannel.setReportUrl(data.getDescription());
        }

        // The channel id assigned earlier is replaced here, so BBS responses always end with style
        // 0.
        response.style = 0;
        response.mSelfRenderAdMediaType = 1;
        return response;
    }

    /**
     * TT self-rendered feed: response must be non-null, since getImageMode is read first. No
     * request config is taken, so requestConfig stays null and isConfirmDialog stays false.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context, TTFeedAd response, AdPlan.AdItem mChannel) {
        int mIt = response.getImageMode();

        NativeAdsResponse res = new NativeAdsResponse();
        res.mTTResponse = response;
        res.mAdSource = AdSource.TOUTIAO;
        res.mChannel = mChannel;
        res.mContext = context;
        if (response.getCustomVideo() != null && !TextUtils.isEmpty(response.getCustomVideo().getVideoUrl())) {
            res.videoUrl = response.getCustomVideo().getVideoUrl();
        }
        res.price = mChannel.getPrice();
        res.mDesc = response.getDescription(); // 描述
        ComplianceInfo ci = response.getComplianceInfo();
        if (ci != null) {
            res.DownloadAppName = ci.getAppName(); // 应用名称
            res.AppVersion = ci.getAppVersion(); // 应用版本
            res.DeveloperName = ci.getDeveloperName(); // 开发者名字
            res.PrivacyUrl = ci.getPrivacyUrl(); // 隐私协议url
            res.PermissionsMap = ci.getPermissionsMap(); // 权限页产品信息
        }
        // The title is trimmed only when Util.isEmpty reports it non-empty, so a missing title
        // leaves mTitle null instead of failing on trim.
        if (!Util.isEmpty(response.getTitle())) {
            res.mTitle = response.getTitle().trim();
        }

        // 包名
        String mPackageName = AdHelper.getTTPackageName(response);
        if  (!Util.isEmpty(mPackageName)) {
            res.mPackageName = mPackageName.trim();
        }

        res.mBrandName = response.getSource();

        res.style = 1;
        // TT interaction codes collapse to the shared scale: 2 and 3 become 1, 4 becomes 2, 5
        // becomes 3 and anything else 0. For example, a code of 3 yields 1.
        switch (response.getInteractionType()) {
            case 2:
            case 3: {
                res.mInteractionType = 1;
                break;
            }
            case 4: {
                res.mInteractionType = 2;
                break;
            }
            case 5: {
                res.mInteractionType = 3;
                break;
            }
            default:
                res.mInteractionType = 0;
        }

        //判断自渲染广告渲染的类型
        switch (mIt) {
            // Image modes 15 and 5 give media type 2 with no images copied, and modes 16, 2, 3 and
            // 4 give media type 1 with images. Any other mode drops the ad by returning null, even
            // though fields were already filled.
            case 15:
            case 5:
                res.mSelfRenderAdMediaType = 2;
                break;
            case 16:
            case 2:
            case 3:
            case 4:{
                res.mSelfRenderAdMediaType = 1;
                List<TTImage> imgList = response.getImageList();
                if (null != imgList && !imgList.isEmpty()) {
                    // mImageUrl comes from the first entry without a URL check, while the loop
                    // below skips null entries and URLs failing Util.checkStringAvailable. For
                    // [null, x], mImageUrl stays null and mAdImageUrls holds only x.
                    TTImage image0 = imgList.get(0);
                    if (null != image0) {
                        res.mImageUrl = image0.getImageUrl(); // 第一张大图图片地址
                    }
                    String image = null;
                    for (TTImage tmp : imgList) {
                        if (null == tmp) continue;
                        image = tmp.getImageUrl();
                        if (Util.checkStringAvailable(image)) {
                            res.mAdImageUrls.add(image);
                        }
                    }
                }
                break;
            }

            default: {
                return null;
            }
        }

        TTImage iconImage = response.getIcon();
        if (null != iconImage) {
            res.mLogoUrl = iconImage.getImageUrl(); // 广告Logo Icon
        }
        // Reached only for accepted image modes, since unsupported modes return before this point.
        res.bindTTSelfRenderAdVideoListener();
        return res;
    }

    /**
     * TT express: only a null context is rejected, while response and mChannel are dereferenced
     * directly. No materials are copied, only the package name and interaction type.
     */
    public static NativeAdsResponse newInstance(Context context, TTNativeExpressAd response, AdPlan.AdItem mChannel) {
        if (context == null)
            return null;
        NativeAdsResponse res = new NativeAdsResponse();
        res.mTTExpressResponse = response;
        res.mAdSource = AdSource.TOUTIAO;
        res.mChannel = mChannel;
        res.mContext = context;
        res.price = mChannel.getPrice();
        res.style = 0;

        // 包名
        String mPackageName = AdHelper.getTTExpressPackageName(response);
        if  (!Util.isEmpty(mPackageName)) {
            res.mPackageName = mPackageName.trim();
        }

        switch (response.getInteractionType()) {
            case 2:
            case 3: {
                res.mInteractionType = 1;
                break;
            }
            case 4: {
                res.mInteractionType = 2;
                break;
            }
            case 5: {
                res.mInteractionType = 3;
                break;
            }
            default:
                res.mInteractionType = 0;
        }

        // The three listener bindings run last, after the source, channel, price and interaction
        // fields are set.
        res.bindTTNativeExpressAdInteractionListener();
        res.bindTTNativeExpressAdDownloadListener();
        res.bindTTNativeExpressAdVideoListener();
        return res;
    }

    // 信息流广告
    public static NativeAdsResponse newInstance(@NonNull Context context, TTDrawFeedAd response, AdPlan.AdItem mChannel) {
        NativeAdsResponse res = new NativeAdsResponse();
        MediationNativeManager mManager = response.getMediationManager();
        if (null != mManager) {
            // The express branch stores the ad in ttDrawFeedAd and, like the TTNativeExpressAd
            // factory, copies no materials and binds the three express listeners.
            if (mManager.isExpress()) {
                // 返回新模板信息流穿山甲广告
                res.ttDrawFeedAd = response;
                res.mAdSource = AdSource.TOUTIAO;
                res.mChannel = mChannel;
                res.mContext = context;
                res.price = mChannel.getPrice();
                res.style = 0;
                // 包名
                String mPackageName = AdHelper.getTTPackageName(response);
                if  (!Util.isEmpty(mPackageName)) {
                    res.mPackageName = mPackageName.trim();
                }

                switch (res.getInteractionType()) {
                    case 2:
                    case 3: {
                        res.mInteractionType = 1;
                        break;
                    }
                    case 4: {
                        res.mInteractionType = 2;
                        break;
                    }
                    case 5: {
                        res.mInteractionType = 3;
                        break;
                    }
                    default:
                        res.mInteractionType = 0;
                }

                res.bindTTNativeExpressAdInteractionListener();
                res.bindTTNativeExpressAdDownloadListener();
                res.bindTTNativeExpressAdVideoListener();
            } else {
                // The self-rendered branch follows the TTFeedAd factory but sets neither videoUrl
                // nor price. It also returns null for unsupported image modes.
                int mIt = response.getImageMode();

                res.ttDrawFeedAd = response;
                res.mAdSource = AdSource.TOUTIAO;
                res.mChannel = mChannel;
                res.mContext = context;
                res.mDesc = response.getDescription(); // 描述
                ComplianceInfo ci = response.getComplianceInfo();
                if (ci != null) {
                    res.DownloadAppName = ci.getAppName(); // 应用名称
                    res.AppVersion = ci.getAppVersion(); // 应用版本
                    res.DeveloperName = ci.getDeveloperName(); // 开发者名字
                    res.PrivacyUrl = ci.getPrivacyUrl(); // 隐私协议url
                    res.PermissionsMap = ci.getPermissionsMap(); // 权限页产品信息
                }
                if (!Util.isEmpty(response.getTitle())) {
                    res.mTitle = response.getTitle().trim();
                }

                // 包名
                String mPackageName = AdHelper.getTTPackageName(response);
                if  (!Util.isEmpty(mPackageName)) {
                    res.mPackageName = mPackageName.trim();
                }

                res.mBrandName = response.getSource();

                res.style = 1;
                switch (response.getInteractionType()) {
                    case 2:
                    case 3: {
                        res.mInteractionType = 1;
                        break;
                    }
                    case 4: {
                        res.mInteractionType = 2;
                        break;
                    }
                    case 5: {
                        res.mInteractionType = 3;
                        break;
                    }
                    default:
                        res.mInteractionType = 0;
                }


                //判断自渲染广告渲染的类型
                switch (mIt) {
                    case 15:
                    case 5:
                        res.mSelfRenderAdMediaType = 2;
                        break;
                    case 16:
                    case 2:
                    case 3:
                    case 4:{
                        res.mSelfRenderAdMediaType = 1;
                        List<TTImage> imgList = response.getImageList();
                        if (null != imgList && !imgList.isEmpty()) {
                            TTImage image0 = imgList.get(0);
                            if (null != image0) {
                                res.mImageUrl = image0.getImageUrl(); // 第一张大图图片地址
                            }
                            String image = null;
                            for (TTImage tmp : imgList) {
                                if (null == tmp) continue;
                                image = tmp.getImageUrl();
                                if (Util.checkStringAvailable(image)) {
                                    res.mAdImageUrls.add(image);
                                }
                            }
                        }
                        break;
                    }

                    default: {
                        return null;
                    }
                }

                TTImage iconImage = response.getIcon();
                if (null != iconImage) {
                    res.mLogoUrl = iconImage.getImageUrl(); // 广告Logo Icon
                }
                res.bindTTSelfRenderAdVideoListener();
            }
        }
        // Reached for the express branch, for the self-rendered branch with a supported image
        // mode, and when there is no mediation manager.
        return res;
    }

}
