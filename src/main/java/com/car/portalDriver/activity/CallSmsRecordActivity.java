/*
 * Shows a two-tab screen of call records and SMS records for the driver whose id arrives in the
 * "userUid" intent extra. onCreate binds the views and calls initView, which builds both fragments
 * with that id and wires them to a TabLayout and ViewPager through MyFindTabAdapter. A tab
 * listener styles the selected tab with one shared white TextView and keeps the pager on the same
 * page. It also shows the menu item only on the first tab.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.MyFindTabAdapter.MyFindTabAdapter;
import com.car.portalDriver.fragment.CallRecordFragment;
import com.car.portalDriver.fragment.SmsRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CallSmsRecordActivity extends RetriveBaseactivity {

    private Unbinder unbinder;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    private MyFindTabAdapter mFindTabAdapter;
    private List<Fragment> list_fragment;       //定义要装fragment的列表
    private List<String> list_title;            //tab名的列表
    private CallRecordFragment callRecordFragment;
    private SmsRecordFragment smsRecordFragment;
    private int userUid;
    private String type = "1";
    private MenuItem item;
    private TextView textView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_sms_record);
        unbinder = ButterKnife.bind(this);

        // Falls back to 0 when the extra is missing. The value must be read before initView,
        // because both fragments take it in their constructors.
        userUid = getIntent().getIntExtra("userUid", 0);
        initView();


    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("记录");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Both fragments get the same userUid. Their order in list_fragment must match list_title:
        // index 0 is calls, index 1 is SMS.
        callRecordFragment = new CallRecordFragment(userUid);
        smsRecordFragment = new SmsRecordFragment(userUid);

        list_fragment = new ArrayList<>();
        list_fragment.add(callRecordFragment);
        list_fragment.add(smsRecordFragment);

        list_title = new ArrayList<>();
        list_title.add("通话记录");
        list_title.add("短信记录");

        //添加tab选项
        mTab.addTab(mTab.newTab().setText(list_title.get(0)));
        mTab.addTab(mTab.newTab().setText(list_title.get(1)));

        // The adapter gets the fragment and title lists, so setupWithViewPager takes the tab
        // labels from list_title through the adapter.
        mFindTabAdapter = new MyFindTabAdapter(getSupportFragmentManager(), list_fragment, list_title);
        mVp.setAdapter(mFindTabAdapter);
        //将TabLayout与Viewpager关联
        mTab.setupWithViewPager(mVp);
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initTab(tab);
                // The first tab shows the menu item and the second hides it. The null guard leaves
                // visibility alone while item is unset.
                if (tab.getPosition() == 0) {
                    if (item != null) {
                        item.setVisible(true);
                    }
                } else {
                    if (item != null) {
                        item.setVisible(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Detaching the shared TextView from the old tab matters. TabLayout fires unselect
                // before select, so the same view can then be set on the new tab without having
                // two parents.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab 0 starts out selected, so selecting it alone would only reach the empty
        // onTabReselected. Going to tab 1 first makes the select of tab 0 fire onTabSelected,
        // which applies the custom view on first show.
        mTab.getTabAt(1).select();
        mTab.getTabAt(0).select();
    }


    private void initTab(TabLayout.Tab tab) {
        // One TextView is created lazily and reused for whichever tab is selected, instead of one
        // per tab.
        if (textView == null)
            textView = new TextView(CallSmsRecordActivity.this);
        textView.setClickable(false);
        float size = 19;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, getResources().getDisplayMetrics());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, px);
        textView.setTextColor(getResources().getColor(com.kwad.sdk.R.color.white));
        textView.setText(tab.getText());
        textView.setGravity(Gravity.CENTER);
        tab.setCustomView(textView);
        // Keeps the pager in step with the tab even when the selection was made in code, as in
        // initView.
        mVp.setCurrentItem(tab.getPosition());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu clicks count as handled. Only home has an
        // effect, which is closing the screen.
        return true;
    }



    @Override
    public void onDestroy() {
        // Unbinding clears the bound view fields. Nulling the field keeps a second onDestroy from
        // calling unbind again, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
