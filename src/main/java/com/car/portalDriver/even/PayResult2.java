/*
 * A WeChat response relayed by WXPayEntryActivity: the error code (0 success, -2 cancelled) and
 * the result text a transfer confirmation carries.
 */
package com.car.portalDriver.even;

public class PayResult2 {

    private final int errCode;
    private final String result;

    public PayResult2(int errCode, String result) {
        this.errCode = errCode;
        this.result = result;
    }

    public boolean isSuccess() {
        return errCode == 0;
    }

    public boolean isCancelled() {
        return errCode == -2;
    }
}
