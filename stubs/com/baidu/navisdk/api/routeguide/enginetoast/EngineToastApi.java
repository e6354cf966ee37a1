// Stand-in for Baidu Navi SDK's EngineToastApi: listeners of the guidance engine's toasts.
package com.baidu.navisdk.api.routeguide.enginetoast;

import com.baidu.navisdk.api.routeguide.enginetoast.interfases.EngineToastCallback;

public interface EngineToastApi {
    void registerListener(EngineToastCallback listener);

    void unregisterListener(EngineToastCallback listener);
}
