/*
 * Detects a shake from accelerometer readings and builds a small animated shake prompt view. The
 * constructor maps a sensitivity level to an acceleration threshold and fetches the SensorManager.
 * register starts delivery to onSensorChanged, which counts over-threshold readings in shared
 * state and calls the listener once enough arrive close together. unregister stops delivery, and a
 * listener must be set before the first shake completes.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.open.ad.R;

import java.util.Arrays;

import ad.core.Logger2;

public class ShakeDetector implements SensorEventListener {
			
	
	/**
	 * 监听到晃动的回调接口
	 */
	public static interface ShakeListener {
		/**
		 * hTag is always true in the calls shown here; values are the raw x, y and z readings of
		 * the event that completed the shake.
		 */
		void onShake(boolean hTag,float[] values);
	}


	public SensorManager sensorManager=null;
	public ShakeListener listener=null;
	/**
	 * Time of the last over-threshold reading. It is set back to 0 after a shake fires, so the
	 * next reading always starts a new count.
	 */
	public long lastShakeTime = 0;
	public int shakeCount = 0;
	public int threshold;
	public long shakeIntervalMs;
	public int requiredCount;
	public Context context;
	
	/**
	 * Swings the view between -10 and +10 degrees about its center, 500 ms per swing, reversing
	 * forever; clearing first replaces any animation already running.
	 */
	public static void startShakeAnimation(View view) {
		RotateAnimation rotateAnimation = new RotateAnimation(-10,10,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(500);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.REVERSE);
		view.clearAnimation();
		view.startAnimation(rotateAnimation);
	}

	public ShakeDetector(Context context, int sensitivity) {
		// 设置晃动灵敏度
		this.threshold=toSensorCode(sensitivity);
		this.context = context;
		this.shakeIntervalMs = 2000;
		this.requiredCount = 2;
		initSensorManager();
	}

	public final void initSensorManager(){
		// 获取传感器管理器的实例
		this.sensorManager=(SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
	}

	public void setListener(ShakeListener listener){
		this.listener=listener;
	}

	public void unregister(){
		sensorManager.unregisterListener(this);
	}
	
	public void register(){
		// Uses the default accelerometer at the normal rate; events go to onSensorChanged on this
		// instance until unregister is called.
		sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
	}

	/**
	 * 传感器状态改变时被调用
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if(event.sensor.getType()==Sensor.TYPE_ACCELEROMETER){

			long nowTime = System.currentTimeMillis();
			// A gap longer than shakeIntervalMs (2000 ms) since the last over-threshold reading
			// starts counting afresh. Example: readings of 13 at 0 ms and 1500 ms with threshold
			// 12 reach count 2 and fire; if the second came at 2500 ms, the count resets and ends
			// at 1.
			if (nowTime - lastShakeTime > shakeIntervalMs) {
				shakeCount = 0;
			}
			
			float[] values = event.values;
			// Any single axis beyond the threshold counts. Accelerometer values include gravity,
			// so a device at rest reads about 9.8 on one axis, below the lowest threshold of 10.
			if (Math.abs(values[0]) > threshold || Math.abs(values[1]) > threshold || Math.abs(values[2]) > threshold) {
				
                Logger2.info("摇一摇晃动回调-- 晃动达到阈值 ->"+Arrays.toString(event.values));
				lastShakeTime = nowTime;
				shakeCount ++;
				if (shakeCount >= requiredCount){//事件晃动次数达到设定值.
					// Resetting both the count and the time means the next shake needs
					// requiredCount fresh readings.
					shakeCount = 0;
					lastShakeTime = 0;
					listener.onShake(true,event.values);
				}
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Maps a sensitivity level to the acceleration threshold compared
	 * against SensorEvent values.
	 */
	public final int toSensorCode(int sensitivity) {
		// Lower levels give higher thresholds and so need harder shakes: level 1 needs more than
		// 15 and level 5 more than 10. Any other level falls back to 12, the same as level 3.
		switch (sensitivity) {
			case 1:
				return 15;
			case 2:
				return 13;
			case 3:
				return 12;
			case 4:
				return 11;
			case 5:
				return 10;
			default:
				return 12;
		}
	}



	// a 30dp shake icon with a text below it
	public static LinearLayout createShakeView(Context context){

		// Sizes are in dp scaled by density: at density 3 the icon is 90 by 90 px and the text
		// sits 18 px below it.
		DisplayMetrics metrics = DeviceInfo2.getDisplayMetrics(context);
		float density = metrics.density;
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);

		ImageView shakeIcon = new ImageView(context);

       // rotate the icon back and forth
	   shakeIcon.setImageResource(R.mipmap.c_icon_shake);
	   startShakeAnimation(shakeIcon);
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams ( (int)( 30 * density),(int)( 30 * density));

		ll.setGravity(Gravity.CENTER_HORIZONTAL);
		ll.addView(shakeIcon,iconParams);


		TextView tv = new TextView(context);
		tv.setText(R.string.c_shake_text);
		tv.setTextColor(context.getResources().getColor(R.color.c_shake_text_color));
		// Set in the default sp unit.
		tv.setTextSize(10);
		LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		//set its margin top = 6dp
		tvParams.topMargin = (int)( 6 * density);
		ll.addView(tv,tvParams);
		return ll;
	}
	
}
