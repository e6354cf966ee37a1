/*
 * Lets a driver publish a departure plan or cancel the current one. onCreate sets up data binding,
 * and init wires the listeners, fills in the local city and today's date, then calls
 * findDepartPlan. findDepartPlan loads the user's existing plan, and initYouPlan switches the form
 * between publish mode (confirm visible) and existing-plan mode (cancel visible). City choices
 * return through the ProvincesPickerFragment callbacks, which store departCode and arriveCode,
 * while the two switches keep hasgoods and isPublicPlan in step. After a successful publish or
 * cancel, the form is cleared and findDepartPlan runs again, so the layout follows what the server
 * holds.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityDepartPlanNewBinding;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.P_Car_Arrive;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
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
 * 发车计划的逻辑
 */

public class DepartPlanNewActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener {

    /**
     * Created in onCreate; every other method reads views through it, so none may run before
     * setContentView.
     */
    private ActivityDepartPlanNewBinding binding;

    //页面是否有货的标记，1：有，0：无
    private int hasgoods = 0;
    //页面是不是公开的标记，1：是，0：无
    private int isPublicPlan = 0;

    /**
     * The three strings are read from the text views only when confirm is clicked, and cancel
     * clears them.
     */
    private String endAddr;
    private String startAddr;
    /**
     * The codes are set only by the picker callbacks or by initYouPlan from a loaded plan, and
     * otherwise stay at their default 0.
     */
    private int departCode;
    private int arriveCode;
    private String arriveTime;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_depart_plan_new);

        // inittooler runs before init, so the toolbar and icon tint are in place before any
        // network reply can change the layout.
        inittooler();
        init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /*创建OnClickListener对象*/
    private final View.OnClickListener listener = (View.OnClickListener) view -> {
        // One listener serves every clickable view and dispatches by id. Ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.depart_plan_depart://出发地
                // Passes the current field text as the last picker argument. The result comes back
                // through onDialogClickStart.
                getListCity("start", "", binding.departPlanDepart.getText().toString());
                break;
            case R.id.depart_plan_end://目的地
                // The result comes back through onDialogClickEnd.
                getListCity("end", "", binding.departPlanEnd.getText().toString());
                break;
            case R.id.img_fav:
            {
                Intent intent = new Intent(this, DFocusComActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.depart_plan_arrive_time://到达时间
                final Calendar calendar = Calendar.getInstance();
                final Calendar now = Calendar.getInstance();
                Calendar start = Calendar.getInstance();
                // Only the date fields of start are set, so the range starts today and its time of
                // day stays at now.
                start.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));// 当前时间
                Calendar end = Calendar.getInstance();
                // The range ends on December 31 of the year ten years from now.
                end.set(calendar.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 31);// 当前时间的10年后

                // The chosen date is written into the field as yyyy-MM-dd through getTime.
                DatePickerDialogBuilder builder = new DatePickerDialogBuilder(this, (date, view1) -> binding.departPlanArriveTime.setText(DepartPlanNewActivity.this.getTime(date)));
                builder.setDate(now).setRangeDate(start, end).build().show();
                break;
            case R.id.depart_plan_confirm:
                //判断输入数据的合法性

                endAddr = binding.departPlanEnd.getText().toString();
                startAddr = binding.departPlanDepart.getText().toString();
                arriveTime = binding.departPlanArriveTime.getText().toString();
                // Besides empty text, each check rejects the literal placeholder label, so an
                // untouched field counts as missing.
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

                // Only endAddr is trimmed; startAddr is sent exactly as shown.
                endAddr = endAddr.trim();
                HashMap<String, Object> map = new HashMap<>();
                map.put("arriveTime", arriveTime);
                map.put("depart", startAddr);
                // A city put in the field by init, without going through the picker, is sent with
                // whatever code is stored, which is 0 when none was picked or loaded.
                map.put("departCode", departCode);
                map.put("arriveCode", arriveCode);
                map.put("arrive", endAddr);
                map.put("hasgoods", hasgoods);
                map.put("isPublicPlan", isPublicPlan);
                // The WeakReference is unwrapped with get() at once, so departPlan receives the
                // callback object itself.
                DriverService.getDriverService().departPlan(map, new WeakReference<>(new HttpCallBack(getApplicationContext()) {
                    @Override
                    public void onError(Object... errormsg) {
                        super.onError(errormsg);
                    }

                    @Override
                    public void onFail(int errorNo, String errorMsg, boolean canceld) {
                        // The server message is shown and the form is kept, so the user can retry
                        // without re-entering data.
                        Snackbar.make(binding.departPlanDepart, errorMsg, Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Object... data) {
                        ToastUtil.show("计划发布成功");
                        binding.departPlanEnd.setText("");
                        binding.departPlanDepart.setText("");
                        // Unchecking the switches fires their listeners, which set hasgoods and
                        // isPublicPlan back to 0 when they were checked.
                        binding.departPlanHasgoods.setChecked(false);
                        binding.planPublic.setChecked(false);
                        binding.departPlanArriveTime.setText("");
                        // Reloading lets initYouPlan show the new plan and switch to cancel mode.
                        findDepartPlan();

                    }
                }).get());
                break;
            case R.id.depart_plan_cancel:
                DriverService.getDriverService().cancelMyDepartPlan(new WeakReference<>(new HttpCallBack(getApplicationContext()) {

                    @Override
                    public void onSuccess(Object... data) {
                        // Clears the cached strings but keeps departCode and arriveCode. The
                        // reload that follows finds no plan and returns the form to publish mode.
                        endAddr = null;
                        startAddr = null;
                        arriveTime = null;
                        binding.departPlanEnd.setText("");
                        binding.departPlanDepart.setText("");
                        binding.departPlanHasgoods.setChecked(false);
                        binding.planPublic.setChecked(false);
                        binding.departPlanArriveTime.setText("");
                        findDepartPlan();
                    }

                    @Override
                    public void onError(Object... errormsg) {
                        super.onError(errormsg);
                    }

                    @Override
                    public void onFail(int errorNo, String errorMsg, boolean canceld) {
                        // Lets the base handling run before the toast shows the server message.
                        super.onFail(errorNo, errorMsg, canceld);
                        ToastUtil.show(errorMsg);
                    }
                }).get());
                break;
            case R.id.btn_send_goods:
                startActivity(new Intent(this, SendGoodsActivity.class));
                break;
        }
    };

    private void findDepartPlan() {
        // With no saved user, nothing is requested and the failure is only logged, so the layout
        // stays as init left it.
        User user = UserService.getUserService().getSavedUser();
        Map<String, Object> map = new HashMap<>();
        if (user != null) {
            map.put("uid", user.getUid());
            DriverService.getDriverService().myDepartPlan(map, new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... data) {
                    // data[0] holds the raw JSON reply. A TypeToken is needed because the generic
                    // list type is erased at runtime, and the date format lets Gson turn
                    // arriveDate into a Date.
                    String strData = data[0].toString();
                    Type t = new TypeToken<BaseEntity<List<P_Car_Arrive>>>() {
                    }.getType();
                    BaseEntity<List<P_Car_Arrive>> entity = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                            .create().fromJson(strData, t);
                    // Result 1 shows the plan. Result -6 shows the message and logs the user out.
                    // Any other result is ignored, and the layout is left unchanged.
                    if (entity.getResult() == 1) {
                        // The cast relies on Gson building an ArrayList for a List field, which is
                        // its default.
                        ArrayList<P_Car_Arrive> result = (ArrayList<P_Car_Arrive>) entity.getData();
                        initYouPlan(result);
                    } else if (entity.getResult() == -6) {
                        ToastUtil.show(entity.getMessage());
                        CarApplication.getInstance().userLogout();

                    }
                }

                @Override
                public void onFail(int errorNo, String errorMsg, boolean canceld) {
                    super.onFail(errorNo, errorMsg, canceld);

                }

                @Override
                public void onError(Object... errormsg) {
                    super.onError(errormsg);
                }
            }).get());
        } else {
            Log.e("findDepartPlan", "findDepartPlan: userService.getSavedUser() is null");
        }

    }

    //展示已有的发布计划内容
    private void initYouPlan(ArrayList<P_Car_Arrive> data) {
        // No plan, whether null or empty, means publish mode: the title warning and plan card are
        // hidden, and confirm replaces cancel.
        if (data == null || data.isEmpty()) {
            binding.txtTitleWarn.setVisibility(View.GONE);
            // The plan card is an optional include, so it is looked up and null-checked rather
            // than read from the binding.
            View viewById = findViewById(R.id.comp_depart_show);
            if (viewById != null){
                viewById.setVisibility(View.GONE);
            }
            binding.llPublicPlan.setVisibility(View.VISIBLE);
            binding.departPlanConfirm.setVisibility(View.VISIBLE);
            binding.departPlanCancel.setVisibility(View.GONE);
            return;
        }
        binding.txtTitleWarn.setText(getString(R.string.read_depart_plan));
        binding.txtTitleWarn.setVisibility(View.VISIBLE);
        View include = findViewById(R.id.comp_depart_show);
        if (include != null) {
            include.setVisibility(View.VISIBLE);
            TextView cs = include.findViewById(R.id.dplan_start);
            TextView ce = include.findViewById(R.id.dplan_end);
            TextView cd = include.findViewById(R.id.dplan_time);
            if (cs != null) {
                // Only the first plan in the list is shown and used.
                cs.setText(data.get(0).getNowLocationC());
            }
            if (!StringUtil.isNullOrEmpty(data.get(0).getNowLocationCode())) {
                // Stores the loaded codes so that a later publish reuses them. A non-numeric code
                // string would make parseInt throw.
                departCode = Integer.parseInt(data.get(0).getNowLocationCode());
            }
            if (ce != null) {
                ce.setText(data.get(0).getTargetLocationC());
            }
            if (!StringUtil.isNullOrEmpty(data.get(0).getTargetLocationCode())) {
                arriveCode = Integer.parseInt(data.get(0).getTargetLocationCode());
            }
            if (cd != null) {
                // The date is shown as yyyy-MM-dd after a fixed prefix label.
                cd.setText(String.format("预计到达日期：%s", getTime(data.get(0).getArriveDate())));
            }
        }
        // While a plan exists, the public switch and confirm are hidden, so the only action left
        // is to cancel it.
        binding.llPublicPlan.setVisibility(View.GONE);
        binding.departPlanConfirm.setVisibility(View.GONE);
        binding.departPlanCancel.setVisibility(View.VISIBLE);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // A new formatter is made on each call. A Date is shown as a four-digit year, two-digit
        // month and two-digit day, joined by dashes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    private void init() {
        binding.txtTitleWarn.setVisibility(View.GONE);
        binding.llPublicPlan.setVisibility(View.VISIBLE);
        // Defaults the arrival date to today, so the date check passes even if the user never
        // opens the picker.
        binding.departPlanArriveTime.setText(DateTimeUtil.getDateStr("yyyy-MM-dd"));
        Address address = UserService.getUserService().getAddress();
        if (address != null) {
            String localCity = address.getCity();
            if (!StringUtil.isNullOrEmpty(localCity)) {

                // Drops one trailing 市 or 县; for example 杭州市 becomes 杭州. address.getCity() is the
                // same string as localCity here, so the lengths match.
                if (localCity.endsWith("市") || localCity.endsWith("县")) {
                    localCity = localCity.substring(0, address.getCity().length() - 1);

                }
                binding.departPlanDepart.setText(localCity);
            }
        }
        // Clearing key listeners and setting TYPE_NULL stops keyboard input, so these fields
        // change only through the click-opened picker and date dialog.
        binding.departPlanDepart.setOnKeyListener(null);
        binding.departPlanEnd.setOnKeyListener(null);
        binding.departPlanArriveTime.setOnKeyListener(null);
        binding.departPlanDepart.setInputType(InputType.TYPE_NULL);
        binding.departPlanEnd.setInputType(InputType.TYPE_NULL);
        binding.departPlanArriveTime.setInputType(InputType.TYPE_NULL);
        binding.departPlanDepart.setOnClickListener(listener);
        binding.departPlanEnd.setOnClickListener(listener);
        binding.departPlanArriveTime.setOnClickListener(listener);
        binding.departPlanCancel.setOnClickListener(listener);
        binding.departPlanConfirm.setOnClickListener(listener);
        binding.imgFav.setOnClickListener(listener);
        binding.btnSendGoods.setOnClickListener(listener);
        binding.btnRecruit.setOnClickListener(v -> startActivity(new Intent(DepartPlanNewActivity.this, JobActivity.class)));
        // Mirrors the switch state into the 0/1 value that is sent with a publish.
        binding.planPublic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPublicPlan = 1;
                } else {
                    isPublicPlan = 0;
                }
            }
        });

        binding.departPlanHasgoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hasgoods = 1;
                } else {
                    hasgoods = 0;
                }
            }
        });

        // Runs last, after all listeners are set, so the reply can safely reshape the form.
        findDepartPlan();
    }

    private void inittooler() {
        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("发车计划");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Tints the favourites icon black.
        binding.imgFav.setColorFilter(ContextCompat.getColor(this, com.car.portalDriver.R.color.black));
    }

    public void getListCity(String mark, String parent, String str) {
        // The dialog title follows mark: "end" gets the destination title, and anything else gets
        // the departure title. mark is also passed on to the fragment.
        ProvincesPickerFragment providFragment = ProvincesPickerFragment.newInstance("end".equals(mark) ? "选择目的地" : "选择出发地", 2,
                mark, true, false, null, false, false, false, str);
        providFragment.setDialogListener(this);
        providFragment.show(getSupportFragmentManager(), "DeliverFragment");
    }

    @Override
    public void onDialogClickEnd(List<City> cityList) {
        // Expects at least one city; an empty list would throw here. Only the first city is used.
        binding.departPlanEnd.setText(cityList.get(0).getCity());
        arriveCode = cityList.get(0).getCode();
        // Picking a destination also opens SourceStatisticsActivity with both city names as
        // currently shown.
        Intent mIntent = new Intent(this, SourceStatisticsActivity.class);
        mIntent.putExtra("startAddress", binding.departPlanDepart.getText().toString());
        mIntent.putExtra("endAddress", binding.departPlanEnd.getText().toString());
        startActivity(mIntent);

    }

    @Override
    public void onDialogClickStart(List<City> cityList) {
        binding.departPlanDepart.setText(cityList.get(0).getCity());
        departCode = cityList.get(0).getCode();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button finishes without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so none reaches the default handling.
        return true;
    }

}
