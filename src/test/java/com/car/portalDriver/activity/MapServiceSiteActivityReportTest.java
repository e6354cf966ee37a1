package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A long press on the zoomed-in map reports a new service site there, with its photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapServiceSiteActivityReportTest {

    @Test
    public void newSiteIsReported() throws Exception {
        // The map SDK is started by the home screen, as in the app.
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs").open(MapServiceSiteActivity.class);
        phone.steps("pinch:bmapView=64;press:bmapView=50,50;tap:bmapView=50,42");
        assertTrue(phone.screen(), phone.current() instanceof ReportNewSiteActivity);
        phone.steps("grant:android.permission.CAMERA;click:complaint_img_0;photo;type:edit_site_name=望京加油站;type:edit_tel=13900000011;"
                + "type:edit_address_detail=望京街道10号;type:editExtra=加油;click:加油站;click:加油;click:btnSubmit");
        assertTrue(phone.screen(), phone.shows("提交成功，感谢您的反馈"));
    }
}
