/*
 * WebViewClient for AdContainer. It logs navigation, resource loads and errors, aborts any load
 * that hits an SSL error, and stamps the container's load time when a page finishes.
 */
package com.open.ad.polyunion;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ad.core.Logger2;

public class AdWebViewClient extends WebViewClient {
    public final AdContainer container;

    public AdWebViewClient(AdContainer adContainer) {
        this.container = adContainer;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Logger2.debug("AdContainer shouldOverrideUrlLoading" , url);
        // Returning the default result lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(webView, url);
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // cancel() stops the load instead of proceeding past the certificate error.
        sslErrorHandler.cancel();
        Logger2.debug("AdContainer error & cancel!");
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Logger2.debug("AdContainer onReceivedError" , errorCode + description + failingUrl);
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Set after super and on every finished page, so loadTime holds the time of the last page
        // that finished loading.
        AdContainer.setLoadTime(this.container, System.currentTimeMillis());
        Logger2.debug("zzb::WebViewClient::onPageFinished");
    }

    public void onLoadResource(WebView webView, String url) {
        Logger2.debug("onLoadResource:",url);
        super.onLoadResource(webView, url);
    }
}
