package com.open.ad.polyunion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;
import com.open.ad.polyunion.newedition.data.LogDatabaseHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import ad.core.LogEvent;

/** The ad layer's event log: events queue in the app's log database and go to the ad server's log in batches. */
@RunWith(RobolectricTestRunner.class)
public class AdReporter2Test {

    private static Device home() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs");
        assertTrue(phone.screen(), phone.shows("id/card_goods"));
        return phone;
    }

    /** The events waiting in the app's log database. */
    private static int queued() {
        return LogDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).queryLogs().size();
    }

    /** The batches the ad server's log has received (the replacement server keeps them in its table adLogs). */
    @SuppressWarnings("unchecked")
    private static List<?> batches() throws Exception {
        java.lang.reflect.Field db = server.Backend.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((Map<String, List<?>>) db.get(null)).get("adLogs");
    }

    /** The interstitial of a goods detail, once shown, sends the queued events with its own. */
    @Test
    public void exposureUploadsTheQueue() throws Exception {
        Device phone = home();
        // the ad SDK's set-up at log-in was reported first
        assertTrue(String.valueOf(batches().get(0)).contains("initialize_#_sdk"));
        int before = batches().size();
        // no interstitial in the last 30 s, the interval the server's function list sets (the tests of a run share the device's storage)
        MMKV.defaultMMKV().remove("AD_Video_insert_switch_other_me");
        phone.steps("click:card_goods");
        for (int i = 0; i < 50 && !String.valueOf(batches().subList(before, batches().size())).contains("ad_#_#_adexpose"); i++) phone.steps("wait:100");
        // its exposure, with the requests home had queued, in one batch
        String exposure = "";
        for (Object batch : batches().subList(before, batches().size())) if (String.valueOf(batch).contains("ad_#_#_adexpose")) exposure = String.valueOf(batch);
        assertTrue(String.valueOf(batches()), exposure.contains("ad_#_#_request"));
    }

    /** When the app stops (all its screens stopped), the events still queued are sent. */
    @Test
    public void stopUploadsWhatIsQueued() throws Exception {
        Device phone = home();
        for (int i = 0; i < 50 && queued() == 0; i++) phone.steps("wait:100");
        assertTrue(queued() > 0);
        int before = batches().size();
        phone.steps("restart:" + MainActivity.class.getName());
        for (int i = 0; i < 50 && batches().size() == before; i++) phone.steps("wait:100");
        assertTrue(batches().size() > before);
        assertTrue(String.valueOf(batches().get(before)).contains("ad_#_#_request"));
    }

    /** An event queued while a batch is on its way stays queued when the reply to that batch comes. */
    @Test
    public void eventQueuedDuringUploadIsKept() throws Exception {
        Device.fresh();
        AdReporter2.setContext(RuntimeEnvironment.getApplication());
        LogDatabaseHelper db = LogDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.clearLogs();
        LogEvent sent = new LogEvent();
        sent.setEventId("sent");
        db.insertLog(sent);
        LogEvent late = new LogEvent();
        late.setEventId("late");
        // the reply is handled only once the database is free again, so the late event is queued while the batch is on its way
        synchronized (db) {
            AdReporter2.getInstance().uploadLogs("YOUR_AD_APP_ID");
            db.insertLog(late);
        }
        for (int i = 0; i < 50 && queued() == 2; i++) Thread.sleep(100);
        assertEquals(1, queued());
        assertEquals("late", ((LogEvent) db.queryLogs().get(0)).getEventId());
    }
}
