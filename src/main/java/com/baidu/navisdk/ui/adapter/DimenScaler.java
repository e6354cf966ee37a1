/*
 * Declares how dimen resources and raw pixel or float values are turned into scaled values and
 * back, with tag-taking variants for some lookups. An implementation also takes configuration
 * updates from a Context and Configuration. The nested helper gives static entry points that take
 * the scaler as an argument.
 */
package com.baidu.navisdk.ui.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.DimenRes;

public interface DimenScaler {
    /**
     * Get pixels of a dimen resource.
     */
    int getDimenPixels(@DimenRes int resId);

    /**
     * Get px of dimen resource.
     */
    int getPixelDimen(String tag, @DimenRes int resId);


    /** Scale the px of dimen. */
    int toScaledPixels(int pixels);

    /** Get unscaled px of a value. */
    int getUnscaledDimen(String tag, int pixels);

    /** Get scaled float value. */
    float toScaledFloat(float val);

    /** Unscale a px value. */
    int toUnscaledPixels(int pixels);

    void applyDimenTo(String tag, View rootView, @DimenRes int dimenId);

    float getFloatDimen(String tag, float fval);
    float getDimenFloatRes(@DimenRes int floatId);
    int getDimenPixelsFallback(String tag, int fontRefC);

    void updateConfiguration(Context context, Configuration configuration);

    /**
     * getDimenPixels and the three conversion wrappers return the scaler's own result for the
     * given resource id or value, so their output depends entirely on the scaler passed in.
     */
    final class DimenScalerHelper {

        public static int getDimenPixels(DimenScaler scaler, String tag, @DimenRes int resId){
            return scaler.getDimenPixels(resId);
        }

        public static void applyDimenTo(DimenScaler scaler, String tag, View root, @DimenRes int resId){

        }

        public static int toScaledPixels(DimenScaler scaler, String tag, int pixels){
            return scaler.toScaledPixels(pixels);
        }

        public static float toScaledFloat(DimenScaler scaler, String tag, float fval){
            return scaler.toScaledFloat(fval);
        }

        public static int toUnscaledPixels(DimenScaler scaler, String tag, int pixels){
            return scaler.toUnscaledPixels(pixels);
        }
    }
}
