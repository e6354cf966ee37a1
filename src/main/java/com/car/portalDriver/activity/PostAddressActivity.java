/*
 * Lists the user's saved delivery addresses and routes add, edit and delete actions from each row.
 * onCreate binds the views, attaches PostAddressAdapter with the empty layout as the list's empty
 * view, sets up the toolbar, then loads the list through initData. Clicks reported by the adapter
 * either confirm and delete through DriverService, or open PostAddressAddActivity. For an edit,
 * the row's entity is first written to MMKV under "tempAddress". A successful delete, or an add or
 * edit screen that finishes with RESULT_OK, reloads the list through initData so the adapter
 * always mirrors the server.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.PostAddressAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.AddressEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.PageEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址
 */
public class PostAddressActivity extends RetriveBaseactivity {
    //添加地址
    private static final int REQUEST_CODE_ADD = 1001;
    //结果-添加成功
    private static final int REULT_CODE_ADD_OK = 1002;
    //结果-添加失败
    private static final int REULT_CODE_ADD_ERROR = 1003;
    //修改地址
    private static final int REQUEST_CODE_UPDATE = 1004;


    /**
     * Created in onCreate and used only for deletes; loading goes through the shared
     * DriverService.getDriverService() instead.
     */
    private DriverService driverService;



    @BindView(R.id.list_address)
    ListView list_contact;

    /**
     * Shown by the ListView in place of the rows when the adapter is empty; tapping it opens the
     * add screen, wired in inittooler.
     */
    @BindView(R.id.empty)
    LinearLayout emptyLayout;

    /**
     * 列表适配器
     */
    private PostAddressAdapter postAddressAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_address);
        ButterKnife.bind(this);



        // The ListView itself switches between its rows and emptyLayout according to the adapter's
        // contents, so no manual visibility handling is needed later.
        list_contact.setEmptyView(emptyLayout);
        postAddressAdapter = new PostAddressAdapter(this);
        list_contact.setAdapter(postAddressAdapter);
        inittooler();

        driverService = new DriverService();


        // Runs after the adapter is attached because the success callback writes straight into
        // postAddressAdapter.
        initData();

        // The adapter reports a click on a view inside a row together with that row's
        // AddressEntity; the clicked view's id picks delete, add or edit.
        postAddressAdapter.setImageClick(new PostAddressAdapter.ImageClickListener() {

            /**
             * 点击事件
             * @param v 点击控件
             * @param entity 控件数据
             */
            @Override
            public void onClick(View v, AddressEntity entity) {
                switch (v.getId()) {
                    case R.id.img_del:
                        // The delete request is sent only after the user confirms in the dialog;
                        // the fast-click check stops a double tap on the confirm button from
                        // sending two deletes.
                        new MaterialDialog.Builder(PostAddressActivity.this)
                                .title("删除")
                                .content("是否删除此收货地址？")
                                .contentColor(
                                        ContextCompat.getColor(
                                               PostAddressActivity.this,
                                                2131101081)
                                )
                                .positiveText("删除")
                                .negativeText("再考虑")
                                .onPositive((dialog, which) -> {
                                    //重复点击
                                    if (ClickUtil.isFastClick()) {
                                        return;
                                    }
                                    HashMap<String, Object> params = new HashMap<>(8);
                                    // The id is sent as a string, so an id of 42 becomes "42".
                                    params.put("id", entity.getId() + "");
                                    driverService.delPostAddress(params, new WeakReference<>(new HttpCallBack() {
                                        @Override
                                        public void onSuccess(Object... msg) {
                                            // A null response is ignored, and the list stays as it
                                            // was.
                                            if (msg == null) {
                                                return;
                                            }
                                            BaseEntity<String> responseEntity1 = GsonUtils.fromJson(
                                                    msg[0].toString(),
                                                    new TypeToken<BaseEntity<String>>() {
                                                    }.getType());
                                            // getResult is tested for null first because comparing
                                            // a null Integer with 1 would throw on unboxing. A
                                            // result of 1 means success: the server message is
                                            // shown and the list is reloaded so the deleted row
                                            // disappears. The isFinishing checks skip UI work when
                                            // the reply arrives after the screen started closing.
                                            if (responseEntity1 != null
                                                    && responseEntity1.getResult() != null
                                                    && responseEntity1.getResult() == 1) {
                                                if (!isFinishing()) {
                                                    ToastUtil.show(responseEntity1.getMessage());
                                                    initData();
                                                }
                                            } else {
                                                if (responseEntity1 != null && !isFinishing()) {
                                                    ToastUtil.show(responseEntity1.getMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Object... msg) {
                                            super.onError(msg);
                                        }

                                        @Override
                                        public void onFail(int msgCode, String msg, boolean isLogout) {
                                            super.onFail(msgCode, msg, isLogout);
                                        }
                                    }).get());
                                }).show();
                        break;
                    // Nothing is written to MMKV here, so the form opens blank; this relies on
                    // PostAddressAddActivity removing any earlier "tempAddress" entry when it
                    // reads it.
                    case R.id.img_add:
                        Intent addIntent = new Intent(CarApplication.getInstance(), PostAddressAddActivity.class);
                        startActivityForResult(addIntent, REQUEST_CODE_ADD);
                        break;
                    case R.id.ll_item:
                        Intent updateIntent = new Intent(CarApplication.getInstance(), PostAddressAddActivity.class);
                        // The entity reaches the edit screen through MMKV rather than the intent;
                        // PostAddressAddActivity reads it and removes it in its onCreate.
                        MMKV.defaultMMKV().encode("tempAddress", entity);
                        startActivityForResult(updateIntent,REQUEST_CODE_UPDATE);
                        break;
                    default:
                }
            }
        });

    }
    /**
     * Makes the toolbar the action bar with an up arrow, which onOptionsItemSelected handles, and
     * lets a tap on the empty layout open the add screen with the same request code as the add
     * button.
     */
    private void inittooler()
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("收货地址");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        emptyLayout.setOnClickListener(v -> {
            // 跳转添加地址页面
            Intent addIntent = new Intent(CarApplication.getInstance(), PostAddressAddActivity.class);
            startActivityForResult(addIntent, REQUEST_CODE_ADD);
        });
    }

    /**
     * 加载数据
     */
    private void initData() {
        HashMap<String,Object> param = new HashMap<>(8);
        // Each call fetches one fixed page and replaces the adapter data wholesale, so a reload
        // after add, edit or delete needs no merging of old and new rows.
        param.put("page",new PageEntity(50,0));
        DriverService.getDriverService().findAddressList(param, new WeakReference<>(new HttpCallBack() {

            @Override
            public void onSuccess(Object... msg) {
                if (msg == null) {
                    return;
                }

                BaseEntity<List<AddressEntity>> responseEntity1 = GsonUtils.fromJson(
                        msg[0].toString(),
                        new TypeToken<BaseEntity<List<AddressEntity>>>(){}.getType());

                // Same success rule as delete: only a non-null result equal to 1 replaces the
                // adapter data. Any other reply that could be parsed only shows the server
                // message.
                if (responseEntity1 != null
                        && responseEntity1.getResult() != null
                        && responseEntity1.getResult() == 1) {
                    if (!isFinishing()) {
                        postAddressAdapter.setData(responseEntity1.getData());
                        postAddressAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (responseEntity1 != null && !isFinishing()) {
                        ToastUtil.show (responseEntity1.getMessage());
                    }
                }
            }

            @Override
            public void onError(Object... msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int msgCode, String msg, boolean isLogout) {
                super.onFail(msgCode, msg, isLogout);
            }
        }).get());
    }

    @Override
    public boolean onSupportNavigateUp() {
        return false;
    }

    /**
     * The toolbar's up arrow sets result code 5 and closes the screen. Every other item is still
     * reported as consumed, because true is returned unconditionally.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击导航栏 触发
        if (item.getItemId() == android.R.id.home) {     //返回
            setResult(5);                                   //写入结果码
            finish();                               //关闭活动
        }
        return true;
    }

    /**
     * 添加或者更新后 回调此函数
     * @param requestCode 传入请求码
     * @param resultCode 数据返回码
     * @param data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes trigger a reload, but only for RESULT_OK. Backing out of the form
        // through its toolbar returns 5, so the list is left as it is.
        if (requestCode == REQUEST_CODE_ADD || requestCode == REQUEST_CODE_UPDATE) {

            if (resultCode == RESULT_OK) {
                initData();
            }
        }
    }
}
