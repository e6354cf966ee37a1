package com.beltatix.baidumap.sdk.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.beltatix.baidumap.sdk.NaviSdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Truck navigation to a stop: the route is planned, guidance opens on it and leaving it ends guidance. */
@RunWith(RobolectricTestRunner.class)
public class NaviActivityTest {

    @Test
    public void navigatesToTheChosenStopAndBackEndsGuidance() {
        Application app = RuntimeEnvironment.getApplication();
        HmcNaviFacade.init(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NaviSdkManager.isIsNaviInit());

        HmcNaviFacade.navi(new HmcPoint(new LatLng(39.90, 116.30), "当前位置", android.R.drawable.ic_menu_add, false, 1, "", ""),
                new HmcPoint(new LatLng(39.95, 116.50), "卸货1", android.R.drawable.ic_menu_add, true, "", ""), app);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<NaviActivity> controller = Robolectric.buildActivity(NaviActivity.class, started).setup();
        ViewGroup guide = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) guide.getChildAt(0)).getText().toString().startsWith("前往：卸货1"));

        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
