package com.beltatix.baidumap;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wash-site picker, opened at a point with its city as the address picker is, lists the areas around it and finds a typed one. */
@RunWith(RobolectricTestRunner.class)
public class WashCarMarkerMapActivityTest {

    @Test
    public void pickerFindsTheAreasAroundThePointAndTheTypedOne() throws Exception {
        // home builds the city data the picker reads
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class).steps("dialogs");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), WashCarMarkerMapActivity.class)
                .putExtra("latlngX", 39.91).putExtra("latlngY", 116.41).putExtra("cityStr", "北京市").putExtra("cityCode", "110100"));
        assertTrue(phone.screen(), phone.shows("【东城区】"));
        phone.steps("type:search_editText=海淀;click:poiList");
        assertTrue(phone.screen(), phone.shows("【海淀区】"));
    }
}
