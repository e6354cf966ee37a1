package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.adapter.ReChangeRecordAdapter;
import com.car.portalDriver.http.XUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** A membership bought from the balance on the recharge screen shows in the recharge record list. */
@RunWith(RobolectricTestRunner.class)
public class ReChangeRecordActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Set meal 1, paid from the balance, is the record list's one row: a 月度会员 of one month. */
    @Test
    public void boughtMembershipIsListed() throws Exception {
        Wallet.logIn();

        // the balance payment of set meal 1 (30 yuan, type 0) as the pay-password screen's answer builds it
        DriverReChangeActivity buy = Robolectric.buildActivity(DriverReChangeActivity.class).setup().get();
        Map<String, Object> map = new HashMap<>();
        String noncestr = XUtil.createNoncestr().toUpperCase(), timestamp = Long.toString(System.currentTimeMillis() / 1000);
        map.put("setMealId", 1);
        map.put("money", 3000L);
        map.put("businessType", 0);
        map.put("payNoncestr", noncestr);
        map.put("payTimestamp", timestamp);
        map.put("paySign", DriverReChangeActivity.createWithDrawSign(noncestr, "123456", timestamp, 0, 1, 3000L));
        buy.balancePay(map);
        waitFor(() -> false);

        ReChangeRecordActivity records = Robolectric.buildActivity(ReChangeRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        ReChangeRecordAdapter adapter = (ReChangeRecordAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("月度会员", adapter.getItem(0).getSet_meal_type_name());
        assertEquals(1, adapter.getItem(0).getMonths());
    }
}
