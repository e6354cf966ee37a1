/*
 * The server the app talks to (protocol, host, port) and the WeChat app id. The host is kept in
 * the app's SharedPreferences "app_config", so a host set through setHostUrl (the login screen's
 * host dialog, or a start that points the app at a local server) stays until changed again, and
 * MyHttpUtil's cached base path follows it at once.
 */
package com.car.portalDriver.entity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.location.ApplicationLocator;

public class ApplicationConfig {

    private static final String PREFS = "app_config";
    private static final String DEFAULT_PROTOCOL = "https://";
    private static final String DEFAULT_HOST = "www.portal-host.example";
    private static final String DEFAULT_PORT = "443";
    // 微信开放平台 AppID，与 WXShare.APP_ID 相同
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static ApplicationConfig instance;

    private ApplicationConfig() {
    }

    public static synchronized ApplicationConfig getIntance() {
        if (instance == null) {
            instance = new ApplicationConfig();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        Application app = ApplicationLocator.getApplicationByReflect();
        return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(String key, String def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getString(key, def);
    }

    public static String getProtocol() {
        return get("protocol", DEFAULT_PROTOCOL);
    }

    /**
     * 设置服务器地址，如 http://192.168.3.219:8082
     */
    public static void setHostUrl(String hostUrl) {
        String url = hostUrl.trim();
        int sep = url.indexOf("://");
        String protocol = url.substring(0, sep + 3);
        String rest = url.substring(sep + 3);
        if (rest.endsWith("/")) {
            rest = rest.substring(0, rest.length() - 1);
        }
        int colon = rest.lastIndexOf(':');
        String host = colon < 0 ? rest : rest.substring(0, colon);
        String port = colon < 0 ? ("https://".equals(protocol) ? "443" : "80") : rest.substring(colon + 1);
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("protocol", protocol).putString("host", host).putString("port", port).commit();
        }
        // requests already built take the new host from here on
        MyHttpUtil.againSetBasePath();
    }

    /**
     * 设置图片、网页服务器地址，如 http://192.168.3.219:8082/ ；代码写定的图片、网页地址从此改到这里
     */
    public static void setWebHost(String webHost) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("webHost", webHost.endsWith("/") ? webHost : webHost + "/").commit();
        }
    }

    /**
     * A fixed image or page address the code names, on the web host set through setWebHost (its path
     * kept, its protocol, host and port replaced); the fixed address itself while none is set.
     */
    public static String webHost(String fixed) {
        String web = get("webHost", null);
        return web == null ? fixed : web + fixed.substring(fixed.indexOf('/', fixed.indexOf("://") + 3) + 1);
    }

    /**
     * 设置公众号二维码图片（showqrcode）的服务器地址，如 http://192.168.3.219:8082/
     */
    public static void setQrHost(String qrHost) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("qrHost", qrHost.endsWith("/") ? qrHost : qrHost + "/").commit();
        }
    }

    /**
     * The QR picture address the code names, on the host set through setQrHost (its path kept); the
     * fixed address itself while none is set.
     */
    public static String qrHost(String fixed) {
        String qr = get("qrHost", null);
        return qr == null ? fixed : qr + fixed.substring(fixed.indexOf('/', fixed.indexOf("://") + 3) + 1);
    }

    public String getHost() {
        return get("host", DEFAULT_HOST);
    }

    public String getPort() {
        return get("port", DEFAULT_PORT);
    }

    public String getWxAppId() {
        return WX_APP_ID;
    }
}
