// Stand-in for Baidu Navi SDK's ApiResult: the answer to an API request between page parts.
package com.baidu.navisdk.apicenter;

public class ApiResult {
    private final boolean success;
    private Object data;

    public ApiResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() { return success; }
    public Object getData() { return data; }

    public ApiResult setData(Object data) {
        this.data = data;
        return this;
    }

    public static ApiResult success() {
        return new ApiResult(true, null);
    }

    public static ApiResult failed() {
        return new ApiResult(false, null);
    }
}
