/*
 * Web page host that picks a page from the "pageType" extra, or from the launch URI's query when
 * both extras are missing. It loads the page in a DSBridge web view with the user's token and uid
 * appended, and exposes a CommodityUtil bridge object to the page under the name "commodity".
 * Navigation inside the image host site is reloaded with the same credentials, while other links
 * load unchanged. Back and the toolbar's up arrow step back through web history before leaving the
 * activity. A WxEvent delivered through EventBus is forwarded to the page's "payResult" handler.
 */
package com.car.portalDriver.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson2.JSONObject;
import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.StringUtils;
import com.car.portalDriver.databinding.ActivityShoppingBinding;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.entity.event.WxEvent;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.CommodityUtil;
import com.car.portalDriver.util.ToastUtil;
import com.car.portalDriver.util.DateTimeUtil;
import com.car.portalDriver.util.WindowInsetsHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

public class ShoppingActivity extends AppCompatActivity {
    private static final String TAG = "ShoppingActivity";
    private DWebView webView;
    private ActivityShoppingBinding binding;
    private boolean isShoppingCart;

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; it is handed to CommodityUtil, and its result callback does
     * nothing.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    });

    /**
     * 在输入参数后面添加token和uid参数
     */
    private String addUrlParams(String url) {
        // Only missing parameters are added, joined with "&" once the URL already holds any "=".
        // Examples: "a.html?time=5" becomes "a.html?time=5&token=T&uid=U"; "a.html?" becomes
        // "a.html?token=T&uid=U", since the token's "=" makes uid use "&"; "a.html" becomes
        // "a.html?token=T&uid=U".
        User u = UserService.getUserService().getSavedUser();
        if (url.contains("?")) {
            if (!url.contains("token=")) {
                if (url.contains("=")) {
                    url = url + "&token=" + u.getToken();
                } else {
                    url = url + "token=" + u.getToken();
                }
            }
            if (!url.contains("uid=")) {
                if (url.contains("=")) {
                    url = url + "&uid=" + u.getUid();
                } else {
                    url = url + "uid=" + u.getUid();
                }
            }
        } else {
            url = url + "?token=" + u.getToken() + "&uid=" + u.getUid();
        }
        return url;
    }

    /**
     * 判断链接是否属于图片服务器所在的站点
     */
    private boolean isImgHostUrl(Uri target) {
        String imgHost = new MyHttpUtil().getImgHost();
        // A null target or an empty image host counts as not matching.
        if (target == null || StringUtils.isEmpty(imgHost)) {
            return false;
        }
        Uri base = Uri.parse(imgHost);
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getPort() == target.getPort();
    }

    public void initTool(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        // The navigation icon goes through onBackPressed, so it also walks web history first.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShoppingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowInsetsHelper.apply(this, binding.getRoot());

        String pageType = getIntent().getStringExtra("pageType");
        String pageUrl = getIntent().getStringExtra("pageUrl");

        // The launch URI is consulted only when both extras are absent; requireNonNull throws if
        // the intent carries no data.
        if (StringUtils.isEmpty(pageType) && StringUtils.isEmpty(pageUrl)) {
            Uri uri = getIntent().getData();
            pageType = Objects.requireNonNull(uri).getQueryParameter("pageType");
        }

        webView = binding.spWebView;
        // Pages reach CommodityUtil through the bridge name "commodity", which onDestroy removes
        // again.
        webView.addJavascriptObject(new CommodityUtil(this, launcher), "commodity");

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true); //开启后就是使用localstorage存储方式
        webSettings.setDatabaseEnabled(true);//设置是否启用了数据库
        webSettings.setJavaScriptEnabled(true); //是否允许执行JS

        DWebView.setWebContentsDebuggingEnabled(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation is handled here and returns true: image-host links get token
                // and uid appended by addUrlParams, and all other links are loaded as given.
                String url = request.getUrl().toString();
                if (isImgHostUrl(request.getUrl())) {
                    view.loadUrl(addUrlParams(url));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        MyHttpUtil httpUtil = new MyHttpUtil();
        long time = DateTimeUtil.getDateLong();
        // Each branch sets isShoppingCart, which onCreateOptionsMenu reads, and the toolbar title;
        // relative page paths get the time and credentials appended before the image host is
        // prefixed.
        if ("shopping".equals(pageType)) {
            isShoppingCart = true;
            initTool("福利精选");
            String url = httpUtil.getImgHost() + "commodity/shopping/main.html?time=" + time;
            // A pageUrl, such as "commodity/cart/main.html" from the cart menu item, replaces the
            // default main page and gets token and uid, which the default URL built above does not
            // carry.
            if (pageUrl != null) {
                webView.loadUrl(httpUtil.getImgHost() + addUrlParams(pageUrl + "?time=" + time));
            } else {
                webView.loadUrl(url);
            }
        } else if ("driverHomeScore".equals(pageType)) {
            isShoppingCart = false;
            initTool("友友之家：评分");
            webView.loadUrl(httpUtil.getImgHost() + addUrlParams("commodity/score/main.html?time=" + time));
        } else if ("switch_insurance".equals(pageType)) {
            isShoppingCart = false;
            initTool("保险");
            webView.loadUrl(httpUtil.getImgHost() + addUrlParams(FunctionEnabledResp.getInsuranceURL() + "?time=" + time));
        } else if ("switch_insurance_detail".equals(pageType)) {
            isShoppingCart = false;
            initTool("投保");
            // Missing extras default to 0 and are formatted into the query unchanged.
            int insuranceDetailsId = getIntent().getIntExtra("insuranceDetailsId", 0);
            long orderInsuranceId = getIntent().getLongExtra("orderInsuranceId", 0);
            int goodsOrderId = getIntent().getIntExtra("goodsOrderId", 0);
            int type = getIntent().getIntExtra("type", 0);
            webView.loadUrl(httpUtil.getImgHost() + addUrlParams(String.format("commodity/insurance/buy/main.html?time=%s&again=1&insuranceDetailsId=%s&orderInsuranceId=%s&goodsOrderId=%s&type=%s", time, insuranceDetailsId,
                    orderInsuranceId, goodsOrderId, type)));
        } else if ("heli_mini_pay".equals(pageType)) {
            isShoppingCart = false;
            initTool("合力加气支付");
            // This page URL is loaded exactly as passed, with no host prefix or credentials.
            webView.loadUrl(pageUrl);
        } else {
            // Unknown or missing page types end the activity after a toast.
            ToastUtil.show("没有功能列表,返回");
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558419, menu);
        // Only the shopping pages show the first menu item.
        menu.getItem(0).setVisible(isShoppingCart);
        return true;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent and stripped of history, cache, JavaScript and
            // the bridge object before destroy().
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.clearCache(true);
            webView.clearFormData();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeJavascriptInterface("commodity");

            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        binding = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The up arrow mirrors onBackPressed.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    super.onBackPressed();
                }
                break;
            // Opens a second instance of this activity in shopping mode on the cart page.
            case 2131299137:
                Intent intent = new Intent(this, ShoppingActivity.class);
                intent.putExtra("pageType", "shopping");
                intent.putExtra("pageUrl", "commodity/cart/main.html");
                startActivity(intent);
                break;
            case 2131299117:
                finish();
                break;
            case 2131299131:
                Intent recordIntent = new Intent(this, InsuranceRecordActivity.class);
                startActivity(recordIntent);
                break;
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWxSuccess(WxEvent wxEvent) {
        // A null event is ignored; otherwise the page's "payResult" handler receives
        // {"result":"0"} and the reply is only logged.
        if (wxEvent != null) {
            JSONObject body = new JSONObject();
            body.put("result", "0");
            if (webView != null) {
                webView.callHandler("payResult", new Object[]{body}, value -> {
                    Log.i(TAG, "我知道了");
                });
            }
        }
    }
}
