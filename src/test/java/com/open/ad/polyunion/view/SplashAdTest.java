package com.open.ad.polyunion.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdRequestManager;
import com.open.ad.polyunion.DspRequestCallback;
import com.open.ad.polyunion.bean.AdShowInfo;
import com.open.ad.polyunion.listener.AdViewListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ad.core.DspInfo;
import ad.core.Logger2;
import ad.core.UrlConfig;
import app.callback.InitCallback;
import app.callback.UpDeviceInfo;
import server.Backend;

/** The app's splash: the plan comes from the ad server, the network stand-in loads, the splash shows and closes. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() {
        UrlConfig.host = Backend.start();
    }

    @After
    public void stopServer() {
        Backend.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Network replies arrive on OkHttp threads; the main looper's clock moves with the wait.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    static void initSdk(List<String> events) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AdView.initSDK(app, new InitSDKConfig.Builder().AppId("YOUR_AD_APP_ID").appName("test")
                .setDeniedUpDeviceInfo(new UpDeviceInfo() {}).build(), new InitCallback() {
            @Override
            public void initializeSucceed() {
                events.add("init");
            }

            @Override
            public void initializeFail() {
                events.add("initFail");
            }
        });
        await(() -> events.contains("init") || events.contains("initFail"));
    }

    private AdView loadSplash(String slotId, FrameLayout container, AdShowInfo[] shown) {
        Activity activity = (Activity) container.getContext();
        AdRequestConfig config = new AdRequestConfig.Builder().AdType(20151019).slotId(slotId)
                .requestTimeOutMillis(5000).widthDp(360).heightDp(640).splashContainer(container).build();
        AdView splash = new AdView(activity, config);
        splash.setListener(new AdViewListener() {
            @Override
            public void onAdReady(int price) {
                events.add("ready");
                splash.resumeSplash();
            }

            @Override
            public void onAdShow(AdShowInfo info) {
                shown[0] = info;
                events.add("show");
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdDismissed(String reason) {
                events.add("dismissed");
            }

            @Override
            public void onAdFailed(String reason) {
                events.add("failed:" + reason);
            }
        });
        return splash;
    }

    private FrameLayout container() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    @Test
    public void splashLoadsThroughThePlanShowsAndCloses() throws InterruptedException {
        initSdk(events);
        FrameLayout container = container();
        AdShowInfo[] shown = new AdShowInfo[1];
        loadSplash("YOUR_SPLASH_SLOT_ID", container, shown);
        await(() -> events.contains("dismissed") || events.stream().anyMatch(e -> e.startsWith("failed")));

        assertEquals("[init, ready, show, dismissed]", events.toString());
        assertEquals("887000001", shown[0].getAdsourceId());
        assertEquals(2, shown[0].getNetworkFirmId());
        assertTrue(container.getChildCount() > 0);
    }

    /** Asks the ad server for the plan of a slot (none: by type) of a type it has no plan for. */
    private void requestPlan(String slotId) throws InterruptedException {
        initSdk(events);
        new AdRequestManager().request(RuntimeEnvironment.getApplication(), new AdRequestConfig.Builder().AdType(1).slotId(slotId).sceneId("7").build(), new DspRequestCallback() {
            @Override
            public void onDspInfosBack(AdPlan adPlan, long timeOut, String requestId, DspInfo dspInfo) {
                events.add("plan");
            }

            @Override
            public void onDspFail(int code, String message, DspInfo dspInfo) {
                events.add("fail:" + code);
            }
        });
        await(() -> events.contains("fail:40001"));
    }

    private static boolean logged(String start) {
        return ShadowLog.getLogsForTag(Logger2.TAG).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /** A plan request the ad server has no plan for is written to the log with what was asked and the answer. */
    @Test
    public void planRequestWithoutPlanIsLogged() throws InterruptedException {
        requestPlan("");
        assertTrue(logged("dsp appId=YOUR_AD_APP_ID slotId= "));
    }

    /** A slot the ad server has no plan for is logged under that slot before the plan is asked for again by type. */
    @Test
    public void mismatchedSlotIsLoggedUnderItsSlot() throws InterruptedException {
        requestPlan("NO_SUCH_SLOT");
        assertTrue(logged("dsp appId=YOUR_AD_APP_ID slotId=NO_SUCH_SLOT "));
    }
}
