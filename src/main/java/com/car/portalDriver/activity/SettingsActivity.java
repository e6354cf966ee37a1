/*
 * Settings screen that loads saved preferences through UserService, shows them in the bound views,
 * and writes each change back as soon as the user makes it. onCreate reads the stored strings into
 * fields. initViews then pushes them into the widgets before initListener attaches any listener,
 * so restoring the screen does not trigger saves. The two time fields share one TimePickDialog.
 * The clicked field is remembered in currentTime, and setAndSaveTime uses it to decide which key
 * to update. Times are kept as zero-padded "HH:mm" text, and booleans and the tip mode are stored
 * as strings.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.dialog.TimePickDialog;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.StartInterfaceUtil;
import com.car.portalDriver.util.ClickUtil;
import com.kwad.sdk.R;
import com.tencent.mmkv.MMKV;

public class SettingsActivity extends NewBaseActivity {
    /**
     * Separator between hours and minutes in the stored and displayed time text, used both to
     * build and to split it.
     */
    private static final String DATESPLIT = ":";
    @BindView(R.id.time_group)
    RadioGroup timeGroup;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.voice_check)
    CheckBox voiceCheck;
    @BindView(R.id.victor_check)
    CheckBox victorCheck;
    @BindView(R.id.time_setting)
    RelativeLayout timeSetting;
    @BindView(R.id.boot_check)
    CheckBox bootCheck;
    private Unbinder unbinder;
    /**
     * Tip mode taken from the checked radio button's tag; only the value 0 shows the start/end
     * time row.
     */
    private int timeType;
    private String start;
    private String end;
    private boolean isVictor;
    private boolean isVoice;
    private UserService service;
    private TimePickDialog pickDialog;
    /**
     * Whichever of startTime or endTime was clicked last. showMyDialog reads its text, and
     * setAndSaveTime writes the picked time back into it and picks the save key by comparing it
     * with startTime.
     */
    private TextView currentTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        unbinder = ButterKnife.bind(this);
        service = new UserService();
        // Values are stored as strings, so the tip mode is parsed here; the default "1" hides the
        // time range row.
        timeType = Integer.valueOf(service.getNomalValue("timeTip", "1"));
        start = service.getNomalValue("startTime", "08:00");
        end = service.getNomalValue("endTime", "22:00");
        // Booleans were saved as "true"/"false" text by the check listeners and are converted back
        // here.
        isVictor = StringUtil.getBooleanValue(service.getNomalValue("isVictor", "true"));
        isVoice = StringUtil.getBooleanValue(service.getNomalValue("isVoice", "true"));
        // Views are filled before listeners exist, so the setChecked calls in initViews do not run
        // the save logic.
        inittooler();
        initViews();
        initListener();
    }

    private void initListener() {
        voiceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the field, the background and the stored value in step; the same two
                // background resources mark checked and unchecked on every switch of this screen.
                isVoice = isChecked;
                if (isVoice) {
                    voiceCheck.setBackgroundResource(2131234771);
                } else {
                    voiceCheck.setBackgroundResource(2131234772);
                }
                // Saved as the text "true" or "false".
                service.saveValue("isVoice", isChecked + "");
            }
        });
        victorCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isVictor = isChecked;
                if (isVictor) {
                    victorCheck.setBackgroundResource(2131234771);
                } else {
                    victorCheck.setBackgroundResource(2131234772);
                }
                service.saveValue("isVictor", isChecked + "");
            }
        });

        timeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's tag holds its tip mode as a string, e.g. a tag of "0" gives
                // timeType 0 and shows the time row.
                RadioButton rb = (RadioButton)findViewById(checkedId);
                timeType = Integer.valueOf((String)rb.getTag());
                if (timeType == 0) {
                    timeSetting.setVisibility(View.VISIBLE);
                } else {
                    timeSetting.setVisibility(View.GONE);
                }
                service.saveValue("timeTip", timeType + "");
            }
        });

        startTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps that ClickUtil flags as fast clicks are ignored; the keyboard is hidden
                // before the picker opens.
                if(ClickUtil.isFastClick()){return;}
                InputMethodManager empty = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                empty.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Remember which field the picked time belongs to before opening the shared
                // dialog.
                currentTime = startTime;
                showMyDialog();
            }
        });

        endTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(ClickUtil.isFastClick()){return;}
                InputMethodManager empty = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                empty.hideSoftInputFromWindow(v.getWindowToken(), 0);
                currentTime = endTime;
                showMyDialog();
            }
        });

        bootCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(ClickUtil.isFastClick()){return;}
                // The switch's own state is not saved here; initViews reads it from the MMKV key
                // "isBootApp".
                StartInterfaceUtil.jumpStartInterface(getApplicationContext());
            }
        });

        // Each radio child recolors its text when its checked state changes: white when checked,
        // another color resource otherwise.
        for (int i = 0; i < timeGroup.getChildCount(); i++) {
            RadioButton child = (RadioButton)timeGroup.getChildAt(i);
            child.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        buttonView.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        buttonView.setTextColor(getResources().getColor(2131099894));
                    }
                }
            });
        }
    }

    private void initViews() {
        ((RadioButton)timeGroup.getChildAt(1 - timeType)).setChecked(true);
        if (timeType == 0) {
            timeSetting.setVisibility(View.VISIBLE);
        } else {
            timeSetting.setVisibility(View.GONE);
        }
        startTime.setText(start);
        endTime.setText(end);
        voiceCheck.setChecked(isVoice);
        victorCheck.setChecked(isVictor);
        // Read from MMKV directly rather than through UserService, unlike the other settings.
        boolean isBootApp= MMKV.defaultMMKV().getBoolean("isBootApp", false);
        bootCheck.setChecked(isBootApp);
        if (isBootApp) {
            bootCheck.setBackgroundResource(2131234771);
        } else {
            bootCheck.setBackgroundResource(2131234772);
        }
        if (isVictor) {
            victorCheck.setBackgroundResource(2131234771);
        } else {
            victorCheck.setBackgroundResource(2131234772);
        }
        if (isVoice) {
            voiceCheck.setBackgroundResource(2131234771);
        } else {
            voiceCheck.setBackgroundResource(2131234772);
        }
    }

    private void inittooler() {
        Toolbar toolbar = (Toolbar)findViewById(com.baidu.navisdk.embed.R.id.toolbar);
        toolbar.setTitle("设置");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
    }

    /**
     * Opens the shared picker preset to the time in currentTime, or closes it if it is already
     * showing. Text such as "08:30" splits on ':' into hour 8 and minute 30. Empty text, text
     * without ':' or a part that fails to parse leaves the values not yet parsed at 0, and seconds
     * are always passed as 0.
     */
    private void showMyDialog() {
        if (currentTime == null) {
            return;
        }
        String str = currentTime.getText().toString();
        int hour = 0;
        int min = 0;
        int sec = 0;
        if (!StringUtil.isNullOrEmpty(str) && str.contains(DATESPLIT)) {
            String[] strs = str.split(DATESPLIT);
            try {
                hour = Integer.valueOf(strs[0]);
                min = Integer.valueOf(strs[1]);
            } catch (Exception e) {

            }
        }
        // The dialog is created once and reused; its callback always routes the chosen time
        // through setAndSaveTime, which reads currentTime at that moment.
        if (null == pickDialog) {
            pickDialog = new TimePickDialog(this, new TimePickDialog.IgetDate() {

                @Override
                public void getTime(int hourofday, int min, int sec) {
                    setAndSaveTime(hourofday, min);
                }
            }, "时间选择", "确定", "取消");
            pickDialog.show();
            // The preset time is applied after show(), in both branches.
            pickDialog.setTime(hour, min, sec);
        } else {
            if (pickDialog.isShowing()) {
                pickDialog.dismiss();
            } else {
                pickDialog.show();
                pickDialog.setTime(hour, min, sec);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing a still-showing dialog before the activity goes away avoids leaking its
        // window.
        if (pickDialog != null && pickDialog.isShowing()) {
            pickDialog.dismiss();
        }
        if (unbinder != null) {
            // Clears the bound view fields; unbinder is nulled because unbinding twice throws
            // IllegalStateException.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Formats the picked time as zero-padded "HH:mm", e.g. hour 7 and minute 5 give "07:05" and 14
     * and 30 give "14:30". It stores the text under "startTime" when currentTime is the start
     * field and under "endTime" otherwise, then shows it in that field.
     */
    public void setAndSaveTime(int hour, int min) {
        StringBuffer sb = new StringBuffer(10);
        if(hour < 10) {
            sb.append("0");
            sb.append(hour);
        }else{
            sb.append(hour);
        }
        sb.append(DATESPLIT);
        if(min < 10) {
            sb.append("0");
            sb.append(min);
        }else{
            sb.append(min);
        }
        // An identity comparison against the bound view decides which key is written.
        if (currentTime == startTime) {
            start = sb.toString();
            service.saveValue("startTime", start);
        } else {
            end = sb.toString();
            service.saveValue("endTime", end);
        }
        currentTime.setText(sb.toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen; every item is reported as handled.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
