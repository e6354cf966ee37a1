/*
 * Shows the driver's recharge records as a paged list and lets the driver ask for a refund on an
 * entry the server marks as refundable. Pages are fetched from the server and merged into the
 * shared list, and the adapter is refreshed from that list. Selecting a refundable row opens a
 * confirmation dialog, and confirming submits the refund. The ids of refunds that succeed are
 * saved in MMKV across launches. On every later load those saved ids override the server's
 * refundable flag, so a refunded record never shows the refund entry again.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.base.RetriveBaseactivity2;
import com.car.portalDriver.adapter.ReChangeRecordAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityRechangeRecordBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.RechangeRecordData;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.SharedPreferenceUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.view.DividerItemDecoration;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ReChangeRecordActivity extends RetriveBaseactivity2 {

    /**
     * Not read anywhere in this class.
     */
    private static final String FACE_MATCH_TYPE_FORGET = "refund";

    // 本地持久化：已退款的 memberChangeId 集合
    private static final String MMKV_REFUNDED_KEY = "refunded_member_change_ids";

    /**
     * One-based page index sent as currPage. Refresh resets it to 1, load-more increments it, and
     * a successful refund resets it to 1 before reloading.
     */
    private int currPage = 1;
    /**
     * Rows accumulated across pages. Page 1 clears it, later pages append to it, and the adapter
     * is resubmitted from this same list.
     */
    private List<RechangeRecordData> list;
    /**
     * Saved user's uid as a string, or "0" when no user is saved. It is sent as userId when
     * loading records and is appended to the refund URL.
     */
    private String uid;;

    protected MyHttpUtil util;
    private ReChangeRecordAdapter recordAdapter;

    private ActivityRechangeRecordBinding binding;

    /**
     * Position of the last clicked row, or -1 before any click. Only that one row is unchecked on
     * the next click, which keeps a single row checked at a time.
     */
    private int prePosition = -1;

    /** 本地已退款 id 集合 */
    private Set<String> refundedIds = new HashSet<>();

    //初始化recyclerView
    private void InitRecyclerView() {
        // Created before any load runs, because dataFindRecord clears it and appends to it.
        list = new ArrayList<>();
        //适配器和布局
        recordAdapter = new ReChangeRecordAdapter(R.layout.recharge_record_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager));
        //设置适配器
        binding.recyclerView.setAdapter(recordAdapter);

        // For example, clicking row 2 and then row 5 unchecks row 2, checks row 5 and sets
        // prePosition to 5. Clicking the same row again takes the else branch and just keeps it
        // checked. The whole range is then redrawn so the unchecked row updates too.
        recordAdapter.setOnItemClickListener((position) -> {
            RechangeRecordData listItem = recordAdapter.getItem(position);
            if (prePosition != -1 && prePosition != position && prePosition < recordAdapter.getItemCount()) {
                RechangeRecordData preItem = recordAdapter.getItem(prePosition);
                preItem.setCheck(false);
                listItem.setCheck(true);
            } else {
                listItem.setCheck(true);
            }
            prePosition = position;
            recordAdapter.notifyItemRangeChanged(0, recordAdapter.getItemCount());

            // isiVisible is set only in dataFindRecord, from canRefund == 1 when the id is not
            // already refunded locally. So the dialog opens only for rows the server allows and
            // this device has not refunded.
            if (listItem.isIsiVisible()) {
                final String memberChangeId = listItem.getMemberChangeId();
                android.util.Log.d("ReChangeRecord", "点击条目 memberChangeId=" + memberChangeId +
                        ", id=" + listItem.getId() + ", position=" + position);
                UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                userWarnDialog.showWithTwoButtons(
                        "退款说明",
                        "1.10元/单收费方式时才可能自主退款。\n" +
                        "2.退款时支付渠道可能收取手续费0.6%（非我平台收取，无法避免）",
                        "进入退款",
                        "再想一想",
                        (v) -> {
                            // 点击进入退款后再执行退款逻辑
                            userWarnDialog.dismiss();
                            // A null or empty memberChangeId cannot identify the record, so no
                            // request is sent and the user is asked to refresh instead.
                            if (memberChangeId != null && !memberChangeId.isEmpty()) {
                                applyRefund(memberChangeId, position);
                            } else {
                                ToastUtil.show("退款记录编号无效，请刷新后重试");
                            }
                        },
                        (v) -> {
                            // 再想一想逻辑
                            recordAdapter.getItem(position).setCheck(false);
                            recordAdapter.notifyItemChanged(position);
                            userWarnDialog.dismiss();
                        });
            }
        });

        // Pull-to-refresh restarts from page 1, so dataFindRecord clears the list before adding
        // the fresh rows.
        binding.swipeOrder.setOnRefreshListener(refreshLayout -> {
            currPage = 1;
            dataFindRecord();
            binding.swipeOrder.finishRefresh(5000);
        });
        // Load-more advances the page first, so the request asks for the next page and the result
        // is appended.
        binding.swipeOrder.setOnLoadMoreListener(refreshLayout -> {
            currPage++;
            dataFindRecord();
            binding.swipeOrder.finishLoadMore(5000);
        });
    }

    /**
     * Reads the saved set with an empty default and copies it into a new HashSet. Later adds then
     * go to this activity's own set. requireNonNull throws if MMKV hands back null.
     */
    private void loadRefundedIds() {
        Set<String> saved = MMKV.defaultMMKV().decodeStringSet(MMKV_REFUNDED_KEY, new HashSet<>());
        refundedIds = new HashSet<>(Objects.requireNonNull(saved));
    }

    /**
     * Rewrites the whole set under the key. It runs after every successful refund, so the stored
     * set always matches refundedIds.
     */
    private void saveRefundedIds() {
        MMKV.defaultMMKV().encode(MMKV_REFUNDED_KEY, refundedIds);
    }

    /**
     * 申请退款，提交 memberChangeId，成功后刷新列表。
     */
    public void applyRefund(final String memberChangeId, final int position) {
        android.util.Log.d("ReChangeRecord", "申请退款 memberChangeId=" + memberChangeId);

        Map<String, Object> map = new HashMap<>();
        map.put("id", memberChangeId);
        // The body is JSON {"id": memberChangeId} and the uid is appended directly to the refund
        // URL.
        XUtil.PostJson(util.getUrl(R.string.fixRefund) + uid, map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<BaseEntity<Object>>() {}.getType();
                BaseEntity<Object> baseEntity = GsonUtils.getInstance().fromJson(result, type);
                // On success the clicked row is updated right away: it gets the same pay_status 4
                // used for locally refunded ids, and its refund entry and check are removed. The
                // id is stored before page 1 is reloaded, so the reload keeps the row refunded
                // even if the server still reports canRefund == 1.
                if (baseEntity.getResult() == 1) {
                    // 更新对应条目状态，并保存到本地
                    RechangeRecordData item = recordAdapter.getItem(position);
                    if (item != null) {
                        item.setPay_status(4);
                        item.setIsiVisible(false);
                        item.setCheck(false);
                        refundedIds.add(memberChangeId);
                        saveRefundedIds();
                        recordAdapter.submitList(list);
                    }
                    currPage = 1;
                    dataFindRecord();
                }
                // The server's message is shown whether the refund succeeded or not.
                ToastUtil.show(baseEntity.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.show("退款发生异常，请联系客服！");
            }
        });
    }



    /**
     * 获取充值记录
     */
    public void dataFindRecord() {
        // Form fields userId and currPage. The server pages by currPage, so page 2 returns the
        // rows after page 1.
        Map<String, String> map = new HashMap<>();
        map.put("userId", uid);
        map.put("currPage", String.valueOf(currPage));
        XUtil.Post(util.getUrl(R.string.queryRechargeAccountList), map, new WeakReference<>(new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (binding == null) return;
                Type type = new TypeToken<BaseEntity<List<RechangeRecordData>>>() {}.getType();
                BaseEntity<List<RechangeRecordData>> baseEntity = GsonUtils.getInstance().fromJson(result, type);
                if (baseEntity.getResult() == 1) {
                    // Only page 1 replaces the list; any later page is appended. A refresh
                    // therefore never duplicates rows.
                    if (currPage == 1) {
                        list.clear();
                    }
                    // Passes whether this page brought any rows; an empty or null page yields
                    // false.
                    binding.swipeOrder.setEnableLoadMore(baseEntity.getData() != null && !baseEntity.getData().isEmpty());
                    List<RechangeRecordData> newList = baseEntity.getData() != null ? baseEntity.getData() : new ArrayList<>();
                    // 将最新列表中的是否展示退款按钮置为false
                    for (RechangeRecordData it : newList) {
                        android.util.Log.d("ReChangeRecord", "加载数据 memberChangeId=" + it.getMemberChangeId() +
                                ", id=" + it.getId() + ", canRefund=" + it.getCanRefund());
                        // Every row starts hidden, and only the checks below can show the refund
                        // entry. This keeps the flag from depending on what the server sent for
                        // isiVisible.
                        it.setIsiVisible(false);
                        // 与本地已退款集合对齐：若已在本地标记为退款，则直接标记为已退款状态
                        if (refundedIds.contains(it.getMemberChangeId())) {
                            it.setPay_status(4);
                        } else {
                            // 初始化是否显示退款入口：匹配后端的 canRefund
                            if (it.getCanRefund() == 1) {
                                it.setIsiVisible(true);
                            }
                        }
                    }
                    // Appends the processed page and resubmits the same list object to the
                    // adapter.
                    list.addAll(newList);
                    recordAdapter.submitList(list);
                } else {
                    ToastUtil.show(baseEntity.getMessage());
                }
                // Page 1 and later pages each end through their own swipeOrder call. Both the
                // success and error paths use this same choice, so the call is made whatever the
                // result.
                if (currPage == 1) {
                    binding.swipeOrder.finishRefresh();
                } else {
                    binding.swipeOrder.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (binding == null) return;
                if (currPage == 1) {
                    binding.swipeOrder.finishRefresh();
                } else {
                    currPage--;
                    binding.swipeOrder.finishLoadMore();
                }
            }
        }).get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechangeRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        User user = SharedPreferenceUtil.getIntence().getUser(CarApplication.getInstance());
        if (user != null) {
            // Turns the numeric uid into the string used in the request map and the URL.
            uid = Integer.toString(user.getUid());
        } else {
            uid = "0";
        }

        //获取工具类
        util = new MyHttpUtil();

        // 设置标题
        binding.baseTitleView.setTitle("充值记录");
        
        // 设置左上角图标为15dp
        float density = getResources().getDisplayMetrics().density;
        ImageView backImageView = binding.baseTitleView.findViewById(R.id.imageView_backintent);
        if (backImageView != null) {
            // 15dp is converted to pixels with the screen density, so a density of 3.0 gives 45 px
            // for both width and height.
            int sizePx = Math.round(15 * density);
            android.view.ViewGroup.LayoutParams params = backImageView.getLayoutParams();
            params.width = sizePx;
            params.height = sizePx;
            backImageView.setLayoutParams(params);
        }

        // 设置"充值记录"与左上角图标间距为15dp
        TextView titleTextView = binding.baseTitleView.findViewById(R.id.textView_title);
        // The left margin is set only when the title sits in a RelativeLayout, so the cast cannot
        // fail.
        if (titleTextView != null && titleTextView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
            titleParams.leftMargin = Math.round(15 * density);
            titleTextView.setLayoutParams(titleParams);
        }

        // 加载本地已退款记录，并初始化列表
        loadRefundedIds();
        // The saved refunds load before the list is created and before the first fetch. That way
        // the first page is already matched against them.
        InitRecyclerView();

        //需要立即刷新
        binding.swipeOrder.autoRefresh();
    }

    @Override
    public void onDestroy() {
        // Drops the view binding before the superclass teardown.
        binding = null;
        super.onDestroy();
    }
}
