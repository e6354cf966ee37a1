/*
 * Helpers for map screens: one checks whether an activity sits at the top of the foreground task,
 * and another draws markers for a list of HmcPoint values. drawPoint clears the map, then adds one
 * marker per point, built from that point's marker view
 * (its layout or drawable). It then fits the camera to all the points
 * through zoomToSpan, which defers the camera change with View.post.
 */
package com.beltatix.baidumap.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLngBounds;
import com.beltatix.baidumap.R;
import com.beltatix.baidumap.entity.HmcPoint;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * 判断界面是不是前台。
     * @param activity
     * @param className
     * @return
     */
    public static boolean isForeground(Activity activity, String className) {
        // A null activity or an empty class name counts as not foreground.
        if (activity == null || TextUtils.isEmpty(className))
            return false;
        ActivityManager am = (ActivityManager) activity

                .getSystemService(Context.ACTIVITY_SERVICE);

        // Only the topmost running task is fetched, and its top activity's class name must equal
        // className exactly.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);

        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))

                return true;
        }
        return false;
    }


    /**
     *   activity 的前后台的 status
     */
    public static boolean isForeground(Activity activity) {
        // Uses the activity's runtime class name; activity must not be null here, because getClass
        // runs before the null check in the two-argument version.
        return isForeground(activity, activity.getClass().getName());
    }


    /**
     * 画点
     */
    public static void drawPoint(MapView mapView, ArrayList<HmcPoint> hmcPointList) {
        // Removes every existing overlay first, so each call redraws the whole set instead of
        // adding to it.
        mapView.getMap().clear();

        List<HmcPoint> lookPoints = new ArrayList<>();
        for (HmcPoint hmcPoint : hmcPointList) {
            // LOOK points are held back and drawn after the others, in list order.
            if(hmcPoint.lookType == HmcPoint.LOOK){
                lookPoints.add(hmcPoint);
                continue;
            }
            View markerView = hmcPoint.markerView(mapView.getContext());
            // The label is set only when the tag is non-empty and the inflated layout contains a
            // txt_tag view, so layouts without that view still work.
            if(!TextUtils.isEmpty(hmcPoint.tag) && markerView.findViewById(R.id.txt_tag) != null){
                ((TextView)markerView.findViewById(R.id.txt_tag)).setText(hmcPoint.tag);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
            MarkerOptions Markertitle = new MarkerOptions()
                    .position(hmcPoint.latLng)
                    .icon(bitmapDescriptor)
                    .title(hmcPoint.tag)
                    .draggable(false);
            mapView.getMap().addOverlay(Markertitle);
        }

        // 不必显示成路线上，单独显示用于跳转的加点
        for (HmcPoint lookPoint : lookPoints) {
            // Each LOOK point's marker is added after all other markers, using the same layout and
            // label steps.
            View markerView = lookPoint.markerView(mapView.getContext());
            if(!TextUtils.isEmpty(lookPoint.tag) && markerView.findViewById(R.id.txt_tag) != null){
                ((TextView)markerView.findViewById(R.id.txt_tag)).setText(lookPoint.tag);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
            MarkerOptions Markertitle = new MarkerOptions()
                    .position(lookPoint.latLng)
                    .title(lookPoint.tag)
                    .icon(bitmapDescriptor)
                    .draggable(false);
            mapView.getMap().addOverlay(Markertitle);
        }
        // The camera bounds include every point in the list, the LOOK point as well.
        zoomToSpan(mapView, hmcPointList);
    }

    public static void zoomToSpan(MapView mapView, ArrayList<HmcPoint> hmcPointList) {
        // Posting queues the camera change on the view's message queue, so it runs after work
        // already pending there, such as layout.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                if(mapView.getMap() == null){
                    return;
                }

                //动态确定最佳视野范围
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for(HmcPoint position:hmcPointList){
                    builder.include(position.latLng);
                }
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                // The fit comes first and the one-level zoomOut after it, which leaves room around
                // markers at the edge of the bounds.
                mapView.getMap().setMapStatus(msu);

                // 再缩小一级
                mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
            }
        });
    }
}
