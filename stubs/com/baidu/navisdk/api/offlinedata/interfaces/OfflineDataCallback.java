// Stand-in for Baidu Navi SDK's OfflineDataCallback.
package com.baidu.navisdk.api.offlinedata.interfaces;

import com.baidu.navisdk.api.common.error.ErrorInfo;

public interface OfflineDataCallback {
    void onResult(ErrorInfo result);
}
