/*
 * The month calendar of the holo date picker: the platform calendar view.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
