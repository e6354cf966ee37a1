package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.open.ad.polyunion.BiddingInfo;
import com.open.ad.polyunion.CacheManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import server.Backend;

/** Recharge screen: the reward video loads through the server's plan, plays, and its reward credits the driver's account with what it paid. */
@RunWith(RobolectricTestRunner.class)
public class DriverReChangeActivityAdTest {

    @Test
    public void rewardVideoCreditsTheAccount() throws Exception {
        Wallet.logIn();
        ad.core.UrlConfig.host = Backend.start();
        // the reward video switch as the server's function list turns it on (the seed keeps it off)
        MMKV.defaultMMKV().putBoolean("AD_Video_switch", true);
        long before = Wallet.balance();

        DriverReChangeActivity activity = Robolectric.buildActivity(DriverReChangeActivity.class).setup().get();
        activity.findViewById(R.id.id_txt_price_desc).performClick();
        long[] after = {before};
        for (int i = 0; i < 20 && after[0] == before; i++) {
            Wallet.waitFor(() -> false);
            after[0] = Wallet.balance();
        }

        // the reward credited is the amount the app sent, the price the video paid
        int price = ReflectionHelpers.getField(activity, "myPrice");
        assertTrue(price > 0);
        assertEquals(price, after[0] - before);
    }

    /** The bid the reward video was served is recorded in the ad layer's price cache, under the scene that asked for it. */
    @Test
    public void servedBidIsRecordedInTheCache() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:driverAccountRechange;click:id_txt_price_desc");
        String scene = String.valueOf(R.id.id_txt_price_desc);
        Wallet.waitFor(() -> CacheManager.getInstance().priceCache.containsKey(scene));

        assertTrue(CacheManager.getInstance().priceCache.containsKey(scene));
        // the plan's one reward item (slot 2324667), filed at its price of 1.0
        BiddingInfo cached = CacheManager.getInstance().priceCache.get(scene);
        assertEquals("2324667", cached.getPriceMap().get(1.0f).get(0).getChannel().getSlotId());
    }

    /** The scene's first filed bid sets its top price to that bid's price, a key of its price map. */
    @Test
    public void firstServedBidSetsTheTopPrice() throws Exception {
        String scene = String.valueOf(R.id.id_txt_price_desc);
        CacheManager.getInstance().priceCache.remove(scene);
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:driverAccountRechange;click:id_txt_price_desc");
        Wallet.waitFor(() -> CacheManager.getInstance().priceCache.containsKey(scene));

        assertEquals(1.0f, CacheManager.getInstance().priceCache.get(scene).getPrice(), 0f);
    }
}
