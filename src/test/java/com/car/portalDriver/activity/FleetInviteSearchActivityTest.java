package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fleet leader finds a driver by phone and invites him from the found row. */
@RunWith(RobolectricTestRunner.class)
public class FleetInviteSearchActivityTest {

    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    @Test
    public void foundDriverIsInvited() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CarTeamAddActivity.class);
        phone.steps("click:imgCarTeamIcon;click:fleetdetails;menu:邀请司机;type:search_src_text=13800000002");
        assertTrue(phone.screen(), phone.shows("邀请"));
        phone.steps("click:tv_invite;type:EditText=一起跑京津冀;click:确定");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
