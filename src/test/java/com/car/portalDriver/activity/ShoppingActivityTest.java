package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.car.portalDriver.Device;
import com.car.portalDriver.util.CommodityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import wendu.dsbridge.CompletionHandler;

/** The mall's H5 pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's width: the menu's items show in the toolbar
public class ShoppingActivityTest {

    /** The mall from the mine tab, its cart from the menu and the rating page are answered by the page host. */
    @Test
    public void mallCartAndRatingPagesAreServed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:txt_shopping");
        assertTrue(Pages.fetch(Pages.asked(phone.current())).contains("<h1>福利精选</h1>"));
        phone.steps("click:购物车");
        assertTrue(Pages.fetch(Pages.asked(phone.current())).contains("<h1>购物车</h1>"));
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ShoppingActivity.class).putExtra("pageType", "driverHomeScore"));
        assertTrue(Pages.fetch(Pages.asked(phone.current())).contains("<h1>评分</h1>"));
    }

    /** The page's pay call by Alipay is answered before anything is paid, so the answer does not say it was paid. */
    @Test
    public void payCallIsNotAnsweredAsPaid() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), ShoppingActivity.class).putExtra("pageType", "shopping"));
        String[] answer = new String[1];
        new CommodityUtil(phone.current(), null).directPay("{\"payType\":\"ali\"}", new CompletionHandler<String>() {
            @Override
            public void complete(String retValue) {
                answer[0] = retValue;
            }

            @Override
            public void complete() {
            }

            @Override
            public void setProgressData(String value) {
            }
        });
        assertFalse(answer[0], answer[0].contains("成功支付"));
    }
}
