/*
 * Shows a freight job's loading, unloading and vehicle points on a Baidu map, plans a driving
 * route through the points marked for the path, and lets the user pick a point to navigate to.
 * onCreate reads the point list and flags from the intent or MMKV, binds the views, starts an
 * asynchronous route search and draws the markers. The route callback may later redraw the route,
 * the markers and the distance text. hmcPointList is read by nearly every method, and
 * planDrivingRoute sets start, end and look. The navigation button leads to a bottom menu of
 * points, then to a dialog offering an external map app or navigation from the current GPS fix.
 */
package com.beltatix.baidumap;

import app.helpers.DistanceUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.NewDrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemClickListener;
import com.braralia.ibpm.MenuItemEntity;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.HmcGpsLocation;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.beltatix.baidumap.sdk.NaviSdkManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callback.NaviListenerManager;

public class MultipleMapActivity extends AppCompatActivity {
    public static final int CalculateDriver2Start = 0;// 车辆点到start距离
    public static final int CalculateDriver2End = 1; // 车辆点到end距离
    public static final int CalculateStart2End = 2; // start点到end距离
    /**
     * MMKV key under which a caller can store the point list instead of sending it in the intent.
     * initData removes the entry after reading it, so each stored list is used only once.
     */
    public static final String MMKV_KEY_HMC_POINT_LIST = "tempHmcPointList";

    private RoutePlanSearch search;    // 路线规划搜索
    private MapView mapView;
    private LatLng start, end, look = null; // 起点、终点、车辆点，车辆点最后计算距离使用
    private ArrayList<HmcPoint> hmcPointList; // 所有点
    private String title; // 标题
    private Toolbar toolbar;
    private Dialog dialog; // 导航方式选择对话框
    private Button btn_cancel, btn_navigation; // 取消、导航按钮
    private LinearLayout ll_start_pathway, ll_end_pathway; // 装货点2、卸货点2布局
    private TextView txt_start, txt_address_start, txt_start_pathway, txt_address_start_pathway, txt_end, txt_address_end, txt_end_pathway, txt_address_end_pathway;
    private TextView txt_distance, txt_km_start_pathway, txt_km_start, txt_km_end_pathway, txt_km_end; // 第三方跳转页面距离显示
    private CardView cv_content; // 第三方跳转页面显示
    private boolean needThirdAppRoute, needSearchRouteLine; // 是否需要第三方跳转导航、规划线路
    /**
     * Bit flags tested with &. Bit value 4 makes the route callback write the SDK route distance,
     * and bit value 2 makes planDrivingRoute write the straight-line distance between end and
     * look.
     */
    private int calculateType; // 计算类型
    private BottomMenuFragment bottomMenuFragment;
    private List<MenuItemEntity> menuItemList;
    private MenuItemEntity itemMenuStart, itemMenuStartPathway, itemMenuEndPathway, itemMenuEnd;

    /**
     * Receives the asynchronous result of search.drivingSearch. Results arrive after onCreate has
     * already drawn the markers once, so this handler may clear the map and draw everything again.
     */
    public final OnGetRoutePlanResultListener goodsListener = new DrivingRouteResultListener() {
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            if (result == null) {
                return;
            }

            // An ambiguous address and any other error leave the map as onCreate drew it. No error
            // text is shown.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                return;
            } else if (result.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED) {// 重新规划线路
                // planDrivingRoute builds a new RoutePlanSearch, sends the same request again and
                // refills the address labels.
                planDrivingRoute();
                return;
            } else if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }

            NewDrivingRouteOverlay drivingRouteOverlay = new NewDrivingRouteOverlay(mapView.getMap());
            if (result.getRouteLines() != null && result.getRouteLines().size() > 0) {
                // clear() also removes the markers added in onCreate, so addMarkers runs again
                // after the route overlay is drawn. This keeps the markers above the route and
                // fits the map to the points once more.
                if (needSearchRouteLine) {
                    mapView.getMap().clear();
                    drivingRouteOverlay.setData(result.getRouteLines().get(0));
                    drivingRouteOverlay.addToMap();
                    addMarkers();
                }

                if ((calculateType & 4) != 0) {
                    // Only the first (recommended) route line is used. For example, 12340 m
                    // divided by 100 and then by 10 gives 12.34 km.
                    int distance = result.getRouteLines().get(0).getDistance(); // sdk获取到的距离，单位m
                    double v = distance / 100d / 10d; // 公里
                    double v1 = func1(v);
                    String str = "预估运输里程" + func1(v1 / 100d / 10d) + "公里，均为预估，实际路线及距离请以货车导航为准";
                    int index = str.lastIndexOf("，");
                    SpannableString sp = new SpannableString(str);
                    sp.setSpan(new AbsoluteSizeSpan(50), 6, index, 0);
                    sp.setSpan(new ForegroundColorSpan(Color.parseColor("#66000000")), 6, index, 0);

                    // The text is set as a plain string built from the two-decimal kilometre value
                    // v1, without the spans built above.
                    txt_distance.setText("预估运输里程" + v1 + "公里，均为预估，实际路线及距离请以货车导航为准");
                }
            }
        }
    };

    /**
     * Rounds to at most two decimal places by formatting with "#.##" and parsing the result back.
     * For example, 12.3456 becomes "12.35" and then 12.35, and 3.0 becomes "3" and then 3.0.
     */
    public static double func1(double val) {
        return Double.parseDouble(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(val));
    }

    /**
     * The order matters. initView reads needThirdAppRoute, which initData sets. planDrivingRoute
     * writes into the views that initView binds. addMarkers needs mapView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_map);

        initData();
        initView();
        planDrivingRoute(); // 绘制线路
        addMarkers(); // 添加地图标记
    }

    // 解析传入参数
    private void initData() {
        // If there is no intent, every field keeps its default: the point list stays null and the
        // flags stay false or 0.
        if (getIntent() == null) {
            return;
        }

        if (getIntent().hasExtra("HMC_POINT_LIST_USE_MMKV")) {
            try { // 如果传递使用mmkv传递
                MMKV mmkv = MMKV.defaultMMKV();
                Class<?>[] tClass = {String.class, Class.class};
                // decodeParcelable is looked up by reflection with a (String, Class) signature. If
                // the lookup, the call or the cast throws, the catch falls back to the
                // HMC_POINT_LIST intent extra.
                Method method = MMKV.class.getMethod("decodeParcelable", tClass);
                //noinspection unchecked
                hmcPointList = (ArrayList<HmcPoint>) method.invoke(mmkv, MMKV_KEY_HMC_POINT_LIST, ArrayList.class);
                // Deletes the stored list once it has been read, so a later launch without fresh
                // data cannot pick up a stale list.
                mmkv.remove(MMKV_KEY_HMC_POINT_LIST);
            } catch (Exception e) {
                if (getIntent().hasExtra("HMC_POINT_LIST")) {
                    hmcPointList = getIntent().getParcelableArrayListExtra("HMC_POINT_LIST");
                }
            }
        } else {
            if (getIntent().hasExtra("HMC_POINT_LIST")) {
                // 传递一个所有点的集合，会在这里解析
                hmcPointList = getIntent().getParcelableArrayListExtra("HMC_POINT_LIST");
            }
        }

        if (hmcPointList == null) {
            hmcPointList = new ArrayList<>();
        }

        if (getIntent().hasExtra("TITLE")) {
            title = getIntent().getStringExtra("TITLE");
        }

        // The hasExtra checks keep the field defaults (false or 0) when a key is absent. The
        // default passed to each getter therefore only applies if the key is present.
        if (getIntent().hasExtra("NEED_THIRD_APP_ROUTE")) {
            needThirdAppRoute = getIntent().getBooleanExtra("NEED_THIRD_APP_ROUTE", false);
        }

        if (getIntent().hasExtra("NEED_SEARCH_ROUTE_LINE")) {
            needSearchRouteLine = getIntent().getBooleanExtra("NEED_SEARCH_ROUTE_LINE", false);
        }

        if (getIntent().hasExtra("CALCULATE_TYPE")) {
            calculateType = getIntent().getIntExtra("CALCULATE_TYPE", 0);
        }
    }

    private void initView() {
        mapView = findViewById(R.id.bmapView);

        cv_content = findViewById(R.id.cv_content);
        txt_start = findViewById(R.id.txt_start);
        txt_address_start = findViewById(R.id.txt_address_start);
        txt_start_pathway = findViewById(R.id.txt_start_pathway);
        txt_address_start_pathway = findViewById(R.id.txt_address_start_pathway);
        txt_end = findViewById(R.id.txt_end);
        txt_address_end = findViewById(R.id.txt_address_end);
        txt_end_pathway = findViewById(R.id.txt_end_pathway);
        txt_address_end_pathway = findViewById(R.id.txt_address_end_pathway);
        txt_distance = findViewById(R.id.txt_distance);
        txt_km_start = findViewById(R.id.txt_km_start);
        txt_km_start_pathway = findViewById(R.id.txt_km_start_pathway);
        txt_km_end = findViewById(R.id.txt_km_end);
        txt_km_end_pathway = findViewById(R.id.txt_km_end_pathway);

        btn_cancel = findViewById(R.id.btn_cancel);
        // The card with the address and distance rows appears only when the caller asked for
        // third-party navigation. Otherwise it stays GONE.
        cv_content.setVisibility(needThirdAppRoute ? View.VISIBLE : View.GONE);
        btn_navigation = findViewById(R.id.btn_navigation);
        ll_start_pathway = findViewById(R.id.ll_start_pathway);
        ll_end_pathway = findViewById(R.id.ll_end_pathway);

        // 取消按钮点击事件
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 导航按钮点击事件
        btn_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is rebuilt while any of the four items is still null. A job without a
                // 装货点2 point never sets itemMenuStartPathway, so initMenuItems runs on every
                // click. Its null checks stop it from adding duplicate entries.
                if (bottomMenuFragment == null || itemMenuStart == null || itemMenuEnd == null || itemMenuStartPathway == null || itemMenuEndPathway == null)
                    initMenuItems();
                bottomMenuFragment.show(getSupportFragmentManager(), "BottomMenuFragment");
            }
        });
    }

    // 绘制线路
    private void planDrivingRoute() {
        // A new search object is created on each call and replaces the field that onDestroy
        // destroys. The previous one, if any, is destroyed first.
        if (search != null) {
            search.destroy();
        }
        search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(goodsListener);

        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        List<HmcPoint> list = new ArrayList<>();

        // look is the first point with lookType 1, the vehicle. The points flagged needInPath keep their
        // list order, and that order becomes the route's stop order.
        for (HmcPoint point : hmcPointList) {
            if (point.lookType == 1 && look == null) {
                look = point.latLng;
            }

            if (point.needInPath) {
                list.add(point);
            }
        }

        // Fills the card's address rows for the four fixed tags. A point without an address hides
        // its address line. The two pathway rows are only made visible when a matching point
        // exists.
        for (HmcPoint point : hmcPointList) {
            if (point.tag.equals("装货点1")) {
                txt_start.setText(point.pcdStr);
                if (TextUtils.isEmpty(point.address)) {
                    txt_address_start.setVisibility(View.GONE);
                } else {
                    txt_address_start.setVisibility(View.VISIBLE);
                    txt_address_start.setText(point.address);
                }
            } else if (point.tag.equals("装货点2")) {
                txt_start_pathway.setText(point.pcdStr);
                ll_start_pathway.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(point.address)) {
                    txt_address_start_pathway.setVisibility(View.GONE);
                } else {
                    txt_address_start_pathway.setVisibility(View.VISIBLE);
                    txt_address_start_pathway.setText(point.address);
                }
            } else if (point.tag.equals("卸货点2")) {
                txt_end_pathway.setText(point.pcdStr);
                ll_end_pathway.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(point.address)) {
                    txt_address_end_pathway.setVisibility(View.GONE);
                } else {
                    txt_address_end_pathway.setVisibility(View.VISIBLE);
                    txt_address_end_pathway.setText(point.address);
                }
            } else if (point.tag.equals("卸货点1")) {
                txt_end.setText(point.pcdStr);
                if (TextUtils.isEmpty(point.address)) {
                    txt_address_end.setVisibility(View.GONE);
                } else {
                    txt_address_end.setVisibility(View.VISIBLE);
                    txt_address_end.setText(point.address);
                }
            }
        }

        // No route search is started with zero path points. With one point, only start is set, and
        // end stays null, so the straight-line distance below is skipped. The labels above are
        // already filled in both cases.
        if (list.size() == 0) {
            return;
        } else if (list.size() == 1) {
            start = list.get(0).latLng;
            return;
        }


        List<PlanNode> midPoints = new ArrayList<>();
        // Example: with four path points, index 0 is the origin, index 3 is the destination, and
        // indexes 1 and 2 are pass-by waypoints, in list order.
        for (int i = 0; i < list.size(); i++) {// sdk计算距离列表
            PlanNode planNode = PlanNode.withLocation(list.get(i).latLng);
            if (i == 0) {
                drivingRoutePlanOption.from(planNode);
                start = planNode.getLocation();
            } else if (i == list.size() - 1) {
                drivingRoutePlanOption.to(planNode);
                end = planNode.getLocation();
            } else {
                midPoints.add(planNode);
            }
        }

        if (midPoints.size() > 0) {
            drivingRoutePlanOption.passBy(midPoints);
        }

        search.drivingSearch(drivingRoutePlanOption);

        // The straight-line distance is measured between end and look, passed to DistanceUtils as
        // "lat,lng" strings, and divided by 1000 for the kilometre figure. It is written right
        // away, while the driving search is still running.
        if (end != null && look != null) {
            if ((calculateType & CalculateStart2End) != 0) {
                double distance = DistanceUtils.distance(end.latitude + "," + end.longitude, look.latitude + "," + look.longitude);
                double v = distance / 100d / 10d; // 公里
                double v1 = func1(v);
                String str = "预估运输里程" + v1 + "公里，均为预估，实际路线及距离请以货车导航为准";
                int index = str.lastIndexOf("，");
                SpannableString sp = new SpannableString(str);
                // Index 6 is just after the six-character prefix 预估运输里程, and index is the last
                // "，". The number and "公里" are therefore enlarged to 50 px and tinted
                // semi-transparent black (ARGB alpha 0x66).
                sp.setSpan(new AbsoluteSizeSpan(50), 6, index, 0);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#66000000")), 6, index, 0);
                txt_distance.setText(sp);
            }
        }
    }

    /**
     * Fits the map to every point in hmcPointList, including the vehicle point and points not on
     * the route. It then zooms out one level, leaving a margin around the markers at the edges.
     */
    public void fitMapToPoints() {
        if (mapView == null || mapView.getMap() == null) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (HmcPoint point : hmcPointList) {
            builder.include(point.latLng);
        }

        LatLngBounds bounds = builder.build();

        MapStatusUpdate status = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mapView.getMap().setMapStatus(status);
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
    }


    @Override
    public void onDestroy() {
        // search is set by planDrivingRoute, which onCreate always calls, so it is non-null once
        // onCreate has returned.
        search.destroy();
        mapView.onDestroy();

        super.onDestroy();
    }

    // 车辆点的标记最后添加
    public final void addMarkers() {
        List<HmcPoint> lookPoints = new ArrayList<>();
        // Each marker icon is the point's marker view (its layoutRes layout or drawable) turned into a bitmap.
        // The point's tag is written into txt_tag when that layout contains the view. The vehicle
        // point is held back and drawn after the loop.
        for (HmcPoint point : this.hmcPointList) {
            if (point.lookType != 1) {
                View view = point.markerView(this);

                if (!TextUtils.isEmpty(point.tag)) {
                    if (view.findViewById(R.id.txt_tag) != null) {
                        ((TextView) view.findViewById(R.id.txt_tag)).setText(point.tag);
                    }
                }

                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                MarkerOptions options = new MarkerOptions().position(point.latLng).icon(bitmap).draggable(false);
                mapView.getMap().addOverlay(options);
            } else {
                lookPoints.add(point);
            }
        }

        for (HmcPoint lookPoint : lookPoints) {
            View view = lookPoint.markerView(this);

            if (!TextUtils.isEmpty(lookPoint.tag)) {
                if (view.findViewById(R.id.txt_tag) != null) {
                    ((TextView) view.findViewById(R.id.txt_tag)).setText(lookPoint.tag);
                }
            }

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            MarkerOptions options = new MarkerOptions().position(lookPoint.latLng).icon(bitmap).draggable(false);
            mapView.getMap().addOverlay(options);
        }

        // Runs after every marker pass, both from onCreate and from the route callback, so the map
        // is fitted again after it is redrawn.
        fitMapToPoints(); // 缩放显示适应标记
    }


    // 初始化底部菜单项
    public void initMenuItems() {
        // The list, the fragment and each item are created lazily and only once. Repeated calls
        // refill the fragment without adding duplicate entries.
        if (menuItemList == null) {
            menuItemList = new ArrayList<>();
        }

        if (bottomMenuFragment == null) {
            bottomMenuFragment = new BottomMenuFragment();
        }

        // Menu order follows the first appearance of each tag in hmcPointList. Each item's
        // listener captures the first point with that tag, and later points with the same tag are
        // ignored because the item already exists.
        for (HmcPoint hmcPoint : hmcPointList) {
            if (hmcPoint.tag.equals("装货点1")) {
                if (itemMenuStart == null) {
                    itemMenuStart = new MenuItemEntity();
                    itemMenuStart.setText(hmcPoint.tag);
                    itemMenuStart.setStyle(MenuItemEntity.MenuItemStyle.COMMON);
                    itemMenuStart.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuStart) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            showNaviDialog(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuStart);
                }
            } else if (hmcPoint.tag.equals("装货点2")) {
                if (itemMenuStartPathway == null) {
                    itemMenuStartPathway = new MenuItemEntity();
                    itemMenuStartPathway.setText(hmcPoint.tag);
                    itemMenuStartPathway.setStyle(MenuItemEntity.MenuItemStyle.COMMON);
                    itemMenuStartPathway.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuStartPathway) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            showNaviDialog(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuStartPathway);
                }
            } else if (hmcPoint.tag.equals("卸货点2")) {
                if (itemMenuEndPathway == null) {
                    itemMenuEndPathway = new MenuItemEntity();
                    itemMenuEndPathway.setText(hmcPoint.tag);
                    itemMenuEndPathway.setStyle(MenuItemEntity.MenuItemStyle.COMMON);
                    itemMenuEndPathway.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuEndPathway) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            showNaviDialog(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuEndPathway);
                }
            } else if (hmcPoint.tag.equals("卸货点1")) {
                if (itemMenuEnd == null) {
                    itemMenuEnd = new MenuItemEntity();
                    itemMenuEnd.setText(hmcPoint.tag);
                    itemMenuEnd.setStyle(MenuItemEntity.MenuItemStyle.COMMON);
                    itemMenuEnd.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, itemMenuEnd) {
                        @Override
                        public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                            showNaviDialog(hmcPoint);
                        }
                    });
                    menuItemList.add(itemMenuEnd);
                }
            }
        }

        // Passes the accumulated list to the fragment on every call, including calls where nothing
        // new was added.
        bottomMenuFragment.setMenuItemEntities(menuItemList); // 向Fragment传递数据
    }

    public final void showNaviDialog(HmcPoint point) {
        // The dialog is built once and reused. The three button listeners are replaced on every
        // call so that they act on the point passed in this time.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.BD_Dialog);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.layout_dialog_navi);
        }

        View btn_gaode = dialog.findViewById(R.id.btn_gaode);
        btn_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the point's coordinates as decimal strings to MapLauncher.gaode. The
                // dialog stays open after this button and the Baidu button.
                MapLauncher.gaode(MultipleMapActivity.this, point.latLng.latitude + "", point.latLng.longitude + "");
            }
        });

        View btn_baidu = dialog.findViewById(R.id.btn_baidu);
        btn_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapLauncher.baidu(MultipleMapActivity.this, point.latLng.latitude + "", point.latLng.longitude + "");
            }
        });

        View btn_system = dialog.findViewById(R.id.btn_system);
        btn_system.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog first, because navigation starts later, only when a
                // location fix arrives.
                dialog.dismiss();
                navigateFromCurrentLocation(point);
            }
        });

        // A dialog that is already showing is not shown again. Only its listeners are updated to
        // the new point.
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Notifies the registered NaviListenerManager, if there is one, before requesting a location.
     * The notification is sent even if no fix ever arrives.
     */
    public final void navigateFromCurrentLocation(HmcPoint point) {
        NaviListenerManager listener = NaviSdkManager.naviListenerManager;
        if (listener != null) {
            listener.onNavigate(point); // 回调
        }

        LocationListener currentLocation = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The fix is passed through HmcGpsLocation.convertGPSToBaidu. The result becomes
                // the origin point labelled 当前位置, and the chosen point is the destination for
                // HmcNaviFacade.navi.
                LatLng latLng = HmcGpsLocation.convertGPSToBaidu(new LatLng(location.getLatitude(), location.getLongitude()));
                HmcPoint myPoint = new HmcPoint(latLng, "当前位置", R.layout.item_portal_marker, false, 1, "", "");
                HmcNaviFacade.navi(myPoint, point, MultipleMapActivity.this);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {
            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };

        // Requests a single fix. Only onLocationChanged acts on it, and the status and provider
        // callbacks do nothing.
        HmcGpsLocation.getLocationOnce(null, currentLocation);
    }
}
