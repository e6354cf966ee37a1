/*
 * Customer-service contact screen. It sets up a toolbar, fills a list through ServiceTelAdapter
 * with contacts fetched from the server, and dials a contact's phone when the contact's text or
 * image is tapped. The adapter is held through a WeakReference and reused if it is still
 * reachable, and the activity is its click listener.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.ServiceTelAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityServiceTelBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.ContactDescriptionSimpleVo;
import com.car.portalDriver.entity.PageVo;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.util.NetUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;

public class ServiceTelActivity extends RetriveBaseactivity implements ServiceTelAdapter.OnClickListener {

    private ActivityServiceTelBinding binding;

    /*listView适配器*/
    private WeakReference<ServiceTelAdapter> searchDriverAdapter =null;

    /**
     * 初始化toolsbar
     */
    private void initToolsBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("平台客服");

        setSupportActionBar(toolbar);
        //显示返回按钮
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The name is ignored; only the phone is passed to NetUtil.diallPhone, together with the
     * application context.
     */
    private void dailing(String name, String phone) {
        NetUtil.diallPhone(getApplicationContext(), phone);
    }

    /*返回按键的操作*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation sets result code 5 before finishing, so a caller that started this
            // screen for a result receives 5; other items are consumed without action.
            setResult(5);
            finish();
        }

        return true;
    }

    private void findAllServiceData() {
        GoodsService.getGoodsService().findAllServiceData(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                // Parses the JSON into a page of contacts. Result 1 replaces the adapter's data
                // with the page records and refreshes the list, -6 shows the message and logs out,
                // and any other result is ignored.
                BaseEntity<PageVo<ContactDescriptionSimpleVo>> b = GsonUtils.fromJson(args[0].toString(), new TypeToken<BaseEntity<PageVo<ContactDescriptionSimpleVo>>>(){}.getType());
                if (b.getResult() == 1) {
                    PageVo<ContactDescriptionSimpleVo> data = b.getData();
                    searchDriverAdapter.get().setData(data.getRecords());
                    searchDriverAdapter.get().notifyDataSetChanged();
                }else if (b.getResult() == -6) {
                    ToastUtil.show(b.getMessage());
                    CarApplication.getInstance().userLogout();
                }
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
            }

            @Override
            public void onFail(int code, String error, boolean isOnSuccess) {
                super.onFail(code, error, isOnSuccess);
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceTelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolsBar();

        // A new adapter is created only when none exists yet or the weak reference has been
        // cleared.
        ServiceTelAdapter adapter = searchDriverAdapter == null ? null : searchDriverAdapter.get();
        if (adapter == null) {
            adapter = new ServiceTelAdapter(this);
            searchDriverAdapter = new WeakReference<>(adapter);
        }
        adapter.setClickListener(this);

        binding.listService.setAdapter(adapter);
        // The fetch starts after the adapter is attached, so the success callback has a list to
        // fill.
        findAllServiceData();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    /**
     * Tapping a contact's text and tapping its image both dial the same phone.
     */
    @Override
    public void txtOnClick(String name, String phone) {
        dailing(name, phone);
    }

    @Override
    public void imgOnClick(String name, String phone) {
        dailing(name, phone);
    }
}
