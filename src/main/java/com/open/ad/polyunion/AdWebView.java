/*
 * Hosts ad landing pages in a WebView with JavaScript, DOM storage and zoom enabled, a JsBridge
 * exposed to page scripts and an AdDownloadListener for downloads. Its WebViewClient routes each
 * navigation by scheme: mailto, geo, tel and sms open through an ACTION_VIEW intent, http and
 * https load in this same view, and anything else is parsed as an intent URI and started outside
 * the page. An optional NavigationListener is told on page start and after each history update
 * whether back and forward are possible. When detached, the view hides itself and destroys itself
 * later on the main looper.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.lang.reflect.Method;

import ad.core.AdDownloadListener;
import ad.core.JsBridge;
import ad.core.Logger2;

/**
 * 处理wap落地页容器
 */
public class AdWebView extends WebView {
    public boolean initialized = false;
    /**
     * Set true by onPageFinished and never reset here, so it means that some page has finished
     * loading, not necessarily the current one.
     */
    public boolean pageFinished = false;
    public float scale = 0;

    /**
     * Stays null until setRefrash gets a non-null listener, and each callback below checks it for
     * null before use.
     */
    public NavigationListener navListener;

    public interface NavigationListener {
        void setFirstPage(boolean firstPage);
        void setForwardButtonEnable(boolean enabled);

        void setBackButtonEnable(boolean enabled);
    }

    /**
     * A null argument is ignored, so an installed listener cannot be cleared through this method.
     */
    public void setRefrash(NavigationListener listener) {
        if (listener != null) {
            navListener = listener;
        }
    }

    public AdWebView(Context context, Handler handler) {
        super(context);

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUserAgentString(NetUtil.getUserAgent(context));
        // Every load goes to the network and nothing is served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        try {
            Class<?> webViewClass = WebView.class;
            // Looked up by reflection so that a missing method only lands in the catch and is
            // logged; remote debugging is turned on only when the app's manifest marks it
            // debuggable.
            Method method = webViewClass.getMethod("setWebContentsDebuggingEnabled", new Class[]{boolean.class});
            boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            method.invoke(this, debuggable);
            Logger2.debug("setWebContentsDebuggingEnabled(" + debuggable + ")");
        } catch (Exception e) {
            Logger2.debug("no setWebContentsDebuggingEnabled");
        }
        // Page scripts reach the bridge as the global object cloooud, and the bridge gets this
        // view and the constructor's Handler.
        this.addJavascriptInterface(new JsBridge(this, handler), "cloooud");
        setDownloadListener(new AdDownloadListener(context, new JSONObject(), handler));
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
                if (navListener != null) {
                    navListener.setForwardButtonEnable(canGoForward());
                    navListener.setFirstPage(!canGoBack());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinished = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Logger2.debug("AdContainer shouldOverrideUrlLoading", url);
                Logger2.error("AdContainer shouldOverrideUrlLoading", url);

                // The prefix checks below run on the string NetUtil returns and are
                // case-sensitive, so for example "HTTP:" does not match and falls to the intent
                // branch.
                String shouldUrl = NetUtil.resolveUrl(context, url);
                if (shouldUrl.startsWith("mailto:") || shouldUrl.startsWith("geo:")
                        || shouldUrl.startsWith("tel:") || shouldUrl.startsWith("sms:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shouldUrl));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (shouldUrl.startsWith("http:") || shouldUrl.startsWith("https:")) {
                    Logger2.debug("view.loadUrl ---" + shouldUrl);
                    // Loading the URL here and returning true keeps the WebView from also loading
                    // the same URL by itself.
                    view.loadUrl(shouldUrl);
                } else {
                    Intent intent;
                    Exception ne;
                    try {
                        // An unparsable URI is dropped: the exception is swallowed and the
                        // navigation is reported as handled.
                        intent = Intent.parseUri(shouldUrl, Intent.URI_INTENT_SCHEME);
                    } catch (Exception e) {
                        ne = e;
                        return true;
                    }
                    // The cast requires the constructor's context to be an Activity; the resolved
                    // activity is used only for its label, giving a toast such as "正在跳转至" followed
                    // by the app's name.
                    PackageManager pm = ((Activity) context).getPackageManager();
                    ResolveInfo info = pm.resolveActivity(intent, 0);
                    if (info != null) {
                        String name = info.loadLabel(pm).toString();
                        ToastUtil2.showToast(context, "正在跳转至" + name, 1);
                    }
                    // Clearing component and selector makes the system choose a handler by action
                    // and data rather than by a target written in the URI.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    try {
                        // If no activity can handle the intent, the exception is caught and the
                        // navigation still counts as handled.
                        getContext().startActivity(intent);
                    } catch (Exception neo) {
                        ne = neo;
                    }
                    return true;
                }
                // Every branch reports the URL as handled, so the WebView never does its own
                // default loading.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, final int errorCode, final String description, final String failingUrl) {
                Logger2.debug("AdContainer onReceivedError", errorCode, description, failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (navListener != null) {
                    navListener.setForwardButtonEnable(canGoForward());
                    navListener.setFirstPage(!canGoBack());
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
                Logger2.debug("AdContainer ssl error & cancel!");
            }
        });
        this.setWebChromeClient(new WebChromeClient());

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WebSettings webSettings = this.getSettings();
        // destroy() is posted to the main looper after the zoom-controls timeout instead of being
        // called at once, giving zoom controls time to finish while the view is already hidden.
        webSettings.setBuiltInZoomControls(true);
        setVisibility(View.GONE);
        long delayMills = ViewConfiguration.getZoomControlsTimeout();
        android.os.Handler han = new android.os.Handler(Looper.getMainLooper());
        han.postDelayed(new Runnable() {
            @Override
            public void run() {
                destroy();
            }
        }, delayMills);

        Logger2.debug("lpwebview onDetachedFromWindow!!!");

    }
}
