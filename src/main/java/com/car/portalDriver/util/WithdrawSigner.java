/*
 * Signs a withdrawal: MD5 of the pay password, uppercased, joins nonce, timestamp and balance in a
 * fixed query string, whose MD5 is returned uppercased.
 */
package com.car.portalDriver.util;

import org.xutils.common.util.MD5;

public class WithdrawSigner {
    public static String createWithDrawSign(String payNonceStr, String userPayPassword, String payTimestamp, long balance) {
        String salt = String.format("payNoncestr=%s&payPassword=%s&payTimestamp=%s&money=%s",
                payNonceStr, MD5.md5(userPayPassword).toUpperCase(), payTimestamp, balance);
        return MD5.md5(salt).toUpperCase();
    }
}
