package com.open.ad.polyunion.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.open.ad.polyunion.listener.NativeAdsListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.core.AdRequestParams;
import ad.core.UrlConfig;
import server.Backend;

/** Native ads of a goods list: the plan's network answers and the list gets a template ad with its view. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdControllerTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() {
        UrlConfig.host = Backend.start();
    }

    @After
    public void stopServer() {
        Backend.stop();
    }

    /** The plan names the network, whose platform is set up before it loads. */
    @Test
    public void goodsListGetsNativeAdsThroughThePlan() throws InterruptedException {
        SplashAdTest.initSdk(events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestConfig config = new AdRequestConfig.Builder().slotId("2324472").sceneId("100").widthDp(360).heightDp(300)
                .requestCount(3).isVideoVoiceOn(false).videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.ALWAYS)
                .showDownloadConfirmDialog(true).build();
        NativeAdController nativeAds = new NativeAdController(activity, config);
        final List<NativeAdsResponse> ads = new ArrayList<>();
        nativeAds.setListener(new NativeAdsListener() {
            @Override
            public void onAdReady(List<NativeAdsResponse> list) {
                ads.addAll(list);
                events.add("ready");
            }

            @Override
            public void onAdFailed(String msg) {
                events.add("failed:" + msg);
            }
        });
        SplashAdTest.await(() -> events.contains("ready") || events.stream().anyMatch(e -> e.startsWith("failed")));

        assertEquals("[init, ready]", events.toString());
        assertEquals(1, ads.size());
        assertTrue(ads.get(0).isExpressAd());
        assertNotNull(ads.get(0).getExpressAdView());
        nativeAds.release();
    }

    /** The plan request tells the ad server the display's zoom: a 160 dpi screen shown at 320 dpi is 0.5. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void planRequestSendsTheDensityScaleAsAFraction() throws Exception {
        JSONObject device = new JSONObject(AdRequestParams.buildCheckJson(RuntimeEnvironment.getApplication(), "app", "100", "2324472", 3)).getJSONObject("device");
        assertEquals(0.5, device.getDouble("densityScale"), 0.001);
    }
}
