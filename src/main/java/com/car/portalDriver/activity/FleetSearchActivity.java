/*
 * Lets the user search for a group by text and apply to join it with a note that must not be
 * blank. Every change to the query either calls searchData or clears the list when the text is
 * empty. On success, searchData replaces motorcadeEntityList with the single returned group and
 * gives it to the adapter. Tapping a row's tv_invite opens a dialog, and motorcadeApply receives
 * the note with that row's group id. The list is shared by the search callback and the click
 * listener, and row positions index into it.
 */
package com.car.portalDriver.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.FleetSearchAdapter;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.MotorcadeEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询车队界面
 */

public class FleetSearchActivity extends RetriveBaseactivity {
    private Unbinder unbinder;
    @BindView(R.id.recy_apply_list)
    RecyclerView recy_apply_list;
    @BindView(R.id.searchView)
    SearchView searchView;
    private FleetSearchAdapter fleetSearchAdapter;
    /**
     * Holds at most one group, because each successful search clears it before adding. It stays
     * null until the first result.
     */
    private List<MotorcadeEntity> motorcadeEntityList;
    /**
     * The most recent query text; only a response for this text may update the list.
     */
    private String latestQuery;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_search);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // both bound fields.
        unbinder = ButterKnife.bind(this);
        initeTooler();
        initView();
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
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recy_apply_list.setLayoutManager(gridLayoutManager);
        fleetSearchAdapter = new FleetSearchAdapter();
        fleetSearchAdapter.addChildClickViewIds(R.id.tv_invite);
        recy_apply_list.setAdapter(fleetSearchAdapter);
        fleetSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each dialog gets a new single-line field, so an earlier note is not reused.
                EditText et = new EditText(FleetSearchActivity.this);
                et.setMaxLines(1);
                new AlertDialog.Builder(FleetSearchActivity.this).setTitle("请输入申请说明").setView(et)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The trimmed note must be non-empty. The untrimmed text is what
                                // gets sent.
                                if(!StringUtil.isNullOrEmpty(et.getText().toString().trim())){
                                    // position indexes motorcadeEntityList, whose order matches
                                    // the adapter rows because the adapter was given this list.
                                    UserService.getUserService().motorcadeApply(motorcadeEntityList.get(position).getId(),et.getText().toString(),
                                            new WeakReference<>(new HttpCallBack(){

                                                @Override
                                                public void onError(Object... args) {
                                                    super.onError(args);
                                                }

                                                @Override
                                                public void onFail(int code, String msg, boolean isFailRequest) {
                                                    super.onFail(code, msg, isFailRequest);
                                                }

                                                @Override
                                                public void onSuccess(Object... args) {
                                                    BaseEntity baseEntity = (BaseEntity) args[0];
                                                    ToastUtil.show(baseEntity.getMessage());
                                                }
                                            }).get());
                                }else {
                                    ToastUtil.show("申请备注必填！");
                                }
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                latestQuery = s;
                // Any non-empty text starts a search, so each keystroke sends a request. Unlike
                // the user search, there is no length rule.
                if(!StringUtil.isNullOrEmpty(s)){
                    searchData(s);
                }else {
                    // Empty text clears the list in place and then asks the adapter to redraw,
                    // instead of calling setList.
                    if (motorcadeEntityList != null && motorcadeEntityList.size() > 0) {
                        motorcadeEntityList.clear();
                    }
                    fleetSearchAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    private void initeTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("查询车队");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void searchData(String s){
        // Repeats the caller's empty check, so this method also guards itself when called on its
        // own.
        if(!StringUtil.isNullOrEmpty(s)){
            UserService.getUserService().motorcadeSearch(s,
                    new WeakReference<>(new HttpCallBack(getApplicationContext()) {
                        @Override
                        public void onSuccess(Object... objects) {
                            if (!s.equals(latestQuery)) {
                                return;
                            }
                            MotorcadeEntity object = (MotorcadeEntity) objects[0];
                            // A null result leaves the earlier results on screen. Only a non-null
                            // group replaces them.
                            if (object != null ) {
                                if (motorcadeEntityList == null) {
                                    motorcadeEntityList = new ArrayList<>();
                                }else {
                                    motorcadeEntityList.clear();
                                }
                                motorcadeEntityList.add(object);
                                fleetSearchAdapter.setList(motorcadeEntityList);
                            }
                        }

                        @Override
                        public void onError(Object... objects) {
                            // Shows the first error argument as text, with a null argument printed
                            // as "null".
                            ToastUtil.show(objects[0] + "");
                        }
                    }).get());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();

        // Only the up arrow closes the screen. Returning true reports every item as handled.
        if (itemID == android.R.id.home) {
            finish();
        }
        return true;
    }
}
