package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The insurance invoice menu. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceInvoiceActivityTest {

    /** Each entry opens its invoice page, which the page host answers. */
    @Test
    public void invoicePagesAreServed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(InsuranceInvoiceActivity.class);
        String[][] entries = {{"invoice_issue", "开具发票"}, {"invoice_rule", "开票规则"}, {"plain_invoice_history", "普通发票记录"}, {"special_invoice_history", "专用发票记录"}};
        for (String[] entry : entries) {
            phone.steps("click:" + entry[0]);
            assertEquals(ShoppingActivity.class, phone.current().getClass());
            String page = Pages.fetch(Pages.asked(phone.current()));
            assertTrue(entry[0] + ": " + page, page.contains("<h1>" + entry[1] + "</h1>"));
            phone.steps("back");
        }
    }
}
