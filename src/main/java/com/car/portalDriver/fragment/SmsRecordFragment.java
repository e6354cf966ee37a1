/*
 * Shows a paged list of SMS records for the user uid passed to the constructor, loading the first
 * page when the view is created. A pull handler goes through initRefresh, which resets currPage to
 * 1 and replaces the adapter's rows; a second handler goes through initLoad, which advances
 * currPage and appends rows. All three requests send userUid, currPage and pageSize to
 * UserService.findSmsRecordPageList and read the records from the first callback argument.
 * ButterKnife must bind the views before the adapter and handlers are set up, and the binding is
 * released in onDestroyView.
 */
package com.car.portalDriver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.ProcomSmsrecordEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 短信通知
 */
public class SmsRecordFragment extends Fragment {
    /**
     * Read from the arguments in onCreate and sent as userUid with every request.
     */
    private int userUid;
    private UserService userService;
    Unbinder unbinder;
    /**
     * Starts as the adapter's initial data and is reassigned to each response page; rows reach the
     * adapter through addData.
     */
    private List<ProcomSmsrecordEntity> callBeanList = new ArrayList<>();
    @BindView(R.id.z_listview)
    RecyclerView mRlLayout;
    @BindView(R.id.smalayout)
    SmartRefreshLayout mSmalayout;
    private SmsRecordAdapter smsRecordAdapter;
    /**
     * The page number is 1-based: the initial load asks for 1, two load-mores ask for 2 and 3, and
     * a refresh goes back to 1.
     */
    private int currPage=1;
    private int pageSize=10;

    public SmsRecordFragment() {
    }

    public SmsRecordFragment(int uid) {
        Bundle args = new Bundle();
        args.putInt("userUid", uid);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userUid = requireArguments().getInt("userUid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_customer_call, null);

        // Fills mRlLayout and mSmalayout, which initReclyView and initLoadMore use, so it must
        // come first.
        unbinder = ButterKnife.bind(this, view);
        initReclyView();

        // Created before initData, which sends the first request through it.
        userService = new UserService();
        initData();
        initLoadMore();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check keeps a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Requests page currPage (1 at this point); a null result hides the refresh layout, otherwise
     * each record in obj[0] is appended.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userUid", userUid);
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        WeakReference<HttpCallBack> weakReference = new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... obj) {
                if(obj==null)
                    mSmalayout.setVisibility(View.GONE);
                else {
                    // obj[0] is cast unchecked to a list of ProcomSmsrecordEntity; an empty list
                    // leaves the adapter untouched.
                    callBeanList =(ArrayList) obj[0];
                    if (callBeanList != null) {
                        if (!callBeanList.isEmpty()) {
                            for (ProcomSmsrecordEntity procomEntity : callBeanList) {
                                smsRecordAdapter.addData(procomEntity);
                            }
                            smsRecordAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

        userService.findSmsRecordPageList(params, weakReference.get());
    }


    /**
     * currPage is advanced before the params are built, so after page 1 this asks for page 2 and
     * appends its records. A failed request steps it back, so the next pull asks for that page
     * again.
     */
    private void initLoad() {
        currPage++;
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("currPage", currPage);
        params.put("userUid", userUid);
        WeakReference<HttpCallBack> weakReference = new WeakReference<>(new HttpCallBack(getActivity()) {
            @Override
            public void onError(Object... args) {
                super.onError(args);
                currPage--;
                // ButterKnife's unbind sets bound fields to null, so this check skips the layout
                // call once the view is gone.
                if (mSmalayout != null) {
                    mSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String errorMsg, boolean checkHttp) {
                super.onFail(code, errorMsg, checkHttp);
                currPage--;
                if (mSmalayout != null) {
                    mSmalayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(Object... obj) {

                // Returns without touching the adapter when the view has already been unbound.
                if (mSmalayout == null) {
                    return;
                }
                mSmalayout.finishLoadMore();

                callBeanList = (ArrayList) obj[0];
                for (ProcomSmsrecordEntity procomEntity : callBeanList) {
                    smsRecordAdapter.addData(procomEntity);
                }
                smsRecordAdapter.notifyDataSetChanged();
            }
        });


        userService.findSmsRecordPageList(params,weakReference.get());
    }

    /**
     * 下拉刷新和加载更多
     */
    private void initLoadMore() {
        // The handler given to z restarts from page 1 through initRefresh, and the one given to y
        // fetches the next page through initLoad; each then calls its own method with 5000.
        mSmalayout.setOnRefreshListener(refreshLayout -> {
            initRefresh();
            refreshLayout.finishRefresh(5000);
        });
        mSmalayout.setOnLoadMoreListener(refreshLayout -> {
            initLoad();
            refreshLayout.finishLoadMore(5000);
        });

    }


    /**
     * Resetting currPage means a refresh after pages 1 to 3 (up to 30 rows) leaves only page 1's
     * rows, at most 10.
     */
    private void initRefresh() {
        currPage = 1;

            Map<String, Object> params = new HashMap<>();
            params.put("pageSize", pageSize);
            params.put("currPage", currPage);
            params.put("userUid", userUid);
        WeakReference<HttpCallBack> weakReference = new WeakReference<>(new HttpCallBack(getActivity()) {

                @Override
                public void onError(Object... args) {
                    super.onError(args);
                    if (mSmalayout != null) {
                        mSmalayout.finishRefresh();
                    }
                }

                @Override
                public void onFail(int code, String errorMsg, boolean checkHttp) {
                    super.onFail(code, errorMsg, checkHttp);
                    if (mSmalayout != null) {
                        mSmalayout.finishRefresh();
                    }
                }

                @Override
                public void onSuccess(Object... obj) {

                    mSmalayout.finishRefresh();

                    // Old rows are cleared from both lists before the new page is added, so the
                    // refreshed list holds no stale records.
                    callBeanList.clear();
                    smsRecordAdapter.getData().clear();
                    callBeanList = (ArrayList) obj[0];
                    for (ProcomSmsrecordEntity procomEntity : callBeanList) {
                        smsRecordAdapter.addData(procomEntity);
                    }
                    smsRecordAdapter.notifyDataSetChanged();

                }


            });
            userService.findSmsRecordPageList(params, weakReference.get());
    }

    /**
     * Sets up a default vertical list whose adapter starts out over callBeanList, using the row
     * layout view_holder_sms_recyclerview.
     */
    private void initReclyView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRlLayout.setLayoutManager(linearLayoutManager);
        smsRecordAdapter = new SmsRecordAdapter(R.layout.view_holder_sms_recyclerview, callBeanList);
        mRlLayout.setAdapter(smsRecordAdapter);
    }


    /**
     * 短信记录适配器
     */
    public class SmsRecordAdapter extends BaseQuickAdapter<ProcomSmsrecordEntity, BaseViewHolder> {
        public SmsRecordAdapter(int layoutResId, @Nullable List<ProcomSmsrecordEntity> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, ProcomSmsrecordEntity item) {
            // A null item leaves the row's views unchanged; otherwise the time and content are
            // shown with fixed labels.
            if (item != null) {
                helper.setText(R.id.holder_time, "发送时间：" + item.getContactTime());
                helper.setText(R.id.holder_content, "短信内容：" + item.getSmsContent());
            }
        }
    }
}
