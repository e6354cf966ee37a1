/*
 * Shows one web page chosen by the "pageType" intent extra. Some pages add agree and decline
 * controls that return EXPLAIN or EXPLAIN_NOT to the caller. Pages loaded through initWebview turn
 * JavaScript on, so the page can use the "etcPhoto" bridge to ask for a photo. A capture call
 * stores its CompletionHandler, checks camera and album permissions, and launches CameraActivity
 * writing to a fresh temp file; when that screen returns, MyHandler base64-encodes the file and
 * completes the stored handler with BaseEntity JSON. When a download link is shown,
 * DownloadManager fetches a PDF and CompleteReceiver shares it once finished; onDestroy tears down
 * the web view, handler, receiver and launchers.
 */
package com.car.portalDriver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.UserWarnDialog;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.DebugLog;
import com.car.portalDriver.util.DownloadPathUtil;
import com.car.portalDriver.util.GsonUtils;
import com.car.portalDriver.util.ImageBase64Helper;
import com.car.portalDriver.util.JsInterfaceUtil;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.PermissionGroups;
import com.car.portalDriver.util.StringUtil;
import com.car.portalDriver.util.ToastUtil;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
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
 * Only the explain and paySign pages call setResult; every other page finishes without setting a
 * result code of its own.
 */
public class PrivacyPolicyWebActivity extends RetriveBaseactivity {
    /**
     * DSBridge web view that both bridge objects are attached to in onCreate; it is destroyed and
     * set to null in onDestroy.
     */
    private DWebView webView;
    /**
     * Callback of the most recent capture request from the page. Every callCapture method
     * overwrites it, so when requests overlap only the later one gets the reply that MyHandler
     * sends.
     */
    private CompletionHandler completionHandler;
    /**
     * Created at the start of onCreate; it receives message values 1 to 5 and is cleared in
     * onDestroy.
     */
    private MyHandler myhandler;
    /**
     * onActivityResult maps request codes 1001 to 1005 onto handler messages 1 to 5.
     */
    private final static int REQUEST_CODE_MAIN = 1001;
    private final static int REQUEST_CODE_IDCARD = 1002;
    private final static int REQUEST_CODE_HEAD = 1003;
    private final static int REQUEST_CODE_DRIVER = 1004;
    private final static int REQUEST_CODE_DRIVING = 1005;
    /**
     * Result codes for the caller: EXPLAIN when the user agrees with the read box ticked,
     * EXPLAIN_NOT when the user declines.
     */
    public static final int EXPLAIN = 1011;
    public static final int EXPLAIN_NOT = 1012;
    private static final int CARD_CODE = 1002;
    /**
     * Title shown when page progress reaches 100. It is set per page type in onCreate or taken
     * from the "title" extra, and callChangeTitle replaces it.
     */
    private String title;
    /**
     * A new receiver is created and registered on each tap of the download link. It unregisters
     * itself after its download finishes; otherwise onDestroy unregisters it.
     */
    private CompleteReceiver completeReceiver;
    /**
     * Id returned by DownloadManager.enqueue. CompleteReceiver compares it with the id in each
     * completion broadcast, so completions of other downloads are ignored.
     */
    private long downLoadId;
    /**
     * Path of the PDF taken from the "down_link" extra. Together with the host it forms the
     * download URL, it names the download destination, and CompleteReceiver uses it to find the
     * file to share.
     */
    private String down_link;
    /**
     * File Uri of the temp image for the current capture. The camera screen is told to write
     * there, and MyHandler reads the image back from the same path.
     */
    private Uri uri_filePath;
    private static final String TAG = "PrivacyPolicyWebActivity";
    /**
     * Tick box that must be checked before the agree button accepts.
     */
    private CheckBox btn_is_read;
    /**
     * Registered as field initializers because the Activity Result API requires registration
     * before the activity is started. Each callback ignores resultCode and data and only posts a
     * message. MyHandler handles values 2 to 5 the same way, and it reports an empty image as a
     * cancel.
     */
    private final ActivityResultLauncher<Intent> idCardResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        myhandler.sendEmptyMessage(2);
    });

    /**
     * Receives the car-head capture from doSomething_CarHead and posts message 3.
     */
    private final ActivityResultLauncher<Intent> headResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        myhandler.sendEmptyMessage(3);
    });

    /**
     * Shared by the work-card and driver captures; it posts message 4.
     */
    private final ActivityResultLauncher<Intent> driverResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        myhandler.sendEmptyMessage(4);
    });

    /**
     * Receives the capture started by doSomething and posts message 5.
     */
    private final ActivityResultLauncher<Intent> drivingResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
        myhandler.sendEmptyMessage(5);
    });


    /**
     * Enqueues the PDF at url with DownloadManager over Wi-Fi or mobile data. The file goes to the
     * destination DownloadPathUtil derives from down_link, is visible in the downloads UI and
     * shows a notification when complete. If anything in the setup throws, the catch opens url
     * with an ACTION_VIEW intent so the system handles it instead.
     */
    private void downLoadPDF(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // The destination is built from down_link, not from url. CompleteReceiver rebuilds the
            // file location from down_link on its own, so the two locations must be kept in step.
            request.setDestinationUri(DownloadPathUtil.getDownloadUri(context, down_link));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            request.setTitle("畅行通-电子保单");
            request.setDescription("PDF下载");
            request.setMimeType("application/pdf");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The id is stored here, before any completion broadcast for this request can arrive;
            // until then downLoadId keeps its previous value, which starts at 0.
            downLoadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            //跳转系统下载PDF
            Uri uri = Uri.parse(url);
            // The fallback passes the same URL to whichever app handles ACTION_VIEW; NEW_TASK lets
            // the intent start from the context used here.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * Builds a file Uri for a new JPEG named by the current millis, as <external
     * cache>/temp/<millis>.jpg. The parent folder is created if it is missing, but the file itself
     * is not; the camera screen is expected to write it. If nothing is written, MyHandler gets an
     * empty base64 string and reports a cancel.
     */
    private Uri getImageCropUri() {
        File file = new File(Utils.getApp().getExternalCacheDir(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Used only by the etcMain, jsTest and paySign pages. It turns JavaScript on (onCreate leaves
     * it off), enables DOM storage and geolocation with a private database folder, and prefers
     * cached content. It then installs the chrome client that shows load progress in the title,
     * and finally loads url.
     */
    private void initWebview(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", 0).getPath());
        // LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even expired ones,
        // and goes to the network only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.setWebChromeClient(new WebChromeClient() {
            //设置定位的权限
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // invoke(origin, allow true, retain false) grants location to every requesting
                // origin for this request only, without remembering the choice.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //加载进度显示在标题上
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, at 42 the bar reads the loading text with 42%; at 100 it switches
                // back to title, which callChangeTitle may have changed during the load.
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
     * Translates request codes 1001 to 1005 into handler messages 1 to 5. A result started with
     * one of these codes therefore takes the same base64 reply path as the launchers. Any other
     * request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_MAIN:
                myhandler.sendEmptyMessage(1);
                break;
            case REQUEST_CODE_IDCARD:
                myhandler.sendEmptyMessage(2);
                break;
            case REQUEST_CODE_HEAD:
                myhandler.sendEmptyMessage(3);
                break;
            case REQUEST_CODE_DRIVER:
                myhandler.sendEmptyMessage(4);
                break;
            case REQUEST_CODE_DRIVING:
                myhandler.sendEmptyMessage(5);
                break;
            default:
                break;
        }
    }

    /**
     * 开启webview后退历史页
     */
    @Override
    public void onBackPressed() {
        // The toolbar navigation icon also calls onBackPressed, so both walk back through web
        // history before leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the intent extras and inflates one of two layouts. It then attaches the bridge objects
     * and the bottom controls, and finally picks the page by pageType. A missing or unknown
     * pageType falls through to the about page at the end of the chain.
     */
    @SuppressLint({"SetJavaScriptEnabled", "CSEmptyCheck"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pageType = getIntent().getStringExtra("pageType");
        String pageNamePath = getIntent().getStringExtra("pageNamePath");
        title = getIntent().getStringExtra("title");
        down_link = getIntent().getStringExtra("down_link");
        myhandler = new MyHandler(this);
        Toolbar toolbar;
        // Any toolbar_line value other than "1", including none, selects the first layout. Both
        // layouts must contain the toolbar, webView, btn_ok, btn_no, btn_is_read and
        // title_download ids used below.
        if(!"1".equals(getIntent().getStringExtra("toolbar_line"))){
            setContentView(R.layout.activity_privacy_policy_web);
            toolbar =  findViewById(R.id.toolbar);
        }else{
            setContentView(R.layout.activity_privacy_policy_web_2);
            toolbar =  findViewById(R.id.toolbar);
        }
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // 支持返回上试图
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView = findViewById(R.id.webView);
        // The "etc" and "etcPhoto" namespaces are registered for every page, but a page can only
        // call them where initWebview has enabled JavaScript.
        webView.addJavascriptObject(new JsInterfaceUtil(), "etc");
        webView.addJavascriptObject(new CaptureUtil(), "etcPhoto");

        //自定义的底部按钮布局
        Button okBtn = findViewById(R.id.btn_ok);
        Button noBtn = findViewById(R.id.btn_no);
        btn_is_read = findViewById(R.id.btn_is_read);
        //Webview 基础设置，此处不开启js
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // JavaScript starts off. Pages loaded with a plain loadUrl run without scripts; only the
        // initWebview pages switch it on.
        webSettings.setJavaScriptEnabled(false);

        TextView title_download = findViewById(R.id.title_download);
        // The download link is shown only when down_link is not null or empty according to
        // StringUtil.
        if(!StringUtil.isNullOrEmpty(down_link)){
            title_download.setVisibility(View.VISIBLE);
            title_download.setOnClickListener(v -> {
                completeReceiver = new CompleteReceiver();
                // From Android 13 (TIRAMISU) the registerReceiver overload with an export flag is
                // used; earlier versions use the two-argument overload.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    this.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),Context.RECEIVER_EXPORTED);
                }else {
                    this.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
                ToastUtil.show("开载下载……");
                // The URL is a plain concatenation. For example, host "H" and down_link "p.pdf"
                // give "Hp.pdf", so any separator must already be in one of the two parts.
                downLoadPDF(this, (UserService.getUserService().getHost() + down_link));
            });
        }

        // Setting any WebViewClient, even an empty one, keeps link navigation inside this web view
        // instead of handing it to an external browser.
        webView.setWebViewClient(new WebViewClient() {
        });

        MyHttpUtil myHttpUtil = new MyHttpUtil();
        // This value goes into every server page URL below as the time query parameter, along with
        // lang=zh-CN.
        long time =DateTimeUtil.getDateLong();
        if ("service".equals(pageType)) {
            //加载服务协议
            this.title = "服务协议";
            setTitle("服务协议");
            // Server pages follow the pattern getImgHost() + relative path + query. For example,
            // host "H/" gives "H/privacy/serviceagreement.html?time=T&lang=zh-CN".
            String url = myHttpUtil.getImgHost() + "privacy/serviceagreement.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);

        } else if ("privacy".equals(pageType)) {
            //加载隐私政策
            this.title = "隐私政策";
            setTitle("隐私政策");
            String url = myHttpUtil.getImgHost() + "privacy/Privacypolicy_Android.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if ("integral".equals(pageType)) {
            //加载积分救援
            this.title = "积分救援援助";
            setTitle("积分救援援助");

            String url = myHttpUtil.getImgHost() + "privacy/assistanceDesc.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if ("eliminate".equals(pageType)) {
            //加载注销协议
            this.title = "注销协议";
            setTitle("注销协议");

            String url = myHttpUtil.getImgHost() + "privacy/userLogoutInfo.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if ("BaiDuPrivacy".equals(pageType)) {
            this.title = "百度导航的隐私政策";
            setTitle("百度导航的隐私政策");
            //加载百度导航的隐私政策
            String url = "https://lbsyun.baidu.com/index.php?title=open/privacy";
            // A fixed external page, loaded without the time or lang parameters.
            webView.loadUrl(url);
        } else if ("messageFAQ".equals(pageType)) {
            this.title = "订阅使用说明";
            setTitle("订阅使用说明");

            String url = myHttpUtil.getImgHost() + "privacy/messageFAQDriver.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if ("ordersNotice".equals(pageType)) {
            this.title = "接单须知";
            setTitle("接单须知");

            String url = myHttpUtil.getImgHost() + "privacy/orderBeforeDecs.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if ("explain".equals(pageType)) {
            //加载放空险赔付协议
            this.title = "放空险赔付协议";
            setTitle("放空险赔付协议");
            String url = myHttpUtil.getImgHost() + "privacy/emptyRisks.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
            // Only this page and paySign show the agree, decline and read controls.
            okBtn.setVisibility(View.VISIBLE);
            noBtn.setVisibility(View.VISIBLE);
            btn_is_read.setVisibility(View.VISIBLE);
            //确认按钮
            okBtn.setOnClickListener(v -> {
                // Agreeing requires the read box. When it is unchecked, a toast is shown and the
                // page stays open.
                if(btn_is_read.isChecked()){
                    setResult(EXPLAIN, new Intent());
                    finish();
                }else{
                    ToastUtil.show("请勾选上面已经阅读再按同意");
                }
            });

            //取消按钮
            noBtn.setOnClickListener(v -> {
                // Declining does not require the read box.
                setResult(EXPLAIN_NOT, new Intent());
                finish();
            });
        } //数字货币mumber
        else if ("number".equals(pageType)) {
            this.title = "数字货币";
            setTitle("数字货币");

            String url = myHttpUtil.getImgHost() + "privacy/munberRMB.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if ("serviceMain".equals(pageType)) {
            this.title = "用户服务中心";
            setTitle("用户服务中心");
            String url = myHttpUtil.getImgHost() + "help/app/helper.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        }  else if ("autoRunHoFAQ".equals(pageType)) {
            this.title = "开启后台运行说明";
            setTitle("开启后台运行说明");
            String url = myHttpUtil.getImgHost()+ "privacy/messageFAQDriverbackRunHos.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if ("etcMain".equals(pageType)) {
            this.title = "ETC主页";
            setTitle("ETC主页");
            // The ETC address comes from MMKV under "etc_url", with a built-in fallback. The saved
            // user's phone is appended as a query parameter.
            String etcUrl = MMKV.defaultMMKV().getString("etc_url", "https://www.freight-app.example/");
            String etcLoginUrl = etcUrl + "?time=" + time + "&phone=" +
                    new UserService().getSavedUser().getPhone()+"&lang=zh-CN";
            // Loaded through initWebview so that JavaScript and the bridge work on this page.
            initWebview(etcLoginUrl);
        }else if ("jsTest".equals(pageType)) {
            this.title = "JSTest";
            setTitle("JSTest");
            // Loads a bundled asset page through initWebview, so JavaScript and the bridge are
            // active here too.
            String url = "file:android_asset/test.html";
            initWebview(url);
        }else if ("agent_rule".equals(pageType)) {
            this.title = "推广奖励规则";
            setTitle("推广奖励规则");
            String url = myHttpUtil.getImgHost()+ "privacy/agentRule.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        }else if ("normal_sale_rule".equals(pageType)) {
            this.title = "推广奖励规则";
            setTitle("推广奖励规则");
            String url = myHttpUtil.getImgHost()+ "privacy/normalSaleRule.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
            // The link is shown here even when down_link is absent. The click handler repeats the
            // one above, so the URL is built from down_link as it was received.
            title_download.setVisibility(View.VISIBLE);
            title_download.setOnClickListener(v -> {
                completeReceiver = new CompleteReceiver();
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    this.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),Context.RECEIVER_EXPORTED);
                }else {
                    this.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
                ToastUtil.show("开载下载……");
                downLoadPDF(this, (UserService.getUserService().getHost() + down_link));
            });
        }else if ("paySign".equals(pageType)) {
            this.title = "承托代征代付运费";
            setTitle("承托代征代付运费");
            okBtn.setVisibility(View.VISIBLE);
            noBtn.setVisibility(View.VISIBLE);
            btn_is_read.setVisibility(View.VISIBLE);
            // The URL comes from the "paySignUrl" extra and is loaded through initWebview. Agree
            // and decline return the same EXPLAIN codes as the explain page.
            String etcLoginUrl = getIntent().getStringExtra("paySignUrl");
            initWebview(etcLoginUrl);
            //确认按钮
            okBtn.setOnClickListener(v -> {
                if(btn_is_read.isChecked()){
                    setResult(EXPLAIN, new Intent());
                    finish();
                }else{
                    // As on the explain page, agreeing without the read box only shows a toast.
                    ToastUtil.show("请勾选上面的选项，再选择同意与否");
                }
            });

            //取消按钮
            noBtn.setOnClickListener(v -> {
                setResult(EXPLAIN_NOT, new Intent());
                finish();
            });
        } else if ("setMeal_desc_10y".equals(pageType)) {
            //新消费分红10年规则
            this.title = "消费分红奖励";
            setTitle("消费分红奖励");
            String url = myHttpUtil.getImgHost() + "help/app/setMeal10Y.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        } else if("other".equals(pageType)){
            // The title comes from the "title" extra and the relative path from "pageNamePath".
            // The format gives the same shape as the other pages, for example "H" + "a/b.html" +
            // "?time=T&lang=zh-CN".
            setTitle(this.title);
            String url = String.format("%s%s?time=%s&lang=zh-CN",myHttpUtil.getImgHost(),pageNamePath,time);
            webView.loadUrl(url);
        }else if("dealDesc".equals(pageType)){
            // This page and about_icp also keep the title from the intent extra.
            setTitle(this.title);
            String url = myHttpUtil.getImgHost() + "help/app/dealDesc.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        }else if("about_icp".equals(pageType)){
            setTitle(this.title);
            // An external page that receives only the time parameter.
            String url = "https://beian.miit.gov.cn?time=" + time;
            webView.loadUrl(url);
        } else if ("insure".equals(pageType)) {
            //加载投保声明
            setTitle("投保声明");
            // Only the bar title is set here. The title field keeps the intent value, which is
            // read only by the progress callback that initWebview installs.
            String url = myHttpUtil.getImgHost() + "privacy/insure.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);

        } else {
            // Default for a missing or unrecognised pageType.
            this.title = "关于……";
            setTitle("关于……");
            String url = myHttpUtil.getImgHost() + "help/about.html?time=" + time+"&lang=zh-CN";
            webView.loadUrl(url);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_service, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    //销毁Webview
    @Override
    public void onDestroy() {
        // The web view is detached from its parent before it is destroyed. Loading stops, scripts
        // are turned off, and history and child views are cleared, in that order, before destroy.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (myhandler != null) {
            myhandler.removeMessages(1);
            // removeCallbacksAndMessages(null) drops every pending message and callback, so no
            // queued base64 reply runs after the page is gone.
            myhandler.removeCallbacksAndMessages(null);
            myhandler = null;
        }
        // A receiver is still set here only when its download has not completed, because
        // CompleteReceiver clears it after handling its own download.
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
        webView = null;
        // Releases the four launchers before super.onDestroy.
        idCardResultLauncher.unregister();
        headResultLauncher.unregister();
        driverResultLauncher.unregister();
        drivingResultLauncher.unregister();
        super.onDestroy();
    }

    /**
     * Every item is reported as handled by returning true; only action_close closes the page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_close) {
            finish();
        }

        return true;
    }


    /**
     * 自定义handler类解决其造成的内存泄漏问题
     */
    public static class MyHandler extends Handler {
        WeakReference<PrivacyPolicyWebActivity> weakReference;

        public MyHandler(PrivacyPolicyWebActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        /**
         * Message values 1 to 5 all take the same path: read the image at uri_filePath,
         * base64-encode it, wrap it in a BaseEntity and complete the stored CompletionHandler with
         * its Gson JSON. Any other value does nothing.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            PrivacyPolicyWebActivity privacyPolicyWebActivity = weakReference.get();
            switch (msg.what) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    //获取图片的base64字符串
                    String imagePath =  privacyPolicyWebActivity.uri_filePath.getPath();
                    String baseStr = ImageBase64Helper.imgToBase64String(imagePath);
                    BaseEntity baseEntity =  new BaseEntity();
                    // An empty encoding is reported with result -1 and the cancel message;
                    // otherwise result is 0. In both cases data carries the encoded string.
                    if(StringUtil.isNullOrEmpty(baseStr)){
                        baseEntity.setMessage("用户取消");
                        baseEntity.setResult(-1);
                    }else{
                        baseEntity.setMessage("成功");
                        baseEntity.setResult(0);
                    }
                    baseEntity.setData(baseStr);
                    // The reply goes to whichever bridge call stored completionHandler last.
                    privacyPolicyWebActivity.completionHandler.complete(GsonUtils.getInstance().toJson(baseEntity));
                    break;
            }
        }
    }

    /**
     * Gson target for the JSON the page passes to the capture calls. The type field selects the
     * contentType sent to CameraActivity. A field missing from the JSON keeps its default, so "{}"
     * parses to type 0.
     */
    public static class Type {
        private String token;
        private int type;

        public String getToken() {
            return token;
        }

        public int getType() {
            return type;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /* JS 异步调用接口，结果以 BaseEntity 的 JSON 通过 CompletionHandler 回传 */
    public class CaptureUtil {
        /**
         * 身份证拍摄
         * type 图片位置 0：正面 1：反面
         */
        @JavascriptInterface
        public void callCaptureIdCard(Object data, CompletionHandler completionHandler) {
            // The handler is stored before the permission check, so the reply from the later
            // camera result can reach it.
            PrivacyPolicyWebActivity.this.completionHandler = completionHandler;
            // The explanation path runs only when both the camera and media-images permissions are
            // missing. If either one is granted, capture starts at once.
            if (!XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.CAMERA)
                    && !XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                // A stored timestamp limits the explanation dialog to once every two days. The key
                // is shared by all capture kinds. 1000*60*60*24*2 = 172,800,000 ms, which still
                // fits in int. The key defaults to 0, so the first request always shows the
                // dialog.
                long storage_dpf_time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long curTime = System.currentTimeMillis();
                if (curTime - storage_dpf_time > (1000 * 60 * 60 * 24 * 2)) {
                    // The timestamp is saved when the dialog is shown, before the user answers, so
                    // tapping refuse still starts the two-day wait.
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", curTime);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(PrivacyPolicyWebActivity.this);
                    userWarnDialog.showWithTwoButtons("权限开启说明",
                            "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", okButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                                // On continue, the PermissionGroups set is requested through
                                // XXPermissions. onGranted starts capture without checking the all
                                // flag, so a partial grant also proceeds.
                                XXPermissions.with(PrivacyPolicyWebActivity.this)
                                        .permission(PermissionGroups.permissionTeamCS())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                doSomething_IdCard(data.toString());
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                                // Each denied permission in the list is checked
                                                // separately, and camera and media images each get
                                                // their own toast.
                                                for (String permission : permissions) {
                                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                                        ToastUtil.show("您禁止了本-畅行通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                                    }
                                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                                    }
                                                }
                                            }
                                        });
                            }, cancelButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                            });
                } else {
                    // Within the two-day window only a toast points the user to system settings;
                    // no dialog is shown and no permission is requested.
                    ToastUtil.show("您禁止了本-畅行通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }

            } else {

                // The string form of data is passed on to be parsed as Type JSON.
                doSomething_IdCard(data.toString());
            }
        }

        @JavascriptInterface
        public void callCaptureWorkCard(Object data, CompletionHandler completionHandler) {
            // Same permission and dialog flow as callCaptureIdCard, after logging the data; it
            // ends in doSomething_CaptureWorkCard.
            PrivacyPolicyWebActivity.this.completionHandler = completionHandler;
            DebugLog.logInfo("参数：", data.toString());
            if (!XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.CAMERA)
                    && !XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                long storage_dpf_time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long curTime = System.currentTimeMillis();
                if (curTime - storage_dpf_time > (1000 * 60 * 60 * 24 * 2)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", curTime);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(PrivacyPolicyWebActivity.this);
                    userWarnDialog.showWithTwoButtons("权限开启说明",
                            "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", okButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                                XXPermissions.with(PrivacyPolicyWebActivity.this)
                                        .permission(PermissionGroups.permissionTeamCS())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                doSomething_CaptureWorkCard(data.toString());
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                                for (String permission : permissions) {
                                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                                        ToastUtil.show("您禁止了本-畅行通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                                    }
                                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                                    }
                                                }
                                            }
                                        });
                            }, cancelButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                            });
                } else {
                    ToastUtil.show("您禁止了本-畅行通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            } else {
                doSomething_CaptureWorkCard(data.toString());
            }
        }

        /**
         * 银行卡拍摄
         * 兼容拍摄和相册选择
         */
        @JavascriptInterface
        public void callCaptureBank(Object data, CompletionHandler completionHandler) {
            // Same permission and dialog flow as callCaptureIdCard; it ends in doSomething_Bank.
            PrivacyPolicyWebActivity.this.completionHandler = completionHandler;
            if (!XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.CAMERA)
                    && !XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                long storage_dpf_time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long curTime = System.currentTimeMillis();
                if (curTime - storage_dpf_time > (1000 * 60 * 60 * 24 * 2)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", curTime);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(PrivacyPolicyWebActivity.this);
                    userWarnDialog.showWithTwoButtons("权限开启说明",
                            "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", okButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                                XXPermissions.with(PrivacyPolicyWebActivity.this)
                                        .permission(PermissionGroups.permissionTeamCS())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                doSomething_Bank(data.toString());
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                                for (String permission : permissions) {
                                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                                        ToastUtil.show("您禁止了本-畅行通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                                    }
                                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                                    }
                                                }
                                            }
                                        });
                            }, cancelButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                            });
                } else {
                    ToastUtil.show("您禁止了本-畅行通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            } else {
                doSomething_Bank(data.toString());
            }
        }

        /**
         * 车头照拍摄
         * 兼容拍摄和相册选择
         */
        @JavascriptInterface
        public void callCaptureCarHead(Object data, CompletionHandler completionHandler) {
            // Same permission and dialog flow as callCaptureIdCard, but data is not read; capture
            // uses the general content type.
            PrivacyPolicyWebActivity.this.completionHandler = completionHandler;
            if (!XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.CAMERA)
                    && !XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                long storage_dpf_time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long curTime = System.currentTimeMillis();
                if (curTime - storage_dpf_time > (1000 * 60 * 60 * 24 * 2)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", curTime);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(PrivacyPolicyWebActivity.this);
                    userWarnDialog.showWithTwoButtons("权限开启说明",
                            "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝", okButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                                XXPermissions.with(PrivacyPolicyWebActivity.this)
                                        .permission(PermissionGroups.permissionTeamCS())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                doSomething_CarHead();
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                                for (String permission : permissions) {
                                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                                        ToastUtil.show("您禁止了本-畅行通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                                    }
                                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                                    }
                                                }
                                            }
                                        });
                            }, cancelButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                            });
                } else {
                    ToastUtil.show("您禁止了本-畅行通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            } else {
                doSomething_CarHead();
            }
        }

        /**
         * 证件拍摄
         * type 参数决定拍摄类型
         */
        @JavascriptInterface
        public void callCaptureDriver(Object data, CompletionHandler completionHandler) {
            // Same permission and dialog flow, after logging the data; it ends in
            // doSomething_CaptureDriver.
            PrivacyPolicyWebActivity.this.completionHandler = completionHandler;
            DebugLog.logInfo("参数：", data.toString());
            if (!XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.CAMERA)
                    && !XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                long storage_dpf_time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long curTime = System.currentTimeMillis();
                if (curTime - storage_dpf_time > (1000 * 60 * 60 * 24 * 2)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", curTime);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(PrivacyPolicyWebActivity.this);
                    userWarnDialog.showWithTwoButtons("权限开启说明",
                            "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝",
                            okButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                                XXPermissions.with(PrivacyPolicyWebActivity.this)
                                        .permission(PermissionGroups.permissionTeamCS())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                doSomething_CaptureDriver(data.toString());
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                                for (String permission : permissions) {
                                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                                        ToastUtil.show("您禁止了本-畅行通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                                    }
                                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                                    }
                                                }
                                            }
                                        });
                            }, cancelButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                            });
                } else {
                    ToastUtil.show("您禁止了本-畅行通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            } else {
                doSomething_CaptureDriver(data.toString());
            }
        }

        /**
         * 证件拍摄
         * type 参数决定拍摄类型
         */
        @JavascriptInterface
        public void callCaptureDriving(Object data, CompletionHandler completionHandler) {
            // Same permission and dialog flow, after logging the data; it ends in doSomething.
            PrivacyPolicyWebActivity.this.completionHandler = completionHandler;
            DebugLog.logInfo("参数：", data.toString());
            if (!XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.CAMERA)
                    && !XXPermissions.isGranted(PrivacyPolicyWebActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                long storage_dpf_time = MMKV.defaultMMKV().getLong("STORAGE_NUMBER_DPF", 0);
                long curTime = System.currentTimeMillis();
                if (curTime - storage_dpf_time > (1000 * 60 * 60 * 24 * 2)) {
                    MMKV.defaultMMKV().putLong("STORAGE_NUMBER_DPF", curTime);
                    UserWarnDialog userWarnDialog = new UserWarnDialog(PrivacyPolicyWebActivity.this);
                    userWarnDialog.showWithTwoButtons("权限开启说明",
                            "上传证件需要拍照和读取相册，需要【摄像头】和【相册】权限，摄像头用于拍照，相册用于选择已有照片上传，下一个提示框为权限申请，请根据需求决定是否开启", "继续", "拒绝",
                            okButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                                XXPermissions.with(PrivacyPolicyWebActivity.this)
                                        .permission(PermissionGroups.permissionTeamCS())
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                doSomething(data.toString());
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                                OnPermissionCallback.super.onDenied(permissions, never);
                                                for (String permission : permissions) {
                                                    if (Manifest.permission.CAMERA.equals(permission)) {
                                                        ToastUtil.show("您禁止了本-畅行通-访问相机的权限，请前往设置-应用列表-权限中打开！");
                                                    }
                                                    if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission)) {
                                                        ToastUtil.show("您禁止本APP\"相册\"权限，在手机设置-应用列表-权限打开！-8");
                                                    }
                                                }
                                            }
                                        });
                            }, cancelButtonClickListener -> {
                                //关闭当前窗口
                                userWarnDialog.dismiss();
                            });
                } else {
                    ToastUtil.show("您禁止了本-畅行通-访问相机\n相册的权限，请前往设置-应用列表-权限中打开！");
                }
            } else {
                doSomething(data.toString());
            }
        }


        /**
         * A fresh temp path is stored in uri_filePath before launch, and MyHandler reads it when
         * the result comes back. A newer capture request therefore replaces the path of an older
         * one. Photo picking from the album is allowed alongside shooting.
         */
        private void doSomething_IdCard(String curdata) {
            uri_filePath = getImageCropUri();
            // 跳转拍摄页面
            Intent intent = new Intent(PrivacyPolicyWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            Type idType = (Type) GsonUtils.getInstance().fromJson(curdata, new TypeToken<Type>() {
            }.getType());
            // Type 0 selects the front and 1 the back. Any other value launches without a
            // contentType extra.
            if (idType.getType() == 0) {
                intent.putExtra("contentType", "IDCardFront");
            } else if (idType.getType() == 1) {
                intent.putExtra("contentType", "IDCardBack");
            }
            // The result posts message 2 through idCardResultLauncher.
            idCardResultLauncher.launch(intent);
        }

        /**
         * Only type 0 sets the "bank" content type; any other type launches without one. The
         * result goes through idCardResultLauncher as message 2, which MyHandler handles like the
         * other messages.
         */
        private void doSomething_Bank(String curdata) {
            uri_filePath = getImageCropUri();
            Type idType = (Type) GsonUtils.getInstance().fromJson(curdata, new TypeToken<Type>() {
            }.getType());
            // 跳转拍摄页面
            Intent intent = new Intent(PrivacyPolicyWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            if (idType.getType() == 0) {
                //银行卡正面
                intent.putExtra("contentType", "bank");
            }
            idCardResultLauncher.launch(intent);
        }

        /**
         * Type 0 sends "operation" and type 1 sends "operationBack"; any other value sends no
         * contentType. The result goes through driverResultLauncher as message 4.
         */
        private void doSomething_CaptureWorkCard(String curdata) {
            uri_filePath = getImageCropUri();
            // 跳转拍摄页面
            Type cardType = (Type) GsonUtils.getInstance().fromJson(curdata, new TypeToken<Type>() {
            }.getType());
            Intent intent = new Intent(PrivacyPolicyWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            if (cardType.getType() == 0) {
                intent.putExtra("contentType", "operation");
            } else if (cardType.getType() == 1) {
                intent.putExtra("contentType", "operationBack");
            }
            driverResultLauncher.launch(intent);
        }

        /**
         * Type 0 sends "lincense" and type 1 sends "operationBack"; any other value sends no
         * contentType. The result goes through driverResultLauncher as message 4.
         */
        private void doSomething_CaptureDriver(String curData) {
            uri_filePath = getImageCropUri();
            // 跳转拍摄页面
            Type idType = (Type) GsonUtils.getInstance().fromJson(curData, new TypeToken<Type>() {
            }.getType());
            Intent intent = new Intent(PrivacyPolicyWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            if (idType.getType() == 0) {
                intent.putExtra("contentType", "lincense");
            } else if (idType.getType() == 1) {
                intent.putExtra("contentType", "operationBack");
            }
            driverResultLauncher.launch(intent);
        }


        /**
         * Type 0 sends "car_no", and every other value, not only 1, sends "operationBack". The
         * result goes through drivingResultLauncher as message 5.
         */
        private void doSomething(String curdata) {
            uri_filePath = getImageCropUri();
            // 跳转拍摄页面
            Intent intent = new Intent(PrivacyPolicyWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            Type idCarInfo = (Type) GsonUtils.getInstance().fromJson(curdata, new TypeToken<Type>() {
            }.getType());
            if (idCarInfo.getType() == 0) {
                intent.putExtra("contentType", "car_no");
            } else {
                intent.putExtra("contentType", "operationBack");
            }
            drivingResultLauncher.launch(intent);
        }

        /**
         * Needs no page data; it always uses the "general" content type and replies through
         * headResultLauncher as message 3.
         */
        private void doSomething_CarHead() {
            uri_filePath = getImageCropUri();
            // 跳转拍摄页面
            Intent intent = new Intent(PrivacyPolicyWebActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath", uri_filePath.getPath());
            intent.putExtra("isSelectPhotos", true);
            intent.putExtra("contentType", "general");
            headResultLauncher.launch(intent);
        }

        /**
         * 修改页面标题
         */
        @JavascriptInterface
        public void callChangeTitle(Object data, CompletionHandler completionHandler) {
            // Storing the text in title keeps it when a later load reaches 100%. The bar is
            // updated through runOnUiThread because bridge calls do not arrive on the main thread.
            PrivacyPolicyWebActivity.this.title = data.toString();
            runOnUiThread(() -> setTitle(PrivacyPolicyWebActivity.this.title));
            BaseEntity baseEntity =  new BaseEntity();
            baseEntity.setMessage("成功");
            baseEntity.setResult(0);
            // The success reply, result 0, is sent at once without waiting for the bar to show the
            // new title.
            completionHandler.complete(GsonUtils.getInstance().toJson(baseEntity));

        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        public void closeGotoApp(Object data, CompletionHandler completionHandler) {
            // Finishing the activity leads to onDestroy, which tears down the web view and any
            // pending handler messages.
            PrivacyPolicyWebActivity.this.finish();

        }
    }


    /**
     * Handles DownloadManager completion broadcasts and acts only on the one whose id matches
     * downLoadId.
     */
    public class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is used when the broadcast carries no download id.
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downLoadId == reference) {
                String filePath = down_link;
                // The file is looked up in an app-named folder under NotificationUtil's external
                // cache dir when external storage is mounted, and in the app's internal files dir
                // otherwise. In both cases the file name is down_link, for example "x.pdf" gives
                // <dir>/x.pdf.
                File file = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                        ? new File(NotificationUtil.getExternalCacheDir(), DownloadPathUtil.getAppName(context))
                        : CarApplication.getInstance().getFilesDir();
                Intent model = new Intent(Intent.ACTION_SEND);
                // The read grant lets the app that receives ACTION_SEND open the content Uri.
                model.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match the manifest provider, the package name plus
                // ".fileprovider". FileProvider throws IllegalArgumentException if the file lies
                // outside that provider's configured roots.
                Uri shareIntent = FileProvider.getUriForFile(PrivacyPolicyWebActivity.this, getPackageName() + ".fileprovider", new File(file, filePath));
                model.putExtra(Intent.EXTRA_STREAM, shareIntent);
                model.setDataAndType(shareIntent, "application/pdf");
                startActivity(model);
                // The receiver unregisters itself after the first matching broadcast, so onDestroy
                // later finds null and skips it.
                if (completeReceiver != null) {
                    unregisterReceiver(completeReceiver);
                    completeReceiver = null;
                }
                ToastUtil.show("完成下载");
            }
        }
    }

}
