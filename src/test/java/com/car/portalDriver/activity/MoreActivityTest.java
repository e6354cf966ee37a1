package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings (更多): the switches kept over a reopening, the update check, about us. */
@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    private static Device more() throws Exception {
        return Device.fresh().logIn("13800000001", "123456").open(MoreActivity.class);
    }

    @Test
    public void switchedOffStaysOff() throws Exception {
        Device phone = more();
        phone.steps("click:switch_hint;click:switch_boot;click:switch_im_hint");
        assertTrue(phone.screen(), phone.shows("开启速达通提示语"));
        phone.steps("back").open(MoreActivity.class);
        assertTrue(phone.screen(), phone.shows("id/txt_hmc_hint text=\"开启速达通提示语\""));
        assertTrue(phone.screen(), phone.shows("id/txt_boot_hint text=\"开启速达通APP自启动\""));
        assertTrue(phone.screen(), phone.shows("id/txt_hmc_im_hint text=\"开启IM信息提示音\""));
    }

    @Test
    public void updateCheckFindsTheNewestVersion() throws Exception {
        Device phone = more();
        phone.steps("click:driver_check_update");
        assertTrue(phone.screen(), phone.shows("已是最新版本"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Device phone = more();
        phone.steps("click:about");
        assertTrue(phone.screen(), phone.shows("id/aboutVersionInfo text=\"版本 1.0\""));
    }
}
