/*
 * Shows a driving route between two points on a Baidu map, together with a marker at the user's
 * position, a straight-line distance and a route distance, and offers to send either end point to
 * an external navigation app. onCreate initializes the SDK, then initData copies intent extras
 * into fields that initView and searchRoute read, so that order matters. initView registers
 * goodsListener before searchRoute starts the asynchronous driving search, and the listener draws
 * the first route line and fills the distance label. navi opens a reusable dialog whose buttons
 * pass coordinates to MapLauncher, and onResume closes that dialog again.
 */
package com.beltatix.baidumap;

import app.helpers.DistanceUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

public class MapActivity extends AppCompatActivity {

    public String stCity;
    public String stAddress;
    public String enCity;
    public String enAddress;

    /**
     * X holds longitude and Y holds latitude, since every LatLng here is built as (Y, X). A value
     * of 0 in startX or endX makes searchRoute fall back to the city and address strings.
     */
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    /**
     * The user's position, which stays 0 when the intent lacks the person_x or person_y extra.
     */
    private double personX;
    private double personY;
    private CharSequence title;

    private Toolbar toolbar;
    MapView mapView;
    private TextView txt_distance;
    private TextView btn_go_start;
    private TextView btn_go_end;

    private RoutePlanSearch search;
    private BitmapDescriptor mIconMaker;
    /**
     * Drawable ids for the route overlay's start and end icons, left at 0 when the extra is
     * missing.
     */
    @DrawableRes
    private int startImageId;
    @DrawableRes
    private int endImageId;
    /**
     * Created on the first navi call and reused on every later call.
     */
    private Dialog dialog;

    /**
     * Logs the incoming point and returns the same LatLng object unchanged. searchRoute passes
     * every explicit coordinate through it before building a PlanNode.
     */
    public static LatLng convertGPSToBaidu(LatLng sourceLatLng) {
        Log.e("convertGPSToBaidu==>", sourceLatLng.latitude + "   <=源=>  " + sourceLatLng.longitude);
        return sourceLatLng;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("baidumap SDKInitializer", getApplicationContext().getPackageName());
        // The privacy agreement and initialize run before setContentView because the layout
        // inflates the MapView, which needs an initialized SDK.
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_map);
        // initData must run first, because initView reads title and the person coordinates, and
        // the route search that initView starts reads the start and end fields.
        initData();
        initView();
    }
    private void initData() {
        // Each extra is read only when present, so an absent one leaves its field at the default:
        // 0 for numbers, null for strings and title.
        if(getIntent() != null){
            if(getIntent().hasExtra("person_x")){
                personX = getIntent().getDoubleExtra("person_x", 0);
            }
            if(getIntent().hasExtra("person_y")){
                personY = getIntent().getDoubleExtra("person_y", 0);
            }

            if(getIntent().hasExtra("start_city")){
                stCity = getIntent().getStringExtra("start_city");
            }
            if(getIntent().hasExtra("start_address")){
                stAddress = getIntent().getStringExtra("start_address");
            }
            if(getIntent().hasExtra("end_city")){
                enCity = getIntent().getStringExtra("end_city");
            }
            if(getIntent().hasExtra("end_address")){
                enAddress = getIntent().getStringExtra("end_address");
            }

            if(getIntent().hasExtra("start_x")){
                startX = getIntent().getDoubleExtra("start_x", 0);
            }
            if(getIntent().hasExtra("start_y")){
                startY = getIntent().getDoubleExtra("start_y", 0);
            }

            if(getIntent().hasExtra("end_x")){
                endX = getIntent().getDoubleExtra("end_x", 0);
            }
            if(getIntent().hasExtra("end_y")){
                endY = getIntent().getDoubleExtra("end_y", 0);
            }

            if(getIntent().hasExtra("title")){
                title = getIntent().getCharSequenceExtra("title");
            }
            if(getIntent().hasExtra("start_image_id")){
                startImageId = getIntent().getIntExtra("start_image_id", 0);
            }
            if(getIntent().hasExtra("end_image_id")){
                endImageId = getIntent().getIntExtra("end_image_id", 0);
            }
        }
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        txt_distance = findViewById(R.id.txt_distance);
        btn_go_start = findViewById(R.id.btn_go_start);
        btn_go_end = findViewById(R.id.btn_go_end);

        // Uses a fixed heading when the intent supplies no title.
        toolbar.setTitle(title == null? "路线查看": title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both buttons pass latitude (Y) first and longitude (X) second, as strings, to navi.
        btn_go_start.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View view) { navi(String.valueOf(startY),String.valueOf(startX)); }
        });
        btn_go_end.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View view) {
            navi(String.valueOf(endY),String.valueOf(endX)); }
        });

        mapView = findViewById(R.id.bmapView);
        // 初始化搜索模块，注册事件监听
        search = RoutePlanSearch.newInstance();
        // The listener must be set before searchRoute runs so that the asynchronous driving result
        // reaches goodsListener.
        search.setOnGetRoutePlanResultListener(goodsListener);
        searchRoute();
        // The marker icon is rendered once from an inflated layout view into a bitmap.
        mIconMaker = BitmapDescriptorFactory.fromView(View.inflate(this, R.layout.item_portal_marker, null));
        LatLng point = new LatLng(personY, personX);
        MarkerOptions option = new MarkerOptions().position(point).icon(mIconMaker).draggable(false);
        option.title("您的位置");
        mapView.getMap().addOverlay(option);
        LatLng latLng_start = new LatLng(startY, startX);
        // Both points are passed as "lat,lng" strings, start first, person second.
        double distance = DistanceUtils.distance(latLng_start.latitude+","+latLng_start.longitude,
                point.latitude+","+point.longitude );
        Log.e(
                "DISTANCE",
                "distance==" +distance+
                        "   startY==" +  startY +
                        "   startX==" +  startX +
                        "   personY==" +  personY +
                        "   personX==" +  personX
        );
        TextView txt_person_distance = findViewById(R.id.txt_person_distance);
        // Dividing by 100 and then by 10 divides by 1000, and Math.round gives a whole number. For
        // example, 12600 becomes 12.6 and is shown as 13.
        txt_person_distance.setText("前往装货点直线距离："+(Math.round(distance / 100 / 10)) +"公里，\n详细距离请以导航应用为准");

    }

    /**
     * Only driving results are handled. The other callbacks are empty because searchRoute only
     * issues drivingSearch.
     */
    public OnGetRoutePlanResultListener goodsListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult result) {
        }
        @Override
        public void onGetTransitRouteResult(TransitRouteResult result) {
        }
        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
        }
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            if (result == null) {
                return;
            }
            // When an address is ambiguous, the error is only logged and nothing is drawn.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                Log.d("baiduMap","起终点或途经点地址有岐义");
                return;
            }
            if (result.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED) {
                Log.d("baiduMap","权限鉴定未完成,再次尝试");
                // While the permission check is unfinished, the search is issued again and this
                // result is dropped. This repeats each time the same error comes back.
                searchRoute();
                return;
            }
            if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(getApplicationContext(),"抱歉，未找到结果",Toast.LENGTH_SHORT).show();
                return;
            }
            // The overlay draws its start and end points with the drawable ids taken from the
            // intent.
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(MapActivity.this, mapView.getMap(),
                    startImageId, endImageId);
            if(result.getRouteLines()!= null && !result.getRouteLines().isEmpty()){
                // Only the first route line is used. Math.round returns a long that is stored in a
                // double, so 15480 becomes 15.48, rounds to 15, and is formatted as 15.0.
                double distance = Math.round(result.getRouteLines().get(0).getDistance() / 100.0 / 10.0);
                txt_distance.setText(String.format("距离:%s公里", distance));

                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                // zoomToSpan runs after addToMap so the camera fits the route that was just drawn.
                overlay.zoomToSpan();
            }
        }
        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) { }
        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) { }
        @Override
        public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) { }
    };
    private void searchRoute() {
        // A startX of 0 counts as no coordinate. For example, with start_x absent the search uses
        // stCity and stAddress, and otherwise it uses (startY, startX). The end node follows the
        // same rule with endX.
        PlanNode stNode = startX==0 ?
                PlanNode.withCityNameAndPlaceName(stCity, stAddress) :
                PlanNode.withLocation(convertGPSToBaidu(new LatLng(startY, startX)));
        PlanNode enNode = endX==0 ?
                PlanNode.withCityNameAndPlaceName(enCity, enAddress) :
                PlanNode.withLocation(convertGPSToBaidu(new LatLng(endY, endX)));
        // 发起驾车路线规划
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        search.drivingSearch(drivingRoutePlanOption.from(stNode).to(enNode));
    }

    /**
     * 添加导航
     */
    public final void navi(String lat,String lng) {
        // The dialog and its layout are built only once. Later calls reuse the same instance.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.BD_Dialog);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.layout_dialog_navi);
        }
        // The click listeners are reattached on every call, so the buttons always send the lat and
        // lng from the latest call, whether it came from the start button or the end button.
        dialog.findViewById(R.id.btn_gaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLauncher.gaode(MapActivity.this,lat,lng);
            }
        });
        dialog.findViewById(R.id.btn_baidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLauncher.baidu(MapActivity.this, lat,lng);
            }
        });
        // Skips show when the dialog is already visible, for example after a quick double tap.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The route search is released and the listener reference dropped before the MapView is
        // destroyed, and super.onDestroy runs last.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        search.destroy();
        goodsListener = null;
        mapView.onDestroy();
        super.onDestroy();

    }
    @Override
    public void onResume() {
        super.onResume();
        // When the activity comes back into view, for example after the user returns from a
        // launched navigation app, any open chooser dialog is closed.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
