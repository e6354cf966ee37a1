// Stand-in for Baidu Navi SDK's context NavContext: what a navigation page offers its parts.
package com.baidu.navisdk.context;

import android.content.Context;

public interface NavContext {
    Context getContext();
}
