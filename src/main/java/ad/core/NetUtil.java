/*
 * Encoding of ad request bodies: the JSON text is sent Base64-encoded, and replies come back the
 * same way (see ResponseInterceptor).
 */
package ad.core;

import android.util.Base64;

public class NetUtil {

    public static byte[] encrypt(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decrypt(byte[] data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
