// Stand-in for Baidu Navi SDK's OfflineDataListener.
package com.baidu.navisdk.api.offlinedata.interfaces;

import com.baidu.navisdk.api.common.error.ErrorInfo;
import com.baidu.navisdk.api.offlinedata.interfaces.data.OfflineCity;

import java.util.List;

public interface OfflineDataListener {
    void onVersionChecked(ErrorInfo result, List<OfflineCity> cities);
}
