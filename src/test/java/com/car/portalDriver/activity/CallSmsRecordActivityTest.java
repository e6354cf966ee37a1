package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.fragment.SmsRecordFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call made to an owner is listed as a plain row of its time and type. */
@RunWith(RobolectricTestRunner.class)
public class CallSmsRecordActivityTest {

    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    @Test
    public void callIsListedAsOneRow() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;locate:39.91,116.41");
        assertTrue(phone.screen(), phone.shows("赵女士"));
        phone.steps("click:card_goods;click:nbConnect");
        assertTrue(phone.screen(), phone.shows("致电谈价"));
        phone.steps("click:btn_call");
        phone.open(CallSmsRecordActivity.class);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        assertTrue(phone.screen(), phone.shows("通话时间：" + today));
        assertTrue(phone.screen(), phone.shows("通话类型：1"));
        View time = phone.find("holder_time");
        ViewGroup row = (ViewGroup) time.getParent();
        assertEquals(2, row.getChildCount());
        assertEquals(time.getHeight() + phone.find("holder_content").getHeight(), row.getHeight());
    }

    /** A pull up for more SMS records that fails (no network) is tried again by the next pull: the page is not skipped. */
    @Test
    public void smsPageThatFailedToLoadComesWithTheNextPull() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        int[] sent = {0};
        for (int i = 1; i <= 12; i++) {
            java.util.Map<String, Object> sms = new java.util.HashMap<>();
            sms.put("smsContent", "短信" + i);
            UserService.getUserService().postContactSMS(sms, new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    sent[0]++;
                }
            });
        }
        phone.open(CallSmsRecordActivity.class).steps("click:短信记录");
        assertEquals(12, sent[0]);
        View page = null;
        for (Fragment f : ((CallSmsRecordActivity) phone.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof SmsRecordFragment) page = f.getView();
        }
        RecyclerView list = page.findViewById(R.id.rv_list);
        assertEquals(10, list.getAdapter().getItemCount());
        String host = server.Backend.start();
        ApplicationConfig.setHostUrl("http://127.0.0.1:1");
        pullUp(phone, page.findViewById(R.id.smalayout));
        ApplicationConfig.setHostUrl(host);
        pullUp(phone, page.findViewById(R.id.smalayout));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    private static void pullUp(Device phone, View layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() * 0.8f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y / 4, 0));
        phone.steps("wait:2000");
    }
}
