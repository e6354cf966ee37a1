/*
 * Paged list of the driver's orders, filtered by the status list passed in the arguments under
 * "STATE". loadMore asks DealsService.findMyOrderList for 10 orders per page and collects the
 * results in driverOrderList, which feeds DriverOrderAdapter. The first load comes from the base
 * class's lazy getData. After the first resume, page 1 is reloaded whenever the fragment becomes
 * visible again. A tap on an order opens a detail or search screen, depending on the first status
 * and the order id; for status 0 a payment check runs first.
 */
package com.car.portalDriver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.AssginOrderSearchActivity;
import com.car.portalDriver.activity.DealmessageActivity;
import com.car.portalDriver.activity.DriverReChangeActivity;
import com.car.portalDriver.adapter.DriverOrderAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.FragmentOrderBinding;
import com.car.portalDriver.entity.ApplyDealsEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DealsService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ResourceUtil;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单界面
 */
public class OrderFragment extends MainBaseFragment {
    /**
     * Root view is cached so later onCreateView calls reuse it rather than inflating again.
     */
    private View view;
    private FragmentOrderBinding binding;
    /**
     *订单列表
     */
    private DriverOrderAdapter driverOrderAdapter;

    /**
     * 1-based page of the last request; 0 until the first load.
     */
    private int currentPage = 0;

    /**
     * Holds all loaded pages; it is cleared whenever page 1 arrives.
     */
    private final ArrayList<ApplyDealsEntity> driverOrderList = new ArrayList<>();

    /**
     * True until the first onResume finishes, which keeps setUserVisibleHint and onResume from
     * reloading before then.
     */
    private boolean isOne = true;

    /**
     * Assigned in initView and null until then.
     */
    private ArrayList<Integer> state;

    //判断fragment是否显示
    private boolean mIsVisibleToUser = false;

    public static OrderFragment newInstance(ArrayList<Integer> state) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList("STATE", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and runs initView; later calls detach the cached root from its
        // old parent so it can be attached again.
        if(null == view){
            //订单列表
            binding = FragmentOrderBinding.inflate(getLayoutInflater());

            view = binding.getRoot();
            initView();
        } else {
            // 缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup)view.getParent();
            if(parent != null)
                parent.removeView(view);
            binding = FragmentOrderBinding.bind(view);
        }

        return view;
    }


    @Override
    public void getData() {
        // Called through prepareFetchData in the base class; always requests page 1.
        loadMore(state,false);
    }

    private void initView() {
         // Starts with no data; loadMore supplies the list later.
         driverOrderAdapter =new DriverOrderAdapter(getActivity(),null);
        binding.pairedList.setAdapter(driverOrderAdapter);

        binding.pairedList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // When the first status is 0, checkPayPGoods runs for the goods id, and a screen
                // opens only in onSuccess; errors and failures open nothing.
                if(state.get(0)==0){
                    DealsService.getDealsService().checkPayPGoods(driverOrderList.get(position).getP_goodsId(),new WeakReference<>(new HttpCallBack(){
                        @Override
                        public void onError(Object... args) {
                            super.onError(args);

                        }

                        @Override
                        public void onFail(int loadingType, String result,boolean isShowToast){
                            super.onFail(loadingType,result,isShowToast);

                        }
                        @Override
                        public void onSuccess(Object... args) {
                            Intent intent;
                            // A positive id opens DealmessageActivity with the id as a string;
                            // otherwise, for example with id 0, AssginOrderSearchActivity opens
                            // with the goods and assign ids.
                            if (driverOrderList.get(position).getId() > 0) {
                                intent = new Intent(getActivity(), DealmessageActivity.class);
                                intent.putExtra("orderId", driverOrderList.get(position).getId() + "");
                            } else {
                                intent = new Intent(getActivity(), AssginOrderSearchActivity.class);
                                intent.putExtra("goods_id", driverOrderList.get(position).getGoodsId());
                                intent.putExtra("assignId", driverOrderList.get(position).getAssignId());
                            }
                            startActivity(intent);
                        }
                    }).get());
                }else{
                    // Orders with any other first status open the detail screen directly, with pay
                    // set to "false".
                    Intent intent = new Intent(getActivity(), DealmessageActivity.class);
                    intent.putExtra("orderId",driverOrderList.get(position).getId()+"");
                    intent.putExtra("pay","false");
                    startActivity(intent);
                }

            }
        });

        // Read after the item listener is set, which is fine because the listener reads state only
        // when an item is tapped.
        state = getArguments().getIntegerArrayList("STATE");

        //下拉刷新
        binding.srlOrder.setOnRefreshListener( refreshLayout -> {
            loadMore(state,false);
            binding.srlOrder.finishRefresh(5000);
        });
        //上拉加载
        binding.srlOrder.setOnLoadMoreListener( refreshLayout -> {
                loadMore(state,true);
                binding.srlOrder.finishLoadMore(5000);
        });
    }
    /**
     * true moves to the next page and false resets to page 1. For example, after pages 1 and 2
     * currentPage is 2; a pull-up requests 3 and a pull-down requests 1. The counter is raised
     * before the request, lowered again when a later page fails, and kept when it comes back empty.
     */
    private void loadMore(ArrayList<Integer> state,boolean type) {
        if (type) {
            currentPage++;
        } else {
            currentPage = 1;
        }

        Map<String, Object> map = new HashMap<>(3);
        map.put("pageSize", "10");
        map.put("targetPage", String.valueOf(currentPage));
        // The status list itself is put in the map, not a string like the paging values.
        map.put("status", state);
        DealsService.getDealsService().findMyOrderList(map,new WeakReference<>(new HttpCallBack(CarApplication.getInstance()) {
            @Override
            public void onSuccess(Object... args) {

                if (null != args && args.length > 0) {
                    // args[0] is parsed as JSON; the TypeToken keeps the nested generic type for
                    // Gson.
                    BaseEntity<List<ApplyDealsEntity>> base = (BaseEntity<List<ApplyDealsEntity>>) GsonUtils.getInstance()
                            .fromJson(args[0].toString(), new TypeToken<BaseEntity<List<ApplyDealsEntity>>>() {
                            }.getType());
                    if (base != null && base.getResult() == 1) {
                        // An overCode of -1 shows a long Snackbar with a recharge action that
                        // opens DriverReChangeActivity; the list below is still processed.
                        if (base.getOverCode() == -1) {
                            Snackbar.make(binding.srlOrder, base.getOverMsg(), BaseTransientBottomBar.LENGTH_LONG)
                                    .setAction("充值", v -> {
                                        Intent intent = new Intent(getActivity(), DriverReChangeActivity.class);
                                        startActivity(intent);
                                    })
                                    .setActionTextColor(ResourceUtil.getColor(getmActivity(), R.color.colorPrimary))
                                    .show();
                        }
                        List<ApplyDealsEntity> list = base.getData();
                        // A null or empty later page leaves the list and adapter untouched; an
                        // empty page 1 clears them.
                        if (null != list && !list.isEmpty()) {

                                // Page 1 replaces the list and later pages append to it: page 1
                                // with 10 orders followed by page 2 with 4 gives 14.
                                if(currentPage==1){
                                    driverOrderList.clear();
                                }
                                driverOrderList.addAll(list);
                                driverOrderAdapter.setData(driverOrderList);
                                driverOrderAdapter.notifyDataSetChanged();
                            binding.srlOrder.setEnableLoadMore(true);
                        } else {
                            if(currentPage==1){
                                driverOrderList.clear();
                                driverOrderAdapter.setData(driverOrderList);
                                driverOrderAdapter.notifyDataSetChanged();
                            }
                            binding.srlOrder.setEnableLoadMore(false);
                        }
                    } else if(base != null && base.getResult() == -6){
                        Snackbar.make(binding.srlOrder,base.getMessage(), BaseTransientBottomBar.LENGTH_SHORT)
                                .show();
                        CarApplication.getInstance().userLogout();
                    } else if (currentPage > 1) {
                        currentPage--;
                    }
                }
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
                LogUtils.e("OrderFragment","onError: " + args[0]);
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onFail(int loadingType, String result,boolean isShowToast){
                super.onFail(loadingType,result,isShowToast);
                // Which of the two srlOrder calls runs depends only on whether page 1 was
                // requested.
                if (currentPage == 1) {
                    binding.srlOrder.finishRefresh();
                } else {
                    binding.srlOrder.finishLoadMore();
                }
            }
        }).get());
    }

    /**
     * 切换fragment是否可见
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        // The base call above loads once at most; after the first resume, every change to visible
        // reloads page 1 here.
        if (isVisibleToUser && !isOne) {
            loadMore(state,false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because pausing clears the flag, onResume reloads only if visibility was set to true
        // again between pause and resume.
        this.mIsVisibleToUser = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isOne && mIsVisibleToUser) {
            loadMore(state,false);
        }
        // Cleared after the check, so the first resume never reloads.
        isOne = false;
    }

    @Override
    public void onFragmentChange(boolean isShowing) {

    }

    @Override
    public void search() {

    }

    @Override
    public void onWindowFocusChanged(boolean focus) {

    }

    @Override
    public void onDestroyView() {
        // Only the binding reference is released; the cached view, adapter and order list are
        // kept.
        binding = null;
        super.onDestroyView();
    }

}
