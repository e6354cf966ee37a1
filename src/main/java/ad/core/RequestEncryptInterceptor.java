/*
 * OkHttp interceptor that replaces a request body with the output of NetUtil.encrypt applied to
 * its UTF-8 text, sent as application/json, and leaves the URL unchanged. If encrypting fails, the
 * original body is kept; any other throwable is rethrown unchecked.
 */
package ad.core;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class RequestEncryptInterceptor implements Interceptor {

    /**
     * Writes the whole body into an in-memory Buffer and decodes it as UTF-8, which requires a
     * body that can be written more than once if it is sent afterwards.
     */
    public static String readBody(final RequestBody body) throws IOException {
        Buffer requestBuffer = new Buffer();
        body.writeTo(requestBuffer);
        return requestBuffer.readUtf8();
    }

    @Override
    public Response intercept(Chain chain) {
        try {
            Request origReq = chain.request();
            HttpUrl origUrl = origReq.url();
            String protocol = origUrl.scheme();
            String host = origUrl.host();
            int port = origUrl.port();
            String path = origUrl.encodedPath();
            String query = origUrl.encodedQuery();

            StringBuffer fullPath = new StringBuffer().append(protocol).append("://").append(host).append(":").append(port).append(path).append("?");

            String encryptedFullUrl = origUrl.toString();

            RequestBody orignBody = origReq.body();
            // The new request keeps the original URL string; only the body may be replaced.
            Request.Builder requestBuilder = origReq.newBuilder().url(encryptedFullUrl);

            if (orignBody != null) {
                try {
                    String reqStr = readBody(orignBody);
                    // getBytes() and new String(...) both use the platform default charset to
                    // convert between text and bytes.
                    String encryptedReq = new String(NetUtil.encrypt(reqStr.getBytes()));

                    RequestBody encryptedBody = RequestBody.create(MediaType.parse("application/json"),
                            encryptedReq);
                    // post() also sets the method to POST, whatever method the original request
                    // used.
                    requestBuilder.post(encryptedBody);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            return chain.proceed(requestBuilder.build());
        } catch (Throwable e) {
            // Lets a checked IOException from proceed escape intercept, which has no throws
            // clause, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable itself.
        throw (T) thrown;
    }

}
