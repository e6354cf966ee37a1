/*
 * Bottom sheet with two hour wheels for picking a subscription time range. onCreate sets the
 * layout, binds the wheels and click handler with ButterKnife, sizes the window, then fills both
 * wheels with the same 24 labels and preselects the current hour. Confirm validates the pair of
 * selected indices before handing an EventSubscribeTime to EventBus, and cancel only dismisses.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.event.EventSubscribeTime;
import com.car.portalDriver.util.ToastUtil;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import wheel.StringWheelAdapter;

// 添加订阅的时间段
public class SubscribeTimePickdialog extends Dialog {

    @BindView(R.id.wheel_view)
    WheelView wheelView;
    @BindView(R.id.wheel_view2)
    WheelView wheelView2;
    /**
     * Index equals hour, so wheel positions are passed on as hours 0 to 23 without conversion.
     */
    private String[] startTime = new String[]{"00:00", "01:00", "02:00","03:00",
            "04:00", "05:00","06:00", "07:00", "08:00","09:00","10:00","11:00",
            "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
            "18:00", "19:00", "20:00","21:00","22:00","23:00"};

    /**
     * No views are bound here; wheelView and wheelView2 stay null until onCreate runs on first
     * show.
     */
    public SubscribeTimePickdialog(@NonNull Context context) {
        super(context, 2131887302);

    }

    @OnClick({R.id.tvCancel, R.id.tvSure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                //点击确定时回调
                submitTimeRange();
                break;
            case R.id.tvCancel:
                dismiss();
                break;

        }
    }

    /**
     * Start must be strictly before end: 9 and 8, or 8 and 8, show a toast and keep the dialog
     * open, while 8 and 17 pass EventSubscribeTime(8, 17) to EventBus.getDefault().post and then
     * dismiss.
     */
    public final void submitTimeRange() {
        int i = wheelView.getCurrentItem();
        int j = wheelView2.getCurrentItem();
        if (i > j){
            ToastUtil.show("开始时间不可以大于结束时间哦");
            return;
        }
        if (i == j){
            ToastUtil.show("开始时间和结束时间不可以相同哦");
            return;
        }
        if(i < startTime.length && i >= 0){
            EventBus.getDefault().post(new EventSubscribeTime(i,j));
            dismiss();
        }
    }

    public final void initWheelViews() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);           //获取小时
        wheelView.setCyclic(false);  // 不循环滚动
        List<String> list = Arrays.asList(startTime);
        StringWheelAdapter adapter = new StringWheelAdapter(list);
        wheelView.setAdapter(adapter);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
        // HOUR_OF_DAY runs 0 to 23, so both wheels open on the current hour, for example the 14:00
        // label at half past two in the afternoon.
        if (hour < startTime.length && hour >= 0) {
            wheelView.setCurrentItem(hour);
        }
        wheelView2.setCyclic(false);  // 不循环滚动
        StringWheelAdapter adapter2 = new StringWheelAdapter(list);
        wheelView2.setAdapter(adapter2);
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
        if (hour < startTime.length && hour >= 0) {
            wheelView2.setCurrentItem(hour);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_subscribe_time_pickdialog);
        // Binding must follow setContentView so the annotated ids can be found, and must precede
        // initWheelViews, which uses the bound wheels.
        ButterKnife.bind(this);
        int width = ScreenUtils.getScreenWidth();
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置宽度填充父容器
        getWindow().setLayout(width, height);
        // Docking to the bottom combined with full screen width makes the dialog appear as a sheet
        // along the lower edge.
        getWindow().setGravity(Gravity.BOTTOM);
        initWheelViews();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
