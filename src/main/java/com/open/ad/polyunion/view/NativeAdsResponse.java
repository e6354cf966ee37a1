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

import ad.core.AdRequestParams;
import ad.core.AdStates;
import ad.core.ConfigStore;
import ad.core.Logger2;
import com.open.ad.polyunion.bean.AdShowInfo;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bbt.zmsdk.api.mixNative.NativeAd;
import com.bbt.zmsdk.api.mixNative.NativeAdView;
import com.bbt.zmsdk.api.mixNative.NativeEventListener;
import com.bbt.zmsdk.api.mixNative.NativeMaterial;
import com.bbt.zmsdk.api.mixNative.NativePrepareInfo;
import com.bbt.zmsdk.common.util.ViewHelper;
import com.bbt.zmsdk.config.exception.BbtError;
import com.bwt.top.UnifiedADContainer;
import com.bwt.top.ad.bean.NativeAdInfo;
import com.bwt.top.ad.bean.UnifiedAdInfo;
import com.bwt.top.ad.utils.AdUtil;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.feed.JADFeed;
import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.nativead.JADNativeInteractionListener;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.open.ad.R;
import com.open.ad.cloooud.api.CNativeVideoResponse;
import com.open.ad.cloooud.api.listener.NativeListener;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdJsonConverter;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.listener.AppDownloadListener;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.util.visib.VisibilityTracker;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qy.sdk.ads.QYError;
import com.qy.sdk.ads.nativ.QYNativeAppInfo;
import com.qy.sdk.ads.nativ.QYNativeEventListener;
import com.qy.sdk.ads.nativ.QYNativeExpressData;
import com.qy.sdk.ads.nativ.QYNativeExpressEventListener;
import com.qy.sdk.ads.nativ.QYNativeExpressMediaListener;
import com.qy.sdk.ads.nativ.QYNativeMediaListener;
import com.qy.sdk.ads.nativ.QYNativeRenderData;
import com.shu.priory.conn.NativeDataRef;
import com.sigmob.sdk.base.models.SigImage;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdContainer;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdInteractionListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdVideoListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;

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
    public boolean isExpressRenderEnd = false;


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
    private AtomicBoolean isVisibility = new AtomicBoolean(false);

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
    private String ctaText = "";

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

    private int mTTDownloadState = AdStates.INITIAL_DOWNLOAD_STATE;
    private int mKSDownloadState = AdStates.INITIAL_DOWNLOAD_STATE;

    private int mAdDownloadState = AdStates.INITIAL_DOWNLOAD_STATE;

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
        adModel.setExtInfo(response.mImageUrl);
        adModel.setAdId(response.mTitle);
        adModel.setReportUrl(response.mDesc);
        adModel.setReportTag(response.videoUrl);
        response.mInteractionType = materialType;
        // Style comes from the plan item, not from the QM object.
        response.style = adModel.getSortKey();//1 大图 2 小图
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
        adModel.setExtInfo(response.mImageUrl);
        adModel.setAdId(response.mTitle);
        adModel.setReportUrl(response.mDesc);
        adModel.setReportTag(response.videoUrl);
        response.style = adModel.getSortKey();//1 大图 2 小图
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

        adModel.setExtInfo(response.mImageUrl);
        adModel.setAdId(response.mTitle);
        adModel.setReportUrl(response.mDesc);
        adModel.setReportTag(response.videoUrl);
        /*取一个默认值,后续根据实际的值再进行判断*/
        response.style = NATIVE_AD_STYLE_LARGE_IMAGE;
        // The plan item's style replaces the large-image default assigned just before.
        response.style = adModel.getSortKey();//1 大图 2 小图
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
    /**
     * Instances are filled only by the newInstance factories. style ends at 0 for QM, ZJ express, JD
     * feed, TANX express, TT express and BBS, and at 1 for the other material-based ads. It stays -1
     * only when no factory branch sets it. isConfirmDialog is copied from the request config only by
     * the QM, both ZJ, JD feed and TANX express factories, and is false elsewhere.
     */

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
    /**
     * The newInstance factories fill an instance made with the implicit constructor; each factory sets
     * only the SDK reference fields of its own source and leaves the others null.
     */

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
    /**
     * Each factory sets only one network reference field. mAdSource records which one that is, and
     * stays CLOOOUD when no shown factory overrides it.
     */

    /**
     * Returns null when the response is null, and, on channel 1, when the material is HTML or is
     * neither VIDEO nor NORMAL. On any other channel the creative fields stay null, but the video
     * URL and the app download details are still copied.
     */
    public static NativeAdsResponse newInstance(@NonNull Context context,
                                                NativeResponse mBaiduResponse,
                                                AdPlan.AdItem mChannel,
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
                                                AdPlan.AdItem mChannel,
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


    /*
     * Wraps one loaded native ad from one of several ad SDKs (TT feed or draw, KS template, draw or
     * self-render, MX/QY express or render data, QM multi-ad objects) and connects that SDK's
     * callbacks to shared reporting. Each bind method picks the populated ad field, registers the
     * caller's container and optional twist view with that SDK, and installs listeners. Every listener
     * reports the same way: AdReporter2 for mChannel, then the object from getNativeActionListener(),
     * then cAds.reportClick() when cAds says a click report is still needed. The hasAdShown flag is
     * shared by all paths, so each instance reports at most one exposure, whichever SDK fires.
     */
    /**
     * Only one SDK ad field is expected to be set per instance. The bind methods test the fields in a
     * fixed order and use the first non-null one.
     */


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
     * Installs a KS download listener only when getInteractionType() is 1. For any other type, no
     * download events are observed.
     */
    private void bindKSSelfRenderAdDownloadListener() {
        if (mKsSelfRenderResponse != null) {
            if (mKsSelfRenderResponse.getInteractionType() == 1) {
                mKsSelfRenderResponse.setDownloadListener(new KsAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Every download callback except onDownloadStarted ends by calling
                        // getAppDownloadListener on this instance.
                        NativeAdsResponse.this.getAppDownloadListener();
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
                        NativeAdsResponse.this.getAppDownloadListener();
                    }

                    @Override
                    public void onDownloadFinished() {
                        // The state field records the latest terminal event. A repeated callback
                        // of the same kind leaves the value unchanged.
                        if (mKSDownloadState != AdStates.DOWNLOAD_FINISHED) {
                            mKSDownloadState = AdStates.DOWNLOAD_FINISHED;
                        }
                        NativeAdsResponse.this.getAppDownloadListener();
                    }

                    @Override
                    public void onDownloadFailed() {
                        if (mKSDownloadState != AdStates.DOWNLOAD_FAILED) {
                            mKSDownloadState = AdStates.DOWNLOAD_FAILED;
                        }
                        NativeAdsResponse.this.getAppDownloadListener();
                    }

                    @Override
                    public void onInstalled() {
                        if (mKSDownloadState != AdStates.INSTALLED) {
                            mKSDownloadState = AdStates.INSTALLED;
                        }
                        NativeAdsResponse.this.getAppDownloadListener();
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
     * TTFeedAd. Each callback first calls this response's getAppDownloadListener and
     * then records the stage in mTTDownloadState. onIdle only logs and makes that call.
     */
    private void bindTTSelfRenderAdDownloadListener() {
        if (mTTResponse != null) {
            if (mTTResponse.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                mTTResponse.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        Logger2.i("tt download idle");
                        NativeAdsResponse.this.getAppDownloadListener();
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        NativeAdsResponse.this.getAppDownloadListener();

                        if (mTTDownloadState != AdStates.DOWNLOAD_ACTIVE) {
                            mTTDownloadState = AdStates.DOWNLOAD_ACTIVE;
                        }

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        NativeAdsResponse.this.getAppDownloadListener();

                        if (mTTDownloadState != AdStates.DOWNLOAD_PAUSED) {
                            mTTDownloadState = AdStates.DOWNLOAD_PAUSED;
                        }

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger2.i("tt download failed");
                        NativeAdsResponse.this.getAppDownloadListener();

                        if (mTTDownloadState != AdStates.DOWNLOAD_FAILED) {
                            mTTDownloadState = AdStates.DOWNLOAD_FAILED;
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Logger2.i("tt download success");
                        NativeAdsResponse.this.getAppDownloadListener();

                        if (mTTDownloadState != AdStates.DOWNLOAD_FINISHED) {
                            mTTDownloadState = AdStates.DOWNLOAD_FINISHED;
                        }
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Logger2.i("tt download installed");
                        NativeAdsResponse.this.getAppDownloadListener();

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
            anyThinkNativeAdView.setBackgroundColor(Color.TRANSPARENT);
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


    /*
     * Wraps one loaded native ad from any of several ad networks behind a single object, with one
     * nullable field per network ad type, and leaves the others null. Getters such as getVideoView and
     * getAdObject walk those fields in a fixed priority order and answer from the first one that is
     * set. Network callbacks report clicks, exposures and closes to AdReporter for the current channel
     * and then forward them to the caller's NativeActionListener. The same instance also tracks
     * app-download progress, and it can rebuild a self-render container so that only views it has
     * tagged stay inside.
     */
    /**
     * 统一返回类
     */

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
        int width = AdRequestParams.dpToPx(context, (float) (adIconBitmap.getWidth() / 1.5));
        int height = AdRequestParams.dpToPx(context, (float) (adIconBitmap.getHeight() / 1.5));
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
            AdReporter2.getInstance().reportClose(mChannel);
            getNativeActionListener().onAdClose("");
        }
    }

    public void onADClicked(NativeExpressADView view) {
        Logger2.i("GDT NativeExpressAD onADClicked" );
        // A click is reported for the channel first and then forwarded to the listener. When the
        // Cloooud helper is in supplement mode, the click is also reported to that helper.
        if (mGdtResponse != null) {
            AdReporter2.getInstance().reportAdClick(mChannel);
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
            AdReporter2.getInstance().reportClose(mChannel);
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
                AdReporter2.getInstance().reportAdClick(channel);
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
                AdReporter2.getInstance().reportAdExpose(channel);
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
                AdReporter2.getInstance().reportClose(channel);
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


    /**
     * Reports the show only while a GDT express view is held, and does not consult hasAdShown, so
     * every exposure callback reports again.
     */
    public void onADExposure(NativeExpressADView view) {
        Logger2.i("GDT NativeExpressAD onADExposure");
        if (mGdtResponse != null) {
            AdReporter2.getInstance().reportAdExpose(mChannel);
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
        destroy();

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
                    AdReporter2.getInstance().reportAdClick(mChannel);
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
                        AdReporter2.getInstance().reportAdExpose(mChannel);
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
                    AdReporter2.getInstance().reportAdClick(mChannel);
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
                        AdReporter2.getInstance().reportAdExpose(mChannel);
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

    public void setExpressRenderEnd(boolean expressRenderEnd) {
        isExpressRenderEnd = expressRenderEnd;
    }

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

            destroy();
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
}
