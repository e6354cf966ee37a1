package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The PDF viewer screen. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicInsuranceActivityTest {

    /** The policy's 电子保单 opens the app's pdf.html viewer on the policy's PDF, which the server answers. */
    @Test
    public void policyOpensInTheViewerAsset() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(InsuranceRecordActivity.class);
        phone.steps("click:No.2;click:txt_electronic");
        assertEquals(ElectronicInsuranceActivity.class, phone.current().getClass());
        String asked = Pages.asked(phone.current());
        assertTrue(asked, asked.startsWith("file:///android_asset/pdf.html?http"));
        try (InputStream viewer = phone.current().getAssets().open("pdf.html")) {
            assertTrue(new String(viewer.readAllBytes(), StandardCharsets.UTF_8).contains("location.search"));
        }
        assertTrue(Pages.fetch(asked.substring(asked.indexOf('?') + 1)).startsWith("%PDF"));
    }
}
