/*
 * Initialises the Baidu navigation and TTS engines and starts route planning. initNavi initialises
 * navigation once with the application context; its initSuccess callback marks navigation as ready
 * in NaviSdkManager and then calls initTts, which initialises TTS with the app credentials.
 * planRoute submits a two-node route request whose progress messages go to a NaviAndRouteHandle,
 * which shows and dismisses a progress dialog and opens NaviActivity when the handle type is
 * HANDLE_NAVI. startRouteWithPoints instead opens RouteActivity with the given points, provided
 * NaviSdkManager.info has been set. The chosen destination is reported to the listener manager.
 */
package com.beltatix.baidumap.sdk.navi;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import app.helpers.AppUtils2;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNTruckInfo;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.sdk.TruckInfoSetter;
import com.beltatix.baidumap.sdk.NaviSdkManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.NaviListenerManager;

public class NaviAndTtsSdk implements TruckInfoSetter {
    /**
     * Set only by initNavi, to the application context.
     */
    private Context context;

    /**
     * These three credentials are read only by initTts, to build the TTS init config.
     */
    public static String getTTSAppID(){
        return "YOUR_TTS_APP_ID";
    }
    public static String getTTSAppKey(){
        return "YOUR_TTS_APP_KEY";
    }
    public static String getTTSsecretKey(){
        return "YOUR_TTS_SECRET_KEY";
    }
    /**
     * The TTS manager holds a single state listener. This call replaces it, and clearTtsCallbacks
     * removes it by passing null.
     */
    public void setTtsCallbacks(){
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(new IBNTTSManager.IOnTTSPlayStateChangedListener() {
            @Override
            public void onPlayStart() {
                Log.e("BNSDKDemo", "ttsCallback.onPlayStart");
            }

            @Override
            public void onPlayEnd(String s) {
                Log.e("BNSDKDemo", "ttsCallback.onPlayEnd");
            }

            @Override
            public void onPlayError(int i, String s) {
                Log.e("BNSDKDemo", "ttsCallback.onPlayError");
            }
        });
    }
    public void clearTtsCallbacks(){
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(null);
    }
    @Override
    public void setTruckInfo(BNTruckInfo truckInfo) {
        BaiduNaviManagerFactory.getCommonSettingManager().setTruckInfo(truckInfo);
    }

    /**
     * Receives route-planning messages. handleType decides whether a message-8000 result opens
     * NaviActivity, points is forwarded as an intent extra, and context hosts the progress dialog.
     */
    public static class NaviAndRouteHandle extends Handler {
        public static final int HANDLE_ROUTE=1;
        public static final int HANDLE_NAVI=2;
        public int handleType;
        public ArrayList<HmcPoint> points;
        public Context context;
        /**
         * Exists only if message 1000 arrived while context was a non-finishing Activity.
         * Dismissal on 1002 or 1003 is null-guarded for that reason.
         */
        private ProgressDialog progressDialog;
        public NaviAndRouteHandle(int ht,ArrayList<HmcPoint> points,Context context){
            this.handleType=ht;
            this.points=points;
            this.context=context;
        }
        /**
         * Starts from the Application, so FLAG_ACTIVITY_NEW_TASK is required. SINGLE_TOP reuses a
         * NaviActivity already on top instead of stacking another one.
         */
        private void openAty(final int handType, final ArrayList<HmcPoint> points)
        {
            final Application activity= AppUtils2.getApplicationByReflect();
            Intent intent=new Intent(activity,NaviActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("HANDLE_TYPE",handType);
            // A null list adds no extra. The handler built in planRoute always passes null.
            if(points!=null)
                intent.putParcelableArrayListExtra("HMC_POINT_LIST",points);
            activity.startActivity(intent);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // 算路成功后进入导航
                case 8000: {
                    // A HANDLE_ROUTE handler ignores this message.
                    if (HANDLE_NAVI==this.handleType)
                    {
                        openAty(this.handleType,this.points);
                    }
                    break;
                }
                // 关闭进度框
                case 1002:
                case 1003:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                // 开始算路，显示进度框
                case 1000: {
                    // A ProgressDialog needs an Activity window. An application context or a
                    // finishing Activity gets no dialog, and later dismiss messages are then
                    // no-ops.
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing()) {
                            progressDialog = ProgressDialog.show(context, "路线规划", "正在努力规划路线，请稍等...", true,false);
                        }
                    }
                    break;
                }
            }
        }
    }
    public void initTts(){
        // Logs the device CUID and turns on the SDK's output log before TTS is initialised.
        Log.e("BNSDK", "ccid:" + BaiduNaviManagerFactory.getBaiduNaviManager().getCUID());
        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);
        Application application=AppUtils2.getApplicationByReflect();
        BNTTsInitConfig bnTTsInitConfig = new BNTTsInitConfig.Builder().context(application).appId(getTTSAppID())
                .appKey(getTTSAppKey()).secretKey(getTTSsecretKey()).build();
        BaiduNaviManagerFactory.getTTSManager().initTTS(bnTTsInitConfig);
        // The flag is set right after the initTTS call returns, not from a TTS success callback.
        NaviSdkManager.setIsTtsInit(true);
    }
    public void initNavi(){
        // The isInited guard makes repeated calls do nothing once the engine is up.
        if(BaiduNaviManagerFactory.getBaiduNaviManager().isInited())
            return;
        context=AppUtils2.getApplicationByReflect();
        BaiduNaviManagerFactory.getBaiduNaviManager().init(context,
                new BNaviInitConfig.Builder()
                        .naviInitListener(new IBaiduNaviManager.INaviInitListener() {

                            @Override
                            public void onAuthResult(int status, String msg) {
                                Log.i("BaiduNaviManagerFactory.getBaiduNaviManager().init",msg );
                            }

                            @Override
                            public void initStart() {
                            }

                            @Override
                            public void initSuccess() {
                                // TTS is initialised only after navigation succeeds. initFailed
                                // does nothing, so after a failure neither flag is set.
                                NaviSdkManager.setIsNaviInit(true);
                                initTts();
                            }

                            @Override
                            public void initFailed(int errcode) {
                            }
                        })
                        .build());
    }



    /**
     * Builds exactly two nodes, start then end, and uses each point's tag as both name and
     * description.
     */
    public void planRoute(HmcPoint startNode,HmcPoint endNode,Context context)
    {
        List<BNRoutePlanNode> nodes=new ArrayList<BNRoutePlanNode>();
        nodes.add(new BNRoutePlanNode.Builder().latitude(startNode.latLng.latitude).longitude(startNode.latLng.longitude)
                .name(startNode.tag).description(startNode.tag)
                .build());
        nodes.add(new BNRoutePlanNode.Builder().latitude(endNode.latLng.latitude).longitude(endNode.latLng.longitude)
                .name(endNode.tag).description(endNode.tag).build());
        Bundle extras = new Bundle();
        extras.putInt("calc_route_vehicle_type",3);
        // The handler is created once and then reused, and its context is updated to the one from
        // the latest call for the progress dialog.
        if(naviHandler==null)
        {
             naviHandler=new NaviAndRouteHandle(NaviAndRouteHandle.HANDLE_NAVI,null,context);
        }
        naviHandler.context=context;

        // The request is asynchronous, and its progress and result arrive later as messages on
        // naviHandler.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(nodes, 1, extras, this.naviHandler);
        NaviListenerManager naviListenerManager=NaviSdkManager.naviListenerManager;
        if(naviListenerManager!=null)
        {
            // Reported as soon as the request is submitted, before any planning result arrives.
            naviListenerManager.onDestinationSet(endNode);
        }
    }


    private NaviAndRouteHandle naviHandler;
    private NaviAndRouteHandle routeHandler;
    /**
     * Opens NaviActivity for HANDLE_NAVI and RouteActivity for any other value, passing the handle
     * type and optional points as extras.
     */
    public final void openNaviOrRouteActivity(final int handType, final ArrayList<HmcPoint> points)
    {
        final Application activity= AppUtils2.getApplicationByReflect();
        Intent intent=new Intent(activity, handType==NaviAndRouteHandle.HANDLE_NAVI?NaviActivity.class:RouteActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("HANDLE_TYPE",handType);
        if(points!=null)
            intent.putParcelableArrayListExtra("HMC_POINT_LIST",points);
        activity.startActivity(intent);
    }

    public void startRouteWithPoints(HmcPoint... points)
    {
        Application activity=AppUtils2.getApplicationByReflect();
        // Without NaviSdkManager.info, a toast is shown and nothing is opened.
        if(NaviSdkManager.info==null)
        {
            Toast.makeText(activity, "请先设置DefaultInfo", Toast.LENGTH_SHORT).show();
            return;
        }
        List<BNRoutePlanNode> nodes=new ArrayList<BNRoutePlanNode>();
        for(final HmcPoint point : points) {
            if (point.needInPath){
                BNRoutePlanNode routePlanNode=new BNRoutePlanNode.Builder().latitude(point.latLng.latitude).longitude(point.latLng.longitude)
                        .name(point.tag).description(point.tag).build();
                nodes.add(routePlanNode);
            }
        }
        // The whole varargs array is copied into an ArrayList for the parcelable extra. With no
        // arguments the list is empty and no activity is started.
        ArrayList<HmcPoint> ptList=new ArrayList<HmcPoint>(Arrays.asList(points));
        if(ptList.size()>0)
            openNaviOrRouteActivity(NaviAndRouteHandle.HANDLE_ROUTE,ptList);

    }
}
