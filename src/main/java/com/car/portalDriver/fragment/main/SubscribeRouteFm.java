/*
 * Shows the driver's subscribed routes in a refreshable list, lets the driver add, edit or delete
 * them, and keeps a bounded history of pushed goods notices. refData fetches the route list on an
 * io thread and renders it on the main thread. It appends a null placeholder to the list, and that
 * placeholder becomes the add-subscription row. showMessageGoods turns a pushed goods id into a
 * detail request; the result is added to listGoodsList and shown in the latest-notice bar. The
 * setup in setUserVisibleHint must run once before the list works, because it builds the adapter
 * and the click handlers. Requests share compositeDisposable, which onStart creates and onPause
 * clears, while listGoodsList is restored from MMKV in onCreate and written back in onDestroy.
 */
package com.car.portalDriver.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.DriverReChangeActivity;
import com.car.portalDriver.activity.EditSubscribeRouteActivity;
import com.car.portalDriver.activity.GoodsInfoActivity;
import com.car.portalDriver.activity.SubscribeRouteSetActivity;
import com.car.portalDriver.activity.SubscrideRouteListActivity;
import com.car.portalDriver.activity.service.TtsForegroundService;
import com.car.portalDriver.adapter.BaseRecyclerDifAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.FragmentSubscribeRouteNewBinding;
import com.car.portalDriver.databinding.ItemRouteSubscribeBinding;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DataDicEntity;
import com.car.portalDriver.entity.GoodsDetailListEntity.DataEntity;
import com.car.portalDriver.entity.RouteEntity;
import com.car.portalDriver.entity.RouteListEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.event.EventSubscribeMessage;
import com.car.portalDriver.entity.event.EventSubscribeRoute;
import com.car.portalDriver.fragment.MainBaseFragment;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.DataDicService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.util.BoundedDeque;
import com.car.portalDriver.util.DataDicComparator;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.PushMessageUtilNew;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.TtsHelper;
import com.car.portalDriver.widget.GuideView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.R;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initContent runs only from the first visible call of setUserVisibleHint, so adapter stays null
 * until the fragment has been shown once. refData's result handler returns early while adapter is
 * still null.
 */
public class SubscribeRouteFm extends MainBaseFragment {

    /*
     添加订阅
     */
    private static final int ADD_ROUTE = 1;

    private static final String TAG = "SubscribeRouteFm";
    /**
     * Upper bound passed to every BoundedDeque built here, both for live notices and for the copy
     * restored from MMKV.
     */
    private static final int MAX_LENGTH = 50;

    /**
     * Built lazily by getMyHttpUtil and used only to resolve the goods-detail URL in
     * showMessageGoods.
     */
    private MyHttpUtil myHttpUtil;

    /*
     长度字典值
     */
    private List<DataDicEntity> lengthDicList;
    /**
     * Created by editRouteEvent before it triggers a refresh. refData resets it in both its
     * success and error handlers whenever it is non-null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Inflated once in onCreateView and set to null in onDestroyView and onDestroy. Code that can
     * run after the view is gone has to check it, as the goods-detail handler and showContent do.
     */
    private FragmentSubscribeRouteNewBinding binding;

    /**
     * Holds RouteEntity rows followed by one null entry that renders as the add-subscription row,
     * so its size is the route count plus one.
     */
    private BaseRecyclerDifAdapter<Object> adapter;
    /**
     * Created on the first visible call of setUserVisibleHint and used by postSilenceStatus to
     * start or stop TtsForegroundService.
     */
    private Intent intentTtsService;
    /**
     * 用于管理在此页面所调用的网络请求生命周期
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Guards the one-time setup in setUserVisibleHint; it is set to false before that setup runs,
     * so a failure inside the setup is not retried.
     */
    private boolean isFirst = true;

    /**
     * Keeps refData from starting a second request while one is outstanding. It is set in refData
     * and cleared in the request's callbacks and the error handler.
     */
    private volatile boolean isLoading = false;


    /**
     * Decides how DiffUtil matches rows when submitList is called. Route rows match by id and
     * count as unchanged while newest is also equal, so a change in any other route field does not
     * rebind the row. Any other pair of items matches when their class simple names agree.
     */
    private final SoftReference<DiffUtil.ItemCallback<Object>> itemCallback = new SoftReference<>(new DiffUtil.ItemCallback<Object>() {

        //如果没有引用，就会被gc掉
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            if(oldItem instanceof RouteEntity && newItem instanceof RouteEntity) {
                return ((RouteEntity)oldItem).getId() == ((RouteEntity)newItem).getId();
            } else {
                return oldItem.getClass().getSimpleName().equals(newItem.getClass().getSimpleName());
            }
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            if(oldItem instanceof RouteEntity && newItem instanceof RouteEntity) {
                return ((RouteEntity)oldItem).getNewest() == ((RouteEntity)newItem).getNewest()
                        && ((RouteEntity)oldItem).getId() == ((RouteEntity)newItem).getId();
            } else {
                return oldItem.getClass().getSimpleName().equals(newItem.getClass().getSimpleName());
            }
        }
    });

    /**
     * Builds the list adapter with two row kinds. Type 1 is used for any non-route item and is
     * inflated from item_route_add; the base type is used for RouteEntity rows and is
     * inflated from item_route_subscribe. Each bind reads the fragment's edit toggle, so toggling
     * it and rebinding all rows switches the whole list between view and edit mode.
     */
    private void createBaseRecyclerDifAdapter() {
        adapter = new BaseRecyclerDifAdapter<Object>(com.car.portalDriver.R.layout.item_route_subscribe,
                itemCallback.get(), true) {
            @Override
            @NonNull
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if(viewType == 1) {
                    return new BaseViewHolder(
                            DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                    com.car.portalDriver.R.layout.item_route_add, parent, false));
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void bindItem(BaseRecyclerDifAdapter.BaseViewHolder holder, int position) {
                // The position is reread from the holder, and the row is skipped when it is -1,
                // the RecyclerView value for a holder no longer bound to an adapter position.
                int p = holder.getAbsoluteAdapterPosition();
                if(p == -1) {
                    return;
                }

                if(holder.getBinding() instanceof ItemRouteSubscribeBinding) {
                    ItemRouteSubscribeBinding binding = (ItemRouteSubscribeBinding) holder.getBinding();
                    binding.setRoute((RouteEntity) getItem(p));

                    //编辑更改
                    binding.llEdit.setVisibility(SubscribeRouteFm.this.binding.btnEdit.isChecked() ?
                            View.VISIBLE : View.GONE);

                    // The red badge on a route row shows only when that route has a nonzero newest
                    // count.
                    binding.txtRedLabel.setVisibility((((RouteEntity) getItem(p)).getNewest() == 0 ?
                            View.GONE : View.VISIBLE));

                    binding.tvCollect.setOnClickListener(v -> {
                        Intent intent = new Intent(getActivity(), EditSubscribeRouteActivity.class);
                        Bundle bundle = new Bundle();
                        // The edit page receives the bound route as a Serializable under the key
                        // RouteEntity.
                        bundle.putSerializable("RouteEntity", binding.getRoute());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    });

                    binding.tvDelete.setOnClickListener(v-> {
                        UserWarnDialog userWarnDialog = new UserWarnDialog(getmActivity());
                        userWarnDialog.showWithTwoButtons("操作确认",
                                "是否需要删除此此路线",
                                "删除", "取消", v1 -> {
                                    userWarnDialog.dismiss();
                                    // The holder's current position is the one removed.
                                    // When the item count is then at most one, index 0 is dropped
                                    // as well and the empty view is shown; otherwise the count
                                    // label is refreshed. The same list is resubmitted, and
                                    // deleteSubscrideRouteById is called with the route's group
                                    // key and a null callback.
                                    int pos = holder.getAbsoluteAdapterPosition();
                                    if(pos == -1) {
                                        return;
                                    }
                                    adapter.getAdapterList().remove(pos);
                                    adapter.notifyItemRemoved(pos);
                                    if(adapter.getItemCount() <= 1) {
                                        adapter.getAdapterList().remove(0);
                                        adapter.notifyItemRemoved(0);
                                        showAdd();
                                    } else {
                                        showContent();
                                    }
                                    adapter.submitList(adapter.getAdapterList());
                                    DriverService.getDriverService().deleteSubscrideRouteById(binding.getRoute().getGroupKey(), null);
                                },
                                v2 -> {
                                    userWarnDialog.dismiss();
                                });
                    });

                } else {
                    // The placeholder row collapses to height 0 while the edit toggle is checked
                    // and returns to wrap_content otherwise, so the add row hides during editing.
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)holder.getBinding().getRoot().getLayoutParams();
                    if(SubscribeRouteFm.this.binding.btnEdit.isChecked()) {
                        //设置高度为0不显示
                        params.height = 0;
                    } else {
                        //设置高度
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    holder.getBinding().getRoot().setLayoutParams(params);
                }
            }

            @Override
            public int getItemViewType(int position) {
                // A null placeholder is not a RouteEntity, so it gets type 1. For example, two
                // routes plus the placeholder yield the view types base, base, 1.
                if(getItem(position) instanceof RouteEntity) {
                    return super.getItemViewType(position);
                } else {
                    return 1;
                }
            }
        };
    }

    /**
     * Creates the helper on first use and reuses the same instance afterwards.
     */
    private MyHttpUtil getMyHttpUtil() {
        if(myHttpUtil == null)
            myHttpUtil = new MyHttpUtil();
        return myHttpUtil;
    }

    /**
     * 初始化操作按钮的响应
     */
    private void initContent() {

        //添加或再次添加按钮
        binding.btnAdd.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditSubscribeRouteActivity.class)));
        binding.txtSubAdd.setOnClickListener(v -> startActivity(new Intent(getActivity(), EditSubscribeRouteActivity.class)));

        // The lambda given here reruns refData. refData later passes null and then a fresh lambda
        // to this same call while it handles a result.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refData();
        });

        // The adapter must exist before it is set on the list and before its click listener is
        // attached, which is why createBaseRecyclerDifAdapter runs here.
        createBaseRecyclerDifAdapter();
        binding.rlv.setAdapter(adapter);
        // The last position is always the placeholder, so tapping it opens the add page. For
        // example, with three routes the item count is 4 and position 3 opens
        // EditSubscribeRouteActivity. Any other valid position passes EventSubscribeMessage(0, 3)
        // to EventBus and opens the route list for that row's group_key.
        adapter.setOnItemClickListener(position -> {
            if (position == adapter.getItemCount() - 1) {
                startActivity(new Intent(getActivity(), EditSubscribeRouteActivity.class));
            } else if(adapter.getItemCount() > position && position >= 0) {
                EventBus.getDefault().postSticky(new EventSubscribeMessage(0,3));
                startActivity(new Intent(getActivity(), SubscrideRouteListActivity.class)
                        .putExtra("group_key", ((RouteEntity) adapter.getItem(position)).getGroupKey()));
            }
        });
        // Relabels the toggle and rebinds every row, so each bind re-reads isChecked for the edit
        // buttons and for the placeholder height.
        binding.btnEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            buttonView.setText(isChecked ? "完成编辑" : "编辑订阅");
            adapter.notifyItemRangeChanged(0,adapter.getItemCount());
        });
        binding.txtPushSetting.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SubscribeRouteSetActivity.class));
        });

        // The notice bar and the red badge share onClickListener, which opens the newest cached
        // goods notice.
        binding.llLatestNotify.setOnClickListener(onClickListener);
        binding.txtRedLabel.setOnClickListener(onClickListener);
    }


    /**
     * 刷新列表数据
     */
    private void refData() {
        // Only one request may be in flight; a call made while isLoading is true is ignored rather
        // than queued.
        if(isLoading) return;
        isLoading = true;
        // The user lookup and request run on an io thread, and the result is handled on the main
        // thread. bindUntilEvent(PAUSE) ends the stream when the fragment pauses, and onPause also
        // clears compositeDisposable.
        compositeDisposable.add(Observable.<BaseEntity>create(emitter -> {
            User user = DriverService.getDriverService().getSavedUser();
            // Without a saved user the stream errors at once, and the error handler then resets
            // isLoading.
            if (user == null) {
                emitter.onError(new Throwable("用户未登录"));
            } else {
                DriverService.getDriverService().getSubscrideRouteList(user.getUid() + "", "",new WeakReference<>(new HttpCallBack() {
                    @Override
                    public void onError(Object... objects) {
                        SubscribeRouteFm.this.isLoading = false;
                        emitter.tryOnError(new Throwable(objects[0].toString()));
                    }

                    @Override
                    public void onFail(int i, String s, boolean b) {
                        SubscribeRouteFm.this.isLoading = false;
                        emitter.tryOnError(new Throwable(s));
                    }

                    @Override
                    public void onSuccess(Object... objects) {
                        // The response text in objects[0] is parsed as
                        // BaseEntity<RouteListEntity>. isLoading is cleared before onNext, so a
                        // refData call made while the result is being handled is not ignored.
                        BaseEntity<RouteListEntity> baseEntity = GsonUtils.fromJson(objects[0].toString(), new TypeToken<BaseEntity<RouteListEntity>>(){}.getType());
                        SubscribeRouteFm.this.isLoading = false;
                        emitter.onNext(baseEntity);
                        emitter.onComplete();
                    }
                }).get());
            }
        })
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> LogUtils.e(throwable.getMessage())).subscribe(routeListEntityBaseEntity -> {
                    // Resets the loading dialog created by editRouteEvent, if one exists.
                    if(this.loadingDialog != null ) {
                        loadingDialog.reset();
                    }
                    // A null entity only restores the content view and returns without touching
                    // the list.
                    if (routeListEntityBaseEntity == null) {
                        showContent();
                        binding.refreshLayout.finishRefresh();
                        return;
                    } else {

                        // A server message takes precedence. Only when it is empty is the overdue
                        // message shown, and when overCode is -1 that message carries a recharge
                        // action that opens DriverReChangeActivity.
                        if (!StringUtil.isNullOrEmpty(routeListEntityBaseEntity.getMessage())) {
                            Snackbar.make(binding.txtSubAdd, routeListEntityBaseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                        // -1 欠费账号
                        else if (!StringUtil.isNullOrEmpty(routeListEntityBaseEntity.getOverMsg())) {
                            if (routeListEntityBaseEntity.getOverCode() == -1) {
                                Snackbar.make(binding.txtSubAdd, routeListEntityBaseEntity.getOverMsg(), Snackbar.LENGTH_SHORT)
                                        .setAction("充值", v -> {
                                            startActivity(new Intent(getmActivity(), DriverReChangeActivity.class));
                                        }).setTextColor(ResourceUtil.getColor(getmActivity(), R.color.white))
                                        .setActionTextColor(ResourceUtil.getColor(getmActivity(), com.car.portalDriver.R.color.colorWarn))
                                        .show();
                            } else {
                                Snackbar.make(binding.txtSubAdd, routeListEntityBaseEntity.getOverMsg(), Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        // Returns before any list work when the adapter has not been built yet or
                        // when the fragment or activity is going away.
                        if ((adapter == null) || (isDetached()) || (isRemoving()) ||
                                (getActivity() == null) || (getActivity().isFinishing())) {
                            return;
                        }

                        try {
                            // Null is handed to the refresh layout while the result is processed,
                            // and a lambda rerunning refData is handed back once processing
                            // finishes.
                            binding.refreshLayout.setOnRefreshListener(null);
                            binding.refreshLayout.autoRefresh();
                            // Result 1 carries the route list; -6 shows the message and logs the
                            // user out; any other result only restores the content view.
                            if (routeListEntityBaseEntity.getResult() == 1) {
                                List<RouteEntity> list = ((RouteListEntity) routeListEntityBaseEntity.getData()).getRoute();
                                if (list != null && !list.isEmpty()) {
                                    // total sums newest over all routes. For example, routes with
                                    // newest values 2, 0 and 5 give 7, which goes to EventBus in
                                    // EventSubscribeMessage(7, 3); a total of 0 sends nothing.
                                    int total = 0;
                                    for (RouteEntity entity : list) {
                                        total += entity.getNewest();
                                    }
                                    // A new list is built so the null placeholder can be appended
                                    // without changing the list held by the response entity.
                                    List<Object> mList = new ArrayList<>(list);
                                    //末尾添加占位项，显示为添加订阅的条目
                                    mList.add(null);
                                    adapter.submitList(mList);
                                    showContent();
                                    if(total > 0 ) {
                                        EventBus.getDefault().postSticky(new EventSubscribeMessage(total, 3));
                                    }
                                } else {
                                    // An empty route list clears the adapter and shows the empty
                                    // view. It then opens a dialog on CarApplication's current
                                    // activity that offers to go to the add page.
                                    if(adapter.getItemCount() > 0) {
                                        adapter.notifyItemRangeRemoved(0, adapter.getItemCount());
                                        adapter.submitList(new ArrayList<>());
                                    }
                                    showAdd();
                                    UserWarnDialog userWarnDialog = new UserWarnDialog(CarApplication.getCurActivity());
                                    userWarnDialog.showWithTwoButtons("重要提示", "您尚未订阅路线，为提高您的成交率，请前往订阅，以便您能及时收到货源信息，同时打进行个性化开关，听货开关，推送开关需打开定位等", "马上订阅", "取消", (v -> {
                                        userWarnDialog.dismiss();
                                        startActivity(new Intent(getActivity(), EditSubscribeRouteActivity.class));
                                    }), v2 -> {
                                        userWarnDialog.dismiss();
                                    });
                                }
                            } else if(routeListEntityBaseEntity.getResult() == -6){
                                // The -6 message is shown as a toast before logout.
                                ToastUtil.show(routeListEntityBaseEntity.getMessage());
                                CarApplication.getInstance().userLogout();
                            } else {
                                showContent();
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.setOnRefreshListener(refreshLayout -> refData());

                        } catch (Exception e) {
                            // Any exception while updating views is logged and dropped; isLoading
                            // was already cleared in onSuccess.
                            DebugLog.logError(TAG, e.toString());
                        }

                    }

                }, e -> {
                    // Clears the in-flight flag so the next pull or event can request again, and
                    // resets the dialog as the success path does.
                    isLoading = false;
                    binding.refreshLayout.finishRefresh();
                    if(this.loadingDialog != null ) {
                        loadingDialog.reset();
                    }
                })
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the notice history that onDestroy saved, but only when CarApplication.hasInit
        // is true.
        if (CarApplication.hasInit) {
            restoreCachedGoods();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept across calls and inflated only when null. onDestroyView sets it to
        // null, so a recreated view gets a fresh inflate.
        if (binding == null) {
            binding = FragmentSubscribeRouteNewBinding.inflate(inflater);
        }
        GuideView.Builder.clear();
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isSilence from MMKV picks the label: true shows 开, while false, the default, shows 关.
        boolean isSilence = MMKV.defaultMMKV().getBoolean("isSilence",false);
        // 初始化开关状态文本
        binding.txtPushSetting.setText(String.format("[个性化]订阅推送[%s]", isSilence ? "开" : "关"));
        //设置红点
        if(listGoodsList != null && !listGoodsList.isEmpty()) {
            //展示通知
            showNotify((DataEntity) listGoodsList.peekLast());
            // The badge text is the deque size, for example 3 for three cached notices. Before
            // that, the newest entry from peekLast fills the notice bar.
            binding.txtRedLabel.setVisibility(View.VISIBLE);
            binding.txtRedLabel.setText(String.format("%s",listGoodsList.size()));
        } else {
            binding.txtRedLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Recreates the container when onDestroy disposed it or when it was never created, since a
        // disposed CompositeDisposable disposes anything added to it later.
        if(compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh when no view exists. Otherwise it refreshes only while the fragment is
        // marked visible to the user.
        if(binding == null ) return;

        if (getUserVisibleHint()) {
            refData();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the current requests but keeps the container usable for the next
        // onResume.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Status 1 starts the TTS service in the foreground, and any other value stops it. Start
     * failures are logged and stop failures are ignored. intentTtsService is set only by the first
     * visible call of setUserVisibleHint.
     */
    private void postSilenceStatus(int status) {
        if (status == 1) {

            try {
                getmActivity().startForegroundService(intentTtsService);
            } catch (Exception e) {
                DebugLog.logError("e", e.getLocalizedMessage());
            }

        } else {
            try {
                getmActivity().stopService(intentTtsService);
            } catch (Exception ignored) {
            }

        }

    }

    @Override
    public void getData() {
        // Opens the TTS settings dialog on the host activity; no list data is loaded here.
        TtsHelper.getInstance().showTtsSettingsDialog(getmActivity());
    }

    @Override
    public void search() {

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editRouteEvent(EventSubscribeMessage eventSubscribeMessage) {
        // Update types 1 and 2 show a new loading dialog and refresh, and refData resets that
        // dialog when it finishes. Other update types are ignored here.
        if (eventSubscribeMessage.getUpdateType() == 2 || eventSubscribeMessage.getUpdateType() == 1) {
            if (loadingDialog != null) {
                loadingDialog.reset();
            }
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.show();
            refData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Does nothing until the view exists or while the fragment is hidden. Every visible call
        // after that resets edit mode, updates the push label and refreshes.
        if(binding == null ) return;
        if(!isVisibleToUser) return;

        // One-time setup on the first visible call: calls checkNotificationEnabled, builds the TTS
        // intent and the list, loads the length dictionary and shows the guide once.
        if (isFirst) {
            isFirst = false;
            PushMessageUtilNew.checkNotificationEnabled(getmActivity());
            intentTtsService = new Intent(getmActivity(), TtsForegroundService.class);
            initContent();
            try{
                EventBus.getDefault().register(this);
            }catch (Exception e){
                Log.v("Exception",e.toString());
            }
            if (lengthDicList == null) {
                // Loads dictionary type 3 once. The callback keeps objects[0] only when it is a
                // List whose items are all DataDicEntity; any other shape is logged and leaves
                // lengthDicList null.
                DataDicService.getDataDicService().findCarDicByType(3, new SoftReference<>(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object... objects) {
                        try {
                            if (objects != null && objects.length > 0 && objects[0] != null) {
                                Object dataObj = objects[0];
                                if (!(dataObj instanceof List)) {
                                    Log.e(TAG, "Expected List but got: " + objects[0].getClass().getName());
                                    return;
                                }

                                List<?> rawList = (List<?>) dataObj;

                                // 安全转换 - 使用泛型通配符
                                @SuppressWarnings("unchecked")
                                List<? extends DataDicEntity> safeList = (List<? extends DataDicEntity>) rawList;

                                // 验证列表内容类型
                                for (Object item : safeList) {
                                    if (!(item instanceof DataDicEntity)) {
                                        Log.e(TAG, "List contains invalid data types, expected DataDicEntity");
                                        return;
                                    }
                                }

                                // 安全转换为List<DataDicEntity>
                                @SuppressWarnings("unchecked")
                                List<DataDicEntity> validList = (List<DataDicEntity>) safeList;

                                lengthDicList = validList;
                                // The list object from the callback is the one kept, and it is
                                // sorted in place with DataDicComparator(3).
                                lengthDicList.sort(new DataDicComparator(3));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error processing data dictionary list: " + e.getMessage());
                        }
                    }
                }).get());
            }
            //首次进入显示引导
            if(MMKV.defaultMMKV().getBoolean("user_first_find_subscribe", true)) {
                MMKV.defaultMMKV().putBoolean("user_first_find_subscribe",false);
                setGuideView();
            }

        }
        // Unchecking the toggle on every visit fires its listener when the state changes,
        // rebinding rows without the edit controls.
        binding.btnEdit.setChecked(false);
        boolean isSilence = MMKV.defaultMMKV().getBoolean("isSilence",false);
        // 初始化开关状态文本
        binding.txtPushSetting.setText(String.format("[个性化]订阅推送[%s]", isSilence ? "开" : "关"));
        EventBus.getDefault().postSticky(new EventSubscribeMessage(0,3));
        refData();
    }

    /**
     * Builds three steps that point at the push-setting label, the add text and the edit toggle,
     * each with its own centered TextView, and starts at index 0.
     */
    private void setGuideView() {
        //获取自定义view

        TextView textView = new TextView(getmActivity());
        textView.setText("关于订阅相关的开关都在这里\n根据自己的需要进行开启或关闭\n特别需要处理的是权限问题\n正确处理才能收到提醒消息或播报");
        textView.setTextColor(ResourceUtil.getColor(getmActivity(), com.car.portalDriver.R.color.colorWarn));
        textView.setTextSize(18f);
        textView.setGravity(Gravity.CENTER);


        TextView textView2 = new TextView(getmActivity());
        textView2.setText("添加新的订阅\n订阅后平台会发消息\n在线时进行实时播报");
        textView2.setTextColor(ResourceUtil.getColor(getmActivity(), com.car.portalDriver.R.color.colorWarn));
        textView2.setTextSize(18f);
        textView2.setGravity(Gravity.CENTER);

        TextView textView3 = new TextView(getmActivity());
        textView3.setText("修改已经有订阅");
        textView3.setTextColor(ResourceUtil.getColor(getmActivity(), com.car.portalDriver.R.color.colorWarn));
        textView3.setTextSize(18f);
        textView3.setGravity(Gravity.CENTER);


        List<GuideStep> stepList = new ArrayList<>();
        int bgColor = ResourceUtil.getColor(getmActivity(), R.color.black);
        stepList.add(new GuideStep(binding.txtPushSetting, textView,
                GuideView.Direction.BOTTOM, GuideView.MyShape.ELLIPSE, bgColor));
        stepList.add(new GuideStep(binding.txtSubAdd, textView2,
                GuideView.Direction.BOTTOM, GuideView.MyShape.ELLIPSE, bgColor));

        stepList.add(new GuideStep(binding.btnEdit, textView3,
                GuideView.Direction.LEFT_BOTTOM, GuideView.MyShape.ELLIPSE, bgColor));
        showNextGuideView(stepList, 0);
    }

    /**
     * Shows the step at index. When the user taps it, the builder is cleared and index + 1 is
     * scheduled on the main looper after 200 ms. The chain ends when index reaches the list size
     * or the activity is gone; for example, with three steps the third tap schedules index 3,
     * which returns at once.
     */
    private void showNextGuideView(List<GuideStep> steps, int index) {
        if (index >= steps.size()) {
            return;
        }

        Activity act = getmActivity();
        if (act == null) {
            return;
        }

        GuideStep step = steps.get(index);

        GuideView.Builder builder = GuideView.Builder.newInstance(act)
                .setTargetView(step.getTargetView())
                .setCustomGuideView(step.getCustomGuideView())
                .setDirction(step.getDirection())
                .setShape(step.getShape()).setBgColor(step.getBgColor());
        builder.setOnclickListener(() -> {
            // 隐藏当前引导视图
            builder.build().hide();
            GuideView.Builder.clear();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showNextGuideView(steps, index + 1);
            }, 200);
        });

        // 显示新的引导视图
        builder.build().show();
    }

    @Override
    public void onFragmentChange(boolean isSelected) {


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onDestroyView() {
        // binding is cleared before super, so later callbacks see null. Requests are cleared, but
        // the container is kept for reuse.
        binding = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        try{
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            Log.v("Exception",e.toString());
        }
        // Requests are disposed and the container set to null, so onStart or showMessageGoods
        // build a new one.
        PushMessageUtilNew.cancelCountDownTimer();
        binding = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        // Only a nonempty history is written as JSON under listGoods_new_message, the key that
        // restoreCachedGoods reads. An empty history leaves any older stored value in place.
        if(listGoodsList != null && !listGoodsList.isEmpty()) {
            MMKV.defaultMMKV().putString("listGoods_new_message", GsonUtils.toJson(listGoodsList));
        }
        super.onDestroy();
    }

    /**
     * Shows the empty state: the add button and pull hint become visible, and the edit toggle is
     * hidden and unchecked.
     */
    private void showAdd() {
        binding.txtNum.setText("请添加路线");
        binding.refreshLayout.finishRefresh();
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.txtPullRefresh.setVisibility(View.VISIBLE);
        binding.btnEdit.setVisibility(View.GONE);
        binding.btnEdit.setChecked(false);
    }

    private void showContent() {
        if (binding != null) {
            binding.btnAdd.setVisibility(View.GONE);
            binding.txtPullRefresh.setVisibility(View.GONE);
            // The count excludes the trailing placeholder. For example, three routes plus the null
            // entry give a size of 4 and the label 订阅数量:3.
            if (adapter.getAdapterList() != null && !adapter.getAdapterList().isEmpty()) {
                binding.txtNum.setText(String.format("订阅数量:%s", adapter.getAdapterList().size() - 1));
            } else {
                binding.txtNum.setText("没有订阅");
            }
            binding.btnEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread and passes the pushed event to showMessageGoods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(EventSubscribeRoute eventSubscribeRoute) {
        //移除粘性事件
        EventBus.getDefault().removeStickyEvent(eventSubscribeRoute);

        //1、根据货源id进行获取数据实体 2、展示在最新订阅通知栏
        showMessageGoods(eventSubscribeRoute);
    }

    //缓存到MMKV的货源列表结构

    public static class GoodsCache {
        /**
         * Gson target for the JSON stored under listGoods_new_message. restoreCachedGoods reads
         * only deque and takes the bound from MAX_LENGTH.
         */
        List<DataEntity> deque;
        int maxSize;

        /**
         * The private no-argument constructor leaves creation to Gson.
         */
        private GoodsCache() {
        }
    }

    /**
     * History of goods notices, newest last, held in a BoundedDeque built with MAX_LENGTH. It
     * stays null until it is restored from MMKV or the first notice arrives, and it is cleared
     * when the notice is opened.
     */
    private BoundedDeque listGoodsList;
    /**
     * 根据推送的货源id获取详情并展示
     */

    private void showMessageGoods(EventSubscribeRoute obj) {
        // Requires a non-empty extra, which becomes the pGoodsId parameter of the detail request.
        if (obj == null || StringUtil.isNullOrEmpty(obj.getExtra())) return;

        //已释放时重新创建
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            // onDestroy may have disposed the container, so it is recreated before the request is
            // added.
            compositeDisposable = new CompositeDisposable();
        }
        //通过id去请求详情数据再展示通知
        compositeDisposable.add(Observable.<BaseEntity>create(emitter -> {
                    // The request map has one entry, pGoodsId, taken from the event's extra; the
                    // URL comes from the url_loadCargoInfo string resource.
                    Map<String, Object> p = new HashMap<>(1);
                    p.put("pGoodsId", obj.extra);

                    String url = getMyHttpUtil().getUrl(com.car.portalDriver.R.string.url_loadCargoInfo);
                    HttpCallBack callBack = new HttpCallBack(getContext()) {
                        @Override
                        public void onError(Object... objects) {
                            // Both callbacks stop once the subscriber is disposed, for example
                            // after PAUSE ends the stream.
                            if(emitter.isDisposed()) {
                                return;
                            }

                            // A Throwable in objects[0] is passed on as is; anything else becomes
                            // a generic empty-data error.
                            if(objects == null || objects.length <= 0 || !(objects[0] instanceof Throwable)) {
                                emitter.onError(new Throwable("数据为空"));
                            } else {
                                emitter.onError((Throwable) objects[0]);
                            }
                        }

                        @Override
                        public void onSuccess(Object... objects) {

                            if (emitter.isDisposed()) {
                                return;
                            }

                            if(objects == null || objects.length == 0 || objects[0] == null) {
                                emitter.onError(new Throwable("数据为空"));
                                return;
                            }
                            // Unlike refData, this callback treats objects[0] as an already parsed
                            // BaseEntity rather than JSON text.
                            emitter.onNext((BaseEntity) objects[0]);
                            emitter.onComplete();
                        }

                    };
                    GoodsService.getGoodsService().findGoodsById(url,p, callBack);
                }).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    // The view may be gone when the detail arrives, so nothing is touched without
                    // a binding.
                    if(binding == null) {
                        return;
                    }
                    Object data = baseEntity == null ? null : baseEntity.getData();

                    // Only DataEntity payloads are kept. A null or other payload hides the notice
                    // bar and shows the open-notice text instead.
                    DataEntity entity = data instanceof DataEntity ? (DataEntity)data : null;

                    if(entity != null) {
                        if(listGoodsList == null) {
                            listGoodsList = new BoundedDeque(MAX_LENGTH);
                        }
                        // The new notice joins the bounded history, the route list is refreshed,
                        // and the bar shows this notice.
                        listGoodsList.addBounded(entity);
                        refData();
                        showNotify(entity);
                    } else {
                        showNotify(null);
                    }
                },e->{
                    DebugLog.logError(TAG,e.toString());
                })
        );
    }

    /**
     * Opens the newest cached notice, preferring p_goods_id when it is positive and falling back
     * to goods_id. For example, goodsId 12 with pGoodsId 0 sends goods_id 12, while a notice with
     * neither id positive opens nothing. The history and its MMKV copy are then cleared and the
     * badge hidden, whether or not a page was opened.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //跳转到详情页面再作详细处理
            if(listGoodsList != null && !listGoodsList.isEmpty()) {
                DataEntity entity = (DataEntity) listGoodsList.peekLast();
                if(entity != null) {
                    // 获取货源ID
                    int goodsId = entity.getGoods_id();
                    int pGoodsId = entity.getP_goods_id();
                    DebugLog.logInfo(TAG, "订阅红点点击 goodsId=" + goodsId + ", pGoodsId=" + pGoodsId);
                    // 必须先校验ID有效性
                    if (goodsId > 0 || pGoodsId > 0) {
                        Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                        if(pGoodsId > 0) {
                            intent.putExtra("p_goods_id", pGoodsId);
                        } else {
                            intent.putExtra("goods_id", goodsId);
                        }
                        startActivity(intent);
                    }
                }

                //清除残留，避免下次接着读到已读消息
                listGoodsList.clear();
                MMKV.defaultMMKV().remove("listGoods_new_message");

            }

            showNotify(null);
            binding.txtRedLabel.setVisibility(View.GONE);
        }
    };


    /**
     * Holds one guide step's target view, overlay view, direction, shape and background color for
     * showNextGuideView.
     */
    public static class GuideStep {
        private final View targetView;
        private final GuideView.MyShape shape;
        private final GuideView.Direction direction;

        private final View customGuideView;

        private final int bgColor;

        /**
         * @param targetView      目标View
         * @param customGuideView 引导View
         * @param direction       引导View方向
         * @param shape           镂空shape
         * @param bgColor         透明背景色
         */
        public GuideStep(View targetView, View customGuideView, GuideView.Direction direction,
                         GuideView.MyShape shape, int bgColor) {
            this.targetView = targetView;
            this.customGuideView = customGuideView;
            this.direction = direction;
            this.shape = shape;
            this.bgColor = bgColor;
        }

        public int getBgColor() {
            return bgColor;
        }

        public View getCustomGuideView() {
            return customGuideView;
        }

        public GuideView.Direction getDirection() {
            return direction;
        }

        public GuideView.MyShape getShape() {
            return shape;
        }

        public View getTargetView() {
            return targetView;
        }
    }

    /**
     * binding must be non-null here. Null input shows the open-notice text and hides the bar.
     * Otherwise the bar shows the route as start → end and a line of nonempty fields, each
     * followed by " | ", ending with the issue time reformatted from yyyy-MM-dd HH:mm:ss; for
     * example, car use and volume alone give "carUse | volume | ".
     */
    public void showNotify(DataEntity dataEntity) {
        if (dataEntity == null) {
            binding.txtOpenNotice.setVisibility(View.VISIBLE);
            binding.llLatestNotify.setVisibility(View.GONE);
        } else {
            binding.mtvAdress.setText(String.format("%s → %s", dataEntity.getStartIntro(0), dataEntity.getEndIntro(0)));
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(dataEntity.getCarUseInfo())) {
                builder.append(dataEntity.getCarUseInfo());
                builder.append(" | ");
            }
            if (!TextUtils.isEmpty(dataEntity.getHumanityVolumeQuare())) {
                builder.append(dataEntity.getHumanityVolumeQuare());
                builder.append(" | ");
            }
            if (!StringUtil.isNullOrEmpty(dataEntity.getHumanityLoadingDate())) {
                builder.append(dataEntity.getHumanityLoadingDate());
                builder.append(" | ");
            }
            if (!StringUtil.isNullOrEmpty(dataEntity.getIssueDate())) {
                builder.append(DateTimeUtil.formatDisplayTime(dataEntity.getIssueDate(),"yyyy-MM-dd HH:mm:ss"));
            }
            binding.txtContent.setText(builder);
            binding.llLatestNotify.setVisibility(View.VISIBLE);
            binding.txtOpenNotice.setVisibility(View.GONE);
        }
    }

    /**
     * 从MMKV中恢复货源列表
     */
    private void restoreCachedGoods() {
        // Same key that onDestroy writes.
        final String messageDetail = "listGoods_new_message";
        String cachedData = MMKV.defaultMMKV().getString(messageDetail, "");

        if (TextUtils.isEmpty(cachedData)) return;

        try {
            GoodsCache cache = GsonUtils.fromJson(cachedData, new TypeToken<GoodsCache>() {}.getType());
            // Null entries are skipped, and each remaining entry goes through addBounded on a
            // deque built with MAX_LENGTH. An empty result leaves listGoodsList unchanged, and a
            // cache with no entries, or one that fails to parse, is deleted from MMKV.
            if (cache != null && cache.deque != null && !cache.deque.isEmpty()) {
                // 重建deque
                BoundedDeque restoredDeque = new BoundedDeque(MAX_LENGTH);
                for (DataEntity item : cache.deque) {
                    if (item != null) {
                        restoredDeque.addBounded(item);
                    }
                }

                if (!restoredDeque.isEmpty()) {
                    listGoodsList = restoredDeque;
                }
            } else {
                MMKV.defaultMMKV().remove(messageDetail);
            }
        } catch (Exception e) {
            Log.e(TAG, "listGoods_new_message解析异常" + e.getMessage());
            // 清理无效数据
            MMKV.defaultMMKV().remove(messageDetail);
        }
    }

}
