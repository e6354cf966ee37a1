package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.util.MyDBUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GDS-15: a published plan switches the form to the plan card, which holds the plan's start, end and date. */
@RunWith(RobolectricTestRunner.class)
public class DepartPlanNewActivityTest {

    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    /** Each test has a new Application in the same class loader: drop the city.db and xUtils app of an earlier one. */
    @Before
    public void dropEarlierTestsApp() throws Exception {
        if (MyDBUtil.isHasDB()) MyDBUtil.close();
        MyDBUtil.setHasDB(false);
        java.lang.reflect.Field app = org.xutils.x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, null);
        org.xutils.x.Ext.init(CarApplication.getInstance());
    }

    @Test
    public void publishedPlanShowsItsCard() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;locate:39.91,116.41");
        assertTrue(phone.screen(), phone.shows("赵女士"));
        phone.steps("click:fab;click:depart_plan_end");
        assertTrue(phone.screen(), phone.shows("河北省"));
        phone.steps("click:河北省;click:石家庄市;click:tvFinish;back;click:depart_plan_confirm");
        assertTrue(phone.screen(), phone.shows("计划发布成功"));
        assertTrue(phone.screen(), phone.shows("发布出车计划"));
        View card = phone.find("comp_depart_show");
        assertEquals(View.VISIBLE, card.getVisibility());
        for (int id : new int[]{R.id.dplan_start, R.id.dplan_end, R.id.dplan_time}) assertNotNull(card.findViewById(id));
    }
}
