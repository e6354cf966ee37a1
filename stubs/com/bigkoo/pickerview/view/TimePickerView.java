// Stand-in for Android-PickerView's TimePickerView: asks for the date with the
// framework's DatePickerDialog, then the hour/minute with TimePickerDialog when the type includes them, within the range.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    /** year, month, day, hours, minutes, seconds */
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type != null ? type : new boolean[]{true, true, true, false, false, false};
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = (Calendar) date.clone();
            picked.set(year, month, dayOfMonth);
            boolean hours = type.length > 3 && type[3];
            boolean minutes = type.length > 4 && type[4];
            if (!hours && !minutes) {
                deliver(picked);
                return;
            }
            new TimePickerDialog(context, (tv, hourOfDay, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hours ? hourOfDay : 0);
                picked.set(Calendar.MINUTE, minutes ? minute : 0);
                picked.set(Calendar.SECOND, 0);
                deliver(picked);
            }, picked.get(Calendar.HOUR_OF_DAY), minutes ? picked.get(Calendar.MINUTE) : 0, true).show();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.show();
    }

    private void deliver(Calendar picked) {
        if (startDate != null && picked.before(startDate)) {
            picked.setTimeInMillis(startDate.getTimeInMillis());
        }
        if (endDate != null && picked.after(endDate)) {
            picked.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), null);
        }
    }
}
