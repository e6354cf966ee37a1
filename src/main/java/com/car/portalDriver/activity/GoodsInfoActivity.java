/*
 * Shows the full detail of one freight listing to a driver and offers every action on it: chat,
 * phone contact, route navigation, paid access, deal requests, complaints and sharing. onCreate
 * works out which id to load and which endpoint to use, from the intent extras, a one-shot cached
 * message in MMKV, or a link URI. getData wraps the callback-style request in an RxJava Observable
 * tied to the activity lifecycle, and showData fills the views. The loaded goodsDataEntity,
 * together with the phone and permission fields copied from the response, is the shared state
 * every click handler reads. Handlers do nothing until the first successful load. A successful
 * payment returns through onActivityResult, checks the driver's car info, and then closes the
 * screen.
 */
package com.car.portalDriver.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.alert.ErrorLogConsumer;
import app.alert.OverloadWarningConsumer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson2.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityGoodsInBinding;
import com.car.portalDriver.dialog.ApplyDialog;
import com.car.portalDriver.dialog.CallDialog;
import com.car.portalDriver.dialog.ShareMultiCircleDialog;
import com.car.portalDriver.dialog.ShareSingleDialog;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.DriverStatus;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.InvoiceAmountResultEntity;
import com.car.portalDriver.entity.MessageEntity;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.db.FootPrintDb;
import com.car.portalDriver.entity.event.EventResult;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.mimc.ui.ConversationActivity;
import com.car.portalDriver.service.DealsService;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.MessageService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.ClickUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.DisplayUtil;
import com.car.portalDriver.util.FaceUtil;
import com.car.portalDriver.util.GeoDistanceUtil;
import com.car.portalDriver.util.MultipleMapNavigator;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemClickListener;
import com.braralia.ibpm.MenuItemEntity;
import com.hjq.permissions.XXPermissions;
import com.beltatix.baidumap.MapLauncher;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.open.ad.polyunion.bean.AdShowInfo;
import span.TextColorSpan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for a single listing. Most fields are set in onCreate or showData and then read by
 * the click handlers and network callbacks, all on the main thread.
 */
public class GoodsInfoActivity extends NewBaseActivity {

    private static final String TAG = "GoodsInfoActivity";
    /**
     * Request code passed to startActivityForResult when opening the payment selection screen, and
     * matched again in onActivityResult.
     */
    private static final int PAY = 1;
    private ActivityGoodsInBinding binding;
    private MyHttpUtil util;
    private UserWarnDialog warnDialog;
    private Dialog dialog;
    private MaterialDialog dialogWaiting;
    /**
     * phoneNumber, telResultCode, telMsg and contact_name start empty and are copied from the
     * response in showData only when the owner object (userVo) is present. The phone-contact
     * branch of onViewClicked decides what to show from these four values.
     */
    private String phoneNumber = "";
    private String telResultCode = "";
    private String contact_name = "";
    private String telMsg = "";
    /**
     * Parts of the share bottom sheet are reached through weak references and also kept in the
     * strong fields below while the activity lives. getMenuFragment and initShareBottom rebuild
     * any piece whose reference is null or has been cleared, so callers must go through them
     * rather than dereference these fields directly.
     */
    private MyBottomMenuFragment shareMenu;
    private List<MenuItemEntity> shareItems;
    private MenuItemEntity miniItem;
    private MenuItemEntity friendItem;
    private WeakReference<MyBottomMenuFragment> menuFragment;
    private WeakReference<List<MenuItemEntity>> menuItemList;
    private WeakReference<MenuItemEntity> friend;
    private WeakReference<ShareSingleDialog> shareSingleDialog;
    private WeakReference<ShareMultiCircleDialog> circleDialog;
    private WeakReference<MenuItemEntity> mini;
    /**
     * Strongly holds the goods list handed to the circle share dialog so it stays alive.
     */
    private List<GoodsDetailListEntity.DataEntity> shareGoods;
    /**
     * List index taken from the intent (default -1). It is read only in the non-cached branch of
     * onCreate and is sent back with the EventResult in operationResult.
     */
    private int position;
    /**
     * Access level parsed from the response's "right" string in getData. It stays 0 when the
     * response has none, and the llOrderDeal handler branches on its sign.
     */
    private int result_right;
    /**
     * Endpoint URL used by getData, either the by-id or the by-p-id query. onCreate may switch it
     * several times before the first request is made.
     */
    private String path;
    private Thread mThread;
    /**
     * getData sends goodsId when it is positive and otherwise falls back to pGoodsId, so exactly
     * one of the two ids ends up in the request.
     */
    private int goodsId = 0;
    private int pGoodsId = 0;
    /**
     * Null until the first successful fetch. onViewClicked returns at once while it is null, and
     * sharing, calls and deal requests all read it.
     */
    private GoodsDetailListEntity.DataEntity goodsDataEntity;
    /**
     * Created in requestAd for each ad request and destroyed in onDestroy if one was created.
     */
    private AdView interstialView = null;
    private int myPrice = 0;
    /**
     * Holds the detail request and the timers (snackbar auto-dismiss, delayed finish). Disposing
     * it in onDestroy stops those timers from firing on a destroyed activity.
     */
    private CompositeDisposable compositeDisposable;
    
    /**
     * Used as the intent extra key, the saved-state key and the request parameter name, all with
     * the same literal value.
     */
    public static final String GOODS_ID = "goodsId";
    public static final String P_GOODS_ID = "p_goodsId";
    public static final String UID_FROM = "uidFrom";
    public static final String STATE = "state";

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsInBinding.inflate(getLayoutInflater());
        final View contentView = binding.getRoot();
        setContentView(contentView);
        // Restores the id after process recreation. In the intent branch further down, goodsId is
        // assigned again from the extras, so this value lasts only when the cached-message branch
        // is taken.
        if (savedInstanceState != null) {
            goodsId = savedInstanceState.getInt(GOODS_ID);
        }
        
        // Data binding sends every bound view click to onViewClicked, which is why that method
        // switches on the view id.
        binding.setClickListener(this::onViewClicked);
        // Must exist before getData runs at the end of onCreate, because both the request and its
        // failure timer are added to it.
        compositeDisposable = new CompositeDisposable();
        
        EventBus.getDefault().register(this);
        
        // Builds full endpoint URLs from string resources.
        util = new MyHttpUtil();

        MMKV mmkv = MMKV.defaultMMKV();
        // The cached message is removed right after it is read, so it can drive at most one launch
        // of this screen. A later launch without extras will not reuse it.
        MessageEntity tempMessage = mmkv.decodeParcelable("tempMessage", MessageEntity.class);    //取缓存内容
        mmkv.remove("tempMessage");
        // goods_id defaults to -1 and p_goods_id to 0, so a value of zero or less means the extra
        // was absent.
        final int goodsId1 = getIntent().getIntExtra("goods_id", -1);
        final int pGoodsId1 = getIntent().getIntExtra("p_goods_id", 0);

        // 无ID参数且缓存消息ID为数字
        boolean tempValue = goodsId1 <= 0 && pGoodsId1 <= 0
                && tempMessage != null && !TextUtils.isEmpty(tempMessage.getMsgId()) && TextUtils.isDigitsOnly(tempMessage.getMsgId());
        // Taken only when neither extra is positive and the cached msgId is a non-empty string of
        // digits. For example, no extras and msgId "12345" give pGoodsId 12345 and the by-p-id
        // path.
        if (tempValue) {
            pGoodsId = Integer.parseInt(tempMessage.getMsgId());
            path = util.getUrl(R.string.query_goods_by_id_p);

        } else {
            // Extras are taken as they are, even a missing goods_id of -1. The checks below then
            // normalise them.
            goodsId = goodsId1;
            pGoodsId = pGoodsId1;
            position = getIntent().getIntExtra("position", -1);
            path = util.getUrl(R.string.query_goods_by_id);
        }
        // Recreated without id extras: the ids saved in onSaveInstanceState are used.
        if (goodsId <= 0 && pGoodsId <= 0 && savedInstanceState != null) {
            goodsId = savedInstanceState.getInt(GOODS_ID);
            pGoodsId = savedInstanceState.getInt("pGoodsId");
        }
        DebugLog.logInfo(TAG, "详情入参 goodsId=" + goodsId + ", pGoodsId=" + pGoodsId + ", path=" + path);

        // No usable id from any source, for example goods_id missing (-1) and p_goods_id 0. The
        // screen closes, and the return skips the rest of onCreate, so getData never runs.
        if (goodsId <= 0 && pGoodsId <= 0) {
            ToastUtil.show("数据无效");
            finish();
            return;
        }
        // Only the p-id is positive, for example goods_id -1 and p_goods_id 88. goodsId becomes 0
        // and the by-p-id path is used, so getData sends pGoodsId 88.
        if (goodsId <= 0 && pGoodsId > 0) {
            goodsId = 0;
            path = util.getUrl(R.string.query_goods_by_id_p);
        }
        // A link URI with a goodsId query parameter overrides the p-id setup. A valid value
        // switches back to the by-id path, and 0 or -1 closes the screen.
        if (goodsId == 0 || goodsId == -1) {
            try {
                if (getIntent().getData() != null && getIntent().getData().getQueryParameter("goodsId") != null) {
                    Uri uri = Objects.requireNonNull(getIntent().getData());
                    goodsId = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("goodsId")));
                    if (goodsId == 0 || goodsId == -1) {
                        ToastUtil.show("参数错误");
                        finish();
                        return;
                    }
                    path = util.getUrl(R.string.query_goods_by_id);
                }
            } catch (Exception e) {
                DebugLog.logError("GoodsInfoActivity onCreate", e.getMessage());
            }
        }

        initTooler();
        
        //复制货源编码
        binding.ivCopyText.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("YTD", "YTD." + binding.tvGoodsNo.getText().toString());
            cmb.setPrimaryClip(mClipData);
            ToastUtil.show("复制成功");
        });
        //投诉货主
        binding.txtComplaint.setOnClickListener(v -> {
            Intent intent = new Intent(this, ComplaintGoodsActivity.class);
            if (goodsDataEntity != null) {
                intent.putExtra(GOODS_ID, goodsDataEntity.getGoods_id());
                startActivity(intent);
            }
        });

        // Called last, once path, goodsId and pGoodsId are final, because the request reads all
        // three.
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_info, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        menuFragment = null;
        menuItemList = null;
        friend = null;
        warnDialog = null;

        shareSingleDialog = null;
        circleDialog = null;
        mini = null;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
        binding = null;

        if (dialogWaiting != null) {
            dialogWaiting.dismiss();
            dialogWaiting = null;
        }
        EventBus.getDefault().unregister(this);

        compositeDisposable.dispose();
        if (interstialView != null) {
            interstialView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // On the framework MenuBuilder this calls its non-public setOptionalIconsVisible(true) by
        // reflection, so overflow items show their icons. Any reflection failure is swallowed, and
        // the menu then opens without icons.
        if (menu != null && menu.getClass().getSimpleName().equalsIgnoreCase("MenuBuilder")) {
            try {
                Method m = menu.getClass().getDeclaredMethod(
                    "setOptionalIconsVisible", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
            }
        }
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Same complaint flow as txtComplaint: it opens only once the listing has been loaded.
            case R.id.menu_edit:
                Intent intent = new Intent(this, ComplaintGoodsActivity.class);
                if (goodsDataEntity != null) {
                    intent.putExtra(GOODS_ID, goodsDataEntity.getGoods_id());
                    startActivity(intent);
                }
                break;
            // The up arrow enabled in initTooler arrives here.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // Returns true for every item, including ids not handled above.
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful payment the refresh request goes out first. warnDriverCarInfo then
        // ends up finishing this screen on every path except while its reminder dialog is waiting
        // for a tap.
        if (requestCode == PAY && resultCode == RESULT_OK) {
            // 刷新列表
            EventBus.getDefault().post("goods_refresh");
            warnDriverCarInfo();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only replaces the stored intent. Nothing is reloaded, so the new extras take effect only
        // when onCreate runs again.
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
        }
    }

    @Override
    public void onStop() {
        // Drops dialog references so later uses build fresh dialogs for this activity.
        warnDialog = null;
        shareSingleDialog = null;
        circleDialog = null;
        super.onStop();
    }

    /**
     * 保存Activity销毁前的状态
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // A nonzero goodsId is stored under GOODS_ID. Otherwise the else branch writes pGoodsId
        // under the "pGoodsId" key.
        if (goodsId != 0) {
            outState.putInt(GOODS_ID, goodsId);
        } else {
            outState.putInt("pGoodsId", pGoodsId);
        }
    }


    @SuppressLint("DefaultLocale")
    public void onViewClicked(View v) {
        // Debounces rapid taps before any handler runs; the cases below rely on this one check,
        // as a second check in the same tap would count the first one as a tap just made.
        if (ClickUtil.isFastClick()) {
            return;
        }
        if (goodsDataEntity == null) {
            return;
        }
        switch (v.getId()) {
            // The four chat entry points open the conversation with the owner's uid as a string
            // and the owner's display name. A missing owner object gives a toast instead.
            case R.id.btnConnect:
            case R.id.btn_send_message:
            case R.id.topCallGoodsInfo:
            case R.id.rl_Tel:
                if (goodsDataEntity.getUserVo() == null) {
                    ToastUtil.show("货主信息获取失败，请稍后再试");
                    return;
                }
                Intent intent = new Intent(this, ConversationActivity.class);
                intent.putExtra("uid", "" + goodsDataEntity.getUserVo().getUid());
                intent.putExtra("uName", goodsDataEntity.getUserVo().getCname());
                startActivity(intent);
                break;
            // Navigates only to the first loading point, passing its coordinates as strings to the
            // map chooser in navi. It expects the start list to have at least one entry.
            case R.id.path_navigation: {
                final List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = goodsDataEntity.getRoutes().getStart();
                navi(String.valueOf(start.get(0).getLatitude()), String.valueOf(start.get(0).getLongitude()));
                break;
            }
            // 路线导航
            case R.id.txt_distance:
            case R.id.mbRoute:
                // When routes are missing, the user sees a toast and the serialized entity plus
                // the saved user's uid go to errorUpload together with the current path. The
                // callback only defers to the base class.
                if (goodsDataEntity == null || goodsDataEntity.getRoutes() == null) {
                    ToastUtil.show("数据有误，请稍后再试！");
                    String json = JSONObject.toJSONString(goodsDataEntity);
                    UserService.getUserService().errorUpload(path,"Routes","Uid:" + UserService.getUserService().getSavedUser().getUid() + " " + json,
                            new WeakReference<>(new HttpCallBack() {
                                @Override
                                public void onError(Object... throwable) {
                                    super.onError(throwable);
                                }

                                @Override
                                public void onFail(int code, String message, boolean isShowToast) {
                                    super.onFail(code, message, isShowToast);
                                }

                                @Override
                                public void onSuccess(Object... o) {
                                    super.onSuccess(o);
                                }
                            }).get());
                    return;
                }
                // Index 0 of each list is the main loading or unloading point, and index 1 is an
                // optional second stop. Titles are "province city county" with a blank county when
                // it is empty. For example, province A, city B and no county give "A B ".
                Address addressMe = UserService.getUserService().getAddress();
                List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = goodsDataEntity.getRoutes().getStart();
                List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> end = goodsDataEntity.getRoutes().getEnd();

                LatLng latlngStartPathway = null;
                StringBuilder titleStartPathway = new StringBuilder();
                StringBuilder addressStartPathway = new StringBuilder();
                LatLng latlngEndPathway = null;
                StringBuilder titleEndPathway = new StringBuilder();
                StringBuilder addressEndPathway = new StringBuilder();
                // With only one loading point, the second-stop position stays null and its title
                // and address stay empty, which is what the navigator receives.
                if (start.size() > 1) {
                    latlngStartPathway = new LatLng(start.get(1).getLatitude(), start.get(1).getLongitude());
                    titleStartPathway.append(start.get(1).getProvinceName()).append(" ").append(start.get(1).getCityName())
                            .append(" ").append(StringUtil.isNullOrEmpty(start.get(1).getCountyName()) ? "" : start.get(1).getCountyName());
                    addressStartPathway.append(StringUtil.isNullOrEmpty(start.get(1).getAddress()) ? "" : start.get(1).getAddress());

                }
                //起点
                final LatLng latlngStart = new LatLng(start.get(0).getLatitude(), start.get(0).getLongitude());
                final StringBuilder titleStart = new StringBuilder().append(start.get(0).getProvinceName()).append(" ").append(start.get(0).getCityName())
                        .append(" ").append(StringUtil.isNullOrEmpty(start.get(0).getCountyName()) ? "" : start.get(0).getCountyName());
                final String addressStart = StringUtil.isNullOrEmpty(start.get(0).getAddress()) ? "" : start.get(0).getAddress();
                if (end.size() > 1) {
                    latlngEndPathway = new LatLng(end.get(1).getLatitude(), end.get(1).getLongitude());
                    titleEndPathway.append(end.get(1).getProvinceName()).append(" ").append(end.get(1).getCityName())
                            .append(" ").append(StringUtil.isNullOrEmpty(end.get(1).getCountyName()) ? "" : end.get(1).getCountyName());
                    addressEndPathway.append(StringUtil.isNullOrEmpty(end.get(1).getAddress()) ? "" : end.get(1).getAddress());
                }

                //终点
                final LatLng latlngEnd = new LatLng(end.get(0).getLatitude(), end.get(0).getLongitude());
                final StringBuilder titleEnd = new StringBuilder().append(end.get(0).getProvinceName()).append(" ").append(end.get(0).getCityName())
                        .append(" ").append(StringUtil.isNullOrEmpty(end.get(0).getCountyName()) ? "" : end.get(0).getCountyName());
                final String addressEnd = StringUtil.isNullOrEmpty(end.get(0).getAddress()) ? "" : end.get(0).getAddress();

                //我的位置
                final LatLng latlngMy = addressMe != null ? new LatLng(Double.parseDouble(addressMe.getLatitude()), Double.parseDouble(addressMe.getLongitude())) : null;

                // Points are passed in the order first load, second load, second unload, first
                // unload, then the driver's position. The literal labels name each marker.
                MultipleMapNavigator.seeDriverWithGoods(this,
                        latlngStart, "装货点1", titleStart.toString(), addressStart,
                        latlngStartPathway, "装货点2", titleStartPathway.toString(), addressStartPathway.toString(),
                        latlngEndPathway, "卸货点2", titleEndPathway.toString(), addressEndPathway.toString(),
                        latlngEnd, "卸货点1", titleEnd.toString(), addressEnd,
                        latlngMy, null
                        , true, true);

                break;

            // 电话联系货主
            case R.id.nbConnect: {
                if (!StringUtil.isNullOrEmpty(phoneNumber)) {
                    if (goodsDataEntity.getSource() == 2) {
                        // The warning stays until tapped or until the 5-second timer dismisses it
                        // on the main thread. The timer lives in compositeDisposable, so
                        // destroying the activity cancels it first.
                        Snackbar snackbar = Snackbar.make(binding.nbConnect, "警告：代发货源请再三确认货源情况", Snackbar.LENGTH_INDEFINITE)
                                .setAction("继续联系", view1 -> showCall())
                                .setTextColor(ResourceUtil.getColor(this, R.color.white))
                                .setActionTextColor(ResourceUtil.getColor(this, R.color.theme));
                        snackbar.show();
                        //5秒后关闭提示
                        compositeDisposable.add(Observable.timer(5L, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                                .subscribe(tick -> snackbar.dismiss()));
                    } else {
                        showCall();
                    }
                } else if (StringUtil.isNullOrEmpty(telResultCode)) {
                    ToastUtil.show(telMsg);
                } else {
                    // Built on every tap but shown only for codes -6, -5 and -2.
                    UserWarnDialog userWarnDialog = new UserWarnDialog(this);
                    // The code must be numeric. -7 leads to completing registration, -6/-5/-2 to
                    // logging in again, -4/-3 to recharging, and -1 to identity verification. Any
                    // other code does nothing.
                    switch (Integer.parseInt(telResultCode)) {
                        case -7:
                            Snackbar.make(binding.hearImg, telMsg, Snackbar.LENGTH_LONG)
                                    .setAction("完善注册", view1 -> {
                                        startActivity(new Intent(this, CheckInformationActivity.class));
                                        finish();
                                    })
                                    .setActionTextColor(ResourceUtil.getColor(getApplicationContext(), R.color.theme)).show();
                            break;
                        case -6:
                        case -5:
                        case -2:
                            // Logging in again logs the user out, resets two MMKV flags so push
                            // setup and the profile check run again, then closes this screen.
                            userWarnDialog.showWithTwoButtons("操作提示", telMsg, "重新登录", null, view1 -> {
                                CarApplication.getInstance().userLogout();
                                MMKV.defaultMMKV().putBoolean("is_init_push", false);
                                MMKV.defaultMMKV().putBoolean("MMKV_KEY_USER_INFO_FULFILL", false);
                                finish();
                            }, null);
                            break;
                        case -4:
                        case -3:
                            Snackbar.make(binding.hearImg, telMsg, Snackbar.LENGTH_LONG)
                                    .setAction("充值", view1 -> {
                                        startActivity(new Intent(this, DriverReChangeActivity.class));
                                        finish();
                                    })
                                    .setActionTextColor(ResourceUtil.getColor(getApplicationContext(), R.color.theme)).show();
                            break;
                        case -1:
                            Snackbar.make(binding.hearImg, telMsg, Snackbar.LENGTH_LONG)
                                    .setAction("实名认证", view1 -> {
                                        startActivity(new Intent(this, CheckInformationActivity.class));
                                        finish();
                                    })
                                    .setActionTextColor(ResourceUtil.getColor(getApplicationContext(), R.color.theme)).show();
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            // 积分说明页
            case R.id.txt_html_url:
            case 2131301513: {
                Intent integralIntent = new Intent(this, PrivacyPolicyWebActivity.class);
                integralIntent.putExtra("pageType", "integral");
                startActivity(integralIntent);
                break;
            }
            case R.id.llOrderDeal:
                // A positive right goes straight to the call dialog. -1 means review is pending
                // and -2 means fees have expired. Zero, which includes a response without a right
                // field, and any other negative value open the apply dialog. For example, right
                // "3" opens showCall, and a missing right opens showApplyPopupWindow.
                int result_right_ = result_right;
                if (result_right_ > 0) {
                    showCall();
                } else {
                    if (result_right_ == -1) {
                        ToastUtil.show("请完善资料等待审核");
                    } else if (result_right_ == -2) {
                        ToastUtil.show("您的会费已过期，请及时充值");
                    } else {
                        showApplyPopupWindow();
                    }
                }
                break;
            case R.id.btn_apply_goods:

                if (UserService.getUserService().getSavedUser() == null) return;
                if (goodsDataEntity == null) {
                    return;
                }
                // A blocking progress dialog stays up until the check returns. Both callbacks
                // dismiss it.
                dialogWaiting = new MaterialDialog.Builder(this)
                        .title("通讯中")
                        .content("请稍后...")
                        .progress(true, 0)
                        .show();
                // The driver uid is appended to the URL, and the p-id is sent in the body.
                String url = util.getUrl(R.string.checkDriverPagPGoodsNew) + UserService.getUserService().getSavedUser().getUid();
                Map<String, Object> map = new HashMap<>();
                map.put("p_goodsId", goodsDataEntity.getP_goods_id());
                XUtil.Post(url, map, new MyCallBack<BaseEntity<String>>() {
                    @Override
                    public void onSuccess(BaseEntity<String> result) {
                        if (dialogWaiting != null) {
                            dialogWaiting.dismiss();
                        }
                        // The dialog is dismissed first, so it closes even when the result is
                        // ignored because the activity is finishing.
                        if (!isFinishing()) {
                            // Result 1 opens payment selection with the whole entity serialized
                            // under "goods". Its outcome comes back to onActivityResult through
                            // PAY.
                            if (result.getResult() == 1) {
                                Intent intent = new Intent(GoodsInfoActivity.this, PayselectItemActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("types", "goodsData");
                                bundle.putSerializable("goods", goodsDataEntity);
                                intent.putExtras(bundle);
                                GoodsInfoActivity.this.startActivityForResult(intent, PAY);
                            } else if (result.getResult() <= -41 && result.getResult() >= -44) {
                                if (warnDialog == null) {
                                    warnDialog = new UserWarnDialog(GoodsInfoActivity.this);
                                }

                                if (result.getResult() == -42) {
                                    warnDialog.showWithTwoButtons(getString(R.string.warning), result.getMessage(), "去设置", "知道了", v -> {
                                        warnDialog.dismiss();
                                        final Intent intent = new Intent(GoodsInfoActivity.this, CheckInformationActivity.class);
                                        startActivity(intent);
                                    }, v -> warnDialog.dismiss());
                                } else if (result.getResult() == -44) {
                                    warnDialog.showWithTwoButtons(getString(R.string.warning), result.getMessage(), "确定", "", v -> {
                                        warnDialog.dismiss();
                                    }, null);
                                } else {
                                    warnDialog.showWithSingleButton(result.getMessage(), getString(R.string.re_authentication)
                                            , 2131230922, v -> {
                                                warnDialog.dismiss();
                                                // Face detection is initialised, if it has not been
                                                // already, before the liveness screen opens.
                                                FaceUtil faceUtil = new FaceUtil();
                                                faceUtil.initIfNotSuccess();
                                                Intent intent = new Intent(GoodsInfoActivity.this, FaceLivenessExpActivity.class);
                                                startActivity(intent);
                                            });
                                }
                            } else {
                                ToastUtil.show(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        DebugLog.logError(TAG, "GoodsInfoActivity>>onClick>>btn_pay_goods>>Post>>checkDriverPagPGoodsNew");
                        try {
                            if (dialogWaiting != null && !isFinishing()) {
                                dialogWaiting.dismiss();
                            }
                        } catch (Exception e) {
                            dialogWaiting = null;
                        }
                    }
                });
                break;
            case R.id.img_share:
                // The sheet is rebuilt when any of its weakly held parts has been cleared, then
                // shown under the BOTTOM_MENU_FRAGMENT tag.
                if (menuFragment == null || mini == null || friend == null || menuItemList == null || menuItemList.get() == null || menuFragment.get() == null) {
                    initShareBottom();
                }
                getMenuFragment().get().show(getSupportFragmentManager(), BOTTOM_MENU_FRAGMENT);
                break;
            case R.id.start_distance:
                // Reacts only when the distance text is one of the two placeholders set by
                // showData. "定位受限" is shown as it is. The other placeholder is replaced by a hint
                // to turn location on, and the action opens route subscription settings.
                final String distance = binding.txtStartDistance.getText().toString();
                if ("定位受限".equals(distance) || "未获取到位置".equals(distance)) {
                    String desc = !"定位受限".equals(distance) ? "未获取到当前位置，请确保定位服务已开启" : distance;
                    Snackbar.make(binding.txtStartDistance, desc, Snackbar.LENGTH_LONG).setAction("定位设置", view1 -> {
                        Intent subscribe = new Intent(this, SubscribeRouteSetActivity.class);
                        startActivity(subscribe);
                    }).setTextColor(ResourceUtil.getColor(this, R.color.white)).setActionTextColor(ResourceUtil.getColor(this, R.color.theme)).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the call dialog. Its call button dials the owner and its positive button opens a
     * chat. The body text names the first unloading area from getEndIntro(0).
     */
    private void showCall() {
        final CallDialog dialog = new CallDialog(GoodsInfoActivity.this);
        String content = "看到:【" + goodsDataEntity.getEndIntro(0) + "】的货" + "\n" + "※请务必说在运途达上看到※" + "\n" + "※先谈后订价格更合理※";
        SpannableString string = new SpannableString(content);
        for (int i = 0; i < content.length(); i++) {
            // s is the index of the first "※". Everything from s-1, the newline before it, to the
            // end is red. The header before it is bold, 50 px and black. For example, with "※" at
            // index 20 the header covers 0 to 19 and red starts at 19. Each pass computes the same
            // s, so the same ranges are styled.
            int s = content.indexOf("※");
            string.setSpan(new TextColorSpan(Color.RED), s - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            string.setSpan(span, 0, s - 1, 0);
            string.setSpan(new AbsoluteSizeSpan(50), 0, s - 1, 0);
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, s - 1, 0);
        }
        // Dialog title built from the cached contact name, a label meaning "boss", and the
        // app-name tagline.
        String str1 = contact_name + " " + "(老板)" + "：我在运途达";
        dialog.setDialogData(str1, string, "致电谈价-非虚拟号", v -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                // The call record is sent before the tel check, so it is logged even when dialling
                // is then refused with the owner's telMsg.
                case R.id.btn_call:
                    //记录
                    recordCall(goodsDataEntity.getP_goods_id());
                    if (goodsDataEntity.getUserVo() != null && TextUtils.isEmpty(goodsDataEntity.getUserVo().getTel())) {
                        ToastUtil.show(goodsDataEntity.getUserVo().getTelMsg());
                        return;
                    }
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still has to place the call. The number comes from the cached phoneNumber,
                    // not from the owner object.
                    final Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                    intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intentCall);

                    User user = DriverService.getDriverService().getSavedUser();
                    // Stores a local footprint for the p-id with flag 1, using uid 0 when no
                    // driver is saved.
                    FootPrintDb.insertOrUpdate(goodsDataEntity.getP_goods_id(), user == null ? 0 : user.getUid(), 1);
                    break;
                case R.id.positiveAction:
                    // Expects the owner object to be present, unlike the chat buttons in
                    // onViewClicked, which check it first.
                    final Intent intent1 = new Intent(this, ConversationActivity.class);
                    intent1.putExtra("uid", "" + goodsDataEntity.getUserVo().getUid());
                    intent1.putExtra("uName", goodsDataEntity.getUserVo().getCname());
                    this.startActivity(intent1);

                    break;
            }
        });
        dialog.show();
    }

    public static final String SET_OPTIONAL_ICONS_VISIBLE = "setOptionalIconsVisible";

    public static final String MENU_BUILDER = "MenuBuilder";

    /**
     * Fragment tag used when the share sheet is shown.
     */
    public static final String BOTTOM_MENU_FRAGMENT = "BottomMenuFragment";


    /**
     * Skips loading when the URL contains "null", which is the result of joining the image server
     * prefix with a null path. The view then keeps its current image. Loaded images are resized to
     * 48x48 px with the default avatar as placeholder.
     */
    public void loadImg(ImageView imageView, String url) {
        imageView.setTag(null);
        if (!url.contains("null")) {
            Glide.with(this)
                    .load(url).override(50 - 2, 50 - 2)
                    .apply(new RequestOptions().placeholder(R.mipmap.avatar)).into(imageView);
        }
    }

    /**
     * Creates a new fragment whenever the weak reference is missing or has been cleared, so
     * callers always get a live instance.
     */
    private WeakReference<MyBottomMenuFragment> getMenuFragment() {
        if (menuFragment == null || menuFragment.get() == null) {
            menuFragment = new WeakReference<>(shareMenu = new MyBottomMenuFragment());
        }
        return menuFragment;
    }

    /**
     * Adds each share item only if it does not already exist, so calling this again does not
     * duplicate items that are still held. The item list is then handed to the fragment.
     */
    public void initShareBottom() {
        if (menuItemList == null || menuItemList.get() == null) {
            menuItemList = new WeakReference<>(shareItems = new ArrayList<>());
        }
        if (mini == null || mini.get() == null) {
            //小程序
            mini = new WeakReference<>(miniItem = new MenuItemEntity());
            mini.get().setText("微信小程序");
            mini.get().setResourceID(R.mipmap.window_share_mini_logo);
            mini.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            // The mini-program item reuses the single-share dialog while it is still alive, loads
            // the current listing into it, and shows it only if it is not already showing.
            mini.get().setMenuItemOnClickListener(new MenuItemClickListener(getMenuFragment().get(), mini.get()) {
                @Override
                public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                    getMenuFragment().get().dismiss();
                    if (shareSingleDialog == null || shareSingleDialog.get() == null) {
                        shareSingleDialog = new WeakReference<>(new ShareSingleDialog(GoodsInfoActivity.this));
                    }
                    shareSingleDialog.get().showGoods(new WeakReference<>(goodsDataEntity));
                    if (!shareSingleDialog.get().isShowing()) {
                        shareSingleDialog.get().show();
                    }
                }
            });
            menuItemList.get().add(mini.get());
        }
        if (friend == null || friend.get() == null) {
            //朋友圈
            friend = new WeakReference<>(friendItem = new MenuItemEntity());
            friend.get().setText("微信朋友圈");
            friend.get().setResourceID(R.mipmap.window_share_moments_logo);
            friend.get().setStyle(MenuItemEntity.MenuItemStyle.COMMON);
            // The moments item asks the server for a mini-program image for the share page. Its
            // param is "goodsId|uid", for example "501|77", and it is left out when no user is
            // saved. The reply goes to getBack.
            friend.get().setMenuItemOnClickListener(new MenuItemClickListener(getMenuFragment().get(), friend.get()) {
                @Override
                public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                    getMenuFragment().get().dismiss();
                    if (goodsDataEntity == null) {
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("page", "pages/share/goodslist/goodslist");
                    User user = UserService.getUserService().getSavedUser();
                    if (user != null) {
                        params.put("param", goodsDataEntity.getGoods_id() + "|" + user.getUid());
                    }
                    UserService.getUserService().getMiniProgramImg(params, new WeakReference<>(getBack()).get());
                }
            });
            menuItemList.get().add(friend.get());
        }
        getMenuFragment().get().setMenuItemEntities(menuItemList.get());
    }

    /**
     * On success the first argument is the image response. The current listing is wrapped in a
     * one-element list and either updates the live circle-share dialog or builds a new one, which
     * is then shown if it is not already showing.
     */
    private HttpCallBack getBack() {
        final HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFail(int code, String message, boolean isShowToast) {
                super.onFail(code, message, isShowToast);
            }

            @Override
            public void onSuccess(Object... arg0) {
                final BaseEntity<String> entity = (BaseEntity<String>) arg0[0];
                shareGoods = new ArrayList<>();
                shareGoods.add(goodsDataEntity);
                final WeakReference<List<GoodsDetailListEntity.DataEntity>> weakReference = new WeakReference<>(shareGoods);
                //接口调用成功
                if (circleDialog != null && circleDialog.get() != null) {
                    //更新货源
                    circleDialog.get().updateGoods(weakReference, entity.getData());
                } else {
                    circleDialog = new WeakReference<>(new ShareMultiCircleDialog(GoodsInfoActivity.this, weakReference, entity.getData()));
                }
                if (!circleDialog.get().isShowing()) {
                    circleDialog.get().show();
                }
            }
        };
        return callBack;
    }

    public void getData() {
        // Turns the callback request into a one-shot stream. It is subscribed on an io thread, cut
        // off at DESTROY by the lifecycle binding, and delivered on the main thread.
        final Disposable disposable = Observable.create((ObservableOnSubscribe<BaseEntity<GoodsDetailListEntity.DataEntity>>) obgEmitter -> {
            final Map<String, Object> map = new HashMap<>(3);
            // Only one id is sent: goodsId when positive, otherwise pGoodsId.
            if (goodsId > 0) {
                map.put(GOODS_ID, goodsId);
            } else {
                map.put("pGoodsId", pGoodsId);
            }
            //当前用户经纬度
            if ((XXPermissions.isGranted(GoodsInfoActivity.this, "android.permission.ACCESS_COARSE_LOCATION")
                    || XXPermissions.isGranted(GoodsInfoActivity.this, "android.permission.ACCESS_FINE_LOCATION"))
                    && MMKV.defaultMMKV().getBoolean("location_switch", true)) {
                final Address address = UserService.getUserService().getAddress();
                if (address != null) {
                    map.put("lat", address.getLatitude());
                    map.put("lng", address.getLongitude());
                }
            }
            // Every callback branch checks isDisposed first, so a response that arrives after the
            // stream ends is dropped instead of emitting.
            final HttpCallBack callBack = new HttpCallBack(GoodsInfoActivity.this,true) {
                @Override
                public void onError(Object... throwable) {
                    if (obgEmitter.isDisposed()) {
                        return;
                    }
                    obgEmitter.onError(new Throwable("数据为空"));
                }

                @Override
                public void onFail(int code, String message, boolean isShowToast) {
                    if (obgEmitter.isDisposed()) {
                        return;
                    }
                    // Code -12 also hands "goods_refresh" to the default EventBus before the
                    // stream fails with the server message.
                    if (code == -12) {
                        EventBus.getDefault().post("goods_refresh");
                    }
                    obgEmitter.onError(new Throwable(message));
                }

                @Override
                public void onSuccess(Object... arg0) {
                    if (obgEmitter.isDisposed()) {
                        return;
                    }
                    super.onSuccess(arg0);

                    if (arg0 != null && arg0.length > 0) {
                        final BaseEntity<GoodsDetailListEntity.DataEntity> entity = (BaseEntity<GoodsDetailListEntity.DataEntity>) arg0[0];
                        // The entity and the access level are stored before the result check, so a
                        // non-1 result still leaves its data in goodsDataEntity while the stream
                        // fails.
                        goodsDataEntity = entity.getData();
                        if (!StringUtil.isNullOrEmpty(entity.getRight())) {
                            // 当前用户使用权限 -1:资料未审核 -2:过期
                            result_right = Integer.parseInt(entity.getRight());
                        }
                        if (entity.getResult() != 1) {
                            obgEmitter.onError(new Throwable(entity.getMessage()));
                            return;
                        }
                        // Only result 1 emits and completes. A null or empty argument list fails
                        // with "数据为空".
                        obgEmitter.onNext(entity);
                        obgEmitter.onComplete();
                        return;
                    }
                    if (obgEmitter.isDisposed()) {
                        return;
                    }
                    obgEmitter.onError(new Throwable("数据为空"));
                }
            };
            GoodsService.getGoodsService().findGoodsById(path, map, callBack);
        }).subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> LogUtils.e(throwable.getMessage()))
                .subscribe(new OverloadWarningConsumer<BaseEntity<GoodsDetailListEntity.DataEntity>>() {
                               @Override
                               public void accept(BaseEntity<GoodsDetailListEntity.DataEntity> entity) {
                                   //加载数据
                                   showData(entity.getData());
                                   //请求广告
                                   showAd(binding.txtId.getId());
                               }
                           }
                        , new ErrorLogConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Any failure logs the ids and path, shows the message, and closes
                                // the screen after one second through a timer held in
                                // compositeDisposable.
                                DebugLog.logError(TAG, "详情请求失败 path=" + path + ", goodsId=" + goodsId + ", pGoodsId=" + pGoodsId + ", msg=" + throwable.getMessage());
                                ToastUtil.show(throwable.getMessage() != null ? throwable.getMessage() : "数据为空");

                                Disposable disposable = io.reactivex.Observable.timer(1000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        tick -> {
                                            Log.d(TAG, "延迟后执行: 拉起微信小程序");
                                            GoodsInfoActivity.this.finish();
                                        },
                                        error -> Log.e(TAG, "延迟操作出错: " + throwable.getMessage())
                                );
                                compositeDisposable.add(disposable);
                            }
                        });


        compositeDisposable.add(disposable);
    }

    /**
     * Fills every section from the response. It also copies the contact fields that the call
     * button relies on.
     */
    private void showData(GoodsDetailListEntity.DataEntity goodsDataEntity) {
        // A successful response without data means the listing has ended, so a notice is shown and
        // the screen closes.
        if (goodsDataEntity == null) {
            Snackbar.make(binding.tvGoodsNo, "货源已经结束", Snackbar.LENGTH_SHORT).show();
            finish();
            return;
        }

        //查看次数
        MessageService.getMessageService().saveViewGoodsCount(goodsDataEntity.getP_goods_id(), null);
        Map<String, Object> countParams = new HashMap<>();
        countParams.put("business", goodsDataEntity.getP_goods_id());
        countParams.put("types", 10);
        GoodsService.getGoodsService().viewGoodsPhoneRecord(countParams, new HttpCallBack() {
            @Override
            public void onSuccess(Object... arg0) {
            }
        });

        // Source 2 listings get a different number background and badge. The same source value
        // also triggers the warning before calls.
        if (goodsDataEntity.getSource() == 2) {
            binding.tvGoodsNo.setBackgroundColor(ResourceUtil.getColor(this, R.color.f28689));
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.certified_blue);
            binding.tvGoodsNo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        //货源编码
        binding.tvGoodsNo.setText(goodsDataEntity.getP_goodsNo());

        // The location warning is hidden only when isTrueLocation is 1.
        if (goodsDataEntity.getIsTrueLocation() == 1) binding.tvWarn.setVisibility(View.GONE);
        else binding.tvWarn.setVisibility(View.VISIBLE);

        // Routes and index 0 of both lists must be present, because they are read without checks
        // below.
        final List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> start = goodsDataEntity.getRoutes().getStart();
        final List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> end = goodsDataEntity.getRoutes().getEnd();

        //起始点
        if (start.size() > 1) {
            binding.llStartPathway.setVisibility(View.VISIBLE);
            binding.txtProvincesStartPathway.setText(goodsDataEntity.getStartIntro(1));

            if (!StringUtil.isNullOrEmpty(start.get(1).getAddress())) {
                binding.txtAddressStartPathway.setVisibility(View.VISIBLE);
                binding.txtAddressStartPathway.setText(start.get(1).getAddress());
            } else {
                binding.txtAddressStartPathway.setVisibility(View.GONE);
            }

        } else {
            binding.llStartPathway.setVisibility(View.GONE);
        }

        binding.txtProvincesStart.setText(goodsDataEntity.getStartIntro(0));
        if (!StringUtil.isNullOrEmpty(start.get(0).getAddress())) {
            binding.txtAddressStart.setVisibility(View.VISIBLE);
            binding.txtAddressStart.setText(start.get(0).getAddress());
        } else {
            binding.txtAddressStart.setVisibility(View.GONE);
        }
        // Distance is shown unless the location switch is off and no location permission is
        // granted. Only that combination shows "定位受限". For example, switch off with fine location
        // granted still shows a distance.
        boolean pathStart = MMKV.defaultMMKV().getBoolean("location_switch", true);
        if (!pathStart) {
            if (XXPermissions.isGranted(this, "android.permission.ACCESS_FINE_LOCATION") || XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION")) {
                pathStart = true;
            }
        }
        if (pathStart) {
            //距起点距离
            if (goodsDataEntity.getYourDistance() > 0) {
                binding.txtStartDistance.setText(String.format("%sKm", goodsDataEntity.getYourDistance()));
                binding.btnNavigation.setEnabled(true);
                binding.btnNavigation.setTextColor(ResourceUtil.getColor(this.getApplicationContext(), R.color.black));

            } else {
                final Address address = UserService.getUserService().getAddress();
                //未获取到当前位置
                if (address == null) {
                    binding.txtStartDistance.setText("未获取到位置");
                    binding.btnNavigation.setEnabled(false);
                    binding.btnNavigation.setTextColor(ResourceUtil.getColor(this.getApplicationContext(), R.color.darkGray));
                } else {
                    if (Double.parseDouble(address.getLatitude()) > 0 && Double.parseDouble(address.getLongitude()) > 0) {
                        final double distance = GeoDistanceUtil.distance(address, start.get(0).getLongitude(), start.get(0).getLatitude());
                        //本地计算距离
                        binding.btnNavigation.setEnabled(true);
                        binding.btnNavigation.setTextColor(ResourceUtil.getColor(this.getApplicationContext(), R.color.black));
                        binding.txtStartDistance.setText(String.format("%sKm", distance));
                    } else {
                        binding.btnNavigation.setEnabled(false);
                        binding.btnNavigation.setTextColor(ResourceUtil.getColor(this.getApplicationContext(), R.color.darkGray));
                    }
                }
            }
        } else {
            binding.txtStartDistance.setText("定位受限");
            binding.btnNavigation.setEnabled(false);
            binding.btnNavigation.setTextColor(ResourceUtil.getColor(this.getApplicationContext(), R.color.darkGray));
            binding.txtStartDistance.setTextColor(ResourceUtil.getColor(this.getApplicationContext(), R.color.black));
        }

        //配送地址
        if (end.size() > 1) {
            binding.llEndPathway.setVisibility(View.VISIBLE);

            binding.txtProvincesEndPathway.setVisibility(View.VISIBLE);
            binding.txtProvincesEndPathway.setText(goodsDataEntity.getEndIntro(1));

            if (!StringUtil.isNullOrEmpty(end.get(1).getAddress())) {
                binding.txtAddressEndPathway.setVisibility(View.VISIBLE);
                binding.txtAddressEndPathway.setText(end.get(1).getAddress());
            } else {
                binding.txtAddressEndPathway.setVisibility(View.GONE);
            }

            binding.txtProvincesEnd.setText(goodsDataEntity.getEndIntro(0));
            if (!StringUtil.isNullOrEmpty(end.get(0).getAddress())) {
                binding.txtAddressEnd.setVisibility(View.VISIBLE);
                binding.txtAddressEnd.setText(end.get(0).getAddress());
            } else {
                binding.txtAddressEnd.setVisibility(View.GONE);
            }
        } else {

            binding.llEndPathway.setVisibility(View.GONE);
            binding.txtProvincesEnd.setText(goodsDataEntity.getEndIntro(0));
            if (!StringUtil.isNullOrEmpty(end.get(0).getAddress())) {
                binding.txtAddressEnd.setVisibility(View.VISIBLE);
                binding.txtAddressEnd.setText(end.get(0).getAddress());
            } else {
                binding.txtAddressEnd.setVisibility(View.GONE);
            }
        }

        //总路程
        binding.txtDistance.setText(String.format("%s 公里", goodsDataEntity.getDistance()));

        //发布时间
        binding.txtReleaseTime.setText(StringUtil.formatTime(goodsDataEntity.getIssueDate()));
        binding.txtLoadingDate.setText((String.format("%s %s", goodsDataEntity.getHumanityLoadingDate(), goodsDataEntity.getLoading_period_title())));
        binding.txtReleaseTime.setText(goodsDataEntity.getIssueDate());

        //价格
        if (goodsDataEntity.getMoney() > 0) {
            binding.price.setText(String.format("%s%s", goodsDataEntity.getMoney(), goodsDataEntity.getPriceUnitTitle()));
        } else {
            binding.price.setText("电议");
        }

        //开票
        if(goodsDataEntity.getInvoice() == 1){
            binding.llInvoice.setVisibility(View.VISIBLE);
            binding.llInvoiceAfterMoney.setVisibility(View.VISIBLE);
            account(Double.valueOf(goodsDataEntity.getMoney() * 100).intValue());
        }else{
            binding.llInvoice.setVisibility(View.GONE);
            binding.llInvoiceAfterMoney.setVisibility(View.GONE);
            binding.price2.setText("");
        }

        //车辆信息
        binding.txtCarType.setText(goodsDataEntity.getConveyTitle());

        //已作废
        if (goodsDataEntity.getFlag() == 2) {
            binding.imgAlreadyVoid.setVisibility(View.VISIBLE);
            binding.btnBusiness.setEnabled(false);
        }
            
        //货物名称
        if (goodsDataEntity.getGoodsTypeName() == null || goodsDataEntity.getGoodsTypeName().isEmpty()) {
            binding.txtGoodsName.setText("暂无");
        } else {
            binding.txtGoodsName.setText(goodsDataEntity.getGoodsTypeName());
        }

        //压车
        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getMemoOut())) {
            if (goodsDataEntity.getMemoOut().contains("不压车")) {
                binding.txtMemoOut.setText("不压车");
            } else if (goodsDataEntity.getMemoOut().contains("压车")) {
                binding.txtMemoOut.setText("压车");
            } else {
                binding.txtMemoOut.setVisibility(View.GONE);
            }
        }

        //货物描述
        StringBuilder sb2 = new StringBuilder();
        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getDock_type_title())) {
            sb2.append(goodsDataEntity.getDock_type_title()).append(",");
        }
        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getPay_handle_title())) {
            sb2.append(goodsDataEntity.getPay_handle_title()).append(",");
        }
        if (!StringUtil.isNullOrEmpty(goodsDataEntity.getOther_memo_title())) {
            sb2.append(goodsDataEntity.getOther_memo_title());
        }
        StringBuilder weightVolume = new StringBuilder();
        //重量
        if ((goodsDataEntity.getStart_weight() == goodsDataEntity.getEnd_weight()) && goodsDataEntity.getStart_weight() > 0) {
            weightVolume.append(goodsDataEntity.getStart_weight()).append("吨 ");
        } else if (goodsDataEntity.getStart_weight() > 0) {
            weightVolume.append(goodsDataEntity.getStart_weight());
            if (goodsDataEntity.getEnd_weight() > 0) {
                weightVolume.append(" - ").append(goodsDataEntity.getEnd_weight()).append("吨 ");
            } else {
                weightVolume.append("吨 ");
            }
        } else if (goodsDataEntity.getEnd_weight() > 0) {
            weightVolume.append(goodsDataEntity.getEnd_weight()).append("吨 ");
        }
        //体积
        if ((goodsDataEntity.getStart_volume() == goodsDataEntity.getEnd_volume()) && goodsDataEntity.getStart_volume() > 0) {
            weightVolume.append(goodsDataEntity.getStart_volume()).append("方");
        } else if (goodsDataEntity.getStart_volume() > 0) {
            weightVolume.append(goodsDataEntity.getStart_volume());
            if (goodsDataEntity.getEnd_volume() > 0) {
                weightVolume.append(" - ").append(goodsDataEntity.getEnd_volume()).append("方");
            } else {
                weightVolume.append("方");
            }
        } else if (goodsDataEntity.getEnd_volume() > 0) {
            weightVolume.append(goodsDataEntity.getEnd_volume()).append("方");
        }
        // Line order is description, weight and volume, car lengths, required trips, and body
        // type, then the memo after a blank line. Car lengths are a comma list turned into metre
        // text, for example "9.6,13" becomes "9.6米 13" before formatCarLength.
        String content = String.format("%s %s %s [需%s车次] %s %s",
                StringUtil.isNullOrEmpty(sb2.toString()) ? "" : sb2.toString().replaceAll(",", " "),
                weightVolume,
                StringUtil.formatCarLength(goodsDataEntity.getCarLongValue() == null ? null : goodsDataEntity.getCarLongValue().replaceAll(",", "米 ")),
                goodsDataEntity.getCar_number(),
                goodsDataEntity.getBodyTypeName() == null || goodsDataEntity.getBodyTypeName().isEmpty() ? "" : goodsDataEntity.getBodyTypeName(),
                goodsDataEntity.getMemoOut() == null || goodsDataEntity.getMemoOut().isEmpty() ? "" : String.format("\n\n%s", goodsDataEntity.getMemoOut()));
        binding.txtGoodsInfoDetail.setText(content);
        //资讯赔偿
        binding.textInfoMoney.setText(goodsDataEntity.getInfoMoneyEstimate() > 0 ? String.format("%s元", goodsDataEntity.getInfoMoneyEstimate()) : "电议");
        //资讯赔偿可退
        if (goodsDataEntity.getInfoRefundMoney() > 0) {
            binding.textInfoRefundMoney.setText(String.format("%s元", goodsDataEntity.getInfoRefundMoney() / 100));
        }
        final GoodsDetailListEntity.DataEntity.UserVoEntity userVo = goodsDataEntity.getUserVo();
        // With an owner object, the phone, result code and message come from the listing itself,
        // while the name comes from the owner. The avatar uses the owner's personImage and falls
        // back to the listing's contact image. Without an owner object, the cached call fields
        // keep their previous values.
        if (userVo != null) {
            binding.txtCompanyName.setText(userVo.getCompanyName());
            binding.txtContactName.setText(userVo.getCname());

            phoneNumber = goodsDataEntity.getTel();
            telResultCode = goodsDataEntity.getTelResultCode();
            telMsg = goodsDataEntity.getTelMsg();
            contact_name = userVo.getCname();

            if (TextUtils.isEmpty(userVo.getPersonImage())) {
                loadImg(binding.hearImg, DriverService.getDriverService().getImgServer() + goodsDataEntity.getContactImg());
            } else {
                loadImg(binding.hearImg, DriverService.getDriverService().getImgServer() + userVo.getPersonImage());
            }
        } else {
            //公司名称
            binding.txtCompanyName.setText(goodsDataEntity.getCompanyId());
            //联系人
            binding.txtContactName.setText(goodsDataEntity.getContact());
            //头像
            loadImg(binding.hearImg, DriverService.getDriverService().getImgServer() + goodsDataEntity.getContactImg());
        }

        //已结束/结束提示
        if (goodsDataEntity.getEnd() == 1) {
            binding.txtGoodsState.setVisibility(View.VISIBLE);
        } else {
            binding.txtGoodsState.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void account(int money){
        DriverService.getDriverService().invoiceAccount(1, money, 10, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... throwable) {
                super.onError(throwable);
                ToastUtil.show(((Throwable) throwable[0]).getMessage() != null ? ((Throwable) throwable[0]).getMessage() : String.valueOf(throwable[0]));
            }

            @Override
            public void onFail(int code, String message, boolean isShowToast) {
                super.onFail(code, message, isShowToast);
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(Object... o) {
                if (binding == null) {
                    return;
                }
                // The first argument is turned back into a string and parsed as JSON into the
                // typed response.
                BaseEntity<InvoiceAmountResultEntity> baseEntity = GsonUtils.fromJson(o[0].toString(), new TypeToken<BaseEntity<InvoiceAmountResultEntity>>() {
                }.getType());
                if (baseEntity != null) {
                    if (baseEntity.getResult() == 1) {
                        InvoiceAmountResultEntity entity = baseEntity.getData();
                        binding.price2.setText(String.format("%s元", entity.getReceive() / 100f));
                        binding.llInvoiceAfterMoney.setVisibility(View.VISIBLE);
                    } else if (baseEntity.getResult() == -6) {
                        ToastUtil.show(baseEntity.getMessage());
                        CarApplication.getInstance().userLogout();
                    } else {
                        binding.llInvoiceAfterMoney.setVisibility(View.GONE);
                        ToastUtil.show(baseEntity.getMessage());
                    }
                } else {
                    ToastUtil.show("读取数据错误");
                }
            }
        }).get());
    }

    /**
     * 支付后检查车辆信息是否完善
     */
    private void warnDriverCarInfo() {
        // Looks up the driver status after payment. When the status is result 1 and carInfo is
        // false, it shows a reminder whose button opens car editing and closes this screen. Every
        // other outcome, including failure, closes the screen at once.
        DriverService.getDriverService().queryDriverStatus(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onFail(int code, String message, boolean isShowToast) {
                super.onFail(code, message, isShowToast);
                finish();
            }

            @Override
            public void onSuccess(Object... arg0) {
                final BaseEntity entity = (BaseEntity) arg0[0];
                if (entity.getResult() == 1 && !((DriverStatus) entity.getData()).carInfo) {
                    if (warnDialog == null) {
                        warnDialog = new UserWarnDialog(GoodsInfoActivity.this);
                    }
                    warnDialog.showWithSingleButton("交易提醒：为确保交易安全，请您尽快完善车辆信息！",
                            "完善车辆信息", 2131230922, v -> {
                                startActivity(new Intent(GoodsInfoActivity.this, EditCarActivity.class));
                                finish();
                            });
                    return;
                }
                finish();
            }
        }).get());
    }

    /**
     * Sends the id as a string under the GOODS_ID key. The only caller here passes the p-id. The
     * response is only logged.
     */
    public void recordCall(final int goodsId) {
        final Map<String, Object> map = new HashMap<>(1);
        map.put(GOODS_ID, String.format("%s", goodsId));
        MessageService.getMessageService().saveCallRecordForGoods(map, new WeakReference<>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... arg0) {
                Log.i("", arg0[0].toString());
            }
        }).get());
    }


    /**
     * EventBus subscriber run on the main thread. Result 1 builds EventResult(2, position) with
     * the list index from the intent, hands it to the default bus, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operationResult(final EventResult result) {
        if (result != null && result.getResult() == 1) {
            EventBus.getDefault().postSticky(new EventResult(2, position));
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showAd(int id) {
        // 开关
        if (!FunctionEnabledResp.isOpenInsertADSwitch()) {
            return;
        }
        // 类型：其他 广告间隔
        long millTime = MMKV.defaultMMKV().getLong("AD_Video_insert_switch_other", 0);
        // 类型：其他 用户最后时间
        long nowMillTime = MMKV.defaultMMKV().getLong("AD_Video_insert_switch_other_me", 0);
        // Both stored values are in seconds: the minimum interval and the last request time. With
        // the defaults of 0 the first check always passes. For example, interval 300, last 1000
        // and now 1200 give 200, which is less than 300, so no ad is requested.
        long presentTime = System.currentTimeMillis() / 1000;
        boolean isShow = (presentTime - nowMillTime) >= millTime;
        if (isShow) {
            // 满足条件 保存最新的数据
            requestAd(id);
            // The time is stored when the request is made, not when the ad actually shows, so a
            // failed request still starts the interval.
            MMKV.defaultMMKV().putLong("AD_Video_insert_switch_other_me", presentTime);
        }
    }

    /**
     * 初始化广告
     */
    private void requestAd(int id) {
        // The ad is sized to the full screen in dp, with the scene id taken from the caller's view
        // id.
        int[] size = DisplayUtil.getScreenSizeInDP(CarApplication.getInstance());
        AdRequestConfig config = new AdRequestConfig.Builder()
                .AdType(20151020)                  // 广告类型
                .sceneId(id + "")                  // 场景id
                .slotId("YOUR_AD_SLOT_ID")         // 广告位id
                .widthDp(size[0])
                .heightDp(size[1])
                .showDownloadConfirmDialog(true)
                .build();

        // A new view replaces any earlier one each time this runs. onDestroy destroys only the
        // latest.
        interstialView = new AdView(this, config);
        interstialView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(int width) {
                Log.i("", "onAdReady:" + width);
                // The interstitial is displayed as soon as it is ready. A failed load destroys the
                // view.
                interstialView.resumeInterstitial(GoodsInfoActivity.this);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(String reason) {
                interstialView.destroy();
            }

            @Override
            public void onAdShow(AdShowInfo showInfo) {
            }

            @Override
            public void onAdDismissed(String reason) {
            }
        });
    }

    /**
     * Static nested class so the fragment manager can recreate it without an outer activity
     * instance. It only logs when its view is destroyed.
     */
    public static class MyBottomMenuFragment extends BottomMenuFragment {
        @Override
        public void onDestroyView() {
            DebugLog.logInfo("MyBottomMenuFragment onDestroy ---------------", "----");
            super.onDestroyView();
        }

    }

    /**
     * Sets the toolbar title and enables the up arrow, which onOptionsItemSelected handles as
     * finish.
     */
    private void initTooler() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("货物详情");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 申请交易
     */
    public void showApplyPopupWindow() {
        final ApplyDialog dialog = new ApplyDialog(GoodsInfoActivity.this);
        // The confirm button sends goodsId, p_goodsId, uidFrom (empty when no user is saved) and
        // state "0" to applyDeals. Whatever the result, the server message is shown as a toast.
        dialog.setConfirmButton("继续申请交易", v -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (goodsDataEntity == null) {
                return;
            }
            final Map<String, String> map = new HashMap<>(4);
            map.put("goodsId", Integer.toString(goodsDataEntity.getGoods_id()));
            map.put("p_goodsId", Integer.toString(goodsDataEntity.getP_goods_id()));
            final User user = UserService.getUserService().getSavedUser();
            if (user != null) {
                map.put("uidFrom", user.getUid().toString());
            } else {
                map.put("uidFrom", "");
            }
            final int application_status = 0;
            map.put("state", String.valueOf(application_status));

            DealsService.getDealsService().applyDeals(map, new WeakReference<>(new HttpCallBack(CarApplication.getInstance()) {
                @Override
                public void onError(Object... throwable) {
                    super.onError(throwable);
                }

                @Override
                public void onFail(int code, String message, boolean isShowToast) {
                    super.onFail(code, message, isShowToast);
                }

                @Override
                public void onSuccess(Object... o) {
                    final BaseEntity<String> result = (BaseEntity<String>) o[0];
                    if (result.getResult() == 1) {
                        ToastUtil.show(result.getMessage());
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }
            }).get());
                
        });
        dialog.show();
        
    };

    /**
     * 选择高德或百度地图导航
     */
    private void navi(String lat, String lng) {
        // The dialog is created once and reused. The click listeners are set again on every call
        // so they use the latest coordinates. Each choice dismisses the dialog and opens the Gaode
        // (Amap) or Baidu map app through MapLauncher.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.alert_dialog_dim_background);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_navi);
        }
        dialog.findViewById(R.id.ll_gaode).setOnClickListener(view -> {
            dialog.dismiss();
            MapLauncher.gaode(GoodsInfoActivity.this, lat, lng);
        });

        dialog.findViewById(R.id.ll_baidu).setOnClickListener(view -> {
            dialog.dismiss();
            MapLauncher.baidu(GoodsInfoActivity.this, lat, lng);
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
