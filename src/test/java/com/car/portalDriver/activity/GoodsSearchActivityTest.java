package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The goods filter: its day, use and order choices come back to the home list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchActivityTest {

    @Test
    public void dayUseAndOrderComeBack() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:txtSearch;click:明天;click:整车;click:距离优先;click:goods_search_btn");
        assertTrue(phone.screen(), phone.shows("距离优先"));
        assertEquals("明天", ((TextView) phone.find("txt_date")).getText().toString());
        assertEquals("整车", ((TextView) phone.find("txtUseCarType")).getText().toString());
    }

    /** The day chosen before is preselected when the filter opens again, and searching unchanged keeps it. */
    @Test
    public void dayChosenBeforeComesBackUnchanged() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:txtSearch;click:明天;click:goods_search_btn;click:txtSearch;click:goods_search_btn");
        TextView date = (TextView) phone.find("txt_date");
        assertEquals(View.VISIBLE, date.getVisibility());
        assertEquals("明天", date.getText().toString());
    }
}
