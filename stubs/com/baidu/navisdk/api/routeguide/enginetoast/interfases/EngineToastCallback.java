// Stand-in for Baidu Navi SDK's EngineToastCallback.
package com.baidu.navisdk.api.routeguide.enginetoast.interfases;

import com.baidu.navisdk.api.routeguide.enginetoast.data.EngineToastData;

public interface EngineToastCallback {
    void onShow(EngineToastData data);

    void onHide();
}
