/*
 * Answers questions about the device's network: which transport the active network uses, whether
 * it has validated internet, and, through isConnectedCompat(), a cached yes/no answer. That answer
 * falls back from the capabilities API to the legacy NetworkInfo API and finally to raw TCP
 * connects. The cached answer lives in two atomics shared by all threads, and a lock keeps at most
 * one TCP probe running at a time. Each uncertain or failing step answers true rather than false.
 * A NetworkCallback instance is also exposed, and it only logs events.
 */
package com.car.portalDriver.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.car.portalDriver.application.CarApplication;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint("NewApi")
public class NetworkUtils {
    /**
     * 移动网络
     */
    public static final int TRANSPORT_CELLULAR = 0;
    /**
     * 连接WiFi
     */
    public static final int TRANSPORT_WIFI = 1;
    /**
     * 连接蓝牙
     */
    public static final int TRANSPORT_BLUETOOTH = 2;
    /**
     * 连接以太网
     */
    public static final int TRANSPORT_ETHERNET = 3;
    /**
     * 连接VPN
     */
    public static final int TRANSPORT_VPN = 4;
    /**
     * 表示此网络使用Wi-Fi感知传输
     */
    public static final int TRANSPORT_WIFI_AWARE = 5;
    /**
     * 表示此网络使用LoWPAN传输
     */
    public static final int TRANSPORT_LOWPAN = 6;

    /**
     * These are local codes returned by getConnectedNetworkType(), not the framework's
     * NetworkCapabilities values; TEST is declared here but that method never returns it.
     */
    public static final int TRANSPORT_TEST = 7;
    /**
     * 表示连接了USB
     */
    public static final int TRANSPORT_USB = 8;


    /**
     * 判断是否是以太网
     *
     * @param context Context
     * @return true代表有以太网
     */
    public static boolean isEthernetNetwork(Context context) {
        // Returns true only when the active network is both Ethernet and VALIDATED, so a link that
        // is up but has not passed the system's connectivity check gives false. The Wi-Fi and
        // mobile checks below follow the same pattern with a different transport.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connManager.getActiveNetwork();
        // No active network, or no capabilities reported for it, counts as not Ethernet rather
        // than throwing.
        if (network == null) return false;
        NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * 是否是wifi
     *
     * @param context Context
     * @return true代表是wifi网络
     */
    public static boolean isWifiNetwork(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * 是否是移动网络
     *
     * @param context Context
     * @return true代表是流量上网方式
     */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * 是否可以正常上网
     *
     * @param context Context
     * @return 网络可用
     */
    public static boolean isConnectedAvailableNetwork(Context context) {
        // Unlike the transport checks, any transport qualifies here, as long as the network claims
        // INTERNET and the system has VALIDATED it.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return false;
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * 如果当前网络正常，返回值并非-1，如果当前网络断开，结果会返回-1
     *
     * @param context Context
     * @return 结果可查询以上TRANSPORT_XX常量
     */
    public static int getConnectedNetworkType(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connManager.getActiveNetwork();
        if (network == null) return -1;
        NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
        if (networkCapabilities == null) return -1;
        // An unvalidated network falls through to -1 even when it reports a transport.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // Order decides the answer when several transports are reported. A network flagged
            // both CELLULAR and VPN returns TRANSPORT_CELLULAR (0), and VPN is returned only when
            // none of cellular, Wi-Fi, Bluetooth or Ethernet is set.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return TRANSPORT_CELLULAR;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return TRANSPORT_WIFI;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                return TRANSPORT_BLUETOOTH;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return TRANSPORT_ETHERNET;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return TRANSPORT_VPN;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                return TRANSPORT_WIFI_AWARE;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                return TRANSPORT_LOWPAN;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB)) {
                return TRANSPORT_USB;
            }
        }
        // Also reached for a validated network whose only transport is not in the list above, such
        // as the test transport.
        return -1;
    }

    private static final String TAG = "ConnectManager";

    /**
     * Callback for ConnectivityManager network events. Apart from logging it changes no state, and
     * it uses CarApplication's instance as its context.
     */
    public static final ConnectivityManager.NetworkCallback networkCallBack = new ConnectivityManager.NetworkCallback() {
        // 网络可用的回调
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            Log.e(TAG, "==网络连接成功，通知可以使用的时候调用====onAvailable===");
        }

        // 网络失去的回调
        @Override
        public void onLost(@NonNull Network network) {
            Log.e(TAG, "==当网络已断开连接时调用===onLost===");
            super.onLost(network);

        }

        // 当访问指定的网络被阻止或解除阻塞时调用
        @Override
        public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
            Log.e(TAG, "==当访问指定的网络被阻止或解除阻塞时调用===onBlockedStatusChanged==");
            super.onBlockedStatusChanged(network, blocked);

        }

        // 当网络连接超时或网络请求达不到可用要求时调用
        @Override
        public void onUnavailable() {
            Log.e(TAG, "==当网络连接超时或网络请求达不到可用要求时调用====onUnavailable===");
            super.onUnavailable();

        }

        // 当网络正在断开连接时调用
        @Override
        public void onLosing(@NonNull Network network, int maxMsToLive) {
            Log.e(TAG, "==当网络正在断开连接时调用===onLosing===");
            super.onLosing(network, maxMsToLive);
        }

        // 当网络连接的属性被修改时调用
        @Override
        public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties) {
            Log.e(TAG, "==当网络连接的属性被修改时调用===onLinkPropertiesChanged===");
            super.onLinkPropertiesChanged(network, linkProperties);

        }

        // NetworkCapabilities中的内容变化时进行的操作
        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // This checks the system's current active network, which may not be the network this
            // callback is reporting on, so the logged type can belong to a different network.
            if (isConnectedAvailableNetwork(CarApplication.getInstance())) {
                Log.d(TAG, "onCapabilitiesChanged ---> ====网络可正常上网===网络类型为： " + getConnectedNetworkType(CarApplication.getInstance()));
            }
            // Uses the same precedence order as getConnectedNetworkType(), but applies it to the
            // capabilities passed into the callback.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.d(TAG, "===当前在使用Mobile流量上网===");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.d(TAG, "====当前在使用WiFi上网===");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    Log.d(TAG, "=====当前使用蓝牙上网=====");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.d(TAG, "=====当前使用以太网上网=====");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    Log.d(TAG, "===当前使用VPN上网====");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                    Log.d(TAG, "===表示此网络使用Wi-Fi感知传输====");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                    Log.d(TAG, "=====表示此网络使用LoWPAN传输=====");
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB)) {
                    Log.d(TAG, "=====表示此网络使用USB传输=====");
                }
            }
        }
    };


    // ==========以下是网络连接状态==========

    /**
     * 连接探测缓存的时间窗口（毫秒）。
     * 公网不通时，TCP probe 最坏耗时 ≈ 3 个端点 × 3 s 超时 = ~9 s。
     */
    private static final long CACHE_TTL_MS = 2_000L;

    /**
     * 上一轮探测结果缓存。
     */
    private static final AtomicBoolean sCachedConnected = new AtomicBoolean(true);
    /**
     * 上一轮探测的时间，0 表示缓存无效。
     */
    private static final AtomicLong sCachedAt = new AtomicLong(0L);

    /**
     * 连接探测兜底时串行化，避免多线程同时发起 TCP connect。
     */
    private static final ReentrantLock sProbeLock = new ReentrantLock();

    /**
     * 判断当前是否有可用网络（兼容所有 Android 版本）。
     * <p>
     * {@link #CACHE_TTL_MS} 内的重复调用直接返回缓存值；调用 {@link #clearCache()} 后会重新检测。
     * 检测本身抛异常时按「有网络」处理（fail-open）。
     */
    public static boolean isConnectedCompat() {
        // Example with the 2000 ms window: a check that finishes at t=10000 is reused for calls
        // from t=10000 to 11999. At t=12000 the difference is 2000, which is not below the limit,
        // so detection runs again.
        long now = System.currentTimeMillis();
        long cachedAt = sCachedAt.get();
        // A cachedAt of 0 means there is no cached value, either before the first check or after
        // clearCache().
        if (cachedAt > 0 && now - cachedAt < CACHE_TTL_MS) {
            return sCachedConnected.get();
        }
        try {
            boolean connected = isConnectedInternal();
            sCachedConnected.set(connected);
            // The timestamp is taken after detection finishes, so even a slow TCP probe is
            // followed by a full cache window.
            sCachedAt.set(System.currentTimeMillis());
            return connected;
        } catch (Throwable t) {
            // 检测异常时不判「无网」，直接按「有网络」放行（fail-open）
            Log.w(TAG, "isConnectedCompat 检测异常，按 fail-open 视为有网络: " + t);
            // The fallback answer is cached too, so callers in the next window get true without
            // detection being retried.
            sCachedConnected.set(true);
            sCachedAt.set(System.currentTimeMillis());
            return true;
        }
    }

    /**
     * 清空进程内的探测缓存，下一次 {@link #isConnectedCompat()} 会重新走
     * {@link #isConnectedInternal()} 的完整检测。
     */
    public static void clearCache() {
        // Only the timestamp is reset; the old boolean stays but is ignored until a new check
        // overwrites it.
        sCachedAt.set(0L);
    }

    @SuppressLint("MissingPermission")
    private static boolean isConnectedInternal() {
        // Checks run from cheapest to most expensive and stop at the first one that says
        // connected; only the last step sends anything over the network.
        Context ctx = CarApplication.getInstance();
        if (ctx == null) {
            // 全局 Context 还没就绪，无法检测，fail-open 返回 true
            return true;
        }
        ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            // 系统服务不可用视为检测能力失效，走 fail-open
            return true;
        }
        // Level-1/2：系统 NetworkCapabilities API，任一条件满足即放行；
        // 全部不满足或抛异常时继续走后面的检测。
        try {
            Network active = connManager.getActiveNetwork();
            if (active != null) {
                NetworkCapabilities caps = connManager.getNetworkCapabilities(active);
                if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    // NET_CAPABILITY_NOT_SUSPENDED exists only from Android 9 (API 28), so older
                    // versions accept INTERNET plus VALIDATED on their own.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        return true;
                    }
                    // On newer versions a validated but suspended network does not return here. It
                    // can still pass the looser check below, which ignores suspension.
                    if (caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) {
                        return true;
                    }
                }
                // 放宽：未经 VALIDATED 时，只要有 INTERNET 能力且存在底层传输，也放行
                if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    // Reached through the looser rule: INTERNET plus one of five common
                    // transports, with no validation needed. A network whose only transport is,
                    // for example, USB or LoWPAN falls through to the legacy check.
                    return true;
                }
            }
        } catch (Throwable t) {
            // Any exception at this level is logged, and the legacy API is tried instead of giving
            // up.
            Log.w(TAG, "isConnectedInternal Level-1/2 异常(疑似被加固壳Hook): " + t);
        }
        // Level-3：旧版 NetworkInfo API 兜底
        try {
            NetworkInfo activeInfo = connManager.getActiveNetworkInfo();
            // isConnectedOrConnecting() also accepts a network that is still connecting, so this
            // level can return true before traffic actually flows.
            if (activeInfo != null && activeInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Throwable t) {
            Log.w(TAG, "isConnectedInternal Level-3 异常: " + t);
        }
        // 最终兜底：系统 API 均未判定有网时，用 TCP 探测真实连通性
        return tcpProbeReachable();
    }

    // ==========以下是判断当前可用网络连接通不通=============

    /**
     * 尝试在超时时间内建立 TCP 连接，成功返回 true。
     */
    private static boolean tcpPing(String host, int port, int timeoutMs) {
        // Creates an unconnected socket so connect() can take an explicit timeout. Any failure,
        // including name resolution or timeout, gives false, and the socket is closed on every
        // path.
        Socket socket = null;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            return true;
        } catch (Throwable ignored) {
            return false;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * 公网 TCP 连通性兜底：依次探测业务域名 443、阿里 DNS 53、114 DNS 53，任一命中即返回 true。
     * 用 sProbeLock 保证同一时刻只有一个探测；最坏耗时为 3 个端点 × 3 s = ~9 s。
     */
    private static boolean tcpProbeReachable() {
        // tryLock() does not wait. While one thread is probing, other callers get true at once
        // instead of queuing behind a probe that can take about 9 s. The finally below is reached
        // only after the lock was acquired, so unlock() always pairs with a successful tryLock().
        if (!sProbeLock.tryLock()) {
            // 已有探测在做，不重复发起；直接视为有网络（fail-open）
            return true;
        }
        try {
            // The host and port pairs are tried in order with a 3000 ms connect timeout each; the
            // first successful connect ends the loop.
            String[][] targets = {
                    {"www.service-host.example", "443"},
                    {"223.5.5.5", "53"},
                    {"114.114.114.114", "53"}
            };
            for (String[] t : targets) {
                if (tcpPing(t[0], Integer.parseInt(t[1]), 3000)) {
                    return true;
                }
            }
            // Only here, when all three connects fail, does the whole detection chain report no
            // network.
            return false;
        } catch (Throwable t) {
            Log.w(TAG, "tcpProbeReachable 异常: " + t);
            // 探测本身抛异常，保持 fail-open（返回 true）
            return true;
        } finally {
            sProbeLock.unlock();
        }
    }

}
