package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.P_Car_Arrive;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/** A published depart plan shows on the plan screen's card as the server keeps it, and cancelling removes it. */
@RunWith(RobolectricTestRunner.class)
public class DepartPlanNewActivityTest {

    /** The driver's plans, fetched and parsed as DepartPlanNewActivity does. */
    private static List<P_Car_Arrive> plans(Device phone) throws Exception {
        String[] json = new String[1];
        DriverService.getDriverService().myDepartPlan(new HashMap<>(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... values) {
                json[0] = values[0].toString();
            }
        });
        for (int i = 0; i < 100 && json[0] == null; i++) phone.steps("wait:100");
        BaseEntity<List<P_Car_Arrive>> entity = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson(json[0], new TypeToken<BaseEntity<List<P_Car_Arrive>>>() {}.getType());
        return entity.getData();
    }

    @Test
    public void planIsShownUntilCancelled() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;grant:android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION;locate:39.91,116.41");
        assertTrue(phone.screen(), phone.shows("赵女士"));
        phone.steps("click:fab;click:depart_plan_end");
        assertTrue(phone.screen(), phone.shows("河北省"));
        phone.steps("click:河北省;click:石家庄市;click:tvFinish;back;click:depart_plan_confirm");
        assertTrue(phone.screen(), phone.shows("计划发布成功"));
        // the plan card holds the plan as the server keeps it
        assertTrue(phone.screen(), phone.shows("id/dplan_end text=\"石家庄市"));
        phone.steps("click:depart_plan_cancel");
        assertEquals(0, plans(phone).size());
    }
}
