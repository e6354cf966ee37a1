/*
 * The client system sent as appSysType (the same 1 every request carries).
 */
package com.car.portalDriver.entity.order;

public enum PhoneOSType {
    ANDROID(1);

    private final int code;

    PhoneOSType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
