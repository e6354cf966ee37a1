// Stand-in for Baidu Navi SDK's IBaiduNaviManager.
package com.baidu.navisdk.adapter;

import android.content.Context;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public interface IBaiduNaviManager {
    boolean isInited();

    void init(Context context, BNaviInitConfig config);

    String getCUID();

    void enableOutLog(boolean enable);

    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}
