package com.car.portalDriver.mimc.ui;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson2.JSONObject;
import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.activity.MainActivityTest;
import com.car.portalDriver.mimc.common.IMUserManager;
import com.xiaomi.mimc.MIMCUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text sent to a goods owner is in the chat's history when it is opened again; also after logging out and in again. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Test
    public void chatSendsAfterLoggingInAgain() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        MainActivityTest.closeDialogs(phone);
        phone.steps("click:mtv_adress;click:btn_send_message;type:editConten=第一条消息;click:btnSend;back;back");
        MainActivityTest.closeDialogs(phone);
        phone.steps("click:person;click:tv_exit_login");
        phone.steps("click:boxOk;click:text_passlogin;type:login_user=13800000001;type:login_pass=123456;click:submit");
        MainActivityTest.closeDialogs(phone);
        phone.steps("click:online;click:mtv_adress;click:btn_send_message;type:editConten=第二条消息;click:btnSend;back");
        phone.steps("click:btn_send_message");
        assertTrue(phone.screen(), phone.current() instanceof ConversationActivity && phone.shows("第二条消息"));
    }

    /** The goods owner's plain text that merely names the keys headerUrl, timestamp and text shows as it is. */
    @Test
    public void plainTextNamingTheKeysIsShown() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        MainActivityTest.closeDialogs(phone);
        phone.steps("click:mtv_adress;click:btn_send_message;type:editConten=第一条消息;click:btnSend");
        MIMCUser owner = MIMCUser.newInstance(0, phone.current().getIntent().getStringExtra("uid"), null);
        owner.login();
        JSONObject envelope = new JSONObject();
        envelope.put("timestamp", System.currentTimeMillis());
        envelope.put("payload", "请发text和timestamp还有headerUrl".getBytes());
        owner.sendMessage(IMUserManager.getInstance().getAccount(), envelope.toJSONString().getBytes(), "TEXT");
        phone.steps("wait:500;back;click:btn_send_message");
        owner.destroy();
        assertTrue(phone.screen(), phone.current() instanceof ConversationActivity && phone.shows("请发text和timestamp还有headerUrl"));
    }
}
