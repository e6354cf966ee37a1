// Stand-in for Android-PickerView's TimePickerBuilder under the name the app uses: collects the date, range and
// columns of a TimePickerView.
package picker;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class DatePickerDialogBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    private boolean[] type;

    public DatePickerDialogBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public DatePickerDialogBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DatePickerDialogBuilder setSelectedDate(Calendar date) {
        return setDate(date);
    }

    public DatePickerDialogBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public DatePickerDialogBuilder setRange(Calendar startDate, Calendar endDate) {
        return setRangeDate(startDate, endDate);
    }

    public DatePickerDialogBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, date, startDate, endDate, type);
    }
}
