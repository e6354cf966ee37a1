/*
 * Hashes a string with a named MessageDigest algorithm and returns the digest as lowercase hex.
 * The fixed-algorithm helpers all call digestHex, which returns an empty string for null or empty
 * input or for an unknown algorithm.
 */
package ad.core;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    public static String sha1(String value) {
        return digestHex(value, "SHA-1");
    }

    public static String digestHex(String value, String algorithm) {
        if (value != null && value.length() > 0) {
            try {
                var digest = MessageDigest.getInstance(algorithm);
                // getBytes() encodes with the platform default charset, so non-ASCII input is
                // hashed as that charset encodes it.
                digest.update(value.getBytes());
                var bytes = digest.digest();
                var hex = new StringBuffer();

                for (int i = 0; i < bytes.length; i++) {
                    // Masking with 255 maps the signed byte to 0..255. Values below 16 print as
                    // one hex digit, so a zero is prepended to keep two characters per byte; for
                    // example, 0x0a becomes "0a".
                    var part = Integer.toHexString(bytes[i] & 255);
                    if (part.length() == 1) {
                        hex.append('0');
                    }

                    hex.append(part);
                }

                return hex.toString();
            } catch (NoSuchAlgorithmException e) {
                Logger2.error(e.getMessage());
            }
        }
        return "";
    }

    public static String sha256Safe(String value) {
        if (TextUtils.isEmpty(value)) return "";
        // Drops every character other than letters, digits, underscore, dot and hyphen before
        // hashing, so "a b!" hashes as "ab". If nothing is left, digestHex returns "".
        value = value.replaceAll("[^A-Za-z0-9_\\.-]", "");
        return digestHex(value, "SHA-256");
    }

    public static String sha512(String value) {
        return digestHex(value, "SHA-512");
    }

    public static String md5(String value) {
        return digestHex(value, "MD5");
    }
}
