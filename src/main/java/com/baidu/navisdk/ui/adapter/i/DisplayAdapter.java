/*
 * Declares a display abstraction: dimen lookup as pixels or floats, pixel and float scaling both
 * ways, screen density, and a configuration that can be updated and read back.
 */
package com.baidu.navisdk.ui.adapter.i;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.DimenRes;

public interface DisplayAdapter {
    /**
     * Get pixels of a dimen resource.
     */
    int getDimenPixels(@DimenRes int id);

    float getDimenFloat(@DimenRes int floatId);

    int scalePixels(int pixels);

    int unscalePixels(int pixels);

    float scaleFloat(float value);

    float getDensity();

    void updateConfiguration(Context context, Configuration configuration);

    Configuration getConfiguration();
}
