/*
 * Displays the subscription-message settings screen: it inflates the layout, binds it through
 * ButterKnife and installs a titled toolbar with the up arrow enabled, and it releases the binding
 * in onDestroy.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;

public class SubscribeSettingActivity extends RetriveBaseactivity {
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_setting);
        // Kept so onDestroy can unbind; the field is nulled afterwards, so a second onDestroy
        // skips the unbind.
        unbinder = ButterKnife.bind(this);
        inittooler();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化设置toolbar
     */
    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // 可以设置 toolbar 的 title
        toolbar.setTitle("订阅消息保障设置");
        // 将 toolbar 设置给 Activity，关联 Activity 和 toolbar
        setSupportActionBar(toolbar);

        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
