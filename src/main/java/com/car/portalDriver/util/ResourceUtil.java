/*
 * Resolves colour and drawable resources for a given context.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class ResourceUtil {

    public static int getColor(Context mContext, @ColorRes int resId){
        return ContextCompat.getColor(mContext, resId);
    }

    public static Drawable getDrawable(Context mContext, @DrawableRes int resId){
        // Passing the context's theme lets theme attributes inside the drawable resolve.
        return mContext.getResources().getDrawable(resId, mContext.getTheme());
    }
}
