/*
 * Shows a contract screen for one order and runs its signing flow. onCreate reads orderId and name
 * from the launching intent, binds the layout and sends clicks to myClick, whose agreement button
 * opens SignatureActivity through launcherSigning. When a signature comes back, the callback
 * uploads it, passes the returned upload data with the order id to signatureContract, and on
 * success opens ElectronicInsuranceActivity. The shared loadingDialog is shown before the first
 * request and reset on each finishing branch, and binding is nulled in onDestroy so late replies
 * skip the Snackbar.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.databinding.ActivityContractBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.FileUploadVo;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ContractActivity extends BaseActivity {

    private ActivityContractBinding binding;

    /**
     * Stays 0 when the launching intent carries no orderId extra, and that 0 is then sent on to
     * the signature screen and the contract request.
     */
    private int orderId = 0;

    private String name;

    private LoadingDialog loadingDialog;

    /**
     * Dispatches by view id because one listener is bound to the whole layout; ids other than the
     * two checked are ignored.
     */
    private void myClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.btn_agreement) {
            Intent intent = new Intent(ContractActivity.this, SignatureActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("name", name);
            // The result is delivered to launcherSigning below, not to onActivityResult.
            launcherSigning.launch(intent);
        }
    }

    //签名返回后上传签名并签署合同
    ActivityResultLauncher<Intent> launcherSigning = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Both checks are needed: a cancelled signature or a result without an Intent falls to the
        // else branch, which only resets a dialog left from an earlier attempt.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("base64", result.getData().getStringExtra("signature"));
            map.put("fileType", "jpg");
            map.put("bizCode", "47");
            // The dialog is first created here, so loadingDialog is null until the first signing
            // attempt, which is why every reset below is null-guarded.
            loadingDialog = new LoadingDialog(ContractActivity.this);
            loadingDialog.show();
            UserService.getUserService().uploadSignature(map, new WeakReference<>(new HttpCallBack() {
                @Override
                public void onSuccess(Object...os) {
                    // The reply is taken from os[0] as text and parsed with Gson; a result of 1
                    // means the upload succeeded and getData holds the uploaded file details.
                    BaseEntity<FileUploadVo> entity = GsonUtils.fromJson(os[0].toString(), new TypeToken<BaseEntity<FileUploadVo>>() {
                    }.getType());
                    if (entity.getResult() == 1) {
                        Map<String, Object> map = new HashMap<>();
                        // The order id is sent as text, so orderId 42 goes out as "42", and the
                        // upload data is passed on unchanged as signFile.
                        map.put("goodsOrderId", String.valueOf(orderId));
                        map.put("signFile", entity.getData());
                        UserService.getUserService().signatureContract(map,
                                new WeakReference<>(new HttpCallBack() {
                                    @Override
                                    public void onSuccess(Object...os) {
                                        BaseEntity<Object> entity = GsonUtils.fromJson(os[0].toString(), new TypeToken<BaseEntity<Object>>() {
                                        }.getType());
                                        if (entity.getResult() == 1) {
                                            // Only reached after both requests succeed; the order
                                            // id doubles as insurance_number, again as text.
                                            Intent intent = new Intent(ContractActivity.this, ElectronicInsuranceActivity.class);
                                            intent.putExtra("pdf_url", "pdf/xxxxx.pdf?time=" + System.currentTimeMillis());
                                            intent.putExtra("insurance_number", orderId + "");
                                            intent.putExtra("title", "运输合同");
                                            startActivity(intent);
                                        } else if (binding != null) {
                                            Snackbar.make(binding.btnAgreement, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
                                        }
                                        // Reset runs after both the success and the failure branch
                                        // of the contract request.
                                        if (loadingDialog != null) {
                                            loadingDialog.reset();
                                        }
                                    }

                                    @Override
                                    public void onError(Object...os) {
                                        if (loadingDialog != null) {
                                            loadingDialog.reset();
                                        }
                                    }
                                }).get());
                    } else {
                        if (loadingDialog != null) {
                            loadingDialog.reset();
                        }
                        if (binding != null) {
                            Snackbar.make(binding.btnAgreement, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Object...os) {
                    if (loadingDialog != null) {
                        loadingDialog.reset();
                    }
                }
            }).get());
        } else {
            if (loadingDialog != null) {
                loadingDialog.reset();
            }
        }
    });

    /**
     * Installs the toolbar as the action bar with the given title and turns on its Up arrow, which
     * onOptionsItemSelected handles.
     */
    @Override
    public void inittooler(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, including ids not matched here, so no item falls through to
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        orderId = intent.getIntExtra("orderId", 0);
        name = intent.getStringExtra("name");

        // The listener must be set on the binding before setContentView so myClick is wired when
        // the layout appears.
        binding = ActivityContractBinding.inflate(getLayoutInflater());
        binding.setClickListener(this::myClick);
        setContentView(binding.getRoot());
        inittooler(getResources().getString(R.string.contract));
    }

    @Override
    public void onDestroy() {
        // Cleared before the dialog reset so pending callbacks see null and skip UI work.
        binding = null;
        if (loadingDialog != null) {
            loadingDialog.reset();
        }
        super.onDestroy();
    }
}
