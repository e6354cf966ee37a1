/*
 * Checked exception for a missing network connection, carrying a fixed Chinese default message
 * when built with no arguments.
 */
package com.car.portalDriver.entity;

public class NotNetWorkException extends Exception {
    private static final long serialVersionUID = 1523170415481359900L;
    private static final String MSG = "网络未连接，请打开数据连接重试";
    public NotNetWorkException() {
        super(MSG);
    }

    public NotNetWorkException(String message) {
        super(message);
    }

    public NotNetWorkException(Throwable cause) {
        super(cause);
    }

    /**
     * Always returns the fixed MSG, even when the exception was built with a custom message or a
     * cause; getMessage still returns those.
     */
    @Override
    public String getLocalizedMessage() {
        return MSG;
    }
}
