/*
 * Shows the insurance types fetched from the server in a RecyclerView and lets the driver pick
 * one, which opens InsuranceListActivity with the chosen type id and the goods order id taken from
 * the launching intent. onCreate sets the bound layout first, then builds the toolbar, then the
 * list and adapter, and only then starts the request, because the success callback writes into the
 * adapter. The options menu handles back navigation and opens InsuranceRecordActivity.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.InsuranceAdapter;
import com.car.portalDriver.databinding.ActivityInsuranceBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.InsuranceEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.InsuranceService;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

public class InsuranceActivity extends RetriveBaseactivity {

    private ActivityInsuranceBinding binding;

    private InsuranceService insuranceService;

    private List<InsuranceEntity> entityList;

    private InsuranceAdapter insuranceAdapter;

    /**
     * Stays 0 when the launching intent carries no "goodsOrderId" extra, and that 0 is then
     * forwarded as is.
     */
    private int goodsOrderId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);

        // initView must run before initData so that insuranceAdapter is non-null when the response
        // callback uses it.
        initTitle();
        initView();
        initData();
    }

    public void initData(){
        goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
        insuranceService.findAllInsuranceType(null, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onFail(int code, String msg, boolean isTip) {
                super.onFail(code, msg, isTip);
            }

            @Override
            public void onSuccess(Object... objects) {
                Type type = new TypeToken<BaseEntity<List<InsuranceEntity>>>() {}.getType();
                // The TypeToken keeps the nested generic type, so Gson builds a list of
                // InsuranceEntity rather than generic maps; objects[0] is expected to hold the raw
                // JSON text.
                BaseEntity<List<InsuranceEntity>> listBaseEntity = GsonUtils.fromJson(objects[0].toString(), type);
                // entityList is replaced even when the result is not 1, but the adapter is only
                // updated when it is.
                entityList = listBaseEntity.getData();
                if(listBaseEntity.getResult() == 1){
                    insuranceAdapter.setEntityList(entityList);

                    // After a successful load, a long Snackbar warns that insurance cannot be
                    // bought during the nightly maintenance window.
                    Snackbar.make(binding.rvInsur, "注意：2:00~5:00 保险系统维护不能购买", Snackbar.LENGTH_LONG).show();
                }
            }
        }).get());
    }

    public void initTitle() {
        // Relies on setContentView having run in onCreate, since the toolbar is looked up in the
        // inflated layout.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("保险");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvInsur.setLayoutManager(linearLayoutManager);

        // entityList is still unset here; the list only reaches the adapter later through
        // setEntityList in the response callback.
        insuranceAdapter = new InsuranceAdapter(this, this.entityList);
        insuranceAdapter.setOnClick(entity -> {
            Intent intent = new Intent(this, InsuranceListActivity.class);
            intent.putExtra("insurTypeId", entity.getId());
            // goodsOrderId is read when the item is clicked, so it carries the value set in
            // initData.
            intent.putExtra("goodsOrderId", goodsOrderId);
            startActivity(intent);
        });

        binding.rvInsur.setAdapter(insuranceAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_insurance, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.inRecord:
                startActivity(new Intent(InsuranceActivity.this, InsuranceRecordActivity.class));
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }
}
