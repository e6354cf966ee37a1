package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.NativeResponse (com.baidu.mobads SDK): plain local behaviour, no network.
public class NativeResponse {
    private com.baidu.mobads.sdk.api.NativeResponse.AdPrivacyListener adPrivacyListener;
    public void biddingFail(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public void biddingSuccess(java.util.LinkedHashMap<String, Object> p0, com.baidu.mobads.sdk.api.BiddingListener p1) {
    }
    public String getAdMaterialType() {
        return "";
    }
    public String getAppPackage() {
        return "";
    }
    public String getAppPermissionLink() {
        return "";
    }
    public String getAppPrivacyLink() {
        return "";
    }
    public String getAppVersion() {
        return "";
    }
    public String getBaiduLogoUrl() {
        return "";
    }
    public String getBrandName() {
        return "";
    }
    public String getDesc() {
        return "";
    }
    public int getDownloadStatus() {
        return 0;
    }
    public String getECPMLevel() {
        return "100";
    }
    public String getIconUrl() {
        return "";
    }
    public String getImageUrl() {
        return "";
    }
    public java.util.List<String> getMultiPicUrls() {
        return new java.util.ArrayList<>();
    }
    public String getPublisher() {
        return "";
    }
    public String getTitle() {
        return "";
    }
    public String getVideoUrl() {
        return "";
    }
    public void registerViewForInteraction(android.view.ViewGroup p0, java.util.List<android.view.View> p1, java.util.List<android.view.View> p2, com.baidu.mobads.sdk.api.NativeResponse.AdInteractionListener p3) {
    }
    public void setAdPrivacyListener(com.baidu.mobads.sdk.api.NativeResponse.AdPrivacyListener p0) {
        this.adPrivacyListener = p0;
    }
    public interface AdDislikeListener {
        default void onDislikeItemClick(String s) {
        }
        default void onDislikeWindowClose() {
        }
        default void onDislikeWindowShow() {
        }
    }
    public interface AdInteractionListener {
        default void onADExposed() {
        }
        default void onADExposureFailed(int i) {
        }
        default void onADStatusChanged() {
        }
        default void onAdClick() {
        }
        default void onAdUnionClick() {
        }
    }
    public interface AdPrivacyListener {
        default void onADFunctionClick() {
        }
        default void onADPermissionClose() {
        }
        default void onADPermissionShow() {
        }
        default void onADPrivacyClick() {
        }
    }
    public enum MaterialType {
        NORMAL, VIDEO, HTML;

        public static MaterialType parse(String type) {
            for (MaterialType t : values()) {
                if (t.name().equalsIgnoreCase(type)) {
                    return t;
                }
            }
            return NORMAL;
        }
    }
}
