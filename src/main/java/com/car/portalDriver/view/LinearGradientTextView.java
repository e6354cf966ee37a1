/*
 * A text view whose text is painted with a horizontal gradient from its text colour to orange.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LinearGradientTextView extends AppCompatTextView {

    public LinearGradientTextView(Context context) {
        this(context, null);
    }

    public LinearGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getPaint().setShader(new LinearGradient(0, 0, w, 0, getCurrentTextColor(), Color.rgb(255, 136, 0), Shader.TileMode.CLAMP));
    }
}
