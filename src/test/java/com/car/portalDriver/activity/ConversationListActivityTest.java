package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a chat with a goods owner, the conversation list shows it the first time it opens. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {

    @Test
    public void firstOpeningListsTheChat() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        MainActivityTest.closeDialogs(phone);
        phone.steps("click:mtv_adress;click:btn_send_message;type:editConten=明天上午能装车;click:btnSend;back;back");
        MainActivityTest.closeDialogs(phone);
        // the toolbar's 会话 item (in the overflow on a narrow screen)
        shadowOf(phone.current()).clickMenuItem(R.id.conversation);
        phone.steps("wait:500");
        assertTrue(phone.screen(), phone.current() instanceof ConversationListActivity && phone.shows("明天上午能装车"));
    }
}
