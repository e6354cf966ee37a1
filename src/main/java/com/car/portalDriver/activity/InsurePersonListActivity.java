/*
 * Shows the saved insured persons in a one-column list and offers delete, modify or select for a
 * tapped row. The list is reloaded from InsuranceService in every onResume, so returning from the
 * add or edit screen refreshes it. The row index is stored in `position` when a row is tapped, and
 * the option picker later reads it. Modify and select both put the chosen entity into MMKV under
 * "tempInsuredPerson". The add/edit screen or the caller picks it up from there. Select also
 * returns result code 10 and closes the screen.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.InsurePersonAdapter;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.InsuredPersonEntity;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.InsuranceService;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InsurePersonListActivity extends BaseActivity {
    @BindView(R.id.txt_add_prtson)
    TextView txt_add_prtson;
    @BindView(R.id.recycler_person)
    RecyclerView recycler_person;
    private InsuranceService insuranceService;
    private InsurePersonAdapter personAdapter;
    /**
     * Starts as an empty list handed to the adapter. Each successful load with rows replaces it
     * with the server's list.
     */
    private List<InsuredPersonEntity> entityList =new ArrayList<>();
    /**
     * The index of the last tapped row. The picker handlers use it to choose which entity to
     * modify, select or delete.
     */
    private int position=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insure_person_list);
        ButterKnife.bind(this);
        insuranceService =new InsuranceService(this);
        initTitle();
        initView();
    }

    public void initTitle() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("投保人记录");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void initView() {
        // A grid with span count 1, so the list has one column with a vertical divider between
        // rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recycler_person.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycler_person.setLayoutManager(gridLayoutManager);
        personAdapter = new InsurePersonAdapter(entityList);
        recycler_person.setAdapter(personAdapter);
        // A click and a long click do the same thing: open the option picker for that row.
        personAdapter.setItemClick(new InsurePersonAdapter.MtItemClick() {
            @Override
            public void onClick(View view, int position, int type) {
                initBottomDialog();
                // Set right after the dialog is built but before the user can pick an option, so
                // the handlers see this row's index.
                InsurePersonListActivity.this.position = position;
            }

            @Override
            public void onLongClick(View view, int position, int type) {
                initBottomDialog();
                InsurePersonListActivity.this.position = position;
            }
        });
        // Opens the add screen with no MMKV entry, so it starts in add mode.
        txt_add_prtson.setOnClickListener(v->{
            Intent intent = new Intent(this,InsurePersonAddActivity.class);
            startActivity(intent);
        });
    }
    /**
     * Runs from onResume. The first callback argument is taken as the full list of insured
     * persons.
     */
    private void initdata(){
        insuranceService.getInsuredPersonAll(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... obj) {
                super.onError(obj);
            }

            @Override
            public void onFail(int reqType, String message, boolean isParseError) {
                super.onFail(reqType, message, isParseError);
            }

            @Override
            public void onSuccess(Object... obj) {
                List<InsuredPersonEntity> list =(List<InsuredPersonEntity>) obj[0];
                // A null or empty result leaves the adapter's current rows in place instead of
                // clearing them.
                if(list!=null&&list.size()>0){
                    entityList = list;
                    personAdapter.setDate(entityList);
                }
            }
        }).get());
    }
    /**
     * Reuses PayDialog as an action menu. Channels "27", "12" and "15" stand for delete, modify
     * and select, and each is handled by its int value.
     */
    private void initBottomDialog(){
        OrderValid orderValidVo =new OrderValid();
        List<PayChannels> payChannels=new ArrayList<>();
        payChannels.add(new PayChannels("27","删除",-1,true));
        payChannels.add(new PayChannels("12","修改",-1,true));
        payChannels.add(new PayChannels("15","选定",-1,true));
        orderValidVo.setPayChannels(payChannels);
        PayDialog payDialog=new PayDialog(InsurePersonListActivity.this,2131887304,orderValidVo);
        payDialog.setPayChannelListener((position)->{
            payDialog.dismiss();
            PayChannels payChannels1= orderValidVo.getPayChannels().get(position);
            switch (Integer.parseInt(payChannels1.getChannel())){
                case 12:
                    Intent intent1 = new Intent(this,InsurePersonAddActivity.class);
                    // Puts the row's entity in MMKV before starting the add screen, which reads
                    // and then removes it, so the add screen opens in edit mode.
                    MMKV.defaultMMKV().encode("tempInsuredPerson", entityList.get(InsurePersonListActivity.this.position));
                    startActivity(intent1);
                    break;
                case 15:
                    // hand the selected person back to the caller via MMKV
                    Intent intent = new Intent();
                    MMKV.defaultMMKV().encode("tempInsuredPerson", entityList.get(InsurePersonListActivity.this.position));
                    // Result code 10 tells the caller that a person was chosen. The entity itself
                    // goes through MMKV, not through the intent.
                    setResult(10, intent);
                    finish();
                    break;
                case 27:
                    UserWarnDialog modifyInfoDialog = new UserWarnDialog(InsurePersonListActivity.this);
                    // Asks for confirmation and shows the row's name. The delete request is sent
                    // only from the confirm button.
                    modifyInfoDialog.showWithTwoButtons(getString(R.string.txt_msg_41),"确定要删除这条记录吗？\n姓名："+entityList.get(InsurePersonListActivity.this.position).getName(), "删除", "取消", view -> {
                        modifyInfoDialog.dismiss();
                        insuranceService.insuredPersonDelete(entityList.get(InsurePersonListActivity.this.position).getId(), new WeakReference<>(new HttpCallBack() {
                            @Override
                            public void onError(Object... obj) {
                                super.onError(obj);
                            }

                            @Override
                            public void onFail(int reqType, String message, boolean isParseError) {
                                super.onFail(reqType, message, isParseError);
                            }

                            @Override
                            public void onSuccess(Object... obj) {
                                super.onSuccess(obj);
                                if(entityList==null){
                                    return;
                                }
                                // Removes the row from the local list and from the adapter at the
                                // same index, so the list matches without a reload.
                                entityList.remove(InsurePersonListActivity.this.position);
                                personAdapter.removeItem(InsurePersonListActivity.this.position);
                            }
                        }).get());
                    }, view -> {
                        modifyInfoDialog.dismiss();
                    });
                    break;
            }
        });
        payDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow closes the screen. Every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here covers the first display and every return from the add or edit screen.
        initdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(entityList!=null){
            entityList = null;
        }
    }
}
