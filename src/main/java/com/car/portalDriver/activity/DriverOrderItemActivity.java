/*
 * Shows one driver order taken from the launching intent under "driverorder": company, date,
 * route, price, a current-state label, a step history list and a button for the next step.
 * onCreate runs initTitle, initView, initData and initListen in that order. initData reads views
 * that initView looks up and also sets the shared state field. Tapping the button opens a confirm
 * popup that is built once and reused. Confirming advances state, writes it into the order and
 * reruns onCreate to redraw the whole page.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.LogisticsAdapter;
import com.car.portalDriver.entity.DriverOrder;
import com.car.portalDriver.entity.LogisticsInfo;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.view.BaseTitleView;
import com.car.portalDriver.view.CustomNodeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机订单详情界面
 */
@SuppressLint("UseSparseArrays")
public class DriverOrderItemActivity extends BaseActivity implements OnClickListener {

    /**
     * Filled by ButterKnife in initTitle and null before that call.
     */
    @BindView(R.id.baseTitleView)
    BaseTitleView title;

    private TextView txt_company;//公司名称
    private TextView txt_date;//时间
    private TextView txt_place;//地点
    private TextView txt_price;//运单价格
    //按钮字段
    private TextView txt_center;
    private TextView txt_now_state;//目前状态

    private PopupWindow popupWindow;
    private View popupView; // PopupWindow对应的页面

    private TextView txt_popu_center;//中间按钮
    private TextView txt_cancel;

    private TextView txt_prompt;//提示信息

    /**
     * Fetched only when null, so the same intent is reused when onClick reruns onCreate.
     */
    private Intent intent;
    /**
     * Current order step, with 1 to 5 handled; it picks the popup prompt, how many history entries
     * are shown and the next step.
     */
    private int state;
    private DriverOrder driverOrder;
    private Unbinder unbinder;

    /*
     * 模拟状态信息
     * */
    private String[] statelist = new String[]{
            "三方公司已进行车货配对。",
            "您已确认接收此订单。",
            "您已完成预支付。",
            "已与三方公司签订合同协议。",
            "已确认完成支付。"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_order_item);
        if (intent == null)
            intent = getIntent();
        initTitle();
        // initView must run before initData and initListen, which write to and listen on the views
        // it finds.
        initView();
        initData();
        initListen();
    }

    @Override
    public void onDestroy() {
        // The null check matters because the binding's unbind throws if it is called a second
        // time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    public void initView() {
        txt_company = (TextView) findViewById(R.id.txt_company);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_place = (TextView) findViewById(R.id.txt_place);
        txt_price = (TextView) findViewById(R.id.txt_price);

        txt_center = (TextView) findViewById(R.id.txt_center);
        txt_now_state = (TextView) findViewById(R.id.txt_now_state);
    }

    public void initTitle() {
        // Binding here is what makes title usable on the next line.
        unbinder = ButterKnife.bind(this);
        title.setTitle(getResources().getString(2131821034));
    }

    public void initData() {
        driverOrder = intent.getParcelableExtra("driverorder");
        // initState also relabels or hides txt_center; state is copied from the order afterwards
        // for later clicks and showStates.
        txt_now_state.setText(initState(driverOrder.getState(), txt_center));
        state = driverOrder.getState();

        txt_company.setText(driverOrder.getCompanyName());
        txt_date.setText(driverOrder.getEndDate());
        txt_place.setText(driverOrder.getStart() + "--" + driverOrder.getEnd());
        txt_price.setText(driverOrder.getPrice());
        showStates();
    }

    /*
    * 初始化运单状态回显
    * */
    public String initState(int state, TextView txt_center) {
        String temp;
        // The label names the step already done and the button names the next one. For example,
        // state 2 shows the second label while the button offers the third step. State 5 hides the
        // button, and unknown states return empty text and leave the button unchanged.
        switch (state) {
            case 1:
                temp = "配对";
                txt_center.setText("确认订单");
                break;
            case 2:
                temp = "确认订单";
                txt_center.setText("预支付");
                break;
            case 3:
                temp = "预支付";
                txt_center.setText("签合同");
                break;
            case 4:
                temp = "已签合同";
                txt_center.setText("确认支付");
                break;
            case 5:
                temp = "已支付";
                txt_center.setVisibility(View.GONE);
                break;
            default:
                temp = "";
                break;
        }
        return temp;
    }

    public void initListen() {
        txt_center.setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {

        // A click that ClickUtil.isFastClick() flags is dropped before any state change.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.txt_popu_center://确认操作
                // Advancing cycles through the steps: 4 becomes 5, and 5 or anything higher wraps
                // back to 1.
                if (state >= 5) {
                    state = 1;//回到第一个状态
                } else {
                    state++;
                }
                driverOrder.setState(state);
                // Rerunning onCreate redraws the labels, the button and the history from the
                // updated order before the popup is closed.
                onCreate(null);
                popupWindow.dismiss();
                break;
            case R.id.txt_center:
                // The page's center button opens the popup with the prompt for the current state.
                showPopupWindow(state);
                break;
            case R.id.txt_cancel://取消按钮
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化弹出界面
     */
    @SuppressLint("InflateParams")
    public void initPopupWindow(int state) {
        // The popup is inflated and wired only on the first call; later calls only refresh the
        // prompt text.
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(
                    R.layout.activity_driver_order_item__011a, null);
            popupView.getBackground().setAlpha(100);// 设置背景透明度（0-255）
            // 设置popWindow的弹出窗体的宽高
            popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);
            // The popup's confirm and cancel buttons send their clicks to this activity's onClick,
            // which tells them apart by ID.
            txt_popu_center = (TextView) popupView
                    .findViewById(R.id.txt_popu_center);// 中间按键
            txt_cancel = (TextView) popupView.findViewById(R.id.txt_cancel);// 取消键
            txt_prompt = (TextView) popupView.findViewById(R.id.txt_prompt);
            txt_cancel.setOnClickListener(this);
            txt_popu_center.setOnClickListener(this);
            // 点击其他地方消失
            popupView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        // 提示信息随当前状态更新
        switch (state) {
            // Each prompt asks the user to confirm the same step that initState named on the
            // button for this state.
            case 1:
                txt_prompt.setText("确认接收此订单？");
                break;
            case 2:
                txt_prompt.setText("确认此订单预支付？");
                break;
            case 3:
                txt_prompt.setText("确认此订单已签约合同？");
                break;
            case 4:
                txt_prompt.setText("确认支付此订单？");
                break;
            case 5:
                txt_prompt.setText("确认完成支付？");
                break;
            default:
                txt_prompt.setText("");
                break;
        }
    }

    /**
     * 展示弹出窗口
     */
    @SuppressLint("InflateParams")
    public void showPopupWindow(int state) {
        initPopupWindow(state);
        // The activity's attached decor view serves only as the anchor view;
        // Gravity.CENTER with zero offsets centres the full-screen popup.
        View rootview = getWindow().getDecorView();
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 状态追踪展示
     */
    public void showStates() {
        CustomNodeListView logisticsList = (CustomNodeListView) findViewById(R.id.listview);
        /*
        * 订单状态轨迹 模拟信息
        * */
        List<LogisticsInfo> logisticsInfoList = new ArrayList<LogisticsInfo>();
        // Entries are built newest first. For state 3 the loop takes i = 2, 1, 0, so the latest
        // step sits at the top, and a state of 0 or below gives an empty list.
        for (int i = state - 1; i >= 0; i--) {
            LogisticsInfo logistics = new LogisticsInfo();
            // Every entry gets the same fixed date text, whatever the step.
            logistics.setDateTime("2016-04-05");
            logistics.setInfo(statelist[i]);
            logisticsInfoList.add(logistics);
        }
        LogisticsAdapter adapter = new LogisticsAdapter(logisticsInfoList, this);
        // Setting a new adapter on each call replaces the previous history when onCreate reruns.
        logisticsList.setAdapter(adapter);
    }

}
