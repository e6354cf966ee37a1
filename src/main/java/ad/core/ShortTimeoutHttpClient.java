/*
 * Lazily builds one shared OkHttpClient with 10-second connect and read timeouts and the
 * request-encrypt interceptor, using double-checked locking on the class.
 */
package ad.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ShortTimeoutHttpClient {
    public static OkHttpClient client;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (ShortTimeoutHttpClient.class) {
                if (client == null) {
                    // Keeps OkHttp's default retry on connection failure, unlike the 1500 ms
                    // clients.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .addInterceptor(new RequestEncryptInterceptor())
                            .build();
                }
            }
        }
        return client;
    }
}
