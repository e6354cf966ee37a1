/*
 * Shows the browsing-history screen. onCreate inflates the binding, sets a toolbar whose
 * navigation arrow acts as Back, calls FootPrintDb.FootPrintDao.delDefault and then builds the
 * pager in initPage. The pager has two tabs, goods list and phone list, and each tab is a
 * FootPrintsFragment created from its position, 0 or 1. The tab strip takes its labels from the
 * adapter's page titles.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.AcitvityFootPrintBinding;
import com.car.portalDriver.entity.db.FootPrintDb;
import com.car.portalDriver.fragment.foot.FootPrintsFragment;
import com.car.portalDriver.util.ClickUtil;

public class FootPrintActivity extends RetriveBaseactivity {

    AcitvityFootPrintBinding binding;

    //初始化pagebar
    private void initPage() {
        String[] titles = new String[]{"货物列表", "电话列表"};
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return FootPrintsFragment.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Returns early whenever ClickUtil.isFastClick reports true, so a tap it flags does not
        // start DFocusComActivity.
        binding.imgFocusCompany.setOnClickListener(v -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            startActivity(new Intent(this, DFocusComActivity.class));
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here, before initPage, which reads viewPager, tabs and
        // imgFocusCompany from it.
        binding = AcitvityFootPrintBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        //设置标题
        setSupportActionBar(binding.toolbar);
        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("历史查看");
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        // delDefault runs before initPage, so it has finished before the pager creates its
        // fragments.
        FootPrintDb.FootPrintDao.delDefault();
        initPage();
    }
}
