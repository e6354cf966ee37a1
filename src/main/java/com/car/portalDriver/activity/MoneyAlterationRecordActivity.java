/*
 * Lists account change records page by page in a ListView inside a SmartRefreshLayout, asking
 * MoneyService for ten records per request. onResume always reloads page 1, the lambda given to z
 * also starts again at page 1, and the lambda given to y requests the next page. getRecordList's
 * callback clears the shared list for page 1, appends the new records and hands the same list to
 * the adapter.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.MoneyRecordAdapter;
import com.car.portalDriver.entity.MoneyRecordEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.MoneyService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MoneyAlterationRecordActivity extends RetriveBaseactivity {


    @BindView(R.id.swip_record)
    SmartRefreshLayout swipRecord;
    @BindView(R.id.lv_record)
    ListView lv_record;
    private Unbinder unbinder;
    private int currPage = 1;

    /**
     * A single list owned by the activity and shared with the adapter, which receives it at
     * construction and again through setData.
     */
    private final List<MoneyRecordEntity> recordEntityList = new ArrayList<>();

    private MoneyRecordAdapter recordAdapter;

    private int loadGeneration;

    /**
     * 获取帐户变更记录
     */
    private void getRecordList(int currPage){
        Map<String, Object> params = new ArrayMap<>();
        params.put("currPage",currPage);
        params.put("size",10);
        if(currPage==1){
            loadGeneration++;
        }
        final int generation = loadGeneration;
        // The callback reads the currPage parameter, not the field, so a reply is handled as the
        // page it was requested for. A reply to a request made before the latest page 1 request
        // is ignored, so a page 3 reply that arrives after a refresh is not appended.
        MoneyService.getMoneyService().getUsersMoneyRRList(params,new WeakReference<HttpCallBack>(new HttpCallBack(){
            @Override
            public void onSuccess(Object... params) {
                if(swipRecord == null || generation != loadGeneration){
                    return;
                }
                // Page 1 calls o on the layout and any other page calls l.
                if(currPage==1){
                    swipRecord.finishRefresh();
                }else {
                    swipRecord.finishLoadMore();
                }
                if(params!=null){
                    List<MoneyRecordEntity> recordEntities =
                            (List<MoneyRecordEntity>) params[0];
                    // Only a page 1 reply clears earlier records, so later pages accumulate after
                    // them.
                    if(currPage==1){
                        recordEntityList.clear();
                    }
                    // w receives true only when the page holds at least one record.
                    swipRecord.setEnableLoadMore(recordEntities != null && recordEntities.size() > 0);
                    if(recordEntities != null){
                        recordEntityList.addAll(recordEntities);
                    }
                    recordAdapter.setData(recordEntityList);
                    recordAdapter.notifyDataSetChanged();
                }

            }
        }).get());
    }



    private void inittooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("变更记录");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void initLisner() {
        swipRecord.setOnRefreshListener(refreshLayout -> {
            //刷新
            currPage =1;
            getRecordList(currPage);

            swipRecord.finishRefresh(5000);
        });
        swipRecord.setOnLoadMoreListener(refreshLayout -> {
            // Advances the field before the request, so the next page number is sent.
            currPage += 1;
            getRecordList(currPage);

            swipRecord.finishLoadMore(5000);
        });
    }

    public void initView() {
        recordAdapter = new MoneyRecordAdapter(this, recordEntityList);
        lv_record.setAdapter(recordAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_accessflow_record);
        unbinder = ButterKnife.bind(this);
        inittooler();
        initView();
        initLisner();

    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Every return to this screen restarts at page 1, and this is also the first load, since
        // onCreate does not fetch.
        currPage = 1;
        getRecordList(currPage);
    }




}
