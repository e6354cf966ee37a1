package com.car.portalDriver.mimc.ui;

import static org.junit.Assert.assertTrue;


import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.mimc.common.IMUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat with a goods owner (MSG-02, MSG-04): a text sent is in the chat's history when it is opened again. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Test
    public void sentTextIsInTheHistory() throws Exception {
        // a new process holds no chat user (Device.fresh leaves the chat manager's from an earlier test)
        java.lang.reflect.Field user = IMUserManager.class.getDeclaredField("mimcUser");
        user.setAccessible(true);
        user.set(IMUserManager.getInstance(), null);
        // from a goods row of home, where the chat user signs in
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不");
        assertTrue(phone.screen(), phone.shows("id/card_goods"));
        phone.steps("click:card_goods;click:btn_send_message");
        Input.type(phone, "editConten", "你好，货还在吗");
        phone.steps("click:btnSend;back;click:btn_send_message");
        assertTrue(phone.screen(), phone.shows("id/tv_send text=\"你好，货还在吗\""));
    }
}
