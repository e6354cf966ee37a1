// Stand-in for Baidu Navi SDK's ResultCode: general outcomes.
package com.baidu.navisdk.api.common.error;

public enum ResultCode implements ErrorInfo {
    RESULT_OK(0, "ok"), ERROR_UNKNOWN(-1, "unknown error");

    private final int code;
    private final String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
}
