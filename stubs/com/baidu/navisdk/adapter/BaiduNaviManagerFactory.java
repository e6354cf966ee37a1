// Stand-in for Baidu Navi SDK's BaiduNaviManagerFactory: a local navigation engine. Route plans are straight
// legs between the given points; guidance follows android.location fixes to the destination; speech goes
// through TTSPlayerControl. The licence answers OK (device-bound service stand-in).
package com.baidu.navisdk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNTruckInfo;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.api.plate.PlateManager;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManagerFactory {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Distance in metres at which a route point counts as reached. */
    private static final double ARRIVE_METRES = 30;

    private static Context context;
    private static boolean inited;
    private static BNTruckInfo truckInfo;
    private static List<BNRoutePlanNode> plannedRoute;

    private static final IBaiduNaviManager NAVI = new IBaiduNaviManager() {
        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Context ctx, BNaviInitConfig config) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            MAIN.post(() -> {
                IBaiduNaviManager.INaviInitListener l = config == null ? null : config.listener;
                if (l != null) {
                    l.onAuthResult(0, "success");
                    l.initStart();
                }
                inited = true;
                if (l != null) l.initSuccess();
            });
        }

        @Override
        public String getCUID() {
            return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        @Override
        public void enableOutLog(boolean enable) {
        }
    };

    private static final IBNTTSManager TTS = new IBNTTSManager() {
        @Override
        public void initTTS(BNTTsInitConfig config) {
            TTSPlayerControl.init(config.context != null ? config.context : context);
        }

        @Override
        public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
            TTSPlayerControl.setListener(listener);
        }
    };

    private static final IBNRoutePlanManager ROUTE_PLAN = (nodes, preference, extras, handler) -> {
        handler.sendEmptyMessage(IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_START);
        boolean ok = inited && nodes != null && nodes.size() >= 2;
        if (ok) {
            plannedRoute = new ArrayList<>(nodes);
            handler.sendEmptyMessage(IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_SUCCESS);
            handler.sendEmptyMessage(IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_TO_NAVI);
        } else {
            handler.sendEmptyMessage(IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_FAILED);
        }
    };

    private static final IBNCommonSettingManager SETTINGS = info -> {
        truckInfo = info;
        if (info != null && info.plate != null) {
            PlateManager.getInstance().savePlate(3, info.plate, info.plateType);
        }
    };

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN;
    }

    public static IBNCommonSettingManager getCommonSettingManager() {
        return SETTINGS;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return GUIDE;
    }

    private static final Guide GUIDE = new Guide();

    /** Guidance along the last planned route: a map with the route and the remaining distance. */
    private static class Guide implements IBNRouteGuideManager, LocationListener {
        private IBNaviListener naviListener;
        private IBNaviViewListener viewListener;
        private Activity activity;
        private TextView info;
        private MapView mapView;
        private List<BNRoutePlanNode> route;
        private int nextPoint;
        private boolean ended;

        @Override
        public View onCreate(Activity a, BNGuideConfig config) {
            activity = a;
            route = plannedRoute;
            nextPoint = 1;
            ended = false;
            if (SDKInitializer.getContext() == null) {
                SDKInitializer.setAgreePrivacy(a.getApplicationContext(), true);
                SDKInitializer.initialize(a.getApplicationContext());
            }
            LinearLayout root = new LinearLayout(a);
            root.setOrientation(LinearLayout.VERTICAL);
            info = new TextView(a);
            info.setTextSize(20);
            info.setTextColor(Color.WHITE);
            info.setBackgroundColor(Color.rgb(0x22, 0x33, 0x55));
            info.setPadding(24, 24, 24, 24);
            root.addView(info, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mapView = new MapView(a);
            root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            Button exit = new Button(a);
            exit.setText("退出导航");
            exit.setOnClickListener(v -> {
                if (viewListener != null) viewListener.onNaviBackClick();
                onBackPressed(false, true);
            });
            root.addView(exit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (route == null || route.size() < 2) {
                info.setText("没有可导航的路线");
                return root;
            }
            List<LatLng> points = new ArrayList<>();
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (BNRoutePlanNode n : route) {
                LatLng p = new LatLng(n.getLatitude(), n.getLongitude());
                points.add(p);
                bounds.include(p);
            }
            mapView.getMap().addOverlay(new PolylineOptions().points(points).width(12).color(0xFF2BB24C));
            TextView end = new TextView(a);
            end.setText("终");
            end.setTextColor(Color.WHITE);
            end.setBackgroundColor(Color.RED);
            end.setPadding(12, 6, 12, 6);
            mapView.getMap().addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(BitmapDescriptorFactory.fromView(end)));
            mapView.post(() -> mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build())));
            showRemaining(points.get(0));
            return root;
        }

        private LatLng point(int i) {
            return new LatLng(route.get(i).getLatitude(), route.get(i).getLongitude());
        }

        private void showRemaining(LatLng from) {
            double metres = DistanceUtil.getDistance(from, point(nextPoint));
            for (int i = nextPoint + 1; i < route.size(); i++) {
                metres += DistanceUtil.getDistance(point(i - 1), point(i));
            }
            BNRoutePlanNode end = route.get(route.size() - 1);
            info.setText(String.format("前往：%s\n剩余 %.1f 公里%s", end.getName(), metres / 1000,
                    truckInfo != null && truckInfo.plate != null ? "\n货车 " + truckInfo.plate : ""));
        }

        @Override
        public void onLocationChanged(Location location) {
            if (ended || route == null || route.size() < 2) {
                return;
            }
            LatLng here = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                    .coord(new LatLng(location.getLatitude(), location.getLongitude())).convert();
            BNaviLocation loc = new BNaviLocation();
            loc.latitude = here.latitude;
            loc.longitude = here.longitude;
            loc.speed = location.getSpeed();
            loc.direction = location.getBearing();
            loc.accuracy = location.getAccuracy();
            loc.time = location.getTime();
            if (naviListener != null) naviListener.onLocationChange(loc);
            while (nextPoint < route.size() && DistanceUtil.getDistance(here, point(nextPoint)) <= ARRIVE_METRES) {
                if (nextPoint == route.size() - 1) {
                    ended = true;
                    info.setText("已到达目的地");
                    TTSPlayerControl.playTTS("已到达目的地，本次导航结束", 1);
                    if (naviListener != null) {
                        naviListener.onArriveDestination();
                        naviListener.onNaviGuideEnd();
                    }
                    return;
                }
                if (naviListener != null) naviListener.onArrivedWayPoint(nextPoint - 1);
                nextPoint++;
            }
            showRemaining(here);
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

        @SuppressLint("MissingPermission")
        @Override
        public void onResume() {
            if (activity == null || ended) return;
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (lm.getProviders(true).contains(p)) {
                    try {
                        lm.requestLocationUpdates(p, 1000, 0, this, Looper.getMainLooper());
                    } catch (SecurityException e) {
                        info.setText("没有定位权限，无法导航");
                    }
                    return;
                }
            }
        }

        @Override
        public void onPause() {
            if (activity != null) {
                ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
            }
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onDestroy(boolean isNeedAnim) {
            onPause();
            activity = null;
            mapView = null;
            info = null;
        }

        @Override
        public void onForeground() {
        }

        @Override
        public void onBackground() {
        }

        @Override
        public void onConfigurationChanged(Configuration config) {
        }

        /** Leaving the page ends guidance, which the host learns through onNaviGuideEnd. */
        @Override
        public void onBackPressed(boolean isNeedConfirm, boolean isNeedAnim) {
            if (!ended) {
                ended = true;
                onPause();
                if (naviListener != null) naviListener.onNaviGuideEnd();
            }
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return false;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            onResume();
        }

        @Override
        public void setNaviListener(IBNaviListener listener) {
            naviListener = listener;
        }

        @Override
        public void setNaviViewListener(IBNaviViewListener listener) {
            viewListener = listener;
        }
    }
}
