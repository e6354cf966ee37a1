package com.beltatix.baidumap.sdk.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.struct.BNTruckInfo;
import com.beltatix.baidumap.R;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.entity.RouteDefaultInfo;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.braralia.ibpm.BottomMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** Route preview of a freight job: the route between the loading and unloading points is drawn on the map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouteActivityTest {

    private static final LatLng UNLOAD = new LatLng(39.95, 116.50);

    /** Opens the route of one loading and one unloading point, plus the given points, and lets the route arrive. */
    private static RouteActivity open(HmcPoint... more) {
        ArrayList<HmcPoint> points = new ArrayList<>();
        // drawable icons, as the app's truck dialog passes them
        points.add(new HmcPoint(new LatLng(39.90, 116.30), "装货1", android.R.drawable.ic_menu_add, true, "", ""));
        points.add(new HmcPoint(UNLOAD, "卸货1", android.R.drawable.ic_menu_delete, true, "", ""));
        points.addAll(java.util.Arrays.asList(more));
        HmcNaviFacade.setNaviDefaultInfo(new RouteDefaultInfo.Builder().totalDistance("18")
                .truckInfo(new BNTruckInfo.Builder().plate("京A12345").build()).build());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class)
                .putParcelableArrayListExtra("HMC_POINT_LIST", points);
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The map laid out at 400x400 px around the middle of the route. */
    private static MapView laidOut(RouteActivity activity) {
        MapView map = activity.findViewById(R.id.mapView);
        map.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 400, 400);
        map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(39.925, 116.40), 10));
        return map;
    }

    @Test
    public void drawsTheRouteBetweenLoadingAndUnloadingPoints() {
        RouteActivity activity = open(new HmcPoint(new LatLng(39.80, 116.40), "我的位置", android.R.drawable.ic_menu_mylocation, false, 1, "", ""));

        assertEquals("装卸总距离：18公里", ((TextView) activity.findViewById(R.id.txt_total)).getText().toString());
        MapView map = laidOut(activity);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(bitmap));

        Point middle = map.getMap().getProjection().toScreenLocation(new LatLng(39.925, 116.40));
        assertEquals(0xFF3385FF, bitmap.getPixel(middle.x, middle.y));
    }

    @Test
    public void tappingAStopAfterTheRouteIsDrawnOffersNavigationToIt() {
        RouteActivity activity = open(); // the route arrives and the markers are drawn again

        MapView map = laidOut(activity);
        Point stop = map.getMap().getProjection().toScreenLocation(UNLOAD);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stop.x, stop.y - 2, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, stop.x, stop.y - 2, 0));
        shadowOf(Looper.getMainLooper()).idle();

        BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment");
        assertNotNull(menu);
        assertEquals("导航前往：卸货1", menu.getMenuItemEntities().get(0).getText());
    }
}
