/*
 * Collects a truck's plate, size, weight and category settings, saves them to the server, and then
 * starts truck navigation along an order's route. onCreate takes a stored truck profile and driver
 * once from MMKV and takes the route from the intent; initdata fills the form and a single
 * BMTruckInfoEditDto, and starts five lookups that fill the category pickers. Picker dialogs, the
 * size input fragment and the plate keyboard all write into that same DTO or its fields. The
 * confirm button checks the required fields and copies the numbers into the DTO. It sends the DTO
 * with editBMTruckInfo and, only on success, calls startNavigation, which builds the truck profile
 * and the load, unload and driver points for HmcNaviFacade.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.struct.BNTruckInfo;
import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityNavigationCarInfoBinding;
import com.car.portalDriver.dialog.BMTruckBottomDialog;
import com.car.portalDriver.entity.BMTruckInfoEditDto;
import com.car.portalDriver.entity.BMTruckInfoEntity;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.NavigationCarInfoTypeEntity;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.fragment.CarInfoInputFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.licensekeyboard.KeyBoardPopWindow;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.KeyboardUtil;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.entity.RouteDefaultInfo;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements OnDialogListener so the width, length and height input fragments can report the
 * chosen value back through onDialogClick.
 */
public class NavigationCarInfoActivity extends RetriveBaseactivity implements CarInfoInputFragment.OnDialogListener {

    private ActivityNavigationCarInfoBinding binding;
    /**
     * Option lists from the server lookups; each stays null until its findByTypeNameOrType
     * callback runs, and the picker methods do nothing while it is null.
     */
    private List<NavigationCarInfoTypeEntity> listTruckType, listPowrType, listEmissionType, listPlateColor, listAxleNumber;
    private KeyBoardPopWindow keyBoardPopWindow;
    /**
     * The one DTO that every picker, the plate keyboard and the confirm button update; it is what
     * gets saved and later turned into the navigation truck profile.
     */
    private BMTruckInfoEditDto editDto;
    /**
     * Picker dialogs are built lazily on first use and then reused, so a later click shows the
     * same instance.
     */
    private BMTruckBottomDialog emissionTypeDia;
    private BMTruckBottomDialog truckTypeDia;
    private BMTruckBottomDialog powrTypeDia;
    private BMTruckBottomDialog plateColorDia;
    private BMTruckBottomDialog axleNumberDia;
    /**
     * Truck profile and driver handed over through MMKV; either may be null, and a null profile
     * means the pickers default to the first option of each list.
     */
    private BMTruckInfoEntity bmTruckInfoEntity;
    private PortalDriver driver;
    private CarInfoInputFragment carInfoInputFragment;
    /**
     * Route with start and end point lists; startNavigation reads element 0 of both, so each must
     * hold at least one point.
     */
    private GoodsDetailListEntity.DataEntity.RoutesEntity routesEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNavigationCarInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The two MMKV entries are read and then removed, so they act as a one-time handoff: a
        // later read of the same keys finds nothing and the fields come back null.
        MMKV mmkv = MMKV.defaultMMKV();
        bmTruckInfoEntity = mmkv.decodeParcelable("tempTruckInfo", BMTruckInfoEntity.class);
        driver = mmkv.decodeParcelable("tempDriver", PortalDriver.class);
        mmkv.remove("tempTruckInfo");
        mmkv.remove("tempDriver");

        routesEntity = (GoodsDetailListEntity.DataEntity.RoutesEntity) getIntent().getSerializableExtra("routes");

        // Order matters: initdata creates editDto before initListener installs the callbacks that
        // write into it.
        inittooler();
        initdata();
        initListener();
    }

    /**
     * Wires input limits, the confirm flow, the picker and size dialogs, and the plate keyboard.
     */
    private void initListener() {
        //声明一个过滤器。过滤器是要实现InputFilter接口的，所以看到的初始化操作就是去给一个InputFilter赋值
        // 同时还这里接受了2个参数：最大值，小数的长度
        InputFilter[] filterBdHZL = {new EditInputFilter(100, 1)};
        // Each filter rejects typed text that would push the value above its maximum or past one
        // decimal place, for example 25 for length.
        binding.editContenLimited.setFilters(filterBdHZL);
        InputFilter[] filterBdCL = {new EditInputFilter(25, 1)};
        binding.editContenCarLong.setFilters(filterBdCL);
        InputFilter[] filterZZL = {new EditInputFilter(100, 1)};
        binding.editContenWeight.setFilters(filterZZL);
        InputFilter[] filterCG = {new EditInputFilter(10, 1)};
        binding.editContenCarHeight.setFilters(filterCG);
        InputFilter[] filterZHZL = {new EditInputFilter(100, 1)};
        binding.editContenAxesWeight.setFilters(filterZHZL);

        // Confirm flow: it checks the required fields in order and stops at the first empty one
        // with a toast. It then copies the typed numbers into editDto, saves the DTO, and
        // navigates only after the save succeeds.
        binding.btnOk.setOnClickListener(v -> {
            // A repeated tap that ClickUtil reports as too fast is ignored, so the save is not
            // sent twice.
            if (ClickUtil.isFastClick()) return;
            if (StringUtil.isNullOrEmpty(binding.editCarNum.getText().toString())) {
                ToastUtil.show("车牌号必填，请输入车牌号！");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.editContenWeight.getText().toString())) {
                ToastUtil.show("总重量必填，请输入总重量！");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.editContenLimited.getText().toString())) {
                ToastUtil.show("核定重量必填，请输入核定重量！");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.editContenCarLong.getText().toString())) {
                ToastUtil.show("车长必填，请输入车长！");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.editContenCarWidth.getText().toString())) {
                ToastUtil.show("车宽必填，请输入车宽！");
                return;
            }
            if (StringUtil.isNullOrEmpty(binding.editContenCarHeight.getText().toString())) {
                ToastUtil.show("车高必填，请输入车高！");
                return;
            }
            // Fuel use and axle weight are optional; when left blank, editDto keeps the value it
            // got in initdata from the stored profile.
            if (!StringUtil.isNullOrEmpty(binding.editContenKmOil.getText().toString())) {
                editDto.setOilCost(Float.parseFloat(binding.editContenKmOil.getText().toString()));
            }
            // The car number is not read here; editDto gets it from the stored profile or from the
            // plate keyboard callback.
            editDto.setWeight(Float.parseFloat(binding.editContenWeight.getText().toString()));
            editDto.setLoadT(Float.parseFloat(binding.editContenLimited.getText().toString()));
            editDto.setLength(Float.parseFloat(binding.editContenCarLong.getText().toString()));
            editDto.setWidth(Float.parseFloat(binding.editContenCarWidth.getText().toString()));
            editDto.setHeight(Float.parseFloat(binding.editContenCarHeight.getText().toString()));
            editDto.setIsTrailer(binding.switchTrailer.isChecked() ? 1 : 0);
            if (!StringUtil.isNullOrEmpty(binding.editContenAxesWeight.getText().toString())) {
                editDto.setAxleWeight(Float.parseFloat(binding.editContenAxesWeight.getText().toString()));
            }
            // startNavigation receives the same editDto that was sent, so the navigation profile
            // matches the saved values.
            DriverService.getDriverService().editBMTruckInfo(editDto, new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object... args) {
                    startNavigation(editDto);
                }
            }).get());
        });
        binding.editContenCarWidth.setOnClickListener(v -> {
            // The first argument is the type code that onDialogClick uses to route the result
            // back: 1 width, 2 length, 3 height.
            carInfoInputFragment = CarInfoInputFragment.newInstance(1, true, 1.00, 5.0);
            carInfoInputFragment.setDialogListener(this);
            carInfoInputFragment.show(getSupportFragmentManager(), "EditCarActivity");
        });
        binding.editContenCarHeight.setOnClickListener(v -> {
            carInfoInputFragment = CarInfoInputFragment.newInstance(3, true, 1.00, 10.0);
            carInfoInputFragment.setDialogListener(this);
            carInfoInputFragment.show(getSupportFragmentManager(), "EditCarActivity");
        });
        binding.editContenCarLong.setOnClickListener(v -> {
            carInfoInputFragment = CarInfoInputFragment.newInstance(2, true, 1.00, 25.0);
            carInfoInputFragment.setDialogListener(this);
            carInfoInputFragment.show(getSupportFragmentManager(), "EditCarActivity");
        });
        binding.txtContenCarType.setOnClickListener(v -> showTruckTypeDia());
        binding.txtContenCarEmission.setOnClickListener(v -> showEmissionTypeDia());
        binding.txtContenCarColor.setOnClickListener(v -> showPlateColorDia());
        binding.txtContenPowerType.setOnClickListener(v -> showPowrTypeDia());
        binding.editContenCarAxes.setOnClickListener(v -> showCarAxesDia());

        // The plate keyboard callback updates both the visible field and editDto, so the plate in
        // the DTO follows the last keyboard entry.
        keyBoardPopWindow = new KeyBoardPopWindow(this, text -> {
            binding.editCarNum.setText(text);
            editDto.setCarNumber(text);
        });
        binding.editCarNum.setOnClickListener(v -> {
            // Hides the system keyboard first so only the custom plate keyboard is shown for this
            // field.
            KeyboardUtil.hideKeyboard(NavigationCarInfoActivity.this);
            if (!keyBoardPopWindow.isShowing()) {
                keyBoardPopWindow.showKeyboard(binding.editCarNum);
            }
        });
    }

    /**
     * Creates editDto and copies the stored profile into the form and the DTO. It then requests
     * the five option lists, and each callback sets the label for the stored value, or the first
     * option when there is no stored profile.
     */
    private void initdata() {
        editDto = new BMTruckInfoEditDto();
        if (bmTruckInfoEntity != null) {
            binding.editCarNum.setText(bmTruckInfoEntity.getCarNumber() == null ? "" : bmTruckInfoEntity.getCarNumber());
            binding.switchTrailer.setChecked(bmTruckInfoEntity.getIsTrailer() == 1);
            // Concatenating with "" turns the float into text, so a stored 12.5 shows as "12.5".
            binding.editContenKmOil.setText("" + bmTruckInfoEntity.getOilCost());
            binding.editContenWeight.setText("" + bmTruckInfoEntity.getWeight());
            binding.editContenCarLong.setText("" + bmTruckInfoEntity.getLength());
            binding.editContenCarWidth.setText("" + bmTruckInfoEntity.getWidth());
            binding.editContenCarHeight.setText("" + bmTruckInfoEntity.getHeight());
            // The axle field first shows the raw stored number; the axle lookup callback later
            // replaces it with the matching option name.
            binding.editContenCarAxes.setText("" + bmTruckInfoEntity.getAxleNumber());
            binding.editContenAxesWeight.setText("" + bmTruckInfoEntity.getAxleWeight());
            editDto.setTruckType(bmTruckInfoEntity.getTruckType());
            editDto.setPowerType(bmTruckInfoEntity.getPowerType());
            editDto.setCarNumber(bmTruckInfoEntity.getCarNumber());
            editDto.setIsTrailer(bmTruckInfoEntity.getIsTrailer());
            editDto.setEmission(bmTruckInfoEntity.getEmission());
            editDto.setOilCost(bmTruckInfoEntity.getOilCost());
            editDto.setWeight(bmTruckInfoEntity.getWeight());
            editDto.setLoadT(bmTruckInfoEntity.getLoadT());
            editDto.setLength(bmTruckInfoEntity.getLength());
            editDto.setWidth(bmTruckInfoEntity.getWidth());
            editDto.setHeight(bmTruckInfoEntity.getHeight());
            editDto.setAxleNumber(bmTruckInfoEntity.getAxleNumber());
            editDto.setAxleWeight(bmTruckInfoEntity.getAxleWeight());
            editDto.setPlateColor(bmTruckInfoEntity.getPlateColor());
        }
        // Each lookup callback matches options by value against the stored profile. If no option
        // matches, the label stays as it was and editDto keeps the stored value.
        DriverService.getDriverService().findByTypeNameOrType("BMTruck_type", new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                listTruckType = (List<NavigationCarInfoTypeEntity>) args[0];
                if (listTruckType != null && !listTruckType.isEmpty()) {
                    if (bmTruckInfoEntity != null) {
                        for (NavigationCarInfoTypeEntity e : listTruckType) {
                            if (e.getValue() == bmTruckInfoEntity.getTruckType()) {
                                binding.txtContenCarType.setText(e.getName());
                                editDto.setTruckType(e.getValue());
                            }
                        }
                    } else {
                        // With no stored profile, the first option becomes both the shown label
                        // and the DTO value, so every category has a value before confirm.
                        binding.txtContenCarType.setText(listTruckType.get(0).getName());
                        editDto.setTruckType(listTruckType.get(0).getValue());
                    }
                }
            }
        }).get());
        DriverService.getDriverService().findByTypeNameOrType("BMTruck_powrType", new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                listPowrType = (List<NavigationCarInfoTypeEntity>) args[0];
                if (listPowrType != null && !listPowrType.isEmpty()) {
                    if (bmTruckInfoEntity != null) {
                        for (NavigationCarInfoTypeEntity e : listPowrType) {
                            if (e.getValue() == bmTruckInfoEntity.getPowerType()) {
                                binding.txtContenPowerType.setText(e.getName());
                                editDto.setPowerType(e.getValue());
                            }
                        }
                    } else {
                        binding.txtContenPowerType.setText(listPowrType.get(0).getName());
                        editDto.setPowerType(listPowrType.get(0).getValue());
                    }
                }
            }
        }).get());
        DriverService.getDriverService().findByTypeNameOrType("BMTruck_plateColor", new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                listPlateColor = (List<NavigationCarInfoTypeEntity>) args[0];
                if (listPlateColor != null && !listPlateColor.isEmpty()) {
                    if (bmTruckInfoEntity != null) {
                        for (NavigationCarInfoTypeEntity e : listPlateColor) {
                            if (e.getValue() == bmTruckInfoEntity.getPlateColor()) {
                                binding.txtContenCarColor.setText(e.getName());
                                editDto.setPlateColor(e.getValue());
                            }
                        }
                    } else {
                        binding.txtContenCarColor.setText(listPlateColor.get(0).getName());
                        editDto.setPlateColor(listPlateColor.get(0).getValue());
                    }
                }
            }
        }).get());
        DriverService.getDriverService().findByTypeNameOrType("BMTruck_emissionType", new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                listEmissionType = (List<NavigationCarInfoTypeEntity>) args[0];
                if (listEmissionType != null && listEmissionType.size() > 0) {
                    if (bmTruckInfoEntity != null) {
                        for (NavigationCarInfoTypeEntity e : listEmissionType) {
                            if (e.getValue() == bmTruckInfoEntity.getEmission()) {
                                binding.txtContenCarEmission.setText(e.getName());
                                editDto.setEmission(e.getValue());
                            }
                        }
                    } else {
                        binding.txtContenCarEmission.setText(listEmissionType.get(0).getName());
                        editDto.setEmission(listEmissionType.get(0).getValue());
                    }
                }
            }
        }).get());
        DriverService.getDriverService().findByTypeNameOrType("BMTruck_axleNumber", new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                listAxleNumber = (List<NavigationCarInfoTypeEntity>) args[0];
                if (listAxleNumber != null && !listAxleNumber.isEmpty()) {
                    if (bmTruckInfoEntity != null) {
                        for (NavigationCarInfoTypeEntity e : listAxleNumber) {
                            if (e.getValue() == bmTruckInfoEntity.getAxleNumber()) {
                                binding.editContenCarAxes.setText(e.getName());
                                editDto.setAxleNumber(e.getValue());
                            }
                        }

                    } else {
                        binding.editContenCarAxes.setText(listAxleNumber.get(0).getName());
                        editDto.setAxleNumber(listAxleNumber.get(0).getValue());
                    }
                }
            }
        }).get());
    }

    /**
     * Sets the toolbar title and shows the up arrow; the up tap is handled in
     * onOptionsItemSelected.
     */
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("导航车辆信息");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The dialog is created only after the axle list has arrived; a click before that shows
     * nothing, and a later click builds the dialog.
     */
    private void showCarAxesDia() {
        if (axleNumberDia == null) {
            if (listAxleNumber != null) {
                // The item listener reads the list field by position, so the position must index
                // the same list the dialog was built from.
                axleNumberDia = new BMTruckBottomDialog(this, R.style.BMSheetDialog, listAxleNumber, (parent, view1, position, id) -> {
                    binding.editContenCarAxes.setText(listAxleNumber.get(position).getName());
                    editDto.setAxleNumber(listAxleNumber.get(position).getValue());
                });
                axleNumberDia.show();
            }
        } else {
            axleNumberDia.show();
        }
    }

    /**
     * Same lazy pattern as the axle picker, writing the emission value into editDto.
     */
    private void showEmissionTypeDia() {
        if (emissionTypeDia == null) {
            if (listEmissionType != null) {
                emissionTypeDia = new BMTruckBottomDialog(this, R.style.BMSheetDialog, listEmissionType, (parent, view1, position, id) -> {
                    binding.txtContenCarEmission.setText(listEmissionType.get(position).getName());
                    editDto.setEmission(listEmissionType.get(position).getValue());
                });
                emissionTypeDia.show();
            }
        } else {
            emissionTypeDia.show();
        }
    }

    /**
     * Same lazy pattern, writing the plate color value into editDto.
     */
    private void showPlateColorDia() {
        if (plateColorDia == null) {
            if (listPlateColor != null) {
                plateColorDia = new BMTruckBottomDialog(this, R.style.BMSheetDialog, listPlateColor, (parent, view1, position, id) -> {
                    binding.txtContenCarColor.setText(listPlateColor.get(position).getName());
                    editDto.setPlateColor(listPlateColor.get(position).getValue());
                });
                plateColorDia.show();
            }
        } else {
            plateColorDia.show();
        }
    }

    /**
     * Same lazy pattern, writing the power type value into editDto.
     */
    private void showPowrTypeDia() {
        if (powrTypeDia == null) {
            if (listPowrType != null) {
                powrTypeDia = new BMTruckBottomDialog(this, R.style.BMSheetDialog, listPowrType, (parent, view1, position, id) -> {
                    binding.txtContenPowerType.setText(listPowrType.get(position).getName());
                    editDto.setPowerType(listPowrType.get(position).getValue());
                });
                powrTypeDia.show();
            }
        } else {
            powrTypeDia.show();
        }
    }

    /**
     * Same lazy pattern, writing the truck type value into editDto.
     */
    private void showTruckTypeDia() {
        if (truckTypeDia == null) {
            if (listTruckType != null) {
                truckTypeDia = new BMTruckBottomDialog(this, R.style.BMSheetDialog, listTruckType, (parent, view1, position, id) -> {
                    binding.txtContenCarType.setText(listTruckType.get(position).getName());
                    editDto.setTruckType(listTruckType.get(position).getValue());
                });
                truckTypeDia.show();
            }
        } else {
            truckTypeDia.show();
        }
    }

    /**
     * Initializes the map SDK, sends the truck profile and straight-line trip distance to
     * HmcNaviFacade, builds up to two load and two unload points, and routes from the driver's
     * position. Any SDK init failure ends the method with a toast before routing.
     */
    private void startNavigation(BMTruckInfoEditDto dto) {
        try {
            // Privacy consent is set before initialize, as the Baidu SDK requires; if either call
            // throws, the user sees a toast and navigation does not start.
            SDKInitializer.setAgreePrivacy(CarApplication.getInstance(), true);
            SDKInitializer.initialize(CarApplication.getInstance());
        } catch (Exception e) {
            Log.e("NavigationCarInfoActivity", "Baidu Map SDK initialization failed", e);
            ToastUtil.show("地图功能暂时不可用");
            return;
        }
        if (driver == null) {
            Log.e("NavigationCarInfoActivity", "Driver is null, cannot initialize driverHP");
            ToastUtil.show("导航信息不完整");
            return;
        }
        double distance;
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> starts = routesEntity.getStart();
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> ends = routesEntity.getEnd();
        // The distance is the straight-line span between the first start point and the first end
        // point (Baidu DistanceUtil returns meters), not the length of the driving route.
        distance = DistanceUtil.getDistance(new LatLng(starts.get(0).getLatitude(), starts.get(0).getLongitude()), new LatLng(ends.get(0).getLatitude(), ends.get(0).getLongitude()));
        // The default navigation info carries the driver's Baidu coordinates, the distance as a
        // string, and a BNTruckInfo built from the saved DTO.
        RouteDefaultInfo.Builder rdi = new RouteDefaultInfo.Builder()
                .baiduLat(driver.getLatitude())
                .baiduLng(driver.getLongitude())
                .totalDistance(String.valueOf(Math.round(distance / 10) / 100.0))
                .truckInfo(new BNTruckInfo.Builder()
                        .plate(dto.getCarNumber())//车牌
                        .axlesNumber(dto.getAxleNumber())//轴数
                        .axlesWeight(dto.getAxleWeight())//轴重
                        .emissionLimit(dto.getEmission())//排放
                        .length(dto.getLength())//长
                        .weight(dto.getWeight())//重
                        .loadWeight(1f)//载重
                        .oilCost("" + dto.getOilCost())//油耗
                        .plateType(dto.getPlateColor())//车牌类型
                        .powerType(dto.getPowerType())//动力类型
                        .truckType(dto.getTruckType())//车辆类型
                        .height(dto.getHeight())//高
                        .width(dto.getWidth())//宽
                        .build());
        HmcNaviFacade.setNaviDefaultInfo(rdi.build());
        HmcPoint loadPoint1 = null;
        HmcPoint loadPoint2 = null;
        HmcPoint unloadPoint1 = null;
        HmcPoint unloadPoint2 = null;
        // Only the first two start points are used. A region reads province, city and county
        // joined by spaces, with a blank county when it is missing: "A B " for province A, city B
        // and no county.
        if (starts.size() > 1) {
            String region1 = starts.get(0).getProvinceName() + " " + starts.get(0).getCityName()
                    + " " + (StringUtil.isNullOrEmpty(starts.get(0).getCountyName()) ? "" : starts.get(0).getCountyName()),
                    address1 = (StringUtil.isNullOrEmpty(starts.get(0).getAddress()) ? "" : starts.get(0).getAddress()),
                    region2 = starts.get(1).getProvinceName() + " " + starts.get(1).getCityName()
                            + " " + (StringUtil.isNullOrEmpty(starts.get(1).getCountyName()) ? "" : starts.get(1).getCountyName()),
                    address2 = (StringUtil.isNullOrEmpty(starts.get(1).getAddress()) ? "" : starts.get(1).getAddress());
            loadPoint1 = new HmcPoint(new LatLng(starts.get(0).getLatitude(), starts.get(0).getLongitude()), "装货1", R.mipmap.poi_point_loading, true, region1, address1);
            loadPoint2 = new HmcPoint(new LatLng(starts.get(1).getLatitude(), starts.get(1).getLongitude()), "装货2", R.mipmap.poi_point_loading, true, region2, address2);
        } else {
            String region1 = starts.get(0).getProvinceName() + " " + starts.get(0).getCityName()
                    + " " + (StringUtil.isNullOrEmpty(starts.get(0).getCountyName()) ? "" : starts.get(0).getCountyName()),
                    address1 = (StringUtil.isNullOrEmpty(starts.get(0).getAddress()) ? "" : starts.get(0).getAddress());
            loadPoint1 = new HmcPoint(new LatLng(starts.get(0).getLatitude(), starts.get(0).getLongitude()), "装货1", R.mipmap.poi_point_loading, true, region1, address1);
        }
        // Unload points follow the same rule as load points: the first two end points at most,
        // with the same region and address format.
        if (ends.size() > 1) {
            String region1 = ends.get(0).getProvinceName() + " " + ends.get(0).getCityName()
                    + " " + (StringUtil.isNullOrEmpty(ends.get(0).getCountyName()) ? "" : ends.get(0).getCountyName()),
                    address1 = (StringUtil.isNullOrEmpty(ends.get(0).getAddress()) ? "" : ends.get(0).getAddress()),
                    region2 = ends.get(1).getProvinceName() + " " + ends.get(1).getCityName()
                            + " " + (StringUtil.isNullOrEmpty(ends.get(1).getCountyName()) ? "" : ends.get(1).getCountyName()),
                    address2 = (StringUtil.isNullOrEmpty(ends.get(1).getAddress()) ? "" : ends.get(1).getAddress());
            unloadPoint1 = new HmcPoint(new LatLng(ends.get(0).getLatitude(), ends.get(0).getLongitude()), "卸货1", R.mipmap.poi_point_unloading, true, region1, address1);
            unloadPoint2 = new HmcPoint(new LatLng(ends.get(1).getLatitude(), ends.get(1).getLongitude()), "卸货2", R.mipmap.poi_point_unloading, true, region2, address2);
        } else {
            String region1 = ends.get(0).getProvinceName() + " " + ends.get(0).getCityName()
                    + " " + (StringUtil.isNullOrEmpty(ends.get(0).getCountyName()) ? "" : ends.get(0).getCountyName()),
                    address1 = (StringUtil.isNullOrEmpty(ends.get(0).getAddress()) ? "" : ends.get(0).getAddress());
            unloadPoint1 = new HmcPoint(new LatLng(ends.get(0).getLatitude(), ends.get(0).getLongitude()), "卸货1", R.mipmap.poi_point_unloading, true, region1, address1);
        }

        // The driver position is added as an extra point passed last to route; without a driver
        // the route is not requested and a toast reports missing data.
        if (driver != null) {
            HmcPoint driverHP = new HmcPoint(new LatLng(driver.getLatitude(), driver.getLongitude()), "我的位置", R.mipmap.poi_point_unknow, false, 1, "", "");
            try {
                // HmcNaviFacade.init runs before route; a failure here stops navigation with the
                // same toast as the SDK failure.
                HmcNaviFacade.init(true);
            } catch (Exception e) {
                Log.e("NavigationCarInfoActivity", "MapSDK init failed", e);
                ToastUtil.show("地图功能暂时不可用");
                return;
            }

            // The four branches choose the route call for one or two load points and one or two
            // unload points; with one of each, the call is load1, unload1, driver.
            if (loadPoint2 != null && unloadPoint2 != null) {
                HmcNaviFacade.route(loadPoint1, loadPoint2, unloadPoint1, unloadPoint2, driverHP);
            } else if (loadPoint2 == null && unloadPoint2 != null) {
                HmcNaviFacade.route(loadPoint1, unloadPoint1, unloadPoint2, driverHP);
            } else if (loadPoint2 != null && unloadPoint2 == null) {
                HmcNaviFacade.route(loadPoint1, loadPoint2, unloadPoint1, driverHP);
            } else if (loadPoint2 == null && unloadPoint2 == null) {
                HmcNaviFacade.route(loadPoint1, unloadPoint1, driverHP);
            }
        } else {
            // 处理driver为null的情况
            Log.e("NavigationCarInfoActivity", "Driver is null, cannot initialize driverHP");
            ToastUtil.show("导航信息不完整");
        }
    }

    /**
     * Drops the stored picker dialog references before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (truckTypeDia != null) {
            truckTypeDia = null;
        }
        if (powrTypeDia != null) {
            powrTypeDia = null;
        }
        if (emissionTypeDia != null) {
            emissionTypeDia = null;
        }
        if (plateColorDia != null) {
            plateColorDia = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDialogClick(String data, int type) {
        if (type == 1) {
            binding.editContenCarWidth.setText(data);
        } else if (type == 2) {
            binding.editContenCarLong.setText(data);
        } else if (type == 3) {
            binding.editContenCarHeight.setText(data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. The method returns true for every item, so no menu item
        // goes on to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Limits typed numbers to a maximum value and a number of decimal places. Returning null from
     * an InputFilter keeps the inserted text as typed, while returning the replaced range of dest
     * cancels the insertion.
     */
    public static class EditInputFilter implements InputFilter {
        public int MAX_VALUE;
        public int PONTINT_LENGTH; //小数点后的位数
        /**
         * Matches runs of digits only; a lone "." is handled separately below.
         */
        Pattern p;

        public EditInputFilter(int maxValueB, int PONTINT_LENGTHn) {
            this.MAX_VALUE = maxValueB;
            this.PONTINT_LENGTH = PONTINT_LENGTHn;
            p = Pattern.compile("[0-9]*");//数字正则表达式
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String sourceText = dest.toString();
            System.out.println(sourceText);
            //空
            if (source.toString().isEmpty()) {
                return null;
            }
            //验证输入的是否是数字
            Matcher m = p.matcher(source);
            if (sourceText.contains(".")) {
                if (!m.matches()) return null;
            } //还没有小数点
            else { //没有小数点时
                if (!m.matches() && !source.equals("."))
                    return null;
            }

            //最大值的验证
            if (!source.toString().isEmpty() && !(sourceText + source).equals(".")) {
                // The check parses the current text with the new input appended. With a maximum of
                // 25, "2" followed by "6" gives 26, and the insertion is cancelled with a toast.
                double textDouble = Double.parseDouble(sourceText + source);
                if (textDouble > MAX_VALUE) {
                    ToastUtil.show("输入的最大值不能大于" + MAX_VALUE);
                    return dest.subSequence(dstart, dend);
                } else if (textDouble == MAX_VALUE && source.toString().equals(".")) { //考虑输入"20"再输入"."的情况：
                    ToastUtil.show("输入的最大值不能大于" + MAX_VALUE);

                    return dest.subSequence(dstart, dend);
                }
            }
            //小数点后位数的验证
            if (sourceText.contains(".")) {
                // Counts the characters from the dot to the edit position. With one decimal
                // allowed, "3." plus "5" gives 1 and is accepted, while a further digit on "3.5"
                // gives 2 and is refused.
                int len = dend - sourceText.indexOf(".");
                if (len > PONTINT_LENGTH) {
                    return dest.subSequence(dstart, dend);
                }
            }
            // Accepted input is kept as typed, replacing any selected range of dest.
            return null;
        }
    }
}
