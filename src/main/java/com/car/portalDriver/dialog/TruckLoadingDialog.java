/*
 * Shows the pre-trip dialog for a driver's order and starts navigation to its loading or unloading
 * points. setTripData must be called first, because every click handler reads the order, route and
 * driver state it stores. Most actions first go through postOrderStatus, which may report the
 * order status to the server, and run their map launch or clipboard copy only from its success
 * callback. The main navigate button takes one of two paths, chosen by a stored flag. One path
 * loads the truck profile and plans a multi-stop route in the embedded Baidu navigation SDK. The
 * other checks permissions and then offers an external map app through a chooser.
 */
package com.car.portalDriver.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.struct.BNTruckInfo;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.car.portalDriver.activity.EditCarActivity;
import com.car.portalDriver.activity.NavigationCarInfoActivity;
import com.car.portalDriver.activity.PrivacyPolicyWebActivity;
import com.car.portalDriver.activity.SubscribeRouteSetActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.BMTruckInfoEntity;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.Goods;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.location.HmcLoc;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.Countdown;
import com.car.portalDriver.util.GoodsOrderStatusEnum;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.WgsToGcjUtil;
import com.hjq.permissions.XXPermissions;
import com.beltatix.baidumap.MapLauncher;
import com.beltatix.baidumap.entity.HmcPoint;
import com.beltatix.baidumap.entity.RouteDefaultInfo;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The dialog registers itself as its own cancel and dismiss listener, so that closing it by any
 * means resets the navigate button's countdown.
 */
public class TruckLoadingDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private final ProgressBar progress;
    private final TextView btn_app_loading;
    /**
     * Driver, order and route state set by setTripData and shared by all handlers; it stays null
     * until that call.
     */
    PortalDriver driver;
    /**
     * First loading point's coordinates, kept as strings because the Baidu and Gaode launchers
     * take them in this form.
     */
    String lat;
    String lng;
    Goods goodsinfo;
    GoodsDetailListEntity.DataEntity.RoutesEntity routesEntity;
    /**
     * When this is 1, postOrderStatus skips the server call and reports success at once.
     */
    private int truckingType;
    private String orderId;
    /**
     * Selects which stop navigateWithMapType targets: 1 and 2 are loading points, 3 and 4 are
     * unloading points.
     */
    private int pointType;

    /**
     * mapNames, uries and packageNames are parallel arrays. Index 0 is Baidu, 1 is Gaode and 2 is
     * Tencent, and the chooser's item index selects the same slot in all three.
     */
    private final String[] mapNames = {
            "百度地图",
            "高德地图",
            "腾讯地图"};
    /**
     * Each template takes three %s values: latitude, longitude, then this app's package name
     * (Baidu, Tencent) or a place name (Gaode).
     */
    private final String[] uries = {
            "baidumap://map/geocoder?location=%s,%s&src=%s",
            "androidamap://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0",
            "qqmap://map/geocoder?coord=%s,%s&referer=%s"};
    final String[] packageNames = {
            "com.baidu.BaiduMap",
            "com.autonavi.minimap",
            "com.tencent.map"};

    /**
     * Records the last map index picked in the chooser.
     */
    private int selectMapType;

    private static final String TAG = "TruckLoadingDialog";

    /**
     * Both boxes must be ticked before Baidu navigation is allowed. Their state is persisted in
     * MMKV so that it survives across dialog instances.
     */
    private final CheckBox box_ok;
    private final CheckBox check_agree;

    public TruckLoadingDialog(@NonNull Context context) {
        // setContentView must run before any findViewById below; otherwise every lookup returns
        // null.
        super(context, R.style.dialogCustom);
        setContentView(R.layout.truck_loading_dialog);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
        setOnDismissListener(this);
        // 页面初始化赋值
        progress = (ProgressBar)findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
        TextView copyAddressView = (TextView)findViewById(R.id.btn_copy_address);
        btn_app_loading = (TextView)findViewById(R.id.btn_app_loading);
        TextView tvGaodeAgreement = findViewById(R.id.tv_baidu_agreement);
        // 读取缓存的勾选状态
        box_ok = (CheckBox)findViewById(R.id.box_baidu_ok);
        check_agree = (CheckBox)findViewById(R.id.check_agree_baidu);
        // Restores the ticks saved by onBoxOkClicked and onAgreeClicked. Both default to false
        // when nothing has been saved yet.
        boolean canShow = MMKV.defaultMMKV().getBoolean("truck_box_ok", false);
        boolean canShowReal = MMKV.defaultMMKV().getBoolean("truck_check_agree", false);
        box_ok.setChecked(canShow);
        check_agree.setChecked(canShowReal);
        setAgreementText(tvGaodeAgreement);
        // 控件事件：初始化函数
        box_ok.setOnClickListener(v -> onBoxOkClicked(v));
        check_agree.setOnClickListener(v -> onAgreeClicked(v));
        findViewById(R.id.btn_close).setOnClickListener(v -> onCloseClicked(v));
        findViewById(R.id.btn_app_loading2).setOnClickListener(v -> onAmapClicked(v));
        findViewById(R.id.btn_app_loading1).setOnClickListener(v -> onBaiduClicked(v));
        copyAddressView.setOnClickListener(v -> onCopyAddressClicked(v));
        // The constructor's context is captured here, so later dialogs and activity launches from
        // this button use that context rather than the dialog's own.
        btn_app_loading.setOnClickListener(v -> onNavigateClicked(context, v));
    }

    /**
     * Formats with pattern "#.##" and parses the text back, so at most two fractional digits
     * remain and trailing zeros are dropped. For example, 3.14159 becomes "3.14", which parses to
     * 3.14, and 2.0 becomes "2", which parses to 2.0.
     */
    public static double roundToTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)); // 设置保留两位小数
        return Double.parseDouble(df.format(value));
    }

    /**
     * Must be called before show or any click. It fails if routes has no start entry, because it
     * reads start index 0.
     */
    public void setTripData(PortalDriver portalDriver, String orderId, Goods goodsInfo,
                            GoodsDetailListEntity.DataEntity.RoutesEntity routes, int truckingType, int pointType) {
        driver = portalDriver;
        routesEntity = routes;
        goodsinfo = goodsInfo;
        this.orderId = orderId;
        this.truckingType = truckingType;
        this.pointType = pointType;
        // Clears any spinner left visible from an earlier request when the dialog is reused for a
        // new trip.
        progress.setVisibility(View.GONE);
        lat = routes.getStart().get(0).getLatitude() + "";
        lng = routes.getStart().get(0).getLongitude() + "";
    }

    /**
     * The callback runs only when the status step succeeds. With no order id or no saved user it
     * returns without calling the callback, so the guarded action never happens.
     */
    public final void postOrderStatus(HttpCallBack callBack) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        User user = UserService.getUserService().getSavedUser();
        if(user == null) {
            return;
        }
        // For truckingType 1, onSuccess is called with no arguments. Callbacks must therefore not
        // assume a result is passed.
        if (truckingType == 1) {
            HmcLoc.getInstance().checkLocationStatus();
            callBack.onSuccess();
        } else {
            // 补货
            String url = new MyHttpUtil().getUrl(R.string.url_postOrderStatus) + user.getUid();
            Map<String, String> params = new HashMap<>();
            params.put("goodsOrderId", orderId);
            params.put("status", String.valueOf(GoodsOrderStatusEnum.st_54.getStatus()));
            // The spinner stays visible until one of the two callbacks below hides it.
            progress.setVisibility(View.VISIBLE);
            XUtil.PostJson(url, params, new MyCallBack<BaseEntity<String>>() {

                @Override
                public void onSuccess(BaseEntity<String> result) {
                    progress.setVisibility(View.GONE);
                    // Only result code 1 counts as success. Any other code shows the server
                    // message and never calls the callback, so the pending action is dropped.
                    if (result.getResult() == 1) {
                        HmcLoc.getInstance().checkLocationStatus();
                        callBack.onSuccess(result);
                    } else {
                        ToastUtil.show(result.getMessage());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtil.show(ex.getMessage() != null ? ex.getMessage() : String.valueOf(ex));
                    progress.setVisibility(View.GONE);
                    callBack.onError(ex.getMessage());
                }
            });
        }
    }

    /**
     * Returns false and shows a toast unless both boxes are ticked. Callers must stop when it
     * returns false.
     */
    public final boolean isAgreementChecked() {
        if (!box_ok.isChecked() || !check_agree.isChecked()) {
            ToastUtils.showShort("请阅读并勾选接受协议条款");
            return false;
        }
        return true;
    }

    /**
     * Builds a clickable privacy-policy link inside the label. Every 《…》 title found in the text
     * gets both a colour span and a click span.
     */
    public final void setAgreementText(TextView textView) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String str1 = "接受《百度导航隐私政策》";
        spannable.append(str1);
        //查找位置
        Pattern pattern = Pattern.compile("《(.+?)》");
        Matcher m = pattern.matcher(str1);
        int i = 0;
        while (m.find()) {
            i++;
            // End of the match, exclusive. For "接受《百度导航隐私政策》" the match starts at index 2 and is
            // 10 characters long, so the spans cover indices 2 to 12, brackets included.
            int indexOf = m.group(0).length() + str1.indexOf(m.group(0));
            //设置文字颜色
            spannable.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(getContext(), R.color.colorPrimary)), str1.indexOf(m.group(0)), indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置点击事件
            spannable.setSpan(new ProtoClickableSpan(i), str1.indexOf(m.group(0)), indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan, so the
        // link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }

    // 协议链接点击
    public class ProtoClickableSpan extends ClickableSpan {

        /**
         * The number passed in is not stored. Every instance opens the same page.
         */
        public ProtoClickableSpan(int num) {}

        /**
         * Opens the in-app web page for the Baidu privacy text, identified by the pageType extra.
         */
        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(getContext(), PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "BaiDuPrivacy");
            getContext().startActivity(intent);
        }

        /**
         * Keeps the primary colour and removes the default link underline, so the link matches the
         * ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ResourceUtil.getColor(getContext(), R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Opens an external map app at the given coordinates when it is installed. Otherwise it sends
     * the user to that app's store page.
     */
    public final void launchMapApp(int mapIndex, String mapUri, String mapName, String mapPackageName, Context context, double lat, double lng, String addr) {
        if (AppUtils.isAppInstalled(mapPackageName)) {
            Uri uri;
            // 构建 Uri 启动地图应用
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The third format argument differs by app. Baidu and Tencent get this app's package
            // name, while Gaode gets addr as the destination name.
            switch (mapIndex) {
                /**
                 默认分别是：
                 0百度地图
                 1高德地图
                 2腾讯地图
                 */
                case 0:
                    // 百度地图的 scheme： baidumap://
                    uri = Uri.parse(String.format(mapUri, lat, lng , AppUtils.getAppPackageName()));
                    intent.setData(uri);
                    break;
                case 1:
                    // 高德地图的 scheme： androidamap://
                    uri = Uri.parse(String.format(mapUri, lat, lng, addr));
                    intent.setData(uri);
                    break;
                case 2:
                    // 腾讯地图的 scheme： qqmap://
                    uri = Uri.parse(String.format(mapUri, lat, lng, AppUtils.getAppPackageName()));
                    intent.setData(uri);
                    break;
                default:
                    break;
            }
            // Fires a plain ACTION_VIEW. The system resolves it to the app registered for that URI
            // scheme.
            context.startActivity(intent);
        } else {
            ToastUtil.show(String.format("您尚未安装%s", mapName));
            Uri uri;
            // 跳转应用市场的下载页
            uri = Uri.parse("market://details?id=" + mapPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            ComponentName componentName = intent.resolveActivity(getContext().getPackageManager());
            // 有应用商店时才跳转
            if (componentName != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Persists the new tick state under "truck_box_ok", which the constructor reads back.
     */
    public final void onBoxOkClicked(View view) {
        box_ok.setChecked(box_ok.isChecked());
        MMKV.defaultMMKV().putBoolean("truck_box_ok", box_ok.isChecked());
    }

    @Override
    public void onCancel(DialogInterface dialog) { }

    /**
     * Stops the countdown on the navigate button and restores its label, whether the dialog was
     * closed by the close button, by back, or by code.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // 关闭弹窗时，恢复定时器为可操作；
        Countdown.stopCount(btn_app_loading, "地图导航");
    }

    /**
     * Persists the second checkbox under "truck_check_agree".
     */
    public final void onAgreeClicked(View view) {
        check_agree.setChecked(check_agree.isChecked());
        MMKV.defaultMMKV().putBoolean("truck_check_agree", check_agree.isChecked());
    }

    public final void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * Unlike the Baidu button, this path does not require the agreement boxes. It navigates to the
     * first loading point using the lat and lng fields from setTripData.
     */
    public final void onAmapClicked(View view) {
        if (TextUtils.isEmpty(String.valueOf(goodsinfo.getStartLat())) || TextUtils.isEmpty(String.valueOf(goodsinfo.getStartLng()))) {
            ToastUtil.show("地址坐标有误！");
            return;
        }
        // The map app is launched only from the success callback, so a failed status post leaves
        // the user on the dialog.
        postOrderStatus(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... result) {
                // 导航
                MapLauncher.gaode(getContext(), lat, lng);
            }
        }).get());
    }

    /**
     * Requires both agreement boxes, then checks the coordinates, posts the status, and opens
     * Baidu navigation to the first loading point.
     */
    public final void onBaiduClicked(View view) {
        if(!isAgreementChecked()) {
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(goodsinfo.getStartLat())) || TextUtils.isEmpty(String.valueOf(goodsinfo.getStartLng()))) {
            ToastUtil.show("地址坐标有误！");
            return;
        }
        postOrderStatus(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... result) {
                // 导航
                MapLauncher.baidu(getContext(), lat, lng);
            }
        }).get());
    }

    /**
     * Each time the dialog is shown, a countdown starts on the navigate button with the value 2
     * and the label "地图导航". onDismiss stops it.
     */
    @Override
    public void show() {
        super.show();
        Countdown.startRead(btn_app_loading, 2, "地图导航");
    }

    /**
     * 复制地址
     */
    public final void onCopyAddressClicked(View view){
        // Does nothing when the order has no full start address. Otherwise the copy waits for a
        // successful status post.
        if (TextUtils.isEmpty(goodsinfo.getStartAddressAll())) {
            return;
        }
        postOrderStatus(new WeakReference<HttpCallBack>(new HttpCallBack() {
            @Override
            public void onSuccess(Object... result) {
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the full start address as plain text under the label "hmc_address" and
                // echoes it in a toast.
                myClipboard.setPrimaryClip(ClipData.newPlainText("hmc_address", goodsinfo.getStartAddressAll()));
                ToastUtil.show("复制成功：" + goodsinfo.getStartAddressAll());
            }
        }).get());
    }

    /**
     * 关闭弹框并跳转到权限设置页
     */
    public final void onSubscribeRouteClicked(UserWarnDialog warnDialog, View view) {
        // Closes both the warning and this dialog, then opens the route subscription settings
        // screen from whichever activity is current.
        warnDialog.dismiss();
        dismiss();
        Intent intent = new Intent(CarApplication.getCurActivity(), SubscribeRouteSetActivity.class);
        CarApplication.getCurActivity().startActivity(intent);
    }

    /**
     * Closes both dialogs without navigating.
     */
    public final void onWarnCancelClicked(UserWarnDialog warnDialog, View view) {
        warnDialog.dismiss();
        dismiss();
    }

    /**
     * Created on first use and then reused for each truck-info prompt from the navigate button.
     */
    UserWarnDialog warnDialog;
    /**
     *  前往导航
     */
    public final void onNavigateClicked(Context activity, View view) {
        // Both navigation paths require the agreement boxes.
        if(!isAgreementChecked()) {
            return;
        }
        // 百度导航开启状态
        if (MMKV.defaultMMKV().getBoolean("baidu_direction", false)) {
            // The "baidu_direction" flag selects embedded truck navigation. The dialog closes
            // before the request, so any result or error appears over the underlying screen.
            dismiss();
            postOrderStatus(new WeakReference<HttpCallBack>(new HttpCallBack() {
                @Override
                public void onError(Object... error) {
                    Log.e(TAG, error[0].toString());
                }

                @Override
                public void onSuccess(Object... result) {
                    // 查询卡车信息
                    DriverService.getDriverService().findBMTruckInfo(new WeakReference<HttpCallBack>(new HttpCallBack() {
                        @Override
                        public void onSuccess(Object... result) {
                            // The first callback argument is assumed to be the typed response. Its
                            // result code picks one of four outcomes below.
                            BaseEntity<BMTruckInfoEntity> resultEntity = (BaseEntity<BMTruckInfoEntity>) result[0];
                            // 成功，提醒核对车辆信息；
                            if (resultEntity.getResult() == 1) {
                                // 如果没有，弹窗赋值；
                                if (warnDialog == null) {
                                    // Uses the constructor's context, because this dialog has
                                    // already been dismissed at this point.
                                    warnDialog = new UserWarnDialog(activity);
                                }
                                // Code 1 means a truck profile exists. "前往更新" opens the profile
                                // screen so it can be checked first, and "直接导航" plans the route
                                // with the fetched data right away.
                                warnDialog.showWithTwoButtons("导航提醒",
                                        "为保障导航路线的精准性，保持车辆信息一致！",
                                        "前往更新" ,
                                        "直接导航",
                                        view -> {//确认
                                            // The truck info and driver are stashed in MMKV under
                                            // fixed keys for the next screen to read, and the
                                            // route is passed in the intent bundle.
                                            MMKV.defaultMMKV().encode("tempTruckInfo", resultEntity.getData());
                                            MMKV.defaultMMKV().encode("tempDriver", driver);
                                            // 保存信息后跳转到车辆信息页
                                            Intent intent = new Intent(activity, NavigationCarInfoActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("routes", routesEntity);
                                            intent.putExtras(bundle);
                                            activity.startActivity(intent);
                                            warnDialog.dismiss();
                                        },
                                        view -> {//取消
                                            warnDialog.dismiss();
                                            // The warning is dismissed before route planning
                                            // starts the navigation SDK.
                                            planTruckRoute(resultEntity.getData());
                                        });
                            } else if (resultEntity.getResult() == -120) {
                                // 如果没有，弹窗赋值；
                                if (warnDialog == null) {
                                    // Code -120 shows the server's message. "前往上传" opens the
                                    // vehicle editing screen, and "继续导航" takes the same
                                    // stash-and-open path as the update button above.
                                    warnDialog = new UserWarnDialog(activity);
                                }
                                warnDialog.showWithTwoButtons("导航提醒",
                                        resultEntity.getMessage(),
                                        "前往上传",
                                        "继续导航",
                                        view -> {//确认
                                            // 跳转过去设置信息；
                                            activity.startActivity(new Intent(activity, EditCarActivity.class));
                                            warnDialog.dismiss();
                                        },
                                        view -> {//取消
                                            MMKV.defaultMMKV().encode("tempTruckInfo", resultEntity.getData());
                                            MMKV.defaultMMKV().encode("tempDriver", driver);
                                            // 保存信息后跳转到车辆信息页
                                            Intent intent = new Intent(activity, NavigationCarInfoActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("routes", routesEntity);
                                            intent.putExtras(bundle);
                                            activity.startActivity(intent);
                                            warnDialog.dismiss();
                                        });
                            } else if (resultEntity.getResult() == -6) {
                                // Code -6 logs the user out after showing the message. Any other
                                // code only shows the message.
                                ToastUtil.show(resultEntity.getMessage());
                                CarApplication.getInstance().userLogout();
                            } else {
                                ToastUtil.show(resultEntity.getMessage());
                            }

                        }
                    }).get());
                }
            }).get());
        } else {
            // The external-app path requires both the stored float-window flag and background
            // location permission. If either is missing, a prompt leads to settings and navigation
            // stops here.
            if (!MMKV.defaultMMKV().getBoolean("open_float_window", false) ||
                    !XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // Built on the current activity rather than this dialog's context, so it can be
                // shown on top of the app.
                final UserWarnDialog dialog = new UserWarnDialog(CarApplication.getCurActivity());
                dialog.showWithTwoButtons("打开权限",
                        "导航时需打开浮窗权、定位权限【始终允许】，用于本APP记录轨迹，请打开再继续操作",
                        "权限设置", "取消",
                        v -> {
                            onSubscribeRouteClicked(dialog, v);
                        },
                        v -> {
                            onWarnCancelClicked(dialog ,v);
                        });
                return;
            }
            // The chooser is shown before this dialog is dismissed. Picking a map calls
            // navigateWithMapType, which still reads this dialog's route fields.
            showMapChooser("选择地图导航");
            dismiss();
        }
    }

    /**
     * mapType must be 0, 1 or 2, because it indexes the parallel map arrays. Any pointType outside
     * 1 to 4 falls through the switch and launches nothing.
     */
    public final void navigateWithMapType(DialogInterface dialog, int mapType) {
        selectMapType = mapType;
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startList = routesEntity.getStart();
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endList = routesEntity.getEnd();

        // 不同的起始点
        switch (pointType) {
            // Coordinates are converted with the chosen mapType before launch, so the conversion
            // can differ by target app. For example, picking index 1 converts the first start
            // point and then uses uries[1] and packageNames[1].
            case 1:
                // 装1
                double[] doubles1 = WgsToGcjUtil.bd092GCJ(startList.get(0).getLatitude(), startList.get(0).getLongitude(), mapType);
                launchMapApp(mapType, uries[mapType], mapNames[mapType], packageNames[mapType], getContext(), doubles1[0], doubles1[1], startList.get(0).getCityName());
                break;
            case 2:
                // 装2
                double[] doubles2 = WgsToGcjUtil.bd092GCJ(startList.get(1).getLatitude(), startList.get(1).getLongitude(), mapType);
                launchMapApp(mapType, uries[mapType], mapNames[mapType], packageNames[mapType], getContext(), doubles2[0], doubles2[1], startList.get(1).getCityName());
                break;
            // Cases 3 and 4 read the end list. They need at least one entry for case 3 and two
            // entries for case 4, or the list access throws.
            case 3:
                // 卸1
                double[] doubles3 = WgsToGcjUtil.bd092GCJ(endList.get(0).getLatitude(), endList.get(0).getLongitude(), mapType);
                launchMapApp(mapType, uries[mapType], mapNames[mapType], packageNames[mapType], getContext(), doubles3[0], doubles3[1], endList.get(0).getCityName());
                break;
            case 4:
                // 卸2
                double[] doubles4 = WgsToGcjUtil.bd092GCJ(endList.get(1).getLatitude(), endList.get(1).getLongitude(), mapType);
                launchMapApp(mapType, uries[mapType], mapNames[mapType], packageNames[mapType], getContext(), doubles4[0], doubles4[1], endList.get(1).getCityName());
                break;
        }
    }

    /**
     * The items are mapNames, so the tapped position equals the index that navigateWithMapType
     * uses for all three parallel arrays.
     */
    public final void showMapChooser(String title) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                .setTitle("请选择地图")
                .setItems(mapNames, (dialog, which) -> {
                    // 在这里处理用户选择的地图类型
                    navigateWithMapType(dialog, which);
                });

        // A custom view is set on the builder under the list items before the dialog is created
        // and shown.
        alertDialogBuilder.setView(getLayoutInflater().inflate(androidx.core.R.layout.custom_dialog, null));
        AlertDialog customDialog = alertDialogBuilder.create();
        customDialog.show();
    }

    /**
     * 调用百度地图道路规划
     */
    public final void planTruckRoute(BMTruckInfoEntity truckInfoEntity) {
        // Privacy consent is set before initialize. If initialization throws, the user sees a
        // toast and no route is planned.
        try {
            SDKInitializer.setAgreePrivacy(CarApplication.getInstance(), true);
            SDKInitializer.initialize(CarApplication.getInstance());
        } catch (Exception e) {
            Log.e(TAG, "Baidu Map SDK initialization failed", e);
            ToastUtil.show("地图功能暂时不可用");
            return;
        }

        // Both lists must have at least one entry. A second entry, when present, adds an extra
        // loading or unloading stop.
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> startList = routesEntity.getStart();
        List<GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity> endList = routesEntity.getEnd();

        // The second point of each pair stays null when its list has a single entry. These nulls
        // pick the route overload at the end of the method.
        HmcPoint startCountJing1 = null;
        HmcPoint startCountWei1 = null;
        HmcPoint endCountJing1 = null;
        HmcPoint endCountWei1 = null;

        // Straight-line distance from the first loading point to the last unloading point.
        // Intermediate stops are not included.
        double totalDistance = 0.0;

        // Each point's label joins province, city and county with spaces, leaving the county blank
        // when it is missing. The street address is kept separately.
        if (startList.size() > 1) {
            // 装1
            GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity start0 = startList.get(0);
            String address0 = start0.getProvinceName() + " " + start0.getCityName() + " " + (!StringUtil.isNullOrEmpty(start0.getCountyName()) ? start0.getCountyName() : "");
            String detailAddress0 = !StringUtil.isNullOrEmpty(start0.getAddress()) ? start0.getAddress() : "";
            // 装2
            GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity start1 = startList.get(1);
            String address1 = start1.getProvinceName() + " " + start1.getCityName() + " " + (!StringUtil.isNullOrEmpty(start1.getCountyName()) ? start1.getCountyName() : "");
            String detailAddress1 = !StringUtil.isNullOrEmpty(start1.getAddress()) ? start1.getAddress() : "";
            startCountJing1 = new HmcPoint(new LatLng(start0.getLatitude(), start0.getLongitude()), "装货1", R.drawable.icon_location_start, true, address0, detailAddress0);
            startCountWei1 = new HmcPoint(new LatLng(start1.getLatitude(), start1.getLongitude()), "装货2", R.drawable.icon_location_start, true, address1, detailAddress1);
        } else {
            // 装
            GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity start = startList.get(0);
            String address = start.getProvinceName() + " " + start.getCityName() + " " + (!StringUtil.isNullOrEmpty(start.getCountyName()) ? start.getCountyName() : "");
            String detailAddress = !StringUtil.isNullOrEmpty(start.getAddress()) ? start.getAddress() : "";
            startCountJing1 = new HmcPoint(new LatLng(start.getLatitude(), start.getLongitude()), "装货1", R.drawable.icon_location_start, true, address, detailAddress);
        }

        if (endList.size() > 1) {
            // 卸1
            GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity end0 = endList.get(0);
            String address0 = end0.getProvinceName() + " " + end0.getCityName() + " " + (!StringUtil.isNullOrEmpty(end0.getCountyName()) ? end0.getCountyName() : "");
            String detailAddress0 = !StringUtil.isNullOrEmpty(end0.getAddress()) ? end0.getAddress() : "";
            // 卸2
            GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity end1 = endList.get(1);
            String address1 = end1.getProvinceName() + " " + end1.getCityName() + " " + (!StringUtil.isNullOrEmpty(end1.getCountyName()) ? end1.getCountyName() : "");
            String detailAddress1 = !StringUtil.isNullOrEmpty(end1.getAddress()) ? end1.getAddress() : "";
            endCountJing1 = new HmcPoint(new LatLng(end0.getLatitude(), end0.getLongitude()), "卸货1", R.drawable.icon_location_end, true, address0, detailAddress0);
            endCountWei1 = new HmcPoint(new LatLng(end1.getLatitude(), end1.getLongitude()), "卸货2", R.drawable.icon_location_end, true, address1, detailAddress1);
            // With two unloading points, the distance is measured to the second one, which is the
            // final stop.
            totalDistance = DistanceUtil.getDistance(startCountJing1.latLng, endCountWei1.latLng);
        } else {
            // 卸
            GoodsDetailListEntity.DataEntity.RoutesEntity.StartEndEntity end = endList.get(0);
            String address0 = end.getProvinceName() + " " + end.getCityName() + " " + (!StringUtil.isNullOrEmpty(end.getCountyName()) ? end.getCountyName() : "");
            String detailAddress0 = !StringUtil.isNullOrEmpty(end.getAddress()) ? end.getAddress() : "";
            endCountJing1 = new HmcPoint(new LatLng(end.getLatitude(), end.getLongitude()), "卸货1", R.drawable.icon_location_end, true, address0, detailAddress0);
            // With one unloading point, the distance is measured to that point.
            totalDistance = DistanceUtil.getDistance(startCountJing1.latLng, endCountJing1.latLng);
        }

        // The driver's stored position is added as a separate non-stop marker, and it is passed
        // last to every route call.
        HmcPoint carPoint = new HmcPoint(new LatLng(driver.getLatitude(), driver.getLongitude()), "我的位置", R.drawable.icon_car_exhibition, false, 1,  "", "");

        // DistanceUtil returns metres, so dividing by 100 and then by 10 gives kilometres. For
        // example, 12345.6 m becomes 12.3456, which rounds to 12.35 and is passed on as the string
        // "12.35".
        RouteDefaultInfo.Builder builderInfo = new RouteDefaultInfo.Builder()
                .baiduLat(driver.getLatitude())
                .baiduLng(driver.getLongitude())
                .totalDistance(String.valueOf((roundToTwoDecimals(totalDistance / 100.0 / 10.0))));

        // Plate comes from the driver and dimensions from the fetched profile. The current load is
        // always set to 1, whatever the actual cargo is.
        BNTruckInfo.Builder truckInfoBuilder = new BNTruckInfo.Builder()
                // 车牌号
                .plate(driver.getCarId())
                // 轴数量
                .axlesNumber(truckInfoEntity.getAxleNumber())
                // 轴荷
                .axlesWeight(truckInfoEntity.getAxleWeight())
                // 排放标准
                .emissionLimit(truckInfoEntity.getEmission())
                // 车辆长度
                .length(truckInfoEntity.getLength())
                // 车辆重量
                .weight(truckInfoEntity.getWeight())
                // 车辆当前载重
                .loadWeight(1)
                // 油耗
                .oilCost(truckInfoEntity.getOilCost() + "")
                // 车牌颜色
                .plateType(truckInfoEntity.getPlateColor())
                // 动力类型
                .powerType(truckInfoEntity.getPowerType())
                // 货车类型
                .truckType(truckInfoEntity.getTruckType())
                // 高度
                .height(truckInfoEntity.getHeight())
                // 宽度
                .width(truckInfoEntity.getWidth());

        builderInfo.truckInfo(truckInfoBuilder.build());
        // The default info, including the truck profile, is set before the navigation SDK is
        // initialised below.
        HmcNaviFacade.setNaviDefaultInfo(builderInfo.build());

        // 初始化导航 SDK
        try {
            // If init throws, the method shows a toast and returns before any route call.
            HmcNaviFacade.init(true);
        } catch (Exception e) {
            Log.e(TAG, "MapSDK init failed", e);
            ToastUtil.show("地图功能暂时不可用");
            return;
        }

        // The overload is chosen by which second points exist. Stops are passed in visiting order:
        // loading points, then unloading points, then the car position.
        if (startCountWei1 != null && endCountWei1 != null) {
            // 两个装货点，两个卸货点
            HmcNaviFacade.route(startCountJing1, startCountWei1, endCountJing1, endCountWei1, carPoint);
        } else if (startCountWei1 == null && endCountWei1 != null) {
            // 一个装货点，两个卸货点
            HmcNaviFacade.route(startCountJing1, endCountJing1, endCountWei1, carPoint);
        } else if (startCountWei1 != null) {
            // 两个装货点，一个卸货点
            HmcNaviFacade.route(startCountJing1, startCountWei1, endCountJing1, carPoint);
        } else {
            HmcNaviFacade.route(startCountJing1, endCountJing1, carPoint);
        }
    }
}
