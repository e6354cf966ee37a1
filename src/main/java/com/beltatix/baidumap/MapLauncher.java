/*
 * Opens turn-by-turn navigation to a point in an outside map app: Amap (gaode) or the Baidu Map app
 * (baidu). Coordinates are Baidu (BD09) latitude and longitude as decimal strings; Amap takes GCJ-02, so
 * they are converted first. When the app is not installed a toast says so.
 */
package com.beltatix.baidumap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class MapLauncher {

    public static void gaode(Context context, String lat, String lng) {
        double[] gcj = bd09ToGcj02(Double.parseDouble(lat), Double.parseDouble(lng));
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + gcj[0] + "&dlon=" + gcj[1] + "&dev=0&t=0");
        launch(context, uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    public static void baidu(Context context, String lat, String lng) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:终点&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
        launch(context, uri, "com.baidu.BaiduMap", "请先安装百度地图");
    }

    private static void launch(Context context, Uri uri, String packageName, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, notInstalled, Toast.LENGTH_SHORT).show();
        }
    }

    /** BD09 to GCJ-02 (the inverse of Baidu's published offset). */
    private static double[] bd09ToGcj02(double lat, double lng) {
        double x = lng - 0.0065, y = lat - 0.006, pi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * pi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
