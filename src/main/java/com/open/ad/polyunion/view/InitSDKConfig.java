/*
 * Holds the setup options for the ad SDK and builds them with a fluent Builder. The builder
 * creates one config object up front and writes each option straight into it, and build() returns
 * that same object. So setter calls made after build still change the returned config, and calling
 * build twice gives the same instance. Most string options default to an empty string. clientId,
 * channelId, upDeviceInfo and oaidProvider stay null unless they are set.
 */
package com.open.ad.polyunion.view;

import app.callback.UpDeviceInfo;

import com.open.ad.cloooud.api.listener.COaidProvider;

public class InitSDKConfig {
    /**
     * This field is written both by setUpDeviceInfo and by the builder's setDeniedUpDeviceInfo, so
     * whichever call runs last wins.
     */
    private UpDeviceInfo upDeviceInfo;
    private String clientId;
    private String appId = "";
    private String appName = "";
    private String channelId;
    private String appCat = ""; //app类别
    private String appDesc = ""; //app整体描述
    private String appKeyword = "";//app关键词
    private String ksAppName = ""; // 应用名称，需要提供填入
    private String hwAppName = ""; // 应用名称
    private int ttAdLoadingPageTheme = 0;
    /**
     * Both network-type arrays are kept by reference. The getters return the same array the
     * builder was given, so changing that array afterwards changes the config.
     */
    private int[] ttAllowedNetworkTypes = {4};

    /**
     * 设置激励视频的屏幕方向
     */
    private int rewardVideoScreenDirection = 1;
    //日志开关
    private boolean logSwitch = false;
    //设置debug开关
    private boolean debug = false;
    //配置使用API直接下载的网络类型
    private int[] apiDirectDownloadNetworkTypes = {1};
    //oaid获取提供者
    private COaidProvider oaidProvider=null;

    public int[] getAPIDirectDownloadNetworkTypes() {
        return apiDirectDownloadNetworkTypes;
    }

    public String getAppCat() {
        return appCat;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKeyword() {
        return appKeyword;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getHwAppName() {
        return hwAppName;
    }

    public String getKsAppName() {
        return ksAppName;
    }

    public COaidProvider getOaidProvider() {
        return oaidProvider;
    }


    public int getRewardVideoScreenDirection() {
        return rewardVideoScreenDirection;
    }

    public int getTtAdLoadingPageTheme() {
        return ttAdLoadingPageTheme;
    }

    public int[] getTtAllowedNetworkTypes() {
        return ttAllowedNetworkTypes;
    }

    public UpDeviceInfo getUpDeviceInfo() {
        return upDeviceInfo;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogSwitch() {
        return logSwitch;
    }

    /**
     * This is the only setter on the config itself, so it is the one option that can be changed
     * through the config rather than through its builder.
     */
    public void setUpDeviceInfo(UpDeviceInfo upDeviceInfo) {
        this.upDeviceInfo = upDeviceInfo;
    }

    /**
     * Every method returns the same builder, so calls can be chained in any order, and a later
     * call to the same option overwrites an earlier one.
     */
    public static class Builder {
        private InitSDKConfig config;

        public Builder() {
            config = new InitSDKConfig();
        }

        public Builder KSAppName(String name) {
            config.ksAppName = name;
            return this;
        }

        //设置日志开关
        public Builder LogSwitch(boolean open) {
            config.logSwitch = open;
            return this;
        }

        public Builder RewardVideoScreenDirection(int direction) {
            config.rewardVideoScreenDirection = direction;
            return this;
        }

        public Builder TTAdLoadingPageTheme(int theme) {
            config.ttAdLoadingPageTheme = theme;
            return this;
        }

        /**
         * Calling this with no arguments stores an empty array, and passing an explicit null array
         * stores null in place of the default.
         */
        public Builder TTAllowDownloadNetworkTypes(int... types) {
            config.ttAllowedNetworkTypes = types;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        /**
         * This returns the builder's own instance without copying it, so the builder and the
         * caller share one object.
         */
        public InitSDKConfig build() {
            return config;
        }

        public Builder cat(String cat) {
            config.appCat = cat;
            return this;
        }

        public Builder debug(boolean isDebug) {
            config.debug = isDebug;
            return this;
        }

        public Builder desc(String desc) {
            config.appDesc = desc;
            return this;
        }

        public Builder keywords(String keywords) {
            config.appKeyword = keywords;
            return this;
        }

        //配置使用API直接下载的网络类型
        public Builder setAPIDirectDownloadNetworkTypes(int... types) {
            config.apiDirectDownloadNetworkTypes = types;
            return this;
        }

        public Builder AppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setChannel(String value) {
            config.channelId = value;
            return this;
        }

        public Builder setClientId(String value) {
            config.clientId = value;
            return this;
        }

        /**
         * This writes the same upDeviceInfo field that the config's own setUpDeviceInfo sets.
         */
        public Builder setDeniedUpDeviceInfo(UpDeviceInfo deviceInfo){
            config.upDeviceInfo = deviceInfo;
            return this;
        }
        public Builder setHwAppName(String value) {
            config.hwAppName = value;
            return this;
        }

        /**
         * 设置oaid获取提供者
         * */
        public Builder setOaidProvider(COaidProvider value) {
            // Passing null keeps the default state, in which getOaidProvider returns null.
            config.oaidProvider = value;
            return this;
        }

    }

}
