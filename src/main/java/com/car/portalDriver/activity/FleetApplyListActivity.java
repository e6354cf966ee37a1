/*
 * Shows the pending applications for one fleet and lets the user refuse or approve each one. The
 * fleet id comes from the id extra, and initdata loads the list through motorcadeApplySelet into
 * seletEntityList and the adapter. Tapping a row stores its index in pos and opens a bottom menu
 * whose two entries call showDialog with status 2 to refuse or 1 to approve. The reply and its
 * remark go out through motorcadeApplyReply, and on success the row at pos is removed. If any
 * approval succeeded, leaving through the home button returns result code 100.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.FleetApplyListAdapter;
import com.car.portalDriver.entity.ApplySeletEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemClickListener;
import com.braralia.ibpm.MenuItemEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 车队申请
 */
public class FleetApplyListActivity extends RetriveBaseactivity {

    private Unbinder unbinder;
    /**
     * Fleet id taken from the id extra; it is -1 when the launching Intent did not supply one.
     */
    private int MotorcadeId;
    UserService userService;
    private FleetApplyListAdapter fleetApplyListAdapter;
    /**
     * Created on the first successful load. It is indexed by pos and also handed to the adapter.
     */
    private List<ApplySeletEntity> seletEntityList;
    @BindView(R.id.recy_driver_list)
    RecyclerView recyDriverList;
    /**
     * The bottom-menu objects are reached through weak references and also kept in the strong
     * fields below while the activity lives. onItemClick checks every reference and calls
     * initBottomDialog to rebuild whatever is gone.
     */
    private List<MenuItemEntity> menuItemList;
    private BottomMenuFragment menuFragment;
    private MenuItemEntity refuseEntity;
    private MenuItemEntity acceptEntity;
    private WeakReference<List<MenuItemEntity>> menuItemListWeakRef;//弹窗内容
    private WeakReference<BottomMenuFragment> menuFragmentWeakRef;//弹窗
    private WeakReference<MenuItemEntity> refuseEntityWeakRef;
    private WeakReference<MenuItemEntity> acceptEntityWeakRef;
    /**
     * Index of the tapped row, shared by the menu callbacks and the reply callback. It is -1 when
     * no row is selected.
     */
    private int pos = -1;
    /**
     * Set once any approval succeeds; onOptionsItemSelected reads it to decide on result code 100.
     */
    private boolean isApply = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_applylist);
        // Views must be bound before initView, which configures recyDriverList.
        unbinder = ButterKnife.bind(this);
        userService = new UserService();
        MotorcadeId = getIntent().getIntExtra("id", -1);
        initView();
        initdata();
    }

    /**
     * Rebuilds only the pieces whose references are empty or cleared, then hands the entry list to
     * the fragment. A newly built entry is appended to whichever list the reference currently
     * holds.
     */
    private void initBottomDialog() {
        if (menuItemListWeakRef == null || menuItemListWeakRef.get() == null) {
            menuItemList = new ArrayList<MenuItemEntity>();
            menuItemListWeakRef = new WeakReference<>(menuItemList);
        }
        if (menuFragmentWeakRef == null || menuFragmentWeakRef.get() == null) {
            menuFragment = new BottomMenuFragment();
            menuFragmentWeakRef = new WeakReference<>(menuFragment);
        }
        if (refuseEntityWeakRef == null || refuseEntityWeakRef.get() == null) {
            refuseEntity = new MenuItemEntity();
            refuseEntityWeakRef = new WeakReference<>(refuseEntity);
            refuseEntityWeakRef.get().setText("拒绝");
            refuseEntityWeakRef.get().setResourceID(R.drawable.iv_circle_icon);
            refuseEntityWeakRef.get().setMenuItemOnClickListener(new MenuItemClickListener(menuFragmentWeakRef.get(), refuseEntityWeakRef.get()) {
                @Override
                public void onClickMenuItem(View view, MenuItemEntity menuItemEntity) {
                    // Both entries dismiss the fragment and then open the remark dialog for the
                    // row at pos: refuse passes status 2 and approve passes status 1.
                    menuFragmentWeakRef.get().dismiss();
                    showDialog(seletEntityList.get(pos).id, 2);
                }
            });
            menuItemListWeakRef.get().add(refuseEntityWeakRef.get());
        }
        if (acceptEntityWeakRef == null || acceptEntityWeakRef.get() == null) {
            acceptEntity = new MenuItemEntity();
            acceptEntityWeakRef = new WeakReference<>(acceptEntity);
            acceptEntityWeakRef.get().setText("同意");
            acceptEntityWeakRef.get().setResourceID(R.drawable.iv_circle_cuhnred_icon);
            acceptEntityWeakRef.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            acceptEntityWeakRef.get().setMenuItemOnClickListener(new MenuItemClickListener(menuFragmentWeakRef.get(), acceptEntityWeakRef.get()) {
                @Override
                public void onClickMenuItem(View view, MenuItemEntity menuItemEntity) {
                    menuFragmentWeakRef.get().dismiss();
                    showDialog(seletEntityList.get(pos).id, 1);
                }
            });
            menuItemListWeakRef.get().add(acceptEntityWeakRef.get());
        }
        menuFragmentWeakRef.get().setMenuItemEntities(menuItemListWeakRef.get());
    }

    private void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("申请列表");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        fleetApplyListAdapter = new FleetApplyListAdapter();
        fleetApplyListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // pos is set before the menu appears because its entries read
                // seletEntityList.get(pos) when clicked.
                pos = position;
                if (menuFragmentWeakRef == null || menuItemListWeakRef == null || refuseEntityWeakRef == null || acceptEntityWeakRef == null || menuFragmentWeakRef.get() == null || menuItemListWeakRef.get() == null || refuseEntityWeakRef.get() == null || acceptEntityWeakRef.get() == null) {
                    initBottomDialog();
                }
                // The fragment is shown under the tag OrderdetailsActivity.
                menuFragmentWeakRef.get().show(getSupportFragmentManager(), "OrderdetailsActivity");
            }
        });
        GridLayoutManager gm = new GridLayoutManager(FleetApplyListActivity.this, 1);
        DividerItemDecoration decoration = new DividerItemDecoration(FleetApplyListActivity.this, DividerItemDecoration.VERTICAL);
        recyDriverList.addItemDecoration(decoration);
        recyDriverList.setLayoutManager(gm);
        recyDriverList.setAdapter(fleetApplyListAdapter);
    }

    public void initdata() {
        // On success params[0] is cast to a list of ApplySeletEntity and replaces the contents of
        // seletEntityList before the adapter is given it. Errors and failures are left to the
        // HttpCallBack defaults.
        userService.motorcadeApplySelet(MotorcadeId, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... params) {
                if (seletEntityList != null) {
                    seletEntityList.clear();
                } else {
                    seletEntityList = new ArrayList<>();
                }
                List<ApplySeletEntity> list = (List<ApplySeletEntity>) params[0];
                seletEntityList.addAll(list);
                fleetApplyListAdapter.setList(seletEntityList);
            }

            @Override
            public void onError(Object... params) {
                super.onError(params);
            }

            @Override
            public void onFail(int code, String message, boolean showToast) {
                super.onFail(code, message, showToast);
            }
        }).get());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The menu references are dropped and the views unbound before super.onDestroy.
        acceptEntityWeakRef = null;
        refuseEntityWeakRef = null;
        menuItemListWeakRef = null;
        menuFragmentWeakRef = null;
        acceptEntity = null;
        refuseEntity = null;
        menuItemList = null;
        menuFragment = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // 100 tells the caller that an approval happened; without one the activity finishes
            // with no result set here.
            if (isApply) {
                setResult(100);
            }
            finish();
        }
        // Returns true for every item, so no menu item reaches the superclass handler.
        return true;
    }

    /**
     * Asks for a one-line remark and sends it with applayId and status, where 1 approves and 2
     * refuses. A remark that is empty after trimming is rejected with a notice and no request is
     * made. A valid remark is sent untrimmed.
     */
    public void showDialog(int applayId, int status) {
        final EditText et = new EditText(this);
// 限制EditText最多显示一行
        et.setMaxLines(1);
        new AlertDialog.Builder(this).setTitle("请输入申请回复备注")
                .setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //按下确定键后的事件
                if (!StringUtil.isNullOrEmpty(et.getText().toString().trim())) {
                    userService.motorcadeApplyReply(applayId, status, et.getText().toString(), new WeakReference<>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... params) {
                            // On success the message from the BaseEntity in params[0] is shown and
                            // the row with applayId is removed from both the list and the adapter.
                            // pos keeps pointing at the same row, or returns to -1 if it was removed.
                            ToastUtil.show(((BaseEntity) (params[0])).getMessage());
                            int index = -1;
                            for (int k = 0; k < seletEntityList.size(); k++) {
                                if (seletEntityList.get(k).id == applayId) {
                                    index = k;
                                    break;
                                }
                            }
                            if (index >= 0) {
                                seletEntityList.remove(index);
                                fleetApplyListAdapter.removeAt(index);
                                if (pos == index) {
                                    pos = -1;
                                } else if (pos > index) {
                                    pos--;
                                }
                            }
                            // Only approvals set isApply; refusals alone never produce result code
                            // 100.
                            if (status == 1) {
                                isApply = true;
                            }
                        }

                        @Override
                        public void onError(Object... params) {
                            super.onError(params);
                        }

                        @Override
                        public void onFail(int code, String message, boolean showToast) {
                            super.onFail(code, message, showToast);
                        }
                    }).get());
                } else {
                    ToastUtil.show("申请回复备注必填！");
                }

            }
        }).setNegativeButton("取消", null).show();

    }
}
