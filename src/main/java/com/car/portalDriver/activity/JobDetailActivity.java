/*
 * Shows one driver-recruitment posting, looked up by the "jobId" long extra, and lets the user
 * fetch and dial the publisher's phone number. In onCreate the page rejects a missing or zero id,
 * builds a JobPresenter, binds the views and asks the presenter for the detail. The page acts only
 * when the presenter calls back through JobContract.View. onGetJobDetailSuccess fills the text
 * fields and hides rows whose value is empty, and onGetContactPhoneSuccess opens a dial dialog.
 * The other callbacks belong to the list, publish and edit pages and do nothing here.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.contract.JobContract;
import com.car.portalDriver.entity.ContactPhoneResult;
import com.car.portalDriver.entity.JobDurationPledgeEntity;
import com.car.portalDriver.entity.JobEntity;
import com.car.portalDriver.presenter.JobPresenter;
import com.car.portalDriver.util.ToastUtil;

import java.util.List;

/**
 * 招聘详情页
 */
public class JobDetailActivity extends RetriveBaseactivity implements JobContract.View {

    /**
     * Set once in onCreate from the intent; the click listener and loadJobDetail both read it, and
     * by then it is never 0.
     */
    private Long jobId;

    // View组件
    private TextView txtTitle;
    private TextView txtPublisherName;
    private TextView txtCompanyName;
    private TextView txtLicenseType;
    private TextView txtDrivingExperience;
    private TextView txtJobType;
    private TextView txtResidentCity;
    private TextView txtRoute;
    private TextView txtSalary;
    private TextView txtRecruitmentNum;

    private TextView txtCarType;
    private TextView txtCarLong;
    private TextView txtGoods;
    private TextView txtJobDescription;
    private TextView txtStatus;
    private TextView txtCashPledge;
    private TextView txtCreateTime;
    private LinearLayout llCashPledge;

    /**
     * Row containers for optional fields; onGetJobDetailSuccess sets a row GONE when its value is
     * empty so a label never shows with a blank value beside it.
     */
    private LinearLayout llCompanyName;
    private LinearLayout llRoute;
    private LinearLayout llRecruitmentNum;

    private LinearLayout llCarType;
    private LinearLayout llCarLong;
    private LinearLayout llGoods;
    private Button btnContactPhone;

    /**
     * onCreate assigns this directly, and initView's click listener tests it for null before use.
     */
    private JobContract.Presenter presenter;
    @Override
    public void setPresenter(JobContract.Presenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);

        // getLongExtra returns 0 when the extra is absent, so a launch without "jobId" is treated
        // the same as an explicit id of 0.
        jobId = getIntent().getLongExtra("jobId", 0);
        if (jobId == 0) {
            ToastUtil.show("招聘ID无效");
            finish();
            // The return is needed because finish() does not stop onCreate; without it the views
            // would be bound and a request sent for id 0.
            return;
        }

        // The presenter must exist before loadJobDetail runs, since loadJobDetail calls it without
        // a null check.
        presenter = new JobPresenter(this);
        initToolbar();
        initView();
        loadJobDetail();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("招聘详情");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow this enables arrives as android.R.id.home in onOptionsItemSelected,
            // which closes the page.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initView() {
        txtTitle = findViewById(R.id.txt_title);
        txtPublisherName = findViewById(R.id.txt_publisher_name);
        txtCompanyName = findViewById(R.id.txt_company_name);
        txtLicenseType = findViewById(R.id.txt_license_type);
        txtDrivingExperience = findViewById(R.id.txt_driving_experience);
        txtJobType = findViewById(R.id.txt_job_type);
        txtResidentCity = findViewById(R.id.txt_resident_city);
        txtRoute = findViewById(R.id.txt_route);
        txtSalary = findViewById(R.id.txt_salary);
        txtRecruitmentNum = findViewById(R.id.txt_recruitment_num);

        txtCarType = findViewById(R.id.txt_car_type);
        txtCarLong = findViewById(R.id.txt_car_long);
        txtGoods = findViewById(R.id.txt_goods);
        txtJobDescription = findViewById(R.id.txt_job_description);
        txtStatus = findViewById(R.id.txt_status);
        txtCashPledge = findViewById(R.id.txt_cash_pledge);
        txtCreateTime = findViewById(R.id.txt_create_time);
        llCashPledge = findViewById(R.id.ll_cash_pledge);

        llCompanyName = findViewById(R.id.ll_company_name);
        llRoute = findViewById(R.id.ll_route);
        llRecruitmentNum = findViewById(R.id.ll_recruitment_num);

        llCarType = findViewById(R.id.ll_car_type);
        llCarLong = findViewById(R.id.ll_car_long);
        llGoods = findViewById(R.id.ll_goods);
        btnContactPhone = findViewById(R.id.btn_contact_phone);

        // 联系电话按钮点击事件
        btnContactPhone.setOnClickListener(v -> {
            // This toast shows at once; the dialog appears only if the presenter later calls
            // onGetContactPhoneSuccess with a usable number.
            ToastUtil.show("正在获取联系电话...");
            // MVP模式：通过Presenter调用Model
            if (presenter != null && jobId != null) {
                // Each tap sends a new request, so repeated taps can open several dialogs.
                presenter.getContactPhone(this, jobId);
            } else {
                ToastUtil.show("初始化异常，请重试");
            }
        });
    }

    private void loadJobDetail() {
        // Renders nothing by itself; the screen fills in only when onGetJobDetailSuccess or
        // showError is called back.
        presenter.loadJobDetail(this, jobId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Matches the up arrow enabled in initToolbar; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ========================================
    // JobContract.View接口实现
    // ========================================

    @Override
    public void showLoading() {
        // A toast hides itself, which is why hideLoading has nothing to undo.
        ToastUtil.show("加载中...");
    }

    @Override
    public void hideLoading() {
        // 无操作
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showProtocol(String msg) {
    }

    @Override
    public void onGetJobListSuccess(List<JobEntity> jobs) {
        // 列表页专用，详情页不需要
    }

    @Override
    public void onGetJobDetailSuccess(JobEntity job) {
        // A null detail closes the page instead of leaving empty fields on screen.
        if (job == null) {
            ToastUtil.show("招聘信息不存在");
            finish();
            return;
        }

        // 标题
        String title = !TextUtils.isEmpty(job.getPublisherName()) ? job.getPublisherName() + "发布的招聘信息" : "招聘司机";
        // With a publisher name N the title reads N + "发布的招聘信息"; with a null or empty name it
        // falls back to "招聘司机".
        txtTitle.setText(title);

        // 发布者名称
        txtPublisherName.setText(!TextUtils.isEmpty(job.getPublisherName()) ? job.getPublisherName() : "匿名发布");
        
        // 公司名称
        if (!TextUtils.isEmpty(job.getCompanyName())) {
            txtCompanyName.setText(job.getCompanyName());
            llCompanyName.setVisibility(View.VISIBLE);
        } else {
            llCompanyName.setVisibility(View.GONE);
        }

        // 驾照要求
        String licenseType = !TextUtils.isEmpty(job.getLicenseType()) ? job.getLicenseType() : "不限";
        txtLicenseType.setText(licenseType);

        // 驾龄要求
        if (!TextUtils.isEmpty(job.getDrivingExperience())) {
            txtDrivingExperience.setText(job.getDrivingExperience());
        } else {
            txtDrivingExperience.setText("不限");
        }

        // 招聘类型：1-全职，其他-替班，未设置按全职
        String jobTypeStr = "全职司机";
        Integer jobTypeNum = job.getJobType();
        if (jobTypeNum != null) {
            // Only 1 maps to full-time; any other non-null value, such as 2 or 0, shows "替班司机",
            // and null also shows "全职司机".
            if (jobTypeNum == 1) {
                jobTypeStr = "全职司机";
            } else {
                jobTypeStr = "替班司机";
            }
        } else {
            jobTypeStr = "全职司机";
        }
        txtJobType.setText(jobTypeStr);
        
        // 常驻城市
        txtResidentCity.setText(!TextUtils.isEmpty(job.getResidentCity()) ? job.getResidentCity() : "未设置");
        
        // 线路信息
        if (!TextUtils.isEmpty(job.getRoute())) {
            txtRoute.setText(job.getRoute());
            llRoute.setVisibility(View.VISIBLE);
        } else {
            llRoute.setVisibility(View.GONE);
        }
        
        // 薪资
        txtSalary.setText(!TextUtils.isEmpty(job.getSalaryDescription()) ? job.getSalaryDescription() : "面议");

        // 招聘人数
        if (!TextUtils.isEmpty(job.getRecruitmentNum())) {
            // Tested with TextUtils.isEmpty, so the count is shown as the text it already is, with
            // no numeric formatting.
            txtRecruitmentNum.setText(job.getRecruitmentNum());
            llRecruitmentNum.setVisibility(View.VISIBLE);
        } else {
            llRecruitmentNum.setVisibility(View.GONE);
        }

        // 车辆类型
        if (!TextUtils.isEmpty(job.getCarType())) {
            txtCarType.setText(job.getCarType());
            llCarType.setVisibility(View.VISIBLE);
        } else {
            llCarType.setVisibility(View.GONE);
        }

        // 车长
        if (!TextUtils.isEmpty(job.getCarLong())) {
            txtCarLong.setText(job.getCarLong());
            llCarLong.setVisibility(View.VISIBLE);
        } else {
            llCarLong.setVisibility(View.GONE);
        }

        // 货类
        if (!TextUtils.isEmpty(job.getGoods())) {
            txtGoods.setText(job.getGoods());
            llGoods.setVisibility(View.VISIBLE);
        } else {
            llGoods.setVisibility(View.GONE);
        }

        // 岗位说明
        txtJobDescription.setText(!TextUtils.isEmpty(job.getJobDescription()) ? job.getJobDescription() : "暂无说明");
        
        // 状态: 1-已发布, 2-已关闭, 其他-待审核
        if (job.getStatus() != null) {
            // These defaults cover codes outside 0, 1 and 2: a status of 5 shows "待审核" in orange,
            // the same as 0.
            String statusText = "待审核";
            int statusColor = R.color.colorOrange;
            // Switching on the boxed Integer is safe here because the enclosing check has already
            // excluded null; a null status leaves the status view as the layout defined it.
            switch (job.getStatus()) {
                case 0:
                    statusText = "待审核";
                    statusColor = R.color.colorOrange;
                    break;
                case 1:
                    statusText = "已发布";
                    statusColor = R.color.colorLightGreen;
                    break;
                case 2:
                    statusText = "已关闭";
                    statusColor = R.color.colorGrayText;
                    break;
            }
            txtStatus.setText(statusText);
            // statusColor holds a color resource id, so getColor is needed to turn it into an
            // actual color value.
            txtStatus.setTextColor(getResources().getColor(statusColor));
        }
        Boolean needCashPledge = job.getNeedCashPledge();
        // needCashPledge is null-checked before getNeedCashPledge() is unboxed, which avoids an
        // exception. The row shows only when the flag is true and the amount is above 0, so a
        // pledge of 0 or a negative value hides it.
        if (needCashPledge != null && job.getNeedCashPledge() && job.getCashPledge() != null && job.getCashPledge() > 0) {
            // The refund suffix appears only for a positive month count: for 3 months the text is
            // the pledge amount, then "元", then "（3个月后退还）". A null or 0 month count adds nothing.
            String refundText = (job.getCashPledgeRefundMonths() != null && job.getCashPledgeRefundMonths() > 0) ?
                    "（" + job.getCashPledgeRefundMonths() + "个月后退还）" : "";
            txtCashPledge.setText(job.getCashPledge() + "元" + refundText);
            llCashPledge.setVisibility(View.VISIBLE);
        } else {
            llCashPledge.setVisibility(View.GONE);
        }

        // 发布时间
        txtCreateTime.setText(!TextUtils.isEmpty(job.getCreateTime()) ? job.getCreateTime() : "");
    }

    @Override
    public void onPublishSuccess(JobEntity job) {
        // 详情页不需要
    }

    @Override
    public void onPublishWithPaymentSuccess(JobEntity job) {
        // 详情页不需要
    }

    @Override
    public void onUpdateSuccess(JobEntity job) {
        // 编辑页专用，详情页不需要
    }

    @Override
    public void onRefundDepositSuccess() {
        // 详情页不需要
    }

    @Override
    public void onCloseSuccess() {
        // 详情页不需要
    }

    @Override
    public void onGetDurationPledgeConfigSuccess(List<JobDurationPledgeEntity> list) {
        // 详情页不需要
    }

    @Override
    public void onPayCashPledgeSuccess() {
        // 详情页不需要
    }

    @Override
    public void onGetContactPhoneSuccess(ContactPhoneResult result) {
        // A null result, a null phone or an empty phone all end here with a failure toast and no
        // dialog.
        if (result == null || result.getContactPhone() == null || result.getContactPhone().isEmpty()) {
            ToastUtil.show("获取联系电话失败");
            return;
        }

        final String phone = result.getContactPhone();
        String publisherName = result.getPublisherName();

        // 显示联系电话，点击后拨打
        String message;
        // With a name the dialog shows two lines, contact then phone; without a name it shows the
        // bare number.
        if (!TextUtils.isEmpty(publisherName)) {
            message = "联系人：" + publisherName + "\n联系电话：" + phone;
        } else {
            message = phone;
        }

        new AlertDialog.Builder(this)
                .setTitle("联系发布者")
                .setMessage(message)
                .setPositiveButton("拨打", (dialog, which) -> {
                    // 拨打电话
                    Intent intent = new Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phone)
                    );
                    // ACTION_DIAL opens the dialer with the number filled in and leaves the call
                    // to the user, so no call permission is needed. Choosing "关闭" passes a null
                    // listener, which only dismisses the dialog.
                    startActivity(intent);
                })
                .setNegativeButton("关闭", null)
                .show();
    }
}
