package com.baidu.navisdk.ui.adapter.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a rotation the scale factor uses the custom adjustment of the new orientation. */
@RunWith(RobolectricTestRunner.class)
public class ScreenUiScalerTest {

    @Test
    public void rotationToLandscapeUsesTheLandscapeAdjustment() {
        Context app = RuntimeEnvironment.getApplication();
        kotlin.Pair<Float, Float> custom = new kotlin.Pair<>(1f, 0.5f);
        ScreenUiScaler scaler = new ScreenUiScaler(app, Configuration.ORIENTATION_PORTRAIT, true, custom);
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;

        scaler.updateConfiguration(app, landscape);

        ScreenUiScaler fresh = new ScreenUiScaler(app, Configuration.ORIENTATION_LANDSCAPE, true, custom);
        assertEquals(fresh.getDensity(), scaler.getDensity(), 0.0001f);
    }
}
