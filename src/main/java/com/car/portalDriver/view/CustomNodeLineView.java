/*
 * The time line beside a state trace: a vertical line with a dot at its top.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomNodeLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomNodeLineView(Context context) {
        this(context, null);
    }

    public CustomNodeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float r = Math.min(getWidth(), 12 * getResources().getDisplayMetrics().density) / 2f;
        canvas.drawLine(x, r, x, getHeight(), paint);
        canvas.drawCircle(x, r, r, paint);
    }
}
