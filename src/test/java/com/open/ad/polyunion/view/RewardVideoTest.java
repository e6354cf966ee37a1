package com.open.ad.polyunion.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.open.ad.polyunion.CacheManager;
import com.open.ad.polyunion.bean.AdShowInfo;
import com.open.ad.polyunion.listener.RewardCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.core.UrlConfig;
import server.Backend;

/** The reward video that credits the driver: ready with its price, shown, rewarded, completed and closed. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() {
        UrlConfig.host = Backend.start();
    }

    @After
    public void stopServer() {
        Backend.stop();
    }

    @Test
    public void rewardVideoIsReadyWithItsPriceAndRewardsWhenShown() throws InterruptedException {
        SplashAdTest.initSdk(events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestConfig config = new AdRequestConfig.Builder().AdType(20151021).sceneId("1").slotId("2324667").build();
        AdView view = new AdView(activity, config);
        view.setRewardVideoListener(new RewardCallback() {
            @Override
            public void onAdReady(int price) {
                events.add("ready:" + price);
                if (view.isRewardVideoReady()) {
                    view.showRewardVideo(activity);
                }
            }

            @Override
            public void onAdShow(AdShowInfo info) {
                events.add("show");
            }

            @Override
            public void onAdReward() {
                events.add("reward");
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onAdClick(String msg) {
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed:" + msg);
            }
        });
        SplashAdTest.await(() -> events.contains("close") || events.stream().anyMatch(e -> e.startsWith("failed")));

        // The item bids: the app is told the network's price, 100 cents (settle rate 100%).
        assertEquals("[init, ready:100, show, reward, complete, close]", events.toString());
    }

    /** A video the SDK cached ahead (setRewardVideoCache) serves the next load, which is ready at the cached price. */
    @Test
    public void cachedRewardVideoIsReadyWithTheCachedPrice() throws InterruptedException {
        SplashAdTest.initSdk(events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdView(activity, new AdRequestConfig.Builder().AdType(20151021).sceneId("1").slotId("2324667").build())
                .setRewardVideoCache(null);
        SplashAdTest.await(() -> CacheManager.getInstance().priceCache.get("2324667") != null);

        AdRequestConfig config = new AdRequestConfig.Builder().AdType(20151021).sceneId("1").slotId("2324667").build();
        config.setCache(true);
        new AdView(activity, config).setRewardVideoListener(new RewardCallback() {
            @Override
            public void onAdReady(int price) {
                events.add("ready:" + price);
            }

            @Override
            public void onAdShow(AdShowInfo info) {
            }

            @Override
            public void onAdReward() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClick(String msg) {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed:" + msg);
            }
        });
        SplashAdTest.await(() -> events.stream().anyMatch(e -> e.startsWith("ready") || e.startsWith("failed")));

        // The plan brings nothing new to load, so the cached video is served at its price, 100 cents.
        assertEquals("[init, ready:100]", events.toString());
    }

    /** A cache load for a slot the ad server has no plan for tells its listener that nothing was cached. */
    @Test
    public void cacheLoadWithoutPlanTellsItsListener() throws InterruptedException {
        SplashAdTest.initSdk(events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdView(activity, new AdRequestConfig.Builder().AdType(20151021).sceneId("1").slotId("NO_SUCH_SLOT").build())
                .setRewardVideoCache(msg -> events.add("failed:" + msg));
        SplashAdTest.await(() -> events.stream().anyMatch(e -> e.startsWith("failed")));

        assertEquals("[init, failed:无法缓存广告]", events.toString());
    }
}
