/*
 * Shows the saved-information list screen: it sets the layout, titles the toolbar and turns the
 * toolbar's navigation icon into a back button.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;

/**
 * 收藏的信息列表
 */
public class CollectInfoListActivity extends RetriveBaseactivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_info_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.collectInfoList_title));//设置工具栏标题
        setSupportActionBar(toolbar);
        // The navigation icon finishes this screen directly, without a fast-click check.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

}
