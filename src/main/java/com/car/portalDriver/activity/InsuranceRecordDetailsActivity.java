/*
 * Loads one insurance policy record by the orderInsuranceId intent extra, shows it, and offers
 * actions on it. onCreate reads the id and calls initData, whose callback stores the record in
 * detailsEntity and calls initView to fill labels and choose visible rows and buttons from the
 * record's state. The click listeners read that same detailsEntity to open the policy viewer,
 * download and share the policy PDF, dial, reopen an order, or request surrender, whose reply
 * replaces detailsEntity and redraws. A download saves its id in downLoadId and its name key in
 * insurance_number; CompleteReceiver matches the id on completion, shares the file and unregisters
 * itself.
 */
package com.car.portalDriver.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityInsureRecordDetailsBinding;
import com.car.portalDriver.dialog.CallDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.InsuranceRecordDetailsEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.InsuranceService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.DownloadPathUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class InsuranceRecordDetailsActivity extends BaseActivity {
    /**
     * Owned from onCreate until onDestroy sets it to null.
     */
    private ActivityInsureRecordDetailsBinding binding;
    private InsuranceService insuranceService;
    /**
     * Defaults to 0 when the extra is absent, and is sent unchanged as the only parameter of the
     * detail request.
     */
    private long orderInsuranceId;
    /**
     * Null until the first detail reply arrives; the surrender reply later replaces it as a whole.
     */
    private InsuranceRecordDetailsEntity detailsEntity;
    private UserWarnDialog userWarnDialog;
    /**
     * Id returned by DownloadManager.enqueue for the latest download; CompleteReceiver ignores
     * completion broadcasts carrying any other id, and a second download overwrites the first id.
     */
    private long downLoadId;
    /**
     * Created lazily on the first share tap, then set back to null whenever it is unregistered,
     * either after a matching completion or in onDestroy.
     */
    private CompleteReceiver completeReceiver;
    /**
     * Car number and policy number joined by an underscore, e.g. car "A1" and policy "P9" give
     * "A1_P9"; downLoadPDF and CompleteReceiver both build the file name DEMO_A1_P9.pdf from it,
     * so it must not change between enqueue and completion.
     */
    private String insurance_number;
    private static final String TAG = "InsuranceRecordDetailsActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsureRecordDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        orderInsuranceId = getIntent().getLongExtra("orderInsuranceId", 0);
        // setFlags replaces the whole paint flag set, so these two labels keep only the underline
        // flag.
        binding.txtElectronic.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.txtElectronicShare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The toolbar is set up first; initData only starts an asynchronous request, so initView
        // runs later from its callback, and the listeners read detailsEntity only when tapped.
        initTitle();
        initData();
        initListener();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow finishes the screen; every item returns true, so none falls through to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (userWarnDialog != null)
            userWarnDialog = null;
        // A receiver is still registered while a download is pending, so it is released here if
        // the screen closes first.
        if (completeReceiver != null) {
            this.unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
        binding = null;
        super.onDestroy();
    }

    public void initTitle() {
        // setSupportActionBar must run before getSupportActionBar can return this toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("保单详情");
        setSupportActionBar(toolbar);
        //显示返回按钮
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderInsuranceId", orderInsuranceId);
        // The WeakReference is unwrapped with get() at once, so the service receives the callback
        // object itself.
        insuranceService.getInsuranceRecordDetail(params, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... response) {
                if (detailsEntity == null) {
                    detailsEntity = new InsuranceRecordDetailsEntity();
                }
                // The first reply element becomes the record that initView and every listener
                // read, replacing any object assigned above.
                detailsEntity = (InsuranceRecordDetailsEntity) response[0];
                initView();
            }

            @Override
            public void onError(Object... response) {
                super.onError(response);
            }
        }).get());
    }

    public void initListener() {
        binding.txtElectronic.setOnClickListener(v -> {
            Intent intent = new Intent(this, ElectronicInsuranceActivity.class);
            // policyFile is preferred when non-empty, otherwise policy_pdf is passed as the
            // viewer's URL, along with a fixed title and the policy number.
            if (TextUtils.isEmpty(detailsEntity.getPolicyFile())) {
                intent.putExtra("pdf_url", detailsEntity.getPolicy_pdf());
            } else {
                intent.putExtra("pdf_url", detailsEntity.getPolicyFile());
            }
            intent.putExtra("title", "电子保单");
            intent.putExtra("insurance_number", detailsEntity.getPolicy_no());
            startActivity(intent);
        });
        binding.txtElectronicShare.setOnClickListener(v -> {
            //分享pdf
            if (!StringUtil.isNullOrEmpty(detailsEntity.getPolicy_pdf())) {
                insurance_number = detailsEntity.getCar_no() + "_" + detailsEntity.getPolicy_no();
                if (completeReceiver == null) {
                    completeReceiver = new CompleteReceiver();
                }
                // Context.RECEIVER_EXPORTED exists from API 33, so the three-argument
                // registration is used only there and older releases use the two-argument form.
                int versionNum = Build.VERSION.SDK_INT;
                if (versionNum >= 33) {
                    registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                } else {
                    registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }

                ToastUtil.show("开载下载……");
                // An absolute http or https URL is used as given; any other value is treated as a
                // path on the UserService host, e.g. "/f/p.pdf" becomes host + "/f/p.pdf".
                if (detailsEntity.getPolicy_pdf().startsWith("http")) {
                    downLoadPDF(detailsEntity.getPolicy_pdf());
                } else {
                    downLoadPDF(UserService.getUserService().getHost() + detailsEntity.getPolicy_pdf());
                }
            } else if (!TextUtils.isEmpty(detailsEntity.getPolicyFile())) {
                insurance_number = detailsEntity.getCar_no() + "_" + detailsEntity.getPolicy_no();
                if (completeReceiver == null) {
                    completeReceiver = new CompleteReceiver();
                }

                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                } else {
                    registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
                ToastUtil.show("开载下载……");
                if (detailsEntity.getPolicyFile().startsWith("http")) {
                    downLoadPDF(detailsEntity.getPolicyFile());
                } else {
                    downLoadPDF(UserService.getUserService().getHost() + detailsEntity.getPolicyFile());
                }
            } else {
                Snackbar.make(binding.txtElectronicShare, "发票地址有误", Snackbar.LENGTH_SHORT).show();
            }
        });
        binding.btnPhonecheck.setOnClickListener(v -> {
            // With no record loaded the tap does nothing. State 6 opens a dial dialog for
            // getInsuranceNum; states 8 and 9, where initView relabels this button, open
            // GoodsOrderInsureDetailsActivity with type 1 for the same insurance type and goods
            // order; other states do nothing.
            if (detailsEntity == null) {
                return;
            }
            if (detailsEntity.getState() == 6) {
                showCall(detailsEntity.getInsuranceNum(), "我要报案");
            } else if (detailsEntity.getState() == 8 || detailsEntity.getState() == 9) {
                Intent intent = new Intent(this, GoodsOrderInsureDetailsActivity.class);
                intent.putExtra("insuranceDetailsId", detailsEntity.getInsuranceTypeId());
                intent.putExtra("goodsOrderId", detailsEntity.getGoodsOrderId());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        binding.btnSurrender.setOnClickListener(v -> {
            // One dialog is created and reused for every surrender tap.
            if (userWarnDialog == null) {
                userWarnDialog = new UserWarnDialog(this);
            }
            userWarnDialog.showWithTwoButtons(
                    "退保提示",
                    "确认是否申请此单退保？",
                    "确认退保",
                    "考虑一下",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            userWarnDialog.dismiss();
                            // Unlike the callback in initData, this one is built with the activity
                            // as its argument.
                            insuranceService.surrenderApply(detailsEntity.getGoodsOInsuranceId(), new WeakReference<>(new HttpCallBack(InsuranceRecordDetailsActivity.this){
                                @Override
                                public void onSuccess(Object... response) {
                                    // The reply is a BaseEntity whose message is toasted and whose
                                    // data is the updated record; initView then redraws visibility
                                    // from its new state.
                                    BaseEntity entity = (BaseEntity) response[0];
                                    ToastUtil.show(entity.getMessage());
                                    detailsEntity = (InsuranceRecordDetailsEntity) entity.getData();
                                    initView();
                                }

                                @Override
                                public void onError(Object... response) {
                                    super.onError(response);
                                }

                                @Override
                                public void onFail(int code, String message, boolean needShowMessage) {
                                    super.onFail(code, message, needShowMessage);
                                }
                            }).get());
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            userWarnDialog.dismiss();
                        }
                    });
        });
    }

    //下载PDF文件
    private void downLoadPDF(String url) {
        try {
            // Must match the name CompleteReceiver rebuilds when the download finishes.
            String fileName = "DEMO_" + insurance_number + ".pdf";
            Uri uri = Uri.parse(url);
            // Any exception while building or enqueuing the request, such as a bad destination,
            // falls through to the catch block.
            DownloadManager downloadManager = (DownloadManager) getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            /*设置请求下载网络 不设置全部网络*/
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            /* 设置下载路径*/
            request.setDestinationUri(DownloadPathUtil.getDownloadUri(getApplicationContext(), fileName));
            /*设置允许媒体扫描，根据下载的文件类型被加入新的下载列表来源*/
            request.allowScanningByMediaScanner();
            /*是否在下载管理界面中显示*/
            request.setVisibleInDownloadsUi(true);
            /*通知栏显示的标题标题*/
            request.setTitle("示例物流-电子保单");
            /*通知栏显示的描述信息*/
            request.setDescription("PDF下载");
            request.setMimeType("application/pdf");
            /*下载中及下载完成后都在通知栏显示*/
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            /*执行下载*/
            downLoadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            // If the download cannot be started, the same URL is handed to any app that can view
            // it, so the user can still open the policy.
            Uri uri = Uri.parse(url);
            Intent startIntent = new Intent(Intent.ACTION_VIEW, uri);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(startIntent);
        }
    }

    private void showCall(String number, String title) {
        // A new dialog is built per call, and its dial button ignores rapid repeated taps through
        // ClickUtil.isFastClick.
        CallDialog callDialog = new CallDialog(this);
        callDialog.setDialogData(title, SpannableString.valueOf(number), "拨　号", view -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // ACTION_DIAL only fills in the dialer with the number and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        callDialog.show();
    }

    public void initView() {
        // With no record loaded nothing changes; otherwise every label is rewritten on each call.
        if (detailsEntity != null) {
            binding.txtInsureType.setText(detailsEntity.getProduct_name());
            binding.txtOutOrderNo.setText(detailsEntity.getPolicy_no());
            binding.txtInsuranceCompany.setText("由" + detailsEntity.getInsuranceCompany() + "承保");
            binding.txtApplicant.setText(detailsEntity.getInsured_name());
            binding.txtRecognizee.setText(detailsEntity.getInsured_name());
            binding.txtCarNo.setText(detailsEntity.getCar_no());
            binding.txtCreateTime.setText(detailsEntity.getCreate_time());
            binding.txtDesc.setText(detailsEntity.getDesc());
            binding.txtGoodsName.setText(detailsEntity.getGoods_name());
            binding.txtPackType.setText(detailsEntity.getPack_type());
            binding.txtGoodsAmount.setText(detailsEntity.getGoods_amount());
            binding.txtDeparture.setText(detailsEntity.getDeparture());
            binding.txtDestination.setText(detailsEntity.getDestination());
            binding.txtFreightNo.setText(detailsEntity.getPolicy_no());
            binding.txtStartTime.setText(detailsEntity.getStart_time());
            // Amounts are shown as plain concatenations, e.g. coverage 50 is displayed as "50万"
            // and outsideAmount 120 as "¥120".
            binding.txtOutsideAmount.setText("¥" + detailsEntity.getOutsideAmount());
            binding.txtCoverage.setText(detailsEntity.getCoverage() + "万");
            // Surrender is hidden on every redraw and shown again only in the state 6 branch when
            // agent_type is not 1, so a redraw after a surrender reply hides it unless the new
            // record still qualifies.
            binding.btnSurrender.setVisibility(View.GONE);
            //如果保险公司是CCIC，则显示货物大类与货物小类
            if (detailsEntity.getCom_code().equals("CCIC")) {
                binding.llBigType.setVisibility(View.VISIBLE);
                binding.llSmallType.setVisibility(View.VISIBLE);
                binding.txtBigType.setText(detailsEntity.getGoodsType1Name());
                binding.txtSmallType.setText(detailsEntity.getGoodsType2Name());
            }
            // States 2 and 4 show the state row with stateChar; 6 shows the clause row when either
            // file field is set; 8 and 9 show the failure reason, or an empty string, and relabel
            // the phone button; 12 hides that button. Rows made visible are not reset by later
            // redraws.
            if (detailsEntity.getState() == 2 || detailsEntity.getState() == 4) {
                binding.llInsuranceState.setVisibility(View.VISIBLE);
                binding.txtStateChar.setText(detailsEntity.getStateChar());
            } else if (detailsEntity.getState() == 6) {
                if (!StringUtil.isNullOrEmpty(detailsEntity.getPolicy_pdf()) || !TextUtils.isEmpty(detailsEntity.getPolicyFile())) {
                    binding.llClausePdf.setVisibility(View.VISIBLE);
                }
                if (detailsEntity.getAgent_type() == 1) {
                    binding.btnSurrender.setVisibility(View.GONE);
                } else {
                    binding.btnSurrender.setVisibility(View.VISIBLE);
                }
            } else if (detailsEntity.getState() == 8 || detailsEntity.getState() == 9) {
                binding.llInsuranceState.setVisibility(View.VISIBLE);
                binding.txtStateChar.setText(
                        StringUtil.isNullOrEmpty(detailsEntity.getFail_reason()) ?
                                "" : detailsEntity.getFail_reason()
                );
                binding.btnPhonecheck.setText("再次投保");
            } else if (detailsEntity.getState() == 12) {
                binding.btnPhonecheck.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A non-static inner class, so it reads the activity's downLoadId and insurance_number and can
     * unregister itself through the activity.
     */
    public class CompleteReceiver extends BroadcastReceiver {
        private WeakReference<Context> mContext;
        @Override
        public void onReceive(Context context, Intent intent) {
            mContext = new WeakReference<>(context);
            // Defaults to -1 when the extra is missing; only a broadcast carrying the id saved by
            // enqueue goes on to share.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downLoadId == reference) {
                String fileName = "DEMO_" + insurance_number + ".pdf";
                File file;
                // The file is looked for in an app-named folder under NotificationUtil's external
                // cache directory when external storage is mounted, else in the app files
                // directory; sharing finds it only if DownloadPathUtil.getDownloadUri wrote it to
                // that same place.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {  // 外部存储
                    file = new File(NotificationUtil.getExternalCacheDir(), DownloadPathUtil.getAppName(mContext.get()));
                } else {   // 手机内存
                    file =  CarApplication.getInstance().getFilesDir();
                }
                Intent intents = new Intent(Intent.ACTION_SEND);
                intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FileProvider turns the file into a content URI under packageName +
                // ".fileprovider", and it throws IllegalArgumentException for a path outside that
                // provider's configured roots; the read grant flag lets the receiving app open the
                // URI.
                Uri apkUri = FileProvider.getUriForFile(InsuranceRecordDetailsActivity.this,
                        getPackageName() + ".fileprovider",
                        new File(file, fileName));
                intents.putExtra(Intent.EXTRA_STREAM, apkUri);
                intents.setDataAndType(apkUri, "application/pdf");
                InsuranceRecordDetailsActivity.this.startActivity(intents);
                // After the first matching completion the receiver is removed, so a later share
                // tap creates and registers a new one.
                if (completeReceiver != null) {
                    unregisterReceiver(completeReceiver);
                    completeReceiver = null;
                }
            }
        }
    }
}
