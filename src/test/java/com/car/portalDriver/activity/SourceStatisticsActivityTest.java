package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.view.PieChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The supply-demand chart, opened as the departure plan opens it for a route, draws the server's counts. */
@RunWith(RobolectricTestRunner.class)
public class SourceStatisticsActivityTest {

    @Test
    public void chartDrawsTheRoutesCounts() throws Exception {
        Intent route = new Intent(RuntimeEnvironment.getApplication(), SourceStatisticsActivity.class)
                .putExtra("startAddress", "北京").putExtra("endAddress", "上海");
        Device phone = Device.fresh().logIn("13800000001", "123456").open(route);
        PieChartView chart = phone.current().findViewById(R.id.piecharChart);
        for (int i = 0; i < 50 && chart.getPieChartData() == null; i++) phone.steps("wait:100");
        PieChartData data = chart.getPieChartData();
        assertNotNull(data);
        // two goods of the seed run Beijing to Shanghai, no departure plan does
        assertEquals(2f, data.getValues().get(0).getValue(), 0f);
        assertEquals(0f, data.getValues().get(1).getValue(), 0f);
    }
}
