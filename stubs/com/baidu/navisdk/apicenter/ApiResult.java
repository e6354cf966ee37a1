// Stand-in for Baidu Navi SDK's ApiResult: the answer to an API request between page parts.
package com.baidu.navisdk.apicenter;

public class ApiResult {
    private final boolean success;
    private final Object data;

    public ApiResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() { return success; }
    public Object getData() { return data; }

    public static ApiResult failed() {
        return new ApiResult(false, null);
    }
}
