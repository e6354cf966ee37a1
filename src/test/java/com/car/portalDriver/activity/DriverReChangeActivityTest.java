package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/** Membership recharge: a set meal paid through the pay dialog's balance channel and the pay password takes its price off the balance. */
@RunWith(RobolectricTestRunner.class)
public class DriverReChangeActivityTest {

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    /** The meal is picked through the protocol dialog and paid on the pay dialog. */
    @Test
    public void setMealPaidFromTheBalance() throws Exception {
        Wallet.logIn();
        long before = Wallet.balance();

        DriverReChangeActivity buy = Robolectric.buildActivity(DriverReChangeActivity.class).setup().get();
        RecyclerView meals = buy.findViewById(R.id.recyclerView);
        Wallet.waitFor(() -> meals.getChildCount() > 0);
        meals.getChildAt(0).performClick();
        Wallet.top().findViewById(R.id.txt_read).performClick();
        Wallet.top().findViewById(R.id.btn_ok).performClick();
        buy.findViewById(R.id.focus_com_sub).performClick();
        Wallet.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && Wallet.top().findViewById(R.id.ll_item) != null);
        // the pay dialog lists the balance (channel 3) first
        Wallet.payFromBalance(buy);
        Wallet.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 3000, Wallet.balance());
    }
}
