/*
 * Shows the group invitations addressed to the current user and lets them accept or refuse each
 * one with a note that must not be blank. onCreate binds the views, builds the toolbar and the
 * list, and then loads the invites through motorcadeMyInviteList. Tapping agree or refuse stores
 * the row in pos and opens showDialog with operate 1 or 2. When motorcadeInviteReply succeeds,
 * that row is removed from the list and from the adapter. Once any invite has been accepted,
 * isInvite makes the up button set a result for the caller before finishing.
 */
package com.car.portalDriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.FleetMyInviteListAdapter;
import com.car.portalDriver.entity.ApplySeletEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 车队邀请列表
 */

public class FleetMyInviteListActivity extends RetriveBaseactivity {
    private Unbinder unbinder;
    @BindView(R.id.recy_apply_list)
    RecyclerView recy_apply_list;
    private FleetMyInviteListAdapter fleetMyInviteListAdapter;
    /**
     * Backing list for the adapter. It stays null until a non-empty load, and one row is removed
     * from it after each successful reply.
     */
    private List<ApplySeletEntity> list;
    /**
     * Row index of the invite being answered, or -1 when there is none. The click listener and the
     * reply callback share it, because showDialog receives only the id and the operate code.
     */
    private int pos = -1;
    /**
     * Set once an invite has been accepted. It is read on up navigation to decide whether to
     * return a result.
     */
    private boolean isInvite = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_invite_list);
        unbinder = ButterKnife.bind(this);
        initeTooler();
        initView();
        // Data is loaded after initView so that the adapter exists when the success callback calls
        // setList.
        initeData();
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
        fleetMyInviteListAdapter = new FleetMyInviteListAdapter();
        // Both buttons are registered so their taps reach the child listener.
        fleetMyInviteListAdapter.addChildClickViewIds(R.id.tv_refuse, R.id.tv_agree);
        recy_apply_list.setAdapter(fleetMyInviteListAdapter);
        fleetMyInviteListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores rapid repeat taps, as judged by ClickUtil.isFastClick, so one press does
                // not stack dialogs.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                pos = position;
                int viewId = view.getId();
                if (viewId == R.id.tv_agree) {
                    // Agree maps to operate 1 and refuse to 2. The same codes choose the dialog
                    // title and are sent to motorcadeInviteReply.
                    showDialog(list.get(position).id, 1);
                } else if (viewId == R.id.tv_refuse) {
                    showDialog(list.get(position).id, 2);
                }
            }
        });
    }

    private void initeData() {
        UserService.getUserService().motorcadeMyInviteList(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... objects) {
                List<ApplySeletEntity> entityList = (List<ApplySeletEntity>) objects[0];
                // A null or empty result leaves the current list and adapter unchanged.
                if (entityList != null && entityList.size() > 0) {
                    if (list == null) {
                        list = new ArrayList<>();
                    } else {
                        list.clear();
                    }
                    list.addAll(entityList);
                    // The adapter is handed the list that positions are later read from, so row
                    // indexes line up with it.
                    fleetMyInviteListAdapter.setList(list);
                }
            }

            @Override
            public void onFail(int statusCode, String content, boolean quite) {
                super.onFail(statusCode, content, quite);
            }

            @Override
            public void onError(Object... info) {
                super.onError(info);
            }
        }).get());
    }

    private void initeTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("邀请列表");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        if (itemID == android.R.id.home) {
            // A result is set only after an acceptance: code 200 with FLEET_INVITE set to 0.
            // Otherwise the screen finishes without setting one here.
            if (isInvite) {
                Intent intent = new Intent();
                intent.putExtra("FLEET_INVITE", 0);
                setResult(200, intent);
            }
            finish();
        }
        return true;
    }

    /**
     * applayId is the invite id taken from the row, and operate chooses agree (1) or refuse (2).
     * The reply callback looks up the row to remove by applayId, so later taps cannot redirect it.
     */
    public void showDialog(int applayId, int operate) {
        EditText et = new EditText(FleetMyInviteListActivity.this);
        et.setMaxLines(1);
        new AlertDialog.Builder(FleetMyInviteListActivity.this).setTitle("请输入邀请" + (operate == 1 ? "同意" : "拒绝") + "回复备注").setView(et)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // A note of only spaces is refused, and the untrimmed text is what gets
                        // sent.
                        if (!StringUtil.isNullOrEmpty(et.getText().toString().trim())) {
                            UserService.getUserService().motorcadeInviteReply(applayId, operate, et.getText().toString(),
                                    new WeakReference<>(new HttpCallBack() {
                                        @Override
                                        public void onSuccess(Object... objects) {
                                            BaseEntity baseEntity = (BaseEntity) objects[0];
                                            ToastUtil.show(baseEntity.getMessage());
                                            // The row with this invite id is dropped from both the
                                            // local list and the adapter, which keeps their indexes
                                            // aligned for later taps. pos then goes back to -1.
                                            int index = indexOfInvite(applayId);
                                            if (index >= 0) {
                                                list.remove(index);
                                                fleetMyInviteListAdapter.removeAt(index);
                                            }
                                            pos = -1;
                                            // Only agreement sets isInvite, and a refusal never
                                            // clears it. A single acceptance among several replies
                                            // is therefore enough to return a result.
                                            if (operate == 1) {
                                                isInvite = true;
                                            }

                                        }

                                        @Override
                                        public void onFail(int statusCode, String content, boolean quite) {
                                            super.onFail(statusCode, content, quite);
                                        }

                                        @Override
                                        public void onError(Object... info) {
                                            super.onError(info);
                                        }
                                    }).get());
                        } else {
                            ToastUtil.show("邀请回复备注必填！");
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }

    private int indexOfInvite(int applayId) {
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == applayId) {
                return i;
            }
        }
        return -1;
    }
}
