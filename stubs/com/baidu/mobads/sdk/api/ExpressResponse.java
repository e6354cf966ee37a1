package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.ExpressResponse (com.baidu.mobads SDK): plain local behaviour, no network.
public class ExpressResponse {
    private com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener expressDislikeListener;
    private com.baidu.mobads.sdk.api.ExpressResponse.ExpressAdDownloadWindowListener expressAdDownloadWindowListener;
    private com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener expressInteractionListener;
    private android.view.View adView;
    public void biddingFail(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void bindInteractionActivity(android.content.Context p0) {
    }
    public com.baidu.mobads.sdk.api.AdData getAdData() {
        return new com.baidu.mobads.sdk.api.AdData();
    }
    public String getECPMLevel() {
        return "100";
    }
    public android.view.View getExpressAdView() {
        if (adView == null) {
            adView = new android.widget.FrameLayout(com.baidu.mobads.sdk.api.BDAdConfig.Builder.appContext);
        }
        return adView;
    }
    public void render() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (this.expressInteractionListener != null) {
                this.expressInteractionListener.onAdRenderSuccess(new android.widget.FrameLayout(com.baidu.mobads.sdk.api.BDAdConfig.Builder.appContext), 0, 0);
            }
        });
    }
    public void setAdDislikeListener(com.baidu.mobads.sdk.api.ExpressResponse.ExpressDislikeListener p0) {
        this.expressDislikeListener = p0;
    }
    public void setAdPrivacyListener(com.baidu.mobads.sdk.api.ExpressResponse.ExpressAdDownloadWindowListener p0) {
        this.expressAdDownloadWindowListener = p0;
    }
    public void setInteractionListener(com.baidu.mobads.sdk.api.ExpressResponse.ExpressInteractionListener p0) {
        this.expressInteractionListener = p0;
    }
    public interface ExpressAdDownloadWindowListener {
        default void adDownloadWindowClose() {
        }
        default void adDownloadWindowShow() {
        }
        default void onADFunctionClick() {
        }
        default void onADPermissionClose() {
        }
        default void onADPermissionShow() {
        }
        default void onADPrivacyClick() {
        }
    }
    public interface ExpressDislikeListener {
        default void onDislikeItemClick(String reason) {
        }
        default void onDislikeWindowClose() {
        }
        default void onDislikeWindowShow() {
        }
    }
    public interface ExpressInteractionListener {
        default void onAdClick() {
        }
        default void onAdExposed() {
        }
        default void onAdRenderFail(android.view.View adView, String reason, int errcode) {
        }
        default void onAdRenderSuccess(android.view.View adView, float width, float height) {
        }
        default void onAdUnionClick() {
        }
    }
}
