/*
 * Lazily creates and caches OkHttpClient instances in static fields, using double-checked locking
 * on the class. getAdClient fills and returns interceptedClient, while getTimeoutClient fills and
 * returns a separate timeoutClient with the same timeouts but no interceptors. getPlainClient keeps
 * a separate client with OkHttp defaults.
 */
package ad.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClients {
    public static OkHttpClient plainClient;
    public static OkHttpClient interceptedClient;
    private static OkHttpClient timeoutClient;

    /** 有拦截器 */
    public static OkHttpClient getAdClient() {
        // Any failure while building is swallowed; the field then stays null and null is returned.
        try {
			if (interceptedClient == null) {
				synchronized (HttpClients.class) {
					if (interceptedClient == null) {
						// Sets 1500 ms connect and read timeouts with no retry on connection
						// failure, and adds the request-encrypt interceptor before the response
						// interceptor.
						interceptedClient = new OkHttpClient.Builder()
								.connectTimeout(1500, TimeUnit.MILLISECONDS)
								.readTimeout(1500, TimeUnit.MILLISECONDS)
								.retryOnConnectionFailure(false)
								.addInterceptor(new RequestEncryptInterceptor())
                                .addInterceptor(new ResponseInterceptor())
								.build();
					}
				}
			}
		} catch (Throwable ignore){}
        return interceptedClient;
    }

    public static OkHttpClient getTimeoutClient() {
        if (timeoutClient == null) {
            synchronized (HttpClients.class) {
                if (timeoutClient == null) {
                    timeoutClient = new OkHttpClient.Builder()
                            .connectTimeout(1500, TimeUnit.MILLISECONDS)
                            .readTimeout(1500, TimeUnit.MILLISECONDS)
                            .retryOnConnectionFailure(false)
                            .build();
                }
            }
        }
        return timeoutClient;
    }

    /** 通用 - 无拦截器 */
    public static OkHttpClient getPlainClient() {
        if (plainClient == null) {
            synchronized (HttpClients.class) {
                if (plainClient == null) {
                    plainClient = new OkHttpClient();
                }
            }
        }
        return plainClient;
    }
}
