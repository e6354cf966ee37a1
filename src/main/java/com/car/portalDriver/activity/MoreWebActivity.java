/*
 * Hosts a DSBridge web page inside an X5 WebView and lets its scripts ask the app to photograph
 * identity and vehicle documents. A JS call on the "etcPhoto" object stores the script's
 * CompletionHandler, checks camera or gallery permission, and starts CameraActivity with an output
 * file path from getImageCropUri. When CameraActivity returns, onActivityResult turns the request
 * code into a message for MyHandler. MyHandler reads the file at uri_filePath as Base64, wraps it
 * in a BaseEntity and completes the stored handler. The capture calls share uri_filePath and
 * completionHandler, so each result answers the most recent capture call.
 */
package com.car.portalDriver.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.ActivityWebBinding;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.util.CommodityUtil;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ImageBase64Helper;
import com.car.portalDriver.util.JsInterfaceUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * Only the "more" page type is served; any other pageType value shows a toast and finishes in
 * onCreate.
 */
public class MoreWebActivity extends RetriveBaseactivity {

    private static final int CARD_CODE = 1002;
    /**
     * Each request code below is passed to startActivityForResult and mapped in onActivityResult
     * to its own message code for MyHandler.
     */
    private static final int REQUEST_CODE_MAIN = 1001;
    private static final int REQUEST_CODE_IDCARD = 1002;
    private static final int REQUEST_CODE_HEAD = 1003;
    private static final int REQUEST_CODE_DRIVER = 1004;
    private static final int REQUEST_CODE_DRIVING = 1005;

    /**
     * View binding for the layout; it supplies the WebView and is released in onDestroy.
     */
    private ActivityWebBinding binding;
    /**
     * Static, so the reference is shared by every instance of this activity; onDestroy sets it
     * back to null.
     */
    private static DWebView webView;
    private MyHandler myHandler;
    /**
     * File URI of the photo being captured, set by each capture starter just before CameraActivity
     * opens and read by MyHandler when the result arrives.
     */
    private Uri uri_filePath;
    /**
     * JS callback of the latest capture request; a newer call replaces it before the earlier one
     * is answered.
     */
    private CompletionHandler<String> completionHandler;
    /**
     * Page title, also used by the progress listener in initWebview once loading reaches 100%.
     */
    private String title;
    public static final int EXPLAIN = 1;
    public static final int EXPLAIN_NOT = 2;

    /**
     * Holds the activity only through a WeakReference so that queued messages do not keep a
     * destroyed activity in memory.
     */
    public static class MyHandler extends Handler {

        WeakReference<MoreWebActivity> weakReference;
        MoreWebActivity activity;

        public MyHandler(MoreWebActivity activity) {
            weakReference = new WeakReference<>(activity);
        }


        /**
         * Every listed message code takes the same path, so all capture types answer JS with the
         * same JSON shape.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            activity = weakReference.get();
            switch (msg.what) {
                case EXPLAIN:
                case EXPLAIN_NOT:
                case 3:
                case 4:
                case 5:
                    // Reads the photo CameraActivity was told to write; if nothing was written,
                    // the helper's result is taken to be empty and reported as a cancel.
                    String data = ImageBase64Helper.imgToBase64String(activity.uri_filePath.getPath());
                    BaseEntity<String> entity = new BaseEntity<>();
                    // Result -1 with the cancel text when there is no image data, 0 with the
                    // success text otherwise; data is set in both cases.
                    if (StringUtil.isNullOrEmpty(data)) {
                        entity.setMessage("用户取消");
                        entity.setResult(-1);
                    } else {
                        entity.setMessage("成功");
                        entity.setResult(0);
                    }
                    entity.setData(data);

                    // Sends the JSON back to the page through the handler saved by the capture
                    // call.
                    activity.completionHandler.complete(GsonUtils.getInstance().toJson(entity));
                    break;
            }
        }
    }

    /**
     * Methods the page reaches as etcPhoto.<name>; DSBridge passes each the call argument and a
     * CompletionHandler for the async reply.
     */
    public class CaptureUtil {

        /**
         * Asks for ID card photos; the JSON argument's type field selects the front (0) or back
         * (1) side.
         */
        @JavascriptInterface
        public void callCaptureIdCard(Object arg, CompletionHandler<String> handler) {
            // The handler is saved first so that MyHandler can reply once the camera returns.
            completionHandler = handler;
            // Either permission is enough to proceed; only when both are missing does the
            // explanation path below run.
            if (XXPermissions.isGranted(MoreWebActivity.this, Permission.CAMERA) || XXPermissions.isGranted(MoreWebActivity.this, Permission.READ_MEDIA_IMAGES)) {
                doSomethingCaptureIdCard(arg.toString());
            } else {
                // Last time the explanation dialog was shown, in milliseconds; default 0 means the
                // first attempt always passes the check below.
                long number = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long nowNumber = System.currentTimeMillis();
                //给个时间控制，不频繁提示权限
                if (nowNumber - number > (2 * 24 * 60 * 60 * 1000L)) {
                    // The window is 2*24*60*60*1000 = 172,800,000 ms, two days; the timestamp is
                    // saved before the dialog so that, for example, a refusal at noon keeps the
                    // dialog away until noon two days later. All four capture calls share this
                    // key, so showing it for one silences the others as well.
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", nowNumber);
                    UserWarnDialog dialog = new UserWarnDialog(MoreWebActivity.this);
                    // Continue closes the explanation and starts the system permission request;
                    // Refuse only closes it.
                    dialog.showWithTwoButtons("权限开启说明", "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", v -> {
                        dialog.dismiss();
                        //申请权限
                        XXPermissions.with(MoreWebActivity.this)
                                .permission(PermissionGroups.permissionTeamCS())
                                .request(new OnPermissionCallback() {
                                    // One toast per denied permission, for camera and for media
                                    // images; other denied entries show nothing.
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        for (String per : permissions) {
                                            if (Permission.CAMERA.equals(per)) {
                                                ToastUtil.show("您禁止了本-速运通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(per)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                            }

                                        }
                                    }

                                    // Capture starts after any grant, even a partial one, matching
                                    // the either-permission check above.
                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        doSomethingCaptureIdCard(arg.toString());
                                    }
                                });
                    }, v -> dialog.dismiss());
                } else {
                    // Inside the two-day window no request is made, only a toast pointing to the
                    // system settings.
                    ToastUtil.show("您禁止了本-速运通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            }

        }

        /**
         * Sets the activity title from the argument's string form and answers success right away.
         */
        @JavascriptInterface
        public void callChangeTitle(Object arg, CompletionHandler<String> handler) {
            title = arg.toString();
            // Bridge methods are not invoked on the main thread, so the title change is posted to
            // the UI thread.
            runOnUiThread(() -> setTitle(title));
            BaseEntity<String> entity = new BaseEntity<>();
            entity.setMessage("成功");
            entity.setResult(0);
            handler.complete(GsonUtils.getInstance().toJson(entity));
        }

        //拍摄车辆大头照
        @JavascriptInterface
        public void callCaptureCarHead(Object arg, CompletionHandler<String> handler) {
            // Same permission and throttle flow as the ID card call; the argument is not read
            // here.
            completionHandler = handler;
            if (XXPermissions.isGranted(MoreWebActivity.this, Permission.CAMERA) || XXPermissions.isGranted(MoreWebActivity.this, Permission.READ_MEDIA_IMAGES)) {
                doSomething_CarHead();
            } else {
                long number = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long nowNumber = System.currentTimeMillis();
                //给个时间控制，不频繁提示权限
                if (nowNumber - number > (2 * 24 * 60 * 60 * 1000L)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", nowNumber);
                    UserWarnDialog dialog = new UserWarnDialog(MoreWebActivity.this);
                    dialog.showWithTwoButtons("权限开启说明", "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", v -> {
                        dialog.dismiss();
                        //申请权限
                        XXPermissions.with(MoreWebActivity.this)
                                .permission(PermissionGroups.permissionTeamCS())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        for (String per : permissions) {
                                            if (Permission.CAMERA.equals(per)) {
                                                ToastUtil.show("您禁止了本-速运通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(per)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        doSomething_CarHead();
                                    }
                                });
                    }, v -> dialog.dismiss());
                } else {
                    ToastUtil.show("您禁止了本-速运通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            }
        }

        /**
         * Driver document capture; argument type 0 and 1 pick two different camera content types.
         */
        @JavascriptInterface
        public void callCaptureDriver(Object arg, CompletionHandler<String> handler) {
            completionHandler = handler;

            // The raw argument is logged before it is parsed.
            DebugLog.logInfo("参数：", arg.toString());
            if (XXPermissions.isGranted(MoreWebActivity.this, Permission.CAMERA) || XXPermissions.isGranted(MoreWebActivity.this, Permission.READ_MEDIA_IMAGES)) {
                doSomething_CaptureDriver(arg.toString());
            } else {
                long number = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long nowNumber = System.currentTimeMillis();
                //给个时间控制，不频繁提示权限
                if (nowNumber - number > (2 * 24 * 60 * 60 * 1000L)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", nowNumber);
                    UserWarnDialog dialog = new UserWarnDialog(MoreWebActivity.this);
                    dialog.showWithTwoButtons("权限开启说明", "上传证件需要拍照和相册读取，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", v -> {
                        dialog.dismiss();
                        //申请权限
                        XXPermissions.with(MoreWebActivity.this)
                                .permission(PermissionGroups.permissionTeamCS())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        for (String per : permissions) {
                                            if (Permission.CAMERA.equals(per)) {
                                                ToastUtil.show("您禁止了本-速运通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(per)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        doSomething_CaptureDriver(arg.toString());
                                    }
                                });
                    }, v -> dialog.dismiss());
                } else {
                    ToastUtil.show("您禁止了本-速运通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            }
        }

        /**
         * Creates a fresh output file, builds the camera intent and starts it with the ID card
         * request code.
         */
        private void doSomethingCaptureIdCard(String arg) {
            uri_filePath = getImageCropUri();
            // Parses the JSON argument into the Type holder below; only its type field is used
            // here.
            Type type1 = GsonUtils.getInstance().fromJson(arg, new TypeToken<Type>() {
            }.getType());
            Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);

            // A type other than 0 or 1 leaves contentType unset, and CameraActivity opens without
            // it.
            if (type1.type == 0) {
                intent.putExtra("contentType", "IDCardFront");
            } else if (type1.type == 1) {
                intent.putExtra("contentType", "IDCardBack");
            }
            startActivityForResult(intent, REQUEST_CODE_IDCARD);
        }

        /**
         * Camera in general mode for the vehicle photo; its result comes back under
         * REQUEST_CODE_HEAD.
         */
        private void doSomething_CarHead() {
            uri_filePath = getImageCropUri();
            Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            intent.putExtra("contentType", "general");
            startActivityForResult(intent, REQUEST_CODE_HEAD);
        }

        /**
         * Like the ID card starter, but with the driver content types and REQUEST_CODE_DRIVER.
         */
        private void doSomething_CaptureDriver(String arg) {
            uri_filePath = getImageCropUri();
            Type type1 = GsonUtils.getInstance().fromJson(arg, new TypeToken<Type>() {
            }.getType());
            Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            // Type 0 selects "lincense", type 1 "operationBack"; other values add no content type.
            if (type1.type == 0) {
                intent.putExtra("contentType", "lincense");
            } else if (type1.type == 1) {
                intent.putExtra("contentType", "operationBack");
            }
            startActivityForResult(intent, REQUEST_CODE_DRIVER);
        }

        //拍摄行驶证
        @JavascriptInterface
        public void callCaptureDriving(Object arg, CompletionHandler<String> handler) {
            // Vehicle licence capture; the argument is logged but the camera always opens in
            // "car_no" mode.
            completionHandler = handler;
            DebugLog.logInfo("参数：", arg.toString());
            if (XXPermissions.isGranted(MoreWebActivity.this, Permission.CAMERA) || XXPermissions.isGranted(MoreWebActivity.this, Permission.READ_MEDIA_IMAGES)) {
                doSomething();
            } else {
                long number = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long nowNumber = System.currentTimeMillis();
                //给个时间控制，不频繁提示权限
                if (nowNumber - number > (2 * 24 * 60 * 60 * 1000L)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", nowNumber);
                    UserWarnDialog dialog = new UserWarnDialog(MoreWebActivity.this);
                    dialog.showWithTwoButtons("权限开启说明", "上传证件需要拍照和相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", v -> {
                        dialog.dismiss();
                        //申请权限
                        XXPermissions.with(MoreWebActivity.this)
                                .permission(PermissionGroups.permissionTeamCS())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                        for (String per : permissions) {
                                            if (Permission.CAMERA.equals(per)) {
                                                ToastUtil.show("您禁止了本-速运通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                            }
                                            if (Permission.READ_MEDIA_IMAGES.equals(per)) {
                                                ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                            }

                                        }
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                        doSomething();
                                    }
                                });
                    }, v -> dialog.dismiss());
                } else {
                    ToastUtil.show("您禁止了本-速运通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            }

        }

        /**
         * Starts the "car_no" capture; its result comes back under REQUEST_CODE_DRIVING.
         */
        private void doSomething() {
            uri_filePath = getImageCropUri();
            Intent intent = new Intent(MoreWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            intent.putExtra("contentType", "car_no");
            startActivityForResult(intent, REQUEST_CODE_DRIVING);
        }
    }

    /**
     * Gson target for the JSON argument of the capture calls; fields absent from the JSON keep the
     * defaults 0 and null.
     */
    public static class Type {
        private int type;
        private String token;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }


    }

    private final String TAG = "MoreWebActivity";
    /**
     * Launcher handed to CommodityUtil; its results are only logged under TAG, not sent to the
     * page.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> DebugLog.logInfo(TAG, result.toString()));

    /**
     * Every mapped request code posts a message whatever resultCode is; a cancelled capture is
     * detected later from the empty image data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Mapping: 1001 to EXPLAIN, 1002 to EXPLAIN_NOT, 1003 to 3, 1004 to 4, 1005 to 5; other
        // codes post nothing.
        switch (requestCode) {
            case REQUEST_CODE_MAIN:
                myHandler.sendEmptyMessage(EXPLAIN);
                break;
            case REQUEST_CODE_IDCARD:
                myHandler.sendEmptyMessage(EXPLAIN_NOT);
                break;
            case REQUEST_CODE_HEAD:
                myHandler.sendEmptyMessage(3);
                break;
            case REQUEST_CODE_DRIVER:
                myHandler.sendEmptyMessage(4);
                break;
            case REQUEST_CODE_DRIVING:
                myHandler.sendEmptyMessage(5);
                break;
        }
    }

    /**
     * Back goes through the page history first and leaves the activity only when there is none.
     */
    @Override
    public void onBackPressed() {
        if (webView == null) {
            super.onBackPressed();
            return;
        }
        // The null case above covers the time after onDestroy has cleared the static field.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding is inflated before the toolbar and WebView lookups below, which depend on the
        // content view.
        binding = com.car.portalDriver.databinding.ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Selects which page to load; only "more" is handled below.
        String type = intent.getStringExtra("pageType");
        // Created before any page loads, so a capture result can always find the handler.
        myHandler = new MyHandler(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar arrow uses the same history-aware back logic as the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = binding.spWebView;
        // Namespaces by which page scripts call the three bridge objects: "etc", "etcPhoto" and
        // "commodity".
        webView.addJavascriptObject(new JsInterfaceUtil(), "etc");
        webView.addJavascriptObject(new com.car.portalDriver.activity.MoreWebActivity.CaptureUtil(), "etcPhoto");
        webView.addJavascriptObject(new CommodityUtil(this, launcher), "commodity");

        // Scripts and DOM storage are enabled here; without JavaScript the bridge objects could
        // not be called.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //禁止debug
        webView.setWebContentsDebuggingEnabled(false);

        // Pages are opened through this client; no WebChromeClient is set in onCreate.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

            }

            //监听界面改变，重定向，返回true
            // Only the page host's own pages load here, with the bridges; other addresses go to
            // whichever app handles them.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri host = Uri.parse(new MyHttpUtil().getImgHost());
                Uri target = request.getUrl();
                if (host.getHost() != null && host.getHost().equalsIgnoreCase(target.getHost())
                        && host.getScheme() != null && host.getScheme().equalsIgnoreCase(target.getScheme())
                        && host.getPort() == target.getPort()) {
                    view.loadUrl(target.toString());
                } else {
                    // A URL no installed app can open throws ActivityNotFoundException, which is
                    // caught so navigation just stops.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (ActivityNotFoundException e) {
                        // no app takes the address: the page stays as it is
                    }
                }
                // True in both branches, so the WebView never loads a request by its own default
                // handling.
                return true;
            }

        });

        MyHttpUtil myHttpUtil = new MyHttpUtil();
        // The page URL carries this value as a time query parameter, giving each load a different
        // URL.
        final long time = DateTimeUtil.getDateLong();
        if ("more".equals(type)) {
            title = "更多……";
            setTitle(title);
            String url = myHttpUtil.getImgHost() + "more/moreMain.html?time=" + (time);
            webView.loadUrl(url);
        } else {
            // Any other pageType ends the activity right after the toast.
            ToastUtil.show("没有功能列表,返回");
            finish();
        }


    }

    /**
     * Adds the web menu to the toolbar; its back item is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.web_menu, menu);
        return true;
    }

    /**
     * Cleans up the WebView and handler before the superclass call.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            // Loading stops and scripts are turned off before destroy, so no bridge call reaches
            // the activity as it closes.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Queued capture messages are dropped so that none runs after the activity is gone.
        if (myHandler != null) {
            myHandler.removeMessages(1);
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        // Clears the static reference, which onBackPressed checks for null.
        webView = null;
        // Releases the launcher registration made when the field was initialised.
        launcher.unregister();
        binding = null;
        super.onDestroy();
    }

    /**
     * The menu back item finishes the activity directly, without using the web history.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_back) {
            finish();
        }

        // True for every item, so none goes on to default handling.
        return true;
    }

    /**
     * Sets up scripts, storage and location, then loads the given URL.
     */
    private void initWebview(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Location data for pages is stored in the app's private "database" directory.
        webSettings.setGeolocationEnabled(true);
        Context applicationContext = getApplicationContext();
        CarApplication.getInstance();
        webSettings.setGeolocationDatabasePath(applicationContext.getDir("database", Context.MODE_PRIVATE).getPath());
        // LOAD_NO_CACHE makes each load fetch from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // Grants location to any origin that asks, with retain false so the grant is not
                // remembered.
                geolocationPermissionsCallback.invoke(s, true, false);
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shows the load percentage in the title, then the saved title once progress
                // reaches 100.
                if (newProgress == 100) {
                    setTitle(title);
                } else {
                    setTitle("加载中……" + newProgress + "%");
                }
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Each call yields a new file path, so a photo never overwrites the previous capture's file.
     */
    private Uri getImageCropUri() {
        // The name is the current time in milliseconds, under a temp folder in the app's external
        // cache directory.
        File cropImageFile = new File(Utils.getApp().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // CameraActivity writes to this path, so the folder must exist first.
        if (!cropImageFile.getParentFile().exists()) cropImageFile.getParentFile().mkdirs();
        return Uri.fromFile(cropImageFile);
    }


}
