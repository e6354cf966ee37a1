/*
 * Screen for adding a subscribed route, or editing one, as a set of origin areas, destination
 * areas, car lengths and car types. onCreate fills the single RouteData holder, either from a
 * RouteEntity passed in the intent or with "unrestricted" defaults, and asks for the area level
 * config. Picker dialogs report back through the two OnDialogListener interfaces, and each
 * callback rebuilds its part of RouteData and the labels. The submit button checks RouteData and
 * posts JSON through DriverService. Network results arrive in static callbacks that hold the
 * activity weakly and act only while it is still alive.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityEditRouteBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.CommonSetEntity;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.entity.RouteEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.fragment.LengthTypeMultipleFragment;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.entity.event.EventSubscribeMessage;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.greenrobot.eventbus.EventBus;

public class EditSubscribeRouteActivity extends RetriveBaseactivity
        implements ProvincesPickerFragment.OnDialogListener, LengthTypeMultipleFragment.OnDialogListener {

    // 常量定义
    private static final String PROVINCES_PICKER_TAG = "ProvincesPickerFragment";
    private static final String LENGTH_TYPE_TAG = "LengthTypeMultipleFragment";

    // 成员变量
    private ActivityEditRouteBinding binding;
    private RouteEntity routeEntity;
    /**
     * Area depth passed to the province picker. It stays 3 unless LevelCallback succeeds, which
     * replaces it with the configured value minus one.
     */
    private int level = 3;
    /**
     * City objects handed to the picker as the current selection. They come from CityCallback when
     * editing, or from the picker's own callbacks, and are nulled in onDestroy.
     */
    private List<City> cityStartList = new ArrayList<>();
    private List<City> cityEndList = new ArrayList<>();
    /**
     * Single source of truth for the selection. Labels, validation and request bodies are all read
     * from here.
     */
    private final RouteData routeData = new RouteData();


    /**
     * 初始化 ViewBinding
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initListener, because both write to its
        // views.
        binding = ActivityEditRouteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initListener();
        // Fires asynchronously, so a picker opened before the reply arrives uses the default
        // level.
        getLevel();
    }

    @Override
    public void onDestroy() {
        // Open pickers are dismissed while the fragment manager is still usable. The binding and
        // city lists are released after that.
        dismissDialogFragments();
        binding = null;
        cityStartList = null;
        cityEndList = null;
        super.onDestroy();
    }


    private void initView() {
        // The presence of this extra selects edit mode over add mode. handleSubscribeRoute later
        // uses the same field to choose between the update and add endpoints.
        routeEntity = (RouteEntity) getIntent().getSerializableExtra("RouteEntity");
        if (routeEntity != null) {
            initExistingRouteData();
            binding.btnSubscribe.setText("修改路线");
        } else {
            binding.btnSubscribe.setText("添加路线");
            // A new route shows unrestricted labels but has empty length and type values. The
            // values are filled by LengthCallback only if the dictionary names match the label,
            // and otherwise by the user's choice in the dialog.
            routeData.setCarLengthName("不限车长");
            routeData.setCarTypeName("不限车型");
            updateCarInfoDisplay();
        }
    }

    private void initExistingRouteData() {
        // 初始化起点
        if (routeEntity.getStart() != null) {
            // Each start adds its name space-separated and its code comma-separated, so both
            // strings list entries in the same order, e.g. codes 110000 and 310000 become
            // "110000,310000".
            for (RouteEntity.EndOrStart start : routeEntity.getStart()) {
                routeData.addStartName(start.getName());
                routeData.addStartCode(Integer.toString(start.getCode()));
            }
            if (!StringUtil.isNullOrEmpty(routeData.getStartCodes())) {
                // Asynchronously loads the City objects for these codes, so the picker can show
                // them as already selected.
                getCity("start", routeData.getStartCodes());
            }
        }

        // 初始化终点
        if (routeEntity.getEnd() != null) {
            for (RouteEntity.EndOrStart end : routeEntity.getEnd()) {
                routeData.addEndName(end.getName());
                routeData.addEndCode(Integer.toString(end.getCode()));
            }
            if (!StringUtil.isNullOrEmpty(routeData.getEndCodes())) {
                getCity("end", routeData.getEndCodes());
            }
        }

        // The labels are set at once from the names and do not wait for the getCity replies.
        binding.txtStart.setText(routeData.getStartNames());
        binding.txtEnd.setText(routeData.getEndNames());
        initCarTypeAndLength();
    }

    /**
     * Turns the stored route's car data into RouteData labels and values. With carTypeNameList
     * present, type names are comma-joined and the type value stays empty. Otherwise each carTypes
     * entry adds its name with a space and its code with a comma, e.g. codes 2 and 5 become "2,5".
     * When neither is present, the unrestricted label is used.
     */
    private void initCarTypeAndLength() {
        StringBuilder carTypeNameBuilder = new StringBuilder();
        StringBuilder carTypeValueBuilder = new StringBuilder();
        List<String> carTypeNameList = routeEntity.getCarTypeNameList();

        if (carTypeNameList != null) {
            for (String carTypeName : routeEntity.getCarTypeNameList()) {
                carTypeNameBuilder.append(carTypeName).append(",");
            }
            if (carTypeNameBuilder.length() > 0) {
                carTypeNameBuilder.deleteCharAt(carTypeNameBuilder.length() - 1);
            }
        } else if (routeEntity.getCarTypes() != null && !routeEntity.getCarTypes().isEmpty()) {
            for (RouteEntity.CarType carType : routeEntity.getCarTypes()) {
                carTypeNameBuilder.append(carType.getCarTypeName()).append(" ");
                carTypeValueBuilder.append(",").append(carType.getCarType());
            }
            if (carTypeValueBuilder.length() > 0) {
                // Removes the leading comma the loop puts before the first code.
                carTypeValueBuilder.deleteCharAt(0);
            }
        } else {
            carTypeNameBuilder.append("不限车型");
        }


        StringBuilder carLengthNameBuilder = new StringBuilder();
        StringBuilder carLengthValueBuilder = new StringBuilder();
        // When carLengthList is non-null, the length label is built from that list with "米"
        // appended. The carLengths array is read only when that list is null.
        if (routeEntity.getCarLengthList() != null) {
            for (String carTypeName : routeEntity.getCarLengthList()) {
                carLengthNameBuilder.append(carTypeName).append(",");
            }
            if (carLengthNameBuilder.length() > 0) {
                carLengthNameBuilder.deleteCharAt(carLengthNameBuilder.length() - 1);
                carLengthNameBuilder.append("米");
            }
        } else if (routeEntity.getCarLengths() != null && routeEntity.getCarLengths().length > 0) {
            float[] lengths = routeEntity.getCarLengths();
            for (float f : lengths) {
                // Floats print through Float.toString, so {4.2f, 13f} gives "4.2,13.0米".
                // LengthCallback later strips trailing zeros before matching.
                carLengthNameBuilder.append(f).append(",");
            }
            if (carLengthNameBuilder.length() > 0) {
                carLengthNameBuilder.deleteCharAt(carLengthNameBuilder.length() - 1);
                carLengthNameBuilder.append("米");
            }
        } else {
            carLengthNameBuilder.append("不限车长");
        }
        // The length value is copied straight from carLengthCodes. The updateCarInfoDisplay call
        // below then recomputes it from the label through LengthCallback.
        if (routeEntity.getCarLengthCodes() != null) {
            carLengthValueBuilder.append(routeEntity.getCarLengthCodes());
        }

        routeData.setCarLengthName(carLengthNameBuilder.toString());
        routeData.setCarLengthValue(carLengthValueBuilder.toString());
        routeData.setCarTypeName(carTypeNameBuilder.toString());
        routeData.setCarTypeValue(carTypeValueBuilder.toString());
        updateCarInfoDisplay();
    }

    private void initListener() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("订阅路线");
        // Installing the toolbar as the action bar routes the up arrow to onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The row and its arrow open the same picker. The current label text is passed as the
        // picker's initial value.
        binding.llStart.setOnClickListener(v -> getListCity("start", binding.txtStart.getText().toString()));
        binding.imRightStart.setOnClickListener(v -> getListCity("start", binding.txtStart.getText().toString()));
        binding.llEnd.setOnClickListener(v -> getListCity("end", binding.txtEnd.getText().toString()));
        binding.imRightEnd.setOnClickListener(v -> getListCity("end", binding.txtEnd.getText().toString()));
        binding.carSpecif.setOnClickListener(v -> showCarLengthTypeDialog());
        binding.btnSubscribe.setOnClickListener(v -> handleSubscribeRoute());
    }


    private void showCarLengthTypeDialog() {
        LengthTypeMultipleFragment dialog = new LengthTypeMultipleFragment();
        // The dialog is seeded with the current length label and type values. The listener is
        // attached right after show, which only schedules the transaction, so it is in place
        // before the user can tap.
        dialog.setData(routeData.getCarLengthName(), routeData.getCarTypeValue(), false);
        dialog.show(getSupportFragmentManager(), LENGTH_TYPE_TAG);
        dialog.setOnDialogListener(this);
    }

    private void updateCarInfoDisplay() {
        // The label reads "lengths / types". Every call also sends a new request for dictionary
        // type 3, whose reply rewrites carLengthValue from the current length label.
        binding.txtCarLength.setText(String.format("%s / %s", routeData.getCarLengthName(), routeData.getCarTypeName()));
        DataDicService.getDataDicService().findCarDicByType(3, new LengthCallback(this));
    }
    public void getCity(String key, String value) {
        // value is the comma-joined code list. key tells CityCallback which list to fill.
        CitysService.getCitysService().getInCodeList(value, new CityCallback(this, key));
    }
    public void getListCity(String key, String value) {
        // Any key other than "end" is treated as the start side, for both the title and the
        // preselected list.
        boolean isEndType = "end".equals(key);
        ProvincesPickerFragment pickerFragment = ProvincesPickerFragment.newInstance(
                isEndType ? "选择目的地" : "选择出发地",
                level,
                key,
                true,
                true,
                isEndType ? cityEndList : cityStartList,
                false,
                true,
                false,
                value
        );
        pickerFragment.setDialogListener(this);
        pickerFragment.show(getSupportFragmentManager(), PROVINCES_PICKER_TAG);
    }
    private void handleSubscribeRoute() {
        // Checks run in order: both address sets, then length value, then type value. The first
        // empty one shows a toast and stops, so a route whose type value was never set cannot be
        // submitted until types are picked.
        if (StringUtil.isNullOrEmpty(routeData.getStartNames()) ||
                StringUtil.isNullOrEmpty(routeData.getEndNames())) {
            ToastUtil.show("地址不能为空！可多选");
            return;
        }

        if (StringUtil.isNullOrEmpty(routeData.getCarLengthValue())) {
            ToastUtil.show("请选择车长！可多选");
            return;
        }

        if (StringUtil.isNullOrEmpty(routeData.getCarTypeValue())) {
            ToastUtil.show("请选择车型！");
            return;
        }

        User user = UserService.getUserService().getSavedUser();
        // Without a saved user, nothing is sent and no message is shown.
        if (user == null) return;

        if (routeEntity == null) {
            // routeEntity, set in initView, decides between creating a new route and updating an
            // existing one.
            addNewRoute(user);
        } else {
            updateExistingRoute(user);
        }
    }

    private void addNewRoute(User user) {
        JSONArray routeList = new JSONArray();
        JSONObject route = new JSONObject();
        // Comma-joined codes become a string array, e.g. "110000,310000" becomes
        // ["110000","310000"]. Car fields are added only when non-empty.
        route.put("start", routeData.getStartCodes().split(","));
        route.put("end", routeData.getEndCodes().split(","));
        if (!StringUtil.isNullOrEmpty(routeData.getCarLengthValue())) {
            route.put("car_length", routeData.getCarLengthValue());
        }
        if (!StringUtil.isNullOrEmpty(routeData.getCarTypeValue())) {
            route.put("car_type", routeData.getCarTypeValue());
        }

        routeList.add(route);
        JSONObject body = new JSONObject();
        // The add endpoint takes a "list" array, here holding one route, and the user id as a
        // string.
        body.put("list", routeList);
        DriverService.getDriverService().addSubscrideRoute(user.getUid() + "", body.toJSONString(), new AddRouteCallback(this));
    }

    private void updateExistingRoute(User user) {
        JSONObject body = new JSONObject();
        // The update body is a flat object. groupKey from the original entity identifies which
        // stored route to replace.
        body.put("groupKey", routeEntity.getGroupKey());
        body.put("start", routeData.getStartCodes().split(","));
        body.put("end", routeData.getEndCodes().split(","));
        if (!StringUtil.isNullOrEmpty(routeData.getCarLengthValue())) {
            body.put("car_length", routeData.getCarLengthValue());
        }
        if (!StringUtil.isNullOrEmpty(routeData.getCarTypeValue())) {
            body.put("car_type", routeData.getCarTypeValue());
        }

        DriverService.getDriverService().updateSubscrideRoute(user.getUid() + "", body.toJSONString(), new UpdateRouteCallback(this));
    }

    private void getLevel() {
        Map<String, Object> args = new HashMap<>();
        // Config key whose value sets the picker's area depth.
        args.put("argName", "/spring/user/route/pushAreaLevel");
        CitysService.getCitysService().getChoiceCityLevelConfig(args, new LevelCallback(this));
    }

    // 工具方法
    private void dismissDialogFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // The dialogs are looked up by the same tags used when showing them, so only instances
        // this screen opened are dismissed.
        ProvincesPickerFragment picker = (ProvincesPickerFragment) fm.findFragmentByTag(PROVINCES_PICKER_TAG);
        if (picker != null) picker.dismissAllowingStateLoss();

        LengthTypeMultipleFragment lengthPicker = (LengthTypeMultipleFragment) fm.findFragmentByTag(LENGTH_TYPE_TAG);
        if (lengthPicker != null) lengthPicker.dismissAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The up arrow simply closes the screen without saving.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Fragment 回调实现
    @Override
    public void onDialogClickStart(List<City> selectedCityList) {
        // The picker's list replaces the stored one, and the names and codes are rebuilt from
        // scratch so earlier picks do not linger. Each chosen city's usage frequency is also
        // bumped.
        cityStartList = selectedCityList;
        routeData.clearStart();
        for (City city : cityStartList) {
            routeData.addStartName(city.getAreaName());
            routeData.addStartCode(Integer.toString(city.getCode()));
            CitysService.getCitysService().updateCityFrequency(city.getCid());
        }

        binding.txtStart.setText(routeData.getStartNames());

    }

    @Override
    public void onDialogClickEnd(List<City> selectedCityList) {
        // Same rebuild as the start side, writing the end fields instead.
        cityEndList = selectedCityList;
        routeData.clearEnd();
        for (City city : cityEndList) {
            routeData.addEndName(city.getAreaName());
            routeData.addEndCode(Integer.toString(city.getCode()));
            CitysService.getCitysService().updateCityFrequency(city.getCid());
        }
        binding.txtEnd.setText(routeData.getEndNames());
    }

    @Override
    public void onDialogClick(List<DataDicEntity> selectedLengths, List<DataDicEntity> selectedTypes) {
        // All car fields are cleared first, so the dialog's result fully replaces the previous
        // choice.
        routeData.clearCarInfo();

        for (DataDicEntity length : selectedLengths) {
            // Length names get a "米" suffix, e.g. name "4.2" with value 7 adds "4.2米" and "7".
            routeData.addCarLength(String.format("%s米", length.getName()), String.valueOf(length.getValue()));
        }

        for (DataDicEntity type : selectedTypes) {
            routeData.addCarType(type.getName(), String.valueOf(type.getValue()));
        }

        // This also triggers LengthCallback, which recomputes carLengthValue from these names
        // against the dictionary.
        updateCarInfoDisplay();
    }

    @Override
    public void onMapSelect(String selectedCity) {
    }

    /**
     * Lombok adds setters for the four car fields and getters for them. The explicit getters below
     * return the builders' text, and the final builders get no setters.
     */
    @Data
    public static class RouteData {
        private final StringBuilder startNames = new StringBuilder();
        private final StringBuilder startCodes = new StringBuilder();
        private final StringBuilder endNames = new StringBuilder();
        private final StringBuilder endCodes = new StringBuilder();
        private String carLengthName = "";
        private String carLengthValue = "";
        private String carTypeName = "";
        private String carTypeValue = "";

        public void addStartName(String name) {
            // A separator is added only after the first entry, so one name gives no leading space.
            if (startNames.length() > 0) startNames.append(" ");
            startNames.append(name);
        }

        public void addStartCode(String code) {
            if (startCodes.length() > 0) startCodes.append(",");
            startCodes.append(code);
        }

        public void addEndName(String name) {
            if (endNames.length() > 0) endNames.append(" ");
            endNames.append(name);
        }

        public void addEndCode(String code) {
            if (endCodes.length() > 0) endCodes.append(",");
            endCodes.append(code);
        }

        public void addCarLength(String name, String value) {
            // Whether to add a separator is decided by the name alone, and the value gets one at
            // the same time. Names and values therefore stay aligned only if no name is empty.
            if (!carLengthName.isEmpty()) {
                carLengthName += ",";
                carLengthValue += ",";
            }
            carLengthName += name;
            carLengthValue += value;
        }

        public void addCarType(String name, String value) {
            if (!carTypeName.isEmpty()) {
                carTypeName += ",";
                carTypeValue += ",";
            }
            carTypeName += name;
            carTypeValue += value;
        }

        public void clearStart() {
            // setLength(0) empties the builders in place, since the final fields cannot be
            // reassigned.
            startNames.setLength(0);
            startCodes.setLength(0);
        }

        public void clearEnd() {
            endNames.setLength(0);
            endCodes.setLength(0);
        }

        public void clearCarInfo() {
            carLengthName = "";
            carLengthValue = "";
            carTypeName = "";
            carTypeValue = "";
        }

        public String getStartNames() {
            return startNames.toString();
        }

        public String getStartCodes() {
            return startCodes.toString();
        }

        public String getEndNames() {
            return endNames.toString();
        }

        public String getEndCodes() {
            return endCodes.toString();
        }
    }

    // HTTP 回调类
    public static class CityCallback extends HttpCallBack {
        /**
         * A weak reference, so a pending request does not keep a closed screen in memory.
         */
        private final WeakReference<EditSubscribeRouteActivity> activityRef;
        private final String type;

        public CityCallback(EditSubscribeRouteActivity activity, String type) {
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
        }

        @Override
        public void onSuccess(Object... params) {
            EditSubscribeRouteActivity activity = activityRef.get();
            // The result is dropped when the screen is already finishing or destroyed.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // 处理城市数据回调
                if (!type.equals("end")) {
                    activity.cityStartList = (List<City>) params[0];
                } else {
                    activity.cityEndList = (List<City>) params[0];
                }
            }
        }
    }

    public static class AddRouteCallback extends HttpCallBack {
        private final WeakReference<EditSubscribeRouteActivity> activityRef;

        public AddRouteCallback(EditSubscribeRouteActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(Object... params) {
            EditSubscribeRouteActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ToastUtil.show("添加成功！");
                EventBus.getDefault().post(new EventSubscribeMessage(0, 1));
                // Closing the screen after the toast returns the user to the previous screen.
                activity.finish();
            }
        }

        @Override
        public void onFail(int errCode, String message, boolean isNetError) {
            EditSubscribeRouteActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The base failure handling runs only while the screen is alive. Otherwise the
                // failure is ignored.
                super.onFail(errCode, message, isNetError);

            }
        }
    }

    public static class UpdateRouteCallback extends HttpCallBack {
        private final WeakReference<EditSubscribeRouteActivity> activityRef;

        public UpdateRouteCallback(EditSubscribeRouteActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(Object... params) {
            EditSubscribeRouteActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ToastUtil.show("修改成功！");
                activity.finish();
            }
        }

        @Override
        public void onFail(int errCode, String message, boolean isNetError) {
            EditSubscribeRouteActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                super.onFail(errCode, message, isNetError);

            }
        }
    }

    /**
     * Reads the area level config from a JSON reply.
     */
    public static class LevelCallback extends HttpCallBack {
        private final WeakReference<EditSubscribeRouteActivity> activityRef;

        public LevelCallback(EditSubscribeRouteActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(Object... params) {
            EditSubscribeRouteActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // params[0] is parsed as JSON through its toString.
                BaseEntity<CommonSetEntity> baseEntity = GsonUtils.fromJson(params[0].toString(), new TypeToken<BaseEntity<CommonSetEntity>>() {
                }.getType());
                // Only result 1 changes the level. Any other result keeps the current value.
                if (baseEntity.getResult() == 1) {
                    // The config counts one level more than the picker takes, e.g. a value of 4
                    // gives a level of 3.
                    activity.level = baseEntity.getData().getValue() - 1;
                }
            }
        }

        @Override
        public void onFail(int errCode, String message, boolean isNetError) {
            EditSubscribeRouteActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                super.onFail(errCode, message, isNetError);

            }
        }
    }

    /**
     * Maps the current length label back to dictionary values. For example, "4.2米,9.6米" is
     * stripped to "4.2,9.6", and dictionary items named "4.2" (value 5) and "9.6" (value 8) give
     * "5,8,".
     */
    public static class LengthCallback extends HttpCallBack {
        private final WeakReference<EditSubscribeRouteActivity> activityRef;

        public LengthCallback(EditSubscribeRouteActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(Object... strings) {
            EditSubscribeRouteActivity activity = activityRef.get();
            // Unlike the other callbacks, this one checks only isFinishing.
            if (activity != null && !activity.isFinishing()) {
                List<DataDicEntity> carLengthList = (List<DataDicEntity>) strings[0];
                StringBuilder carSpecifNumBuilder = new StringBuilder();
                // The output follows dictionary order, not label order. Each match appends a
                // trailing comma, and no match leaves an empty value, which makes submit ask for a
                // length.
                for (DataDicEntity item : carLengthList) {
                    for (String str : activity.routeData.getCarLengthName().replace("米", "").split(",")) {
                        // removeTrailingZero is applied to both sides, so "13.0" from a float
                        // label can match a dictionary name like "13".
                        if (StringUtil.removeTrailingZero(item.getName()).equals(StringUtil.removeTrailingZero(str))) {
                            carSpecifNumBuilder.append(item.getValue()).append(",");
                        }
                    }
                }
                activity.routeData.setCarLengthValue(carSpecifNumBuilder.toString());
            }
        }
    }
}
