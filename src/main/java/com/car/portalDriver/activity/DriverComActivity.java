/*
 * Shows a screen with a back-enabled toolbar that hosts a DriverComFragment. onCreate binds
 * ButterKnife views, installs the toolbar as the action bar and swaps the fragment into
 * fl_content. onDestroy releases the ButterKnife binding before the superclass teardown.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.FragmentUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.fragment.DriverComFragment;

public class DriverComActivity extends RetriveBaseactivity {

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_com);
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("货运公司");
        setSupportActionBar(toolbar);
        // Tapping the navigation icon runs onBackPressed, so the up arrow acts like the system
        // back key.
        toolbar.setNavigationOnClickListener(view -> DriverComActivity.this.onBackPressed());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        FragmentUtils.replace(getSupportFragmentManager(), new DriverComFragment(), R.id.fl_content);
    }


    @Override
    public void onDestroy() {
        // The null check and reset make a repeated teardown call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
