package com.beltatix.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.beltatix.baidumap.entity.CitysModel;
import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The pinyin city list, handed its cities by a caller, shows them beside its letter bar and hands the tapped one back. */
@RunWith(RobolectricTestRunner.class)
public class CitysListSortActivityTest {

    @Test
    public void listShowsTheCitiesAndHandsTheTappedOneBack() throws Exception {
        Device phone = Device.fresh().open(Activity.class);
        ArrayList<CitysModel> cities = new ArrayList<>(List.of(new CitysModel("上海", 31.23, 121.47),
                new CitysModel("北京", 39.91, 116.41), new CitysModel("安庆", 30.54, 117.06)));
        phone.current().startActivityForResult(new Intent(RuntimeEnvironment.getApplication(), CitysListSortActivity.class)
                .putParcelableArrayListExtra("Citys", cities), 4181);
        boolean shown = phone.shows("北京");
        assertTrue(phone.screen(), shown);
        Activity picker = phone.current();
        phone.steps("click:北京");

        assertEquals(CitysListSortActivity.RESPONSE_SINGLE_CODE, shadowOf(picker).getResultCode());
        assertEquals("北京", shadowOf(picker).getResultIntent().<CitysModel>getParcelableExtra("citysModel").getName());
    }
}
