package com.open.ad.polyunion.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.open.ad.R;
import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.bean.AdShowInfo;
import com.open.ad.polyunion.listener.AdViewListener;
import com.shu.priory.bean.DownloadDialogInfo;
import com.shu.priory.download.DownLoadDialogCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ad.core.UrlConfig;
import server.Backend;

/** A goods source's interstitial: loads through the plan and a network stand-in, shows when the app resumes it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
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
    public void interstitialLoadsAndShowsOnResume() throws InterruptedException {
        SplashAdTest.initSdk(events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestConfig config = new AdRequestConfig.Builder().AdType(20151020).sceneId("7").slotId("YOUR_AD_SLOT_ID")
                .widthDp(300).heightDp(300).showDownloadConfirmDialog(true).build();
        AdView interstitial = new AdView(activity, config);
        final AdShowInfo[] shown = new AdShowInfo[1];
        interstitial.setListener(new AdViewListener() {
            @Override
            public void onAdReady(int price) {
                events.add("ready");
                interstitial.resumeInterstitial(activity);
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
        SplashAdTest.await(() -> events.contains("dismissed") || events.stream().anyMatch(e -> e.startsWith("failed")));

        assertEquals("[init, ready, show, dismissed]", events.toString());
        assertEquals("887000002", shown[0].getAdsourceId());
    }

    /** The download dialog of an iFly interstitial closed by its close icon tells the network once that it was dismissed. */
    @Test
    public void downloadDialogCloseDismissesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdHelper.showDownloadDialog(activity, new DownloadDialogInfo(), new DownLoadDialogCallback() {
            @Override
            public void onDismiss() {
                events.add("dismiss");
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.img_dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[dismiss]", events.toString());
    }
}
