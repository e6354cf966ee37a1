// Stand-in for Baidu Navi SDK's ApiInterceptor: may answer an API request before its target does.
package com.baidu.navisdk.pronavi.logic.interceptor;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;

public interface ApiInterceptor {
    /** The answer, or null to let the request go on. */
    ApiResult intercept(ApiRequest request);
}
