/*
 * Wraps one native feed ad from any of many ad networks in a single object. Each static
 * newInstance factory takes one network's ad object, the plan item and the request config. It
 * copies title, description, image URLs and price into common fields, writes them back into the
 * plan item, and records the network in mAdSource. Callers then either take a ready template view
 * from getExpressAdView, which checks the per-network fields in a fixed order, or pass a container
 * to registerNativeClickableView. That method resolves a context, dispatches on mAdSource to a
 * per-network bind method, and installs callbacks that report through AdReporter2 and forward to
 * the NativeActionListener.
 */
package com.open.ad.polyunion.view;

import download.AppDownloadListener;
import logger.Logger2;
import adshow.AdShowInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.anythink.nativead.api.ATNativeAdView;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bbt.zmsdk.api.mixNative.NativeAd;
import com.bwt.top.ad.bean.NativeAdInfo;
import com.bwt.top.ad.bean.UnifiedAdInfo;
import com.bwt.top.ad.utils.AdUtil;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.feed.JADFeed;
import com.jd.ad.sdk.nativead.JADNative;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsNativeAd;
import com.open.ad.cloooud.api.CNativeVideoResponse;
import com.open.ad.cloooud.api.listener.NativeListener;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.util.visib.VisibilityTracker;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qy.sdk.ads.nativ.QYNativeExpressData;
import com.qy.sdk.ads.nativ.QYNativeRenderData;
import com.shu.priory.conn.NativeDataRef;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 自渲染物料对象
 **/
public class NativeAdsResponse implements Serializable {
    /**
     * Every factory shown overwrites this, and registerNativeClickableView dispatches on it, so an
     * instance built without a factory takes the CLOOOUD binding path.
     */
    private AdSource mAdSource = AdSource.CLOOOUD;

    /**
     * Stays -1 until a factory runs. The QM, BWT-unified and TAKU self-render factories copy it
     * from the plan item (1 large image, 2 small image), and the template factories set 0.
     * registerNativeClickableView calls purifyAdContainer only when it equals 1.
     */
    private int style = -1;

    /**
     * Factories always store the application context here, never the caller's context.
     * getExpressAdView() and registerNativeClickableView fall back to it when no other context is
     * supplied.
     */
    private Context mContext;
    /*自渲染–图文信息流控件*/
    private MediaView mGdtSelfRenderMediaView;
    /*自渲染 信息流广告数据对象*/
    private NativeUnifiedADData mGdtSelfRenderAdData;
    public boolean isExpressRenderEnd;


    /**
     * TT模版渲染广告
     */
    private TTNativeExpressAd mTTExpressResponse;
    /**
     * TT非模版渲染广告对象
     */
    private TTFeedAd mTTResponse;

    private TTDrawFeedAd ttDrawFeedAd;//视频广告view


    /**
     * KS模版渲染广告对象
     */
    private KsFeedAd mKsResponse;
    private KsDrawAd mKsDrawAd;
    /**
     * KS非模版渲染广告对象
     */
    private KsNativeAd mKsSelfRenderResponse;

    private KsAdVideoPlayConfig mKsVideoPlayConfig;

    private ExpressResponse mBaiduExpressResponse;

    private NativeResponse mBaiduResponse;

    private JADMaterialData jadMaterialData;
    /**
     * GDT模版渲染广告对象
     */
    private NativeExpressADView mGdtResponse;


    private ZJNativeExpressAd zjNativeExpressAd;

    /**
     * Set only by the BWT template factory. When present, getExpressAdView returns expressView,
     * which that factory already rendered.
     */
    private NativeAdInfo nativeAdInfo;
    private UnifiedAdInfo adInfo;
    /**
     * Holds the QM ad object. Inside the factories a parameter with the same name is the plan
     * item, so response.adModel and bare adModel refer to different objects.
     */
    private IMultiAdObject adModel;
    private ITanxFeedExpressAd expressADView;  //模板
    private ITanxFeedAd iTanxFeedAd;//非模板

    private VideoOption mGdtVideoOption;

    private NativeAd bbsNativeAd;
    private com.anythink.nativead.api.NativeAd mNativeAd;

    /**
     * getExpressAdView returns this only when zjNativeExpressAd is also non-null.
     */
    private View zjView;

    /**
     * When active, it is attached to the container after the per-network binding, and it receives
     * an extra click report from the CLOOOUD click callback.
     */
    private CloooudAdHelper cAds;
    private CNativeVideoResponse cloooudResponse;
    private AtomicBoolean isVisibility;

    private QYNativeExpressData qyNativeExpressData;
    private QYNativeRenderData qyNativeRenderData;

    private View adJDView; //京东信息流
    private JADFeed mJADFeed;
    private JADNative mJADNative;

    private WindNativeUnifiedAd windNativeUnifiedAd;
    private WindNativeAdData windNativeAdData;

    private ZJNativeAd zjNativeAd;

    private NativeDataRef mIFlyResponse;


    /**
     * 标题
     */
    private String mTitle;

    /**
     * 描述
     */
    private String mDesc;

    /**
     * icon图标
     */
    private String mLogoUrl;

    /**
     * 品牌的标题
     */
    private String mBrandName;

    /**
     * 图片
     */
    private String mImageUrl;
    private String ctaText;

    /**
     * 视频地址
     */
    private String videoUrl;


    /**
     * The callbacks in this file reach it through getNativeActionListener() instead of reading the
     * field directly.
     */
    private NativeActionListener mNativeActionListener;

    /**
     * Guards the CLOOOUD exposure callback, so the expose report and adShow run once per response
     * even if the SDK calls onAdShow repeatedly.
     */
    private boolean hasAdShown = false;
    private boolean hasAdClick = false;
    /*应用名称*/
    private String appName = "";

    /**
     * 是否为二次确认dialog
     */
    private boolean isConfirmDialog;

    /**
     * Starts empty and gets the full list appended by the factories, while mImageUrl keeps only
     * the first entry. It stays empty when the BWT factory falls back to a single imgUrl.
     */
    private List<String> mAdImageUrls = new ArrayList<>();

    /*广告物料标签的图片地址*/
    private String mDspLogoUrl;

    /**
     * 广告物料的评分
     */
    private float appScore = 0;

    /**
     * 如果渲染广告是模版渲染,则显示模版渲染的广告View
     */
    private ViewGroup expressView;

    /**
     * 渲染广告的类型,是否为图片或文字广告
     */
    public static final int NATIVE_AD_MEDIA_TYPE_UNKNOWN = -1;     //未知类型
    /**
     * Every self-render factory in this file sets NATIVE_AD_MEDIA_TYPE_IMAGE, whatever the network
     * reports.
     */
    public static final int NATIVE_AD_MEDIA_TYPE_TEXT = 0;        //纯文本
    public static final int NATIVE_AD_MEDIA_TYPE_IMAGE = 1;       //纯图片
    public static final int NATIVE_AD_MEDIA_TYPE_VIDEO = 2;

    /**
     * 渲染广告的样式
     */
    public static final int NATIVE_AD_STYLE_NONE = 0;
    /**
     * Matches the style value 1 that triggers purifyAdContainer in registerNativeClickableView.
     */
    public static final int NATIVE_AD_STYLE_LARGE_IMAGE = 1;
    public static final int NATIVE_AD_STYLE_SMALL_IMAGE = 2;
    public static final int NATIVE_AD_STYLE_GROUP_IMAGE = 3;

    //渲染广告的类型
    private int mSelfRenderAdMediaType = NATIVE_AD_MEDIA_TYPE_UNKNOWN;
    //渲染广告的样式
    private int mSelfRenderAdStyle = NATIVE_AD_STYLE_NONE;

    /**
     * 渲染广告的点击跳转方式
     */
    private int mInteractionType = 0;

    private boolean AdImpression = false;

    /**
     * The plan item for this ad. Every AdReporter2 report (expose, click, close) is keyed by it.
     */
    private AdPlan.AdItem mChannel;

    private double price;

    /**
     * 用于检查渲染广告曝光请求优化
     */
    private VisibilityTracker visibilityTracker;
    /**
     * Supplies isConfirmDialog to the factories and the dialog-frame setting for the Baidu view in
     * getExpressAdView, so it must be non-null there.
     */
    private AdRequestConfig requestConfig;


    /**
     * AD的状态
     */
    private boolean hasAdDownloadStarted;//true.当前点击行为已导致下载 false.当前点击行为未导致下载

    private int mTTDownloadState;
    private int mKSDownloadState;

    private int mAdDownloadState;

    private AppDownloadListener mAppDownloadListener;

    public Handler mHandler;



    private static long expressRenderTimeout = 5000;




    /**
     * Builds a QM response and returns null only when adObject is null. Context, requestConfig,
     * adModel and the returned image list must all be non-null, because each is dereferenced
     * without a check.
     */
    public static NativeAdsResponse newInstance(Context context, IMultiAdObject adObject, AdPlan.AdItem adModel,
                                                AdRequestConfig requestConfig, int displayType) {
        if (adObject == null) {
            return null;
        }

        NativeAdsResponse response = new NativeAdsResponse();
        response.adModel = adObject;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.QM;
        response.mChannel = adModel;

        String title = adObject.getTitle();
        List<String> imageUrls = adObject.getImageUrls();
        int materialType = adObject.getMaterialType();

        response.mTitle = title;
        response.mBrandName = adObject.getAppName();
        response.mDesc = adObject.getDesc();
        // An empty list leaves mImageUrl null, and null is what gets written into the plan item.
        if (imageUrls.size() > 0) {
            response.mImageUrl = imageUrls.get(0);
            response.mAdImageUrls.addAll(imageUrls);
        }
        adModel.setImageUrl(response.mImageUrl);
        adModel.setTitle(response.mTitle);
        adModel.setDesc(response.mDesc);
        adModel.setVideoUrl(response.videoUrl);
        response.mInteractionType = materialType;
        // Style comes from the plan item, not from the QM object.
        response.style = adModel.getStyle();//1 大图 2 小图
        response.mSelfRenderAdMediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
        response.price = adModel.getPrice();
        // Keeps the application context, so the response does not hold a reference to the caller's
        // Activity context.
        response.mContext = context.getApplicationContext();
        response.isConfirmDialog = requestConfig.isConfirmDialog();
        // Only 1 and 2 pass through unchanged, and any other value (e.g. 5) becomes 0. This always
        // replaces the materialType assigned a few lines above.
        int type = adObject.getInteractionType();
        if (type == 1) {
            response.mInteractionType = 1;
        } else if (type == 2) {
            response.mInteractionType = 2;
        } else {
            response.mInteractionType = 0;
        }

        return response;
    }

    /**
     * Delegates with the stored application context, which is non-null for any factory-built
     * instance.
     */
    public View getExpressAdView() {
        return getExpressAdView(mContext);
    }

    /**
     * Passes a null activity down the chain. With this overload the ZJ and BBS sources therefore
     * only log and skip binding, because they check that argument for an Activity.
     */
    public void registerNativeClickableView(@NonNull ViewGroup adContainer) {
        registerNativeClickableView(adContainer, null);
    }

    /**
     * Returns null unless isExpressAd() holds and context is non-null. The first non-null network
     * field in the order below wins, so if both TT express and GDT were set, TT's view would be
     * returned.
     */
    public View getExpressAdView(Context context) {
        if (!isExpressAd()) {
            return null;
        }
        if (context == null) {
            return null;
        }
        if (mTTExpressResponse != null) {
            return mTTExpressResponse.getExpressAdView();
        } else if (ttDrawFeedAd != null) {
            return ttDrawFeedAd.getAdView();
        } else if (mGdtResponse != null) {
            return mGdtResponse;
        } else if (mKsResponse != null) {
            return mKsResponse.getFeedView(context);
        } else if (mKsDrawAd != null) {
            return mKsDrawAd.getDrawView(context);
        } else if (mBaiduExpressResponse != null) {
            return this.mBaiduExpressResponse.getExpressAdView();
        } else if (zjNativeExpressAd != null && zjView != null) {
            return zjView;
        } else if (nativeAdInfo != null) {
            return this.expressView;
        } else if (mBaiduResponse != null) {
            // Builds a new Baidu FeedNativeView on every call. Both casts require mBaiduResponse
            // to be an XAdNativeResponse.
            FeedNativeView feedNativeView = new FeedNativeView(context);
            if (feedNativeView.getParent() != null) {
                ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
            }
            feedNativeView.setAdData((XAdNativeResponse) mBaiduResponse);
            // The dialog frame follows requestConfig's isConfirmDialog, read fresh here rather
            // than from the isConfirmDialog field.
            StyleParams styleParams = new StyleParams.Builder().setShowDialogFrame(requestConfig
                    .isConfirmDialog()).build();
            feedNativeView.changeViewLayoutParams(styleParams);
            ((XAdNativeResponse) mBaiduResponse).setAdDislikeListener(new NativeResponse.AdDislikeListener() {
                @Override
                public void onDislikeWindowShow() {

                }

                @Override
                public void onDislikeItemClick(String s) {
                    Logger2.i("mBaiduResponse setAdDislikeListener: ");
                    AdReporter2.getInstance().reportClose(mChannel);
                    getNativeActionListener().onAdClose("");
                }

                @Override
                public void onDislikeWindowClose() {

                }
            });
            return feedNativeView;
        } else if (expressADView != null) {
            return expressADView.getAdView();
        } else if (mJADFeed != null) {
            return adJDView;
        } else if (adModel != null) {
            // For QM the caller always gets a non-null view: a blank View when no expressView was
            // set.
            return this.expressView == null ? new View(context) : this.expressView;
        } else if (cloooudResponse != null) {
            return cloooudResponse.getNativeAdView();
        } else if (bbsNativeAd != null && bbsNativeAd.getAdMaterial() != null) {
            return bbsNativeAd.getAdMaterial().getAdMediaView();
        } else if (qyNativeExpressData != null && qyNativeExpressData.getExpressView() != null) {
            return qyNativeExpressData.getExpressView();
        } else if (mNativeAd != null) {
            // TAKU works the same way. The template factory sets expressView to an ATNativeAdView,
            // and other cases get a blank View.
            return this.expressView == null ? new View(context) : this.expressView;
        }
        // Reached when no network field is set, e.g. a CLOOOUD response whose cloooudResponse is
        // null.
        return null;

    }


    /**
     * Both overloads pass a null activity, so context resolution depends on the container's own
     * context and mContext.
     */
    public void registerNativeClickableView(@NonNull ViewGroup adContainer, View adCustomContainer) {
        registerNativeClickableView(adContainer, null, adCustomContainer, null);
    }

    public void registerNativeClickableView(@NonNull ViewGroup adContainer, View adCustomContainer, View viewGroup) {
        registerNativeClickableView(adContainer, null, adCustomContainer, viewGroup);
    }

    /**
     * 按广告来源将广告绑定到容器,并设置曝光、点击、关闭回调
     */
    public void registerNativeClickableView(ViewGroup adContainer, Context activity, View adCustomContainer,
                                            View viewGroup) {
        // Everything is wrapped in a catch of Throwable. An exception in any bind method is
        // silently swallowed, and the cAds attach and listener setup after it are skipped.
        try {
            if (adContainer == null) {
                Logger2.e("registerNativeClickableView viewGroup can not be null");
                return;
            }
            // Context order: the container's context first. If that is not an Activity but the
            // activity argument is, the argument wins. mContext is the last resort.
            Context viewGroupContext = adContainer.getContext();
            Logger2.d("registerNativeClickableView:getActivityInfo-getContext=" + viewGroupContext);
            if (!(viewGroupContext instanceof Activity) && activity instanceof Activity) {
                viewGroupContext = activity;
            }

            if (viewGroupContext == null) {
                viewGroupContext = mContext;
            }
            if (viewGroupContext == null) {
                Logger2.i("registerNativeClickableView context be recycled");
                return;
            }
            // Runs before any network binding and before the style check, for every source.
            setVisibility(viewGroupContext, adContainer);
            // Only style 1 gets purifyAdContainer, so template responses (style 0) and unset ones
            // (-1) keep their container as passed.
            if (style == 1) {
                purifyAdContainer(adContainer);
            }

            if (mAdSource == AdSource.CLOOOUD) {
                bindCloooudAdToView(adContainer, viewGroupContext);
            } else if (mAdSource == AdSource.GDT) {
                bindGdtAdToView(viewGroupContext, adContainer, adCustomContainer);
            } else if (mAdSource == AdSource.TOUTIAO) {
                bindTTAdToView(adContainer, adCustomContainer);
            } else if (mAdSource == AdSource.KUAISHOU) {
                bindKSAdToView(viewGroupContext, adContainer, adCustomContainer);
            } else if (mAdSource == AdSource.BAIDU) {
                bindBaiduAdToView(adContainer, adCustomContainer);
            } else if (mAdSource == AdSource.TAKU) {
                bindTaKuAdToView(viewGroupContext, adContainer, adCustomContainer);
            } else if (mAdSource == AdSource.BWT) {
                bindBWTAdToView(viewGroupContext, adContainer, adCustomContainer);
            } else if (mAdSource == AdSource.TANX) {
                bindTanxAdToView(viewGroupContext, adContainer, adCustomContainer, viewGroup);
            } else if (mAdSource == AdSource.WIND) {
                bindWindAdToView(viewGroupContext, adContainer, adCustomContainer, viewGroup);
            } else if (mAdSource == AdSource.JD) {
                // JD and QM need the resolved context to be an Activity. Otherwise they return
                // early, which also skips the cAds attach and the Baidu/CLOOOUD listener setup
                // below.
                if (!(viewGroupContext instanceof Activity)) {
                    Logger2.i("请传入activity");
                    return;
                }
                bindJDAdToView((Activity) viewGroupContext, adContainer, viewGroup);
            } else if (mAdSource == AdSource.QM) {
                if (!(viewGroupContext instanceof Activity)) {
                    Logger2.i("请传入activity");
                    return;
                }
                bindQMNativeAdToView(adContainer);

            } else if (mAdSource == AdSource.ZJ) {

                // ZJ checks the raw activity argument, not the resolved context, so a container
                // inside an Activity is not enough. Unlike JD/QM, the failure only logs and setup
                // continues.
                if (activity instanceof Activity) {
                    bindZJNativeAdToView((Activity) activity, adContainer, adCustomContainer);
                } else {
                    Logger2.i("请传入activity");
                }
            } else if (mAdSource == AdSource.IFLY) {
                // IFLY gets the raw activity argument, which may be null or a non-Activity
                // context.
                bindIFlyAdToView(adContainer, activity, adCustomContainer, viewGroup);
            } else if (mAdSource == AdSource.BBS) {
                if (activity instanceof Activity) {
                    bindBBSAdToView(adContainer, (Activity) activity, adCustomContainer, viewGroup);
                } else {
                    Logger2.i("请传入activity");
                }
            } else if (mAdSource == AdSource.MX) {
                bindMXAdToView(viewGroupContext, adContainer, adCustomContainer);
            }

            // Attached after the per-network binding, and only while cAds reports itself active.
            if (cAds != null && cAds.isActive()) {
                cAds.attachView(adContainer);
            }
            // The privacy listener on Baidu responses only logs. onADFunctionClick does nothing.
            if (mBaiduResponse != null) {
                mBaiduResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {

                    @Override
                    public void onADPermissionShow() {
                        Logger2.i("onADPermissionShow");
                    }

                    @Override
                    public void onADPermissionClose() {
                        Logger2.i("onADPermissionClose");
                    }

                    @Override
                    public void onADPrivacyClick() {
                        Logger2.i("onADPrivacyClick");
                    }

                    @Override
                    public void onADFunctionClick() {

                    }
                });
            }
            // The CLOOOUD listener is set after binding on every registration call. Show, close
            // and click all report to AdReporter2 before notifying the NativeActionListener.
            if (cloooudResponse != null) {
                cloooudResponse.setNativeListener(new NativeListener() {
                    @Override
                    public void onAdShow() {
                        // First show only: later onAdShow calls neither report nor notify.
                        if (!hasAdShown) {
                            hasAdShown = true;
                            AdReporter2.getInstance().reportAdExpose(mChannel);
                            adShow(mChannel, getNativeActionListener());
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Unlike show, close has no guard, so repeated onAdClose calls report and
                        // notify each time.
                        Log.e("CLOOOUD_", "cloooudResponse_onAdClose");
                        AdReporter2.getInstance().reportClose(mChannel);
                        getNativeActionListener().onAdClose("");
                    }

                    @Override
                    public void onAdClick() {
                        // Drops clicks that arrive after cloooudResponse has been cleared.
                        if (cloooudResponse == null) {
                            return;
                        }
                        AdReporter2.getInstance().reportAdClick(mChannel);
                        getNativeActionListener().onAdClick();
                        // The extra click report through cAds happens only while cAds is active.
                        if (cAds != null && cAds.isActive()) {
                            Logger2.i("adx 补 SplashAd onAdClicked 点击");
                            cAds.reportClick();
                        }
                    }
                });
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Builds a BWT self-render response and returns null only when adObject is null. It sets no
     * brand name, and mInteractionType stays at its default 0.
     */
    public static NativeAdsResponse newInstance(Context context, UnifiedAdInfo adObject, AdPlan.AdItem adModel, AdRequestConfig requestConfig,
                                                int displayType) {
        if (adObject == null) {
            return null;
        }

        NativeAdsResponse response = new NativeAdsResponse();
        response.adInfo = adObject;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.BWT;
        response.mChannel = adModel;

        String title = adObject.getTitle();
        List imageUrls = adObject.getImgList();

        response.mTitle = title;
        response.mDesc = adObject.getDesc();
        // Uses the image list when it has entries. Otherwise it falls back to the single imgUrl,
        // e.g. an empty list with a non-empty imgUrl sets mImageUrl and leaves mAdImageUrls empty.
        if (imageUrls != null && imageUrls.size() > 0) {
            response.mImageUrl = (String) imageUrls.get(0);
            response.mAdImageUrls.addAll(imageUrls);
        } else if (!TextUtils.isEmpty(adObject.getImgUrl())) {
            response.mImageUrl = adObject.getImgUrl();
        }
        adModel.setImageUrl(response.mImageUrl);
        adModel.setTitle(response.mTitle);
        adModel.setDesc(response.mDesc);
        adModel.setVideoUrl(response.videoUrl);
        response.style = adModel.getStyle();//1 大图 2 小图
        response.mSelfRenderAdMediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
        response.price = adModel.getPrice();
        response.mContext = context.getApplicationContext();
        response.isConfirmDialog = requestConfig.isConfirmDialog();

        return response;
    }


    /**
     * Builds a TAKU self-render response from the network material. getAdMaterial() and its image
     * list must be non-null, because they are used without checks.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context, AdRequestConfig requestConfig,
                                                com.anythink.nativead.api.NativeAd nativeAdInfo, AdPlan
                                                        .AdItem adModel, int displayType) {
        if (nativeAdInfo == null) {
            return null;
        }

        NativeAdsResponse response = new NativeAdsResponse();
        response.mNativeAd = nativeAdInfo;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.TAKU;
        response.mChannel = adModel;

        String title = nativeAdInfo.getAdMaterial().getTitle();
        List imageUrls = nativeAdInfo.getAdMaterial().getImageUrlList();

        response.mTitle = title;
        response.mBrandName = nativeAdInfo.getAdMaterial().getAdvertiserName();
        response.mDesc = nativeAdInfo.getAdMaterial().getDescriptionText();
        if (imageUrls.size() > 0) {
            response.mImageUrl = (String) imageUrls.get(0);
            response.mAdImageUrls.addAll(imageUrls);
        }

        adModel.setImageUrl(response.mImageUrl);
        adModel.setTitle(response.mTitle);
        adModel.setDesc(response.mDesc);
        adModel.setVideoUrl(response.videoUrl);
        /*取一个默认值,后续根据实际的值再进行判断*/
        response.style = NATIVE_AD_STYLE_LARGE_IMAGE;
        // The plan item's style replaces the large-image default assigned just before.
        response.style = adModel.getStyle();//1 大图 2 小图
        response.mSelfRenderAdMediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
        response.price = adModel.getPrice();
        response.mContext = context.getApplicationContext();
        response.isConfirmDialog = requestConfig.isConfirmDialog();
        // The network's codes are swapped relative to QM: 1 becomes 2 and 2 becomes 1, e.g. a
        // reported 2 is stored as 1. Anything else becomes 0.
        int type = nativeAdInfo.getAdMaterial().getNativeAdInteractionType();
        if (type == 1) {
            response.mInteractionType = 2;
        } else if (type == 2) {
            response.mInteractionType = 1;
        } else {
            response.mInteractionType = 0;
        }

        return response;
    }


    /**
     * Builds a TAKU template response with no material fields copied. Style 0 means
     * purifyAdContainer is skipped at registration.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context, AdRequestConfig requestConfig,
                                                com.anythink.nativead.api.NativeAd nativeAdInfo, AdPlan
                                                        .AdItem adModel) {
        if (nativeAdInfo == null) {
            return null;
        }
        Log.e("CLOOOUD", "newInstance: ");
        NativeAdsResponse response = new NativeAdsResponse();
        response.mNativeAd = nativeAdInfo;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.TAKU;
        response.mChannel = adModel;
        response.price = adModel.getPrice();
        response.mContext = context.getApplicationContext();
        response.style = 0;
        response.isConfirmDialog = requestConfig.isConfirmDialog();
        // Built with the caller's context, not the application context. getExpressAdView returns
        // it through the mNativeAd branch, the last one checked.
        response.expressView = new ATNativeAdView(context);
        return response;
    }


    /**
     * Builds a BWT template response. Because nativeAdInfo is set, getExpressAdView returns this
     * expressView before any later branch is checked.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context, AdRequestConfig requestConfig,
                                                NativeAdInfo nativeAdInfo, AdPlan.AdItem adModel) {
        if (nativeAdInfo == null) {
            return null;
        }
        Log.e("CLOOOUD", "newInstance: ");
        NativeAdsResponse response = new NativeAdsResponse();
        response.nativeAdInfo = nativeAdInfo;
        response.requestConfig = requestConfig;
        response.mAdSource = AdSource.BWT;
        response.mChannel = adModel;
        response.price = adModel.getPrice();
        response.mContext = context.getApplicationContext();
        response.style = 0;
        response.isConfirmDialog = requestConfig.isConfirmDialog();
        response.expressView = new FrameLayout(context);
        // Renders the ad into the new FrameLayout at creation time, so the view is ready before
        // getExpressAdView is called.
        AdUtil.showNaiveAd(response.expressView, nativeAdInfo);
        return response;
    }


    /**
     * In this file only onAdClose and onAdClick are called directly, and the listener is also
     * passed to adShow after an exposure. Implementations should tolerate onAdClose arriving more
     * than once for CLOOOUD ads.
     */
    public static interface NativeActionListener {

        void onAdShow(AdShowInfo adShowInfo);

        void onAdClose(String msg);


        void onAdClick();

        void onDownloadConfirmDialogDismissed();

        void onError(String msg);

        void onDislikeDialogShow();

        void onExpressRenderSuccess(View contentView, float width, float height);

        void onExpressRenderFail(String msg);

        void onExpressRenderTimeout();
    }


    private Map<String, String> PermissionsMap;
    private String DeveloperName;
    private String PermissionInfoUrl;
    private String AppVersion;
    private String PrivacyUrl;
    private String mPackageName;
    private String DownloadAppName;
    private String downloadCountsDes;
}
