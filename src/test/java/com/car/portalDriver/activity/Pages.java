package com.car.portalDriver.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;

/** What the page tests share: the address a screen's web view was asked to load (it draws nothing here), and what the app's own http call gets from it. */
final class Pages {

    /** The address the screen's web view was last asked to load. */
    static String asked(Activity screen) {
        return shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** The page at an address, fetched as the app fetches (XUtil.Get), else the error it met. */
    static String fetch(String url) throws InterruptedException {
        String[] body = new String[1];
        XUtil.Get(url, null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String page) {
                body[0] = page;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                body[0] = "error: " + ex;
            }
        });
        for (int i = 0; i < 400 && body[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return body[0];
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
