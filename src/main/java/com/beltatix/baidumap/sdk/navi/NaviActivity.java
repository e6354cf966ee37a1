/*
 * Hosts the Baidu turn-by-turn guidance screen. onCreate starts ForegroundService, sets up the
 * full-screen window, asks the route guide manager for its view and installs it, registers engine
 * and view listeners, and sends the user to the overlay settings screen if overlay permission is
 * missing. Every lifecycle, key, configuration and result callback is then forwarded to the one
 * IBNRouteGuideManager held in mRouteGuideManager. A "float_window" flag in the private "HMC"
 * preferences records whether overlay permission was granted, and it decides whether onStart and
 * onStop also call onForeground and onBackground. Guidance events are relayed to
 * NaviSdkManager.naviListenerManager when one is set.
 */
package com.beltatix.baidumap.sdk.navi;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.beltatix.baidumap.sdk.NaviSdkManager;

import callback.NaviListenerManager;

public class NaviActivity extends AppCompatActivity {

	/**
	 * Assigned in onCreate and set to null in onDestroy. Every forwarding override dereferences it
	 * without a check, so those callbacks rely on running between these two points.
	 */
	private IBNRouteGuideManager mRouteGuideManager;

	private View view;
	/**
	 * Reads a flag from the private "HMC" preferences and returns false when the key was never
	 * written. It is paired with setBoolean. Although the return type is boxed, the result is
	 * never null because the preference getter returns a primitive.
	 */
	public static Boolean getBoolean(Context context, String key){
		return context.getSharedPreferences("HMC",Context.MODE_PRIVATE).getBoolean(key,false);

	}

	/**
	 * Private and assigned only here, so setupFullScreen always takes the day branch and adds the
	 * light status bar flag.
	 */
	private IBNaviListener.DayNightMode mMode = IBNaviListener.DayNightMode.DAY;
	/**
	 * Always returns true. onCreate passes that value to the SDK as "is_support_full_screen", so
	 * the guidance view is laid out for content drawn under a transparent status bar.
	 */
	public final boolean setupFullScreen() {
		Window window = getWindow();
		//亮色状态栏字体适配
		window.setStatusBarColor(Color.TRANSPARENT);
		//布局延伸到状态栏下（需全屏参数）
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

		//日间模式使用亮色状态栏，夜间模式保持原样式
        int option = window.getDecorView().getSystemUiVisibility();
        if (mMode == IBNaviListener.DayNightMode.DAY) {
            // 日间模式
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
		window.getDecorView().setSystemUiVisibility(option);
		// Without this flag the window does not draw its own system bar background, and the
		// transparent colour set above would not take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		return true;
	}

	/**
	 * Reports navigation start first, then installs listeners on the shared route guide manager,
	 * replacing any listeners set there earlier.
	 */
	public final void initNaviListeners()
	{
		NaviListenerManager naviListenerManager=NaviSdkManager.naviListenerManager;
		if(naviListenerManager!=null)
		{
			naviListenerManager.onNaviStart();
		}
		//**********************注册导航引擎监听器*************************
		BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(new IBNaviListener() {
			/*
			 * 导航结束时通知监听器并关闭页面
			 */
			@Override
			public void onNaviGuideEnd() {
				// Reads the static field when the callback fires, so a listener manager set after
				// registration is still notified.
				if(NaviSdkManager.naviListenerManager!=null)
					NaviSdkManager.naviListenerManager.onNaviGuideEnd();
				// Closing the activity leads to onDestroy, which releases the guide manager.
				finish();
			}
			/*
			 * 导航过程中，当引擎检测到偏航时会回调该接口
			 */
			@Override
			public void onStartYawing(String s) {

			}

			@Override
			public void onYawingArriveViaPoint(int i) {

			}

			@Override
			public void onYawingSuccess() {

			}

			@Override
			public void onArriveDestination() {

			}
			/*
			 * 到达途经点时通知监听器
			 */
			@Override
			public void onArrivedWayPoint(int i) {
				if(NaviSdkManager.naviListenerManager!=null)
					NaviSdkManager.naviListenerManager.onArrivedWayPoint();
			}
			@Override
			public void onMapStateChange(IBNaviListener.MapStateMode mapStateMode) {

			}
			@Override
			public void onNotificationShow(String s) {

			}
			/*
			 * 导航引擎的方向偏好值有变化时会回调这个方法
			 */
			@Override
			public void onPreferChanged(int index) {

			}
			/*
			 *导航过程中，当引擎定位有变化后会回调该接口
			 */
			@Override
			public void onLocationChange(BNaviLocation location) {
				if(NaviSdkManager.naviListenerManager!=null)
					NaviSdkManager.naviListenerManager.onLocationChange(location);
			}

			@Override
			public void onHeavyTraffic() {

			}
		});
		//**********************注册导航插件事件监听器*************************
		BaiduNaviManagerFactory.getRouteGuideManager().setNaviViewListener(new IBNaviViewListener() {
			@Override
			public void onBottomBarClick(IBNaviViewListener.Action action) {

			}

			@Override
			public void onFloatViewClicked() {

			}
			/**
			 * 全览按钮点击回调
			 */
			@Override
			public void onFullViewButtonClick(boolean b) {

			}

			@Override
			public void onFullViewWindowClick(boolean b) {

			}

			@Override
			public void onMainInfoPanCLick() {

			}
			/**
			 * 地图视图点击回调
			 */
			@Override
			public void onMapClicked(double v, double v1) {

			}
			/**
			 * 地图视图拖动回调
			 */
			@Override
			public void onMapMoved() {

			}
			/**
			 * 返回按钮点击
			 */
			@Override
			public void onNaviBackClick() {

			}
			/**
			 * 设置按钮点击
			 */
			@Override
			public void onNaviSettingClick() {

			}

			@Override
			public void onNaviTurnClick() {

			}
			/**
			 * 刷新
			 */
			@Override
			public void onRefreshBtnClick() {

			}

			@Override
			public void onZoomLevelChange(int i) {

			}
		});

	}

	/**
	 * The empty override discards every orientation request, including requests made through this
	 * activity by the navigation SDK, so the activity keeps its current orientation.
	 */
	@Override
	public void setRequestedOrientation(int requestedOrientation) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        startService(new Intent(this, ForegroundService.class));
		Bundle bundle=new Bundle();
		boolean isFulScreen=setupFullScreen();
		bundle.putBoolean("is_support_full_screen",isFulScreen);
		//获取导航管理器
		mRouteGuideManager=BaiduNaviManagerFactory.getRouteGuideManager();
		BNGuideConfig config = new BNGuideConfig.Builder()
				.params(bundle)
				.build();
		// The SDK may return null, and then no content view is set.
		view=mRouteGuideManager.onCreate(this,config);
		if(view != null)
			setContentView(view);

		initNaviListeners();
		
		//请求悬浮窗权限
        if (!Settings.canDrawOverlays(this)) {
            // Request code 1234 is matched in onActivityResult, which stores the outcome as the
            // "float_window" flag.
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())), 1234);
        }


	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mRouteGuideManager.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so this override never finishes the activity by
		// itself; the back press is handled only by the SDK.
		mRouteGuideManager.onBackPressed(false, true);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The SDK sees each key first, and default handling runs only when it reports the key as
		// unhandled.
		if (!mRouteGuideManager.onKeyDown(keyCode,event)) {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen stays on only between onResume and onPause, where the flag is cleared again.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mRouteGuideManager.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		// The flag is read on every start, so permission granted during a later settings visit
		// takes effect the next time the activity starts.
		if(getBoolean(this,"float_window")){
			mRouteGuideManager.onForeground();
		}
		mRouteGuideManager.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();


		mRouteGuideManager.onPause();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onStop() {
		super.onStop();
		mRouteGuideManager.onStop();
		if(getBoolean(this,"float_window")){
			mRouteGuideManager.onBackground();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The SDK receives every result, including request 1234, before the overlay check below.
		mRouteGuideManager.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1234:
                // Checks the permission itself instead of resultCode, so the stored flag follows
                // the actual grant state in both directions.
                if (Settings.canDrawOverlays(this)) {
                    setBoolean(this, "float_window", true);
                } else {
                    setBoolean(this, "float_window", false);
                }
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		mRouteGuideManager.onRequestPermissionsResult(requestCode,permissions,grantResults);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	    // Called after super, and the field is cleared afterwards, so any later forwarding call
	    // would hit null.
	    mRouteGuideManager.onDestroy(false);
		mRouteGuideManager=null;
		stopService(new Intent(this, ForegroundService.class));

	}
	/**
	 * apply() writes in the background. The method returns the given value, not a stored one.
	 */
	public  static Boolean setBoolean(Context context, String key, boolean value){
		context.getSharedPreferences("HMC",Context.MODE_PRIVATE).edit().putBoolean(key,value).apply();
		return value;

	}

}
