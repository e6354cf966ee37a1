/*
 * Builds and sends xUtils HTTP requests (form and JSON GET/POST, raw-body POST, multipart upload
 * and file download) and produces the MD5 signatures those requests carry. Each public request
 * method first checks CarApplication.getNetState(). When offline it calls the callback's onError
 * with a NotNetWorkException and then onFinished, on the calling thread; otherwise it lazily
 * initializes xUtils and passes the params to x.http(). Most requests go through buildParams,
 * which runs signParams to copy the caller's map and optionally add noncestr/timestamp/sign, then
 * adds the fixed app, device and token fields and a TLS socket factory built from an embedded PEM.
 * State shared across calls is the static sign flag and the xUtils init flag guarded by
 * XUTILS_LOCK.
 */
package com.car.portalDriver.http;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.NotNetWorkException;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.location.ApplicationLocator;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.NotificationUtil;
import com.car.portalDriver.util.StringUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.SSLSocketFactory;

import org.xutils.common.Callback.Cancelable;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.common.util.MD5;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XUtil {

    /**
     * PEM text that DownLoadFile uses only when CarApplication.isDebug() is true.
     */
    private static final String DEBUG_CER = "-----BEGIN CERTIFICATE-----\nMIIDqzCCApOgAwIBAgIEdvHIOzANBgkqhkiG9w0BAQsFADCBhTELMAkGA1UEBhMCY24xEjAQBgNV\nBAgMCeW5v+S4nOecgTEPMA0GA1UEBwwG5rex5ZyzMS0wKwYDVQQKDCTkuK3np5Hmmbrov5Dnianm\ntYHnp5HmioDmnInpmZDlhazlj7gxFTATBgNVBAsMDOS4reenkeaZuui/kDELMAkGA1UEAxMCbGkw\nHhcNMTUwNTIzMTA1MjM3WhcNMTUwODIxMTA1MjM3WjCBhTELMAkGA1UEBhMCY24xEjAQBgNVBAgM\nCeW5v+S4nOecgTEPMA0GA1UEBwwG5rex5ZyzMS0wKwYDVQQKDCTkuK3np5Hmmbrov5DnianmtYHn\np5HmioDmnInpmZDlhazlj7gxFTATBgNVBAsMDOS4reenkeaZuui/kDELMAkGA1UEAxMCbGkwggEi\nMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCT8anXPdkjPNir4xnnK7e+Ndc6hR3am0TYKo5g\nKWs0DYlaA7/SGZhoR8mVPR6FXdPHMEihs50K7K5nmZSIBsNXAU5ieTPqUTXzvuUsFVSoebhF9K8A\n6cDb0eUI6kqu+hw83NaBosavSWhLrjW7JLnKQO0k4WG/nBYYW7H8Zp1CONDsdPJ+qbYMXfbkW4Ve\nNZYCiYHwiqYVsD3m7VkAQ/xW7G9IuES++NPmtykDXHnaf/Ky0KrgZmgj9QxEhNO/uBc5jyhH9C8w\ncJouhw7gBWr+x+5ewQnf9qd06UElUMF2Ib6i4ibB0w7loaC6BLRAL9F6MCuBNo1/rgtSzTxqJR1L\nAgMBAAGjITAfMB0GA1UdDgQWBBSUvnTGafIZM/u187xG0BFifBFqQjANBgkqhkiG9w0BAQsFAAOC\nAQEAdP0qew25zGfI7DsyT7uRXir0XxBOHgUxJ6o5cG3G5AYTI9Nvcckxy9/K7g0JXFP8LLmoOCDY\nMr+noU+cY7qEMmsissoaH6Rmicfs0bSPR7t8bPK9ctTIPgX/rA5FR/yLmwPBvEBFQkexKdag74Sx\nDeyIV2XeASAy0q0tkBvXvNhmTjuN9//zLMkDMHzvAI48bzbe/tmisU8qSruM+1ooom2KPF5lUj9+\nyAHfdV0Xe7nieufYxQdlK+09ek0jUa5ErQMPestGemiZ4gBozdB47S4nEa3q3mWjwa8uc4Am9stY\ni1qAfdYfaknhH/1qp6IdcXeCelrg48JCL8VuuP+HFg==\n-----END CERTIFICATE-----";

    // 请求签名使用的密钥
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    /**
     * PEM text that buildParams uses for every request and DownLoadFile uses when not in debug
     * mode.
     */
    private static final String RELEASE_CER = "-----BEGIN CERTIFICATE-----\nMIIFpTCCBI2gAwIBAgIQAbs+pBX4jwHQr087Uv2cmDANBgkqhkiG9w0BAQsFADBy\nMQswCQYDVQQGEwJDTjElMCMGA1UEChMcVHJ1c3RBc2lhIFRlY2hub2xvZ2llcywg\nSW5jLjEdMBsGA1UECxMURG9tYWluIFZhbGlkYXRlZCBTU0wxHTAbBgNVBAMTFFRy\ndXN0QXNpYSBUTFMgUlNBIENBMB4XDTE5MDcyODAwMDAwMFoXDTIwMDkyNTEyMDAw\nMFowGDEWMBQGA1UEAxMNd3d3LjU2aG1jLmNvbTCCASIwDQYJKoZIhvcNAQEBBQAD\nggEPADCCAQoCggEBALWNgpcKxakmebSp6hBN99XMeUx9zbJaZItKrb/ZRWQpeBj2\n9o7iUz/SrGt0llQbP2HQ5kf09u0HgBYdUgPRVPvyHMqWg8UVVRmAuTdDKw41vcO2\nsw8oGM0612j/5YISN1N7pVKhFpL+l9mvYydAXAkF0NjGXaWi7l2QOYZyzJmTRRwL\nM6mjbqhzMo3wY+SP3bg11gfTquYVpbE6Wh2eHVy8/t/By1DSnQpuwtTOx3wCumzM\nBvevoFXw5cfjEUmB28SuIBQNd315I9KBFaLrzZIq/GckcNeMj7sRCTseXVrSIxFO\nS7z2Mxh7JomEsGJFpvaLQRdD9nE/RYAvdCEUyykCAwEAAaOCAo8wggKLMB8GA1Ud\nIwQYMBaAFH/TmfOgRw4xAFZWIo63zJ7dygGKMB0GA1UdDgQWBBQF9a6yBMGjpYHh\nDIQ3PnrRv9xeFjAjBgNVHREEHDAagg13d3cuNTZobWMuY29tggk1NmhtYy5jb20w\nDgYDVR0PAQH/BAQDAgWgMB0GA1UdJQQWMBQGCCsGAQUFBwMBBggrBgEFBQcDAjBM\nBgNVHSAERTBDMDcGCWCGSAGG/WwBAjAqMCgGCCsGAQUFBwIBFhxodHRwczovL3d3\ndy5kaWdpY2VydC5jb20vQ1BTMAgGBmeBDAECATCBkgYIKwYBBQUHAQEEgYUwgYIw\nNAYIKwYBBQUHMAGGKGh0dHA6Ly9zdGF0dXNlLmRpZ2l0YWxjZXJ0dmFsaWRhdGlv\nbi5jb20wSgYIKwYBBQUHMAKGPmh0dHA6Ly9jYWNlcnRzLmRpZ2l0YWxjZXJ0dmFs\naWRhdGlvbi5jb20vVHJ1c3RBc2lhVExTUlNBQ0EuY3J0MAkGA1UdEwQCMAAwggEF\nBgorBgEEAdZ5AgQCBIH2BIHzAPEAdgDuS723dc5guuFCaR+r4Z5mow9+X7By2IMA\nxHuJeqj9ywAAAWw3EBT9AAAEAwBHMEUCIBevSQuaNytg8kRo4fDE/Q5uSx+Ya5L9\npA94zIGDhwSDAiEA4TPwDlrgCj14BRiz5ge6O8vAB9YoyZxDUr3cjXA7AyUAdwCH\ndb/nWXz4jEOZX73zbv9WjUdWNv9KtWDBtOr/XqCDDwAAAWw3EBVBAAAEAwBIMEYC\nIQDkrD7qbzQJqC7SVTbddLsBf1GODo01dzgYDg1JHkFnugIhAN2fi/Q1w06jTi8r\nM6YLUA9jnnePf6qAFJ3EU132KfTPMA0GCSqGSIb3DQEBCwUAA4IBAQCKkdfPJ5Js\nqhsX8tBBf2mNMtKLyWD0Xhr0leaRjbaIVuEMiMFHYZn/APEZvs1b1crCZbhYIkpP\n90lN41qA1JiOCcL5KVpVNnYawqcCy5zfST0zCQTDnRqVHrCdwFm6D82q2+glljsq\n/SqzYyqKex68vdY6i1j4B32ny1GTKdmfAdVLms47sqENM1PeJo40JR3zoJGxJcVL\ndXmoDGz+7Zmv1ufb40PsEVfr9m7jmtR5x4F7BNHUf9ZfxfLDQODqW8zMIQpn9kXR\niBBKb8ayHNliWJi/HP4KrWHysFc7asvGDPb8eQAdjeeNvtx4XDQLslF/8l260xSr\n74AZ4oUgZxx4\n-----END CERTIFICATE-----";

    /**
     * When false, the next signParams call adds noncestr, timestamp and sign and then sets this to
     * true, so later calls add no signature until setSignNull(false) resets it. When true,
     * signParams instead takes username and password from the saved user if that user has a
     * password.
     */
    private static boolean sign = false;

    private static final Object XUTILS_LOCK = new Object();
    /**
     * Set only after x.Ext.init returns without throwing, so a failed init is tried again on the
     * next request.
     */
    private static boolean isXutilsInitialized = false;

    /**
     * Looks for an Application in three places in turn, each wrapped in its own catch of
     * Throwable, so a failure in one only moves on to the next. xUtils is initialized once, with
     * the first instance found.
     */
    private static void ensureXutilsInitialized() {
        // Fast path without the lock; the second check inside the lock keeps two racing threads
        // from both calling x.Ext.init.
        if (isXutilsInitialized) return;
        synchronized (XUTILS_LOCK) {
            if (isXutilsInitialized) return;
            Application app = null;
            try {
                app = CarApplication.getInstance();
            } catch (Throwable e) {
                com.blankj.utilcode.util.LogUtils.e("ensureXutilsInitialized[1] CarApplication.getInstance 异常: " + e);
            }
            // Second source, tried only if CarApplication returned null or threw.
            if (app == null) {
                try {
                    app = ApplicationLocator.getApplicationByReflect();
                } catch (Throwable e) {
                    com.blankj.utilcode.util.LogUtils.e("ensureXutilsInitialized[2] 反射获取Application失败(被加固壳拦截?): " + e);
                }
            }
            // Last source, tried only if both earlier lookups gave nothing.
            if (app == null) {
                try {
                    app = Utils.getApp();
                } catch (Throwable e) {
                    com.blankj.utilcode.util.LogUtils.e("ensureXutilsInitialized[3] Utils.getApp 失败: " + e);
                }
            }
            if (app != null) {
                try {
                    x.Ext.init(app);
                    x.Ext.setDebug(false);
                    // Placed after init so that an exception from x.Ext.init leaves the flag
                    // false.
                    isXutilsInitialized = true;
                    com.blankj.utilcode.util.LogUtils.i("ensureXutilsInitialized 成功，xUtils 已初始化");
                } catch (Throwable e) {
                    com.blankj.utilcode.util.LogUtils.e("ensureXutilsInitialized x.Ext.init 异常: " + e);
                }
            } else {
                // Nothing is marked as done, so every later request retries the whole lookup.
                com.blankj.utilcode.util.LogUtils.e("ensureXutilsInitialized 所有方式均未拿到 Application 实例，跳过初始化");
            }
        }
    }


    /**
     * http接口
     */
    public static <T> void GetJson(String url, Map<String, ?> data, CommonCallback<T> callback) {
        // The offline branch reads the callback back through this reference; the online branch
        // passes the original callback straight to xUtils.
        WeakReference<CommonCallback<T>> weakReference = new WeakReference(callback);
        if ((CarApplication.getNetState())) {
            ensureXutilsInitialized();
            RequestParams params = new RequestParams(url);
            // buildParams mutates and returns the same RequestParams instance, so the reassignment
            // keeps the same object.
            params.setAsJsonContent(true);
            params = buildParams(params,data,url);
            // Must come after buildParams, which sets cookies off as one of its last steps; moving
            // it earlier would leave cookies disabled.
            params.setUseCookie(true);
            x.http().get(params, callback);
        } else {
            // Reported with isOnCallback true and followed by onFinished, the same pair of calls
            // the callback gets when xUtils finishes a request.
            weakReference.get().onError(new NotNetWorkException(), true);
            weakReference.get().onFinished();
        }
    }

    /**
     * Form-style GET that, unlike GetJson, returns the Cancelable from xUtils, or null when
     * offline.
     */
    public static <T> Cancelable Get(String url, Map<String, String> data, CommonCallback<T> callback) {
        WeakReference<CommonCallback<T>> weakReference = new WeakReference(callback);
        if ((CarApplication.getNetState())) {
            RequestParams params = new RequestParams(url);
            // Return value ignored because buildParams fills the passed object in place; cookies
            // are switched back on right after it for the same reason as in GetJson.
            buildParams(params, data,url);
            params.setUseCookie(true);
            ensureXutilsInitialized();
            return x.http().get(params, callback);
        } else {
            weakReference.get().onError(new NotNetWorkException(), true);
            weakReference.get().onFinished();
            return null;
        }
    }

    /**
     * Skips buildParams, so the download carries no signature, app or device fields, only the
     * optional token, a no-cache header and the TLS setup below.
     */
    public static <T> Cancelable DownLoadFile(String url, String path, CommonCallback<T> callback) {

        if ((CarApplication.getNetState())) {
            ensureXutilsInitialized();
            RequestParams params = new RequestParams(url);
            // Auto-resume together with a save path lets xUtils continue a partial file at path
            // instead of starting over.
            params.setAutoResume(true);
            params.setSaveFilePath(path);
            params.setCharset("utf-8");
            // The saved user is looked up twice; the token parameter is added only when a user is
            // saved.
            if (getLocalUser() != null) {
                params.addParameter("token", getLocalUser().getToken());
            }
            params.addHeader("Cache-Control", "no-cache");
            // Only URLs containing "spring" get the millisecond httpToken header and appSysType=1.
            if (url.contains("spring")) {
                params.addHeader("httpToken", String.valueOf(System.currentTimeMillis()));
                params.addParameter("appSysType", 1);
            }
            params.setUseCookie(true);
            try {
                // Picks the PEM by build mode, whereas buildParams always uses RELEASE_CER.
                String pem = CarApplication.isDebug() ? DEBUG_CER : RELEASE_CER;
                // With the flag true, the helper returns the system default factory rather than
                // null when the PEM is missing or fails to load.
                SSLSocketFactory sslFac = buildSocketFactorySafely(pem, true);
                if (sslFac != null) {
                    params.setSslSocketFactory(sslFac);
                } else {
                    params.setSslSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                }
                // Connects directly, ignoring any system proxy.
                params.setProxy(Proxy.NO_PROXY);
            } catch (Throwable t) {
                com.blankj.utilcode.util.LogUtils.e("DownLoadFile 设置SSLSocketFactory异常，降级为系统默认: " + t);
                try {
                    params.setSslSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                    params.setProxy(Proxy.NO_PROXY);
                } catch (Throwable ignore) {
                }
            }

            return x.http().get(params, callback);
        } else {
            // Here the callback is used directly rather than through a WeakReference.
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
            return null;
        }
    }


    /**
     * POST with JSON content; returns nothing, so the caller cannot cancel it.
     */
    public static <T> void PostJson(String URL,
                                    Map<String, ? extends Object> map, CommonCallback<T> callback) {
        WeakReference<CommonCallback<T>> weakReference = new WeakReference(callback);
        if ((CarApplication.getNetState())) {
            RequestParams params = new RequestParams(URL);
            params.setAsJsonContent(true);
            ensureXutilsInitialized();
            // Cookies stay off for this request because buildParams disables them and nothing
            // turns them back on.
            x.http().post(buildParams(params, map,URL), callback);

        } else {
            weakReference.get().onError(new NotNetWorkException(), true);
            weakReference.get().onFinished();
        }
    }

    /**
     * Form POST that returns the Cancelable, or null after reporting the offline error.
     */
    public static <T> Cancelable Post(String URL,
                                      Map<String, ? extends Object> map, CommonCallback<T> callback) {
        WeakReference<CommonCallback<T>> weakReference = new WeakReference(callback);
        if ((CarApplication.getNetState())) {
            RequestParams params = new RequestParams(URL);
            ensureXutilsInitialized();
            return x.http().post(buildParams(params, map,URL), callback);

        } else {
            weakReference.get().onError(new NotNetWorkException(), true);
            weakReference.get().onFinished();
        }return null;
    }

    /**
     * Returns null when offline, otherwise the Cancelable for a POST whose body is the given
     * string.
     */
    @Nullable
    public static <T> Cancelable PostList(String URL,
                                          String httpDocumentString, CommonCallback<T> callback) {
        WeakReference<CommonCallback<T>> weakReference = new WeakReference(callback);
        if ((CarApplication.getNetState())) {
            RequestParams params = new RequestParams(URL);
            // Passing a null map means signParams adds no caller fields, only the signature fields
            // (if due), username and userId_P, before the raw body is set.
            buildParams(params, null,URL).setBodyContent(httpDocumentString);
            ensureXutilsInitialized();
            return x.http().post(params, callback);
        } else {
            weakReference.get().onError(new NotNetWorkException(), true);
            weakReference.get().onFinished();
        }return null;
    }


    /**
     * Multipart upload; File values in the map become body parts through signParams and other
     * values become ordinary parameters.
     */
    public static <T> void UpLoadFile(String url, Map<String, Object> params, CommonCallback<T> callback) {

        com.blankj.utilcode.util.LogUtils.i("准备上传文件到URL: " + url);

        if (CarApplication.getNetState()) {
            com.blankj.utilcode.util.LogUtils.i("网络连接正常，开始上传文件");
            ensureXutilsInitialized();
            RequestParams requestParams = new RequestParams(url);
            // Multipart is set up front; signParams also sets it again whenever it meets a File
            // value.
            requestParams.setMultipart(true);

            // Catches only exceptions thrown while building and enqueueing the request; errors
            // xUtils reports for the transfer itself reach the callback through xUtils.
            try {
                // 记录上传参数
                if (params != null) {
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        if (entry.getValue() instanceof File) {
                            File file = (File) entry.getValue();
                            com.blankj.utilcode.util.LogUtils.i("准备上传文件: " + file.getName() +
                                    ", 大小: " + file.length() + " bytes" +
                                    ", 路径: " + file.getAbsolutePath());
                        } else {
                            com.blankj.utilcode.util.LogUtils.i("参数: " + entry.getKey() + " = " + entry.getValue());
                        }
                    }
                }

                RequestParams requestParams1 = buildParams(requestParams, params, url);
                com.blankj.utilcode.util.LogUtils.i("构建完成的请求参数: " + requestParams1.toString());

                x.http().post(requestParams1, callback);
                com.blankj.utilcode.util.LogUtils.i("文件上传请求已发送");

            } catch (Exception e) {
                // FileNotFoundException and SecurityException are mapped to fixed Chinese
                // messages, and anything else is passed on unchanged, all with isOnCallback false
                // and followed by onFinished.
                com.blankj.utilcode.util.LogUtils.e("文件上传异常: " + url, e);
                if (e instanceof FileNotFoundException) {
                    callback.onError(new Exception("文件未找到"), false);
                } else if (e instanceof SecurityException) {
                    callback.onError(new Exception("文件访问权限不足"), false);
                } else {
                    callback.onError(e, false);
                }
                callback.onFinished();
            }
        } else {
            com.blankj.utilcode.util.LogUtils.e("网络连接异常，无法上传文件");
            // Same offline report as the other methods, but made directly on the callback.
            callback.onError(new NotNetWorkException(), true);
            callback.onFinished();
        }
    }


    /**
     * Common request setup. signParams runs first so the caller's fields and any signature come
     * before the fixed fields. Token comes from the saved user when one exists, as both header and
     * parameter. Otherwise token and partnerId from the map are added as headers only, since
     * signParams already copied them as parameters. Cookies are turned off and a socket factory
     * built from RELEASE_CER is applied.
     */
    private static RequestParams buildParams(RequestParams params, Map<String, ?> paramsMap, String url) {
        //必须参数
        LogUtils.i(url);
        signParams(params, paramsMap);
        params.addParameter("appType", "driver");
        params.addParameter("appVersion", NotificationUtil.getAppVersion());
        // getAppInstanceId persists its value on the first call, so both calls return the same id.
        params.addHeader("device", getAppInstanceId());
        params.addParameter("device", getAppInstanceId());
        User user = getLocalUser();
        if (user != null) {
            params.addHeader("token", user.getToken());
            params.addParameter("token", user.getToken());

        } else if (paramsMap != null) {
            if (paramsMap.containsKey("token")) {
                params.addHeader("token", paramsMap.get("token").toString());
            }
            if (paramsMap.containsKey("partnerId")) {
                params.addHeader("partnerId", paramsMap.get("partnerId").toString());
            }
        }
        if (paramsMap!=null&&paramsMap.containsKey("os")){
            params.addHeader("os", (String) paramsMap.get("os"));
        }
        params.setCharset("utf-8");
        // Header value is the current time in milliseconds, fresh for each request.
        params.addHeader("httpToken", String.valueOf(System.currentTimeMillis()));
        params.addParameter("appSysType", 1);
        params.addParameter("sys_type", 1);
        // Callers that need cookies must turn them back on after this method returns.
        params.setUseCookie(false);
        // 配置 SSL 证书
        try {
            // Always the release PEM here, whatever the build mode.
            SSLSocketFactory sslFac = buildSocketFactorySafely(RELEASE_CER, true);
            if (sslFac != null) {
                params.setSslSocketFactory(sslFac);
            } else {
                params.setSslSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
            }
            // Direct connection without a proxy, matching DownLoadFile.
            params.setProxy(Proxy.NO_PROXY);
        } catch (Throwable t) {
            com.blankj.utilcode.util.LogUtils.e("buildParams 设置SSLSocketFactory异常，降级为系统默认: " + t);
            try {
                params.setSslSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
                params.setProxy(Proxy.NO_PROXY);
            } catch (Throwable ignore) {
            }
        }
        return params;
    }

    /**
     * Turns a PEM string into an SSLSocketFactory through HttpsUtils. A null PEM, or one shorter
     * than 64 characters, is treated as missing. In that case, and on any Throwable while loading,
     * it returns the system default factory when fallbackUnsafe is true and null otherwise.
     * Example: a null pem logs length "null" and, with the flag true, returns
     * SSLSocketFactory.getDefault().
     */
    private static SSLSocketFactory buildSocketFactorySafely(String pem, boolean fallbackUnsafe) {
        try {
            if (pem == null || pem.length() < 64) {
                LogUtils.w("buildSocketFactorySafely: 证书内容缺失(加固加密?)，长度=" + (pem == null ? "null" : pem.length()));
                return fallbackUnsafe ? (SSLSocketFactory) SSLSocketFactory.getDefault() : null;
            }
            // okio Buffer turns the UTF-8 text into an InputStream for the certificate loader.
            java.io.InputStream is = new okio.Buffer().writeUtf8(pem).inputStream();
            return HttpsUtils.getSslSocketFactory(new java.io.InputStream[]{is}, null, null).sSLSocketFactory;
        } catch (Throwable t) {
            com.blankj.utilcode.util.LogUtils.e("buildSocketFactorySafely: 证书加载失败，降级: " + t);
            return fallbackUnsafe ? (SSLSocketFactory) SSLSocketFactory.getDefault() : null;
        }
    }


    /**
     * Writes the sign flag directly; passing false makes the next signParams call add a fresh
     * signature.
     */
    public static void setSignNull(boolean sign) {
        XUtil.sign = sign;
    }

    /**
     * 随机字符串
     **/
    public static String createNoncestr() {
        // Builds 16 characters, each picked from the 62 letters and digits. A new Random is
        // created for each character.
        String res = "";
        String db = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < 16; i++) {
            int p = new Random().nextInt(db.length());
            res += db.charAt(p);
        }
        return res;
    }


    /**
     * Copies the caller's map into params, except username and password, which are held back for
     * signing. File values become multipart body parts, null values are dropped, and all other
     * values become plain parameters.
     */
    private static void signParams(RequestParams params, Map<String, ?> paramsMap) {
        String username = "";
        String password = "";

        if (paramsMap != null) {
            for (Map.Entry<?, ?> entry : paramsMap.entrySet()) {
                if ("username".equals(entry.getKey())) {
                    username = entry.getValue() == null ? "" : entry.getValue().toString();
                } else if ("password".equals(entry.getKey())) {
                    password = entry.getValue() == null ? "" : entry.getValue().toString();
                } else if (entry.getValue() instanceof File) {
                    final File file = (File) entry.getValue();
                    params.addBodyParameter((String) entry.getKey(), file);
                    params.setMultipart(true);
                } else if (entry.getValue() != null) {
                    params.addParameter((String) entry.getKey(), entry.getValue());
                }
            }
        }

        // Read whether or not signing happens, because userId_P is always added.
        User user = UserService.getUserService().getSavedUser();
        // Saved credentials replace the map's only when sign is already true, and in that state no
        // signature is generated.
        if (sign) {
            if (user != null && !TextUtils.isEmpty(user.getPassword())) {
                username = user.getUsername();
                password = user.getPassword();
            }
        }
        // Signature is generated only while sign is false, and flipping it to true here means
        // later requests skip it until setSignNull(false).
        if (!sign) {
            SortedMap<Object, Object> map = generateTokenMapParam(username, password);

            params.addParameter("noncestr", map.get("noncestr").toString());
            params.addParameter("timestamp", map.get("timestamp").toString());
            params.addParameter("sign", map.get("sign").toString());
            sign = true;
        }
        // Always added, even as an empty string when no username was found.
        params.addParameter("username", username);
        // Sends 0 when no user is saved.
        params.addParameter("userId_P", user == null ? 0 : user.getUid());
    }


    /**
     * Signs with the saved user's credentials, using them only when the password is non-null. It
     * does this on every call, whatever the sign flag. The body is set only when the string is
     * non-empty.
     */
    private static void processSignParams2List(RequestParams params, String httpDocumentString) {
        User user = UserService.getUserService().getSavedUser();
        if (!StringUtil.isNullOrEmpty(httpDocumentString)) {
            params.setBodyContent(httpDocumentString);
        }
        String username = "";
        String password = "";
        if (user != null && user.getPassword() != null) {
            password = user.getPassword();
            username = user.getUsername();
        }
        SortedMap<Object, Object> map = generateTokenMapParam(username, password);
        params.addParameter("noncestr", map.get("noncestr").toString());
        params.addParameter("timestamp", map.get("timestamp").toString());
        params.addParameter("username", username);
        params.addParameter("sign", map.get("sign").toString());
    }

    /**
     * Walks the TreeMap in key order and appends key=value& for each entry. Null or empty values
     * and the keys "sign" and "key" are skipped. It then appends key=SIGN_KEY and returns the
     * uppercase MD5. With all four fields the input is
     * "noncestr=N&password=P&timestamp=T&username=U&key=" followed by SIGN_KEY.
     */
    private static String createSign(String characterEncoding, SortedMap<Object, Object> packageParams) {
        StringBuffer sb = new StringBuffer();
        Set<?> es = packageParams.entrySet();
        Iterator<?> it = es.iterator();
        while (it.hasNext()) {
            @SuppressWarnings("rawtypes")
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();// 按 key 的 ASCII 顺序遍历
            Object v = entry.getValue();
            if (null != v && !"".equals(v) && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        sb.append("key=" + SIGN_KEY);

        return MD5.md5(sb.toString()).toUpperCase();
    }

    /**
     * 生成带签名的请求参数
     */
    private static SortedMap<Object, Object> generateTokenMapParam(String username, String password) {
        // Sorted keys give createSign its fixed field order: noncestr, password, sign, timestamp,
        // username.
        SortedMap<Object, Object> packageParams = new TreeMap<Object, Object>();//自定义有序排序

        if (!TextUtils.isEmpty(username)) {
            packageParams.put("username", username);
        }
        if (!TextUtils.isEmpty(password)) {
            // The password is signed as its uppercase MD5, not as plain text.
            packageParams.put("password", MD5.md5(password).toUpperCase());
        }
        // Uppercasing leaves the nonce as only uppercase letters and digits.
        packageParams.put("noncestr", createNoncestr().toUpperCase());
        // Whole seconds: 1234567 milliseconds becomes "1234".
        packageParams.put("timestamp", Long.toString(System.currentTimeMillis() / 1000));

        String sign = createSign("UTF-8", packageParams);
        // Removed after signing, so the returned map holds only noncestr, timestamp, username (if
        // any) and sign.
        if (!TextUtils.isEmpty(password)) {
            packageParams.remove("password");
        }
        packageParams.put("sign", sign);

        return packageParams;
    }

    // 提现sign计算
    public static String createWithDrawSign(String payNonceStr, String payPassword, String payTimestamp, int money) {

        // Fields appear in this fixed order, not sorted. payPassword is hashed to uppercase MD5
        // first, and money is written as a decimal int (100 gives "money=100"). The whole string,
        // ending in key=SIGN_KEY, is hashed again and uppercased.
        String signStr = "payNoncestr=" + payNonceStr + "&payPassword="
                + MD5.md5(payPassword).toUpperCase() + "&payTimestamp="
                + payTimestamp + "&money=" + money + "&key=" + SIGN_KEY;

        return MD5.md5(signStr).toUpperCase();
    }


    /**
     * Joins non-empty key=value pairs in sorted key order with "&" and appends no secret key. The
     * counter i only tracks whether a pair has been written, so no separator comes first. Example:
     * {a=1, b="", c=3} hashes "a=1&c=3".
     */
    public static String signMD5Map(SortedMap<String, Object> hashMap) {
        StringBuilder md5Sign = new StringBuilder();
        int i = 0;
        for (SortedMap.Entry<String, Object> m : hashMap.entrySet()) {
            if (StringUtil.isNullOrEmpty(m.getKey()) || StringUtil.isNullOrEmpty(m.getValue().toString())) {
                continue;
            }
            md5Sign.append(i == 0 ? "" : "&");
            md5Sign.append(m.getKey());
            md5Sign.append("=");
            md5Sign.append(m.getValue());
            i++;
        }
        return MD5.md5(md5Sign.toString()).toUpperCase();
    }

    /**
     * Returns the id stored in MMKV under APP_INSTANCE_ID. On the first call it builds one from
     * the Android ID, a random UUID and the current milliseconds, hashes them with HMAC-MD5 and
     * stores the hex result, so it changes only if that storage is cleared.
     */
    public static String getAppInstanceId() {
        String uuidStr = MMKV.defaultMMKV().getString("APP_INSTANCE_ID", "");
        if (TextUtils.isEmpty(uuidStr)) {
            String deviceId = uuidStr + DeviceUtils.getAndroidID() + UUID.randomUUID();
            deviceId = deviceId + System.currentTimeMillis();
            deviceId = EncryptUtils.encryptHmacMD5ToString(deviceId, "YOUR_DEVICE_ID_KEY");
            uuidStr = deviceId;
            MMKV.defaultMMKV().putString("APP_INSTANCE_ID", uuidStr);
        }
        return uuidStr;
    }

    /**
     * Queries UserService on every call, so callers that call it twice may see two separate
     * lookups.
     */
    private static User getLocalUser() {
        return UserService.getUserService().getSavedUser();
    }
}
