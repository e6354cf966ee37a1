package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "more" H5 screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreWebActivityTest {

    /** With page type "more" the screen loads the more page, which the page host answers. */
    @Test
    public void morePageIsServed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), MoreWebActivity.class).putExtra("pageType", "more"));
        String url = Pages.asked(phone.current());
        assertTrue(url, url.contains("more/moreMain.html"));
        assertTrue(Pages.fetch(url).contains("<h1>更多</h1>"));
    }
}
