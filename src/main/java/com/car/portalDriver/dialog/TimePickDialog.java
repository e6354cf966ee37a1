/*
 * Plain dialog with a title, optional confirm and cancel buttons and a TimePicker. Confirm reports
 * the picked hour and minute, with second 0, to the IgetDate callback and records them in the
 * static date string. onCreate sets the layout and then calls initViews to look up the views, so
 * setTime only works once the dialog has been created.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.baidu.navisdk.embed.R;

/**
 * @description : 时间选择器弹窗
 */

public class TimePickDialog extends Dialog implements View.OnClickListener {

    private CharSequence title;
    private Context mContext;
    private TextView tvTitle;
    private Button      btn_cancel, btn_sure;
    private boolean     mTitleNeedsUpdate = true;
    /**
     * Receives the confirmed time. It must be non-null when confirm is tapped, since onClick calls
     * it directly.
     */
    public IgetDate     getdate;
    private CharSequence positiveText;
    private CharSequence negativeText;

    TimePicker mTimePicker;
    private final static String HOUR = "hour";
    private final static String MIN = "minute";
    private final static String SEC = "second";

    /**
     * Shared by every instance and overwritten on each confirm. The numbers are not zero-padded,
     * so 9 hours and 5 minutes give "9:5:00".
     */
    public static String date;

    public TimePickDialog(Context context, IgetDate getdate, CharSequence title, CharSequence positiveText,
                          CharSequence negativeText ) {
        super(context);
        this.getdate = getdate;
        this.mContext = context;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;

    }

    public interface IgetDate {
        void getTime(int hour, int minute, int second );

    }

    public final void initViews() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        btn_sure = (Button) findViewById(R.id.btn_datetime_sure);
        // Each button gets its text and is made visible only when that text was given. Otherwise
        // its visibility is whatever the layout sets.
        if (positiveText != null) {
            btn_sure.setVisibility(View.VISIBLE);
            btn_sure.setText(positiveText);
        }

        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        if (negativeText != null) {
            btn_cancel.setVisibility(View.VISIBLE);
            btn_cancel.setText(negativeText);
        }

        btn_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        mTimePicker = (TimePicker) findViewById(R.id.datePicker);

    }

    /**
     * Switches the picker to 24-hour mode before setting the hour and minute. The second argument
     * is not applied to the picker.
     */
    public void setTime(int hour, int minute, int second) {
        mTimePicker.setIs24HourView(true);
        mTimePicker.setHour(hour);
        mTimePicker.setMinute(minute);
    }

    @Override
    public void onClick(View v) {
        if (v == btn_cancel) {
            this.dismiss();
        } else if (v == btn_sure) {
            date = "" + mTimePicker.getHour() + ":" + mTimePicker.getMinute() + ":00";
            getdate.getTime(mTimePicker.getHour(), mTimePicker.getMinute(), 0);
            this.dismiss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView. initViews must come
        // after it because it looks up views in that layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_pick);
        initViews();

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.getInt(HOUR);
        savedInstanceState.getInt(MIN);
        savedInstanceState.getInt(SEC);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        state.putInt(HOUR, mTimePicker.getHour());
        state.putInt(MIN, mTimePicker.getMinute());
        // The second is always stored as 0.
        state.putInt(SEC, 0);
        return state;
    }

}
