// Stand-in for Baidu Navi SDK's IBNRouteGuideManager: the guidance page and its lifecycle.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;

public interface IBNRouteGuideManager {
    View onCreate(Activity activity, BNGuideConfig config);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy(boolean isNeedAnim);
    void onForeground();
    void onBackground();
    void onConfigurationChanged(Configuration config);
    void onBackPressed(boolean isNeedConfirm, boolean isNeedAnim);
    boolean onKeyDown(int keyCode, KeyEvent event);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    void setNaviListener(IBNaviListener listener);
    void setNaviViewListener(IBNaviViewListener listener);
}
