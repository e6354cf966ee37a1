/*
 * Runs a driver's departure-plan screen. The view is built once, and it fills the departure city
 * from the saved address. It then asks DriverService for the driver's current plan, and the answer
 * picks one of two panels: a summary of the existing plan with a cancel button, or a publish form
 * with a submit button. City fields open ProvincesPickerFragment, which reports back through
 * onDialogClickStart and onDialogClickEnd, and the date field opens a date picker. When a submit
 * or cancel request succeeds, the form is cleared, the plan is queried again and onFragmentChange
 * refills the departure city from the cached address.
 */
package com.car.portalDriver.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.SourceStatisticsActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.P_Car_Arrive;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import picker.DatePickerDialogBuilder;

/**
 * Implements the picker's OnDialogListener so that chosen cities come back to this fragment rather
 * than through activity results.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
public class DepartPlanFragment extends MainBaseFragment implements ProvincesPickerFragment.OnDialogListener {

    @BindView(R.id.txt_title_warn)
    TextView txt_title_warn;//计划提示
    @BindView(R.id.ll_your_plan)
    ViewGroup ll_your_plan;//已有计划
    @BindView(R.id.ll_public_plan)
    ViewGroup ll_public_plan;//发布计划

    @BindView(R.id.txt_startaddress)
    TextView txt_startaddress;//起点地点
    @BindView(R.id.txt_endaddress)
    TextView txt_endaddress;//终点地点
    @BindView(R.id.txt_time)
    TextView txt_time;//日期

    @BindView(R.id.depart_edit)
    TextView departEdit; // 出发地
    @BindView(R.id.arrive_edit)
    TextView arriveEdit; // 目的地
    @BindView(R.id.has_goods_edit)
    CheckBox hasGoodsEdit; // 是否有货
    @BindView(R.id.isPlan_public)
    CheckBox isPlan_public; // 是否公开
    @BindView(R.id.arrive_time_edit)
    TextView arriveTimeEdit; // 到达时间

    @BindView(R.id.sub)
    Button sub;

    @BindView(R.id.swipe_layout_depart)
    SwipeRefreshLayout swipe_layout_depart;
    @BindView(R.id.plan_cancel)
    Button planCancel;

    /**
     * Cached saved address; init and requestData reload it, and onFragmentChange reads it without
     * reloading.
     */
    private Address address; // 默认地址

    /**
     * Kept across view recreation so onCreateView can return the same inflated tree, and init runs
     * only for the first inflation.
     */
    private View mainview;
    private Unbinder unbinder;
    /**
     * startAddr, endAddr and arriveTime are copied from the fields at submit time; onResume writes
     * them back into the fields, and a successful cancel resets them to null.
     */
    private String endAddr;
    private String startAddr;
    private String arriveTime;
    /**
     * Sent as 0 or 1 in the submit request and kept in sync by the checkbox's checked-change
     * listener.
     */
    private int hasgoods = 0; // 是否有货 默认不携带
    private int isPublicPlan = 0;// 是否公开计划，勾选时为1


    private void init() {

        //初始化
        ll_your_plan.setVisibility(View.GONE);
        // The publish form shows by default until findDepartPlan's result decides otherwise.
        ll_public_plan.setVisibility(View.VISIBLE);

        // 设置地址
        address = UserService.getUserService().getAddress();
        if (null != address) {
            String city = address.getCity();
            if (!StringUtil.isNullOrEmpty(city)) {
                // Drops one trailing 市 or 县 character, so a five-character city ending in 市
                // becomes its first four characters.
                if (city.endsWith("市") || city.endsWith("县")) {
                    city = city.substring(0, address.getCity().length() - 1);
                }
                departEdit.setText(city);
            }
        }
        // 禁止编辑框输入
        departEdit.setOnKeyListener(null);
        arriveEdit.setOnKeyListener(null);
        arriveTimeEdit.setOnKeyListener(null);
        departEdit.setInputType(InputType.TYPE_NULL);
        arriveEdit.setInputType(InputType.TYPE_NULL);
        arriveTimeEdit.setInputType(InputType.TYPE_NULL);
        // 单击
        departEdit.setOnClickListener(listener);
        arriveEdit.setOnClickListener(listener);
        arriveTimeEdit.setOnClickListener(listener);
        planCancel.setOnClickListener(listener);
        sub.setOnClickListener(listener);

        // 是否公开计划
        isPlan_public.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            if (isChecked) {
                isPublicPlan = 1;
            } else {
                isPublicPlan = 0;
            }

        });

        // 是否有货
        hasGoodsEdit.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                hasgoods = 1;
            } else {
                hasgoods = 0;
            }
        });


        // 是否有货
        hasGoodsEdit.setOnClickListener(view -> DebugLog.logInfo("MainActivity", "clicked"));

        //获取计划
        findDepartPlan();
        swipe_layout_depart.setColorSchemeResources(R.color.white,R.color.colorPrimary);
        // Pull-to-refresh runs the same query, and the HttpCallBack handlers stop the spinner.
        swipe_layout_depart.setOnRefreshListener(this::findDepartPlan);

    }




    /**
     * One shared listener routes by view id to the picker, date, submit and cancel actions.
     */
    public View.OnClickListener listener = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                // 出发地
                case R.id.depart_edit:
                    // The current field text goes to the picker along with "start", which decides
                    // the title and which callback fires.
                    getListCity("start", departEdit.getText().toString());
                    break;
                // 到达地
                case R.id.arrive_edit:
                    getListCity("end", arriveEdit.getText().toString());
                    break;
                // 到达时间
                case R.id.arrive_time_edit:
                    Calendar sCalendar = Calendar.getInstance();
                    Calendar sCalendar2 = Calendar.getInstance();
                    // The lower bound is today's year, month and day, so past dates cannot be
                    // picked; the upper bound is set ten years ahead.
                    Calendar minCalender = Calendar.getInstance();
                    minCalender.set(sCalendar.get(Calendar.YEAR),sCalendar.get(Calendar.MONTH),sCalendar.get(Calendar.DAY_OF_MONTH));
                    Calendar maxCalender = Calendar.getInstance();
                    maxCalender.set(sCalendar.get(Calendar.YEAR)+10,Calendar.DECEMBER,31);
                    // The picked date goes through getTime, so the field always holds yyyy-MM-dd,
                    // the same string that is later sent as arriveTime.
                    DatePickerDialogBuilder mBuilder = new DatePickerDialogBuilder(getActivity(), (date, view) -> arriveTimeEdit.setText(getTime(date)));

                    mBuilder.setDate(sCalendar2)
                            .setRangeDate(minCalender, maxCalender)
                            .build()
                            .show();
                    break;
                // 提交路线 发布
                case R.id.sub:
                    endAddr = arriveEdit.getText().toString();
                    startAddr = departEdit.getText().toString();
                    arriveTime = arriveTimeEdit.getText().toString();
                    // Checks run in order and stop at the first gap with a toast; text equal to
                    // the field's label literal counts as not chosen.
                    if (StringUtil.isNullOrEmpty(startAddr) || "出发城市".equals(startAddr)) {
                        ToastUtil.show("请选择出发城市");
                        return;
                    }
                    if (StringUtil.isNullOrEmpty(endAddr) || "到达城市".equals(endAddr)) {
                        ToastUtil.show("请选择到达城市");
                        return;
                    }
                    if (StringUtil.isNullOrEmpty(arriveTime) || "到达时间".equals(arriveTime)) {
                        ToastUtil.show("请选择预计到达日期");
                        return;
                    }

                    // 防止出现换行
                    endAddr = endAddr.trim();

                    // The request body holds the date string, both city names and the two 0/1
                    // flags.
                    Map<String, Object> maps = new HashMap<String, Object>();
                    maps.put("arriveTime", arriveTime);
                    maps.put("depart", startAddr);
                    maps.put("arrive", endAddr);
                    maps.put("hasgoods", hasgoods);
                    // 计划是否公开
                    maps.put("isPublicPlan", isPublicPlan);
                    // On success the form is reset and the spinner shown before the plan is
                    // queried again, so a published plan switches the screen to the summary panel;
                    // other outcomes use HttpCallBack's default handling.
                    DriverService.getDriverService().departPlan(maps, new WeakReference<HttpCallBack>(new HttpCallBack(getContext()) {
                        @Override
                        public void onSuccess(Object... values) {
                            ToastUtil.show("计划发布成功");
                            arriveEdit.setText("");
                            departEdit.setText("");
                            hasGoodsEdit.setChecked(false);
                            isPlan_public.setChecked(false);
                            arriveTimeEdit.setText("");
                            swipe_layout_depart.setRefreshing(true);
                            findDepartPlan();
                            onFragmentChange(true);
                        }
                    }).get());
                    break;
                // 取消计划
                case R.id.plan_cancel:
                    // Cancel sends no parameters; on failure the server message is shown as a
                    // toast after the default handling.
                    DriverService.getDriverService().cancelMyDepartPlan(new WeakReference<HttpCallBack>(new HttpCallBack(getContext()) {
                        @Override
                        public void onError(Object... errors) {
                            super.onError(errors);
                        }

                        @Override
                        public void onFail(int code, String message, boolean resultsFul) {
                            super.onFail(code, message, resultsFul);
                            ToastUtil.show(message);
                        }

                        @Override
                        public void onSuccess(Object... values) {
                            // Clearing these stops onResume from writing the old destination back
                            // into the emptied form.
                            endAddr = null;
                            startAddr = null;
                            arriveTime = null;
                            arriveEdit.setText("");
                            departEdit.setText("");
                            hasGoodsEdit.setChecked(false);
                            isPlan_public.setChecked(false);
                            arriveTimeEdit.setText("");
                            swipe_layout_depart.setRefreshing(true);
                            findDepartPlan();
                            onFragmentChange(true);

                        }
                    }).get());
                    break;
                default:
                    break;
            }

        }

    };

    /*
     * 初始化查询
     */
    private void findDepartPlan() {

        // The query needs the saved user's uid; without a saved user it only logs and sends no
        // request.
        Map<String, Object> maps = new HashMap<>();
        User savedUser=UserService.getUserService().getSavedUser();
        if(savedUser!=null){
            maps.put("uid", savedUser.getUid());
            DriverService.getDriverService().myDepartPlan(maps,
                    new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onError(Object... errors) {
                            swipe_layout_depart.setRefreshing(false);
                            super.onError(errors);
                        }

                        @Override
                        public void onFail(int code, String message, boolean resultsFul) {
                            swipe_layout_depart.setRefreshing(false);
                            super.onFail(code, message, resultsFul);
                        }

                        @Override
                        public void onSuccess(Object... values) {
                            // values[0] holds the response JSON, which is parsed with the server's
                            // yyyy-MM-dd HH:mm:ss date format.
                            String result = values[0].toString();
                            Type type = new TypeToken<BaseEntity<List<P_Car_Arrive>>>() {}.getType();
                            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            BaseEntity<ArrayList<P_Car_Arrive>> entity = gson.fromJson(result, type);
                            // Result 1 renders the plan list; result -6 shows the server message
                            // and logs the user out.
                            swipe_layout_depart.setRefreshing(false);
                            if (entity.getResult() == 1) {
                                initYouPlan(entity.getData());
                            } else if (entity.getResult() == -6) {
                                ToastUtil.show(entity.getMessage());
                                CarApplication.getInstance().userLogout();
                            }
                        }
                    }).get());

        }else{
            Log.i("findDepartPlan","findDepartPlan: userService.getSavedUser() is null");
        }

    }

    /**
     * A null or empty list shows the publish form; otherwise only the first element is shown in
     * the summary.
     */
    private void initYouPlan(ArrayList<P_Car_Arrive> arrays) {
        if (arrays == null || arrays.size() <= 0) {
            txt_title_warn.setText(getString(R.string.plan_title_line_none));
            txt_title_warn.setVisibility(View.GONE);
            ll_your_plan.setVisibility(View.GONE);
            ll_public_plan.setVisibility(View.VISIBLE);
            //显示发布
            sub.setVisibility(View.VISIBLE);
            //隐藏取消
            planCancel.setVisibility(View.GONE);
            return;
        }
        txt_title_warn.setText(getString(R.string.plan_title_line_some));
        txt_title_warn.setVisibility(View.VISIBLE);
        ll_your_plan.setVisibility(View.VISIBLE);
        ll_public_plan.setVisibility(View.GONE);
        //初始化
        txt_startaddress.setText(arrays.get(0).getNowLocationC());
        txt_endaddress.setText(arrays.get(0).getTargetLocationC());
        //获取日期
        txt_time.setText(String.format("预计到达日期：%s", getTime(arrays.get(0).getArriveDate())));
        //隐藏发布
        sub.setVisibility(View.GONE);
        //显示取消
        planCancel.setVisibility(View.VISIBLE);
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared between
     * calls.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when startAddr already holds text; a non-empty current city from UserService
        // then replaces both startAddr and the departure field.
        if (!(TextUtils.isEmpty(startAddr)) && departEdit != null) {

            // 设置地址
            String locationCity = new UserService().getCurrentCity();
            if (!StringUtil.isNullOrEmpty(locationCity)) {
                startAddr = locationCity;
                departEdit.setText(startAddr);
            }
        }
        // Restores the destination captured at the last submit, so it stays empty after a
        // successful cancel.
        if (!(TextUtils.isEmpty(endAddr))) {
            arriveEdit.setText(endAddr);
        }
    }

    /**
     * 打开城市选择对话框
     */
    public void getListCity(String type, String text) {
        String title;
        boolean displayValid = false;
        boolean recentListFirst = false;
        List<City> defaultSelectedItems = null;
        // Any type other than "end" gets the departure title, but the type string itself is passed
        // to the picker unchanged.
        if ("end".equals(type)) {
            title = "选择目的地";
        } else {
            title = "选择出发地";
        }
        ProvincesPickerFragment proFragment = ProvincesPickerFragment
                .newInstance(title, 2, type, true, false, defaultSelectedItems,
                        false, recentListFirst, displayValid, text);
        proFragment.setDialogListener(this);
        // The picker is shown through the activity's fragment manager, so its callbacks reach this
        // fragment through setDialogListener rather than a parent relationship.
        proFragment.show(requireActivity().getSupportFragmentManager(), "DeliverFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { // requestCode --- requestcode一般是送应用额提交给第三方甚至android自带的应用，让它们根据requestcode做相应的处理。处理完返回原应用时，原应用可以根据requestcode辨析请求是从哪里返回的，再做相应的处理就可以了。
        // resultCode一般是第三方应用回传给原应用的，比如原应用请求拍照，第三方相机应用处理后回传吧照片的显示路径，原应用可以根据resultcode对不同的情况进行不同的处理。
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDialogClickStart(List<City> cities) {
        // Only the first selected city is used, so the list must not be empty; its use count is
        // then updated through CitysService.
        departEdit.setText(cities.get(0).getAreaName());
        CitysService.getCitysService().updateCityFrequency(cities.get(0).getCid());
    }

    @Override
    public void onDialogClickEnd(List<City> cities) {
        arriveEdit.setText(cities.get(0).getAreaName());
        // Choosing a destination at once opens SourceStatisticsActivity with the current texts of
        // both city fields.
        Intent vintent = new Intent(getActivity(), SourceStatisticsActivity.class);
        vintent.putExtra("startAddress", departEdit.getText().toString());
        vintent.putExtra("endAddress", arriveEdit.getText().toString());
        startActivity(vintent);
        CitysService.getCitysService().updateCityFrequency(cities.get(0).getCid());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is detached from its old parent first, since a view can
        // have only one parent.
        if (mainview == null) {
            mainview = inflater.inflate(R.layout.fragment_depart_plan, null);
            unbinder = ButterKnife.bind(this, mainview);
            init();
        } else {
            ViewGroup parent = (ViewGroup) mainview.getParent();
            if (parent != null) {
                parent.removeView(mainview);
            }
            unbinder = ButterKnife.bind(this, mainview);
        }

        return mainview;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields; resetting unbinder prevents a second unbind,
        // which would throw.
        if (unbinder != null)
            unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void search() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Refreshes the departure field from the saved address each time the fragment becomes
            // visible; departEdit must already be bound.
            requestData();
        }
    }

    public void requestData() {
        // 请求数据
        // 设置地址
        address = UserService.getUserService().getAddress();
        if (null != address) {
            String city = address.getCity();
            if (!StringUtil.isNullOrEmpty(city)) {
                if (city.endsWith("市") || city.endsWith("县")) {

                    city = city.substring(0, address.getCity().length() - 1);

                }
                departEdit.setText(city);
            }
        }
    }

    @Override
    public void onFragmentChange(boolean show) {
        if (!show)
            return;
        // Unlike init and requestData, this removes every 市 in the name and keeps 县, and it also
        // stores the result in startAddr.
        if (null != address && !StringUtil.isNullOrEmpty(address.getCity())) {
            String city = address.getCity();
            city=city.replace("市", "");
            // 设置地址
            startAddr = city;
            departEdit.setText(startAddr);
        }
    }
}
