/*
 * Call records of one user (the uid given to the constructor), ten a page from
 * UserService.findCallRecordPageList: pulling down reloads page 1, pulling up appends the next
 * page. The twin of SmsRecordFragment for calls.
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
import com.car.portalDriver.entity.ProcomCallrecordEntity;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.UserService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallRecordFragment extends Fragment {
    private int userUid;
    Unbinder unbinder;
    @BindView(R.id.z_listview)
    RecyclerView mRlLayout;
    @BindView(R.id.smalayout)
    SmartRefreshLayout mSmalayout;
    private CallRecordAdapter adapter;
    private int currPage = 1;
    private final int pageSize = 10;

    public CallRecordFragment() {
    }

    public CallRecordFragment(int uid) {
        Bundle args = new Bundle();
        args.putInt("userUid", uid);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userUid = requireArguments().getInt("userUid");
        View view = inflater.inflate(R.layout.view_customer_call, null);
        unbinder = ButterKnife.bind(this, view);
        mRlLayout.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CallRecordAdapter(R.layout.view_holder_sms_recyclerview, new ArrayList<>());
        mRlLayout.setAdapter(adapter);
        mSmalayout.setOnRefreshListener(refreshLayout -> load(1));
        mSmalayout.setOnLoadMoreListener(refreshLayout -> load(currPage + 1));
        load(1);
        return view;
    }

    private void load(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("userUid", userUid);
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        UserService.getUserService().findCallRecordPageList(params, new HttpCallBack(getActivity()) {
            @Override
            public void onSuccess(Object... obj) {
                if (mSmalayout == null) {
                    return;
                }
                mSmalayout.finishRefresh();
                mSmalayout.finishLoadMore();
                List<ProcomCallrecordEntity> list = obj == null || obj.length == 0 ? null : (List<ProcomCallrecordEntity>) obj[0];
                if (page == 1) {
                    adapter.getData().clear();
                }
                if (list != null && !list.isEmpty()) {
                    currPage = page;
                    adapter.getData().addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Object... args) {
                super.onError(args);
                if (mSmalayout != null) {
                    mSmalayout.finishRefresh();
                    mSmalayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 通话记录适配器
     */
    public static class CallRecordAdapter extends BaseQuickAdapter<ProcomCallrecordEntity, BaseViewHolder> {
        public CallRecordAdapter(int layoutResId, @Nullable List<ProcomCallrecordEntity> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, ProcomCallrecordEntity item) {
            if (item != null) {
                helper.setText(R.id.holder_time, "通话时间：" + item.getContactTime());
                helper.setText(R.id.holder_content, "通话类型：" + item.getType());
            }
        }
    }
}
