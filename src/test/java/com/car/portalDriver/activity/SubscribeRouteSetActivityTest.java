package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.dialog.SubscribeTimePickdialog;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The push settings: the time row with the dialog that offers the server's time slots and weekdays, and the switches. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRouteSetActivityTest {
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void timeRowOffersTheServersSlotsAndDays() throws Exception {
        Device.fresh().logIn("13800000001", "123456");

        SubscribeRouteSetActivity activity = Robolectric.buildActivity(SubscribeRouteSetActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.txtPushTime);
        waitFor(() -> time.getText().length() > 0);
        assertEquals("08:00-22:00\n每天", time.getText().toString());
        activity.findViewById(R.id.llSetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView slots = dialog.findViewById(R.id.recyclerview_time);
        RecyclerView days = dialog.findViewById(R.id.recyclerview_day);
        waitFor(() -> {
            dialog.getWindow().getDecorView().measure(0, 0);
            dialog.getWindow().getDecorView().layout(0, 0, 720, 1280);
            return days.getChildCount() == 8;
        });
        assertEquals("全天", title(slots, 0));
        assertEquals("每天", title(days, 0));
    }

    /** A time slot and days saved in the time dialog are what the screen shows when opened again. */
    @Test
    public void savedPushTimeShowsOnReopening() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        // the time row offers its dialog once it shows the server's time
        assertTrue(phone.screen(), phone.shows("08:00-22:00"));
        phone.steps("click:llSetting;click:白天;click:ll_bg;click:tv_confirm");
        assertTrue(phone.screen(), phone.shows("订阅推送时段：成功"));
        phone.open(SubscribeRouteSetActivity.class);
        assertTrue(phone.screen(), phone.shows("08:00-20:00"));
    }

    /** The nationwide-goods switch asks, is saved on the server, and is on when the screen opens again. */
    @Test
    public void receiveAllSwitchIsSavedAndShownAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.POST_NOTIFICATIONS");
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        // the server's settings have come when the voice switch shows on
        waitFor(((CompoundButton) phone.find("btnVoiceToggle"))::isChecked);
        assertFalse(((CompoundButton) phone.find("btnReceiveAll")).isChecked());
        phone.steps("click:btnReceiveAll;click:开");
        assertTrue(phone.screen(), phone.shows("全国货源推送：开启成功"));
        CompoundButton receiveAll = (CompoundButton) phone.open(SubscribeRouteSetActivity.class).find("btnReceiveAll");
        waitFor(receiveAll::isChecked);
        assertTrue(receiveAll.isChecked());
    }

    /** The voice switch shows the server's flag; turning it off tells the driver, turning it on again is sent and confirmed. */
    @Test
    public void voiceSwitchFollowsTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.ACCESS_NOTIFICATION_POLICY");
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        CompoundButton voice = (CompoundButton) phone.find("btnVoiceToggle");
        waitFor(voice::isChecked);
        assertTrue(voice.isChecked());
        phone.steps("click:btnVoiceToggle");
        assertTrue(phone.screen(), phone.shows("通知消息已关闭"));
        phone.steps("click:btnVoiceToggle;click:开");
        assertTrue(phone.screen(), phone.shows("订阅推送开关：开启"));
    }

    /** With overlay permission the float-window switch is kept and on when the screen opens again. */
    @Test
    public void floatWindowSwitchIsKept() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        // the server's settings have come when the voice switch shows on
        waitFor(((CompoundButton) phone.find("btnVoiceToggle"))::isChecked);
        phone.steps("click:btnFloatWindow");
        CompoundButton floatWindow = (CompoundButton) phone.open(SubscribeRouteSetActivity.class).find("btnFloatWindow");
        waitFor(floatWindow::isChecked);
        assertTrue(floatWindow.isChecked());
    }

    /** The notification guide pages through the tip pictures of the page host, each shown as it is tapped. */
    @Test
    public void notificationGuideShowsItsPictures() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:driverFocusCity;click:txtOpenNotice");
        ImageView picture = (ImageView) phone.find("image");
        for (int page = 4; page >= 3; page--) {
            for (int i = 0; i < 20 && !(picture.getDrawable() instanceof BitmapDrawable); i++) phone.steps("wait:50");
            assertTrue("tip picture " + page + " not shown", picture.getDrawable() instanceof BitmapDrawable);
            assertEquals(360, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
            phone.steps("click:image");
        }
    }

    /** The highest city level shown is the server's pushAreaLevel (3: 省), not the screen's default 市. */
    @Test
    public void cityLevelIsTheServers() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        assertTrue(phone.screen(), phone.shows("订阅推送最高允许的城市级别：省"));
    }

    /** The custom time picker fills its two hour wheels with the 24 hours. */
    @Test
    public void timePickerFillsItsHourWheels() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        SubscribeTimePickdialog picker = new SubscribeTimePickdialog(phone.current());
        picker.show();
        assertEquals(24, ((WheelView) picker.findViewById(R.id.wheel_view)).getAdapter().getItemsCount());
        assertEquals(24, ((WheelView) picker.findViewById(R.id.wheel_view2)).getAdapter().getItemsCount());
    }

    private static int tile(Device phone, String day) {
        return shadowOf(((android.view.View) phone.find(day).getParent()).getBackground()).getCreatedFromResId();
    }

    /** Tapping a day's word in the time dialog toggles that day's tile. */
    @Test
    public void tappedDayWordTogglesItsTile() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        assertTrue(phone.screen(), phone.shows("08:00-22:00"));
        phone.steps("click:llSetting");
        int before = tile(phone, "二");
        phone.steps("click:二");
        assertNotEquals(before, tile(phone, "二"));
    }
}
