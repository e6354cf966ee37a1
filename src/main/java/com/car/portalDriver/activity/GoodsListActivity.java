/*
 * Shows the goods published by one company in a paged RecyclerView and appends one native feed ad
 * after each page. The company arrives through MMKV under "tempCompany" and is removed once read;
 * the request parameters are companyId plus currPage, starting from the intent's currPage extra or
 * 1. Every request goes through GoodsService with a callback from getCallback, which replaces the
 * adapter data for page 1 or below and appends otherwise, then asks loadFeedList for an ad.
 * currentPage and params are the shared state: loadMore advances the page and rebuilds params, and
 * onWindowFocusChanged sends whatever params hold.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.adapter.GoodsAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.EmpytViewCheckGoodsBinding;
import com.car.portalDriver.databinding.GoodsListBinding;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.Company;
import com.car.portalDriver.entity.Goods;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DisplayUtil;
import com.open.ad.polyunion.listener.NativeAdsListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.NativeAdsResponse;
import com.open.ad.polyunion.view.NativeAdController;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseActivity {
    private final static String TAG = "GoodsListActivity";
    private LinearLayout itemView, lastItem;
    private Company company;
    private Goods goods;
    private GoodsAdapter adapter;
    private GoodsListBinding binding;
    private EmpytViewCheckGoodsBinding bindingEmpty;
    /**
     * Page last requested; 1 or less means the next successful reply replaces the list instead of
     * appending.
     */
    private int currentPage;

    /**
     * Null until the first focus gain builds it, which is what separates initial setup from later
     * focus changes.
     */
    private Map<String, Object> params;

    /**
     * Returns a fresh callback each time; it reads currentPage when the reply arrives, not when
     * the request was sent.
     */
    private HttpCallBack getCallback() {
        return new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                BaseEntity be = (BaseEntity) args[0];
                List<GoodsDetailListEntity.DataEntity> list = null;
                // Only a result of 1 yields a list; any other result leaves list null and takes
                // the empty or no-more branch below.
                if (be.getResult().intValue() == 1) {
                    list = new ArrayList<>((Collection<GoodsDetailListEntity.DataEntity>) be.getData());
                }
                if (list != null) {
                    bindingEmpty.llEmpyt.setVisibility(View.GONE);
                    if (currentPage <= 1) {
                        adapter.setmDataList(list);
                    } else {
                        adapter.addGoodsList(list);
                    }
                    adapter.notifyItemRangeChanged(0, list.size());

                    // An item with both ids 0 and a non-null popover notice is treated as an ad
                    // already in the content, so no external ad is appended after it.
                    Object lastItem = adapter.getLastItem();
                    if (lastItem instanceof GoodsDetailListEntity.DataEntity) {
                        GoodsDetailListEntity.DataEntity lastGoods = (GoodsDetailListEntity.DataEntity) lastItem;
                        if (lastGoods.getP_goods_id() == 0 && lastGoods.getGoods_id() == 0 && lastGoods.getPopoverNotice() != null) {
                            Log.i(TAG, "最后一个为内容广告时，不添加外部广告");
                            return;
                        }
                    }

                    // Only the first ad returned is used. init is the count before insertion, so
                    // the ad lands at that position; for example, after 20 goods it becomes item
                    // 20.
                    loadFeedList(list1 -> {
                        if (list1.isEmpty()) {
                            return;
                        }

                        int init = adapter.getItemCount();
                        adapter.addData(list1.get(0));
                        adapter.notifyItemRangeChanged(init, 1);

                    });
                } else {
                    // On page 1 a failed result shows the empty view with a message; on later
                    // pages it only shows a toast and leaves the existing list in place.
                    if (currentPage == 1) {
                        bindingEmpty.llEmpyt.setVisibility(View.VISIBLE);
                        bindingEmpty.tvContent.setText("该公司暂无发布货源");
                    } else {
                            ToastUtil.show("该公司没有发布无更多的货源");
                    }
                }
            }
        };

    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        private boolean isLastRow;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // loadMore runs only when isLastRow has been set and scrolling has come to rest; the
            // flag is cleared right after, so one idle event requests one page.
            if (isLastRow && newState == RecyclerView.SCROLL_STATE_IDLE) {
                loadMore();
                isLastRow = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isLastRow = !recyclerView.canScrollVertically(1);
        }
    };

    private void loadMore() {
        // The page is advanced before the request, and params is rebuilt rather than edited, so it
        // always carries just companyId and the new page.
        currentPage++;
        params = new HashMap<>();
        params.put("companyId", company.getId());
        params.put("currPage", currentPage);
        WeakReference<HttpCallBack> callBack = new WeakReference<>(getCallback());
        GoodsService.getGoodsService().searchPGoodsByCompanyId(params, callBack.get());
    }

    /**
     * 信息流广告监听
     */
    public interface OnDataLoadListener {
        /**
         * Receives the ad list on success, or an empty list on failure, so callers only need an
         * isEmpty check.
         */
        void onDataLoadResult(List<NativeAdsResponse> dataList);
    }

    /*
     * 信息流广告请求参数 config
     */
    private static final int AD_COUNT_EACH_PAGE = 1;

    private void loadFeedList(OnDataLoadListener listener) {
        // Each call creates a new ad object and overwrites nativeAds; every one is also kept in
        // adControllers so onDestroy can release them all.
        nativeAds = new NativeAdController(this, getConfig());
        adControllers.add(nativeAds);
        nativeAds.setListener(new NativeAdsListener() {
            @Override
            public void onAdReady(List<NativeAdsResponse> dataList) {
                if (listener != null) {
                    listener.onDataLoadResult(dataList);
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                // Failure is reported as an empty list, so the caller's isEmpty guard skips
                // insertion.
                if (listener != null) {
                    listener.onDataLoadResult(new ArrayList<>());
                }
                Log.e("CLOOOUDAD", "NativeAd onAdFailed: " + errorMsg);
            }

        });
    }

    private NativeAdController nativeAds = null;
    private final List<NativeAdController> adControllers = new ArrayList<>();
    private final AdRequestConfig config = null;

    public AdRequestConfig getConfig() {
        // config is final and initialised to null, so this branch is never taken and every call
        // builds a new request config.
        if (config != null) {
            return config;
        }
        int[] size = DisplayUtil.getScreenSizeInDP(CarApplication.getInstance());
        Log.e("CLOOOUDAD", "loadFeedList: "+size[0] );
        CarApplication.getInstance().getResources().getDisplayMetrics();

        // Width is the screen width in dp from size[0] and height is 300 dp. The scene id is the
        // list layout's view id written as a decimal string, and requestCount asks for
        // AD_COUNT_EACH_PAGE ads.
        return new AdRequestConfig.Builder().slotId("2324472").sceneId(String.format("%s", binding.listLayout.getId())).widthDp(size[0])
                .heightDp(300).requestCount(AD_COUNT_EACH_PAGE).isVideoVoiceOn(false)
                .videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.ALWAYS).showDownloadConfirmDialog(true).build();
    }

    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodsListBinding.inflate(getLayoutInflater());
        bindingEmpty = EmpytViewCheckGoodsBinding.inflate(getLayoutInflater(), binding.listLayout, true);
        setContentView(binding.getRoot());
        adapter = new GoodsAdapter(this);
        binding.goodsListListview.setLayoutManager(new LinearLayoutManager(this));
        binding.goodsListListview.setAdapter(adapter);
        binding.goodsListTitle.setTitle(getResources().getString(R.string.str_title));

        MMKV mmkv = MMKV.defaultMMKV();
        company = mmkv.decodeParcelable("tempCompany", Company.class);
        mmkv.remove("tempCompany");
        // finish() does not end onCreate, so the scroll listener below is still attached.
        if (company == null) {
            finish();
        }

        binding.goodsListListview.addOnScrollListener(listener);
    }

    @Override
    public void onDestroy() {
        // adControllers stays empty until loadFeedList has run.
        for (NativeAdController controller : adControllers) {
            controller.release();
        }
        adControllers.clear();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Parameters are built only on the first focus gain; later focus gains reload the
            // list from page 1.
            if (params == null) {
                Intent intent = getIntent();
                // The starting page comes from the intent extra currPage and defaults to 1.
                currentPage = intent.getIntExtra("currPage",1);
                if (company == null) {
                    finish();
                } else {
                    UserService userService = new UserService();
                    userService.getAddress();
                    params = new HashMap<>();
                    params.put("companyId", company.getId());
                    params.put("currPage", currentPage);
                }
            } else {
                currentPage = 1;
                params.put("currPage", currentPage);
            }
            WeakReference<HttpCallBack> callBack = new WeakReference<>(getCallback());
            GoodsService.getGoodsService().searchPGoodsByCompanyId(params, callBack.get());
        }
    }


}
