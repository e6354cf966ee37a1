/*
 * Phone number check used by the address form.
 */
package com.car.portalDriver.util;

public class PhoneUtil {

    public static boolean isValidPhoneNumber(String phone) {
        return PhoneNumberUtil.isValidPhoneNumber(phone);
    }
}
