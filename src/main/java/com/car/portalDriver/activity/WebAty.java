/*
 * Hosts a single web page. start packs a title and a URL into the Intent, and onCreate reads them
 * back, sets up the toolbar and a JavaScript-enabled web view, and loads the URL. A custom
 * WebViewClient intercepts navigation, so links carrying certain markers are handed to other apps
 * instead of loading in the page.
 */
package com.car.portalDriver.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.databinding.ActivityWebBinding;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import wendu.dsbridge.DWebView;

/**
 * @desc 加载URL的webview
 */
public class WebAty extends RetriveBaseactivity {
    private ActivityWebBinding binding;

    public DWebView dWebView;
    public String url;
    public String title;

    /**
     * onCreate reads exactly the "title" and "url" extras that this helper sets.
     */
    public static void start(Context context, String title,String url) {
        Intent starter = new Intent(context, WebAty.class);
        starter.putExtra("title",title);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Taps on the toolbar's navigation icon call onBackPressed directly.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(title);


        dWebView = binding.spWebView;
        dWebView.getSettings().setJavaScriptEnabled(true);
        dWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // When online, pages follow normal cache rules. When offline, cached copies are used even
        // if stale, with the network as the fallback.
        if (NetworkUtils.isConnected()) {
            dWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            dWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        dWebView.getSettings().setDomStorageEnabled(true);
        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // If the request carries no URL, the page URL from the Intent stands in.
                String requestUrl = webResourceRequest.getUrl() != null ? webResourceRequest.getUrl().toString() : url;
                //特定链接交给其他app打开
                if (requestUrl.startsWith("appscheme")) {
                    // A URL starting with "appscheme" goes unchanged into an implicit Intent, and
                    // this page stays open.
                    Uri uri = Uri.parse(requestUrl);
                    Intent intent = new Intent();
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e);
                    }
                    return true;
                } else if (requestUrl.contains("numbercurrency")) {
                    int indexStart = requestUrl.indexOf("numbercurrency");
                    Uri uri = Uri.parse(requestUrl.substring(indexStart, requestUrl.length()));
                    Intent intent = new Intent();
                    intent.setData(uri);
                    try {
                        startActivity(intent);
                        finish();
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e);
                    }
                    return true;
                } else {
                    // All other URLs get the default handling of the base client.
                    return super.shouldOverrideUrlLoading(webView, requestUrl);
                }

            }
        });
        LogUtils.e(url);
        dWebView.loadUrl(url);
    }


    @Override
    public void onDestroy() {
        if (dWebView != null) {
            dWebView.destroy();
            dWebView = null;
        }
        binding = null;
        super.onDestroy();
    }
}
