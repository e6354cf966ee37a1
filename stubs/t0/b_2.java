// Stand-in for Android-PickerView's TimePickerBuilder under the shortened name t0.b_2 (b = setDate, c = setRangeDate, a = build).
package t0;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import picker.DatePickerDialogBuilder;

public class b_2 {
    private final DatePickerDialogBuilder builder;

    public b_2(Context context, OnTimeSelectListener listener) {
        builder = new DatePickerDialogBuilder(context, listener);
    }

    /** setDate */
    public b_2 b(Calendar date) {
        builder.setDate(date);
        return this;
    }

    /** setRangeDate */
    public b_2 c(Calendar startDate, Calendar endDate) {
        builder.setRangeDate(startDate, endDate);
        return this;
    }

    /** build */
    public TimePickerView a() {
        return builder.build();
    }
}
