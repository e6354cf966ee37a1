package com.beltatix.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.beltatix.baidumap.adapter.PoiCityItemAdapter;
import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address picker: typed text lists the matching places of the city, and the picked one goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class LocationMarkerMapActivityTest {

    @Test
    public void typedTextListsPlacesOfTheCityAndThePickGoesBack() {
        Context app = RuntimeEnvironment.getApplication();
        app.getDatabasePath("city.db").getParentFile().mkdirs();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("city.db"), null)) {
            db.execSQL("CREATE TABLE city (code INTEGER, provice TEXT, city TEXT, name TEXT, lat REAL, lng REAL)");
            db.execSQL("INSERT INTO city VALUES (110105, '北京市', '北京市', '朝阳区', 39.9215, 116.4435),"
                    + " (110108, '北京市', '北京市', '海淀区', 39.9593, 116.2981),"
                    + " (310112, '上海市', '上海市', '海淀路', 31.1129, 121.3816)");
        }
        Intent intent = new Intent(app, LocationMarkerMapActivity.class).putExtra("latlngX", 39.9215)
                .putExtra("latlngY", 116.4435).putExtra("cityStr", "北京市").putExtra("cityCode", "110100");
        LocationMarkerMapActivity activity = Robolectric.buildActivity(LocationMarkerMapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.search_editText)).setText("海淀");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView results = activity.findViewById(R.id.poiList);
        PoiCityItemAdapter adapter = (PoiCityItemAdapter) results.getAdapter();
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, adapter.getItemCount());
        assertEquals("海淀区", adapter.getPoiInfo(0).name);

        activity.onCityItemSelected(null, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();

        PoiInfo picked = shadowOf(activity).getResultIntent().getParcelableExtra("poiInfo");
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals("海淀区", picked.name);
        assertEquals(39.9593, picked.location.latitude, 1e-9);
    }

    /** Opened from the home screen's destination, the picker lists the areas around the fix and centres on the picked one, from the city data the app builds. */
    @Test
    public void pickerFindsTheAreasAroundTheFixAndThePickedOne() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;locate:39.91,116.41;click:txt_end;click:imgMap");
        assertTrue(phone.screen(), phone.shows("【东城区】"));
        phone.steps("type:search_editText=海淀;click:poiList");
        assertTrue(phone.screen(), phone.shows("【海淀区】"));
    }
}
