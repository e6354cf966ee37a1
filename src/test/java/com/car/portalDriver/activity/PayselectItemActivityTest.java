package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

/** Information fee: from a goods source, a fee paid through the pay dialog's balance channel and the pay password comes off the balance. */
@RunWith(RobolectricTestRunner.class)
public class PayselectItemActivityTest {

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    @Test
    public void infoFeePaidFromTheBalance() throws Exception {
        Wallet.logIn();
        long before = Wallet.balance();

        Intent toGoods = new Intent(CarApplication.getInstance(), GoodsInfoActivity.class).putExtra("goods_id", 1001);
        GoodsInfoActivity goods = Robolectric.buildActivity(GoodsInfoActivity.class, toGoods).setup().get();
        TextView startDistance = goods.findViewById(R.id.start_distance);
        Wallet.waitFor(() -> startDistance.getText().length() > 0);
        Thread.sleep(600); // past the app's fast-click guard
        goods.findViewById(R.id.btn_apply_goods).performClick();
        Intent[] toPay = new Intent[1];
        Wallet.waitFor(() -> (toPay[0] = shadowOf(goods).getNextStartedActivity()) != null);

        PayselectItemActivity pay = Robolectric.buildActivity(PayselectItemActivity.class, toPay[0]).setup().get();
        ((TextView) pay.findViewById(R.id.edit_risk_pay)).setText("50");
        TextView total = pay.findViewById(R.id.text_order_money);
        Wallet.waitFor(() -> !"0".contentEquals(total.getText()));
        Thread.sleep(600);
        pay.findViewById(R.id.btn_pay_order_money).performClick();
        Wallet.waitFor(() -> ShadowDialog.getLatestDialog() != null && Wallet.top().findViewById(R.id.ll_item) != null);
        // the pay dialog lists the balance (channel 3) first
        Wallet.payFromBalance(pay);
        Wallet.waitFor(pay::isFinishing);

        assertTrue(pay.isFinishing());
        assertEquals(before - 5000, Wallet.balance());
    }
}
