// Stand-in for blankj AndroidUtilCode's EncryptUtils: HMAC through javax.crypto, upper-case hex output.
package com.blankj.utilcode.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    public static String encryptHmacMD5ToString(String data, String key) {
        if (data == null || data.isEmpty() || key == null || key.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            byte[] out = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            char[] hex = new char[out.length * 2];
            for (int i = 0; i < out.length; i++) {
                hex[i * 2] = HEX[(out[i] >> 4) & 0xF];
                hex[i * 2 + 1] = HEX[out[i] & 0xF];
            }
            return new String(hex);
        } catch (GeneralSecurityException e) {
            return "";
        }
    }
}
