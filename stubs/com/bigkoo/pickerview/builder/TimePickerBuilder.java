// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder.TimePickerBuilder).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import picker.DatePickerDialogBuilder;

public class TimePickerBuilder {
    private final DatePickerDialogBuilder builder;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        builder = new DatePickerDialogBuilder(context, listener);
    }

    public TimePickerBuilder setDate(Calendar date) {
        builder.setDate(date);
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        builder.setRangeDate(startDate, endDate);
        return this;
    }

    public TimePickerView build() {
        return builder.build();
    }
}
