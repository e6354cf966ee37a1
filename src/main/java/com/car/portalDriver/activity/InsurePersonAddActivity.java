/*
 * Lets the user create a new insured person or edit an existing one, then sends the entered fields
 * to InsuranceService. Edit mode is chosen in onCreate: an InsuredPersonEntity parked in MMKV
 * under "tempInsuredPerson" is read, and the key is removed straight away. The shared `type` field
 * (1 = company, anything else = personal) decides which card is shown and which fields are checked
 * and sent. The field is set from the loaded entity and changed again by the bottom picker.
 * Submitting builds a parameter map, adds "id" in edit mode, and calls the add or modify endpoint.
 * The activity closes when the server reports success.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.databinding.ActivityInsurePersonAddBinding;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.InsuredPersonEntity;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.InsuranceService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsurePersonAddActivity  extends BaseActivity{
    private ActivityInsurePersonAddBinding binding;
    private InsuranceService insuranceService;
    /**
     * Null means add mode and non-null means edit mode. This decides the toolbar title, the
     * prefilled fields, and whether submit calls add or modify.
     */
    private InsuredPersonEntity insuredPersonEntity;
    /**
     * Starts at 0, so a new record defaults to personal. It is sent as the "type" parameter, and 1
     * selects the company field set.
     */
    private int type=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsurePersonAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService =new InsuranceService(this);
        // Must run before initTitle and initView, because both branch on whether this entity is
        // null.
        insuredPersonEntity = MMKV.defaultMMKV().decodeParcelable("tempInsuredPerson",InsuredPersonEntity.class);
        // Removing the key here means a later plain open of this screen starts in add mode instead
        // of reusing a stale entity.
        MMKV.defaultMMKV().remove("tempInsuredPerson");
        initTitle();
        initView();
    }

    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The titles read "add insured person" and "modify policyholder info".
        if(insuredPersonEntity==null){
            toolbar.setTitle("新增被保人");
        }else {
            toolbar.setTitle("修改投保人信息");
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    private void initView() {
        if(insuredPersonEntity!=null){
            // Any stored type other than 1 falls into the personal branch below.
            type = insuredPersonEntity.getType();
            if(type==1){
                binding.editType.setText("公司");
                binding.cvCompany.setVisibility(View.VISIBLE);
                binding.cvPersonal.setVisibility(View.GONE);

                binding.editCompanyAddress.setText(insuredPersonEntity.getAddress());
                binding.editCompanyPhone.setText(insuredPersonEntity.getTel());
                // For a company the number field holds the credit code, and for a person it holds
                // the ID number.
                binding.editCompanyCode.setText(insuredPersonEntity.getNumber());
                binding.editCompanyConnect.setText(insuredPersonEntity.getLinkName());
                binding.editCompanyName.setText(insuredPersonEntity.getName());
            }else {
                binding.editType.setText("个人");
                binding.cvCompany.setVisibility(View.GONE);
                binding.cvPersonal.setVisibility(View.VISIBLE);

                binding.editPersonalAddress.setText(insuredPersonEntity.getAddress());
                binding.editPersonalPhone.setText(insuredPersonEntity.getTel());
                binding.editPersonalSfz.setText(insuredPersonEntity.getNumber());
                binding.editPersonalName.setText(insuredPersonEntity.getName());
            }

        }else {
            // Only cvCompany is hidden here, so the personal card keeps whatever visibility the
            // layout gives it.
            binding.editType.setText("个人");
            binding.cvCompany.setVisibility(View.GONE);
        }
        binding.editType.setOnClickListener(view -> {
            initBottomDialog();
        });
        binding.btnInsurePerson.setOnClickListener(t->{
            // Drops repeated taps that come in too quickly, so one tap cannot send two requests.
            if(ClickUtil.isFastClick())return;
            // The type text is always set in initView or by the picker, so this check only stops
            // an empty label.
            if(StringUtil.isNullOrEmpty(binding.editType.getText().toString())){
                ToastUtil.show("被保人类型必选，请选择！");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("type",type);
            // The checks run in a fixed order and stop at the first empty field, so only one toast
            // appears per tap.
            if(type==1){
                if(StringUtil.isNullOrEmpty(binding.editCompanyName.getText().toString())){
                    ToastUtil.show("被保公司名称为必填，请输入！");
                    return;
                }
                if(StringUtil.isNullOrEmpty(binding.editCompanyAddress.getText().toString())){
                    ToastUtil.show("被保联系人地址为必填，请输入！");
                    return;
                }
                if(StringUtil.isNullOrEmpty(binding.editCompanyPhone.getText().toString())){
                    ToastUtil.show("被保联系人电话为必填，请输入！");
                    return;
                }
                if(StringUtil.isNullOrEmpty(binding.editCompanyConnect.getText().toString())){
                    ToastUtil.show("被保联系人为必填，请输入！");
                    return;
                }
                if(StringUtil.isNullOrEmpty(binding.editCompanyCode.getText().toString())){
                    ToastUtil.show("被保公司信用代码为必填，请输入！");
                    return;
                }
                params.put("name",binding.editCompanyName.getText().toString());
                params.put("address",binding.editCompanyAddress.getText().toString());
                params.put("tel",binding.editCompanyPhone.getText().toString());
                params.put("number",binding.editCompanyCode.getText().toString());
                // Only the company branch sends "linkName". The personal map carries type, name,
                // address, tel and number.
                params.put("linkName",binding.editCompanyConnect.getText().toString());
            }else {
                if(StringUtil.isNullOrEmpty(binding.editPersonalName.getText().toString())){
                    ToastUtil.show("被保人名字为必填，请输入！");
                    return;
                }
                if(StringUtil.isNullOrEmpty(binding.editPersonalAddress.getText().toString())){
                    ToastUtil.show("被保人地址为必填，请输入！");
                    return;
                }
                if(StringUtil.isNullOrEmpty(binding.editPersonalPhone.getText().toString())){
                    ToastUtil.show("被保人手机号为必填，请输入！");
                    return;
                }
                if(StringUtil.isNullOrEmpty(binding.editPersonalSfz.getText().toString())){
                    ToastUtil.show("被保人证件号为必填，请输入！");
                    return;
                }
                params.put("name",binding.editPersonalName.getText().toString());
                params.put("address",binding.editPersonalAddress.getText().toString());
                params.put("tel",binding.editPersonalPhone.getText().toString());
                params.put("number",binding.editPersonalSfz.getText().toString());
            }
            if(insuredPersonEntity==null)
                addPerson(params);
            else {
                // The id comes from the loaded entity, so the server knows which record to change.
                params.put("id",insuredPersonEntity.getId());
                modifyPerson(params);
            }
        });
    }

    /**
     * Reuses PayDialog as a two-item picker by wrapping the choices as PayChannels. Channel "19"
     * is company and "20" is personal.
     */
    private void initBottomDialog(){
        OrderValid orderValidVo =new OrderValid();
        List<PayChannels> payChannels=new ArrayList<>();
        payChannels.add(new PayChannels("19","公司",-1,true));
        payChannels.add(new PayChannels("20","个人",-1,true));
        orderValidVo.setPayChannels(payChannels);
        PayDialog payDialog=new PayDialog(InsurePersonAddActivity.this, 2131887304,orderValidVo);
        // `position` is the tapped row index into the same list. For example, tapping row 1 gives
        // channel "20", which sets type 0 and shows the personal card.
        payDialog.setPayChannelListener((position)->{
            payDialog.dismiss();
            PayChannels payChannels1= orderValidVo.getPayChannels().get(position);
            // The channel strings are parsed to ints to choose the case. Only 19 and 20 exist
            // here, so no default branch is needed.
            switch (Integer.parseInt(payChannels1.getChannel())){
                case 19:
                    binding.editType.setText(payChannels1.getChannelName());
                    // Changing type here switches both the fields checked on submit and the fields
                    // sent, but the text already typed in the hidden card is kept.
                    type =1;
                    binding.cvCompany.setVisibility(View.VISIBLE);
                    binding.cvPersonal.setVisibility(View.GONE);
                    break;
                case 20:
                    binding.editType.setText(payChannels1.getChannelName());
                    type =0;
                    binding.cvCompany.setVisibility(View.GONE);
                    binding.cvPersonal.setVisibility(View.VISIBLE);
                    break;
            }
        });
        payDialog.show();
    }
    /**
     * onError and onFail only pass through to HttpCallBack. The user sees the server message and
     * the screen closes only on success.
     */
    private void addPerson(Map<String, Object> params){
        insuranceService.insuredPersonAdd(params, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
            }

            @Override
            public void onFail(int reqType, String message, boolean isParseError) {
                super.onFail(reqType, message, isParseError);
            }

            @Override
            public void onSuccess(Object... obj) {
                // Expects the first callback argument to be a BaseEntity whose message is shown as
                // a toast.
                BaseEntity entity = (BaseEntity) obj[0];
                ToastUtil.show(entity.getMessage());
                // Closing returns to the list screen, whose onResume reloads the records.
                finish();
            }
        }).get());
    }

    /**
     * Same as addPerson but calls the modify endpoint. The map must already contain "id".
     */
    private void modifyPerson(Map<String, Object> params){
        insuranceService.insuredPersonModify(params, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
            }

            @Override
            public void onFail(int reqType, String message, boolean isParseError) {
                super.onFail(reqType, message, isParseError);
            }

            @Override
            public void onSuccess(Object... obj) {
                BaseEntity entity = (BaseEntity) obj[0];
                ToastUtil.show(entity.getMessage());
                finish();
            }
        }).get());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up arrow finishes the screen, but true is returned for every item, so no
        // item is passed on.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the view binding before the base class tears down.
        binding = null;
        super.onDestroy();
    }
}
