package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.car.portalDriver.application.CarApplication;
import com.open.ad.polyunion.bean.AdShowInfo;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.AdView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;


/** Goods detail: once the goods source has loaded, the interstitial loads through the server's plan and shows. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoActivityAdTest {

    /** Runs the main looper one task at a time, so done is seen as soon as it holds (or 20 s pass). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(2);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /** With the interstitial switch on, the goods detail shows the interstitial of the plan's ad source. */
    @Test
    public void goodsDetailShowsTheInterstitial() throws Exception {
        com.car.portalDriver.Device.fresh().logIn("13800000001", "123456");
        // the interstitial switch as the server's function list turns it on (the seed keeps it off)
        MMKV.defaultMMKV().putBoolean("AD_Video_insert_switch", true);

        Intent intent = new Intent(CarApplication.getInstance(), GoodsInfoActivity.class).putExtra("goods_id", 1001);
        GoodsInfoActivity activity = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        Field field = GoodsInfoActivity.class.getDeclaredField("interstialView");
        field.setAccessible(true);
        AdView[] ad = new AdView[1];
        waitFor(() -> {
            try {
                ad[0] = (AdView) field.get(activity);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            return ad[0] != null;
        });
        // sees what reaches the screen's listener while the plan is still on its way
        AdViewListener screen = ad[0].interstitialAd.adViewListener;
        AdShowInfo[] shown = new AdShowInfo[1];
        ad[0].interstitialAd.adViewListener = new AdViewListener() {
            @Override
            public void onAdReady(int price) {
                screen.onAdReady(price);
            }

            @Override
            public void onAdShow(AdShowInfo info) {
                shown[0] = info;
                screen.onAdShow(info);
            }

            @Override
            public void onAdClick() {
                screen.onAdClick();
            }

            @Override
            public void onAdDismissed(String reason) {
                screen.onAdDismissed(reason);
            }

            @Override
            public void onAdFailed(String reason) {
                screen.onAdFailed(reason);
            }
        };
        waitFor(() -> shown[0] != null);

        assertNotNull(shown[0]);
        assertEquals("887000002", shown[0].getAdsourceId());
    }
}
