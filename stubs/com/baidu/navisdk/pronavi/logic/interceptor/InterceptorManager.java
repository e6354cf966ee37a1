// Stand-in for Baidu Navi SDK's interceptor manager: the API interceptors of a guidance page, asked in order.
package com.baidu.navisdk.pronavi.logic.interceptor;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InterceptorManager {
    private final List<ApiInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public void setInterceptor(ApiInterceptor interceptor) {
        if (!interceptors.contains(interceptor)) interceptors.add(interceptor);
    }

    public void removeInterceptor(ApiInterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    public ApiResult intercept(ApiRequest request) {
        for (ApiInterceptor i : interceptors) {
            ApiResult r = i.intercept(request);
            if (r != null) return r;
        }
        return null;
    }
}
