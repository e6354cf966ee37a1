/*
 * Shows a paged list of route goods in a RecyclerView, fetched through GoodsService with one
 * shared params map, and appends one native ad after each page unless the last goods entry already
 * carries a popover notice. onPostCreate calls initData, which either requests page 1 for the
 * intent's group_key or fills the list from a deque cached in MMKV. The scroll listener asks for
 * the next page near the end of the list, detaching itself and setting isLoading. The callback
 * from getRefreshCallBack then reattaches it. A result of -6 logs the user out.
 */
package com.car.portalDriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.adapter.GoodsAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityRouteListBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DisplayUtil;
import com.car.portalDriver.util.BoundedDeque;
import com.car.portalDriver.util.ResourceUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.open.ad.polyunion.listener.NativeAdsListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.NativeAdsResponse;
import com.open.ad.polyunion.view.NativeAdController;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscrideRouteListActivity extends BaseActivity {

    private ActivityRouteListBinding binding;

    private static final String TAG = "SubscrideRouteListActivity";
    /**
     * Shared by initData, pull-to-refresh and the scroll listener. group_key and pageSize are put
     * once in initData and stay for every later request; only targetPage changes.
     */
    private final Map<String, String> params = new HashMap<>(4);

    private GoodsAdapter adapter;

    /**
     * One-based page number. onScrolled increments it before the request and pull-to-refresh
     * resets it to 1. The callback uses currentPage > 1 to choose between appending and replacing
     * the list.
     */
    private int currentPage = 1;
    /**
     * Sent as pageSize and also used to judge whether a page was full. On the append path, a page
     * shorter than 15 is treated as the last one and the scroll listener is not re-added.
     */
    private final int pageRows = 15;
    private long group_key = 0;

    /**
     * Set when a page request starts and cleared in every callback path, so onScrolled cannot fire
     * a second request meanwhile.
     */
    private boolean isLoading = false;

    /**
     * Sent as the ad requestCount and used as the width of the notified range. Only adList.get(0)
     * is ever added.
     */
    private static final int AD_COUNT_EACH_PAGE = 1;


    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager == null) return;
            if (isLoading) return;
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = linearLayoutManager.getItemCount();
            int pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            // Only downward scrolls can trigger paging.
            if (dy > 0) {
                // 判断条件： 全部条目 - 5 小于等于 可显示条数加上滚动过程中第一条数据的角标
                if (totalItemCount - 5 <= visibleItemCount + pastVisibleItem) {
                    // Example: 15 items loaded, 8 children visible, first visible position 2. Then
                    // 15 - 5 = 10 <= 8 + 2, so page 2 is requested.
                    params.put("targetPage", Integer.toString(++currentPage));
                    // Removing the listener stops repeated triggers while the request is in
                    // flight. Only the success path adds it back.
                    isLoading = true;
                    // 加载下一页
                    binding.listMain.removeOnScrollListener(onScrollListener);
                    GoodsService.getGoodsService().getRoutePGoodsList(params, new WeakReference<>(getRefreshCallBack()).get());
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRouteListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListener();
        WeakReference<Activity> weakReference = new WeakReference<>(this);
        adapter = new GoodsAdapter(weakReference.get());
        binding.listMain.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.listMain.setAdapter(adapter);
    }

    /**
     * Builds a new callback for each request. onError and onFail only stop the refresh indicator
     * and clear isLoading. They do not re-add the scroll listener, so scroll paging stays off
     * until a later success adds it.
     */
    private HttpCallBack getRefreshCallBack() {
        return new HttpCallBack() {
            @Override
            public void onError(Object... params) {
                super.onError(params);
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
                isLoading = false;
            }

            @Override
            public void onFail(int code, String reason, boolean isNetAccess) {
                super.onFail(code, reason, isNetAccess);
                if (binding != null) {
                    binding.refreshLayout.finishRefresh();
                }
                isLoading = false;
            }

            @Override
            public void onSuccess(Object... params) {
                // A success is ignored when there is no payload, the app is not in the foreground
                // or the activity is finishing. isLoading is still cleared at the end.
                if (params != null && params.length > 0 && RetriveBaseactivity.isForeground(getApplicationContext()) && !isFinishing()) {
                    binding.refreshLayout.finishRefresh();
                    Type type = new TypeToken<BaseEntity<List<GoodsDetailListEntity.DataEntity>>>() {
                    }.getType();
                    // Result 1 is handled as data and -6 as a forced logout. Any other result only
                    // clears isLoading.
                    BaseEntity ret = GsonUtils.fromJson(params[0].toString(), type);
                    if (ret.getResult() == 1) {
                        // An overCode of -1 shows a long snackbar with overMsg, whose action opens
                        // DriverReChangeActivity. The list is still processed afterwards.
                        if (ret.getOverCode() == -1) {
                            Snackbar snackbar = Snackbar.make(binding.listMain, ret.getOverMsg(), Snackbar.LENGTH_LONG);
                            snackbar.setAction("充值", v -> {
                                Intent intent = new Intent(SubscrideRouteListActivity.this, DriverReChangeActivity.class);
                                startActivity(intent);
                            }).setActionTextColor(ResourceUtil.getColor(getApplicationContext(), 2131099955)).show();
                        }
                        ArrayList<GoodsDetailListEntity.DataEntity> goodsList = new ArrayList<>((Collection) ret.getData());
                        // An empty page changes nothing on screen and leaves the scroll listener
                        // detached, which ends paging.
                        if (!goodsList.isEmpty()) {
                            if (currentPage > 1) {

                                // The count is taken before appending so the inserted range starts
                                // at the old end. Example: 16 items, then 15 more arrive, so
                                // positions 16 to 30 are notified.
                                int itemCount = adapter.getItemCount();
                                adapter.addGoodsList(goodsList);
                                adapter.notifyItemRangeInserted(itemCount, goodsList.size());
                                if (goodsList.size() >= pageRows) {
                                    binding.listMain.addOnScrollListener(onScrollListener);

                                }
                                Object obj = adapter.getLastItem();
                                boolean lastIsContentAd = false;
                                // getLastItem may return an ad object rather than a DataEntity. In
                                // that case lastIsContentAd stays false and an external ad is
                                // requested.
                                if (obj instanceof GoodsDetailListEntity.DataEntity) {
                                    GoodsDetailListEntity.DataEntity dataEntity = (GoodsDetailListEntity.DataEntity) obj;
                                    // 如果最后一个带有推广信息
                                    lastIsContentAd = dataEntity.getP_goods_id() == 0 && dataEntity.getGoods_id() == 0 && null != dataEntity.getPopoverNotice();
                                }
                                if (lastIsContentAd) {
                                    Log.i(TAG, "最后一个为内容广告时，不添加外部广告");
                                } else {
                                    loadFeedList(adList -> {
                                        if (!adList.isEmpty()) {
                                            int lastPos = adapter.getItemCount();
                                            adapter.addData(adList.get(0));
                                            adapter.notifyItemRangeInserted(lastPos, AD_COUNT_EACH_PAGE);
                                            if (goodsList.size() >= pageRows) {
                                                binding.listMain.removeOnScrollListener(onScrollListener);
                                                binding.listMain.addOnScrollListener(onScrollListener);

                                            }
                                        }
                                    });
                                }
                                isLoading = false;
                            } else {
                                // Page 1 replaces the whole list and always re-adds the scroll
                                // listener, whatever its size.
                                adapter.setmDataList(goodsList);
                                adapter.notifyDataSetChanged();
                                binding.listMain.removeOnScrollListener(onScrollListener);
                                binding.listMain.addOnScrollListener(onScrollListener);
                                // The list is known to be non-empty here, so its last index is
                                // valid.
                                GoodsDetailListEntity.DataEntity dataEntity = goodsList.get(goodsList.size() - 1);
                                // 如果最后一个带有推广信息
                                if (dataEntity.getP_goods_id() == 0 && dataEntity.getGoods_id() == 0 && null != dataEntity.getPopoverNotice()) {
                                    Log.i(TAG, "最后一个为内容广告时，不添加外部广告");
                                } else {
                                    loadFeedList(adList -> {
                                        if (!adList.isEmpty()) {
                                            int lastPos = adapter.getItemCount();
                                            adapter.addData(adList.get(0));
                                            adapter.notifyItemRangeInserted(lastPos, AD_COUNT_EACH_PAGE);
                                        }
                                    });
                                }
                                isLoading = false;
                            }
                            binding.txtNullData.setVisibility(View.GONE);
                        }
                    } else if (ret.getResult() == -6) {
                        ToastUtil.show(ret.getMessage());
                        CarApplication.getInstance().userLogout();
                        isLoading = false;
                        binding.txtNullData.setVisibility(View.VISIBLE);
                        binding.listMain.addOnScrollListener(onScrollListener);
                    }
                }
                isLoading = false;
            }
        };
    }

    /**
     * Must run after onCreate, because the refresh handler and the cache branch both use binding
     * and adapter.
     */
    public void initData() {
        // Pull-to-refresh resets to page 1 and reuses params, so the group_key set below still
        // applies.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            params.put("targetPage", Integer.toString(currentPage));
            GoodsService.getGoodsService().getRoutePGoodsList(params, new WeakReference<>(getRefreshCallBack()).get());
        });
        // With a group_key, page 1 is requested with pageSize pageRows. Otherwise no network
        // request is made here.
        if (getIntent().hasExtra("group_key")) {
            this.group_key = getIntent().getLongExtra("group_key", group_key);
            params.put("group_key", Long.toString(group_key));
            params.put("targetPage", Integer.toString(currentPage));
            params.put("pageSize", Integer.toString(pageRows));
            GoodsService.getGoodsService().getRoutePGoodsList(params, new WeakReference<>(getRefreshCallBack()).get());
        } else if (getIntent().hasExtra("goodsIds") && MMKV.defaultMMKV().getString("listGoods_new_message", null) != null) {
            BoundedDeque boundedDeque = GsonUtils.fromJson(MMKV.defaultMMKV().getString("listGoods_new_message", ""), new TypeToken<BoundedDeque>() {
            }.getType());
            if (boundedDeque != null && !boundedDeque.getDeque().isEmpty()) {
                // The deque comes back from JSON with plain maps as elements; they are read again as goods.
                ArrayList<GoodsDetailListEntity.DataEntity> adList = GsonUtils.fromJson(GsonUtils.toJson(boundedDeque.getDeque()),
                        new TypeToken<ArrayList<GoodsDetailListEntity.DataEntity>>() {
                        }.getType());
                // Sorts by goods_id in descending order. For example, ids 5, 9, 7 become 9, 7, 5.
                adList.sort((v1, v2) -> Integer.compare(v2.getGoods_id(), v1.getGoods_id()));
                adapter.setmDataList(adList);
                if (!adList.isEmpty()) {
                    binding.txtNullData.setVisibility(View.GONE);
                }
                adapter.notifyItemRangeChanged(0, boundedDeque.getDeque().size());
                // The key is removed after display, so the cached entries are shown only once.
                MMKV.defaultMMKV().remove("listGoods_new_message");
            }
        }


    }

    /**
     * Kept so onDestroy can reach the latest instance. Each loadFeedList call replaces it.
     */
    private NativeAdController nativeAds = null;

    /**
     * The listener receives the ads on success and an empty list on failure. Callers therefore
     * only need to check isEmpty and take the first element.
     */
    private void loadFeedList(OnDataLoadListener listener) {
        nativeAds = new NativeAdController(this, getConfig());
        nativeAds.setListener(new NativeAdsListener() {
            @Override
            public void onAdReady(List<NativeAdsResponse> ads) {
                if (listener != null) {
                    listener.onDataLoadResult(ads);
                }
            }

            @Override
            public void onAdFailed(String errorInfo) {
                if (listener != null) {
                    listener.onDataLoadResult(new ArrayList<>());
                }
                Log.e("CLOOOUDAD", "NativeAd onAdFailed: " + errorInfo);
            }
        });
    }

    private final AdRequestConfig config = null;

    /**
     * config is final and never assigned, so a new request config is built on every call. The
     * sceneId comes from the RecyclerView's view id, the width is the screen width in dp and the
     * height is fixed at 300.
     */
    public AdRequestConfig getConfig() {
        if (config == null) {
            int[] mSCREEN = DisplayUtil.getScreenSizeInDP(CarApplication.getInstance());
            Log.e("CLOOOUDAD", "loadFeedList: " + mSCREEN[0]);
            CarApplication.getInstance().getResources().getDisplayMetrics();

            AdRequestConfig mBuilder = new AdRequestConfig.Builder().slotId("2324472").sceneId(String.format("%s", binding.listMain.getId()))
                    .widthDp(mSCREEN[0]).heightDp(300).requestCount(AD_COUNT_EACH_PAGE).isVideoVoiceOn(false)
                    .videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.ALWAYS).showDownloadConfirmDialog(true).build();
            return mBuilder;
        }

        return config;
    }

    /**
     * Callback that loadFeedList uses to hand ad results back to the paging code.
     */
    public interface OnDataLoadListener {
        void onDataLoadResult(List<NativeAdsResponse> adList);
    }

    /**
     * Uses the intent's "title" extra as the toolbar title when present, otherwise a default
     * title, and enables the up button.
     */
    private void initListener() {
        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (getIntent().hasExtra("title")) toolbar.setTitle(getIntent().getStringExtra("title"));
        else toolbar.setTitle("路线货源");
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) mActionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * initData runs here, after onCreate has created binding and adapter.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData();
    }

    /**
     * The scroll listener and nativeAds are released before binding is nulled. The onError and
     * onFail callbacks check binding for null because they may arrive after this point.
     */
    @Override
    public void onDestroy() {
        binding.listMain.removeOnScrollListener(onScrollListener);
        if (null != nativeAds) {
            nativeAds.release();
        }
        binding = null;
        super.onDestroy();
    }

    /**
     * Up navigation finishes the activity. True is returned for every item, marking all of them as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
