/*
 * Lets the user pick a location on a Baidu map and returns it as a PoiInfo to the activity that
 * launched it. Coordinates, city and options come from the launching Intent; the map centers
 * there, the center is reverse-geocoded, and nearby POIs fill a choice list. Dragging the map,
 * picking a keyword search hit, or returning from a city chooser moves the center and requests a
 * new reverse geocode, whose result refreshes the list through the main-thread Handler. The
 * poiStart field records which path set poiInfo, and the submit button checks it before returning
 * the selection. The pin icon rises when a map move starts and drops and bounces when a geocode
 * succeeds, with isUp keeping the up and down animations paired.
 */
package com.beltatix.baidumap;

import app.helpers.KeyboardUtils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.beltatix.baidumap.adapter.PoiChooseItemAdapter;
import com.beltatix.baidumap.adapter.PoiCityItemAdapter;
import com.beltatix.baidumap.entity.CitysModel;
import com.beltatix.baidumap.widget.EditTextSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the search box, map status changes, the geocoder and the
 * POI search, so every asynchronous result comes back to one of its callbacks.
 */
public class WashCarMarkerMapActivity extends AppCompatActivity implements EditTextSearch.OnClickListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {
    private TextView cityText;
    private LinearLayout mLayoutPoiInfo = null; // POI信息面板
    private RecyclerView mChooseRecyclerView; // 地址选择面板
    private RecyclerView mCityRecyclerView = null; // 城市选择面板
    private GeoCoder mGeoCoder = null;
    private List<PoiInfo> mPoiInfos = null;
    /**
     * Set from the reason passed when a map move starts and read when the move finishes; stays -1
     * until the first such callback.
     */
    private int mMapStatusChangeReason = -1;
    private PoiSearch mPoiSearch = null;
    private EditTextSearch textSearch; // 搜索输入框
    private String cityCode;                // 城市编码
    /**
     * Submit validation depends on this, and so does updatePoiList, which puts a search-picked
     * poiInfo at the front only while it is 2.
     */
    private int poiStart; // 1:默认、2:搜索选择、3:拖动地图选点
    private PoiInfo poiInfo; // 当前选择的POI信息
    /**
     * Passed as the page number of every keyword search; it is reset to 0 when a search finds
     * nothing and is not advanced anywhere here.
     */
    private int mLoadIndex = 0; // 分页索引
    private static final int sDefaultRGCRadius = 500;           // 默认逆地理编码查询半径
    MapView mMapView;
    private BaiduMap mBaiduMap;
    private LatLng mCenter; // 当前中心点
    private Handler mHandler; // 主线程Handler
    /**
     * latlngX is passed as latitude and latlngY as longitude when the LatLng is built; both stay 0
     * if the extras are missing.
     */
    private double latlngX, latlngY; // 中心点
    private String cityStr; // 当前城市
    private PoiChooseItemAdapter mPoiChooseItemAdapter;
    private PoiCityItemAdapter cityItemAdapter;
    private ImageView iv_location; // 聚焦图标

    private boolean isAddressRequired = false; // 是否必填详细地址 ，true：必填；false：不必填
    private int zoom = 18; // 地图缩放级别
    /**
     * True from the rise animation until the drop animation; it stops repeated move starts from
     * restarting the rise.
     */
    private boolean isUp = false; // 聚焦图标的上下状态
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("baidumap SDKInitializer", getApplicationContext().getPackageName());
        // Consent is recorded before initialize, and both run before setContentView, so the
        // MapView in the layout is created after the SDK is ready.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_marker_map);
        poiStart = 1;// 默认是使用状态
        // initData must run first: initView reads cityStr and initMap reads the coordinates and
        // zoom it fills.
        initData();
        initView();
        initRecyclerViews();
        // Created before initMap, because the map-loaded callback starts a reverse geocode whose
        // result is posted through this Handler.
        mHandler = new Handler(getMainLooper());
        initMap();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {}

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Any result other than RESULT_NOT_FOUND is treated as usable; a null POI list still
        // returns quietly, with no message.
        if (poiResult != null && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            List<PoiInfo> poiList = poiResult.getAllPoi();
            if (poiList == null) {
                return;
            }
            // Search hits replace the POI info panel, and the list is shown over the map.
            hidePoiInfo();
            mCityRecyclerView.setVisibility(View.VISIBLE);
            if (cityItemAdapter == null) {
                cityItemAdapter = new PoiCityItemAdapter(poiList);
            }else {
                cityItemAdapter.updateData(poiList);
            }
        } else {
            // A miss resets paging, so the next keyword search starts again from page 0.
            mLoadIndex = 0;
            Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
        mMapStatusChangeReason = reason;
    }

    @Override
    public void onMapStatusChange(MapStatus status) {}

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
        // The listener does nothing; the pin only rises, and it stays up until a reverse geocode
        // succeeds or a move that needs no geocode finishes.
        animateLocationUp(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng newLatLng = mapStatus.target;
        // Only a move whose recorded start reason equals 1 and that actually changed the center
        // switches to map-pick mode and geocodes the new center. Other moves leave mCenter and the
        // list as they are.
        if (mMapStatusChangeReason == 1 && !KeyboardUtils.isLatlngEqual(mCenter, newLatLng)) {
            poiStart = 3; // 3: 拖动地图选点
            mCenter = newLatLng;
            requestReverseGeoCode(mCenter);
        } else {
            animateLocationDown(null);
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {
        // Only NO_ERROR drops the pin and refreshes the list; any other outcome leaves the pin
        // raised and shows a toast.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            animateLocationDown(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    bounceLocationIcon(); // 恢复原位置后，执行跳跃动画
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            // Posting defers the list refresh to the main thread until after this callback
            // returns.
            mHandler.post(() -> handleReverseGeoResult(reverseGeoCodeResult));
        } else {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * POI详情查询
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiResult) {}

    /**
     * POI详情查询，包括周边查询
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {}

    /**
     * 室内图搜索
     *
     * @param poiIndoorResult 查询结果
     */
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void clearListener() {
        // Clearing the search box hides the search hits but keeps the current poiInfo.
        mCityRecyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void searchListener(String string) {
        // An empty keyword, or no city to search in, skips the search silently.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        if (TextUtils.isEmpty(cityStr)) {
            return;
        }

        if(mCityRecyclerView.getVisibility() == View.VISIBLE) {
            mCityRecyclerView.setVisibility(View.INVISIBLE);
        }

        // Starting a new search drops the earlier choice, and -1 is passed to the choice adapter's
        // setPosition, so submit needs a new pick or typed text.
        poiStart = 2;
        poiInfo = null;
        if (mPoiChooseItemAdapter != null) {
            mPoiChooseItemAdapter.setPosition(-1);
        }


        // Up to 10 hits per page, limited to cityStr, scope 2; results arrive in onGetPoiResult.
        mPoiSearch.searchInCity((new PoiCitySearchOption()).city(cityStr).keyword(string).pageNum(mLoadIndex).pageCapacity(10).cityLimit(true).scope(2));
    }

    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel, e.g. 10 dp at density 1.33 gives 13.3 + 0.5 = 13.8,
        // truncated to 13.
        return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private boolean isPositiveCode(String code) {
        try {
            return Integer.parseInt(code) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 隐藏POI面板
     */
    private void hidePoiInfo() {
        // Null when the layout has no poiInfo view or initRecyclerViews returned before looking it
        // up.
        if (mLayoutPoiInfo == null) {
            return;
        }

        mLayoutPoiInfo.setVisibility(View.GONE);
    }

    private void updatePoiList(ReverseGeoCodeResult rResult) {
        if (rResult == null) {
            return;
        }
        // Each refresh hides the keyboard and empties the search text, so an old keyword is not
        // resubmitted.
        KeyboardUtils.hideKeyBoard(this);
        textSearch.setText("");

        // The same list object is reused on every refresh and is what the choice adapter receives.
        if (mPoiInfos == null) {
            mPoiInfos = new ArrayList<>();
        } else {
            mPoiInfos.clear();
        }

        List<PoiInfo> poiList = rResult.getPoiList();
        ReverseGeoCodeResult.AddressComponent mAddressDetail = rResult.getAddressDetail();
        if (poiList != null) {
            for (int i = 0; i < poiList.size(); i++) {
                // Address detail from the geocode is copied onto every nearby POI: adcode goes
                // into postCode, street into area, district into street_id, and these fields
                // travel back with the result.
                poiList.get(i).postCode = String.valueOf(mAddressDetail.adcode);
                poiList.get(i).province = mAddressDetail.province;
                poiList.get(i).area = mAddressDetail.street;
                poiList.get(i).street_id = mAddressDetail.district;
            }
            mPoiInfos.addAll(poiList);
        }
        // After a search pick, that POI is put first ahead of the nearby ones; after a drag or the
        // initial load, the first nearby POI becomes the selection, e.g. a drag sets poiStart to 3
        // and the list head is chosen.
        if (poiStart == 2 && poiInfo != null) {
            mPoiInfos.add(0, poiInfo);
        } else {
            if (mPoiInfos != null && mPoiInfos.size() > 0) {
                poiInfo = mPoiInfos.get(0);
            }
        }

        // The search list and the choice list share the screen, so only the choice list is left
        // visible.
        if (mCityRecyclerView.getVisibility() == View.VISIBLE) {
            mCityRecyclerView.setVisibility(View.INVISIBLE);
        }
        mChooseRecyclerView.setVisibility(View.VISIBLE);
        // The first refresh creates the adapter and its click handler; later refreshes pass the
        // address and list to the existing adapter's d method.
        if (mPoiChooseItemAdapter == null) {
            mPoiChooseItemAdapter = new PoiChooseItemAdapter(rResult.getAddress(), mPoiInfos);
            mChooseRecyclerView.setAdapter(mPoiChooseItemAdapter);
            mPoiChooseItemAdapter.setOnItemClickListener((view, position) -> onPoiItemClick(view, position));
        } else {
            mPoiChooseItemAdapter.updateData(rResult.getAddress(), mPoiInfos);
        }

    }

    /**
     * Missing extras keep the defaults: coordinates 0, null city and code, address optional, zoom
     * 18.
     */
    private void initData() {
        if (this.getIntent() != null) {
            if (this.getIntent().hasExtra("latlngX")) {
                latlngX = this.getIntent().getDoubleExtra("latlngX", 0);
            }
            if (this.getIntent().hasExtra("latlngY")) {
                latlngY = this.getIntent().getDoubleExtra("latlngY", 0);
            }
            if (this.getIntent().hasExtra("cityStr")) {
                cityStr = this.getIntent().getStringExtra("cityStr");
            }
            if (this.getIntent().hasExtra("cityCode")) {
                cityCode = this.getIntent().getStringExtra("cityCode");
            }
            if (this.getIntent().hasExtra("isAddressRequired")) {
                isAddressRequired = this.getIntent().getBooleanExtra("isAddressRequired", false);
            }
            if (this.getIntent().hasExtra("zoom")) {
                zoom = this.getIntent().getIntExtra("zoom", 18);
            }
        }
    }

    private void initView() {
        textSearch = findViewById(R.id.search_editText);
        cityText = findViewById(R.id.txt_city);
        iv_location = findViewById(R.id.iv_location);
        Button cancelButton = findViewById(R.id.btn_cancel);
        Button submitButton = findViewById(R.id.btn_submit);
        // Cancel finishes without setting a result.
        cancelButton.setOnClickListener(v -> finish());
        submitButton.setOnClickListener(v -> {
            // The result Intent is the launching Intent with poiInfo added, so the caller gets its
            // own extras back.
            Intent data = getIntent();
            // In search mode, a typed address with a positive city code can stand in for a picked
            // POI; that PoiInfo has an address and city but no location.
            if (poiStart == 2) {
                if (poiInfo == null) {
                    if (isAddressRequired) {
                        Toast.makeText(this, "抱歉，详细地址必须选择", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!TextUtils.isEmpty(textSearch.getText().toString()) && isPositiveCode(cityCode)) {
                        poiInfo = new PoiInfo();
                        poiInfo.address = textSearch.getText().toString();
                        poiInfo.city = cityCode;
                    } else {
                        Toast.makeText(this, "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            } else {
                // In the default and map-pick modes, a selection without coordinates is refused.
                if (poiInfo == null || poiInfo.location == null) {
                    Toast.makeText(this, "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            data.putExtra("poiInfo", poiInfo);
            // The result code 0 is set together with the data before the activity closes.
            setResult(0, data);
            finish();
        });

        if (!TextUtils.isEmpty(cityStr)) {
            cityText.setText(cityStr);
        }

        // Routes the box's search and clear events to searchListener and clearListener.
        textSearch.setOnClickListener(this);
    }

    // 释放所有的资源
    private void releaseResources() {
        if (mHandler != null) {
            // Dropping pending posts keeps handleReverseGeoResult from running against released
            // views after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mPoiChooseItemAdapter != null) {
            mPoiChooseItemAdapter = null;
        }
        if (cityItemAdapter != null) {
            cityItemAdapter = null;
        }
        if (mGeoCoder != null) { // destroy the geocoder
            // The geocoder is created lazily, so it is null if no reverse geocode was ever
            // requested.
            mGeoCoder.destroy();
        }

        if (mMapView != null) { // release the map
            // Nulling the view makes the onResume and onPause guards skip it afterwards.
            mMapView.onDestroy();
            mMapView = null;
        }

        if (mPoiSearch != null) { // release the poi search
            mPoiSearch.destroy();
        }
    }

    private void initMap() {
        mMapView = findViewById(R.id.bmapView);
        if (mMapView == null) {
            return;
        }
        mBaiduMap = mMapView.getMap();
        if (mBaiduMap == null) {
            return;
        }
        //设置地图可视范围，
        mBaiduMap.setViewPadding(20, 0, 0, dpToPx(this, 200));
        // Initial center and zoom come from the Intent extras read in initData.
        mCenter = new LatLng(latlngX, latlngY);
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(mCenter, zoom); //传入中心点坐标和地图级别
        mBaiduMap.setMapStatus(mapStatus);
        mBaiduMap.setOnMapStatusChangeListener(this);
        // The first reverse geocode waits until the map has loaded.
        mBaiduMap.setOnMapLoadedCallback(() -> onMapLoaded());
    }

    private void initRecyclerViews() {
        mChooseRecyclerView = findViewById(R.id.mapList);
        mCityRecyclerView = findViewById(R.id.poiList);

        if (mChooseRecyclerView == null) {
            return;
        }
        if (mCityRecyclerView == null) {
            return;
        }
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mChooseRecyclerView.setLayoutManager(layoutManager);
        LinearLayoutManager mCityLayoutManager = new LinearLayoutManager(this);
        mCityRecyclerView.setLayoutManager(mCityLayoutManager);

        // The search list starts with an empty adapter, and taps are routed to onCityItemClick.
        cityItemAdapter = new PoiCityItemAdapter();
        cityItemAdapter.setOnItemClickListener((parent, view, position, id) -> onCityItemClick(parent, view, position, id));
        mCityRecyclerView.setAdapter(cityItemAdapter);
        mCityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the keyboard, so results under it can be read.
                KeyboardUtils.hideKeyBoard(WashCarMarkerMapActivity.this);
            }
        });

        mLayoutPoiInfo = (LinearLayout) findViewById(R.id.poiInfo);

        if (mLayoutPoiInfo == null) {
            return;
        }

        TextView poiTitle = (TextView) mLayoutPoiInfo.findViewById(R.id.poiTitle);
        TextView poiAddress = (TextView) mLayoutPoiInfo.findViewById(R.id.poiAddress);
    }

    private void onMapLoaded() {
        // poiStart is still 1 here, so the first nearby POI becomes the selection.
        requestReverseGeoCode(mCenter); // 查询初始中心点
    }

    /**
     * 点击搜索项
     */
    private void onCityItemClick(AdapterView parent, View view, int position, long id) {
        // The search result at the tapped position becomes the selection.
        poiInfo = cityItemAdapter.getPoiInfo(position);
        // Search mode makes updatePoiList put this pick at the top of the refreshed list.
        poiStart = 2;
        textSearch.setText("");
        moveToPoi(poiInfo);
    }

    private void handleReverseGeoResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Runs on the main thread via mHandler.
        updatePoiList(reverseGeoCodeResult); // 刷新地址选择面板
    }

    /**
     * 点击地址项
     */
    private void onPoiItemClick(View view, int position) {
        if (mPoiInfos == null || mBaiduMap == null) {
            return;
        }

        // Tapping a row selects it and pans the map to its location with animation.
        poiInfo = mPoiInfos.get(position);

        if (poiInfo != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(poiInfo.location));
        }

    }

    private void moveToPoi(PoiInfo info) {
        if (info == null) {
            return;
        }
        // moveToPoi needs both the search list and the map view; without them the pick is ignored.
        if (mCityRecyclerView == null || mMapView == null) {
            return;
        }
        mCityRecyclerView.setVisibility(View.INVISIBLE);
        mCenter = info.location;
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(mCenter);
        // The jump is immediate, not animated, and the geocode is requested directly for the new
        // center.
        mBaiduMap.setMapStatus(update);
        requestReverseGeoCode(mCenter);
        KeyboardUtils.hideKeyBoard(this);
    }

    private void requestReverseGeoCode(LatLng location) {
        if (location == null) {
            return;
        }
        // Every request asks for the newer result format within sDefaultRGCRadius of the point.
        ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(location).newVersion(1).radius(sDefaultRGCRadius);
        // One geocoder is created on first use and reused; the listener is set again before each
        // request.
        if(mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
        }
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mGeoCoder.reverseGeoCode(option);
    }

    public void animateLocationUp(Animation.AnimationListener animationListener) {
        if (isUp) {
            return;
        }

        // Moves the pin 80 px up over 500 ms; fill-after keeps it raised after the animation ends.
        Animation animation = new TranslateAnimation(0, 0, 0, -80);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        iv_location.startAnimation(animation);

        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        isUp = true;
    }

    public void animateLocationDown(Animation.AnimationListener animationListener) {
        if (isUp) {
            // Runs only while the pin is raised, so after the initial load or a search pick
            // nothing drops and no bounce follows. The strong acceleration of 15 makes the pin
            // fall quickly at the end.
            Animation animation = new TranslateAnimation(0, 0, -80, 0);
            animation.setDuration(500);
            animation.setFillAfter(true);
            animation.setInterpolator(new AccelerateInterpolator(15));

            if (animationListener != null) {
                animation.setAnimationListener(animationListener);
            }

            iv_location.startAnimation(animation);
            isUp = false;
        }
    }

    public void bounceLocationIcon() {
        if (iv_location.getVisibility() == View.VISIBLE) {
            // A single hop 30 px up and back over 1000 ms; no repeat count is set, so the reverse
            // repeat mode has no effect and it plays once.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv_location, "translationY", 0, -30, 0);
            objectAnimator.setInterpolator(new AccelerateInterpolator(2));
            objectAnimator.setDuration(1000);
            objectAnimator.setRepeatMode(Animation.REVERSE);
            objectAnimator.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled. The returned city replaces cityStr
        // for later searches, and its coordinates become the new center, which is animated to and
        // reverse-geocoded without changing poiStart.
        if (requestCode == 4181 && resultCode == 4097){ // 选择城市
            if(data!= null) {
                CitysModel citysModel = data.getParcelableExtra("citysModel");
                cityText.setText(citysModel.getName());
                cityStr = citysModel.getName();
                mCenter = new LatLng(citysModel.getLat(), citysModel.getLng());
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mCenter));
                requestReverseGeoCode(mCenter);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            // Forwards the pause to the map view while it still exists.
            mMapView.onPause();
        }
    }
}
