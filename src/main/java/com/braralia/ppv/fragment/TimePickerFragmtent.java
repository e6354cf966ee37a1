/*
 * Shows a bottom-sheet dialog with two linked lists: the next five days and the time slots allowed
 * for the chosen day. onCreateDialog reads the arguments, builds the day entries and a map from
 * each day's title to its slot list, and then calls initView. initView restores the preselected
 * day and slot and wires the clicks. The date click swaps the slot list and adjusts year, and the
 * slot click stores timePeriod. Finish reports year plus MM-dd and the chosen slot to the
 * listener. A listener must be set before the dialog is created, and the shared calendar must
 * exist before formatDateOffset is called.
 */
package com.braralia.ppv.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.braralia.ppv.R;
import com.braralia.ppv.adapter.DateTimeColumnAdapter;
import com.braralia.ppv.entity.LoadingPeriodEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TimePickerFragmtent extends DialogFragment {
    private Dialog dialog;

    private TextView tv_cancel, tv_finish, tv_title, tv_hint;
    private String title, hint;
    private String leftSre;
    private LoadingPeriodEntity timePeriod;

    private Calendar calendar;
    /**
     * year is what Finish reports. yearOdl keeps the year read when the dialog was built, so year
     * can be moved forward and reset. hour is the hour of day used to trim today's slots.
     */
    private int hour, year, yearOdl;

    /**
     * leftIndex is the preselected day offset (0..4) and rightIndex is the preselected slot
     * position. Both default to the first row.
     */
    private int leftIndex = 0, rightIndex = 0;

    private ListView lv_date, lv_time;
    private DateTimeColumnAdapter dateColumnAdapter, timeColumnAdapter;


    private List<LoadingPeriodEntity> dateList, timeList;
    private LoadingPeriodEntity datePeriod;

    /**
     * Keyed by the day titles built in onCreateDialog, which are all distinct, so each of the five
     * days has its own slot list.
     */
    private HashMap<String, List<LoadingPeriodEntity>> time_map = new HashMap<>();

    /**
     * left_index is an MM-dd string matched against the generated dates, and right_index is a slot
     * matched by title. timeList must be an ArrayList, because it is cast before being stored in
     * the Bundle.
     */
    public static TimePickerFragmtent newInstance(Context context, String title, String hint, List<LoadingPeriodEntity> timeList,
                                                  String left_index,
                                                  LoadingPeriodEntity right_index) {

        TimePickerFragmtent timePickerFragmtent = new TimePickerFragmtent();
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        bundle.putString("title", title);
        bundle.putString("left_index", left_index);
        bundle.putParcelable("right_index", right_index);
        bundle.putParcelableArrayList("timeList", (ArrayList<? extends Parcelable>) timeList);
        timePickerFragmtent.setArguments(bundle);
        return timePickerFragmtent;
    }

    private void initView() {
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_finish = dialog.findViewById(R.id.tv_finish);
        tv_hint = dialog.findViewById(R.id.tv_hint);
        lv_date = dialog.findViewById(R.id.lv_date);
        lv_time = dialog.findViewById(R.id.lv_time);

        tv_title.setText(title);
        tv_hint.setText(hint);


        dateColumnAdapter = new DateTimeColumnAdapter(dateList, getContext(), 0);
        lv_date.setAdapter(dateColumnAdapter);
        dateColumnAdapter.setSelcetItem(leftIndex);

        // Day entries have ids equal to their day offset, so the entry at leftIndex also carries
        // the offset later passed to formatDateOffset.
        datePeriod = dateList.get(leftIndex);
        year = datePeriod.getTime_point_str().compareTo(dateList.get(0).getTime_point_str()) < 0 ? yearOdl + 1 : yearOdl;
        timeColumnAdapter = new DateTimeColumnAdapter(time_map.get(datePeriod.getTitle()), getContext(), 0);
        lv_time.setAdapter(timeColumnAdapter);
        if (timePeriod != null) {
            // The loop body runs only when i reaches leftIndex, and it searches that day's list
            // for a slot whose title matches the preselected one. If no title matches, rightIndex
            // stays 0. timePeriod is then replaced by the list's own entry at that position,
            // or null when the list is empty.
            for (int i = 0; time_map.size() > i; i++) {
                if (i == leftIndex) {
                    List<LoadingPeriodEntity> timeList = time_map.get(datePeriod.getTitle());
                    for (int j = 0; timeList.size() > j; j++) {
                        if (timeList.get(j).getTitle().equals(timePeriod.getTitle())) {
                            rightIndex = j;
                            break;
                        }
                    }
                    timePeriod = timeList.isEmpty() ? null : timeList.get(rightIndex);
                    break;
                }
            }
        }
        timeColumnAdapter.setSelcetItem(rightIndex);

        lv_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dateColumnAdapter.setSelcetItem(position);
                datePeriod = dateList.get(position);
                // Entry 0 is always today, so a chosen MM-dd that sorts before today's lies in the
                // next year. Example: today is 12-31. Tapping position 1 sets year to yearOdl+1,
                // and tapping position 0 restores yearOdl.
                String time_point_str = dateList.get(0).getTime_point_str();
                // past Dec 31 the chosen date falls into the next year
                year = datePeriod.getTime_point_str().compareTo(time_point_str) < 0 ? yearOdl + 1 : yearOdl;
                // The highlight is cleared (-1) before the new day's list is loaded, so no row
                // appears selected, and timePeriod is cleared with it until a slot is tapped.
                timeColumnAdapter.setSelcetItem(-1);
                timePeriod = null;
                timeColumnAdapter.setList(time_map.get(datePeriod.getTitle()));
            }
        });

        lv_time.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeColumnAdapter.setSelcetItem(position);
                timePeriod = time_map.get(datePeriod.getTitle()).get(position);
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // datePeriod's id is the day offset, so picking offset 1 on 12-31 with year advanced gives
        // year+1 and "-01-01". timePeriod may still be the preselected slot, or null if none was
        // given, or the day was switched, and none was tapped since.
        tv_finish.setOnClickListener(v -> mlistener.onDialogClick(year + "-" + formatDateOffset(datePeriod.getId()), timePeriod));
    }



    /**
     * Date the given number of days from today, as MM-dd.
     */
    public String formatDateOffset(int aIndex) {
        // Resets the shared calendar to now on every call, so offsets never accumulate between
        // calls. Example: on 12-30 an offset of 2 yields "01-01"; the year is not part of the
        // result and is tracked separately. On an exception the empty string is returned.
        Date currentTime = new Date();
        SimpleDateFormat yy_mm_dd = new SimpleDateFormat("MM-dd");
        calendar.setTime(currentTime);
        String date = "";
        try {
            calendar.add(Calendar.DATE, aIndex);
            currentTime = calendar.getTime();
            date = yy_mm_dd.format(currentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are cleared after use at the end of onCreateDialog. A recreated instance
        // therefore finds them empty and dismisses itself instead of rebuilding.
        if (getArguments().isEmpty()) {
            this.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.HMCBottomDialog);
        dialog.setContentView(R.layout.fragment_prcker_time);
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        Display display = win.getWindowManager().getDefaultDisplay();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog spans the full width and takes 40% of the display height; for a 2000 px
        // display that is 800 px, anchored at the bottom.
        lp.height = (int) (display.getHeight() * 0.4);
        win.setAttributes(lp);

        title = getArguments().getString("title");
        hint = getArguments().getString("hint");
        leftSre = getArguments().getString("left_index");
        timePeriod = getArguments().getParcelable("right_index");
        // Must run before the loop below, because formatDateOffset writes into this calendar.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        yearOdl = year;
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        dateList = new ArrayList<>();
        timeList = getArguments().getParcelableArrayList("timeList");

        // 日期
        for (int i = 0; i < 5; i++) {
            if (leftSre != null && leftSre != "" && formatDateOffset(i).equals(leftSre)) {
                // The last matching offset wins; with no match, leftIndex stays 0.
                leftIndex = i;
            }
            LoadingPeriodEntity periodEntity = new LoadingPeriodEntity();
            periodEntity.setId(i);
            periodEntity.setTime_point(0);
            if (i == 0) {
                periodEntity.setTitle("今天");
            } else if (i == 1) {
                periodEntity.setTitle("明天" + "(" + formatDateOffset(i) + ")");
            } else if (i == 2) {
                periodEntity.setTitle("后天" + "(" + formatDateOffset(i) + ")");
            } else {
                periodEntity.setTitle(formatDateOffset(i));
            }
            periodEntity.setTime_point_str(formatDateOffset(i));
            dateList.add(periodEntity);
            // 时间
            if (periodEntity.getTitle().equals("今天")) {
                List<LoadingPeriodEntity> timeList = new ArrayList<>();
                for (int j = 0; j < this.timeList.size(); j++) {
                    // Today keeps only slots after the current hour, plus those with time_point 0.
                    // At hour 14, a slot at 15 is kept, one at 14 is dropped, and one at 0 is
                    // kept.
                    if (this.timeList.get(j).getTime_point() > hour || this.timeList.get(j).getTime_point() == 0) {
                        timeList.add(this.timeList.get(j));
                    }
                }
                time_map.put(periodEntity.getTitle(), timeList);
            } else {
                List<LoadingPeriodEntity> timeList = new ArrayList<>();
                for (int k = 0; k < this.timeList.size(); k++) {
                    // For every day after today, all slots are kept except those with id 100; the
                    // hour test does not apply.
                    if (this.timeList.get(k).getId() != 100) {
                        timeList.add(this.timeList.get(k));
                    }
                }
                time_map.put(periodEntity.getTitle(), timeList);
            }
        }
        // Cleared only after every argument has been read; initView relies on the fields copied
        // above.
        getArguments().clear();
        initView();
        // The dialog is dismissed at once when no listener was set, so setDialogListener must be
        // called before show.
        if (mlistener == null) {
            this.dismiss();
        }
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is saved, which together with the cleared arguments keeps a restored fragment
        // from rebuilding its state.
        outState.clear();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Returns quietly on a null or destroyed manager. Otherwise it commits the transaction
        // immediately so the dialog is attached before show returns, and it only prints any
        // exception thrown while showing.
        if (manager == null) {
            return;
        }
        if (manager.isDestroyed()) {
            return;
        }

        try {
            super.show(manager, tag);
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OnDialogListener mlistener;

    public void setDialogListener(OnDialogListener mlistener) {
        this.mlistener = mlistener;
    }

    public interface OnDialogListener {
        /**
         * date is the year, a hyphen and MM-dd from formatDateOffset. timeInfo is the chosen slot
         * entry.
         */
        void onDialogClick(String date, LoadingPeriodEntity timeInfo);
    }
}
