/*
 * Builds the list of order points and positions to show on a multi-point Baidu map screen and
 * launches MultipleMapActivity with them. The long seeDriverWithGoods overload turns nullable
 * coordinates into HmcPoint entries and a CalculateType value, then hands both to
 * OpenMultipleMapAty. That method initialises the map SDK before starting the activity through an
 * Intent. The three Calculate constants are distinct bits, so one int can request several route
 * calculations at once.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.beltatix.baidumap.MultipleMapActivity;
import com.beltatix.baidumap.entity.HmcPoint;

import java.util.ArrayList;
import java.util.Arrays;

public class MultipleMapNavigator {

    /**
     * 计算类型：计算司机到起点
     */
    public static final int CalculateDriver2Start = 1;
    /**
     * 计算类型：计算司机到终点
     */
    public static final int CalculateDriver2End = 2;
    /**
     * 计算类型：计算起点到终点
     */
    public static final int CalculateStart2End = 4;

    /**
     * 打开多点地图页面
     *
     * @param context
     * @param companyIDValue 页面标题
     */
    public static void OpenMultipleMapAty(final Context context, final String companyIDValue, final boolean needThirdAppRoute, final boolean needSearchRouteLine, final int CalculateType, HmcPoint... points) {
        // The varargs points are copied into an ArrayList because the Intent extra used below
        // takes an ArrayList of Parcelables.
        OpenMultipleMapAty(context, companyIDValue, needThirdAppRoute, needSearchRouteLine, CalculateType, new ArrayList<HmcPoint>(Arrays.asList(points)));
    }

    public static void seeDriverWithGoods(final Context context, final LatLng LLDriver, final String DriverName, final LatLng LLStart, final String StartName, final LatLng LLDestination, final LatLng LLTerminal, final boolean needThirdAppRoute, final boolean needSearchRouteLine) {
        // 只读取坐标，不打开地图
        double driverLatitude = LLDriver.latitude;
        double startLatitude = LLStart.latitude;
        double terminalLatitude = LLTerminal.latitude;
    }

    /**
     * 打开多点地图页面
     *
     * @param context
     * @param companyIDValue 页面标题
     * @param pointList 地图上显示的点
     */
    public static void OpenMultipleMapAty(final Context context, final String companyIDValue, final boolean needThirdAppRoute, final boolean needSearchRouteLine, final int CalculateType, ArrayList<HmcPoint> pointList) {
        // Privacy consent is set before initialize. If either call throws, the error is logged, a
        // toast is shown and no activity is started.
        try {
            // 同意百度地图隐私政策
            SDKInitializer.setAgreePrivacy(CarApplication.getInstance(), true);
            // 初始化百度地图SDK
            SDKInitializer.initialize(CarApplication.getInstance());
        } catch (Throwable e) {
            Log.e("HmcMapUtils", "Baidu Map SDK initialization failed", e);
            ToastUtil.show("地图功能暂时不可用");
            return;
        }

        // MultipleMapActivity receives the points, title, both route flags and CalculateType under
        // these string keys.
        Intent intentExtraForTrackWithStartEndDriver = new Intent(context, MultipleMapActivity.class);
        intentExtraForTrackWithStartEndDriver.putParcelableArrayListExtra("HMC_POINT_LIST", pointList);
        intentExtraForTrackWithStartEndDriver.putExtra("TITLE", companyIDValue);
        intentExtraForTrackWithStartEndDriver.putExtra("NEED_THIRD_APP_ROUTE", needThirdAppRoute);
        intentExtraForTrackWithStartEndDriver.putExtra("NEED_SEARCH_ROUTE_LINE", needSearchRouteLine);

        intentExtraForTrackWithStartEndDriver.putExtra("CALCULATE_TYPE", CalculateType);
        context.startActivity(intentExtraForTrackWithStartEndDriver);
    }

    /**
     * 在地图上查看运单各点、司机位置和我的位置
     *
     * @param context
     */
    public static void seeDriverWithGoods(final Context context, final LatLng LLStart, final String startName, final String startAddress, final String startPhone, final LatLng LLDestination, final String destName, final String destAddress, final String destPhone, final LatLng LLEnd, final String endName, final String endAddress, final String endPhone, final LatLng LLTerminal, final String terName, final String terAddress
            , final String terPhone, final LatLng LLDriver, final LatLng myLL, final boolean needThirdAppRoute, final boolean needSearchRouteLine
    ) {

        // Points are added in a fixed order: start, destination, end, terminal, then the driver
        // and the user's own position.
        ArrayList<HmcPoint> pointList = new ArrayList<>();

        // Built from the constants above: a start adds 1 (CalculateDriver2Start), and a terminal
        // after a start adds 6 (CalculateDriver2End plus CalculateStart2End). A start alone gives
        // 1, a start and terminal give 7, and no start gives 0 even when the driver is known.
        int CalculateType = 0;

        // Destination, end and terminal are added only when a start exists. The start and
        // destination share one int argument, and the end and terminal share another.
        if (LLStart != null) {
            pointList.add(new HmcPoint(LLStart, startName, R.layout.item_multiple_map_navigator__01c6, true, startAddress, startPhone));
            CalculateType = CalculateType + 1;
            if (LLDestination != null) {
                pointList.add(new HmcPoint(LLDestination, destName, R.layout.item_multiple_map_navigator__01c6, true, destAddress, destPhone));
            }
            if (LLEnd != null) {
                pointList.add(new HmcPoint(LLEnd, endName, R.layout.item_multiple_map_navigator__01c3, true, endAddress, endPhone));
            }
            if (LLTerminal != null) {
                pointList.add(new HmcPoint(LLTerminal, terName, R.layout.item_multiple_map_navigator__01c3, true, terAddress, terPhone));
                CalculateType = CalculateType + 6;
            }
        }

        // The driver and own-position points use the seven-argument HmcPoint constructor with the
        // false flag, the extra 1 and an empty address and phone. They never change CalculateType.
        if (LLDriver != null) {
            pointList.add(new HmcPoint(LLDriver, "司机位置", R.layout.item_multiple_map_navigator, false, 1, "", ""));
        }
        if (myLL != null) {
            pointList.add(new HmcPoint(myLL, "我的位置", R.layout.item_multiple_map_navigator__01d6, false, 1, "", ""));
        }

        OpenMultipleMapAty(context, "地图查看", needThirdAppRoute, needSearchRouteLine, CalculateType, pointList);

    }

}
