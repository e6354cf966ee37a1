/*
 * Payment channels and the codes the server uses for them.
 */
package com.car.portalDriver.entity.order;

public enum PayChannelEnum {
    PAY_CHANNEL_WX(1),
    PAY_CHANNEL_ALI(2),
    PAY_CHANNEL_BALANCE(3),
    PAY_CHANNEL_CDBC(6);

    private final int code;

    PayChannelEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
