/*
 * Shows a two-level goods-type tree fetched from InsuranceService and returns the chosen pair to
 * the calling screen. onCreate binds views, sets up the toolbar and the adapter, then requests the
 * tree. On success, getEntity turns each first-level entry's getNextDto list into
 * CICCGoodsTypeSecond child nodes and hands the result to the adapter. The adapter reports taps
 * through the two listener methods: a first-level tap is stored, and a second-level tap packs both
 * levels into the result and finishes, so a first-level choice must already be stored at that
 * point.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.adapter.GoodsTypeTreeAdapter;
import com.car.portalDriver.adapter.GoodsTypeTreeFirst;
import com.car.portalDriver.adapter.GoodsTypeTreeSecond;
import com.car.portalDriver.entity.CICCGoodsTypeFirst;
import com.car.portalDriver.entity.CICCGoodsTypeSecond;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.InsuranceService;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GoodsTypeTreeActivity extends BaseActivity implements GoodsTypeTreeFirst.OnItemOnClickListener ,
    GoodsTypeTreeSecond.OnItemOnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in initView, which has to run before getGoodsTypeTree because the success callback
     * calls setList on it.
     */
    private GoodsTypeTreeAdapter adapter;

    private CICCGoodsTypeFirst ciccGoodsTypeFirst; //选中的一级分类

    private InsuranceService insuranceService;

    /**
     * Changes the list in place and returns that same list. Each getNextDto element is copied by
     * code and name into a new CICCGoodsTypeSecond, and the resulting list becomes the entry's
     * child nodes. For example, two entries with 3 and 0 next items end up with 3 and 0 children.
     * A null getNextDto list throws here.
     */
    private List<CICCGoodsTypeFirst> getEntity(List<CICCGoodsTypeFirst> ciccGoodsTypeFirstList) {

        for (int i = 0; i < ciccGoodsTypeFirstList.size(); i++) {
            //一级节点
            List<BaseNode> childNode = new ArrayList<>();
            List<CICCGoodsTypeFirst> ciccGoodsTypeFirstNextDtoList = ciccGoodsTypeFirstList.get(i).getNextDto();
            for (int j = 0; j < ciccGoodsTypeFirstNextDtoList.size(); j++) {
                //二级节点
                CICCGoodsTypeSecond ciccGoodsTypeSecond = new CICCGoodsTypeSecond(ciccGoodsTypeFirstNextDtoList.get(j).getCode(), ciccGoodsTypeFirstNextDtoList.get(j).getName());
                childNode.add(ciccGoodsTypeSecond);
            }
            ciccGoodsTypeFirstList.get(i).setChildNode(childNode);
        }
        return ciccGoodsTypeFirstList;
    }

    /**
     * 获取到货物类型树
     * */
    public void getGoodsTypeTree() {

        // The callback is wrapped in a WeakReference and unwrapped at once with get(), so the
        // service receives the callback object itself.
        insuranceService.getCICCGoodsTypeTree(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                // args[0] is treated as the list of first-level entries through a raw cast, so a
                // payload of another type only fails later, when its elements are used.
                List<CICCGoodsTypeFirst> ciccGoodsTypeFirstList = (List) args[0];
                adapter.setList(getEntity(ciccGoodsTypeFirstList));
            }

            @Override
            public void onFail(int errorCode, String errorMsg, boolean relogin) {
                // Failure and error both fall back to HttpCallBack's default handling, and the
                // adapter is not updated.
                super.onFail(errorCode, errorMsg, relogin);
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
            }
        }).get());
    }

    @Override
    public void returnFirstType(CICCGoodsTypeFirst ciccGoodsTypeFirst) {
        this.ciccGoodsTypeFirst = ciccGoodsTypeFirst;
    }

    @Override
    public void returnSecondType(CICCGoodsTypeSecond ciccGoodsTypeSecond) {

        // Reuses the intent that started this activity as the result data, so any extras it
        // arrived with are sent back too.
        Intent intent = getIntent();
        intent.putExtra("firstName", ciccGoodsTypeFirst.getName());
        intent.putExtra("firstCode", ciccGoodsTypeFirst.getCode());
        intent.putExtra("secondName", ciccGoodsTypeSecond.getName());
        intent.putExtra("secondCode", ciccGoodsTypeSecond.getCode());
        // The caller must check for result code 30 to read the four extras.
        setResult(30, intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_type_tree);
        ButterKnife.bind(this);
        insuranceService = new InsuranceService(this);
        initTitle();
        initView();
        getGoodsTypeTree();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without setting a result; every other item is also
        // reported as handled, because true is always returned.
        if(item.getItemId() == android.R.id.home){
            finish ();
        }
        return true;
    }

    public void initTitle() {

        // The toolbar id is taken from the imported R class, so the layout's toolbar must carry
        // that same id.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("货物类型");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

        }
    }

    public void initView() {
        adapter = new GoodsTypeTreeAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }
}
