/*
 * Shows a driving route on a Baidu map for the points passed in the launching Intent and lets the
 * user pick a stop to navigate to. onCreate reads the points, fills the info panels from the
 * static NaviSdkManager.info, starts an asynchronous driving search and draws markers right away.
 * The search callback clears the map, draws the first route line and re-adds the markers. onResume
 * may install a marker-click handler that opens a bottom menu of navigable points. Choosing one
 * notifies the listener manager, gets one GPS fix and passes both points to HmcNaviFacade.
 */
package com.beltatix.baidumap.sdk.navi;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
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
import com.baidu.mapapi.utils.DistanceUtil;
import com.braralia.ibpm.BottomMenuFragment;
import com.braralia.ibpm.MenuItemClickListener;
import com.braralia.ibpm.MenuItemEntity;
import com.beltatix.baidumap.DrivingRouteResultListener;
import com.beltatix.baidumap.R;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.HmcGpsLocation;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.beltatix.baidumap.sdk.NaviSdkManager;
import com.beltatix.baidumap.sdk.Utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import callback.NaviListenerManager;

public class RouteActivity extends AppCompatActivity {
    private static final String TAG = "RouteActivity";

    private MapView mapView;
    private ArrayList<HmcPoint> hmcPointList;
    private RoutePlanSearch search;
    private LatLng start;
    private LatLng end = null;
    private LatLng look;

    private BottomMenuFragment bottomMenuFragment;

    /**
     * Null results and errors such as an ambiguous address are dropped silently.
     * PERMISSION_UNFINISHED calls planRoute again, which builds a new RoutePlanSearch and
     * resubmits, so this repeats for as long as that error comes back. On success only the first
     * route line is drawn. clear() also removes the markers added in onCreate, so addMarkers must
     * run after the overlay.
     */
    public OnGetRoutePlanResultListener goodsListener = new DrivingRouteResultListener() {
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            if (drivingRouteResult == null) {
                return;
            }
            if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                //起终点或途经点地址有岐义
                return;
            } else if(drivingRouteResult.error == SearchResult.ERRORNO.PERMISSION_UNFINISHED){
                planRoute();
                return;
            } else if (drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {

                return;
            }
            NewDrivingRouteOverlay overlay = new NewDrivingRouteOverlay(mapView.getMap());
            if (drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
                mapView.getMap().clear();
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                overlay.addToMap();
                addMarkers();
            }

        }
    };

    /**
     * Formats with up to two fraction digits and parses the text back, e.g. 12.3456 becomes
     * "12.35" and then 12.35.
     */
    public static double roundTwoDecimals(double d) {
        DecimalFormat df= new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(df.format(d));
    }

    private void initView() {
        mapView = findViewById(R.id.mapView);
        mapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        // The list from the "HMC_POINT_LIST" extra is iterated later without null checks, so it
        // must be supplied. The distance line below also needs at least one element.
        hmcPointList = getIntent().getParcelableArrayListExtra("HMC_POINT_LIST");
        findViewById(R.id.btn_start_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomMenu(hmcPointList);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This default handler only brings the tapped marker to the top and returns true to
        // consume the tap. For truck drivers, drawPoints replaces it on every onResume.
        mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.setToTop();
                return true;
            }
        });
        if (NaviSdkManager.info != null) {
            // The distance in meters from the Baidu coordinates in info to the first point. Below
            // it is divided by 100 and then by 10, i.e. by 1000, so 12345.6 m shows as about 12.35
            // km.
            double distance = DistanceUtil.getDistance(new LatLng(NaviSdkManager.info.baiduLat, NaviSdkManager.info.baiduLng), hmcPointList.get(0).latLng);
            findViewById(R.id.layout_3tab).setVisibility(View.VISIBLE);
            // A missing totalDistance is only logged. The label is still set, and String.format
            // renders a null as "null".
            if (TextUtils.isEmpty(NaviSdkManager.info.totalDistance)) {
                Log.e(TAG, "总距离必须要传");
            }
            ((TextView) findViewById(R.id.txt_total)).setText(String.format("装卸总距离：%s公里", NaviSdkManager.info.totalDistance));
            // A non-null truckInfo selects the driver layout: the navigation button is shown and
            // the boss panel hidden. Otherwise the boss panel shows the driver's name and a call
            // button, and navigation is hidden.
            if (NaviSdkManager.info.truckInfo != null) {//个人司机
                findViewById(R.id.btn_start_navi).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_boss).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.txt_driver_load)).setText(String.format("您距离装货点：约%s公里", (roundTwoDecimals(distance / 100 / 10))));
            } else {
                findViewById(R.id.btn_start_navi).setVisibility(View.GONE);
                findViewById(R.id.ll_boss).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.txt_driver_load)).setText(String.format("司机距离装货点：约%s公里", (roundTwoDecimals(distance / 100 / 10))));
                ((TextView) findViewById(R.id.txt_driver_name)).setText(String.format("司机：%s", NaviSdkManager.info.driverName));
                findViewById(R.id.btn_call_driver).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + NaviSdkManager.info.driverTell);
                        intent.setData(data);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }

        } else {
            // Without info the whole tab area is hidden and no distance is computed.
            findViewById(R.id.layout_3tab).setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every onResume, so the marker listener is set again each time. It replaces the one
     * from initView only when info and truckInfo are both present.
     */
    public final void drawPoints() {
        Utils.drawPoint(mapView, hmcPointList);
        if (NaviSdkManager.info != null && NaviSdkManager.info.truckInfo != null) {
            mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Log.e("showBottom", "marker" + marker.getTitle());
                    marker.setZIndex(0);
                    // A tap on a marker whose title is empty is consumed with no menu. Otherwise
                    // every point whose tag equals the title is collected, so duplicate tags give
                    // several menu entries.
                    if (!TextUtils.isEmpty(marker.getTitle())) {
                        ArrayList<HmcPoint> curPoint = new ArrayList<>();
                        for (HmcPoint hmcPoint : hmcPointList) {
                            if (TextUtils.equals(marker.getTitle(), hmcPoint.tag)) {
                                curPoint.add(hmcPoint);
                            }
                        }
                        showBottomMenu(curPoint);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Points with lookType 1 are held back and added after all the others, each of them. Each
     * icon is the point's marker view (its layoutRes layout or drawable), with txt_tag filled when both the tag and the view exist. Ends by fitting the
     * camera to all points.
     */
    private void addMarkers() {
        List<HmcPoint> lookPoints = new ArrayList<>();
        for (HmcPoint hmcPoint : hmcPointList) {
            if (hmcPoint.lookType != 1) {
                View view = hmcPoint.markerView(RouteActivity.this);
                if (!TextUtils.isEmpty(hmcPoint.tag) && view.findViewById(R.id.txt_tag) != null) {
                    ((TextView) view.findViewById(R.id.txt_tag)).setText(hmcPoint.tag);
                }
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromView(view);
                //在地图上添加Marker，并显示
                MarkerOptions options = new MarkerOptions().position(hmcPoint.latLng)
                        .title(hmcPoint.tag)
                        .icon(bitmapDescriptor)
                        .draggable(false);
                mapView.getMap().addOverlay(options);
            }else{
                lookPoints.add(hmcPoint);
            }
        }
        for (HmcPoint lookPoint : lookPoints) {
            View view = lookPoint.markerView(RouteActivity.this);
            if (!TextUtils.isEmpty(lookPoint.tag) && view.findViewById(R.id.txt_tag) != null) {
                ((TextView) view.findViewById(R.id.txt_tag)).setText(lookPoint.tag);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                    .fromView(view);
            //在地图上添加Marker，并显示
            MarkerOptions options = new MarkerOptions().position(lookPoint.latLng)
                    .title(lookPoint.tag)
                    .icon(bitmapDescriptor)
                    .draggable(false);
            mapView.getMap().addOverlay(options);
        }
        fitMapToBounds();

    }

    /**
     * One fragment instance is reused across calls, but its entries are rebuilt every time. Only
     * points with needInPath get an entry. If none qualify, nothing is shown.
     */
    public final void showBottomMenu(ArrayList<HmcPoint> points) {
        Log.e(TAG, "requireFragmentManager().toString()" + points.size());
        if (bottomMenuFragment == null) {
            bottomMenuFragment = new BottomMenuFragment();
        }
        final List<MenuItemEntity> list = new ArrayList<>();
        for (HmcPoint hmcPoint : points) {
            if (hmcPoint.needInPath) {
                MenuItemEntity editInfo = new MenuItemEntity();
                editInfo.setText("导航前往：" + hmcPoint.tag);
                editInfo.setStyle(MenuItemEntity.MenuItemStyle.COMMON);
                editInfo.setMenuItemOnClickListener(new MenuItemClickListener(bottomMenuFragment, editInfo) {
                    @Override
                    public void onClickMenuItem(View v, MenuItemEntity menuItemEntity) {
                        // Each entry captures its own point, so the tapped item navigates to that
                        // stop.
                        navigateFromCurrentTo(hmcPoint);
                    }
                });
                list.add(editInfo);
            }
        }
        if (list.size() > 0) {
            bottomMenuFragment.setMenuItemEntities(list);
            Log.e("showBottom", "requireFragmentManager().toString()");
            Log.e("showBottom", getSupportFragmentManager().toString());
            bottomMenuFragment.show(getSupportFragmentManager(), "BottomMenuFragment");
        }
    }

    /**
     * The listener manager, when set, is told about the target before the location request starts.
     * Navigation itself waits for the asynchronous fix.
     */
    private void navigateFromCurrentTo(final HmcPoint hmcPoint) {
        NaviListenerManager listenerManager = NaviSdkManager.naviListenerManager;
        if (listenerManager != null) {
            listenerManager.onNavigate(hmcPoint);
        }
        HmcGpsLocation.getLocationOnce(null, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The raw latitude and longitude go through HmcGpsLocation.convertGPSToBaidu
                // before they are used as the start point. Only onLocationChanged acts; the
                // provider callbacks are empty.
                LatLng curLatLng = HmcGpsLocation.convertGPSToBaidu(new LatLng(location.getLatitude(), location.getLongitude()));
                HmcNaviFacade.navi(new HmcPoint(curLatLng, "当前位置", R.layout.item_portal_marker, false, 1, "", ""), hmcPoint, RouteActivity.this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run first because it fills mapView and hmcPointList, which planRoute and
        // addMarkers read. Markers are drawn here at once because planRoute starts no search when
        // fewer than two points are in the path, and then the callback never redraws them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_driving);
        initView();
        planRoute();
        addMarkers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (search != null) {
            search.destroy();
            search = null;
        }
        // Releases the map view's resources together with the activity.
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again on every return to the foreground.
        drawPoints();
    }

    /**
     * Scans the points in order, remembering the last lookType 1 point in look and collecting
     * needInPath points. With none it returns without searching. With exactly one it only records
     * start and also returns without searching.
     */
    private void planRoute() {
        if (search != null) {
            search.destroy();
        }
        search = RoutePlanSearch.newInstance();
        search.setOnGetRoutePlanResultListener(goodsListener);
        DrivingRoutePlanOption option = new DrivingRoutePlanOption();
        List<HmcPoint> inPathPois = new ArrayList<>();
        for (HmcPoint poi :
                hmcPointList) {
            if (poi.lookType == 1) {
                look = poi.latLng;
            }
            if (poi.needInPath) {
                inPathPois.add(poi);
            }
        }
        if (inPathPois.size() == 0) {
            return;
        } else if (inPathPois.size() == 1) {
            start = inPathPois.get(0).latLng;
            return;
        } else {
            // With two or more, the first becomes the origin, the last the destination and the
            // rest waypoints. For A, B, C, D this gives from A, to D, passing by B and C.
            List<PlanNode> inPath = new ArrayList<>();
            for (int i = 0; i < inPathPois.size(); i++) {
                PlanNode plan = PlanNode.withLocation(inPathPois.get(i).latLng);
                if (i == 0) {
                    option.from(plan);
                    start = plan.getLocation();
                } else if (i == inPathPois.size() - 1) {
                    option.to(plan);
                    end = plan.getLocation();
                } else {
                    inPath.add(plan);
                }
            }
            // passBy is set only when there is at least one middle point, so a two-point route has
            // no waypoint list.
            if (inPath.size() > 0) {
                option.passBy(inPath);
            }
        }
        search.drivingSearch(option);
    }

    /**
     * The bounds include every point, including those not in the route. The bounds update is
     * applied first, then a second update zooms out a step so that markers at the edges are not
     * cut off.
     */
    public void fitMapToBounds() {
        if (mapView == null) return;
        BaiduMap baiduMap = mapView.getMap();
        if (baiduMap == null) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (HmcPoint poi :
                hmcPointList) {
            builder.include(poi.latLng);
        }
        LatLngBounds bounds = builder.build();
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(bounds);
        mapView.getMap().setMapStatus(update);
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
    }
}
