package com.car.portalDriver.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen's own jobs, after the three dialogs it opens on log-in are closed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Device home() throws Exception {
        return Device.fresh().logIn("13800000001", "123456").open(MainActivity.class)
                .steps("click:btn_close;click:以后再说;click:暂不");
    }

    /** ACC-37: a scanned invite code names its driver, who becomes the referrer. */
    @Test
    public void scannedCodeMakesItsDriverTheReferrer() throws Exception {
        Device phone = home();
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:action_game_countdown");
        Input.type(phone, "EditText", "https://a/q/100002");
        phone.steps("click:确定");
        assertTrue(phone.screen(), phone.shows("李明 13800000002"));
        phone.steps("click:确定他（她）为推荐人");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(CheckInformationActivity.class);
        assertTrue(phone.screen(), phone.shows("138****0002"));
    }

    /** A session the server no longer knows answers -6: the app drops the saved user and goes back to log-in. */
    @Test
    public void staleSessionSendsTheDriverBackToLogIn() throws Exception {
        Device.fresh().logIn("13800000001", "123456");
        // the server forgets the session (it restarts); the app starts again with the saved user
        Device phone = Device.fresh().open(MainActivity.class);
        assertTrue(phone.screen(), phone.shows("登录已失效"));
        assertNull(UserService.getUserService().getSavedUser());
    }

    /** MSG-14, SET-16: after log-in home shows the server's notice; its picture opens the notice's page. */
    @Test
    public void noticePictureOpensTheNotice() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        assertTrue(phone.screen(), phone.shows("id/image"));
        phone.steps("click:image;click:以后再说;click:暂不");
        assertTrue(phone.screen(), phone.shows("公告详情"));
    }

    /** MSG-15: the first start after log-in leaves a welcome in the message centre. */
    @Test
    public void welcomeIsInTheMessageCentre() throws Exception {
        Device phone = home();
        phone.steps("click:person;click:pushSale");
        assertTrue(phone.screen(), phone.shows("id/msg_sender text=\"欢迎使用\""));
    }
}
