/*
 * Shows the insurance products for one insurance type as swipeable tabs, one
 * InsuranceDetailFragment per product. From there it sends the driver on to the insure details
 * screen for the product on the visible tab. onCreate binds the layout and sets the toolbar. It
 * then asks InsuranceService for the products of the insurTypeId passed in the Intent. The success
 * callback stores the list, and only then is the pager with its tabs built. goodsOrderId, read
 * from the same Intent, is given to every fragment and forwarded when insuring.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.LinePopuGridAdapter;
import com.car.portalDriver.adapter.PagerAdapter;
import com.car.portalDriver.databinding.ActivityInsuranceListBinding;
import com.car.portalDriver.entity.InsuranceDetailsEntity;
import com.car.portalDriver.fragment.InsuranceDetailFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.InsuranceService;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InsuranceListActivity extends RetriveBaseactivity {
    /**
     * Pages for the pager, kept in the same order as titles and detailsEntities, so one tab index
     * picks the matching product in all three.
     */
    List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();
    private ActivityInsuranceListBinding binding;
    private InsuranceService insuranceService;
    private PagerAdapter fragmentAdapter;
    /**
     * Zero when the Intent carries no goodsOrderId; that zero later selects type 1 in the insure
     * button handler.
     */
    private int goodsOrderId;
    private View popupView;
    private LinearLayout line_popu;
    private GridView grid_popu;

    private LinePopuGridAdapter linePopuGridAdapter;
    /**
     * Replaced by the list from the service callback; empty until that callback arrives.
     */
    private List<InsuranceDetailsEntity> detailsEntities = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        insuranceService = new InsuranceService(this);
        initTitle();
        initData();
        initView();
    }

    /**
     * 填装
     */
    private void initView() {
        //投保
        binding.btnInsure.setOnClickListener(v -> {
            // The adapter only exists after the product list has loaded, so a tap before then, or
            // with no current page, shows the error toast instead of opening the next screen.
            if (null != fragmentAdapter && null != fragmentAdapter.currentFragment) {
                final InsuranceDetailFragment insuranceDetailFragment = (InsuranceDetailFragment) fragmentAdapter.currentFragment;
                Intent intent = new Intent(InsuranceListActivity.this, GoodsOrderInsureDetailsActivity.class);
                intent.putExtra("insuranceDetailsId", insuranceDetailFragment.insuranceDetailsEntity.getId());
                intent.putExtra("goodsOrderId", goodsOrderId);

                // Example: opened without a goodsOrderId, the default 0 sends type 1; opened with
                // goodsOrderId 42, it sends type 0.
                if (goodsOrderId == 0) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }
                startActivity(intent);
            } else {
                ToastUtil.show("数据错误：保险");
            }

        });
    }

    /**
     * viewpager
     */

    private void initViewPage() {

        // Adds one tab title and one fragment per product, in list order.
        for (int a = 0; detailsEntities.size() > a; a++) {
            titles.add(detailsEntities.get(a).getInsuranceCompany());
            fragments.add(InsuranceDetailFragment.newInstance(goodsOrderId, detailsEntities.get(a)));
        }

        // 默认选中第一个
        fragmentAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        binding.vpOrder.setAdapter(fragmentAdapter);
        binding.vpOrder.setCurrentItem(0);
        // setupWithViewPager creates the tabs from the adapter, so the custom tab views below can
        // only be attached after this call.
        binding.tabOrder.setupWithViewPager(binding.vpOrder);
        for (int index = 0; index < titles.size(); index++) {
            final TabLayout.Tab tabAt = binding.tabOrder.getTabAt(index);
            tabAt.setCustomView(R.layout.insurance_tabs);
            final TextView textView = tabAt.getCustomView().findViewById(R.id.tab_text);
            final TextView rateTextView = tabAt.getCustomView().findViewById(R.id.tab_rate);
            textView.setText(titles.get(index));
            // The rate is shown in per mille, so an outside rate of 3 reads as 费率3‰.
            rateTextView.setText(String.format("费率%s‰", detailsEntities.get(index).getOutsideRate()));
        }
    }

    /**
     * 数据
     */


    public void initData() {
        final int insurTypeId = getIntent().getIntExtra("insurTypeId", 0);
        goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
        HashMap<String, Object> map = new HashMap<>();
        final HttpCallBack httpCallBack = new HttpCallBack() {

            @Override
            public void onFail(int code, String msg, boolean extend) {
                super.onFail(code, msg, extend);
            }

            @Override
            public void onSuccess(Object... args) {
                // args[0] is cast to the product list; the pager is built here rather than in
                // onCreate because it needs this data.
                if (null != args) {
                    detailsEntities = (List<InsuranceDetailsEntity>) args[0];
                    initViewPage();
                }

            }
        };
        insuranceService.findOneInsuranceByType(insurTypeId, map, new WeakReference<>(httpCallBack).get());
    }

    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投保中……");
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item is reported as handled; only the toolbar's up arrow does anything,
        // closing the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
