/*
 * A form for creating or editing one delivery address. onCreate inflates the view binding and
 * routes all clicks to myClick. If the list screen left an AddressEntity in MMKV under
 * "tempAddress", onCreate takes and removes it, remembers its id and codes, and fills the form.
 * The region and town pickers are dialog fragments that report back through the listener methods;
 * these update the shown text and the cityCode, countyCode and cityTown state that saving later
 * reads. Saving validates the fields, then calls update when id is positive and add otherwise, and
 * finishes with RESULT_OK on success so the list reloads.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityPostAddressAddBinding;
import com.car.portalDriver.entity.AddressEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.CityTown;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.fragment.TownPickerFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.PhoneUtil;
import com.car.portalDriver.util.SharedPreferenceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * 添加地址 更新地址
 */
public class PostAddressAddActivity extends RetriveBaseactivity implements ProvincesPickerFragment.OnDialogListener,
        TownPickerFragment.OnTownDialogListener {

    private ActivityPostAddressAddBinding binding;

    /**
     * 0 means a new address. A positive id, taken from the edited entity, switches saving to
     * update and lets delete send a request.
     */
    private long id = 0;

    //添加或更新的城市编号
    private int cityCode;
    //添加或更新的区/县编号
    private int countyCode;


    /**
     * Null until a town is picked or an edited entity is loaded; saving sends the town code and
     * name only when this is set.
     */
    private CityTown cityTown;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostAddressAddBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.setClickListener(this::myClick);
        inittooler();


        MMKV kv = MMKV.defaultMMKV();
        AddressEntity entity = kv.decodeParcelable("tempAddress",AddressEntity.class);
        // Removed at once, so a later plain add, which writes nothing to MMKV, does not reopen
        // this same entry.
        kv.remove("tempAddress");
        if (entity != null) {
            id = entity.getId();
            countyCode = entity.getCountyCode();
            cityCode = entity.getCityCode();
            initData(entity);
        }
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }





    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * 拼接地址
     * @param areaEntity 地址实体类
     * @param isFrullPath 是否需要拼接省和市
     * @return 返回字符串
     */
    public String ObtainContent(City areaEntity, boolean isFrullPath) {
        // The parts are joined with single spaces. With province A, city B and area C, true gives
        // "A B C" and false gives "C"; onDialogClickStart always passes true.
        String cargoPickAddress = areaEntity.getProvice() + " "
                + areaEntity.getCity() + " "
                + areaEntity.getAreaName();
        if (isFrullPath) {
            return cargoPickAddress;
        }
        return areaEntity.getAreaName();
    }



    /**
     * Fills the form from an existing entry. The region line is shown as "province city county"
     * with single spaces. cityTown is rebuilt from the entity's town code and name, so saving
     * without reopening the town picker keeps the stored town.
     */
    private void initData(AddressEntity entity) {
        if (entity == null) {
            return;
        }
        binding.txtAddressPerson.setText(entity.getReceiverName());
        binding.txtAddressDetail.setText(entity.getDetail());
        binding.txtAddressPhone.setText(entity.getReceiverPhone());
        binding.txtAddressCity.setText(String.format("%s %s %s", entity.getProvinceName(), entity.getCityName(), entity.getCountyName()));
        cityCode = entity.getCityCode();
        countyCode = entity.getCountyCode();
        // Only a value of exactly 1 turns the default switch on.
        binding.switchSetDef.setChecked(entity.getDefaultReceiver() == 1);
        binding.txtAddressTown.setText(entity.getTownName());
        cityTown = new CityTown();
        cityTown.setCode(entity.getTownCode());
        cityTown.setAreaName(entity.getTownName());
    }

    private void inittooler(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("添加地址");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Like the list screen, the up arrow returns result code 5 rather than RESULT_OK, so the list
     * does not reload.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(5);
            finish();
        }
        return true;
    }

    /**
     * Dispatches on the clicked view's id: the region picker, the town picker, save, or delete.
     */
    public void myClick(View v) {
        if (v.getId() == R.id.txtAddressCity) {
            showCityPicker("start", binding.txtAddressCity.getText().toString());
        } else if (v.getId() == R.id.txtAddressTown) {
            // countyCode is 0 until a region is picked or an entity is loaded, and that value is
            // passed to findTownList as it is.
            showTownPicker(countyCode);
        } else if (v.getId() == R.id.btnAddressSave) {
            //保存 对输入判断
            if (StringUtil.isNullOrEmpty(binding.txtAddressPerson.getText().toString())) {
                ToastUtil.show("请输入:收货人");
                return;
            } else {
                // The phone is read with getPhoneText, the same accessor used later when building
                // the entity.
                String phone = binding.txtAddressPhone.getPhoneText();
                if (StringUtil.isNullOrEmpty(phone)) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                } else {
                    if (!PhoneUtil.isValidPhoneNumber(phone)) {
                        ToastUtil.show("请输入正确的手机号码");
                        return;
                    }
                }
            }
            if (StringUtil.isNullOrEmpty(binding.txtAddressCity.getText().toString())) {
                ToastUtil.show("请输入：所在地区");
                return;
            } else if (StringUtil.isNullOrEmpty(binding.txtAddressDetail.getText().toString())) {
                ToastUtil.show("请输入：详细地址");
                return;
            } else {
                AddressEntity entity = new AddressEntity();
                entity.setCityCode(cityCode);
                entity.setCountyCode(countyCode);
                entity.setReceiverName(binding.txtAddressPerson.getText().toString());
                entity.setReceiverPhone(binding.txtAddressPhone.getPhoneText());
                entity.setDetail(binding.txtAddressDetail.getText().toString());
                // The company id of the saved user is narrowed to int with intValue.
                entity.setOwnerUnitId(DriverService.getDriverService().getSavedUser().getCompanyId().intValue());
                if (cityTown != null) {
                    entity.setTownCode(cityTown.getCode());
                    entity.setTownName(cityTown.getAreaName());
                }
                // The default flag is set only when the switch is on; otherwise it is left as the
                // new entity holds it.
                if (binding.switchSetDef.isChecked()) {
                    entity.setDefaultReceiver(1);
                }
                // A positive id means the form was opened for an existing entry, so the id goes
                // into the entity and update is called; otherwise add is used.
                if (id > 0) {
                    entity.setId(id);
                    DriverService.getDriverService().updatePostAddress(entity, new WeakReference<>(
                            new HttpCallBack() {
                                @Override
                                public void onError(Object... msg) {
                                    super.onError(msg);
                                    ToastUtil.show("异常，保存不成功");
                                }

                                @Override
                                public void onFail(int msgCode, String msg, boolean isLogout) {
                                    super.onFail(msgCode, msg, isLogout);
                                    ToastUtil.show(msg);
                                }

                                @Override
                                public void onSuccess(Object... msg) {

                                    BaseEntity<String> responseEntity1 = GsonUtils.fromJson(
                                            msg[0].toString(),
                                            new TypeToken<BaseEntity<String>>() {
                                            }.getType());

                                    // getResult is tested for null before the comparison with 1 to
                                    // avoid an unboxing exception; only a result of 1 counts as a
                                    // successful save.
                                    if (responseEntity1 != null
                                            && responseEntity1.getResult() != null
                                            && responseEntity1.getResult() == 1) {
                                        if (!isFinishing()) {
                                            ToastUtil.show(responseEntity1.getMessage());
                                            // Returning RESULT_OK is what makes
                                            // PostAddressActivity reload; the launching intent is
                                            // passed back unchanged as the result data.
                                            Intent _i = getIntent();
                                            setResult(RESULT_OK, _i);
                                            finish();
                                        }
                                    } else {
                                        if (responseEntity1 != null && !isFinishing()) {
                                            ToastUtil.show(responseEntity1.getMessage());
                                        }
                                    }
                                }
                            }
                    ).get());
                } else {
                    DriverService.getDriverService().addPostAddress(entity, new WeakReference<>(
                            new HttpCallBack() {
                                @Override
                                public void onError(Object... msg) {
                                    super.onError(msg);
                                    ToastUtil.show("异常，保存不成功");

                                }

                                @Override
                                public void onFail(int msgCode, String msg, boolean isLogout) {
                                    super.onFail(msgCode, msg, isLogout);
                                    ToastUtil.show(msg);
                                }

                                @Override
                                public void onSuccess(Object... msg) {

                                    BaseEntity<String> responseEntity1 = GsonUtils.fromJson(
                                            msg[0].toString(),
                                            new TypeToken<BaseEntity<String>>() {
                                            }.getType());

                                    if (responseEntity1 != null
                                            && responseEntity1.getResult() != null
                                            && responseEntity1.getResult() == 1) {
                                        if (!isFinishing()) {
                                            ToastUtil.show(responseEntity1.getMessage());
                                            Intent _i = getIntent();
                                            setResult(RESULT_OK, _i);
                                            finish();
                                        }
                                    } else {
                                        if (responseEntity1 != null) {
                                            ToastUtil.show(responseEntity1.getMessage());
                                        }
                                    }
                                }
                            }).get());
                }
            }
        }else if (v.getId() == R.id.btnAddressDel){

            new MaterialDialog.Builder(PostAddressAddActivity.this)
                    .title("删除")
                    .content("是否删除此收货地址？")
                    .contentColor(
                            ContextCompat.getColor(
                                    PostAddressAddActivity.this,
                                    2131101081)
                    )
                    .positiveText("删除")
                    .negativeText("再考虑")
                    .onPositive((dialog, which) -> {
                        //重复点击
                        if (ClickUtil.isFastClick()) {
                            return;
                        }

                        // Delete applies only to a saved entry; on a new form, where id is 0,
                        // confirming does nothing.
                        if (id>0)
                        {
                            HashMap<String, Object> params = new HashMap<>(8);
                            params.put("id", id + "");
                            DriverService.getDriverService().delPostAddress(params, new WeakReference<>(new HttpCallBack() {
                                @Override
                                public void onSuccess(Object... msg) {
                                    if (msg == null) {
                                        return;
                                    }
                                    BaseEntity<String> responseEntity1 = GsonUtils.fromJson(
                                            msg[0].toString(),
                                            new TypeToken<BaseEntity<String>>() {
                                            }.getType());
                                    if (responseEntity1 != null
                                            && responseEntity1.getResult() != null
                                            && responseEntity1.getResult() == 1) {
                                        // On success the server message is shown and the form
                                        // closes.
                                        if (!isFinishing()) {
                                            ToastUtil.show(responseEntity1.getMessage());
                                            finish();
                                        }
                                    } else {
                                        if (responseEntity1 != null && !isFinishing()) {
                                            ToastUtil.show(responseEntity1.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Object... msg) {
                                    super.onError(msg);
                                }

                                @Override
                                public void onFail(int msgCode, String msg, boolean isLogout) {
                                    super.onFail(msgCode, msg, isLogout);
                                }
                            }).get());
                        }

                    }).show();

        }
    }




    public void showCityPicker(String tag, String defaultStr) {
        ProvincesPickerFragment provincesPickerFragment = ProvincesPickerFragment.newInstance("地址选择",
                1, tag, false,
                false,
                null,
                false,
                false,
                false,
                defaultStr);
        // This activity is the listener, so the chosen region comes back through
        // onDialogClickStart or onDialogClickEnd.
        provincesPickerFragment.setDialogListener(this);
        provincesPickerFragment.show(getSupportFragmentManager(), "CityPickerFragment");
    }


    public void showTownPicker(final int countyCode) {


        // Towns for the county are fetched first. The picker opens only from the success callback,
        // with msg[0] cast to the town list.
        CitysService.getCitysService().findTownList(countyCode, new WeakReference<>(new HttpCallBack() {

            @Override
            public void onSuccess(Object... msg) {

                List<CityTown> towns = (List<CityTown>) msg[0];
                TownPickerFragment townPickerFragment = TownPickerFragment.newInstance("街道/镇",
                        countyCode, towns);
                townPickerFragment.setTownDialogListener(PostAddressAddActivity.this);
                townPickerFragment.show(getSupportFragmentManager(), "TownPickerFragment");
            }
        }).get());
    }

    @Override
    public void onDialogClickStart(List<City> index) {

        // Only the first City is used: its parentCode becomes cityCode and its own code becomes
        // countyCode. The full "province city area" text is shown and saved under "depart". The
        // town text and selection are cleared so that a town is chosen for the new county.
        City city = index.get(0);
        binding.txtAddressCity.setText(ObtainContent(city, true));
        SharedPreferenceUtil.SaveCity("depart", ObtainContent(index.get(0), true));
        cityCode = city.getParentCode();
        countyCode = city.getCode();
        binding.txtAddressTown.setText("");
        cityTown = null;
    }

    @Override
    public void onDialogClickEnd(List<City> index) {

    }

    @Override
    public void onMapSelect(String address) {
        ProvincesPickerFragment.OnDialogListener.super.onMapSelect(address);
    }

    @Override
    public void onTownDialogClick(CityTown cityTown) {
        binding.txtAddressTown.setText(cityTown.getAreaName());
        this.cityTown = cityTown;
    }
}
