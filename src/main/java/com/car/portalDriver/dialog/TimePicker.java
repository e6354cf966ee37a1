/*
 * Shows hour, minute and second NumberPicker wheels inside a FrameLayout and keeps the chosen time
 * in three int fields, which the getters return. The constructor reads the layout and visibility
 * from styled attributes and inflates the layout. It then gives each wheel its range, zero-padded
 * labels and wrapping, hides the seconds wheel, and adds the wheels to the pickers container. One
 * shared value-change listener records which wheel moved, stores its value, writes all three
 * fields back into the wheels and sends a selection accessibility event. Saved instance state
 * holds only the three fields and never the children's own state.
 */
package com.car.portalDriver.dialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.view.numberpicker.NumberPicker;

import java.util.Locale;

/**
 * 时分秒选择器，
 */
@SuppressLint("SimpleDateFormat")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class TimePicker extends FrameLayout {

    /**
     * 小时数据
     */
    private String[] mHours;
    /**
     * 分钟数据
     */
    private String[] mMins;
    /**
     * 当前时间
     */
    private int mHour;
    /**
     * Like mHour, these start at 0 and change only through the value listener or a state restore,
     * so the getters return them and never read the wheels.
     */
    private int mMin;
    private int mSec;
    /**
     * 当前地区的语言环境
     */
    private Locale mCurrentLocale;
    /**
     * 是否显示：默认是显示的
     */
    private static final boolean DEFAULT_SPINNERS_SHOWN = true;
    /**
     * 时、分、秒滚轮及其输入框
     */
    private final NumberPicker mHourSpiner;
    private final EditText mHourSpinnerInput;
    private final NumberPicker mMinSpriner;
    private final EditText mMinSpinnerInput;
    private final NumberPicker mSecondSpiner;
    private final EditText mSecSpinnerInput;
    private final LinearLayout mSpinners;
    /**
     * The wheel that fired the latest value change; setPickedValue compares it against the three
     * wheels to decide which field receives the new value.
     */
    private NumberPicker currentPick;
    /**
     * 是否可用
     */
    private boolean mIsEnabled = true;
    /**
     * While this is false, the constructor shows the spinners even when the styled attribute asks
     * to hide them.
     */
    private boolean calendarViewShown = false;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attr) {
        // Delegates with a fixed default style attribute, which obtainStyledAttributes falls back
        // to when the XML sets no value.
        this(context, attr, 2130970493);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This must run before the wheels are configured, because it fills mHours and mMins, which
        // setDisplayedValues reads below. On this first call mCurrentLocale is null, so the
        // equality check fails and the arrays are built.
        setCurrentLocale(Locale.getDefault());

        // 获取是否显示滚轮及布局
        int layoutResourceId;
        // Styleable index 2 is read as the spinners-shown flag and index 1 as the layout resource,
        // with a fixed layout used when that attribute is absent. recycle must come after the last
        // read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimePicker, defStyle, 0);
        boolean isShowSpinners = ta.getBoolean(2, DEFAULT_SPINNERS_SHOWN);
        layoutResourceId = ta.getResourceId(1, R.layout.item_time_picker);
        ta.recycle();

        // 填充布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view with attachToRoot true is what lets the findViewById calls below
        // find the container and the wheels.
        inflater.inflate(layoutResourceId, this, true);
        // 当前时间值改变的监听

        NumberPicker.OnValueChangeListener onChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The order matters. currentPick must be set before setPickedValue chooses the
                // field to update, and syncPickersWithValues then rewrites all three wheels from
                // the fields.
                currentPick = picker;
                setPickedValue(newVal);
                syncPickersWithValues();
                sendSelectedEvent();
            }
        };
        // 初始化时间滚轮监听
        mSpinners = findViewById(R.id.pickers);
        mHourSpiner = findViewById(R.id.hour);
        // The range 0..23 matches the 24 entries of mHours, so value n shows label mHours[n]; for
        // example, 7 shows "07".
        mHourSpiner.setMinValue(0);
        mHourSpiner.setMaxValue(23);
        mHourSpiner.setDisplayedValues(mHours);
        mHourSpiner.setOnLongPressUpdateInterval(200);
        mHourSpiner.setOnValueChangedListener(onChangeListener);
        // The inner input field is kept so setPickedValue can clear its focus when this wheel
        // changes.
        mHourSpinnerInput = mHourSpiner.findViewById(R.id.np__numberpicker_input);

        mMinSpriner = findViewById(R.id.minute);
        mMinSpriner.setMinValue(0);
        mMinSpriner.setMaxValue(59);
        mMinSpriner.setDisplayedValues(mMins);
        mMinSpriner.setOnLongPressUpdateInterval(200);
        mMinSpriner.setFormatter(NumberPicker.getTwoDigitFormatter());
        mMinSpriner.setOnValueChangedListener(onChangeListener);
        mMinSpinnerInput = mMinSpriner.findViewById(R.id.np__numberpicker_input);

        mSecondSpiner = findViewById(R.id.second);
        mSecondSpiner.setMinValue(0);
        mSecondSpiner.setMaxValue(59);
        // Seconds reuse the minute labels because both span 0..59.
        mSecondSpiner.setDisplayedValues(mMins);
        mSecondSpiner.setOnLongPressUpdateInterval(200);
        mSecondSpiner.setFormatter(NumberPicker.getTwoDigitFormatter());
        mSecondSpiner.setOnValueChangedListener(onChangeListener);
        mSecSpinnerInput = mSecondSpiner.findViewById(R.id.np__numberpicker_input);
        // The seconds wheel and its input start hidden. setShowSecond can show the wheel again,
        // and mSec holds a value either way.
        mSecSpinnerInput.setVisibility(GONE);
        mSecondSpiner.setVisibility(GONE);

        // 循环
        mHourSpiner.setWrapSelectorWheel(true);
        mMinSpriner.setWrapSelectorWheel(true);
        mSecondSpiner.setWrapSelectorWheel(true);

        // 如果无显示，默认显示
        if(!isShowSpinners && !calendarViewShown) {
            // Reached when the attribute hides the spinners and calendarViewShown is false, so the
            // spinners are shown anyway.
            setSpinnersShown(true);
        } else{
            setSpinnersShown(isShowSpinners);

        }

        // Re-adds the wheels to the pickers container in a fixed order after inflation, which also
        // sets each wheel's keyboard action.
        updateSpinnerLayout();
        afterInit();

        // 无障碍：默认设为重要
        if (getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            // Only the AUTO default is replaced, so an explicit importance from XML or the style
            // is kept.
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * 初始化当前时间语言
     *
     * @param locale
     */
    private void setCurrentLocale(Locale locale) {
        // The same locale skips the rebuild. The labels are plain zero-padded digits that do not
        // read the locale.
        if (locale.equals(mCurrentLocale)) {
            return;
        }
        mCurrentLocale = locale;
        // 初始化时分数值
        mHours = new String[24];
        mMins = new String[60];
        // Values below 10 get a leading zero, so i = 5 gives "05" and i = 12 gives "12".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                mHours[i] = "0" + i;
            } else {
                mHours[i] = Integer.valueOf(i).toString();
            }
        }

        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mMins[i] = "0" + i;
            } else {
                mMins[i] = Integer.valueOf(i).toString();
            }
        }
    }

    /**
     * Used to save / restore state of time picker
     */
    public static class SavedState extends BaseSavedState {

        /**
         * Written and read in the order hour, minute, second. writeToParcel and the Parcel
         * constructor must keep that same order, or the values land in the wrong fields.
         */
        private final int mHour;
        private final int mMin;
        private final int mSec;

        private SavedState(Parcelable superState, int hour, int minute, int second) {
            super(superState);
            mHour = hour;
            mMin = minute;
            mSec = second;
        }

        private SavedState(Parcel in) {
            super(in);
            mHour = in.readInt();
            mMin = in.readInt();
            mSec = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mHour);
            dest.writeInt(mMin);
            dest.writeInt(mSec);
        }

        @SuppressWarnings("all")
        // suppress unused and hiding
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Populates the event from this view only.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Returning true stops the child wheels from adding their own text to the event.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    /**
     * Called after a view and all of its descendants have been inflated from
     * XML.
     */
    public final void afterInit() {
    }

    public final void updateSpinnerLayout() {
        // Removing all views first lets this method run again without adding a wheel twice.
        mSpinners.removeAllViews();

        // Only the length of the format order array is used. Wheels are always added as hour,
        // minute, second, and any index past 2 adds nothing.
        char[] order = DateFormat.getDateFormatOrder(getContext());
        final int spinnerCount = order.length;
        final int imeCount = mSecondSpiner.getVisibility() == GONE ? Math.min(spinnerCount, 2) : spinnerCount;
        for (int i = 0; i < spinnerCount; i++) {
            switch (i) {
                case 0:
                    mSpinners.addView(mHourSpiner);
                    setImeOptionsFor(mHourSpiner, imeCount, i);
                    break;
                case 1:
                    mSpinners.addView(mMinSpriner);
                    setImeOptionsFor(mMinSpriner, imeCount, i);
                    break;
                case 2:
                    mSpinners.addView(mSecondSpiner);
                    setImeOptionsFor(mSecondSpiner, imeCount, i);
                    break;
                default:
                    break;
            }

        }
    }

    public final void setImeOptionsFor(NumberPicker picker, int spinnerCount, int spinnerIndex) {
        final int imeOptions;
        // Every wheel but the last gets Next so the keyboard moves on, and the last gets Done.
        // With three entries, hour and minute get Next and second gets Done.
        if (spinnerIndex < spinnerCount - 1) {
            imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else {
            imeOptions = EditorInfo.IME_ACTION_DONE;
        }
        final TextView input = picker.findViewById(R.id.np__numberpicker_input);
        input.setImeOptions(imeOptions);
    }

    /**
     * Children are not thawed, so the wheels' own saved values never override the fields.
     * onRestoreInstanceState restores the fields and resyncs the wheels.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restore only this view's own state, not the children's.
        dispatchThawSelfOnly(container);
    }

    /**
     * Set the current locale.
     *
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the configuration locale to setCurrentLocale, which returns early when the locale
        // is unchanged.
        setCurrentLocale(newConfig.locale);
    }

    /**
     * Stores the new value of the picker that was changed.
     *
     */
    public final void setPickedValue(int newValue) {
        // The new value is stored only when an input method service and a changed wheel are both
        // available. Otherwise the fields keep their old values, and the sync that follows sets
        // the wheel back to them.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null &&  currentPick != null) {
            if(currentPick == mHourSpiner) {
                // Focus leaves the changed wheel's text input and the soft keyboard is hidden
                // below, so scrolling a wheel ends any typing in it.
                mHourSpinnerInput.clearFocus();
                this.mHour = newValue;
            }else if(currentPick == mMinSpriner){
                mMinSpinnerInput.clearFocus();
                this.mMin = newValue;
            }else if(currentPick == mSecondSpiner){
                mSecSpinnerInput.clearFocus();
                this.mSec = newValue;
            }
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Set the state of the spinners appropriate to the current hour.
     */
    public final void syncPickersWithValues() {
        // Focus is cleared first, then all three wheels are set from the fields, so a change in
        // one wheel leaves the other two showing their stored values.
        mSecondSpiner.clearFocus();
        mMinSpriner.clearFocus();
        mHourSpiner.clearFocus();

        mHourSpiner.setValue(mHour);
        mMinSpriner.setValue(mMin);
        mSecondSpiner.setValue(mSec);
    }

    /**
     * 发送选择完成事件
     */
    public final void sendSelectedEvent() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    /**
     * 获取小时
     *
     * @return The current hour in the range (0-23).
     */
    public int getHour() {
        return mHour;

    }

    /**
     * 获取分钟数
     *
     * @return The current minute.
     */
    public int getMin() {
        return mMin;

    }

    /**
     * 获取秒数
     *
     * @return The current second.
     */
    public int getSec() {
        return mSec;

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects state produced by onSaveInstanceState below. The wheels are refreshed
        // only after all three fields are restored.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mHour = ss.mHour;
        mMin = ss.mMin;
        mSec = ss.mSec;
        syncPickersWithValues();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, mHour, mMin, mSec);
    }

    /**
     * @return Whether the time spinners are shown.
     * @see #setSpinnersShown(boolean)
     */
    public boolean getSpinnersShown() {
        // isShown also requires every ancestor to be visible and the view to be attached to a
        // window, so this can be false even after setSpinnersShown(true).
        return mSpinners.isShown();
    }

    /**
     * Sets whether the time spinners are shown.
     *
     */
    public void setSpinnersShown(boolean shown) {
        mSpinners.setVisibility(shown ? VISIBLE : GONE);
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // mIsEnabled is tracked separately from the superclass flag, and the early return skips
        // passing the state to the wheels when nothing changes.
        if (mIsEnabled == enabled) {
            return;
        }
        super.setEnabled(enabled);
        mHourSpiner.setEnabled(enabled);
        mMinSpriner.setEnabled(enabled);
        mSecondSpiner.setEnabled(enabled);
        mIsEnabled = enabled;
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Reports this class name to accessibility services instead of FrameLayout.
        event.setClassName(TimePicker.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(TimePicker.class.getName());
    }

    public void setShowSecond(boolean showSecond){
        // The wheel's visibility changes, then updateSpinnerLayout refreshes the keyboard actions.
        if(showSecond) {
            mSecondSpiner.setVisibility(VISIBLE);
        }else{
            mSecondSpiner.setVisibility(GONE);

        }
        updateSpinnerLayout();
    }

    /**
     * 时间变更的监听事件
     */
    public interface OnDateChangedListener {
        void onDateChanged(TimePicker view, int h, int m, int s);
    }
}
