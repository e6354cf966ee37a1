/*
 * Runs a driver's freight-listing screen: it searches listings by start and end cities, date,
 * vehicle type and length, use type and sort order, pages them into a list, and may append one
 * native ad per page. The static findGoodsEntity holds the filter and is stored as JSON in MMKV.
 * setParams turns it into the shared params map, and every search sends that map with the one
 * httpCallBack, which replaces the adapter on page 1 and appends on later pages. Location fixes
 * arrive through locationBack and can reset the start city and search again. A static Myhandler
 * carries delayed UI work.
 */
package com.car.portalDriver.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import span.TextColorSpan;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.CheckInformationActivity;
import com.car.portalDriver.activity.ConversationListActivity;
import com.car.portalDriver.activity.FootPrintActivity;
import com.car.portalDriver.activity.GoodsSearchActivity;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.activity.NotificationActivity;
import com.car.portalDriver.activity.SubscribeRouteSetActivity;
import com.car.portalDriver.activity.service.AlarmService;
import com.car.portalDriver.adapter.GoodsAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.GoodsBinding;
import com.car.portalDriver.dialog.BigImageDescDialog;
import com.car.portalDriver.dialog.MessageDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.CityVo;
import com.car.portalDriver.entity.FindGoodsEntity;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.IndexMessage;
import com.car.portalDriver.entity.LocationInfoDto;
import com.car.portalDriver.entity.MIMCConversationEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.event.EventGoodsMain;
import com.car.portalDriver.entity.event.EventResult;
import com.car.portalDriver.entity.event.EventSubscribeFloatWindowSetting;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.mimc.common.IMUserManager;
import com.car.portalDriver.permission.PermissionReasons;
import com.car.portalDriver.service.CitysService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.DisplayUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.VivoFloatWindowUtil;
import com.car.portalDriver.widget.GuideView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.beltatix.baidumap.LocationMarkerMapActivity;
import com.kwad.sdk.R;
import com.open.ad.polyunion.listener.NativeAdsListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.NativeAdsResponse;
import com.open.ad.polyunion.view.NativeAdController;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.xiaomi.mimc.common.MIMCConstant;
import com.yzq.zxinglibrary.android.CaptureActivity;

import app.message.BizRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import task.RunnableTask;

/**
 * Acts as the listener for the province picker, so its onDialogClickStart, onDialogClickEnd and
 * onMapSelect receive the cities or map request. It also acts as the IM message listener, so
 * onHandleMessage can raise the unread dot. Searches are only sent after initViewModel has built
 * httpCallBack and the adapter.
 */
public class GoodsInfoFragmentNew extends MainBaseFragment implements ProvincesPickerFragment.OnDialogListener, IMUserManager.OnHandleMIMCMsgListener {
    private static final String TAG = "GoodsInfoFragmentNew";
    /**
     * Passed as requestCount in getConfig, so each ad request asks for one ad. The success handler
     * only ever inserts the first ad of the returned list anyway.
     */
    private static final int AD_COUNT_EACH_PAGE = 1;
    /**
     * Request code handed to startActivityForResult when the popup menu opens the scan screen,
     * either directly or after the camera permission is granted.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Final and initialised to null, so the early return in getConfig never fires and every call
     * builds a fresh AdRequestConfig.
     */
    private final AdRequestConfig config = null;
    /**
     * Replaced on every loadFeedList call while the ad switch is on; the one replaced goes to
     * earlierNativeAds, since its ad may still be shown. onDestroy releases them all.
     */
    private NativeAdController nativeAds = null;
    private final List<NativeAdController> earlierNativeAds = new ArrayList<>();
    boolean isAllow;
    boolean isSearch = false;
    private GoodsBinding binding;
    /**
     * The single request map shared by every search. setParams clears and refills it, while the
     * mode buttons and loadingMoreData overwrite only some keys. Any key they do not touch keeps
     * the value from the last rebuild.
     */
    private Map<String, Object> params = new HashMap<>(10);
    private View view;
    /**
     * Sent as pageSize by setParams: 15 rows per page.
     */
    int pageRows = 15;
    /**
     * Page counter. Search resets set it to 1, and loadingMoreData increments it and then posts
     * it. The success handler uses a value of 1 or less to mean "replace the list".
     */
    private int currentPage = 1;
    /**
     * Batch token from the last successful response. loadingMoreData sends it back, and setParams
     * and the mode buttons reset it to 0.
     */
    private int queryBatch = 0;
    /**
     * Static, so it is shared by every instance. findFilterArg replaces it from MMKV whenever
     * showFilterView runs, and onDestroy sets it to null, so code reached after destruction cannot
     * rely on it.
     */
    private static FindGoodsEntity findGoodsEntity;
    /**
     * Latitude goes in the X fields and longitude in the Y fields. They are static and survive
     * instance recreation. map_select treats a value of 0 or less as "no coordinate".
     */
    private static double startX, startY, endX, endY;
    private GoodsAdapter adapter;
    /**
     * Sent as searchType. setViewBySelectType sets 1 for the start-city mode and 2 for the nearby
     * mode, and the nearby branch sends zero start coordinates.
     */
    private int selectType = 1;
    int loadMoreIndex = 0;
    int oldFirstVisibleItem = 0;
    /**
     * Set by loadingMoreData and cleared by the error, fail and reset paths and by the ad
     * callbacks. While it is true, onScrolled returns before doing any filter-bar or paging work.
     */
    boolean isLoading = false;
    /**
     * Static unread flag. Myhandler case 1 reads it to show the waterdrop dot, and showPopupMenu
     * reads it to choose which conversation item is visible.
     */
    private static boolean isVisible;
    private HttpCallBack httpCallBack;
    /**
     * Set by onMapSelect. The map result callback reads it later to decide whether the picked
     * place becomes the start or the end.
     */
    private String startOrEnd;
    /**
     * While this is true, hideStatus does nothing, so a status message stays up. It is set on the
     * locationBack fallback path and cleared by Myhandler case 2.
     */
    private boolean isDelayed = false;
    /**
     * Set at the end of onCreateView. setUserVisibleHint calls showStatus only after it is true,
     * because binding exists from that point.
     */
    private boolean isInitViewOK;
    private MessageDialog messageDialog;
    private MaterialDialog dialog;
    private PopupMenu popupMenu;
    private CompositeDisposable compositeDisposable;
    /**
     * Parsed from the response's right string, or -2 when that string is missing. It is then
     * pushed to the adapter.
     */
    private int result_right;

    // 标志：GPS 定位中
    private boolean isLocating = false;
    // 标志：是否手动点击定位按钮（手动定位优先于自动定位）
    private boolean isManualLocation = false;
    // 自动定位结果只应用一次
    private boolean hasAppliedAutoLocation = false;
    /**
     * Guards addScrollListenerOnce, so absListener is attached at most once. onDestroy removes the
     * listener and resets the flag.
     */
    private boolean isScrollListenerAdded = false;

    // 定位超时处理：20秒内未完成定位则恢复状态
    private final Runnable locationTimeoutRunnable = () -> {
        // Clearing both flags lets the next tap on the location button start a fresh request
        // instead of showing the "still locating" toast.
        isLocating = false;
        isManualLocation = false;
        hideStatus();
        ToastUtil.show("定位超时，请重试");
    };

    /**
     * Holds the countdown of the last permission-explanation dialog, so onDestroy can cancel it
     * before it touches a dismissed dialog.
     */
    private CountDownTimer countDownTimer;
    /**
     * Static and reassigned in every onCreate with a weak reference to the newest instance.
     * Messages and runnables posted by any instance are therefore handled against that newest
     * instance.
     */
    private static Myhandler myhandler;
    /**
     * A single reused CityVo. setParams fills it from the saved Address and puts it into params as
     * "location", so every rebuilt map points at the same object.
     */
    private final CityVo location = new CityVo();
    private boolean isMulti = true;
    /**
     * These must match the literal cases 1, 2 and 4 in Myhandler.handleMessage, which switches on
     * numbers rather than these fields.
     */
    private final int WHAT_UNREAD = 1;
    private final int WHAT_LOCATION = 2;
    private final int WHAT_FIRST = 4;
    /**
     * Gate for the city picker callbacks: 1 applies the picked cities, any other value opens
     * alertPersonInfoEdit. It starts at 1, and onResume only ever sets it to 1.
     */
    private int auth = 1;

    // 筛选栏当前是否显示
    private boolean isFilterBarShowing = true;

    /**
     * Static handler holding only a weak reference to the fragment. Case 1 syncs the unread dot
     * with isVisible. Case 2 hides the status bar and clears isDelayed, which ends the hold set by
     * locationBack. Case 4 calls the refresh layout's autoRefresh() and scrolls the list to the top.
     */
    public static class Myhandler extends Handler {
        WeakReference<GoodsInfoFragmentNew> weakReference;

        public Myhandler(GoodsInfoFragmentNew gifn) {
            weakReference = new WeakReference<>(gifn);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GoodsInfoFragmentNew weak = weakReference.get();
            switch (msg.what) {
                case 1:
                    weak.binding.waterdrop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    weak.binding.llStatus.setVisibility(View.GONE);
                    weak.isDelayed = false;
                    break;
                case 4:
                    weak.binding.refreshLayout.autoRefresh();
                    weak.binding.listMain.smoothScrollToPosition(0);
                    break;

            }
        }
    }

    /**
     * Sticky bus event. A result of 2 with a non-negative position removes that row from the
     * adapter, and the event is then passed to the bus's removeStickyEvent(). Any other event is left alone.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void autoCloseRefresh(EventResult result) {
        if (result != null && result.getResult() == 2 && result.getPosition() > -1) {
            adapter.deleteGoods(result.getPosition());
            EventBus.getDefault().removeStickyEvent(result);
        }
    }

    /**
     * Update type 5 carries the floating-window state in messageNum, where 1 means on. Because the
     * switch already has its listener, setChecked runs onCheckedChangeListener when the state
     * really changes. That listener can show permission dialogs and writes open_float_window.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeEvent(EventSubscribeFloatWindowSetting setting) {
        if (setting != null && setting.getUpdateType() == 5) {
            binding.swFloatWindow.setChecked(setting.getMessageNum() == 1);
            binding.swFloatWindow.setCompoundDrawablesRelativeWithIntrinsicBounds(setting.getMessageNum() == 1 ? 2131234807 : 2131231994, 0, 0, 0);
            EventBus.getDefault().removeStickyEvent(setting);
        }
    }

    /**
     * Any non-null event goes to requestData, which acts only while a start-city name is set. The
     * event is then passed to the bus's removeStickyEvent().
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeEvent(EventGoodsMain main) {
        if (main != null) {
            requestData();
            EventBus.getDefault().removeStickyEvent(main);
        }
    }

    /**
     * Shown when auth is not 1 and a picker callback fires. The first button opens
     * CheckInformationActivity, and both buttons dismiss the dialog.
     */
    private void alertPersonInfoEdit() {
        UserWarnDialog warnDialog = new UserWarnDialog(requireActivity());
        warnDialog.showWithTwoButtons("操作提示", "用户没有完善个人资料不能查看更多货源或定制查询", "维护注册信息", "等一等", view1 -> {
            Intent intent = new Intent(requireActivity(), CheckInformationActivity.class);
            startActivity(intent);
            warnDialog.dismiss();
        }, view1 -> warnDialog.dismiss());
    }

    public GoodsInfoFragmentNew() {

    }

    /**
     * Saves the whole filter under filter_findGoodsEntity. Call it before showFilterView: that
     * method reloads findGoodsEntity from this key, so unsaved changes would be replaced.
     */
    private void editFilterArg() {
        String oldInfo = GsonUtils.toJson(findGoodsEntity);
        MMKV.defaultMMKV().putString("filter_findGoodsEntity", oldInfo);
    }

    /**
     * With no saved key, the defaults are driveDay -1, which hides the date chip, and "全国" for
     * both start and end names. Otherwise the JSON written by editFilterArg is parsed back.
     */
    private void findFilterArg() {
        if (MMKV.defaultMMKV().contains("filter_findGoodsEntity")) {
            String filterArg = MMKV.defaultMMKV().getString("filter_findGoodsEntity", "");
            findGoodsEntity = GsonUtils.fromJson(filterArg, new TypeToken<FindGoodsEntity>() {
            }.getType());
        } else {
            findGoodsEntity = new FindGoodsEntity();
            findGoodsEntity.setDriveDay(-1);
            findGoodsEntity.setCityEndName("全国");
            findGoodsEntity.setCityStratName("全国");
        }
    }

    /**
     * Returns true when either the GPS provider or the network provider is enabled, so
     * network-only location also counts as on.
     */
    public static boolean getGpsStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Walks up at most two parent levels: it returns this with no parent, the grandparent when one
     * exists, and otherwise the parent.
     */
    private Fragment getRootFragment() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return this;
        }
        Fragment parentParentFragment = parentFragment.getParentFragment();
        return parentParentFragment != null ? parentParentFragment : parentFragment;
    }

    /**
     * Opens the system location-source settings screen using the context it is given.
     */
    public static void goToOpenGps(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * Fades the layout from alpha 1 to 0 over 500 ms. It sets GONE when the fade ends, because an
     * alpha animation alone keeps the view's space.
     */
    private void hideAnimation(final LinearLayout myLinearLayout) {
        AnimationSet animable = new AnimationSet(true);
        AlphaAnimation anim = new AlphaAnimation(1, 0);
        anim.setDuration(500);
        animable.addAnimation(anim);
        myLinearLayout.startAnimation(animable);
        animable.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                myLinearLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Respects isDelayed, so a message put up on the location fallback path stays on screen until
     * Myhandler case 2 clears the hold.
     */
    private void hideStatus() {
        if (!isDelayed) {
            binding.llStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the status bar with msg; null shows it again with the text it last had, if any.
     */
    private void showStatus(String msg) {
        if (msg != null) {
            binding.txtStatus.setText(msg);
        }
        if (binding.txtStatus.getText().length() > 0) {
            binding.llStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the header in start-city mode, the same button state as setViewBySelectType(1) but
     * without changing selectType. It hides every filter chip before showFilterView shows the
     * active ones, sets up the refresh layout, and creates the first adapter and the shared
     * httpCallBack.
     */
    private void initViewModel() {
        binding.btnHeadStart.setEnabled(false);
        binding.btnHeadStart.setTextColor(ResourceUtil.getColor(requireContext(), 2131101047));

        binding.btnHeadNearby.setEnabled(true);
        binding.btnHeadNearby.setTextColor(ResourceUtil.getColor(requireContext(), R.color.white));

        binding.txtDate.setVisibility(View.GONE);
        binding.txtCarLength.setVisibility(View.GONE);
        binding.txtCarType.setVisibility(View.GONE);
        binding.llStatus.setVisibility(View.GONE);
        binding.txtUseCarType.setVisibility(View.GONE);

        showFilterView();

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh always restarts from page 1 with a freshly rebuilt map, which also sets
        // queryBatch back to 0. The lambda reads httpCallBack when it runs, so that field only
        // needs to exist before the first refresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            loadMoreIndex = 0;
            setParams();
            refreshLayout.finishRefresh(500);
            GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
        });
        binding.listMain.setVerticalScrollBarEnabled(false);
        adapter = new GoodsAdapter(getActivity());
        binding.listMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listMain.setAdapter(adapter);
        // Shows the empty-state tip while the adapter has no rows. The success handler applies the
        // same check after every page.
        binding.itemNullTipsRl.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        // One callback shared by every search. Error and fail both close the refresh state, clear
        // isLoading so scrolling can page again, lower the counter of a failed later page so that
        // page is asked for again, and hide the status bar. Success posts its work to the UI
        // thread.
        httpCallBack = new HttpCallBack(requireActivity()) {
            @Override
            public void onError(Object... args) {
                super.onError(args);
                binding.refreshLayout.finishRefresh();
                isLoading = false;
                if (currentPage > 1) currentPage--;
                hideStatus();
                ToastUtil.show("网络异常，请重试");
            }

            @Override
            public void onFail(int result, String msg, boolean json) {
                super.onFail(result, msg, json);
                binding.refreshLayout.finishRefresh();
                isLoading = false;
                if (currentPage > 1) currentPage--;
                hideStatus();
                ToastUtil.show("网络异常，请重试");
            }

            @Override
            public void onSuccess(Object... args) {
                super.onSuccess(args);
                Objects.requireNonNull(getActivity()).runOnUiThread(new RunnableTask(() -> {
                    // Zero is sent as the business value of the record call and used as the
                    // payload of the reset notification.
                    Integer business = 0;
                    //搜索结果
                    if (args.length > 0) {
                        BaseEntity<GoodsDetailListEntity> baseEntity = (BaseEntity<GoodsDetailListEntity>) args[0];
                        // Copies the goods into a new list, so later adapter changes do not touch
                        // the response object.
                        List<GoodsDetailListEntity.DataEntity> list = new ArrayList<>(baseEntity.getData().getGoods());
                        if (baseEntity.getResult().intValue() == 1) {
                            queryBatch = baseEntity.getData().getQueryBatch();

                            if (baseEntity.getRight() != null) {
                                // The right value must be a numeric string. For example, "3"
                                // stores 3, and a missing value stores -2.
                                result_right = Integer.parseInt(baseEntity.getRight());
                            } else {
                                result_right = -2;
                            }
                            if (!list.isEmpty()) {
                                adapter.setResult_right(result_right);
                                // For page 1 a fresh adapter and layout manager replace the old
                                // ones, so rows and ads from an earlier search disappear instead
                                // of being appended to.
                                if (currentPage <= 1) { //重新加载数据
                                    adapter = null;
                                    adapter = new GoodsAdapter(getActivity());
                                    adapter.setResult_right(result_right);
                                    binding.listMain.setAdapter(adapter);
                                    binding.listMain.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    adapter.setmDataList(list);
                                    adapter.notifyItemRangeChanged(0, list.size());
                                    // This local map shadows the params field, so recording the
                                    // view with business 0 and types 9 leaves the search map
                                    // untouched. The response is ignored.
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("business", business);
                                    params.put("types", 9);
                                    GoodsService.getGoodsService().viewGoodsPhoneRecord(params, new HttpCallBack() {
                                        @Override
                                        public void onSuccess(Object... args) {

                                        }
                                    });
                                    // 第一项可见时显示筛选栏
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listMain.getLayoutManager();
                                    if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                                        showFilterBar(true);
                                    }
                                    // A last row with both goods ids at 0 and a non-null popover
                                    // notice counts as an in-list content ad, so no external ad is
                                    // appended after it.
                                    if (list.get(list.size() - 1).getP_goods_id() == 0 && list.get(list.size() - 1).getGoods_id() == 0 && list.get(list.size() - 1).getPopoverNotice() != null) {
                                        Log.i(TAG, "最后一个为内容广告时，不添加外部广告");
                                    } else {
                                        // 广告回调时 adapter 可能已被重建，因此取当前实例
                                        loadFeedList(adsList -> {
                                            if (!adsList.isEmpty()) {
                                                // The ad goes at the end. With 15 goods rows,
                                                // currentGoodsCount is 15, so the ad becomes row 15
                                                // and only that row is announced as inserted.
                                                int currentGoodsCount = adapter.getItemCount();
                                                adapter.addData(adsList.get(0));
                                                adapter.notifyItemInserted(currentGoodsCount);
                                            }
                                            isLoading = false;
                                        });
                                    }
                                } else {
                                    // Appends after the existing rows. For example, with 16 rows
                                    // and a new page of 15, notifyItemRangeInserted(16, 15)
                                    // announces rows 16 to 30.
                                    int currentGoodsCount = adapter.getItemCount();
                                    adapter.addGoodsList(list);
                                    adapter.notifyItemRangeInserted(currentGoodsCount, list.size());
                                    // 检测最后一项是否为内容广告
                                    Object lastItem = adapter.getLastItem();
                                    boolean shouldAddAd = true;
                                    if (lastItem instanceof GoodsDetailListEntity.DataEntity) {
                                        GoodsDetailListEntity.DataEntity lastEntity = (GoodsDetailListEntity.DataEntity) lastItem;
                                        // 如果最后一项是内容广告，不添加外部广告
                                        if (lastEntity.getP_goods_id() == 0 && lastEntity.getGoods_id() == 0 && lastEntity.getPopoverNotice() != null) {
                                            shouldAddAd = false;
                                            Log.i(TAG, "最后一个为内容广告时，不添加外部广告");
                                        }
                                    }
                                    if (shouldAddAd) {
                                        loadFeedList(adsList -> {
                                            if (!adsList.isEmpty()) {
                                                int adInsertPosition = adapter.getItemCount();
                                                adapter.addData(adsList.get(0));
                                                adapter.notifyItemRangeInserted(adInsertPosition, 1);
                                            }
                                            isLoading = false;
                                        });
                                    } else {
                                        isLoading = false;
                                    }
                                }
                                binding.itemNullTipsRl.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
                                // Attaching the scroll listener after real data arrives means
                                // paging only starts once there is a list to scroll. The guard
                                // keeps it to one listener.
                                addScrollListenerOnce();
                            } else if (currentPage <= 1) { //无货源时清空列表并显示提示
                                adapter.setmDataList(list);
                                adapter.notifyDataSetChanged();
                                binding.itemNullTipsRl.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {//无返回结果时重置列表
                        // An empty args array replaces the adapter with one holding null data and
                        // sets currentPage back to 1, so the next scroll starts from the first
                        // page.
                        adapter = null;
                        adapter = new GoodsAdapter(getmActivity());
                        binding.listMain.setAdapter(adapter);
                        adapter.setmDataList(null);
                        adapter.notifyItemChanged(0, business);
                        isLoading = false;
                        currentPage = 1;
                    }
                    // Runs for every success, whichever branch was taken, so the refresh indicator
                    // and the status bar never stay up after a response.
                    binding.refreshLayout.finishRefresh();
                    hideStatus();


                }));
            }
        };
        // 首次创建时第一项可见则显示筛选栏
        binding.listMain.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listMain.getLayoutManager();
            if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
                showFilterBar(true);
            }
        });
    }

    /**
     * 信息流广告开关打开时加载外部广告，结果通过回调返回（失败时返回空列表）
     */
    private void loadFeedList(final OnDataLoadListener onDataLoadResult) {
        // While the info-list ad switch is off, the callback gets an empty list at once.
        // When the switch is on, a new ad object is created from getConfig, and its
        // listener reports either the ready list or an empty list on failure.
        if (FunctionEnabledResp.isInfoListADSwitch()) {
            if (nativeAds != null) {
                earlierNativeAds.add(nativeAds);
            }
            nativeAds = new NativeAdController(getmActivity(), getConfig());
            nativeAds.setListener(new NativeAdsListener() {
                @Override
                public void onAdFailed(String s) {
                    if (onDataLoadResult != null) {
                        onDataLoadResult.onDataLoadResult(new ArrayList<>());
                    }
                    Log.e("CLOOOUDAD", "NativeAd onAdFailed: " + s);
                }

                @Override
                public void onAdReady(List<NativeAdsResponse> list) {
                    list.forEach(response -> Log.e("CLOOOUDAD", "onAdReady: " + response.getExpressAdView().toString()));
                    if (onDataLoadResult != null) {
                        onDataLoadResult.onDataLoadResult(list);
                    }
                }
            });
        } else if (onDataLoadResult != null) {
            onDataLoadResult.onDataLoadResult(new ArrayList<>());
        }
    }

    /**
     * Also checks binding and listMain, so a call made before the view exists does nothing and
     * leaves the flag false for a later try.
     */
    private void addScrollListenerOnce() {
        if (!isScrollListenerAdded && binding != null && binding.listMain != null) {
            binding.listMain.addOnScrollListener(absListener);
            isScrollListenerAdded = true;
        }
    }

    /**
     * Has two jobs: showing and hiding the filter bar, and triggering loadingMoreData when the
     * list nears its end.
     */
    private final RecyclerView.OnScrollListener absListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // State changes decide visibility from the first visible position: dragging or
            // settling past row 0 hides the bar, and coming to rest with row 0 visible shows it
            // again.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) return;
            // 滑动时若第一项已不可见则隐藏筛选栏
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    showFilterBar(false);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滚动停止且第一项可见时显示筛选栏
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    showFilterBar(true);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) return;
            // Returns here while a page is loading, which also skips the filter-bar logic below
            // until the load finishes.
            if (isLoading) return;

            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();

            Log.d("FilterBar", "dy: " + dy + ", firstVisible: " + firstVisibleItem);

            // 滚动幅度过小时不处理
            if (Math.abs(dy) < 10) return;

            // 1. 显示/隐藏筛选栏
            // 只有当第一项顶部已到达顶部（top <= 0）时才算处于顶部
            boolean isAtTop = false;
            // Row 0 being visible is not enough: its top edge must be at or above the list's top,
            // so a partly scrolled first row does not count as "at top".
            if (firstVisibleItem == 0) {
                View firstChild = layoutManager.findViewByPosition(0);
                if (firstChild != null && firstChild.getTop() <= 0) {
                    isAtTop = true;
                }
            }

            if (dy > 0) {
                // 向下滚动：不在顶部时隐藏
                if (!isAtTop) {
                    showFilterBar(false);
                }
            } else {
                // 向上滚动：回到顶部时显示
                if (isAtTop) {
                    showFilterBar(true);
                }
            }

            // 2. 加载更多：滚动到倒数第5项时开始加载
            int threshold = 5;
            // Only downward scrolls trigger paging. For example, with 30 rows, 7 visible and the
            // first visible at 18, 30 - 5 = 25 <= 25, so the next page is requested.
            if (dy > 0 && totalItemCount - threshold <= firstVisibleItem + visibleItemCount) {
                loadingMoreData();
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION) || XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION)) {
            if (MMKV.defaultMMKV().getBoolean("location_switch", true)) {
                AlarmService.getAlarmService().setLocationBack(locationBack.get());
                myhandler.postDelayed(this::startLocation, 1000);
            } else
                ToastUtil.show("App内定位开关已经关闭，设置：订阅》[个性化]消息推送");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the static handler, so its weak reference always points at the newest instance.
        myhandler = new Myhandler(this);

    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WeakReference<GoodsInfoFragmentNew> weakReference = new WeakReference<>(this);
        IMUserManager.getInstance().setHandleMIMCMsgListener(weakReference.get());
        if (view == null) {
            if (binding == null) {
                binding = GoodsBinding.inflate(getLayoutInflater());
            }
            initViewModel();
            // The saved address seeds the start city, its name and code. Its coordinates replace
            // startX and startY only when both parse to positive numbers.
            Address address = UserService.getUserService().getAddress();
            if (address != null && !StringUtil.isNullOrEmpty(address.getCity())) {
                binding.txtStart.setText(address.getCity());
                binding.btnHeadStart.setText(address.getCity());
                findGoodsEntity.setCityStratName(address.getCity());
                findGoodsEntity.setCityStratCode(address.getCode());
                if (!StringUtil.isNullOrEmpty(address.getLatitude()) && !StringUtil.isNullOrEmpty(address.getLongitude())) {
                    double tempX = Double.parseDouble(address.getLatitude());
                    double tempY = Double.parseDouble(address.getLongitude());
                    if (tempX > 0 && tempY > 0) {
                        startY = tempY;
                        startX = tempX;
                    }
                }

            } else {
                binding.txtStart.setText("出发地……");
            }

            // The switch is set from the stored flag before the listener is attached, so restoring
            // the state does not run the permission dialogs or rewrite the flag.
            binding.swFloatWindow.setChecked(MMKV.defaultMMKV().getBoolean("open_float_window", false));

            binding.swFloatWindow.setOnCheckedChangeListener(onCheckedChangeListener);

            // Dispatches all bound clicks on the numeric view id.
            binding.setClickListener(view -> {

                int id = view.getId();
                if (id == R.id.btnFootPrint) {
                    showPopupMenu();
                } else if (id == R.id.txtSearch) {
                    search();
                } else if (id == R.id.txt_end) {
                    getListCity("end", isMulti, binding.txtEnd.getText().toString());
                } else if (id == R.id.txt_start) {
                    // The first tap on this id ever shows the guide tour and clears
                    // user_first_find_goods. The start-city picker opens from the second tap on.
                    if (MMKV.defaultMMKV().getBoolean("user_first_find_goods", true)) {
                        MMKV.defaultMMKV().putBoolean("user_first_find_goods", false);
                        setGuideView();
                    } else {
                        ((MainActivity) getmActivity()).checkDBVersion();
                        getListCity("start", isMulti, binding.txtStart.getText().toString());
                    }

                } else if (id == R.id.btnHeadStart) {

                    // Start-city mode edits the existing map instead of calling setParams, so the
                    // filter keys from the last rebuild stay. Start coordinates are added only
                    // when both are non-zero, and queryBatch restarts at 0.
                    isMulti = true;
                    setViewBySelectType(1);
                    currentPage = 1;
                    params.put("searchType", selectType);
                    params.put("currPage", currentPage);
                    queryBatch = 0;
                    params.put("queryBatch", 0);
                    if (startX !=0 && startY !=0) {
                        params.put("startLat", startX);
                        params.put("startLng", startY);
                    }
                    params.put("hasPopoverNotice", 1);

                    if (findGoodsEntity.getMuiltStartCities() != null)
                        params.put("muiltStart", findGoodsEntity.getMuiltStartCities());
                    if (findGoodsEntity.getMuiltEndCities() != null)
                        params.put("muiltEnd", findGoodsEntity.getMuiltEndCities());
                    showStatus("查询中……");
                    GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
                } else if (id == R.id.btnHeadNearby) {

                    // Nearby mode sets searchType 2 with zero start coordinates. It also clears
                    // isManualLocation, so a location fix that arrives later is not applied as a
                    // manual one.
                    isMulti = true;
                    isManualLocation = false;

                    setViewBySelectType(2);
                    currentPage = 1;
                    params.put("searchType", selectType);
                    params.put("currPage", currentPage);

                    // 附近查询不携带出发地坐标
                    params.put("startLat", "0");
                    params.put("startLng", "0");
                    params.put("hasPopoverNotice", 1);
                    queryBatch = 0;
                    params.put("queryBatch", 0);

                    if (findGoodsEntity.getMuiltStartCities() != null)
                        params.put("muiltStart", findGoodsEntity.getMuiltStartCities());
                    if (findGoodsEntity.getMuiltEndCities() != null)
                        params.put("muiltEnd", findGoodsEntity.getMuiltEndCities());
                    showStatus("查询中……");
                    GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);

                } else if (id == R.id.txt_date) {

                    // Each chip close clears one filter value (here the date, back to -1),
                    // rebuilds params and scrolls to the top before calling autoRefresh() on the refresh
                    // layout.
                    binding.txtDate.setVisibility(View.GONE);
                    findGoodsEntity.setDriveDay(-1);
                    setParams();
                    binding.listMain.smoothScrollToPosition(0);
                    binding.refreshLayout.autoRefresh();
                } else if (id == R.id.txt_car_type) {

                    // Clears both the label and the value for the vehicle type, in memory and in
                    // MMKV.
                    binding.txtCarType.setVisibility(View.GONE);
                    MMKV.defaultMMKV().remove("goods_search_car_type");
                    MMKV.defaultMMKV().remove("goods_search_car_type_v");
                    findGoodsEntity.setCarTypeV("");
                    findGoodsEntity.setCarType("");
                    setParams();
                    binding.listMain.smoothScrollToPosition(0);
                    binding.refreshLayout.autoRefresh();
                } else if (id == R.id.txtOrderType) {

                    binding.txtOrderType.setVisibility(View.GONE);
                    findGoodsEntity.setOrderType(0);
                    setParams();
                    binding.listMain.smoothScrollToPosition(0);
                    binding.refreshLayout.autoRefresh();

                } else if (id == R.id.txtUseCarType) {
                    binding.txtUseCarType.setVisibility(View.GONE);
                    findGoodsEntity.setUseCartype(0);
                    setParams();
                    binding.listMain.smoothScrollToPosition(0);
                    binding.refreshLayout.autoRefresh();

                } else if (id == R.id.txt_car_length) {
                    // Clears both the label and the value for the vehicle length, in memory and in
                    // MMKV.
                    binding.txtCarLength.setVisibility(View.GONE);
                    MMKV.defaultMMKV().remove("goods_search_car_length");
                    MMKV.defaultMMKV().remove("goods_search_car_length_v");
                    findGoodsEntity.setCarLengthV("");
                    findGoodsEntity.setCarLength("");
                    setParams();
                    binding.listMain.smoothScrollToPosition(0);
                    binding.refreshLayout.autoRefresh();
                } else if (id == R.id.main_current_location) {
                    // 当前定位：有定位权限时开始定位，否则申请权限
                    binding.listMain.setOnScrollListener(null);
                    isMulti = true;

                    // This button needs both fine and coarse permission, while startLocation
                    // accepts either. Without both, openLocationSearch explains the permission and
                    // requests it.
                    if(XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION) && XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION)) {
                        if (MMKV.defaultMMKV().getBoolean("location_switch", true)) {
                            // A second tap during a running request only shows a toast. Otherwise
                            // the 20 s timeout is rearmed: removing it first keeps only one
                            // pending timeout.
                            if (isLocating) {
                                ToastUtil.show("正在定位中，请稍候");
                                return;
                            }
                            isLocating = true;
                            isManualLocation = true; // 标记手动定位，以便回调中重新应用结果
                            myhandler.removeCallbacks(locationTimeoutRunnable);
                            myhandler.postDelayed(locationTimeoutRunnable, 20000);
                            startLocation();
                            showStatus("查询中……");
                        } else {
                            // With the in-app switch off, a location request is still started, and
                            // a dialog explains that the switch is off.
                            startLocation();
                            UserWarnDialog locationWarn = new UserWarnDialog(CarApplication.getCurActivity());
                            locationWarn.showWithSingleButton("您已经关闭App内部定位功能开关，相当于撤消了授权，设置请到:订阅》个性化消息推送：定位开关，关闭定位货源无法计算【装货点的距离】。", "清晰了", 2131231651, view1 -> locationWarn.dismiss());
                        }
                    } else {
                        openLocationSearch();
                    }

                } else if (id == R.id.endExchangeStart) {
                    // Uses the lists when both are non-empty and swaps the single names, codes and
                    // static coordinates otherwise. For example, start [A, B] and end [C] become
                    // start [C], with txtStart "C " and txtEnd "A B ".
                    List<CityVo> muiltStartCities = findGoodsEntity.getMuiltStartCities();
                    List<CityVo> muiltEndCities = findGoodsEntity.getMuiltEndCities();

                    if (muiltStartCities != null && !muiltStartCities.isEmpty() && muiltEndCities != null && !muiltEndCities.isEmpty()) {
                        // 多选模式下交换
                        findGoodsEntity.setMuiltStartCities(muiltEndCities);
                        findGoodsEntity.setMuiltEndCities(muiltStartCities);

                        // 更新界面显示
                        StringBuilder sb = new StringBuilder();
                        for (CityVo cv : muiltStartCities) {
                            sb.append(cv.getName()).append(" ");
                        }
                        // 原来的 Start 变为 End
                        binding.txtEnd.setText(sb.toString());

                        sb.setLength(0);
                        for (CityVo cv : muiltEndCities) {
                            sb.append(cv.getName()).append(" ");
                        }
                        // 原来的 End 变为 Start
                        binding.txtStart.setText(sb.toString());
                        binding.btnHeadStart.setText(sb.toString());
                    } else {
                        // 单选模式下交换
                        String tempName = findGoodsEntity.getCityStratName();
                        String endName = findGoodsEntity.getCityEndName();
                        int tempCode = findGoodsEntity.getCityStratCode();

                        findGoodsEntity.setCityStratCode(findGoodsEntity.getCityEndCode());
                        findGoodsEntity.setCityEndCode(tempCode);
                        findGoodsEntity.setCityStratName(endName);
                        findGoodsEntity.setCityEndName(tempName);

                        // 交换经纬度
                        double tempX = startX;
                        double tempY = startY;
                        startX = endX;
                        startY = endY;
                        endX = tempX;
                        endY = tempY;

                        binding.txtStart.setText(findGoodsEntity.getCityStratName());
                        binding.txtEnd.setText(findGoodsEntity.getCityEndName());
                        binding.btnHeadStart.setText(findGoodsEntity.getCityStratName());
                    }

                    // Resets the paging state and forces searchType 1 before sending, so the
                    // swapped route is searched as a new start-city query.
                    currentPage = 1;
                    selectType = 1;
                    setParams();
                    loadMoreIndex = 0;
                    oldFirstVisibleItem = 0;
                    isLoading = false;
                    GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
                } else if (id == R.id.imgStatusClose) {
                    hideStatus();
                }
            });

        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        isInitViewOK = true;
        return binding.getRoot();
    }

    @Override
    public void getData() {

    }

    /**
     * Only result code 0 with non-null data is handled. Fallback coordinates come from the saved
     * address, where a missing value counts as "0", and a picked POI's location replaces them.
     * They are then resolved to a city or county by findLocationInfo.
     */
    private final ActivityResultLauncher<Intent> mapSearchLanucher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == 0 && result.getData() != null) {
            double oldStartX, oldStartY;
            if (UserService.getUserService().getAddress() != null) {
                String startStr = UserService.getUserService().getAddress().getLongitude() == null ? "0" : UserService.getUserService().getAddress().getLongitude();
                oldStartY = Double.parseDouble(startStr);
                String endStr = UserService.getUserService().getAddress().getLatitude() == null ? "0" : UserService.getUserService().getAddress().getLatitude();
                oldStartX = Double.parseDouble(endStr);
            } else {
                oldStartX = 0;
                oldStartY = 0;
            }

            PoiInfo poiInfo = result.getData().getParcelableExtra("poiInfo");

            if (poiInfo != null && poiInfo.location != null) {
                oldStartX = poiInfo.location.latitude;
                oldStartY = poiInfo.location.longitude;
            }
            WeakReference<HttpCallBack> reference = new WeakReference<>(new HttpCallBack() {


                @Override
                public void onError(Object... args) {
                    super.onError(args);
                    ToastUtil.show(Arrays.toString(args));
                }

                @Override
                public void onSuccess(Object... args) {
                    LocationInfoDto locationInfo = (LocationInfoDto) args[0];

                    // fill in data
                    if (TextUtils.equals(startOrEnd, "end")) {
                        if (StringUtil.isNullOrEmpty(locationInfo.getCounName())) {
                            findGoodsEntity.setCityEndName(locationInfo.getCityName());
                            findGoodsEntity.setCityEndCode(locationInfo.getCityCode());
                        } else {
                            findGoodsEntity.setCityEndName(locationInfo.getCounName());
                            findGoodsEntity.setCityEndCode(locationInfo.getCounCode());
                        }
                        binding.txtEnd.setText(findGoodsEntity.getCityEndName());
                        if (poiInfo != null && poiInfo.location != null) {
                            endX = poiInfo.location.latitude;
                            endY = poiInfo.location.longitude;
                        }
                    } else {
                        if (StringUtil.isNullOrEmpty(locationInfo.getCounName())) {
                            findGoodsEntity.setCityStratName(locationInfo.getCityName());
                            findGoodsEntity.setCityStratCode(locationInfo.getCityCode());
                        } else {
                            findGoodsEntity.setCityStratName(locationInfo.getCounName());
                            findGoodsEntity.setCityStratCode(locationInfo.getCounCode());
                        }
                        binding.txtStart.setText(findGoodsEntity.getCityStratName());
                        if (poiInfo != null && poiInfo.location != null) {
                            startX = poiInfo.location.latitude;
                            startY = poiInfo.location.longitude;
                        }
                    }
                    setParams();
                    // Cleared after any map pick, so the next getListCity("end") passes null as
                    // the previous selection.
                    cityEndList = null;
                    GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
                }
            });
            // 获取地址信息
            UserService.getUserService().findLocationInfo(oldStartX, oldStartY, reference.get());

        }
    });

    private final ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
        // Only result code 4677 with data is applied. The map is cleared and the page reset first,
        // then each extra is copied with defaults of -1 or 0. The filter is saved before
        // showFilterView reloads it from MMKV, which keeps the new values.
        if (res.getResultCode() == 4677) {

            Intent iDate = res.getData();
            if (iDate != null) {
                // 先重置分页状态，确保正确请求新数据
                params.clear();
                currentPage = 1;
                findGoodsEntity.setDriveDay(iDate.getIntExtra("driverDay", -1));
                findGoodsEntity.setCarType(iDate.getStringExtra("carType"));
                findGoodsEntity.setCarTypeV(iDate.getStringExtra("carTypeV"));
                findGoodsEntity.setCarLength(iDate.getStringExtra("carLength"));
                findGoodsEntity.setCarLengthV(iDate.getStringExtra("carLengthV"));
                findGoodsEntity.setUseCartype(iDate.getIntExtra("useCarType", 0));
                findGoodsEntity.setOrderType(iDate.getIntExtra("orderType", 0));
                editFilterArg();
                setParams();
                showFilterView();
                isSearch = true;
                binding.listMain.smoothScrollToPosition(0);
                binding.refreshLayout.autoRefresh();
            }

        }
    });

    /**
     * Starts by reloading findGoodsEntity from MMKV, so only filter values saved by editFilterArg
     * survive this call. It then renders the start and end texts and the date, type, length,
     * use-type and order chips.
     */
    private void showFilterView() {
        findFilterArg();

        // 使用 findGoodsEntity 中的多选列表来显示出发地与目的地
        List<CityVo> muiltStart = findGoodsEntity.getMuiltStartCities();
        StringBuilder startTextBuilder = new StringBuilder();
        if (muiltStart != null) {
            for (CityVo cv : muiltStart) {
                startTextBuilder.append(cv.getName()).append(" ");
            }
            binding.txtStart.setText(startTextBuilder.toString().trim());
            binding.btnHeadStart.setText(startTextBuilder.toString().trim());
        }

        List<CityVo> muiltEnd = findGoodsEntity.getMuiltEndCities();
        if (muiltEnd != null) {
            StringBuilder sb = new StringBuilder();
            for (CityVo cv : muiltEnd) {
                sb.append(cv.getName()).append(" ");
            }
            binding.txtEnd.setText(sb.toString().trim());
        }

        // Only driveDay values 0 to 3 get a label. Any other value other than -1 makes the chip
        // visible with whatever text it showed before.
        if (findGoodsEntity.getDriveDay() != -1) {
            switch (findGoodsEntity.getDriveDay()) {
                case 0:
                    binding.txtDate.setText("今天");
                    break;
                case 1:
                    binding.txtDate.setText("明天");
                    break;
                case 2:
                    binding.txtDate.setText("后天");
                    break;
                case 3:
                    binding.txtDate.setText("大后");
                    break;
            }
            binding.txtDate.setVisibility(View.VISIBLE);
        } else {
            binding.txtDate.setVisibility(View.GONE);
        }

        // A type value of "0" counts as "no filter", the same as empty, which matches the check in
        // setParams.
        if (!"0".equals(findGoodsEntity.getCarTypeV()) && !StringUtil.isNullOrEmpty(findGoodsEntity.getCarTypeV())) {
            binding.txtCarType.setText(findGoodsEntity.getCarType());
            binding.txtCarType.setVisibility(View.VISIBLE);
        } else {
            binding.txtCarType.setVisibility(View.GONE);
        }

        if (!"0".equals(findGoodsEntity.getCarLengthV()) && !StringUtil.isNullOrEmpty(findGoodsEntity.getCarLengthV())) {
            // The length gets a metre suffix; for example, carLength "9.6" shows "9.6米".
            binding.txtCarLength.setText(String.format("%s米", findGoodsEntity.getCarLength()));
            binding.txtCarLength.setVisibility(View.VISIBLE);
        } else {
            binding.txtCarLength.setVisibility(View.GONE);
        }

        if (findGoodsEntity.getUseCartype() > 0) {
            binding.txtUseCarType.setVisibility(View.VISIBLE);
            binding.txtUseCarType.setText(StringUtil.getUseCarTypeDecs(findGoodsEntity.getUseCartype()));
        } else {
            binding.txtUseCarType.setVisibility(View.GONE);
        }

        // Sets the end text a second time, this time without trimming, so it keeps its trailing
        // space.
        List<CityVo> muiltEnd1 = findGoodsEntity.getMuiltEndCities();
        if (muiltEnd1 != null) {
            StringBuilder endTextBuilder = new StringBuilder();
            for (CityVo cv : muiltEnd1) {
                endTextBuilder.append(cv.getName()).append(" ");
            }
            binding.txtEnd.setText(endTextBuilder.toString());
        }

        if (findGoodsEntity.getOrderType() == 1) {
            binding.txtOrderType.setText("时间优先");
            binding.txtOrderType.setVisibility(View.VISIBLE);
        } else if (findGoodsEntity.getOrderType() == 2) {
            binding.txtOrderType.setText("距离优先");
            binding.txtOrderType.setVisibility(View.VISIBLE);
        } else {
            binding.txtOrderType.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentChange(boolean isVisibleChange) {
        if (isVisibleChange && findGoodsEntity != null && !StringUtil.isNullOrEmpty(findGoodsEntity.getCityStratName())) {
            binding.txtStart.setText(findGoodsEntity.getCityStratName());
            binding.btnHeadStart.setText(findGoodsEntity.getCityStratName());
            setParams();
            GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
        }
    }

    /**
     * Shows one step at a time. A tap hides the current overlay, clears the builder, and shows the
     * next step 200 ms later on the main looper. The recursion ends once index passes the last
     * step.
     */
    private void showNextGuideView(List<GuideStep> guideSteps, int index) {
        if (index >= guideSteps.size()) {
            return;
        }
        GuideStep step = guideSteps.get(index);
        GuideView.Builder builder = GuideView.Builder.newInstance(getmActivity())
                .setTargetView(step.getTargetView())
                .setCustomGuideView(step.getCustomGuideView())
                .setDirction(step.getDirection())
                .setShape(step.getShape())
                .setBgColor(step.getBgColor());
        // A radius is only set for steps built with a positive value; steps built with 0 keep the
        // builder's own default.
        if (step.getRadius() > 0) {
            builder.setRadius(step.getRadius());
        }
        builder.setOnclickListener(() -> {
            builder.build().hide();
            GuideView.Builder.clear();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showNextGuideView(guideSteps, index + 1);
            }, 200);
        });
        builder.build().show();
    }

    /**
     * Immutable holder for one guide step: the view to highlight, the hint view, its direction,
     * the highlight shape, the radius and the overlay colour.
     */
    public static class GuideStep {
        private final View targetView;
        private final View customGuideView;
        private final GuideView.Direction direction;
        private final GuideView.MyShape shape;
        private final int radius;
        private final int bgColor;

        public GuideStep(View targetView, View customGuideView, GuideView.Direction direction, GuideView.MyShape shape, int radius, int bgColor) {
            this.targetView = targetView;
            this.customGuideView = customGuideView;
            this.direction = direction;
            this.shape = shape;
            this.radius = radius;
            this.bgColor = bgColor;
        }

        public View getTargetView() {
            return targetView;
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

        public int getRadius() {
            return radius;
        }

        public int getBgColor() {
            return bgColor;
        }
    }

    /**
     * The order of the additions is the tour order: start city, swap, filter, nearby, home tab,
     * current location, subscription. Two targets are looked up by id in the host activity rather
     * than in binding.
     */
    private void setGuideView() {
        List<GuideStep> guideSteps = new ArrayList<>();
        TextView txtStartGuide = new TextView(requireContext());
        txtStartGuide.setText("这里是出发地\n点击可以选择\n或使用当前定位");
        txtStartGuide.setTextColor(ResourceUtil.getColor(requireContext(), 2131099955));
        txtStartGuide.setTextSize(18);
        txtStartGuide.setGravity(Gravity.CENTER);

        TextView txtEndGuide = new TextView(requireContext());

        txtEndGuide.setText("交换出发地与目的地\n快速查找返程货源");
        txtEndGuide.setTextColor(ResourceUtil.getColor(requireContext(), 2131099955));
        txtEndGuide.setTextSize(18);

        txtEndGuide.setGravity(Gravity.CENTER);

        TextView txtSearchGuide = new TextView(requireContext());

        txtSearchGuide.setText("这里是筛选\n可以根据车型\n车长等进行筛选");
        txtSearchGuide.setTextColor(ResourceUtil.getColor(requireContext(), 2131099955));
        txtSearchGuide.setTextSize(18);

        txtSearchGuide.setGravity(Gravity.CENTER);

        TextView txtNearbyGuide = new TextView(requireContext());

        txtNearbyGuide.setText("点击查找附近货源\n快速匹配周边信息");
        txtNearbyGuide.setTextColor(ResourceUtil.getColor(requireContext(), 2131099955));
        txtNearbyGuide.setTextSize(18);

        txtNearbyGuide.setGravity(Gravity.CENTER);

        TextView txtHomepageGuide = new TextView(requireContext());
        txtHomepageGuide.setText("返回首页");
        txtHomepageGuide.setTextColor(ResourceUtil.getColor(requireContext(), 2131099955));
        txtHomepageGuide.setTextSize(18);
        txtHomepageGuide.setGravity(Gravity.CENTER);

        TextView txtPositioningGuide = new TextView(requireContext());

        txtPositioningGuide.setText("定位很重要\n如果没有授权\n请到系统设置中打开定位权限\n可以在订阅中随时关闭");
        txtPositioningGuide.setTextColor(ResourceUtil.getColor(requireContext(), 2131099955));
        txtPositioningGuide.setTextSize(18);

        txtPositioningGuide.setGravity(Gravity.CENTER);

        TextView txtSubscriptionGuide = new TextView(requireContext());
        txtSubscriptionGuide.setText("请订阅自己的路线\n平台随时推送合配的货源\n不担心会打扰可以随时关闭\n可以设定时间段\n一周以上没打APP播报中止");
        txtSubscriptionGuide.setTextColor(ResourceUtil.getColor(requireContext(), 2131099955));
        txtSubscriptionGuide.setTextSize(18);
        txtSubscriptionGuide.setGravity(Gravity.CENTER);


        int bgColor = ResourceUtil.getColor(requireContext(), R.color.black);

        guideSteps.add(new GuideStep(binding.txtStart, txtStartGuide, GuideView.Direction.BOTTOM, GuideView.MyShape.ELLIPSE, 0, bgColor));
        guideSteps.add(new GuideStep(binding.endExchangeStart, txtEndGuide, GuideView.Direction.BOTTOM, GuideView.MyShape.ELLIPSE, 0, bgColor));
        guideSteps.add(new GuideStep(binding.txtSearch, txtSearchGuide, GuideView.Direction.LEFT_BOTTOM, GuideView.MyShape.ELLIPSE, 100, bgColor));
        guideSteps.add(new GuideStep(binding.btnHeadNearby, txtNearbyGuide, GuideView.Direction.LEFT_BOTTOM, GuideView.MyShape.ELLIPSE, 100, bgColor));
        View homepageView = Objects.requireNonNull(getActivity()).findViewById(R.id.homepageView);
        guideSteps.add(new GuideStep(homepageView, txtHomepageGuide, GuideView.Direction.RIGHT_TOP, GuideView.MyShape.CIRCULAR, 100, bgColor));

        guideSteps.add(new GuideStep(binding.mainCurrentLocation, txtPositioningGuide, GuideView.Direction.RIGHT_BOTTOM, GuideView.MyShape.CIRCULAR, 100, bgColor));
        View view = requireActivity().findViewById(2131300942);
        guideSteps.add(new GuideStep(view, txtSubscriptionGuide, GuideView.Direction.TOP, GuideView.MyShape.CIRCULAR, 100, bgColor));

        showNextGuideView(guideSteps, 0);
    }

    public void loadingMoreData() {
        // Sets isLoading before the guard. The map receives the value after the increment: with
        // currentPage 1, currentPage becomes 2 and the request carries currPage 2, so the response
        // goes down the append branch.
        isLoading = true;
        if (findGoodsEntity != null && findGoodsEntity.getCityStratName() != null) {
            params.put("currPage", ++currentPage);
            params.put("hasPopoverNotice", 1);
            params.put("queryBatch", queryBatch);
            GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
        }
    }

    /**
     * Rebuilds the whole map from findGoodsEntity, selectType and currentPage. It also sets
     * queryBatch to 0, so the next loadingMoreData sends 0 until a response brings a new token.
     */
    private void setParams() {
        if (params == null) params = new HashMap<>();
        params.clear();
        params.put("searchType", selectType);
        Address address = UserService.getUserService().getAddress();
        if (address != null) {
            location.setX(Double.parseDouble(address.getLatitude()));
            location.setY(Double.parseDouble(address.getLongitude()));
            // A district code of 0 means "no district", so the city code is sent instead.
            if (address.getDistrictCode() == 0) {
                location.setCode(address.getCode());

            } else {
                location.setCode(address.getDistrictCode());
            }
            location.setName(address.getCity());
            params.put("location", location);
        }
        // Vehicle length and type are only sent when their values are neither empty nor "0". The
        // showFilterView chips follow the same rule.
        if (!StringUtil.isNullOrEmpty(findGoodsEntity.getCarLengthV()) && !"0".equals(findGoodsEntity.getCarLengthV()))
            params.put("carLengthCode", findGoodsEntity.getCarLengthV());
        if (!StringUtil.isNullOrEmpty(findGoodsEntity.getCarTypeV()) && !"0".equals(findGoodsEntity.getCarTypeV())) {
            params.put("bodyTypeCode", findGoodsEntity.getCarTypeV());
        }

        if (findGoodsEntity.getMuiltStartCities() != null)
            params.put("muiltStart", findGoodsEntity.getMuiltStartCities());
        if (findGoodsEntity.getMuiltEndCities() != null)
            params.put("muiltEnd", findGoodsEntity.getMuiltEndCities());

        params.put("orderType", findGoodsEntity.getOrderType());
        // 重新设置查询条件时 queryBatch 从 0 开始
        queryBatch = 0;
        params.put("loadingDate", findGoodsEntity.getDriveDay());
        params.put("currPage", currentPage);
        params.put("pageSize", pageRows);
        params.put("hasPopoverNotice", 1);
        params.put("useCarType",findGoodsEntity.getUseCartype());
        params.put("queryBatch",queryBatch);

    }

    private final ActivityResultLauncher<Intent> floatWindowLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
        // Returning from the overlay-permission screen clears CarApplication.isSetting. The switch
        // itself is re-checked in onResume.
        CarApplication.isSetting = false;

    });

    /**
     * 定位结果回调：更新出发地，需要时按定位结果刷新列表
     */
    final SoftReference<AlarmService.LocationBack> locationBack = new SoftReference<>(locatedAddress -> {
        // A manual tap always applies the fix. An automatic fix is applied only once, and only
        // while in start-city mode. For example, the first automatic fix with selectType 1 applies
        // and sets hasAppliedAutoLocation, while a second automatic fix only updates the start
        // list without searching.
        boolean shouldApplyLocation = isManualLocation || (!hasAppliedAutoLocation && selectType == 1);
        if (shouldApplyLocation) {
            hasAppliedAutoLocation = true;
        }
        // shouldApplyLocation 已保存手动定位状态，立即重置标志
        isManualLocation = false;

        isLocating = false;

        // 定位回调返回，取消超时
        myhandler.removeCallbacks(locationTimeoutRunnable);

        isSearch = false;

        currentPage = 1;

        Address address = UserService.getUserService().getAddress();

        // The location outcome arrives as an error code stored in MMKV under location_error, with
        // 0 when missing. The address is valid when it has a city or a district.
        int errorCode = MMKV.defaultMMKV().getInt("location_error", 0);
        boolean hasValidAddress = address != null && (!StringUtil.isNullOrEmpty(address.getCity()) || !StringUtil.isNullOrEmpty(address.getDistrict()));

        // 仅当返回码为 61/66/160/161 且地址有效时使用定位结果，否则降级为全国范围查询
        if ((errorCode != 61 && errorCode != 66 && errorCode != 160 && errorCode != 161) || !hasValidAddress) {

            if (errorCode == 69) {
                showStatus("系统定位关闭不能计算当前->装货地距离");
            }

            if (errorCode == 70) {
                showStatus("系统定位没有授权");
            }

            if (errorCode == 71) {
                showStatus("系统定位关闭或定位未授权");
            }

            // The fallback address with zero coordinates and the name "全国" is saved as the user's
            // address, so setParams and later screens read it. The status bar is held for 4000 ms
            // through isDelayed and WHAT_LOCATION.
            address = new Address();
            address.setLatitude("0.0");
            address.setLongitude("0.0");
            address.setCity("全国");
            address.setCode(0);
            UserService.getUserService().saveAddress(address);
            // 状态提示保留 4 秒后隐藏
            isDelayed = true;

            Message msg = new Message();
            msg.what = WHAT_LOCATION;
            myhandler.sendMessageDelayed(msg, 4000);
        } else {
            hideStatus();
        }


        // 用定位结果作为查询的出发地
        CityVo cityVo = new CityVo();
        // The start entry uses the district name when present and the city otherwise. Coordinates
        // are parsed from the address, so the fallback address gives 0.0 and 0.0.
        cityVo.setCode(address.getDistrictCode());
        cityVo.setName(StringUtil.isNullOrEmpty(address.getDistrict()) ? address.getCity() : address.getDistrict());
        cityVo.setX(Double.parseDouble(address.getLatitude()));
        cityVo.setY(Double.parseDouble(address.getLongitude()));

        List<CityVo> startCities = new ArrayList<>();
        startCities.add(cityVo);
        findGoodsEntity.setMuiltStartCities(startCities);

        // 如果终点为空，设置为全国
        if (findGoodsEntity.getMuiltEndCities() == null) {
            List<CityVo> endCities = new ArrayList<>();
            CityVo endCityVo = new CityVo();
            endCityVo.setName("全国");
            endCityVo.setCode(0);
            endCities.add(endCityVo);
            findGoodsEntity.setMuiltEndCities(endCities);
        }

        // Whether or not the list is refreshed, the start list has already been replaced above.
        // refreshDataByLocationInfo returns early unless the fragment is marked visible.
        if (shouldApplyLocation) {
            refreshDataByLocationInfo(address);
        }
        // Cleared so the next start picker opens without the previous manual selection, since the
        // start city now comes from location.
        cityStartList = null;
    });


    private final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), res -> {
    });

    /**
     * 筛选栏显隐（淡入淡出），只在状态真正改变时执行
     */
    private void showFilterBar(boolean show) {
        // Nothing happens when the bar is already in the requested state, which keeps repeated
        // scroll events from restarting the fade.
        if (show == isFilterBarShowing) return;
        isFilterBarShowing = show;


        if (show) {
            // Both rows are made visible before fading in, otherwise the animation would run on
            // GONE views and nothing would appear.
            binding.lineTypeDateLength.setVisibility(View.VISIBLE);
            binding.lineTypeDateLength1.setVisibility(View.VISIBLE);
            startFadeInAnimation(binding.lineTypeDateLength);
            startFadeInAnimation(binding.lineTypeDateLength1);
        } else {
            // 淡出结束后隐藏
            startFadeOutAnimation(binding.lineTypeDateLength, () -> binding.lineTypeDateLength.setVisibility(View.GONE));
            startFadeOutAnimation(binding.lineTypeDateLength1, () -> binding.lineTypeDateLength1.setVisibility(View.GONE));

        }
    }

    private void startFadeInAnimation(View view) {
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(200);
        view.startAnimation(fadeIn);
    }

    private void startFadeOutAnimation(View view, Runnable onEnd) {
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(200);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onEnd.run();
            }
        });
        view.startAnimation(fadeOut);
    }

    /**
     * Turning the switch on checks overlay permission first, then the three location permissions,
     * and only then warns when isReceiveAll is set and both providers are off. The stored
     * open_float_window flag is written at the end with the switch's new state, even while a
     * dialog is still open.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            if (!VivoFloatWindowUtil.canDrawOverlays(new WeakReference<>(getActivity()))) {
                BigImageDescDialog descDialog = new BigImageDescDialog(getActivity());
                descDialog.showDescription("操作说明", "打开听货悬浮窗,权限：在其他应用上层显示", "去打开权限", "取消", view1 -> {
                    VivoFloatWindowUtil.getSuspendedPermission(getActivity(), new WeakReference<>(floatWindowLauncher));
                    descDialog.dismiss();
                }, view1 -> {
                    // The listener is detached while unchecking, so reverting the switch does not
                    // run this listener again and the flag is not rewritten.
                    binding.swFloatWindow.setOnCheckedChangeListener(null);
                    binding.swFloatWindow.setChecked(false);
                    binding.swFloatWindow.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231994, 0, 0, 0);
                    binding.swFloatWindow.setOnCheckedChangeListener(this.onCheckedChangeListener);
                    descDialog.dismiss();
                });
            } else {
                if (!XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION) || !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION) || !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_BACKGROUND_LOCATION)) {

                    UserWarnDialog userSetting = new UserWarnDialog(getActivity());
                    userSetting.showWithTwoButtons("操作说明", "听货需要设置悬浮窗和定位权限,设置权限跳转到设界面进行.", "设置", "取消", view -> {
                        userSetting.dismiss();
                        Intent intent = new Intent(getContext(), SubscribeRouteSetActivity.class);
                        startActivity(intent);
                    }, view -> userSetting.dismiss());
                } else {
                    LocationManager locationManager =(LocationManager) Objects.requireNonNull(getActivity()).getSystemService(Context.LOCATION_SERVICE);
                    if(MMKV.defaultMMKV().getBoolean("isReceiveAll", false)&&!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)&&!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                        Snackbar messageSnackbar = Snackbar.make(binding.swFloatWindow, "您已打开接收当前位置货源，听货需要打开定位功能", Snackbar.LENGTH_SHORT).setAction("设置", view -> {
                            Intent intent = new Intent(getContext(), SubscribeRouteSetActivity.class);
                            intent.putExtra("theAction", "1");
                            startActivity(intent);
                        });

                        messageSnackbar.setActionTextColor(Objects.requireNonNull(getContext()).getColor(R.color.white)).setTextColor(getContext().getColor(2131099955)).show();

                    }


                    binding.swFloatWindow.setCompoundDrawablesRelativeWithIntrinsicBounds(2131234807, 0, 0, 0);

                }
            }
        } else {
            binding.swFloatWindow.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231994, 0, 0, 0);
        }
        MMKV.defaultMMKV().putBoolean("open_float_window", isChecked);
    };

    /**
     * Asks only when fine or coarse permission is missing, and at most once per 2 * 86400000 ms,
     * which is 48 hours. The LOCATION_NUMBER_GIFN key is shared with
     * requestLocationBackgroundRight, so a request from either method blocks the other. For
     * example, a request made 30 hours ago leads only to the toast.
     */
    private void requestLocationRight() {
        if (!XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION) || !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION)) {
            long timeLocation = MMKV.defaultMMKV().getLong("LOCATION_NUMBER_GIFN", 0);
            long currentTime = System.currentTimeMillis();
            if ((currentTime - timeLocation) > 2 * 86400000) {
                MMKV.defaultMMKV().putLong("LOCATION_NUMBER_GIFN", currentTime);
                XXPermissions.with(getmActivity()).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // On grant, locationBack is registered before myLocation starts, so the
                        // first fix reaches this fragment.
                        isAllow = true;
                        AlarmService.getAlarmService().setLocationBack(locationBack.get());
                        AlarmService.getAlarmService().myLocation(false);
                    }


                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // A permanent denial offers the system permission page for all three
                        // location permissions. A plain denial immediately asks again, this time
                        // including background location.
                        if (doNotAskAgain) {

                            UserWarnDialog warnDialog = new UserWarnDialog(CarApplication.getCurActivity());
                            warnDialog.showWithTwoButtons("温馨提醒", "你已禁止定位权限，无法完成定位，可以到【手机设置】-【应用管理】-【示例应用】-【权限】界面打开。", "同意", "拒绝", view -> {
                                warnDialog.dismiss();
                                XXPermissions.startPermissionActivity(getmActivity(), new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION});
                            }, view -> {
                                warnDialog.dismiss();
                            });
                        } else {
                            XXPermissions.with(getmActivity()).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_BACKGROUND_LOCATION).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    isAllow = true;
                                    AlarmService.getAlarmService().setLocationBack(locationBack.get());
                                    AlarmService.getAlarmService().myLocation(false);
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                    ToastUtil.show("由于您拒绝了定位\n不能进行定位查找数据\n请选择城市列表进行手动查找");
                                }
                            });
                        }
                    }

                });
            } else {
                ToastUtil.show("由于您拒绝了定位权限\n不能进行定位查找数据\n请选择城市列表进行手动查找");
            }

        }
    }

    /**
     * 申请前台与后台定位权限（两天内最多申请一次）
     */
    private void requestLocationBackgroundRight() {
        // Same flow as requestLocationRight, but it also asks for background location from the
        // first request, and uses the same 48-hour key.
        if (!XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION) || !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION) || !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_BACKGROUND_LOCATION)) {
            long timeLocation = MMKV.defaultMMKV().getLong("LOCATION_NUMBER_GIFN", 0);
            long currentTime = System.currentTimeMillis();
            // 两天内只申请一次
            if ((currentTime - timeLocation) > 2 * 86400000) {
                MMKV.defaultMMKV().putLong("LOCATION_NUMBER_GIFN", currentTime);
                XXPermissions.with(getmActivity()).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_BACKGROUND_LOCATION).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        isAllow = true;
                        AlarmService.getAlarmService().setLocationBack(locationBack.get());
                        AlarmService.getAlarmService().myLocation(false);
                    }
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        if (doNotAskAgain) {
                            UserWarnDialog warnDialog = new UserWarnDialog(CarApplication.getCurActivity());
                            warnDialog.showWithTwoButtons("温馨提醒", "你已禁止定位权限，无法完成定位，可以到【手机设置】-【应用管理】-【示例应用】-【权限】界面打开。", "同意", "拒绝", view -> {
                                warnDialog.dismiss();
                                XXPermissions.startPermissionActivity(getmActivity(), new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION});
                            }, view -> {
                                warnDialog.dismiss();
                            });
                        } else {
                            XXPermissions.with(getmActivity()).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_BACKGROUND_LOCATION).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    isAllow = true;
                                    AlarmService.getAlarmService().setLocationBack(locationBack.get());
                                    AlarmService.getAlarmService().myLocation(false);
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                    ToastUtil.show("由于您拒绝了定位\n不能进行定位查找数据\n请选择城市列表进行手动查找");
                                }

                            });
                        }
                    }
                });
            } else {
                ToastUtil.show("由于您拒绝了定位权限\n不能进行定位查找数据\n请选择城市列表进行手动查找");
            }
        }
    }

    /**
     * 后台定位权限申请说明：两天内最多提示一次，确认后申请系统权限；否则只显示状态提示
     */
    private void openLocationBackgroundSearch() {
        long currentTime = System.currentTimeMillis();
        long lastTime = MMKV.defaultMMKV().getLong("location_background_right_apply_time", 0);

        if ((currentTime - lastTime) > 2 * 86400000) {
            MMKV.defaultMMKV().putLong("location_background_right_apply_time", currentTime);

            final UserWarnDialog warnDialog = new UserWarnDialog(CarApplication.getCurActivity());
            String desc = "【定位权限】定位可快速查找货源，与之相关：订阅时需要位置信息，在线听货时，需要后台持续定位，接收到货源推送，请允许，订阅可随时关闭。";
            warnDialog.showWithTwoButtons("权限申请说明", desc, "开始申请", "拒绝", view1 -> {
                warnDialog.dismiss();
                // 设置场景说明
                PermissionReasons.setSceneReason(getString(R.string.perm_scene_bg_loc_for_voice));
                requestLocationBackgroundRight();
            }, view1 -> {
                warnDialog.dismiss();
            });
            warnDialog.setCancelEnable(false);
            // 倒计时5秒后才可拒绝，防止误触
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 3999 ms left shows "拒绝(3)". onFinish restores
                    // the plain label and enables the button.
                    warnDialog.setBtnCancelText("拒绝(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    warnDialog.setBtnCancelText("拒绝");
                    warnDialog.setCancelEnable(true);
                }
            };
            countDownTimer.start();
        } else {
            showStatus("开启定位权限或自选出发地");
            Message msg = new Message();
            msg.what = WHAT_LOCATION;
            myhandler.sendMessageDelayed(msg, 3000);
        }
    }

    /**
     * 定位权限申请说明：两天内最多提示一次，确认后申请系统权限；否则提示自选出发地
     */
    private void openLocationSearch() {
        long currentTime = System.currentTimeMillis();
        long lastTime = MMKV.defaultMMKV().getLong("location_right_apply_time", 0);

        if ((currentTime - lastTime) > 2 * 86400000) {
            MMKV.defaultMMKV().putLong("location_right_apply_time", currentTime);

            final UserWarnDialog warnDialog = new UserWarnDialog(CarApplication.getCurActivity());
            String desc = "【定位权限】定位可快速查找货源，与之相关：订阅时城要位置信息，接收到货源推送，请允许，订阅可随时关闭。";
            warnDialog.showWithTwoButtons("权限申请说明", desc, "开始申请", "拒绝", view1 -> {
                warnDialog.dismiss();
                 requestLocationRight();
            }, view1 -> {
                warnDialog.dismiss();
            });
            warnDialog.setCancelEnable(false);
            // 倒计时5秒后才可拒绝，防止误触
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    warnDialog.setBtnCancelText("拒绝(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    warnDialog.setBtnCancelText("拒绝");
                    warnDialog.setCancelEnable(true);
                }
            };
            countDownTimer.start();
        } else {
            showStatus("开启定位权限或自选出发地");
            Message msg = new Message();
            msg.what = WHAT_LOCATION;
            myhandler.sendMessageDelayed(msg, 3000);
            Snackbar.make(binding.mainCurrentLocation, "开启定位权限或自选出发地", BaseTransientBottomBar.LENGTH_LONG).setAction("设置", v -> {
                Intent intent = new Intent(getContext(), SubscribeRouteSetActivity.class);
                startActivity(intent);
            }).setActionTextColor(ResourceUtil.getColor(getActivity(), 2131099955)).show();
        }
    }

    /**
     * 按定位结果设置出发地并刷新列表（仅在页面可见时）
     */
    private void refreshDataByLocationInfo(Address address) {
        // Returns without doing anything unless the fragment is marked visible to the user and the
        // address is non-null.
        if (!getUserVisibleHint()) return;
        if (address == null) return;

        isSearch = false;

        // 更新 Start 坐标
        startX = Double.parseDouble(address.getLatitude());
        startY = Double.parseDouble(address.getLongitude());

        // 切换到按出发地查询
        binding.btnHeadStart.setEnabled(false);
        binding.btnHeadStart.setTextColor(ResourceUtil.getColor(requireContext(), 2131101047));
        binding.btnHeadNearby.setEnabled(true);
        binding.btnHeadNearby.setTextColor(ResourceUtil.getColor(requireContext(), R.color.white));

        selectType = 1;
        // setParams does not read cityStratName, so setting the displayed name after the request
        // does not change what is sent.
        setParams();

        GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);


        // 更新出发地显示
        if (StringUtil.isNullOrEmpty(address.getDistrict())) {
            findGoodsEntity.setCityStratName(address.getCity());
            binding.txtStart.setText(address.getCity());
            binding.btnHeadStart.setText(address.getCity());
        } else {
            findGoodsEntity.setCityStratName(address.getDistrict());
            binding.txtStart.setText(address.getDistrict());
            binding.btnHeadStart.setText(address.getDistrict());
        }


    }

    // 广告加载结果回调
    public interface OnDataLoadListener {
        void onDataLoadResult(List<NativeAdsResponse> ads);
    }

    @SuppressLint("RestrictedApi")
    private void showPopupMenu() {
        // The menu is built once and reused, and only the item visibility is updated on each call.
        // The footprint and conversation items return true; the other items fall through to false.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(requireContext(), requireActivity().findViewById(R.id.anchor));
            popupMenu.setOnMenuItemClickListener(item -> {
                int ml_elementId = item.getItemId();
                if (ml_elementId == 2131298844) {
                    Intent intent = new Intent(requireContext(), FootPrintActivity.class);
                    requireContext().startActivity(intent);
                    return true;
                } else if (ml_elementId == 2131298101) {
                    ConversationListActivity.start(requireContext());
                    return true;
                } else if (ml_elementId == 2131298100) {
                    ConversationListActivity.start(requireContext());
                    return true;
                } else if (ml_elementId == R.id.message) {
                    Intent intent = new Intent(requireContext(), NotificationActivity.class);
                    startActivity(intent);
                } else if (ml_elementId == 2131301445) {
                    // Without camera permission, the explanation is throttled to once per 48 hours
                    // under CAMERA_NUMBER_AA. After the dialog, the scan screen opens only on
                    // grant.
                    if (XXPermissions.isGranted(requireContext(), Permission.CAMERA)) {
                        Intent intent = new Intent(requireContext(), CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    } else {
                        long timeLocation = MMKV.defaultMMKV().getLong("CAMERA_NUMBER_AA", 0);
                        long currentTime = System.currentTimeMillis();
                        if ((currentTime - timeLocation) > 2 * 86400000) {
                            MMKV.defaultMMKV().putLong("CAMERA_NUMBER_AA", currentTime);
                            UserWarnDialog cameraActionDialog = new UserWarnDialog(CarApplication.getCurActivity());
                            cameraActionDialog.showWithTwoButtons("权限开启说明", "扫码需要【摄像头】权限，请打开摄像头，摄像头只用于扫码，下一个提示框为权限申请，请根据需求决定是否开启", "立即开启", "拒绝", view -> {
                                cameraActionDialog.dismiss();
                                XXPermissions.with(requireActivity()).permission(Permission.CAMERA).request(new OnPermissionCallback() {

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        ToastUtil.show("您拒绝了摄像头权限，无法继续！");
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                                        Intent intent = new Intent(requireContext(), CaptureActivity.class);
                                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                                    }
                                });
                            }, view -> {
                                cameraActionDialog.dismiss();
                            });
                        } else {
                            ToastUtil.show("扫码需要摄像头权限，未能获取");
                        }
                    }

                }
                return false;
            });
            popupMenu.inflate(2131558403);
        }
        // The unread flag chooses which of the two conversation items is shown. Both open
        // ConversationListActivity.
        popupMenu.getMenu().findItem(2131298100).setVisible(!isVisible);
        popupMenu.getMenu().findItem(2131298101).setVisible(isVisible);

        // Forces icons on through reflection on the popup's internal helper. A failure is only
        // logged, and the finally block still tints the icons and shows the menu.
        try {
            // 通过反射强制显示菜单图标
            Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
            mPopup.setAccessible(true);
            Object menuPopupHelper = mPopup.get(popupMenu);
            Method setForceIcons = menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            Log.e("Main", "Error showing menu icons.", e);
        } finally {
            // Apply black tint to menu icons
            tintMenuIconsBlack(popupMenu.getMenu());
            popupMenu.show();
        }
    }

    /**
     * Stores the mode and disables the button of the active mode, giving it the other colour, so
     * the user can only switch to the other mode.
     */
    private void setViewBySelectType(int searchType) {
        selectType = searchType;
        if (searchType == 1) {
            binding.btnHeadStart.setEnabled(false);
            binding.btnHeadStart.setTextColor(ResourceUtil.getColor(requireContext(), 2131101047));
            binding.btnHeadNearby.setEnabled(true);
            binding.btnHeadNearby.setTextColor(ResourceUtil.getColor(requireContext(), R.color.white));

        } else {
            binding.btnHeadStart.setEnabled(true);
            binding.btnHeadStart.setTextColor(ResourceUtil.getColor(requireContext(), R.color.white));
            binding.btnHeadNearby.setEnabled(false);
            binding.btnHeadNearby.setTextColor(ResourceUtil.getColor(requireContext(), 2131101047));

        }
    }

    /**
     * The area decides the title and which previous selection is passed. A weak reference to the
     * picker is kept so onDestroy can dismiss it.
     */
    public void getListCity(String area, boolean isMulti, String city) {
        boolean isEnd = "end".equals(area);
        ProvincesPickerFragment provincesPickerFragment = ProvincesPickerFragment.newInstance(isEnd ? "选择目的地" : "选择出发地", 0, area, true, isMulti, isEnd ? cityEndList : cityStartList, true, false, true, city);
        provincesPickerFragmentWeak = new WeakReference<>(provincesPickerFragment);
        provincesPickerFragmentWeak.get().setDialogListener(this);
        provincesPickerFragmentWeak.get().show(requireActivity().getSupportFragmentManager(), "DeliverFragment");
    }

    private WeakReference<ProvincesPickerFragment> provincesPickerFragmentWeak;
    private List<City> cityStartList;
    private List<City> cityEndList;

    @Override
    public void onDialogClickStart(List<City> cities) {
        if (auth == 1) {
            if (cities == null || cities.isEmpty()) return;
            List<CityVo> cityVoList = new ArrayList<>(cities.size());
            StringBuilder sb = new StringBuilder();
            String firstName = "";
            for (int i = 0; i < cities.size(); i++) {
                City city = cities.get(i);
                CityVo cityVo = new CityVo();
                cityVo.setCode(city.getCode());
                cityVo.setName(city.getAreaName());
                cityVo.setX(city.getLat());
                cityVo.setY(city.getLng());
                cityVoList.add(cityVo);
                sb.append(cityVo.getName()).append(" ");
                if (i == 0) firstName = cityVo.getName();
            }

            findGoodsEntity.setMuiltStartCities(cityVoList);
            binding.txtStart.setText(sb.toString());
            binding.btnHeadStart.setText(String.format("%s...", firstName));

            // Any pick switches back to start-city mode, resets paging and sends a fresh search
            // with the rebuilt map.
            setViewBySelectType(1);
            currentPage = 1;
            setParams();
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;

            isLoading = false;
            showStatus("查询中……");

            GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
            // 更新城市使用频率
            compositeDisposable.add(Observable.just(1).compose(bindUntilEvent(FragmentEvent.PAUSE)).subscribeOn(Schedulers.io()).subscribe(i -> {
                CitysService.getCitysService().updateCityFrequency(cities.get(0).getCid());
            }));

            // Kept so the next getListCity("start") passes it as the previous selection.
            cityStartList = cities;
        } else {
            alertPersonInfoEdit();
        }
    }

    @Override
    public void onDialogClickEnd(List<City> cities) {
        if (auth == 1) {
            if (cities == null || cities.isEmpty()) return;

            List<CityVo> cityVoList = new ArrayList<>(cities.size());
            StringBuilder sb = new StringBuilder();
            for (City city : cities) {
                CityVo cityVo = new CityVo();
                cityVo.setCode(city.getCode());
                cityVo.setName(city.getAreaName());
                cityVo.setX(city.getLat());
                cityVo.setY(city.getLng());
                cityVoList.add(cityVo);
                sb.append(cityVo.getName()).append(" ");
            }
            findGoodsEntity.setMuiltEndCities(cityVoList);
            binding.txtEnd.setText(sb.toString());

            setViewBySelectType(1);
            currentPage = 1;
            setParams();
            loadMoreIndex = 0;
            oldFirstVisibleItem = 0;

            isLoading = false;
            showStatus("查询中……");
            GoodsService.getGoodsService().searchGoodsList(params, httpCallBack);
            // 更新城市使用频率
            compositeDisposable.add(Observable.just(1).compose(bindUntilEvent(FragmentEvent.PAUSE)).subscribeOn(Schedulers.io()).subscribe(i -> {
                CitysService.getCitysService().updateCityFrequency(cities.get(0).getCid());
            }));

            cityEndList = cities;
        } else {
            alertPersonInfoEdit();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * Each icon is wrapped and mutated before tinting, so the tint stays on this item and does not
     * spread to other users of the same drawable.
     */
    private void tintMenuIconsBlack(Menu menu) {
        if (menu == null) return;
        int black = ContextCompat.getColor(requireContext(), R.color.black);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item == null) continue;
            android.graphics.drawable.Drawable icon = item.getIcon();
            if (icon == null) continue;
            android.graphics.drawable.Drawable wrapped = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTint(wrapped, black);
            item.setIcon(wrapped);
        }
    }

    @Override
    public void onHandleGroupMessage(BizRequest msg) {

    }

    @Override
    public void onHandleStatusChanged(MIMCConstant.OnlineStatus status) {

    }

    @Override
    public void onHandleMessage(BizRequest msg) {
        if (!isVisible) {
            isVisible = true;
            Message message = Message.obtain();
            message.what = WHAT_UNREAD;
            myhandler.sendMessageDelayed(message, 1000);
        }

    }

    @Override
    public void onHandleQueryOnCount(String onCount) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // With the stored flag on and overlay permission present, the switch is re-checked with
        // its listener detached, so resuming never reopens the permission dialogs.
        if (MMKV.defaultMMKV().getBoolean("open_float_window", false)) {
            if (VivoFloatWindowUtil.canDrawOverlays(new WeakReference<>(CarApplication.getInstance()))) {
                binding.swFloatWindow.setOnCheckedChangeListener(null);
                binding.swFloatWindow.setChecked(true);
                binding.swFloatWindow.setOnCheckedChangeListener(onCheckedChangeListener);
                binding.swFloatWindow.setCompoundDrawablesRelativeWithIntrinsicBounds(2131234807, 0, 0, 0);
                if (MMKV.defaultMMKV().getBoolean("isReceiveAll", false) && (!XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION) || !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION) || !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_BACKGROUND_LOCATION))) {

                    Snackbar messageSnackbar = Snackbar.make(binding.swFloatWindow, "听货需要设置悬浮窗和定位权限,设置权限跳转到设界面进行.", Snackbar.LENGTH_LONG).setAction("设置", view -> {
                        Intent intent = new Intent(getContext(), SubscribeRouteSetActivity.class);
                        startActivity(intent);
                    });

                    messageSnackbar.setActionTextColor(Objects.requireNonNull(getContext()).getColor(R.color.white)).setTextColor(getContext().getColor(2131099955)).show();

                }
            }

        }

        // 处理未读消息数
        long unreadTime = MMKV.defaultMMKV().getLong("mmkv_key_un_read_time", 0);
        long cTime = System.currentTimeMillis();

        // The unread and auth checks run at most once per 10000 ms, keyed on
        // mmkv_key_un_read_time.
        if ((cTime - unreadTime) > 10000) {

            if (MMKV.defaultMMKV().getInt("user_auth_state", 0) == 1) {
                auth = 1;
            } else {
                User user = UserService.getUserService().getSavedUser();
                if (user != null) {
                    // A saved user with auth 1 only writes user_auth_state here. The auth field
                    // follows on a later resume, through the branch above.
                    if (user.getAuth() == 1) {
                        MMKV.defaultMMKV().putInt("user_auth_state", user.getAuth());
                    }
                }
            }

            String unreadInfoSum = MMKV.defaultMMKV().getString("UnreadSumList", null);

            MMKV.defaultMMKV().putLong("mmkv_key_un_read_time", cTime);
            if (!StringUtil.isNullOrEmpty(unreadInfoSum)) {
                List<MIMCConversationEntity.Data.Contacts> list = GsonUtils.fromJson(unreadInfoSum,
                        new TypeToken<List<MIMCConversationEntity.Data.Contacts>>() {
                        }.getType());
                if (list != null && !list.isEmpty()) {

                    // Stops at the first contact with unread messages. For example, unread counts
                    // [0, 3] set the flag to false and then to true. The dot is then updated 1000
                    // ms later.
                    for (MIMCConversationEntity.Data.Contacts data : list) {

                        if (data.unreadSum > 0) {
                            isVisible = true;
                            break;
                        }

                        isVisible = false;

                    }
                    Message msg = Message.obtain();
                    msg.what = WHAT_UNREAD;
                    myhandler.sendMessageDelayed(msg, 1000);

                }

            }
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // The container is created here if missing, because onPause only clears it and onDestroy
        // disposes and nulls it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Paired with unregister(this) in onStop, so bus events, including the sticky ones handled above,
        // are only delivered between onStart and onStop.
        EventBus.getDefault().register(this);


    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(String event) {
        // "restart" clears the start name and view and returns early, so the other event strings
        // are not checked.
        if (TextUtils.equals("restart", event) && findGoodsEntity != null) {
            findGoodsEntity.setCityStratName(null);
            view = null;
            return;
        }
        if (TextUtils.equals(event, "goods_refresh")) {
            // "goods_refresh" calls autoRefresh() on the refresh layout, scrolls to the top and shows the
            // filter bar.
            binding.refreshLayout.autoRefresh();
            binding.listMain.smoothScrollToPosition(0);
            showFilterBar(true);
        }
        if (TextUtils.equals(event, "sync_update_float_window_setting")) {
            // setChecked with the listener attached runs onCheckedChangeListener when the state
            // changes.
            binding.swFloatWindow.setChecked(true);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds the map and starts a location request as soon as the view exists.
        setParams();

        // 触发一次定位
        AlarmService.getAlarmService().myLocation(false);

        // 没有定位权限时，3 秒后刷新列表
        if (!XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION) && !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION) && !XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION)) {

            Message message = Message.obtain();
            message.what = WHAT_FIRST;
            myhandler.sendMessageDelayed(message, 3000);

        }
        addScrollListenerOnce();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes the pending work but keeps the container usable for the next onResume.
        // Stopping location here means fixes only arrive while the fragment is resumed.
        compositeDisposable.clear();
        AlarmService.getAlarmService().stopLocation();
    }

    @Override
    public void onDestroyView() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The filter is static, so it is nulled here to let go of it. showFilterView recreates it
        // from MMKV on the next creation.
        findGoodsEntity = null;
        view = null;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (provincesPickerFragmentWeak != null && provincesPickerFragmentWeak.get() != null) {
            if (provincesPickerFragmentWeak.get().isAdded()) {
                provincesPickerFragmentWeak.get().dismissAllowingStateLoss();
            }
            provincesPickerFragmentWeak = null;
        }
        popupMenu = null;
        if (myhandler != null) {
            myhandler.removeCallbacks(this::startLocation);
            myhandler.removeCallbacks(locationTimeoutRunnable);
            myhandler.removeMessages(WHAT_UNREAD);
            // The handler is static and shared, so clearing it with null also removes messages
            // posted by any other instance.
            myhandler.removeCallbacksAndMessages(null);
        }
        isLocating = false;
        isManualLocation = false;
        hasAppliedAutoLocation = false;
        if (isScrollListenerAdded && binding != null && binding.listMain != null) {
            binding.listMain.removeOnScrollListener(absListener);
        }
        isScrollListenerAdded = false;
        AlarmService.getAlarmService().stopLocation();
        // Location is stopped and the callback cleared, so a late fix cannot reach this destroyed
        // fragment.
        AlarmService.getAlarmService().setLocationBack(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Each launcher is unregistered before super.onDestroy.
        floatWindowLauncher.unregister();
        mapSearchLanucher.unregister();
        searchLauncher.unregister();
        locationLauncher.unregister();
        IMUserManager.getInstance().removeHandleMIMCMsgListener(this);
        GuideView.Builder.clear();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        for (NativeAdController earlierAds : earlierNativeAds) {
            earlierAds.release();
        }
        earlierNativeAds.clear();
        if (nativeAds != null) {
            nativeAds.release();
        }
        super.onDestroy();
    }

    @Override
    public void onMapSelect( String startOrEnd) {
        // 记录当前选中的是出发地还是目的地（用于地图选点回调）
        this.startOrEnd = startOrEnd;
        map_select(startOrEnd);
    }

    /**
     * Seeds the static coordinates from the first city of the chosen side. The map centre then
     * comes from that side's coordinates when both are positive, then from the saved address, then
     * from the fixed default.
     */
    public void map_select( String startOrEnd) {
        boolean isEnd = TextUtils.equals(startOrEnd, "end");

        if (isEnd) {
            // 目的地：取第一个目的地城市坐标
            List<CityVo> endCities = findGoodsEntity.getMuiltEndCities();
            if (endCities != null && !endCities.isEmpty()) {
                endX = endCities.get(0).getX();
                endY = endCities.get(0).getY();
            }
        } else {
            // 出发地：取第一个出发地城市坐标
            List<CityVo> startCities = findGoodsEntity.getMuiltStartCities();
            if (startCities != null && !startCities.isEmpty()) {
                startX = startCities.get(0).getX();
                startY = startCities.get(0).getY();
            }
        }

        Intent intent = new Intent(getActivity(), LocationMarkerMapActivity.class);
        if (endX > 0 && endY > 0 && isEnd) {

            intent.putExtra("latlngX", endX);
            intent.putExtra("latlngY", endY);
            intent.putExtra("cityStr",binding.txtEnd.getText().toString());
            intent.putExtra("isAddressRequired", true);
        } else if (startX > 0 && startY > 0 && !isEnd) {
            intent.putExtra("latlngX", startX);
            intent.putExtra("latlngY", startY);
            intent.putExtra("cityStr", binding.txtStart.getText().toString());
            intent.putExtra("isAddressRequired", true);
        } else {
            Address address = UserService.getUserService().getAddress();
            if (address != null && !StringUtil.isNullOrEmpty(address.getLatitude()) && !StringUtil.isNullOrEmpty(address.getLongitude())) {

                double oldStartX = Double.parseDouble(address.getLatitude());
                double oldStartY = Double.parseDouble(address.getLongitude());
                intent.putExtra("latlngX", oldStartX);
                intent.putExtra("latlngY", oldStartY);
                intent.putExtra("cityStr",address.getCity());
                intent.putExtra("isAddressRequired", true);

            } else {
                // 默认北京
                intent.putExtra("latlngX", 39.910924547299565);
                intent.putExtra("latlngY", 116.4133836971231);
                intent.putExtra("cityStr","北京");
                intent.putExtra("isAddressRequired", true);
            }
        }
        // Zoom 9 and the side are always passed. The result is handled by mapSearchLanucher.
        intent.putExtra("zoom", 9);
        intent.putExtra("startOrEnd", startOrEnd);
         mapSearchLanucher.launch(intent);
    }

    @Override
    public void search() {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent(requireActivity(), GoodsSearchActivity.class);
        intent.putExtra("driverDay", findGoodsEntity.getDriveDay());
        intent.putExtra("userType", findGoodsEntity.getUseCartype());
        intent.putExtra("orderType", findGoodsEntity.getOrderType());
        searchLauncher.launch(intent);
    }

    public void requestData() {
        // Calls autoRefresh() on the refresh layout only while a non-empty start name exists.
        if (findGoodsEntity != null && findGoodsEntity.getCityStratName() != null && !"".equals(findGoodsEntity.getCityStratName())) {

            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Either location permission is enough here. locationBack is registered before myLocation, so
     * the fix reaches this fragment.
     */
    private void startLocation() {

        if (XXPermissions.isGranted(requireActivity(), Permission.ACCESS_COARSE_LOCATION) || XXPermissions.isGranted(requireActivity(), Permission.ACCESS_FINE_LOCATION)) {
            isAllow = true;
            AlarmService.getAlarmService().setLocationBack(locationBack.get());
            AlarmService.getAlarmService().myLocation(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
            showMessageDialog();
            if (isInitViewOK) {
                showStatus(null);
            }
        }
    }

    /**
     * Throttled to once per 2 * 60 * 1000 ms, which is 2 minutes. The timestamp is written before
     * the request, so a failed request also waits out the window. A value is emitted only for
     * result 1 with non-empty data, and completion follows either way. Work runs on io, results
     * arrive on the main thread, and the stream ends at PAUSE.
     */
    private void showMessageDialog() {
        long lastShowTime = MMKV.defaultMMKV().getLong("UNREAD_MESSAGE_TIME", 0);
        long now = System.currentTimeMillis();
        if ((now - lastShowTime) > 2 * 60 * 1000) {
            MMKV.defaultMMKV().putLong("UNREAD_MESSAGE_TIME", now);
            compositeDisposable.add(Observable.create(emitter -> {
                XUtil.Post(new MyHttpUtil().getUrl(R.string.url_indexMessage), null, new MyCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        BaseEntity<IndexMessage> baseEntity = GsonUtils.fromJson(result, new TypeToken<BaseEntity<IndexMessage>>() {
                        }.getType());
                        if (baseEntity.getResult() == 1 && baseEntity.getData() != null && baseEntity.getData().data != null && !baseEntity.getData().data.isEmpty()) {
                            emitter.onNext(baseEntity.getData());
                        }
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        emitter.onError(new Throwable(ex.getMessage()));
                    }
                });
            }).compose(this.bindUntilEvent(FragmentEvent.PAUSE)).doOnError(throwable -> {
                DebugLog.logInfo(TAG, "获取未读消息失败");
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> {
                LogUtils.e(throwable.getMessage());
            }).subscribe(o -> {
                showIndexMessage((IndexMessage) o);
            }, throwable -> {
                DebugLog.logInfo(TAG, "获取未读消息失败");
            }));
        }

    }

    /**
     * Each entry adds a line of title, full-width space, count, full-width space and "条". listArg
     * holds every title; the red span runs from the end of each title to two characters before the
     * next title (or the end), which covers the count. The single dialog is reused and only shown when not already visible.
     */
    private void showIndexMessage(IndexMessage indexMessage) {
        if (messageDialog == null) {
            messageDialog = new MessageDialog(requireContext());
        }

        StringBuilder message = new StringBuilder();
        List<String> listArg = new ArrayList<>();
        for (IndexMessage.MessageInfo messageInfo : indexMessage.data) {
            message.append(messageInfo.title).append("　").append(messageInfo.count).append("　条\n");
            listArg.add(messageInfo.title);
        }
        SpannableString spannableString = new SpannableString(message.toString());
        int i = 0;
        while (i < listArg.size()) {
            int start = message.indexOf(listArg.get(i)) + listArg.get(i).length();
            int end;
            if (listArg.size() > ++i) {
                end = message.indexOf(listArg.get(i));
            } else {
                end = message.length();
            }
            spannableString.setSpan(new TextColorSpan(Color.RED), start, end - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageDialog.updateContent("未处理订单", spannableString, indexMessage.queryFlag, indexMessage.types);
        if (!messageDialog.isShowing()) {
            messageDialog.show();
        }
    }

    /**
     * Builds the request from the screen width in dp, a height of 300 dp and one ad per request.
     * The switch's view id, as text, is the scene id.
     */
    public AdRequestConfig getConfig() {
        if(config!=null){
            return config;
        }
        int[] screenSize = DisplayUtil.getScreenSizeInDP(CarApplication.getInstance());
        Log.e("CLOOOUDAD","loadFeedList: " + screenSize[0]);
        CarApplication.getInstance().getResources().getDisplayMetrics();
        AdRequestConfig config1 = new AdRequestConfig.Builder()
                .slotId("YOUR_AD_SLOT_ID")
                .sceneId(String.format("%s", binding.swFloatWindow.getId()))
                .widthDp(screenSize[0])
                .heightDp(300)
                .requestCount(AD_COUNT_EACH_PAGE)
                .isVideoVoiceOn(false)
                .videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.ALWAYS)
                .showDownloadConfirmDialog(true)
                .build();
        return config1;
    }
}
