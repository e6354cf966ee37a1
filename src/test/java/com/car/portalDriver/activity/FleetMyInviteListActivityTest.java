package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "invited me" list holds the invitations to the driver, not the applications to his own fleet. */
@RunWith(RobolectricTestRunner.class)
public class FleetMyInviteListActivityTest {

    @Test
    public void onlyInvitationsAreListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:lineCarTeam");
        assertTrue(phone.screen(), phone.shows("接收邀请数量：1"));
        phone.steps("click:btn_invite_list");
        assertTrue(phone.screen(), phone.shows("车队名：珠三角城配车队"));
        assertFalse(phone.screen(), phone.screen().contains("李明"));
    }
}
