/*
 * Common interface over an ad view. It accepts a general listener, a reward-video listener, and
 * cache listeners for interstitial and reward-video ads, and it exposes the ad source and the
 * splash material type.
 */
package ad.core;

import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.listener.AdViewListener;

import com.open.ad.polyunion.listener.RewardCallback;
import app.callback.AdCacheListener;

/**
 * 广告包装类
 */
public interface AdViewWrapper {

    void setListener(AdViewListener adListener);

    /**
     * 激励视频广告监听器
     */
    void setRewardVideoListener(RewardCallback listener);

    public AdSource getAdSource();

    public int getSplashAdMaterialType();

    /**
     * 插页缓存监听器
     */
    void setInterstialCache(AdCacheListener listener);

    /**
     * 视频缓存监听器
     */
    void setRewardVideoCache(AdCacheListener listener);

}
