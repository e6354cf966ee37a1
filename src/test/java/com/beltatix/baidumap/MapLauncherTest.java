package com.beltatix.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Navigating with an outside map app: Amap gets the point in GCJ-02, the Baidu Map app in BD09 as given. */
@RunWith(RobolectricTestRunner.class)
public class MapLauncherTest {

    @Test
    public void amapGetsTheBaiduPointShiftedToGcj02() {
        Application app = RuntimeEnvironment.getApplication();
        MapLauncher.gaode(app, "39.915", "116.404");
        Intent amap = shadowOf(app).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        Uri uri = amap.getData();
        // BD09 39.915,116.404 is GCJ-02 about 39.9090,116.3976
        assertEquals(39.9090, Double.parseDouble(uri.getQueryParameter("dlat")), 0.0005);
        assertEquals(116.3976, Double.parseDouble(uri.getQueryParameter("dlon")), 0.0005);

        MapLauncher.baidu(app, "39.915", "116.404");
        Intent baidu = shadowOf(app).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString().contains("latlng:39.915,116.404"));
    }
}
