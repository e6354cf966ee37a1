package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fleet management: the driver's fleets and copying a fleet's ID, creating a fleet. */
@RunWith(RobolectricTestRunner.class)
public class CarTeamAddActivityTest {

    @Test
    public void fleetIsListedAndItsIdCopied() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CarTeamAddActivity.class);
        assertTrue(phone.screen(), phone.shows("车队ID：8001"));
        phone.steps("click:btnCopy");
        assertTrue(phone.screen(), phone.shows("复制车队ID成功"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("8001"));
    }

    @Test
    public void createdFleetIsListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CarTeamAddActivity.class);
        phone.steps("click:btn_add_fleet;click:btn_register");
        assertTrue(phone.screen(), phone.shows("车队名称不能为空"));
        Input.type(phone, "edit_car_team_name", "长三角车队");
        Input.type(phone, "edit_car_team_describe", "上海杭州南京");
        phone.steps("click:btn_register");
        assertTrue(phone.screen(), phone.shows("id/tv_names text=\"长三角车队\""));
    }
}
