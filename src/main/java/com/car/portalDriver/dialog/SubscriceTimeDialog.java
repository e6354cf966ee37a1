/*
 * Bottom-anchored dialog where the driver picks a push time slot and the week days it covers, then
 * sends the choice to SubscribeService. onCreate binds the views, sets up two grids and calls
 * loadPushTime, whose reply goes to setDefaultTimeData to fill the slot and day lists and
 * preselect saved choices. Taps update startTime, endTime, timeCode and dayEntities, and a code-0
 * slot opens a SubscribeTimePickdialog. Confirm runs submitSubscribe, which checks the choices,
 * builds the request map and closes the dialog only on result 1. setTimeData must run before
 * setDefaultTimeData for saved choices to be preselected.
 */
package com.car.portalDriver.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.adapter.SubscribeDayadapter;
import com.car.portalDriver.adapter.SubscribeTimeadapter;
import com.car.portalDriver.entity.Fragmententity;
import com.car.portalDriver.entity.PushTimeEntity;
import com.car.portalDriver.entity.PushUpdateInfoEntity;
import com.car.portalDriver.entity.PushfragmentnfoEntity;
import com.car.portalDriver.entity.PushtimeInfoEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.WeekDayEntity;
import com.car.portalDriver.entity.event.EventSubscribeRoute;
import com.car.portalDriver.entity.event.EventSubscribeTime;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.SubscribeService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.SpacesItemDecoration;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.ClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.DensityUtil;

public class SubscriceTimeDialog extends Dialog implements DialogInterface.OnDismissListener {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.recyclerview_time)
    RecyclerView recyclerview_time;

    @BindView(R.id.recyclerview_day)
    RecyclerView recyclerview_day;
    /**
     * Slot options for recyclerview_time, refilled from the server reply plus one trailing custom
     * entry. Indices here match adapter positions.
     */
    private final List<Fragmententity> fragmententityList = new ArrayList<>();
    /**
     * Week-day options for recyclerview_day. Position 0 is treated as an exclusive choice in
     * onDayItemClick.
     */
    private final List<WeekDayEntity> weekDayEntityList = new ArrayList<>();

    private SubscribeTimeadapter subscribeTimeadapter;
    private SubscribeDayadapter subscribeDayadapter;
    private SubscribeTimePickdialog timePickdialog;
    /**
     * Sent back unchanged as the flag parameter. It comes from the saved push time in
     * applyPushTime and is 0 otherwise.
     */
    private int flag;
    /**
     * Saved push settings, set only through setTimeData. While null, no slot is preselected and
     * the custom entry gets the placeholder title.
     */
    private PushTimeEntity pushTimeEntity;
    /**
     * Days currently chosen, in the order they were tapped. submitSubscribe joins their codes in
     * that same order.
     */
    private final List <WeekDayEntity> dayEntities = new ArrayList<>();
    /**
     * Saved week-day codes as strings, for example "1" and "3" from "1,3". setDefaultTimeData
     * matches them against day codes.
     */
    List<String> weekDaySelect = new ArrayList<>();
    /**
     * Chosen slot bounds. They stay null until a slot is picked or a saved one is applied, and
     * submitSubscribe sends nothing while either is null.
     */
    private String startTime;
    private String endTime;
    /**
     * Code of the chosen slot. 0 marks the custom slot, set both by tapping it and by
     * refreshEvent.
     */
    private int timeCode;

    public SubscriceTimeDialog(Activity context) {
        super(context, 2131887302);
    }
    /**
     * Does nothing when either service or the saved user is missing. On success the first reply
     * object is cast to PushfragmentnfoEntity and passed to setDefaultTimeData, and an empty reply
     * is ignored.
     */
    public final void loadPushTime() {
        if (UserService.getUserService() != null) {
            User user = UserService.getUserService().getSavedUser();
            if (SubscribeService.getSubscribeService() != null
                    && user != null) {

                SubscribeService.getSubscribeService().getPushtime("" + user.getUid(),
                        new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onSuccess(Object... objs) {
                                if (objs.length > 0) {
                                    PushfragmentnfoEntity pushEntity = (PushfragmentnfoEntity) objs[0];
                                    if (pushEntity != null) {
                                        setDefaultTimeData(pushEntity);
                                    }
                                }
                            }
                        }).get());
            }
        }
    }

    /**
     * Copies the saved slot, flag and code into the working fields. It splits week_day on commas,
     * so "1,3,5" adds "1", "3" and "5" to weekDaySelect, adding to it without clearing it first.
     */
    public final void applyPushTime() {
        if (pushTimeEntity == null) {
            return;
        }
        startTime = pushTimeEntity.getStart_time();
        endTime = pushTimeEntity.getEnd_time();
        flag= pushTimeEntity.getFlag();
        timeCode = pushTimeEntity.getTime_code();
        String[] day = pushTimeEntity.getWeek_day().split(",");
        weekDaySelect.addAll(Arrays.asList(day));
    }

    /**
     * Must run after ButterKnife.bind because it uses both RecyclerView fields. It also clears
     * dayEntities, dropping any earlier day selection.
     */
    public final void initAdapters() {
        subscribeTimeadapter = new SubscribeTimeadapter(fragmententityList);
        recyclerview_time.setAdapter(subscribeTimeadapter);
        subscribeDayadapter =new SubscribeDayadapter(weekDayEntityList);
        recyclerview_day.setAdapter(subscribeDayadapter);
        subscribeTimeadapter.setOnItemClickListener((adapter, view, position) -> onTimeItemClick(adapter,view,position));
        dayEntities.clear();
        subscribeDayadapter.setOnDayOperation(position -> onDayItemClick(position));

    }
    /**
     * Takes the tapped slot's start, end and code as the current choice. A position outside the
     * list only refreshes the grid.
     */
    public final void onTimeItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(position<fragmententityList.size()) {
            subscribeTimeadapter.setData(position);
            startTime = fragmententityList.get(position).getStart();
            endTime = fragmententityList.get(position).getEnd();
            timeCode = fragmententityList.get(position).getCode();
            // code 0 is the custom time slot, picked in a separate dialog
            if (fragmententityList.get(position).getCode() == 0) {
                showTimePicker();
            }
        }
        subscribeTimeadapter.notifyDataSetChanged();
    }
    /**
     * Position 0 is exclusive: tapping it leaves only that entry chosen, or clears everything if
     * it was already chosen. Any other tap first drops the whole selection if it holds an entry
     * with code 0, then toggles the tapped day. Example: with only a code-0 entry chosen, tapping
     * position 3 empties the selection and then adds position 3; tapping 3 again removes it.
     */
    public final void onDayItemClick(int position) {
        if(position<weekDayEntityList.size()) {
            subscribeDayadapter.setDataPosition(position);
            if (position == 0) {
                if (dayEntities.contains(weekDayEntityList.get(position))) {
                    dayEntities.clear();
                } else {
                    dayEntities.clear();
                    dayEntities.add(weekDayEntityList.get(position));
                }
            } else {
                for (int i = dayEntities.size()-1; i >=0 ; i--) {
                    if (dayEntities.get(i).getCode() == 0) {
                        dayEntities.clear();
                    }
                }
                if (dayEntities.contains(weekDayEntityList.get(position))) {
                    dayEntities.remove(weekDayEntityList.get(position));
                } else {
                    dayEntities.add(weekDayEntityList.get(position));
                }
            }
        }
        subscribeDayadapter.notifyDataSetChanged();
    }
    /**
     * The picker is created once and reused. A tap while it is already showing does not show it a
     * second time.
     */
    public final void showTimePicker() {
        if (null == timePickdialog) {
            timePickdialog = new SubscribeTimePickdialog(getContext());
        }
        if(!timePickdialog.isShowing()){
            timePickdialog.show();
        }
    }
    public final void submitSubscribe (final View view) {
        // Both bounds and at least one day must be chosen. Otherwise a short Snackbar on the
        // tapped view asks for the missing part and no request is made.
        if (startTime == null||endTime==null) {
            Snackbar.make(view, "请选择推送时间段", BaseTransientBottomBar.LENGTH_SHORT).show();
            return;
        }
        if(dayEntities.size()==0){
            Snackbar.make(view, "请选择推送日期", BaseTransientBottomBar.LENGTH_SHORT).show();
            return;
        }
        User user = UserService.getUserService().getSavedUser();
        if (user == null) {
            return;
        }
        // Example: timeCode 2, start "08:00", end "12:00" and days tapped with codes 5 then 1 give
        // timeCode=2, start=08:00:00, end=12:00:00, weekDay=5,1, plus flag.
        Map<String, String> params = new HashMap<>(5);
        params.put("timeCode", String.valueOf(timeCode));
        params.put("start", startTime+":00");
        params.put("end",endTime+":00");

        StringBuilder code = new StringBuilder();
        // Codes are joined with commas and no trailing comma. The order is tap order, not week
        // order.
        for(int i=0;i<dayEntities.size();i++){
            code.append(dayEntities.get(i).getCode());
            if(i!=dayEntities.size()-1){
                code.append(",");
            }
        }
        params.put("weekDay",code.toString());
        params.put("flag",""+flag);
        SubscribeService.getSubscribeService().updatePushtime("" + user.getUid(),params,
                new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... objs) {
                if (objs.length > 0) {
                    PushUpdateInfoEntity updateInfoEntity = (PushUpdateInfoEntity) objs[0];
                    // The response data is wrapped in EventSubscribeRoute and handed to the
                    // EventBus instance before the result check, so this happens whatever the
                    // result. The dialog closes only on result 1, and the toast shows the server
                    // message in every case.
                    EventBus.getDefault().post(new EventSubscribeRoute(updateInfoEntity.getData()));
                    if (updateInfoEntity.getResult() == 1) {
                        dismiss();
                    }
                    ToastUtil.show(String.format("订阅推送时段：%s", updateInfoEntity.getMessage()));
                }
            }
        }).get());

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.dialog_subscrice_time);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        Window window=getWindow();
        // The window spans the full screen width, takes its content's height and sits at the
        // bottom of the screen.
        window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setOnDismissListener(this);

        // Both option lists start empty and are filled only by setDefaultTimeData.
        weekDayEntityList.clear();
        fragmententityList.clear();

        // Slots are laid out three per row and days six per row, with 5 dp spacing converted to
        // pixels.
        recyclerview_time.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerview_time.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px( 5)));
        recyclerview_day.setLayoutManager(new GridLayoutManager(getContext(), 6));
        recyclerview_day.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px( 5)));
        // initAdapters must come before loadPushTime because setDefaultTimeData calls into
        // subscribeTimeadapter.
        initAdapters();
        loadPushTime();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closing the picker here and in onDismiss keeps it from staying on screen after this
        // dialog goes away.
        if(timePickdialog!=null){
            timePickdialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(timePickdialog!=null){
            timePickdialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClick(View view) {
        // Returns early when ClickUtil.isFastClick() is true, in addition to the debouncing
        // listener that the binding installs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                submitSubscribe(view);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(EventSubscribeTime eventSubscribeTime) {
        if (eventSubscribeTime == null) {
            return;
        }
        startTime=DateTimeUtil.formatHour24(eventSubscribeTime.getStartTime());
        endTime=DateTimeUtil.formatHour24(eventSubscribeTime.getEndTime());
        for (int i = 0; i < fragmententityList.size(); i++) {
            if(fragmententityList.get(i).getCode()==0) {
                fragmententityList.get(i).setStart(startTime);
                fragmententityList.get(i).setEnd(endTime);
                fragmententityList.get(i).setTitle("自定义");
            }
        }
        if(subscribeTimeadapter!=null) {
            subscribeTimeadapter.notifyDataSetChanged();
        }
        timeCode = 0;
    }
    /**
     * Replaces both option lists with the reply and changes nothing when the reply or its data is
     * null. If any slots came back, a custom entry is appended. When the saved time_code is 0 it
     * is prefilled with the saved times, which also become startTime and endTime; otherwise it
     * gets the placeholder title.
     */
    public void setDefaultTimeData(PushfragmentnfoEntity pushfragmentnfoentity) {
        if(pushfragmentnfoentity!=null&&pushfragmentnfoentity.getData()!=null){
            weekDayEntityList.clear();
            fragmententityList.clear();
            fragmententityList.addAll(pushfragmentnfoentity.getData().getFragment());
            weekDayEntityList.addAll(pushfragmentnfoentity.getData().getWeekDay());
            if(fragmententityList.size()>0) {
                // trailing entry for the custom time slot
                Fragmententity fragmententity = new Fragmententity();
                if(pushTimeEntity!=null) {
                    if (pushTimeEntity.getTime_code() == 0) {
                        fragmententity.setStart(pushTimeEntity.getStart_time());
                        fragmententity.setEnd(pushTimeEntity.getEnd_time());
                        fragmententity.setTitle("自定义");
                        startTime=pushTimeEntity.getStart_time();
                        endTime=pushTimeEntity.getEnd_time();
                    } else {
                        fragmententity.setTitle("自定义\n时间段...");
                    }
                }else{
                    fragmententity.setTitle("自定义\n时间段...");
                }
                fragmententityList.add(fragmententity);
            }
            // Marks the slot whose code equals the saved time_code. If several match, the last one
            // wins.
            for(int i=0;i<fragmententityList.size();i++){
                if(pushTimeEntity!=null&&pushTimeEntity.getTime_code()==fragmententityList.get(i).getCode()){
                    subscribeTimeadapter.setData(i);
                }
            }
            // Adds every day whose code, as text, appears in weekDaySelect. dayEntities is added
            // to here and not cleared first.
            for(int i=0;i<weekDayEntityList.size();i++){
                if (weekDaySelect.contains("" + weekDayEntityList.get(i).getCode())) {
                    dayEntities.add(weekDayEntityList.get(i));
                }
            }
            subscribeDayadapter.setDaySelect(weekDaySelect);
            if(subscribeDayadapter!=null){
                subscribeDayadapter.notifyDataSetChanged();
            }
            if(subscribeTimeadapter!=null){
                subscribeTimeadapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Takes the saved push time from the reply and applies it. A reply without a push time leaves
     * every field as it was.
     */
    public void setTimeData(PushtimeInfoEntity pushEntity) {
        if(pushEntity!=null&&pushEntity.getData()!=null&&pushEntity.getData().getPushTime()!=null){
            pushTimeEntity = pushEntity.getData().getPushTime();
            applyPushTime();
        }
    }
}
