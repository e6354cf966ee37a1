/*
 * Lets the user find one person by an 11-character query and invite them into the group whose id
 * comes from the "id" intent extra, with a note that must not be blank. onCreate binds the views,
 * reads the id, and sets up the toolbar and the list. Each change to the query text either calls
 * searchData or empties the list. On success, searchData replaces userList with the single
 * returned user and passes it to the adapter. Tapping a row's tv_invite opens a note dialog, and
 * motorcadeInviteJoin receives the id, that row's uid and the note. userList links the search
 * result to the click handler, so row positions index into it.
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
import com.car.portalDriver.adapter.FleetInviteSearchAdapter;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.MotorcadeInfoEntity;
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
 * 车队成员查询界面
 */

public class FleetInviteSearchActivity extends RetriveBaseactivity {
    /**
     * Unbinder returned by ButterKnife.bind; kept so onDestroy can clear the bound view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.recy_apply_list)
    RecyclerView recy_apply_list;
    @BindView(R.id.searchView)
    SearchView searchView;
    private FleetInviteSearchAdapter fleetInviteSearchAdapter;
    private UserService userService;
    /**
     * Backing list for the adapter. It holds at most one user, because searchData clears it before
     * adding the single result. It stays null until the first search or clear.
     */
    private List<MotorcadeInfoEntity.Users> userList;
    /**
     * Group id read from the launching intent. It is 0 when the extra is absent, and that blocks
     * every search, since onQueryTextChange requires id > 0.
     */
    private int id;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_invite_search);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // recy_apply_list and searchView.
        unbinder = ButterKnife.bind(this);
        userService = new UserService();
        id = getIntent().getIntExtra("id", 0);
        initeTooler();
        initView();
    }

    @Override
    public void onDestroy() {
        // The null check and the reset make a repeated onDestroy do nothing, since a second unbind
        // throws.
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
        // A span count of 1 makes the grid show its rows as a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recy_apply_list.setLayoutManager(gridLayoutManager);
        fleetInviteSearchAdapter = new FleetInviteSearchAdapter();
        // Registers tv_invite so taps on it reach the child click listener below.
        fleetInviteSearchAdapter.addChildClickViewIds(R.id.tv_invite);
        recy_apply_list.setAdapter(fleetInviteSearchAdapter);
        fleetInviteSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each dialog gets a new single-line field, so a note never carries over from an
                // earlier invite.
                EditText et = new EditText(FleetInviteSearchActivity.this);
                et.setMaxLines(1);
                new AlertDialog.Builder(FleetInviteSearchActivity.this).setTitle("请输入邀请备注").setView(et)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The trimmed text must be non-empty, so a note of only spaces is
                                // refused. The untrimmed text is what gets sent.
                                if(!StringUtil.isNullOrEmpty(et.getText().toString().trim())){
                                    // position is the adapter row. It lines up with userList
                                    // because the adapter is always given this list.
                                    userService.motorcadeInviteJoin(id,userList.get(position).getUid(),et.getText().toString(),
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
                                                    // The success payload is read as a BaseEntity in
                                                    // args[0], and its message is shown as the outcome.
                                                    BaseEntity baseEntity = (BaseEntity) args[0];
                                                    ToastUtil.show(baseEntity.getMessage());
                                                }
                                            }).get());
                                }else {
                                    ToastUtil.show("邀请备注必填！");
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
                // A search runs only for exactly 11 characters with a known id. For example, at 10
                // characters the list is cleared, and the 11th character fires the request. Any
                // other length clears the results, so an old match disappears while the text is
                // edited.
                if(!StringUtil.isNullOrEmpty(s) && s.length() == 11 && id > 0){
                    searchData(id,s);
                }else {
                    if (userList != null) {
                        userList.clear();
                    }else {
                        // The list is created on the first clear so that userList always refers to
                        // the list handed to the adapter.
                        userList = new ArrayList<>();
                    }
                    fleetInviteSearchAdapter.setList(userList);
                }
                // Returning false leaves the default handling to SearchView.
                return false;
            }
        });
    }

    private void initeTooler() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is set before setSupportActionBar so the action bar shows it.
        toolbar.setTitle("查询用户");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow, whose taps arrive as android.R.id.home in onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Asks the service for the user matching phone within group id. On success, if phone is still
     * the current query, the whole list is replaced by the result.
     */
    private void searchData(int id, String phone){
        userService.motorcadeFindUser(id, phone,
                new WeakReference<>(new HttpCallBack(getApplicationContext()) {
                    @Override
                    public void onSuccess(Object... objects) {
                        if (searchView == null || !phone.equals(searchView.getQuery().toString())) {
                            return;
                        }
                        MotorcadeInfoEntity.Users object = (MotorcadeInfoEntity.Users) objects[0];
                        // A non-null result becomes the only entry. A null result empties the
                        // list, so an earlier match is not left on screen.
                        if (object != null ) {
                            if (userList == null) {
                                userList = new ArrayList<>();
                            }else {
                                userList.clear();
                            }
                            userList.add(object);
                        }else {
                            if (userList != null) {
                                userList.clear();
                            }
                        }
                        fleetInviteSearchAdapter.setList(userList);
                    }

                    @Override
                    public void onError(Object... objects) {
                        // Shows the first error argument as text. String concatenation turns a
                        // null argument into "null".
                        ToastUtil.show(objects[0] + "");
                    }
                }).get());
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
