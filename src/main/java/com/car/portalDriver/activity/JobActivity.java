/*
 * Collects a driver recruitment posting from a form into one JobEntity and hands it to a
 * JobPresenter for publishing. onCreate inflates the binding, creates the presenter, seeds the
 * entity from the saved user, wires every listener, then asks the presenter for duration and
 * pledge options; these come back through onGetDurationPledgeConfigSuccess, which rebuilds the
 * duration radio group. Each selection listener writes both a mirror field and jobEntity, then
 * calls updateSubmitButtonState, which only dims or brightens the button; validateInput is the
 * real gate at submit time. City picks return through the ProvincesPickerFragment.OnDialogListener
 * callbacks. A successful publish that returns an entity moves on to JobPaymentActivity.
 */
package com.car.portalDriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.contract.JobContract;
import com.car.portalDriver.databinding.ActivityJobNewBinding;
import com.car.portalDriver.dialog.JobProtocolDialog;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.ContactPhoneResult;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.entity.JobDurationPledgeEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.fragment.LengthTypeMultipleFragment;
import com.car.portalDriver.fragment.ProvincesPickerFragment;
import com.car.portalDriver.presenter.JobPresenter;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.CitySelectedItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘信息录入Activity
 * 实现View接口，委托Presenter处理业务逻辑，使用ViewBinding
 */
public class JobActivity extends RetriveBaseactivity implements JobContract.View, ProvincesPickerFragment.OnDialogListener {

    /**
     * Always replaced in onCreate by a new JobPresenter; setPresenter can overwrite it afterwards.
     */
    private JobContract.Presenter presenter;

    /**
     * Inflated in onCreate; every view access goes through it, so no listener or presenter
     * callback may run before onCreate has set it.
     */
    private ActivityJobNewBinding binding;
    /**
     * The single entity that all listeners mutate and that submitJob passes to the presenter.
     */
    private JobEntity jobEntity;

    // 数据存储
    private String selectedLicenseType = "";
    /**
     * An empty string (or 0 for the job type) means "not chosen"; validateInput and
     * updateSubmitButtonState check these mirrors, not the entity.
     */
    private String selectedDrivingExperience = "";
    private int selectedJobType = 0;
    private String selectedRecruitmentNum = "";
    /**
     * Starts at 1, so the duration check already passes before the config arrives; the config
     * callback or the duration radio listener replaces it.
     */
    private int selectedDuration = 1; // 用工时长选择
    /**
     * Starts at 500, the same fallback calculatePledgeAmountByConfig returns, so the amount is the
     * same whether or not the config has loaded.
     */
    private double currentPledgeAmount = 500; // 当前选中的支付平台押金金额

    // 时长押金配置数据
    private List<JobDurationPledgeEntity> durationPledgeConfigList = new ArrayList<>();

    // 多选结果
    private List<DataDicEntity> selectedCarLengthList = new ArrayList<>();
    /**
     * Both car lists are replaced wholesale by the multi-select fragment's callback, never edited
     * in place.
     */
    private List<DataDicEntity> selectedCarTypeList = new ArrayList<>();

    // 城市选择相关
    private List<City> cityList = new ArrayList<>();
    /**
     * Holds the route cities in the order picked; updateRouteGroup joins them into the route text
     * in that order.
     */
    private List<City> routeCityList = new ArrayList<>();
    /**
     * Must be set before showCityPicker runs, because it picks both the dialog title and which
     * list is passed in as the prior selection.
     */
    private String citySelectType = "start"; // "start": 常驻城市, "end": 运输路线城市

    @Override
    public void setPresenter(JobContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: initData must run before initViewDefaults, which reads the contact phone
        // from jobEntity. The config load runs last because its callback writes into the binding
        // and the entity.
        super.onCreate(savedInstanceState);
        binding = ActivityJobNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new JobPresenter(this);
        initToolbar();
        initData();
        initViewDefaults();
        setupClickListeners();
        presenter.loadDurationPledgeConfig(this);
    }

    /**
     * 根据时长配置获取押金金额
     * @param duration 时长
     * @return 押金金额
     */
    private double calculatePledgeAmountByConfig(int duration) {
        if (durationPledgeConfigList == null || durationPledgeConfigList.isEmpty()) {
            return 500; // 默认值
        }

        for (JobDurationPledgeEntity config : durationPledgeConfigList) {
            if (config.getDuration() == duration) {
                return config.getPledgeAmount();
            }
        }

        return 500; // 默认值
    }

    private int dp2px(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据时长配置动态生成RadioButton
     * @param configList 时长配置列表
     */
    private void generateDurationRadioButtons(List<JobDurationPledgeEntity> configList) {
        binding.rgDuration.removeAllViews();

        for (int i = 0; i < configList.size(); i++) {
            JobDurationPledgeEntity config = configList.get(i);
            RadioButton radioButton = new RadioButton(this);

            // 设置ID
            radioButton.setId(View.generateViewId());

            // 设置文本
            radioButton.setText(config.getDurationName());

            // 设置tag
            radioButton.setTag(config.getDuration());

            // 设置样式（颜色、背景、尺寸均为资源ID）
            radioButton.setTextSize(14);
            radioButton.setTextColor(getResources().getColorStateList(2131101049));
            radioButton.setGravity(android.view.Gravity.CENTER);
            radioButton.setBackgroundResource(2131230908);
            // Removing the radio circle leaves only the background drawable to show the checked
            // state.
            radioButton.setButtonDrawable(null);

            // 设置布局参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    getResources().getDimensionPixelSize(2131165424),
                    1.0f
            );
            // Width 0 with weight 1 shares the row evenly; only the non-last buttons get a right
            // margin, so gaps fall between buttons and not after the last one.
            if (i < configList.size() - 1) {
                params.rightMargin = getResources().getDimensionPixelSize(2131165436);
            }
            radioButton.setLayoutParams(params);

            // 默认选中第一个
            if (i == 0) {
                // The first button is checked before it is added to the group.
                // onGetDurationPledgeConfigSuccess sets the matching duration and pledge state
                // itself rather than relying on this check to notify the listener.
                radioButton.setChecked(true);
            }

            binding.rgDuration.addView(radioButton);
        }
    }

    private void initData() {
        // The uid is narrowed with intValue and then widened to long. getSavedUser must return a
        // user, or this throws before the form is usable.
        jobEntity = new JobEntity();
        // 从UserService获取当前用户ID设置到jobEntity
        jobEntity.setUserId((long) UserService.getUserService().getSavedUser().getUid().intValue());
        // 初始化其他默认值
        jobEntity.setAgreementStatus(0); // 默认未同意协议
        jobEntity.setCashPledgeStatus(0); // 默认未支付
        jobEntity.setNeedCashPledge(true); // 默认需要缴纳押金
        jobEntity.setCashPledgeRefundMonths(1); // 默认押金返还周期1个月
        // 默认使用当前用户的手机号作为联系电话
        String phone = UserService.getUserService().getSavedUser().getPhone();
        // The phone is copied only if it is non-empty, so initViewDefaults leaves the field blank
        // for users without a saved phone.
        if (!TextUtils.isEmpty(phone)) {
            jobEntity.setContactPhone(phone);
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("招聘司机");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initViewDefaults() {
        // 初始化联系电话
        if (!TextUtils.isEmpty(jobEntity.getContactPhone())) {
            binding.editPhone.setText(jobEntity.getContactPhone());
        }
    }

    private void setupClickListeners() {
        // 驾照要求单选组
        binding.rgLevel.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            if (radioButton != null) {
                selectedLicenseType = radioButton.getText().toString();
                jobEntity.setLicenseType(selectedLicenseType);
                updateSubmitButtonState();
            }
        });

        // 驾龄要求单选组（三行）
        RadioGroup.OnCheckedChangeListener ageListener = (group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            if (radioButton != null) {
                // 清除其他组的选择
                if (group != binding.rgAge) binding.rgAge.clearCheck();
                if (group != binding.rgAge2) binding.rgAge2.clearCheck();
                if (group != binding.rgAge3) binding.rgAge3.clearCheck();

                selectedDrivingExperience = radioButton.getText().toString();
                jobEntity.setDrivingExperience(selectedDrivingExperience);
                updateSubmitButtonState();
            }
        };

        binding.rgAge.setOnCheckedChangeListener(ageListener);
        binding.rgAge2.setOnCheckedChangeListener(ageListener);
        binding.rgAge3.setOnCheckedChangeListener(ageListener);

        // 招聘类型单选组
        binding.rgLongtime.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            if (radioButton != null) {
                String text = radioButton.getText().toString();
                // 检查是否包含"全职"关键词
                selectedJobType = text.contains("全职") ? 1 : 2;
                jobEntity.setJobType(selectedJobType);
            }
        });

        // 招聘人数单选组
        binding.rgNum.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            if (radioButton != null) {
                selectedRecruitmentNum = radioButton.getText().toString();
                jobEntity.setRecruitmentNum(selectedRecruitmentNum);
                updateSubmitButtonState();
            }
        });

        // EditText监听器
        binding.editSalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 常驻城市
        binding.llCityContainer.setOnClickListener(v -> {
            citySelectType = "start";
            // Both containers open the same picker; only citySelectType tells them apart.
            showCityPicker();
        });

        // 运输路线
        binding.llRouteContainer.setOnClickListener(v -> {
            citySelectType = "end";
            showCityPicker();
        });

        // 车长车型点击
        binding.llCartype.setOnClickListener(v -> showCarLengthTypePicker());
        // Car length and car type share one multi-select dialog, so either row opens both
        // selections.
        binding.llCarlong.setOnClickListener(v -> showCarLengthTypePicker());

        // 拉货品种
        binding.editGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Goods go straight into the entity on every keystroke (trimmed) and are not
                // required by any check.
                jobEntity.setGoods(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 联系电话输入监听
        binding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Phone and description are copied into the entity only in submitJob; these
                // watchers only refresh the button.
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 岗位要求说明监听
        binding.editDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 用工时长选择
        binding.rgDuration.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            if (radioButton != null) {
                Object tag = radioButton.getTag();
                if (tag instanceof Integer) {
                    // The tag is the Integer set in generateDurationRadioButtons. The pledge is
                    // looked up from the loaded config and shown truncated to int, so 1200.5 would
                    // display as 1200.
                    selectedDuration = (Integer) tag;
                    jobEntity.setEmploymentDuration(selectedDuration);
                    currentPledgeAmount = calculatePledgeAmountByConfig(selectedDuration);
                    jobEntity.setCashPledge(currentPledgeAmount);
                    // 更新显示
                    binding.tvPlatformPledgeAmount.setText(String.valueOf((int)currentPledgeAmount));
                    updateSubmitButtonState();
                }
            }
        });

        // 协议点击
        binding.txtProto.setOnClickListener(v -> presenter.loadJobProtocol(this));

        // 协议同意状态变化
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The entity records 1 or 0. The submit check reads the checkbox itself, not this
            // status.
            jobEntity.setAgreementStatus(isChecked ? 1 : 0);
            updateSubmitButtonState();
        });

        // 提交发布按钮
        binding.btnJobNew.setOnClickListener(v -> submitJob());
    }

    /**
     * 显示车长车型多选弹窗
     */
    private void showCarLengthTypePicker() {
        // The current car length names and car type codes stored on the entity are passed in as
        // the prior selection. The callback replaces both lists and then redraws both rows.
        LengthTypeMultipleFragment fragment = new LengthTypeMultipleFragment();

        // 设置已选数据
        String carLength = jobEntity.getCarLong() != null ? jobEntity.getCarLong() : "";
        String carType = jobEntity.getCarTypeCode() != null ? jobEntity.getCarTypeCode() : "";
        fragment.setData(carLength, carType, true);

        // 设置监听器
        fragment.setOnDialogListener((carLengthList, carTypeList) -> {
            selectedCarLengthList = carLengthList;
            selectedCarTypeList = carTypeList;
            updateCarLengthTypeDisplay();
        });

        fragment.show(getSupportFragmentManager(), "LengthTypeMultipleFragment");
    }

    private void showCityPicker() {
        // The matching list is handed over as the prior selection. The result comes back through
        // onDialogClickStart or onDialogClickEnd.
        String title = "start".equals(citySelectType) ? "选择常驻城市" : "选择运输路线城市";
        List<City> sourceList = "start".equals(citySelectType) ? cityList : routeCityList;

        ProvincesPickerFragment pickerFragment = ProvincesPickerFragment.newInstance(
                title,
                2,
                citySelectType,
                true,
                true,
                sourceList,
                false,
                false,
                false,
                ""
        );
        pickerFragment.setDialogListener(this);
        pickerFragment.show(getSupportFragmentManager(), "JobActivityCityPicker");
    }

    private void showSubmitHint() {
        // Toasts the first unmet requirement, in the same order as validateInput, but returns
        // nothing and changes no state.
        if (TextUtils.isEmpty(selectedLicenseType)) {
            ToastUtil.show("请选择驾照要求");
            return;
        }
        if (TextUtils.isEmpty(selectedDrivingExperience)) {
            ToastUtil.show("请选择驾龄要求");
            return;
        }
        if (selectedJobType <= 0) {
            ToastUtil.show("请选择招聘类型");
            return;
        }
        if (TextUtils.isEmpty(selectedRecruitmentNum)) {
            ToastUtil.show("请选择招聘人数");
            return;
        }
        if (TextUtils.isEmpty(binding.editSalary.getText().toString().trim())) {
            ToastUtil.show("请填写薪资待遇");
            return;
        }
        if (cityList.isEmpty()) {
            ToastUtil.show("请选择常驻城市");
            return;
        }
        if (TextUtils.isEmpty(binding.editPhone.getText().toString().trim())) {
            ToastUtil.show("请填写联系电话");
            return;
        }
        if (!Patterns.PHONE.matcher(binding.editPhone.getText().toString().trim()).matches()) {
            ToastUtil.show("请填写正确的联系电话");
            return;
        }
        if (TextUtils.isEmpty(binding.editDesc.getText().toString().trim())) {
            ToastUtil.show("请填写岗位要求说明");
            return;
        }
        if (binding.editDesc.getText().toString().trim().length() < 20) {
            ToastUtil.show("岗位要求说明不少于20个字符");
            return;
        }
        if (selectedDuration <= 0) {
            ToastUtil.show("请选择用工时长");
            return;
        }
        if (!binding.cbAgree.isChecked()) {
            ToastUtil.show("请同意招聘协议");
            return;
        }
    }

    private void submitJob() {
        // The text fields are copied into the entity only after validation passes. The presenter
        // reports back through onPublishSuccess or showError.
        if (!validateInput())
            return;

        // 设置岗位要求说明和薪资待遇
        jobEntity.setJobDescription(binding.editDesc.getText().toString().trim());
        jobEntity.setSalaryDescription(binding.editSalary.getText().toString().trim());
        jobEntity.setContactPhone(binding.editPhone.getText().toString().trim());

        // 设置押金（使用当前选中的金额，而不是根据时长重新计算）
        jobEntity.setCashPledge(currentPledgeAmount);

        // 委托Presenter处理发布
        presenter.publishJob(this, jobEntity);
    }

    /**
     * Names and values are joined with commas in the same order, so position i in one string
     * matches position i in the other. Example: items (A,1) and (B,2) give "A,B" and "1,2". A null
     * or empty list restores the placeholder text and colour and blanks both entity fields.
     */
    private void updateCarLengthTypeDisplay() {
        // 更新车长显示
        if (selectedCarLengthList != null && !selectedCarLengthList.isEmpty()) {
            StringBuilder carLengthNames = new StringBuilder();
            StringBuilder carLengthCodes = new StringBuilder();
            for (int i = 0; i < selectedCarLengthList.size(); i++) {
                DataDicEntity item = selectedCarLengthList.get(i);
                if (i > 0) {
                    carLengthNames.append(",");
                    carLengthCodes.append(",");
                }
                carLengthNames.append(item.getName());
                carLengthCodes.append(item.getValue());
            }
            binding.tvCarlongValue.setText(carLengthNames.toString());
            binding.tvCarlongValue.setTextColor(getResources().getColor(2131101081));
            jobEntity.setCarLong(carLengthNames.toString());
            jobEntity.setCarLongCode(carLengthCodes.toString()); // 存储车长CODE字段
        } else {
            binding.tvCarlongValue.setText("请选择驾驶车长");
            binding.tvCarlongValue.setTextColor(getResources().getColor(2131099950));
            jobEntity.setCarLong("");
            jobEntity.setCarLongCode("");
        }

        // 更新车型显示
        if (selectedCarTypeList != null && !selectedCarTypeList.isEmpty()) {
            StringBuilder carTypeNames = new StringBuilder();
            StringBuilder carTypeCodes = new StringBuilder();
            for (int i = 0; i < selectedCarTypeList.size(); i++) {
                DataDicEntity item = selectedCarTypeList.get(i);
                if (i > 0) {
                    carTypeNames.append(",");
                    carTypeCodes.append(",");
                }
                carTypeNames.append(item.getName());
                carTypeCodes.append(item.getValue());
            }
            binding.tvCartypeValue.setText(carTypeNames.toString());
            binding.tvCartypeValue.setTextColor(getResources().getColor(2131101081));
            jobEntity.setCarType(carTypeNames.toString());
            jobEntity.setCarTypeCode(carTypeCodes.toString()); // 存储车型CODE字段
        } else {
            binding.tvCartypeValue.setText("请选择驾驶车型");
            binding.tvCartypeValue.setTextColor(getResources().getColor(2131099950));
            jobEntity.setCarType("");
            jobEntity.setCarTypeCode("");
        }
    }

    private void updateCityGroup() {
        // The chip views are rebuilt from scratch on every call, so the group always mirrors
        // cityList exactly.
        binding.cityGroup.removeAllViews();
        if (cityList.isEmpty()) {
            binding.cityGroup.setVisibility(View.GONE);
            binding.tvCityHint.setVisibility(View.VISIBLE);
            binding.tvCityHint.setText("点击选择");
            jobEntity.setResidentCity("");
            jobEntity.setResidentCityCode("");
        } else {
            binding.cityGroup.setVisibility(View.VISIBLE);
            binding.tvCityHint.setVisibility(View.VISIBLE);
            // The hint shows the count, for example three cities give 已选3个城市, while the joined
            // names and codes go to the entity.
            binding.tvCityHint.setText("已选" + cityList.size() + "个城市");
            StringBuilder names = new StringBuilder();
            StringBuilder codes = new StringBuilder();
            for (int i = 0; i < cityList.size(); i++) {
                City city = cityList.get(i);
                CitySelectedItemView itemView = new CitySelectedItemView(this);
                itemView.setContent(city.getCity());
                itemView.setCity(city);
                itemView.setDeleteListener(new CitySelectedItemView.DeleteListener() {
                    @Override
                    public void onDeleteClick(View view, City city) {
                        // Removes the same City instance the chip was built from, then redraws. It
                        // does not call updateSubmitButtonState.
                        cityList.remove(city);
                        updateCityGroup();
                    }

                    @Override
                    public void onTextClick(View view, City city) {

                    }
                });


                binding.cityGroup.addView(itemView);

                if (i > 0) {
                    names.append(",");
                    codes.append(",");
                }
                names.append(city.getCity());
                codes.append(city.getCode());
            }
            jobEntity.setResidentCity(names.toString());
            jobEntity.setResidentCityCode(codes.toString()); // 存储常驻城市CODE字段
        }
    }

    /**
     * Same rebuild pattern as updateCityGroup, writing the route fields instead of the
     * resident-city fields.
     */
    private void updateRouteGroup() {
        binding.routeGroup.removeAllViews();
        if (routeCityList.isEmpty()) {
            binding.routeGroup.setVisibility(View.GONE);
            binding.tvRouteHint.setVisibility(View.VISIBLE);
            binding.tvRouteHint.setText("点击选择");
            jobEntity.setRoute("");
            jobEntity.setRouteCityCode(""); // 清空运输路线CODE
        } else {
            binding.routeGroup.setVisibility(View.VISIBLE);
            binding.tvRouteHint.setVisibility(View.VISIBLE);
            binding.tvRouteHint.setText("已选" + routeCityList.size() + "个城市");
            StringBuilder routeNames = new StringBuilder();
            StringBuilder routeCodes = new StringBuilder();
            for (int i = 0; i < routeCityList.size(); i++) {
                City city = routeCityList.get(i);
                CitySelectedItemView itemView = new CitySelectedItemView(this);
                itemView.setContent(city.getCity());
                itemView.setCity(city);
                itemView.setDeleteListener(new CitySelectedItemView.DeleteListener() {
                    @Override
                    public void onDeleteClick(View view, City city) {
                        routeCityList.remove(city);
                        updateRouteGroup();
                    }

                    @Override
                    public void onTextClick(View view, City city) {

                    }
                });

                binding.routeGroup.addView(itemView);

                if (i > 0) {
                    // Route names are joined with "-" so they read as a path, while codes stay
                    // comma-joined. Cities A, B, C give "A-B-C" and "a,b,c".
                    routeNames.append("-");
                    routeCodes.append(",");
                }
                routeNames.append(city.getCity());
                routeCodes.append(city.getCode());
            }
            jobEntity.setRoute(routeNames.toString());
            jobEntity.setRouteCityCode(routeCodes.toString()); // 存储运输路线CODE字段
        }
    }

    /**
     * Only changes the alpha (1.0 or 0.5); the button stays clickable either way, and
     * validateInput does the enforcing. The job type is not checked here. A trimmed description of
     * 19 characters keeps the button dimmed.
     */
    private void updateSubmitButtonState() {
        boolean isNotShowCityGroup = cityList.isEmpty();
        boolean isNotInputSalary = TextUtils.isEmpty(binding.editSalary.getText().toString().trim());

        String phone = binding.editPhone.getText().toString().trim();
        boolean isNotInputPhone = TextUtils.isEmpty(phone) ||
                !Patterns.PHONE.matcher(phone).matches();

        String desc = binding.editDesc.getText().toString().trim();
        boolean isNotInputDesc = TextUtils.isEmpty(desc) || (desc.length() < 20);

        boolean isNotSelectDuration = selectedDuration <= 0; // 检查用工时长是否选择

        boolean canSubmit = binding.cbAgree.isChecked() &&
                !TextUtils.isEmpty(selectedLicenseType) &&
                !TextUtils.isEmpty(selectedDrivingExperience) &&
                !TextUtils.isEmpty(selectedRecruitmentNum) &&
                !isNotSelectDuration &&
                !isNotInputSalary &&
                !isNotShowCityGroup &&
                !isNotInputPhone &&
                !isNotInputDesc;

        binding.btnJobNew.setAlpha(canSubmit ? 1.0f : 0.5f);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which decides the toast shown.
     * The length counts Java chars after trimming, so 20 Chinese characters pass. A 12-character
     * description reports the current count of 12 in the message.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(selectedLicenseType)) {
            ToastUtil.show("请选择驾照要求");
            return false;
        }
        if (TextUtils.isEmpty(selectedDrivingExperience)) {
            ToastUtil.show("请选择驾龄要求");
            return false;
        }
        if (selectedJobType <= 0) {
            ToastUtil.show("请选择招聘类型");
            return false;
        }
        if (TextUtils.isEmpty(selectedRecruitmentNum)) {
            ToastUtil.show("请选择招聘人数");
            return false;
        }
        if (TextUtils.isEmpty(binding.editSalary.getText().toString().trim())) {
            ToastUtil.show("请填写薪资待遇");
            return false;
        }
        if (cityList.isEmpty()) {
            ToastUtil.show("请选择常驻城市");
            return false;
        }
        String phone = binding.editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写联系电话");
            return false;
        }
        if (!Patterns.PHONE.matcher(phone).matches()) {
            ToastUtil.show("请填写正确的联系电话");
            return false;
        }
        String desc = binding.editDesc.getText().toString().trim();
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.show("请填写岗位要求说明");
            return false;
        }
        if (desc.length() < 20) {
            ToastUtil.show("岗位要求说明不少于20个字符，当前" + desc.length() + "个字符");
            return false;
        }
        if (selectedDuration <= 0) {
            ToastUtil.show("请选择用工时长");
            return false;
        }
        if (!binding.cbAgree.isChecked()) {
            ToastUtil.show("请同意招聘协议");
            return false;
        }
        return true;
    }

    // ==================== View 接口实现 ====================

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        // Presenter errors are shown only as a toast; the form and entity stay as they were.
        ToastUtil.show(message);
    }

    @Override
    public void onPublishSuccess(JobEntity jobEntity) {
        // With a returned entity the form stays open under the payment screen, which receives the
        // entity as an extra. A null entity means nothing to pay, so the form closes with a
        // success toast.
        if (jobEntity != null) {
            // 跳转到支付页面
            Intent intent = new Intent(this, JobPaymentActivity.class);
            intent.putExtra("jobEntity", jobEntity);
            startActivity(intent);
        } else {
            ToastUtil.show("招聘信息发布成功");
            finish();
        }
    }

    @Override
    public void onPublishWithPaymentSuccess(JobEntity jobEntity) {
        // Closes the form after a publish that included payment.
        ToastUtil.show("招聘信息发布成功");
        finish();
    }

    @Override
    public void onPayCashPledgeSuccess() {
        ToastUtil.show("押金支付成功");
    }

    @Override
    public void onRefundDepositSuccess() {
    }

    @Override
    public void onCloseSuccess() {
        ToastUtil.show("招聘信息已关闭");

    }


    @Override
    public void onUpdateSuccess(JobEntity jobEntity) {
        ToastUtil.show("招聘信息更新成功");

    }

    @Override
    public void showProtocol(String protocol) {
        // An empty protocol shows nothing. Confirming checks cbAgree, which fires its listener, so
        // agreementStatus becomes 1 and the button refreshes.
        if (!TextUtils.isEmpty(protocol)) {
            // 使用 JobProtocolDialog 显示协议
            JobProtocolDialog dialog = JobProtocolDialog.newInstance("招聘协议", protocol);
            dialog.setOnProtocolConfirmListener(() -> {
                // 用户确认协议后，自动勾选协议复选框
                binding.cbAgree.setChecked(true);
            });
            dialog.show(getSupportFragmentManager(), "JobProtocolDialog");
        }
    }

    @Override
    public void onGetJobDetailSuccess(JobEntity jobEntity) {
    }

    @Override
    public void onGetJobListSuccess(List<JobEntity> jobList) {
        if (jobList != null) {
            jobList.isEmpty();
        }
    }

    @Override
    public void onDialogClickStart(List<City> start) {
        // A null or empty result leaves the current selection as it was. A non-empty result is
        // adopted as the list itself, replacing the old one.
        if (start != null && !start.isEmpty()) {
            cityList = start;
            updateCityGroup();
            updateSubmitButtonState();
        }
    }

    @Override
    public void onDialogClickEnd(List<City> end) {
        // Same handling for route cities; clearing them happens only through the chip delete
        // buttons.
        if (end != null && !end.isEmpty()) {
            routeCityList = end;
            updateRouteGroup();
            updateSubmitButtonState();
        }
    }

    @Override
    public void onGetDurationPledgeConfigSuccess(List<JobDurationPledgeEntity> configList) {
        // Keeps the list for calculatePledgeAmountByConfig and rebuilds the buttons. The first
        // entry's duration and pledge are written directly, not looked up. A null or empty config
        // keeps the existing buttons and the defaults of 1 and 500.
        if (configList != null && !configList.isEmpty()) {
            durationPledgeConfigList = configList;
            // 根据配置数据动态生成RadioButton
            generateDurationRadioButtons(configList);
            // 初始化默认选中第一个时长
            if (configList.size() > 0) {
                JobDurationPledgeEntity firstConfig = configList.get(0);
                selectedDuration = firstConfig.getDuration();
                currentPledgeAmount = firstConfig.getPledgeAmount();
                jobEntity.setEmploymentDuration(selectedDuration);
                jobEntity.setCashPledge(currentPledgeAmount);
                binding.tvPlatformPledgeAmount.setText(String.valueOf((int)currentPledgeAmount));
            }
        }
    }

    @Override
    public void onGetContactPhoneSuccess(ContactPhoneResult result) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the form. Returning true marks every menu item as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
