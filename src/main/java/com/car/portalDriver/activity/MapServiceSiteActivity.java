/*
 * Shows service sites on a Baidu map or as a scrolling list, and lets the driver change the site
 * type, page through results and report a new site by long-pressing the map. A location from the
 * AlarmService callback centers the map and calls getRange. getRange resets paging and pushes onto
 * a subject throttled to one event per two seconds, which runs findSiteData to query sites inside
 * the screen's visible bounding box. Results reach addOverlay through Myhandler messages; a full
 * page asks for the next one, and each finished camera move queries again. Site type "50" takes
 * its own path: loadMoreData feeds a subject debounced by one second into executeLoadMore, which
 * queries around the user's stored address. The flags isListShow, isLoading, hasLoading and
 * isFirst and two page counters coordinate these paths, and onDestroy tears down the handler, map
 * listeners and subscriptions.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.hi.LngOrderActivity;
import com.car.portalDriver.activity.service.AlarmService;
import com.car.portalDriver.adapter.HeLiSiteListAdapter;
import com.car.portalDriver.adapter.ServiceSiteListAdapter;
import com.car.portalDriver.databinding.ActivityMapDriverBinding;
import com.car.portalDriver.dialog.MapTipDialog;
import com.car.portalDriver.dialog.PayDialog;
import com.car.portalDriver.dialog.LoadingDialog;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.CodeNameVo;
import com.car.portalDriver.entity.OrderValid;
import com.car.portalDriver.entity.PageEntity;
import com.car.portalDriver.entity.PageVo;
import com.car.portalDriver.entity.PayChannels;
import com.car.portalDriver.entity.ServiceSiteDto;
import com.car.portalDriver.entity.heli.HeLiDataEntity;
import com.car.portalDriver.entity.heli.HeLiResultEntity;
import com.car.portalDriver.entity.heli.SearchStationDto;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.GoodsService;
import com.car.portalDriver.service.PartnerService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.BundleUtil;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.kwad.sdk.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class MapServiceSiteActivity extends BaseActivity {
    private final static String TAG = "MapDriverActivity";
    /**
     * Page size for every request; the chaining and scroll checks also compare against it to tell
     * whether a page came back full.
     */
    private static final int PAGE_SIZE = 10;
    private ActivityMapDriverBinding binding;

    /**
     * Set in initView from the map view and nulled in onDestroy, so code that runs late must check
     * it first (addOverlay does).
     */
    private BaiduMap mBaiduMap;

    /**
     * Any previous instance is destroyed each time getGeoCoder runs, so at most one is alive;
     * onDestroy releases the last one.
     */
    private GeoCoder geoCoder = null;

    /**
     * Every overlay added by addOverlay is kept here so a site type change can remove them in one
     * removeOverLays call; it is cleared together with mBaiduMap.clear().
     */
    private final List<Overlay> markerOptionsList = new ArrayList<>();
    /**
     * Null until the queryServiceFlag request in initView succeeds; addOverlay reads it to turn
     * service item codes into names, and the site type picker uses it.
     */
    private List<CodeNameVo> siteTypeList;
    /**
     * Latest page of service sites for the map path; the handler's 5206 branch checks its size to
     * decide whether to chain another page.
     */
    private List<ServiceSiteDto> siteDtoList;
    /**
     * Latest page of type "50" stations for map mode, replaced on every successful
     * executeLoadMore.
     */
    private List<HeLiDataEntity> heLiDataList;
    private ServiceSiteListAdapter siteListAdapter;
    private HeLiSiteListAdapter lngSiteListAdapter;
    /**
     * Created in onCreate after initView; getRange emits into it, so nothing may call getRange
     * before onCreate assigns it.
     */
    private PublishSubject<String> publishSubject;
    /**
     * Currently selected site type code; an intent extra "siteType" or the type picker replaces
     * it, and "50" switches every loader to the station branch.
     */
    private String siteType = "30";
    /**
     * Last search text; a query equal to it is not sent again.
     */
    private String target = "";
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Every load-more request passes through this subject; initLoadMoreDebounce collapses bursts
     * into a single executeLoadMore call.
     */
    private final PublishSubject<Boolean> loadMoreSubject = PublishSubject.create();
    /**
     * Page counter for the bounding-box service site query; getRange sets it back to 1, and a
     * successful map-mode response advances it.
     */
    private final AtomicInteger currentPage = new AtomicInteger(1);
    /**
     * Separate page counter for the type "50" list, advanced by the scroll listener and reset when
     * that adapter is swapped in.
     */
    private final AtomicInteger currentPageList = new AtomicInteger(1);
    /**
     * True while the RecyclerView is shown instead of the map; it decides whether results are
     * appended to an adapter or drawn as markers, and it is sent as queryType.
     */
    private boolean isListShow = false;
    /**
     * Type used by the last findSiteData call; findSiteData compares against it to detect a type
     * change, and the picker compares against it to skip refetching the same type.
     */
    private String preSiteType = "";
    private LinearLayoutManager layoutManager;
    private MaterialDialog dialog;

    /**
     * True until the first batch of markers is drawn; while true, finished camera moves do not
     * trigger a new query.
     */
    private boolean isFirst;
    /**
     * Last address delivered by the location callback; the view toggle uses it to recenter the map
     * on the way back from the list.
     */
    private Address locationAddress;
    private Myhandler myhandler;
    /**
     * Screen corners set by getCoordinate; findSiteData projects them to coordinates to form the
     * query box, and both stay null until initView creates them.
     */
    private Point leftpt, rightpt;
    private BitmapDescriptor mIconMaker;
    private BitmapDescriptor mNowIconMaker;
    /**
     * Guards executeLoadMore against overlapping station requests; it is set before a request and
     * cleared in both result branches.
     */
    boolean isLoading;
    /**
     * Set while a bounding-box request is in flight so that getRange ignores camera moves until
     * the response or an error arrives.
     */
    private boolean hasLoading;
    private LoadingDialog loadingDialog;

    /**
     * Receives results from AlarmService.myLocation once initLocationGiveData has registered it.
     * It dismisses the progress dialog and keeps the address. With no latitude it falls back to
     * getGeoCoder; otherwise it centers the map there, and getLocation then starts a range query.
     * It returns early once the activity is finishing, so a late fix never touches a dead view.
     */
    final SoftReference<AlarmService.LocationBack> locationBack = new SoftReference<>((AlarmService.LocationBack) address -> {
        if (isFinishing() || isDestroyed()) return;
        onShow(false);
        locationAddress = address;
        if (address == null) {
            Snackbar.make(binding.bmapView, "定位当前位置异常或授权定位权限再试", Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address.getLatitude())) {
            getGeoCoder(0);
            return;
        } else {
            getLocation(new LatLng(Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude())));
        }
    });
    /**
     * Routes marker taps. The own-position marker is ignored, "50" markers open the station detail
     * dialog, and any other marker opens the service site dialog. Objects.requireNonNull throws if
     * a marker's bundle has no "description", so every marker added in addOverlay needs extra info
     * carrying that key.
     */
    @SuppressLint("NonConstantResourceId")
    private final BaiduMap.OnMarkerClickListener markerClickListener = marker -> {
        Object description = marker.getExtraInfo().get("description");
        if (!"我的位置".equals(Objects.requireNonNull(description).toString())) {
            if ("50".equals(marker.getExtraInfo().get("siteType"))) {
                // LNG站点
                showLngDetailDialog(marker);
            } else {
                // 普通服务点
                showTipDialog(marker);
            }
        }
        // Returning false leaves the tap unconsumed, so the map's own marker handling still runs
        // after the dialog opens.
        return false;
    };

    /**
     * Draws the current result page as markers, plus a marker for the user's stored address. It
     * does nothing in list mode or after mBaiduMap is released. Only one of the two loops runs,
     * chosen by whether siteType is "50", so markers always match the selected type.
     */
    private void addOverlay() {
        if (isListShow) return;
        if (mBaiduMap == null) return;
        // The whole map is wiped only when the page counter shows the first page at the moment of
        // the call: 1 for type "50", which never advances it, and 2 for other types, whose first
        // response advances it before drawing; with any other value the new markers are added on
        // top of the existing ones.
        if (currentPage.get() == ("50".equals(siteType) ? 1 : 2)) {
            mBaiduMap.clear();
        }

        // Each record gets its own try block, so a bad record is logged and skipped without
        // stopping the rest of the page.
        if (siteDtoList != null && !siteType.equals("50")) {
            for (ServiceSiteDto it : siteDtoList) {
                try {
                    LatLng latLng = new LatLng(it.getLatitude(), it.getLongitude());
                    MarkerOptions option = new MarkerOptions().position(latLng).icon(mIconMaker).draggable(false);
                    option.title(it.getSiteName());
                    Overlay overlay = mBaiduMap.addOverlay(option);
                    markerOptionsList.add(overlay);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Service items are a comma-separated list of codes resolved against the
                    // children of the matching site type. For example, serviceItem "1,3" with
                    // children 1→"加油" and 3→"洗车" appends "加油 洗车 ", and the description becomes the
                    // old text plus a space plus that string.
                    if (!StringUtil.isNullOrEmpty(it.getServiceItem()) && this.siteTypeList != null) {
                        for (CodeNameVo siteType : this.siteTypeList) {
                            if (Objects.equals(siteType.getCode(), it.getSiteType())) {
                                if (siteType.getChildren() == null) continue;
                                for (String s : it.getServiceItem().split(",")) {
                                    for (CodeNameVo codeNameVo : siteType.getChildren()) {
                                        if (s.equals(codeNameVo.getCode())) {
                                            stringBuilder.append(codeNameVo.getName()).append(" ");
                                        }
                                    }
                                }
                                // Only the first site type whose code matches is used; the break
                                // stops the search after it.
                                break;
                            }
                        }
                        it.setDescription(it.getDescription() + " " + stringBuilder);
                    }
                    // The marker bundle carries the whole record so the tip dialog can read it
                    // back from the Marker; "image" is added on top under its own key.
                    Bundle bundle = BundleUtil.convertToBundle(it);
                    bundle.putString("image", it.getImage());
                    overlay.setExtraInfo(bundle);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
        // Station markers get explicit "description" and "siteType" keys: the click listener needs
        // the first not to be null and checks the second to pick the station dialog.
        if (heLiDataList != null && siteType.equals("50")) {
            for (HeLiDataEntity it : heLiDataList) {
                try {
                    LatLng latLng = new LatLng(it.getLatitude(), it.getLongitude());
                    MarkerOptions option = new MarkerOptions().position(latLng).icon(mIconMaker).draggable(false);
                    option.title(it.getName());
                    Overlay overlay = mBaiduMap.addOverlay(option);
                    markerOptionsList.add(overlay);
                    Bundle bundle = BundleUtil.convertToBundle(it);
                    bundle.putString("image", it.getStaImgUrl());
                    bundle.putString("description", it.getName());
                    bundle.putString("siteType", "50");
                    overlay.setExtraInfo(bundle);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
        // The own-position marker uses the address stored in UserService rather than
        // locationAddress; its bundle has the description "我的位置", which the click listener skips.
        Address address = UserService.getUserService().getAddress();
        if (address != null) {
            try {
                double latitude = Double.parseDouble(address.getLatitude());
                double longitude = Double.parseDouble(address.getLongitude());
                LatLng latLng = new LatLng(latitude, longitude);
                MarkerOptions option = new MarkerOptions().position(latLng).icon(mNowIconMaker).draggable(false);
                option.title("我的位置");
                Overlay overlay = mBaiduMap.addOverlay(option);
                markerOptionsList.add(overlay);
                ServiceSiteDto adr = new ServiceSiteDto();
                adr.setDescription("我的位置");
                adr.setAddressDetail("无");
                adr.setPhone("无");
                overlay.setExtraInfo(BundleUtil.convertToBundle(adr));
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Loads the next page: the station API for type "50", otherwise the bounding-box query. The
     * isLoading check drops calls that arrive while a station request is still pending.
     */
    private void executeLoadMore() {
        if (isLoading) return;
        isLoading = true;
        if (siteType.equals("50")) {
            Map<String, Object> param = new HashMap<>();
            SearchStationDto searchStationDto = new SearchStationDto();
            // Station paging uses currentPageList, not currentPage, so the station list and the
            // map query keep separate counters.
            PageEntity pageEntity = new PageEntity(PAGE_SIZE, this.currentPageList.get());
            searchStationDto.setPage(pageEntity);
            Address address = UserService.getUserService().getAddress();
            // Without a stored coordinate there is nothing to search around, so isLoading is
            // released before returning; otherwise later load-more calls would be dropped for
            // good.
            if (address == null || TextUtils.isEmpty(address.getLatitude()) || TextUtils.isEmpty(address.getLongitude())) {
                isLoading = false;
                ToastUtil.show("定位信息缺失，无法加载站点数据");
                return;
            }
            searchStationDto.setLatitude(Double.parseDouble(address.getLatitude()));
            searchStationDto.setLongitude(Double.parseDouble(address.getLongitude()));
            searchStationDto.setStationName(target);
            param.put("page", pageEntity);
            param.put("latitude", searchStationDto.getLatitude());
            param.put("longitude", searchStationDto.getLongitude());
            param.put("stationName", searchStationDto.getStationName());
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
            // Wraps the callback-based HTTP call in an Observable so the result is handled on the
            // main thread and the subscription can be disposed with the activity. onNext fires
            // once and then completes.
            Disposable disposable = Observable.create((ObservableOnSubscribe<HeLiResultEntity>) emitter -> {
                        PartnerService.getPartnerService().findLngSiteList(param, new HttpCallBack() {
                            @Override
                            public void onError(Object... values) {
                                emitter.onError(new Throwable(values[0].toString()));
                            }

                            @Override
                            public void onSuccess(Object... values) {
                                HeLiResultEntity baseEntity = GsonUtils.fromJson(values[0].toString(), new TypeToken<HeLiResultEntity>() {
                                }.getType());
                                emitter.onNext(baseEntity);
                                emitter.onComplete();
                            }
                        });
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseEntity -> {
                        // A response arriving after finish returns at once, which also leaves
                        // isLoading and the loading dialog untouched.
                        if (isFinishing() || isDestroyed()) return;
                        if (baseEntity.getResult() == 1) {
                            // Missing data or records become an empty list, so the steps below
                            // never see null.
                            List<HeLiDataEntity> data = Optional.of(baseEntity)
                                    .map(HeLiResultEntity::getData)
                                    .map(HeLiResultEntity.DataObject::getRecords)
                                    .orElse(Collections.emptyList());
                            if (isListShow) {
                                // In list mode only records whose ids are not already shown are
                                // appended. For example, 10 rows plus 3 new unique ids insert at
                                // positions 10 to 12, which keeps the existing rows and their
                                // scroll position.
                                List<HeLiDataEntity> dtoList = Optional.ofNullable(lngSiteListAdapter.getData()).orElse(new ArrayList<>());
                                List<HeLiDataEntity> duplicateData = filterDuplicateData(dtoList, data);
                                if (!duplicateData.isEmpty()) {
                                    int positionStart = dtoList.size();
                                    dtoList.addAll(duplicateData);
                                    lngSiteListAdapter.setData(dtoList);
                                    lngSiteListAdapter.notifyItemRangeInserted(positionStart, duplicateData.size());
                                }

                            } else {
                                // In map mode the page replaces the previous one, and drawing is
                                // posted 100 ms later through the handler (message 5208) instead
                                // of running inline.
                                heLiDataList = data;
                                myhandler.sendEmptyMessageDelayed(5208, 100);
                            }

                        }
                        // Reached on any result code, so a non-1 result still releases the guard
                        // and the dialog.
                        isLoading = false;
                        if (loadingDialog != null) {
                            loadingDialog.reset();
                        }
                    }, throwable -> {
                        if (isFinishing() || isDestroyed()) return;
                        isLoading = false;
                        if (loadingDialog != null) {
                            loadingDialog.reset();
                        }
                        Log.e("error", throwable.getMessage());
                    });
            // Registered so onDestroy can cancel a pending request before its callback touches the
            // views.
            compositeDisposable.add(disposable);
            return;
        }
        // Other types reuse the bounding-box query, which pages through currentPage.
        isLoading = false;
        findSiteData(siteType);

    }

    /**
     * Returns the records in data whose id is positive and not already in dtoList, keeping their
     * order and dropping repeats inside data too. For example, existing ids {3, 7} and incoming
     * ids [7, 9, 9, 0] give [9]: 7 is known, the second 9 was added to the set by the first, and 0
     * fails the positive check. Null or empty data gives an empty list.
     */
    private List<HeLiDataEntity> filterDuplicateData(List<HeLiDataEntity> dtoList, List<HeLiDataEntity> data) {
        if (dtoList == null) {
            dtoList = new ArrayList<>();
        }

        if (data == null || data.isEmpty()) {
            return Collections.emptyList();
        }
        Set<Integer> existingIds = new HashSet<>();
        for (HeLiDataEntity item : dtoList) {
            if (item.getId() > 0) {
                existingIds.add(item.getId());
            }
        }

        List<HeLiDataEntity> uniqueData = new ArrayList<>();
        for (HeLiDataEntity item : data) {
            if (item.getId() > 0 && !existingIds.contains(item.getId())) {
                uniqueData.add(item);
                existingIds.add(item.getId());
            }
        }
        return uniqueData;
    }

    /**
     * Any number of loadMoreData calls within one second after the last one collapse into a single
     * executeLoadMore on the main thread. Must run once before loads are expected; onCreate calls
     * it last.
     */
    private void initLoadMoreDebounce() {
        Disposable disposable = loadMoreSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needLoad -> {
                    // The isLoading check here and again inside executeLoadMore keeps a debounced
                    // event from starting a second overlapping request.
                    if (!needLoad || isLoading) return;
                    executeLoadMore();
                }, throwable -> {
                    Log.e("error", throwable.getMessage());
                    isLoading = false;
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Runs one service site query for the visible screen box, or hands type "50" to the debounced
     * station loader. When the type changes while the list is showing, the matching adapter is
     * installed and emptied first, so rows of the old type are not mixed with the new ones.
     */
    private void findSiteData(String siteType) {
        if (!siteType.equals(preSiteType)) {
            // A blank preSiteType means nothing has been fetched yet, so there is no list to swap
            // on the first call.
            if (!StringUtil.isNullOrEmpty(preSiteType) && isListShow) {
                if (siteType.equals("50")) {
                    if (lngSiteListAdapter == null) {
                        lngSiteListAdapter = new HeLiSiteListAdapter(this, new ArrayList<>());
                        binding.list.setLayoutManager(layoutManager);
                        binding.list.setHasFixedSize(true);
                    }
                    binding.list.setAdapter(lngSiteListAdapter);
                    lngSiteListAdapter.setData(null);
                    currentPageList.set(1);

                } else {
                    if (siteListAdapter == null) {
                        siteListAdapter = new ServiceSiteListAdapter(this);
                        binding.list.setLayoutManager(layoutManager);
                        binding.list.setHasFixedSize(true);
                    }
                    binding.list.setAdapter(siteListAdapter);
                    siteListAdapter.setData(null);
                    currentPageList.set(1);
                }
            }
        }

        // Recorded before the request so that the picker and the next call see this type as
        // current even if the request fails.
        this.preSiteType = siteType;
        if ("50".equals(siteType)) {
            this.loadMoreData();
            return;
        }
        // Raised before the projection check; if the map has no projection yet, the method returns
        // with the flag still set.
        hasLoading = true;
        if (binding.bmapView.getMap() == null || binding.bmapView.getMap().getProjection() == null)
            return;
        // leftpt is the bottom-left and rightpt the top-right screen corner, so the two projected
        // points span the visible area. On a 1080×2340 screen, (0, 2340) and (1080, 0) become the
        // south-west and north-east coordinates sent as the 1 and 2 pairs.
        LatLng newLatLng1 = binding.bmapView.getMap().getProjection().fromScreenLocation(leftpt);
        LatLng newLatLng2 = binding.bmapView.getMap().getProjection().fromScreenLocation(rightpt);
        Map<String, Object> reqParam = new HashMap<>();
        reqParam.put("longitude1", newLatLng1.longitude);
        reqParam.put("longitude2", newLatLng2.longitude);
        reqParam.put("latitude1", newLatLng1.latitude);
        reqParam.put("latitude2", newLatLng2.latitude);
        reqParam.put("code", "0");
        PageEntity pageEntity = new PageEntity();
        pageEntity.setSelectCount(0);
        pageEntity.setPageSize(PAGE_SIZE);
        pageEntity.setTargetPage(currentPage.get());
        reqParam.put("page", pageEntity);
        reqParam.put("siteType", siteType);
        // queryType tells the server whether the request comes from the list (1) or the map (0);
        // the response is consumed differently in each mode.
        reqParam.put("queryType", isListShow ? 1 : 0);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // The SoftReference is unwrapped with get() straight away, so the service receives the
        // callback itself as an ordinary reference.
        DriverService.getDriverService().findAllSite(reqParam, new SoftReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onError(Object... data) {
                if (isFinishing() || isDestroyed()) return;
                LogUtils.e(data[0].toString());
                hasLoading = false;
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }

            @Override
            public void onFail(int code, String message, boolean isTokenError) {
                if (isFinishing() || isDestroyed()) return;
                LogUtils.e("");
                hasLoading = false;
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }

            @Override
            public void onSuccess(Object... data) {
                if (isFinishing() || isDestroyed()) return;
                BaseEntity<PageVo<ServiceSiteDto>> baseEntity = GsonUtils.fromJson(data[0] == null ? "" : data[0].toString(), new TypeToken<BaseEntity<PageVo<ServiceSiteDto>>>() {
                }.getType());
                if (baseEntity.getResult() == 1) {
                    // In map mode only the newest page is kept for drawing. The counter advances
                    // before the handler message, so the handler's page-full chain asks for the
                    // following page.
                    siteDtoList = baseEntity.getData().getRecords();
                    if (!isListShow) {
                        currentPage.incrementAndGet();
                        hasLoading = false;
                        myhandler.sendEmptyMessageDelayed(5206, 100);
                    } else {
                        if (siteListAdapter == null) {
                            siteListAdapter = new ServiceSiteListAdapter(MapServiceSiteActivity.this);
                        }
                        binding.list.setLayoutManager(layoutManager);
                        binding.list.setHasFixedSize(true);
                        binding.list.setAdapter(siteListAdapter);
                        // New rows are appended to whatever the adapter already holds. For
                        // example, 10 shown plus 10 received notifies an insert at 10 with count
                        // 10; when the adapter had no list yet, the received list is used as its
                        // list.
                        int positionStart = siteListAdapter.getItemCount();
                        List<ServiceSiteDto> dtoList = siteListAdapter.getData();
                        if (dtoList == null) {
                            dtoList = siteDtoList;
                        } else {
                            dtoList.addAll(siteDtoList);
                        }
                        siteListAdapter.setData(dtoList);
                        siteListAdapter.notifyItemRangeInserted(positionStart, siteDtoList.size());

                    }
                }
                hasLoading = false;
                if (loadingDialog != null) {
                    loadingDialog.reset();
                }
            }
        }).get());
    }

    /**
     * Asks AlarmService for one location fix only when both location permissions are granted; the
     * answer comes back through locationBack. Without permission it only shows a toast.
     */
    private void initLocation() {
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            try {
                AlarmService.getAlarmService().myLocation(false);
            } catch (Exception e) {
                onShow(false);
            }
        } else {
            ToastUtil.show("没有定位授权\n默认使用前一次的发货出发地址");
        }
    }

    /**
     * Sets the query box corners from the full display size, not the map view's own bounds. Must
     * run after initView, which creates leftpt and rightpt, so onCreate calls it right after
     * initView.
     */
    public void getCoordinate() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        leftpt.x = 0;
        leftpt.y = screenHeight;
        rightpt.y = 0;
        rightpt.x = screenWidth;
    }

    /**
     * Replaces the geocoder with a fresh one and attaches a listener. A failed forward geocode
     * falls back to getRange at the current map position; any successful result centers the map
     * through getLocation. The way argument is not read.
     */
    public void getGeoCoder(int way) {
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                LogUtils.e("");
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有误或不存在
                    LogUtils.e("");
                    ToastUtil.show("定位信息有误，");
                    getRange();
                } else {
                    //获取经纬度
                    LogUtils.e("");
                    getLocation(result.getLocation());

                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有误或不存在

                    ToastUtil.show("定位信息有误，");
                } else {
                    //获取经纬度
                    LogUtils.e("");
                    getLocation(reverseGeoCodeResult.getLocation());
                }
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(listener);

    }

    /**
     * Moves the camera to the target and then starts a range query there; the camera move itself
     * can also finish with a 5207 message, and the two-second throttle drops whichever query comes
     * second.
     */
    public void getLocation(LatLng target) {
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).build());
        mBaiduMap.setMapStatus(msu);
        getRange();
    }

    /**
     * Starts a fresh service site query from page 1 for the current view. It is skipped while the
     * map has no projection or a previous query is still in flight. The query runs through
     * publishSubject, so calls closer than two seconds apart produce a single findSiteData.
     */
    public void getRange() {
        if (binding.bmapView.getMap() == null || binding.bmapView.getMap().getProjection() == null)
            return;
        if (hasLoading) return;
        currentPage.set(1);
        publishSubject.onNext("1");
        float zoom = mBaiduMap.getMapStatus().zoom;
    }

    /**
     * Registers the location callback before requesting a fix, so the answer is not lost; it runs
     * when the map finishes loading and when the locate button is tapped.
     */
    @SuppressLint("MissingPermission")
    public void initLocationGiveData() {
        AlarmService.getAlarmService().setLocationBack(locationBack.get());
        initLocation();
    }

    @SuppressLint("NonConstantResourceId")
    public void initView() {
        // Loads the site type list in the background; until it arrives, siteTypeList is null and
        // the type picker only shows a toast.
        GoodsService.getGoodsService().queryServiceFlag(new WeakReference<>(new HttpCallBack() {
            @Override
            public void onError(Object... values) {
                if (isFinishing() || isDestroyed()) return;
                super.onError(values);
            }

            @Override
            public void onSuccess(Object... values) {
                if (isFinishing() || isDestroyed()) return;
                String res = values[0].toString();
                BaseEntity<List<CodeNameVo>> baseEntity = GsonUtils.fromJson(res, new TypeToken<BaseEntity<List<CodeNameVo>>>() {
                }.getType());
                if (baseEntity.getResult() == 1) {
                    siteTypeList = baseEntity.getData();
                }
            }
        }).get());
        mBaiduMap = binding.bmapView.getMap();
        // Zoom is limited to 9 through 20; the long-press reporting below also requires at least
        // 18.
        mBaiduMap.setMaxAndMinZoomLevel(20, 9);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.showMapPoi(true);
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(true);
        mBaiduMap.setOnMarkerClickListener(markerClickListener);
        binding.titleQuery.setQueryIsVisible(true, "服务点");
        // The listener reads siteTypeList when clicked, not now, so it sees the list once the
        // request has filled it.
        OnClickListener siteTypeListener = view -> showSiteType(siteTypeList);
        // Toggles between map and list. Visibility is set from the old isListShow before it flips,
        // so list mode hides the map, the locate button and the report link. Each toggle installs
        // the adapter for the current type, empties it and resets that type's page counter before
        // asking for a new load.
        OnClickListener hasMoreListener = view -> {
            binding.list.setVisibility(isListShow ? View.GONE : View.VISIBLE);
            binding.bmapView.setVisibility(isListShow ? View.VISIBLE : View.GONE);
            binding.imgLocation.setVisibility(isListShow ? View.VISIBLE : View.GONE);
            binding.txtReportSite.setVisibility(isListShow ? View.VISIBLE : View.GONE);
            isListShow = !isListShow;
            if (siteType.equals("50")) {
                currentPageList.set(1);
                if (lngSiteListAdapter == null) {
                    lngSiteListAdapter = new HeLiSiteListAdapter(this);
                    lngSiteListAdapter.setData(null);
                    binding.list.setLayoutManager(layoutManager);
                    binding.list.setHasFixedSize(true);
                }
                lngSiteListAdapter.setData(null);
                binding.list.setAdapter(lngSiteListAdapter);
                currentPageList.set(1);
            } else {
                if (siteListAdapter == null) {
                    siteListAdapter = new ServiceSiteListAdapter(this);
                    siteListAdapter.setData(null);
                    binding.list.setLayoutManager(layoutManager);
                    binding.list.setHasFixedSize(true);
                }
                siteListAdapter.setData(null);
                binding.list.setAdapter(siteListAdapter);
                currentPage.set(1);
            }

            // On the way back to the map it recenters on the last known fix, or falls back to the
            // geocoder. It then clears all markers so the new load redraws from scratch.
            if (!isListShow) {
                if (locationAddress == null || TextUtils.isEmpty(locationAddress.getLatitude())) {
                    getGeoCoder(0);
                } else {
                    if (locationAddress != null) {
                        getLocation(new LatLng(Double.parseDouble(locationAddress.getLatitude()), Double.parseDouble(locationAddress.getLongitude())));
                    }
                }
                mBaiduMap.clear();
                markerOptionsList.clear();
            }
            // 触发加载站点数据
            loadMoreData();
        };
        binding.titleQuery.setSiteSelectListener(siteTypeListener);
        binding.titleQuery.setMoreListener(hasMoreListener);

        // Cleans the query text before comparing it with the stored target: CJK ideograph
        // characters and commas are kept, spaces become commas and everything else is dropped. For
        // example, "附近 油站" becomes "附近,油站" and "abc加气" becomes "加气". A new query only starts when
        // the cleaned text differs from the previous one.
        binding.titleQuery.setOnQueryListener(s -> {
            if (s == null) s = "";
            if (!StringUtil.isNullOrEmpty(s)) {
                char[] chars = s.toCharArray();
                StringBuilder sb = new StringBuilder();
                for (char c : chars) {
                    // 只保留汉字和逗号，空格转为逗号
                    if ((c >= 19968 && c <= 40869) || c == ',') {
                        sb.append(c);
                    } else if (c == ' ') {
                        sb.append(",");
                    }

                }

                s = sb.toString();
            }
            if (!s.equals(target)) {
                target = s;
                LogUtils.e("条件查询定位");
                getRange();
            }
        });
        binding.titleQuery.setAddSiteListener(view -> ToastUtil.show("感谢您上报服务站点，请放大地图，长按地图指定位置"));
        binding.txtReportSite.setOnClickListener(view -> ToastUtil.show("感谢您上报服务站点，请放大地图，长按地图指定位置"));
        binding.titleQuery.setBackClickListener(view -> finish());
        // The corner points are created here, before getCoordinate fills them in onCreate.
        leftpt = new Point();
        rightpt = new Point();
        mIconMaker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_site);
        mNowIconMaker = BitmapDescriptorFactory.fromResource(R.mipmap.dq);
        // Location is requested only after the map has loaded, so the first camera move and query
        // run against a usable projection.
        mBaiduMap.setOnMapLoadedCallback(this::initLocationGiveData);
        // A long press at zoom 18 or more shows a "上报服务点" button drawn as a bitmap at the pressed
        // point, offset -47 on the y axis. Tapping it closes the window and opens
        // ReportNewSiteActivity with that point's latitude and longitude.
        mBaiduMap.setOnMapLongClickListener(latLng -> {
            if (mBaiduMap.getMapStatus().zoom < 18) {
                ToastUtil.show("请放大地图");
                return;
            }
            final Button button = new Button(getApplicationContext());
            button.setBackgroundResource(R.drawable.btn_pre);
            button.setText("上报服务点");
            button.setTextColor(ContextCompat.getColor(this, R.color.black));
            InfoWindow.OnInfoWindowClickListener listener = () -> {
                mBaiduMap.hideInfoWindow();
                Intent intent = new Intent(this, ReportNewSiteActivity.class);
                intent.putExtra("latitude", latLng.latitude);
                intent.putExtra("longitude", latLng.longitude);
                startActivity(intent);
            };
            InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(button), latLng, -47, listener);
            mBaiduMap.showInfoWindow(mInfoWindow);
        });
        // A plain map tap hides any open report window; POI taps do nothing.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Paging for the list. Only downward scrolls that reach the last row while no station load
        // is pending count. A further page is requested only when the row count reaches page
        // number × PAGE_SIZE, meaning every earlier page came back full. For example, page 2 with
        // 20 rows asks for page 3, while 15 rows means the last page was short, so nothing more is
        // requested.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (!isLoading && lastVisibleItemPosition == totalItemCount - 1) {
                        if (siteType.equals("50") && totalItemCount >= currentPageList.get() * PAGE_SIZE) {
                            currentPageList.incrementAndGet();
                            loadMoreData();
                        } else if (totalItemCount >= currentPage.get() * PAGE_SIZE) {
                            currentPage.incrementAndGet();
                            loadMoreData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Every load-more path goes through here, so all requests share the one-second debounce in
     * initLoadMoreDebounce.
     */
    public void loadMoreData() {
        loadMoreSubject.onNext(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5209 with data is handled, and only the "target" extra is stored; the
        // other extras are read but not kept.
        if (resultCode == 5209) {
            if (data != null) {
                double length = data.getDoubleExtra("length", 0);
                double length2 = data.getDoubleExtra("length2", 0);
                int typeId = data.getIntExtra("typeId", 0);
                target = data.getStringExtra("target");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapDriverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Wrapping this in a WeakReference and calling get() at once just passes the activity;
        // Myhandler builds its own weak reference inside.
        myhandler = new Myhandler(new WeakReference<>(this).get());
        initView();
        // Must follow initView, which created the corner points it writes.
        getCoordinate();
        isFirst = true;
        // The camera listener is attached now, but it does nothing until isFirst turns false after
        // the first markers are drawn.
        binding.bmapView.getMap().setOnMapStatusChangeListener(listener);
        binding.imgLocation.setOnClickListener(view -> initLocationGiveData());
        this.publishSubject = PublishSubject.create();
        // A caller can preselect a site type and its title; otherwise the default type and the
        // "服务点" title from initView stay.
        if (getIntent().getStringExtra("siteType") != null) {
            siteType = getIntent().getStringExtra("siteType");
            String siteTypeName = getIntent().getStringExtra("siteTypeName");
            binding.titleQuery.setQueryIsVisible(true, siteTypeName);
        }

        // throttleFirst passes the first request in each two-second window and drops the rest.
        // Events from getRange, the camera listener and the page-full chain all go through it, so
        // each one leads to at most one findSiteData per window.
        Disposable disposable = publishSubject
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(ex -> LogUtils.e(ex.getMessage()))
                .subscribe(res -> {
                    findSiteData(siteType);
                });

        compositeDisposable.add(disposable);
        // The list starts with the station adapter and the shared LinearLayoutManager that the
        // scroll listener reads; the toggle and findSiteData swap adapters later but keep this
        // manager.
        lngSiteListAdapter = new HeLiSiteListAdapter(this, new ArrayList<>());
        layoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(lngSiteListAdapter);
        // Item taps read from the adapter's current list by position, so that list and the shown
        // rows must stay in step, as the appends with matching insert notifications do.
        lngSiteListAdapter.setOnItemClickListener(new HeLiSiteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HeLiDataEntity item = lngSiteListAdapter.getData().get(position);
                MapTipDialog cateDialog = new MapTipDialog(MapServiceSiteActivity.this);
                cateDialog.showDetail(item, view -> cateDialog.dismiss());
                cateDialog.show();
            }

            @Override
            public void onPlaceOrderClick(int position) {
                LogUtils.i("placeOrderClick" + lngSiteListAdapter.getData().get(position).getName());
                HeLiDataEntity item = lngSiteListAdapter.getData().get(position);
                Intent intent = new Intent(MapServiceSiteActivity.this, LngOrderActivity.class);
                intent.putExtra("site", item);
                startActivity(intent);
            }
        });
        // Set up last, once the adapters exist, so the first debounced load finds a ready list.
        initLoadMoreDebounce();
    }

    @Override
    public void onDestroy() {

        // The location callback is detached first so a late fix cannot reach a destroyed activity.
        AlarmService.getAlarmService().setLocationBack(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.reset();
        }

        // Pending 5206/5207/5208 messages are dropped, and the field is nulled so later code
        // cannot post new ones.
        if (myhandler != null) {
            myhandler.removeCallbacksAndMessages(null);
            myhandler = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        // Map listeners are removed before the map view is destroyed and the BaiduMap reference is
        // cleared.
        if (mBaiduMap != null) {
            mBaiduMap.setOnMapStatusChangeListener(null);
            mBaiduMap.setOnMapLoadedCallback(null);
            mBaiduMap.setOnMarkerClickListener(null);
            mBaiduMap.setOnMapLongClickListener(null);
            mBaiduMap.setOnMapClickListener(null);
        }
        binding.bmapView.onDestroy();
        mBaiduMap = null;
        markerOptionsList.clear();
        siteDtoList = null;
        heLiDataList = null;
        // Disposing stops the debounce, the throttle and any pending station request from running
        // callbacks after teardown.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable.dispose();
        }
        loadingDialog = null;
        dialog = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The Baidu MapView must follow the activity lifecycle, so pause and resume are forwarded
        // to it.
        binding.bmapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.bmapView.onResume();
    }

    @SuppressLint("UseRequireInsteadOfGet")
    public void showLngDetailDialog(Marker marker) {
        MapTipDialog cateDialog = new MapTipDialog(this);
        cateDialog.showMarkerDetail(marker, view -> cateDialog.dismiss());
        cateDialog.show();
    }

    @SuppressLint("UseRequireInsteadOfGet")
    public void showTipDialog(Marker marker) {
        MapTipDialog cateDialog = new MapTipDialog(this);
        cateDialog.updateAndShow(marker, view -> cateDialog.dismiss());
        cateDialog.show();
    }

    /**
     * True shows an indeterminate progress dialog for locating; false dismisses the last one
     * shown, if any.
     */
    private void onShow(boolean isShow) {
        if (isShow) {
            this.dialog = new MaterialDialog.Builder(this)
                    .title("请稍后")
                    .content("定位中，请稍后,如长时间未响应，可点击屏幕取消")
                    .progress(true, 0)
                    .show();
        } else if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    // 接受服务点类型选项，返回选择服务点类型的对话框
    @NonNull
    private PayDialog selectSiteTypeDialog(OrderValid orderValid) {
        // 创建一个Dialog实例，使用了一个自定义的主题
        PayDialog payDialog = new PayDialog(this, R.style.dialog_pop, orderValid);
        // 为payDialog设置一个点击事件的监听器，当用户选择服务点类型时调用
        payDialog.setPayChannelListener(payType -> {
            // 关闭payDialog
            payDialog.dismiss();
            // Reuses the payment dialog as a site type picker: payType is the index of the chosen
            // entry, and its channel holds the type code. On choice it switches siteType, removes
            // the old markers, resets the map page to 1 and updates the title. A new query starts
            // only if the type differs from the last one fetched.
            PayChannels payChannels = orderValid.getPayChannels().get(payType);
            siteType = payChannels.getChannel();
            mBaiduMap.removeOverLays(markerOptionsList);
            currentPage.set(1);
            binding.titleQuery.setQueryIsVisible(true, payChannels.getChannelName());
            // In list mode the map is hidden, so only the map view's contents are wiped here; the
            // list is reset inside findSiteData.
            if (!isListShow) {
                mBaiduMap.clear();
                markerOptionsList.clear();
            }
            if (!preSiteType.equals(siteType)) {
                findSiteData(siteType);
            }

        });
        return payDialog;
    }

    /**
     * siteTypeList is read from a field that stays null until the type request succeeds, so the
     * null check is needed despite the annotation.
     */
    private void showSiteType(@NonNull List<CodeNameVo> siteTypeList) {
        if (siteTypeList == null || siteTypeList.isEmpty()) {
            ToastUtil.show("没有服务点类型");
            return;
        }
        OrderValid orderValid = new OrderValid();
        List<PayChannels> payChannels = new ArrayList<>();
        for (CodeNameVo code : siteTypeList) {
            // Each site type becomes one picker entry: its code as the channel and its name as the
            // label, which selectSiteTypeDialog reads back.
            payChannels.add(new PayChannels(String.valueOf(code.getCode()), code.getName(), 0, -1, true));
        }
        orderValid.setPayChannels(payChannels);
        PayDialog payDialog = selectSiteTypeDialog(orderValid);
        payDialog.show();
    }

    @SuppressLint("HandlerLeak")
    public static class Myhandler extends Handler {
        WeakReference<MapServiceSiteActivity> weakReference;

        public Myhandler(MapServiceSiteActivity activity) {
            super(Looper.getMainLooper());
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            MapServiceSiteActivity activity = weakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            // 5206 draws a service site page. If that page came back full (exactly PAGE_SIZE), it
            // asks for the next one through publishSubject, subject to the two-second throttle.
            // Clearing isFirst afterwards turns on re-querying after camera moves.
            if (msg.what == 5206) {
                if (activity.isDestroyed()) {
                    removeMessages(5206);
                    removeCallbacksAndMessages(null);
                    return;
                }
                activity.addOverlay();
                if (activity.siteDtoList.size() == PAGE_SIZE) {
                    activity.publishSubject.onNext("2");
                }

                activity.isFirst = false;
            } else if (msg.what == 5207) {
                activity.getRange();
            } else if (msg.what == 5208) {
                if (activity.isDestroyed()) {
                    removeMessages(5208);
                    removeCallbacksAndMessages(null);
                }
                activity.addOverlay();
                activity.isFirst = false;
            }
        }
    }

    /**
     * Only the finish of a camera move matters; the other callbacks are left empty on purpose.
     */
    BaiduMap.OnMapStatusChangeListener listener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Before the first markers are drawn, camera moves caused by centering on the user are
            // ignored, so that setup does not start extra queries.
            if (!isFirst) {
                myhandler.sendEmptyMessage(5207);
            }
        }
    };
}
