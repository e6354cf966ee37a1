/*
 * Lets the user pick a place on a Baidu map and returns the chosen PoiInfo to the calling
 * activity. The map opens at the coordinates, city and zoom passed as intent extras. When the map
 * finishes loading, and again whenever a user gesture moves its center, a reverse geocode of the
 * center fills the lower list with nearby POIs. Typing a keyword runs a POI search limited to the
 * city, and its results appear in a second list; picking one recenters the map and geocodes again.
 * poiStart records where the selection came from: 1 at start, 2 from keyword search, 3 after a
 * drag. The submit button checks poiInfo against that mode, and the marker icon lifts while the
 * map moves and drops with a bounce when a geocode result arrives.
 */
package com.beltatix.baidumap;

import app.helpers.KeyboardUtils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
 * The activity is its own listener for the search box, map movement, reverse geocoding and POI
 * search, so every callback reads and writes the same fields below.
 */
public class LocationMarkerMapActivity extends AppCompatActivity implements EditTextSearch.OnClickListener,
        BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

    private static final String test1 = "1231111q";

    /**
     * Passed to every reverse geocode request as its radius, so only POIs within this distance of
     * the map center come back.
     */
    private static final int sDefaultRGCRadius = 500;
    /**
     * Only ever hidden, through hidePoiInfoLayout; it stays null if the layout has no poiInfo
     * view.
     */
    private LinearLayout mLayoutPoiInfo = null;
    /**
     * Holds keyword search results; it is hidden with INVISIBLE, so it keeps its space in the
     * layout.
     */
    private RecyclerView mCityRecyclerView = null;
    /**
     * Holds the POIs near the map center, from the latest reverse geocode.
     */
    private RecyclerView mChooseRecyclerView;
    private BaiduMap mBaiduMap;
    private EditTextSearch textSearch;
    private TextView cityText;
    private ImageView iv_location;
    /**
     * Bound to the main looper and created before initMapView, because geocode results are posted
     * through it; its pending callbacks are dropped in releaseResources.
     */
    private Handler mHandler;
    MapView mMapView;
    private GeoCoder mGeoCoder = null;
    /**
     * Backing list for mPoiChooseItemAdapter; it is cleared and refilled in place on every geocode
     * result instead of being replaced.
     */
    private List<PoiInfo> mPoiInfos = null;
    /**
     * latlngX is used as the latitude and latlngY as the longitude of the starting LatLng; each
     * stays 0 if its extra is missing.
     */
    private double latlngX;
    private double latlngY;
    private String cityStr;
    /**
     * Only read on submit, where it must parse to an int greater than 0 before typed text is
     * accepted as an address.
     */
    private String cityCode;
    //移动标志
    private int mMapStatusChangeReason = -1;
    /**
     * Last center that was geocoded; a finished drag is compared against it so an unchanged center
     * is not geocoded twice.
     */
    private LatLng mCenter;
    private PoiSearch mPoiSearch = null;
    /**
     * Page index sent with each keyword search; it is set back to 0 when a search finds nothing.
     */
    private int mLoadIndex = 0;
    private PoiCityItemAdapter cityItemAdapter;
    private PoiChooseItemAdapter mPoiChooseItemAdapter;
    /**
     * When true, text typed in keyword mode cannot stand in for a chosen POI on submit.
     */
    private boolean isAddressRequired = false;
    private int poiStart;
    /**
     * Current selection, returned under the "poiInfo" extra on submit.
     */
    private PoiInfo poiInfo;
    private int zoom = 18;
    /**
     * Keeps the marker animations alternating: animateMarkerUp does nothing while this is true,
     * and animateMarkerDown runs only while it is true.
     */
    private boolean isUp = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // SDK consent and initialization run before setContentView, since the inflated layout
        // contains the map view.
        super.onCreate(savedInstanceState);
        Log.i("baidumap SDKInitializer", getApplicationContext().getPackageName());
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_marker_map);
        this.poiStart = 1;

        // The intent extras must be read first, because initView shows cityStr and initMapView
        // uses the coordinates and zoom.
        initData();
        initView();
        initRecyclerViews();
        this.mHandler = new Handler(getMainLooper());
        initMapView();

        // The POI searcher is created last; searches only start later, from input in the search
        // box.
        this.mPoiSearch = PoiSearch.newInstance();
        this.mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    /**
     * Each extra is read only if present, so a field keeps its default otherwise; for example,
     * with no "zoom" extra the map opens at 18.
     */
    private void initData() {
        if (null != getIntent()) {
            if (getIntent().hasExtra("latlngX")) {
                latlngX = getIntent().getDoubleExtra("latlngX", 0);
            }
            if (getIntent().hasExtra("latlngY")) {
                latlngY = getIntent().getDoubleExtra("latlngY", 0);
            }
            if (getIntent().hasExtra("cityStr")) {
                cityStr = getIntent().getStringExtra("cityStr");
            }
            if (getIntent().hasExtra("cityCode")) {
                cityCode = getIntent().getStringExtra("cityCode");
            }
            if (getIntent().hasExtra("isAddressRequired")) {
                isAddressRequired = getIntent().getBooleanExtra("isAddressRequired", false);
            }
            if (getIntent().hasExtra("zoom")) {
                zoom = getIntent().getIntExtra("zoom", 18);
            }
        }

    }

    private void initView() {
        textSearch = findViewById(R.id.search_editText);
        cityText = findViewById(R.id.txt_city);
        iv_location = findViewById(R.id.iv_location);
        Button cancel = findViewById(R.id.btn_cancel);
        Button submit = findViewById(R.id.btn_submit);
        cancel.setOnClickListener(v -> {
            finish();
        });
        // Checks the selection for the current mode and returns it to the caller on the original
        // intent with result code 0.
        submit.setOnClickListener(v -> {
            Intent intent = getIntent();
            // In keyword mode (2) a picked POI is accepted as is, even without a location.
            if (poiStart == 2) {
                if (null == poiInfo) {
                    if (isAddressRequired) {
                        Toast.makeText(LocationMarkerMapActivity.this, "抱歉，详细地址必须选择", Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // Example: with nothing picked, isAddressRequired false, some typed text
                        // and cityCode "110", a PoiInfo is built that holds only the typed address
                        // and the city code, with no location.
                        if (!TextUtils.isEmpty(textSearch.getText().toString()) && isPositiveCode(cityCode)) {
                            poiInfo = new PoiInfo();
                            poiInfo.address = textSearch.getText().toString();
                            poiInfo.city = cityCode;
                        }
                        else {
                            Toast.makeText(LocationMarkerMapActivity.this, "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
            }
            else {
                // In start or drag mode the selection must carry coordinates; any POI from a
                // reverse geocode normally does.
                if (null == poiInfo || null == poiInfo.location) {
                    Toast.makeText(LocationMarkerMapActivity.this, "抱歉，详细地址必须选择或输入", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            intent.putExtra("poiInfo", poiInfo);
            setResult(0, intent);
            finish();
        });
        // Without a cityStr extra the city label keeps its text from the layout.
        if (!TextUtils.isEmpty(cityStr)) {
            cityText.setText(cityStr);
        }
        textSearch.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    private void releaseResources() {
        // Pending posts are removed first, so a queued handleReverseGeoResult cannot update views
        // after the activity is destroyed.
        if (this.mHandler != null)
            this.mHandler.removeCallbacksAndMessages(null);
        if (this.mPoiChooseItemAdapter != null) {
            this.mPoiChooseItemAdapter = null;
        }
        if (this.cityItemAdapter != null) {
            this.cityItemAdapter = null;
        }
        if (this.mGeoCoder != null) {
            this.mGeoCoder.destroy();
        }
        // The map view is nulled after onDestroy, so the null checks in onPause and onResume skip
        // it afterwards.
        if (this.mMapView != null) {
            this.mMapView.onDestroy();
            this.mMapView = null;
        }
        if (this.mPoiSearch != null)
            this.mPoiSearch.destroy();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; for example, 200dp at density
     * 1.5 gives 300.5, which becomes 300.
     */
    private int dpToPx(Context context, float dp) {
        // 获取当前屏幕的密度
        float scale = context.getResources().getDisplayMetrics().density;
        // 根据密度计算屏幕px
        return (int) (dp * scale + 0.5f);
    }

    private boolean isPositiveCode(String code) {
        try {
            return Integer.parseInt(code) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Raises the marker icon 80 pixels over 500 ms while the map is being moved. setFillAfter
     * keeps it raised until animateMarkerDown brings it back.
     */
    public void animateMarkerUp(Animation.AnimationListener paramAnimationListener) {
        if (this.isUp)
            return;
        float f2 = -80.0F;
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, f2);
        translateAnimation.setDuration(500L);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        this.iv_location.startAnimation(translateAnimation);
        if (paramAnimationListener != null)
            translateAnimation.setAnimationListener(paramAnimationListener);
        this.isUp = true;
    }

    /**
     * 展示结果
     *
     */
    public final void showReverseGeoResult(ReverseGeoCodeResult result) {
        // Rebuilds the nearby list from a geocode result and hides the keyboard. It also clears
        // the search text, so the result list and the search box don't disagree.
        if (null == result) {
            return;
        }
        KeyboardUtils.hideKeyBoard(this);
        this.textSearch.setText("");
        if (this.mPoiInfos == null) {
            this.mPoiInfos = new ArrayList<>();
        } else {
            this.mPoiInfos.clear();
        }
        // Every POI gets the same address details, stored as follows: adcode as a string in
        // postCode, province in province, street in area, and district in street_id.
        List<PoiInfo> poiInfoList = result.getPoiList();
        ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
        if (poiInfoList != null) {
            for(int i=0;i<poiInfoList.size();i++) {
                poiInfoList.get(i).postCode = String.valueOf(addressComponent.adcode);
                poiInfoList.get(i).province = addressComponent.province;
                poiInfoList.get(i).area = addressComponent.street;
                poiInfoList.get(i).street_id = addressComponent.district;
            }
            this.mPoiInfos.addAll(poiInfoList);
        }
        // In keyword mode the chosen POI is put at the top. For example, 5 nearby POIs plus a
        // chosen one give a list of 6 with the choice at index 0. In other modes the first nearby
        // POI becomes the selection.
        if (poiStart == 2 && null != poiInfo)
            mPoiInfos.add(0, poiInfo);
        else if (this.mPoiInfos != null && this.mPoiInfos.size() > 0) {
            this.poiInfo = this.mPoiInfos.get(0);
        }

        if (this.mCityRecyclerView.getVisibility() == View.VISIBLE) {
            this.mCityRecyclerView.setVisibility(View.INVISIBLE);
        }
        this.mChooseRecyclerView.setVisibility(View.VISIBLE);
        // The adapter and its click listener are created once; later results only swap its data.
        if (this.mPoiChooseItemAdapter == null) {
            this.mPoiChooseItemAdapter = new PoiChooseItemAdapter(result.getAddress(), this.mPoiInfos);
            this.mChooseRecyclerView.setAdapter(this.mPoiChooseItemAdapter);

            this.mPoiChooseItemAdapter.setOnItemClickListener((itemView, position) -> onPoiItemClicked(itemView, position));

        } else {
            this.mPoiChooseItemAdapter.updateData(result.getAddress(), this.mPoiInfos);
        }
    }

    @Override
    public void clearListener() {
        this.mCityRecyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void searchListener(String city) {
        if (TextUtils.isEmpty(city))
            return;

        if (TextUtils.isEmpty(this.cityStr))
            return;

        if (this.mCityRecyclerView.getVisibility() == View.VISIBLE) {
            this.mCityRecyclerView.setVisibility(View.INVISIBLE);
        }
        this.poiStart = 2;
        this.poiInfo = null;
        if (this.mPoiChooseItemAdapter != null) {
            this.mPoiChooseItemAdapter.setPosition(-1);
        }
        PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
        poiCitySearchOption.city(this.cityStr)
                .keyword(city)
                .pageNum(this.mLoadIndex)
                .pageCapacity(10)
                .cityLimit(true) // 是否限制，检索结果是否从属于region对应的城市
                .scope(2); //检索详细信息

        this.mPoiSearch.searchInCity(poiCitySearchOption);
    }

    /**
     * Hops the icon up 30 pixels and back over one second, but only if the icon is visible; it
     * runs after each marker drop.
     */
    public void bounceLocationIcon() {
        if (this.iv_location.getVisibility() == View.VISIBLE) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.iv_location, "translationY", new float[]{0.0F, -30.0F, 0.0F}
            );
            objectAnimator.setInterpolator(new AccelerateInterpolator(2.0F));
            objectAnimator.setDuration(1000L);
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled. The returned city replaces the label
        // and the city used for later searches, and the map animates to the city's coordinates.
        // mCenter is set first, and the geocode is requested directly rather than waiting for a
        // map callback.
        if (requestCode == 4181 && resultCode == 4097) {
            if (null != data) {
                CitysModel citysModel = data.getParcelableExtra("citysModel");
                this.cityText.setText(citysModel.getName());
                this.cityStr = citysModel.getName();
                this.mCenter = new LatLng(citysModel.getLat(), citysModel.getLng());
                this.mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(this.mCenter));

                requestReverseGeoCode(this.mCenter);
            }
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // A null or not-found result resets the page index and shows a toast. Any other outcome
        // goes on, as long as a POI list is present.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            this.mLoadIndex = 0;
            Toast.makeText(LocationMarkerMapActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
            return;
        } else {
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            if (poiInfoList == null)
                return;
            // Search results take over the lower area: the info layout is hidden and the city list
            // is shown with the new data.
            hidePoiInfoLayout();
            this.mCityRecyclerView.setVisibility(View.VISIBLE);
            if (this.cityItemAdapter == null) {
                this.cityItemAdapter = new PoiCityItemAdapter(poiInfoList);
            } else {
                this.cityItemAdapter.updateData(poiInfoList);
            }
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On success the marker drops first and then bounces when the drop ends. If the marker was
        // not raised, nothing animates and there is no bounce.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(LocationMarkerMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            animateMarkerDown(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bounceLocationIcon();
                }
            });
            // Posted to the main-looper handler, so the list update runs on the UI thread after
            // the current callback returns.
            this.mHandler.post(() -> handleReverseGeoResult(reverseGeoCodeResult));
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        // Any map movement lifts the marker; this does nothing if it is already up.
        animateMarkerUp(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
        // Stored so that onMapStatusChangeFinish can tell what started the move; only reason value
        // 1 leads to a geocode there.
        this.mMapStatusChangeReason = reason;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng newCenter = mapStatus.target;
        if (this.mMapStatusChangeReason == 1 && !KeyboardUtils.isLatlngEqual(this.mCenter, newCenter)) {
            this.poiStart = 3;
            this.mCenter = newCenter;

            requestReverseGeoCode(this.mCenter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != this.mMapView)
            this.mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != this.mMapView)
            this.mMapView.onResume();
    }

    public final void hidePoiInfoLayout() {
        if (this.mLayoutPoiInfo == null)
            return;
        this.mLayoutPoiInfo.setVisibility(View.GONE);
    }

    /**
     * Returns early if the map view or its map is missing, and then no geocode ever starts. The
     * bottom padding is 200dp converted to pixels.
     */
    public final void initMapView() {
        this.mMapView = findViewById(R.id.bmapView);
        if (this.mMapView == null)
            return;
        this.mBaiduMap = this.mMapView.getMap();
        if (mBaiduMap == null)
            return;
        this.mBaiduMap.setViewPadding(20, 0, 0, dpToPx(this, 200));

        this.mCenter = new LatLng(latlngX, latlngY);
        // The start position is set without animation, and the status listener is only registered
        // afterwards.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(this.mCenter, this.zoom);
        this.mBaiduMap.setMapStatus(update);
        this.mBaiduMap.setOnMapStatusChangeListener(this);


        // The first reverse geocode waits until the map has loaded.
        this.mBaiduMap.setOnMapLoadedCallback(this::onMapLoaded);
    }

    /**
     * If either list is missing the method returns early, and the adapters it would create stay
     * null. The city adapter starts empty and is filled by onGetPoiResult.
     */
    public final void initRecyclerViews() {

        this.mChooseRecyclerView = findViewById(R.id.mapList);
        this.mCityRecyclerView = findViewById(R.id.poiList);
        if (mChooseRecyclerView == null) {
            return;
        }
        if (mCityRecyclerView == null) {
            return;
        }

        LinearLayoutManager chooseLayoutManager = new LinearLayoutManager(this);
        chooseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChooseRecyclerView.setLayoutManager(chooseLayoutManager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.mCityRecyclerView.setLayoutManager(layoutManager);
        this.cityItemAdapter = new PoiCityItemAdapter();

        this.cityItemAdapter.setOnItemClickListener((adapterView, itemView, position, id) ->
                onCityItemSelected(adapterView, itemView, position, id));

        this.mCityRecyclerView.setAdapter(cityItemAdapter);
        // Any scroll of the search results hides the soft keyboard.
        this.mCityRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideKeyBoard(LocationMarkerMapActivity.this);
            }
        });

        this.mLayoutPoiInfo = findViewById(R.id.poiInfo);
        if (this.mLayoutPoiInfo == null)
            return;

        TextView title = this.mLayoutPoiInfo.findViewById(R.id.poiTitle);
        TextView address = this.mLayoutPoiInfo.findViewById(R.id.poiAddress);
    }

    /**
     * Geocodes the starting center, which fills the nearby list for the first time.
     */
    public final void onMapLoaded() {
        requestReverseGeoCode(this.mCenter);
    }

    /**
     * Takes the tapped search result as the selection in keyword mode, clears the search text and
     * jumps the map to it.
     */
    public final void onCityItemSelected(AdapterView adapterView, View itemView, int position, long id) {
        this.poiInfo = this.cityItemAdapter.getPoiInfo(position);
        this.poiStart = 2;
        this.textSearch.setText("");

        moveToPoi(this.poiInfo);
    }

    /**
     * Target of the post in onGetReverseGeoCodeResult; it passes the result on unchanged.
     */
    public final void handleReverseGeoResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        showReverseGeoResult(reverseGeoCodeResult);
    }

    /**
     * Selects a nearby POI and animates the map to it. poiStart is left as it is, and no geocode
     * is requested here.
     */
    public final void onPoiItemClicked(View itemView, int position) {
        if (mPoiInfos == null)
            return;
        if (mBaiduMap == null)
            return;

        this.poiInfo = this.mPoiInfos.get(position);
        if (this.poiInfo != null)
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(this.poiInfo.location));
    }

    /**
     * Jumps without animation, hides the search list and geocodes the new center. Because poiStart
     * is 2 at this point, the result puts the chosen POI first.
     */
    public final void moveToPoi(PoiInfo poiInfo) {
        if (poiInfo == null)
            return;
        if (mCityRecyclerView == null || mMapView == null) {
            return;
        }
        this.mCityRecyclerView.setVisibility(View.INVISIBLE);
        this.mCenter = poiInfo.location;
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(this.mCenter);
        mBaiduMap.setMapStatus(update);
        requestReverseGeoCode(this.mCenter);
        KeyboardUtils.hideKeyBoard(this);
    }

    /**
     * A null center is ignored. The geocoder is created on first use and then reused, and the
     * listener is set again on every request before it is sent.
     */
    public final void requestReverseGeoCode(LatLng centerLatLng) {
        if (centerLatLng == null) {
            return;
        }
        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(centerLatLng)
                .newVersion(1)
                .radius(sDefaultRGCRadius);
        if (null == this.mGeoCoder) {
            this.mGeoCoder = GeoCoder.newInstance();
        }
        this.mGeoCoder.setOnGetGeoCodeResultListener(this);
        this.mGeoCoder.reverseGeoCode(option);
    }

    /**
     * Brings the icon back from -80 to its resting place over 500 ms. The strong accelerate factor
     * keeps it near the top for most of the fall, so it drops sharply at the end. The listener is
     * attached before the animation starts.
     */
    public void animateMarkerDown(Animation.AnimationListener paramAnimationListener) {

        if (isUp) {
            float f2 = -80.0F;
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, f2, 0.0F);
            translateAnimation.setDuration(500L);
            translateAnimation.setFillAfter(true);
            translateAnimation.setInterpolator(new AccelerateInterpolator(15.0F));
            if (paramAnimationListener != null)
                translateAnimation.setAnimationListener(paramAnimationListener);
            this.iv_location.startAnimation(translateAnimation);
            isUp = false;
        }
    }
}
