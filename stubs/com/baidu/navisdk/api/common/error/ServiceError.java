// Stand-in for Baidu Navi SDK's ServiceError: service-side failures.
package com.baidu.navisdk.api.common.error;

public enum ServiceError implements ErrorInfo {
    LICENCE_EXPIRED_OR_UNAVAILABLE(-1001, "licence expired or unavailable");

    private final int code;
    private final String message;

    ServiceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
