// Stand-in for Baidu Navi SDK's EnlargeCallback.
package com.baidu.navisdk.api.routeguide.enlarge.interfaces;

import com.baidu.navisdk.api.routeguide.enlarge.data.EnlargeData;

public interface EnlargeCallback {
    void onEnlargeChanged(EnlargeData data);
}
