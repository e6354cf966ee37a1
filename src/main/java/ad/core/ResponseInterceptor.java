/*
 * OkHttp interceptor that decodes a Base64 reply body of the ad server back to its JSON text. A
 * reply that is already JSON is passed on unchanged.
 */
package ad.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        MediaType type = body.contentType();
        String text = body.string().trim();
        if (!text.isEmpty() && !text.startsWith("{") && !text.startsWith("[")) {
            try {
                text = new String(NetUtil.decrypt(text.getBytes()), "UTF-8");
            } catch (IllegalArgumentException e) {
                Logger2.e("response is not Base64: " + e.getMessage());
            }
        }
        return response.newBuilder().body(ResponseBody.create(type, text)).build();
    }
}
