package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.car.portalDriver.Device;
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

    /** A 50 yuan information fee, paid from the balance once the agreement is signed, comes off the balance. */
    @Test
    public void infoFeePaidFromTheBalance() throws Exception {
        Backend.stop(); // a fresh seed: the driver has not signed the settlement agreement yet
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
        // the freight settlement agreement comes first: agreeing to it opens the pay dialog
        Intent[] toSign = new Intent[1];
        Wallet.waitFor(() -> (toSign[0] = shadowOf(pay).getNextStartedActivity()) != null);
        PrivacyPolicyWebActivity sign = Robolectric.buildActivity(PrivacyPolicyWebActivity.class, toSign[0]).setup().get();
        sign.findViewById(R.id.btn_is_read).performClick();
        sign.findViewById(R.id.btn_ok).performClick();
        shadowOf(pay).receiveResult(toSign[0], shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        Wallet.waitFor(() -> ShadowDialog.getLatestDialog() != null && Wallet.top().findViewById(R.id.ll_item) != null);
        // the pay dialog lists the balance (channel 3) first
        Wallet.payFromBalance(pay);
        Wallet.waitFor(pay::isFinishing);

        assertTrue(pay.isFinishing());
        assertEquals(before - 5000, Wallet.balance());
    }

    /** The first information fee asks the driver to sign the freight settlement agreement; agreeing opens the pay menu, and the next time the menu comes at once. */
    @Test
    public void settlementSignedOnceThenPayMenu() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(CarApplication.getInstance(), GoodsInfoActivity.class).putExtra("goods_id", 1001));
        // the goods source shown before its button is tapped, as a user waits for it
        assertTrue(phone.screen(), phone.shows("NO.00001001"));
        phone.steps("click:btn_apply_goods;type:edit_risk_pay=100;click:btn_pay_order_money");
        assertTrue(phone.screen(), phone.shows("承托代征代付运费"));
        phone.steps("click:btn_is_read;click:btn_ok");
        assertTrue(phone.screen(), phone.shows("余额支付"));
        phone.steps("click:取消;click:btn_pay_order_money");
        assertTrue(phone.screen(), phone.shows("余额支付"));
        assertEquals(PayselectItemActivity.class, phone.current().getClass());
    }

    /** A goods source whose fee is set by its owner (100, not to be changed) is taken to payment. */
    @Test
    public void fixedFeeIsTakenToPayment() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(CarApplication.getInstance(), GoodsInfoActivity.class).putExtra("goods_id", 1011));
        assertTrue(phone.screen(), phone.shows("NO.00001011"));
        phone.steps("click:btn_apply_goods");
        assertTrue(phone.screen(), phone.shows("id/edit_risk_pay text=\"100\""));
        phone.steps("click:btn_pay_order_money");
        assertTrue(phone.screen(), phone.shows("承托代征代付运费"));
    }
}
