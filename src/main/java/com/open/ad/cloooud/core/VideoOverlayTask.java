/*
 * Builds the video overlay on a NativeAdView2 once its cover bitmap exists. It sets the host state
 * to 3 and reports the bid to the container listener's onAdReady. It then adds a full-size cover
 * image, a top-left bar holding a round label and a mute toggle, and a top-right close button that
 * appears after four seconds. It writes straight into the host's fields (coverView, controlBar,
 * titleView, soundIcon, closeButton), which the click handlers read back, and finishes by binding
 * the container, recording the show time and adding the overlay.
 */
package com.open.ad.cloooud.core;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.open.ad.R;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.DeviceInfo2;

import ad.core.ConfigInfo;

public class VideoOverlayTask implements Runnable {
   
	public final NativeAdView2 hostView;
	public final String coverUrl;
	public VideoOverlayTask(NativeAdView2 hostView, String coverUrl) {
		this.hostView = hostView;
		this.coverUrl = coverUrl;
	}
	
	@Override
	public void run() {
		// Without a cover bitmap nothing is built and onAdReady is never sent.
		if (hostView.coverBitmap == null) {
			return;
		}
		NativeAdView2.setState(hostView, 3);

		// coverUrl comes from the constructor; every other field is copied from the host's bid.
		ConfigInfo info = new ConfigInfo();
		info.type = hostView.bid.getPrice();
		info.coverUrl = coverUrl;
		info.title = hostView.bid.getTitle();
		info.desc = hostView.bid.getDesc();
		info.lossUrl = hostView.bid.getLurl();
		info.winUrl = hostView.bid.getNurl();
		info.id = hostView.bid.getId();
		hostView.adContainer.getListener().onAdReady(info);

		// Sizes below are given in dp and multiplied by density; for example, with density 2 the
		// 70×30 dp bar becomes 140×60 px.
		float scale = DeviceInfo2.getMetrics(hostView.context).density;
		hostView.coverView = new ImageView(hostView.context);
		hostView.coverView.setImageBitmap(hostView.coverBitmap);
		hostView.coverView.setScaleType(ImageView.ScaleType.FIT_XY);
		hostView.addView(hostView.coverView, new RelativeLayout.LayoutParams(-1, -1));
		
		hostView.controlBar = new LinearLayout(hostView.context);
		hostView.controlBar.setOrientation(LinearLayout.HORIZONTAL);
		RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams((int)(70.0F * scale), (int)(30.0F * scale));
		barParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		barParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		barParams.setMargins((int)(20.0F * scale), (int)(32.5D * scale), 0, 0);
		hostView.controlBar.setLayoutParams(barParams);
		// The bar and the close button are added to adContainer rather than the host, and both
		// start invisible; this task never shows the bar.
		hostView.adContainer.addView(hostView.controlBar);
		hostView.controlBar.setVisibility(View.INVISIBLE);

		RelativeLayout countBar = new RelativeLayout(hostView.context);
		hostView.controlBar.addView(countBar, new LinearLayout.LayoutParams((int)(30.0F * scale), (int)(30.0F * scale)));
		// A 15 dp radius on a 30 dp box makes the label background a circle.
		AdReporter.setRoundBackground(countBar, Color.parseColor("#BF000000"), (int)(15.0F * scale));

		hostView.titleView = new TextView(hostView.context);
		hostView.titleView.setLines(1);
		hostView.titleView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		hostView.titleView.setTextColor(Color.parseColor("#FFFFFF"));
		hostView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(15.0F * scale));
		RelativeLayout.LayoutParams cLabelParams = new RelativeLayout.LayoutParams(-2, -2);
		cLabelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		countBar.addView(hostView.titleView, cLabelParams);

		hostView.soundIcon = new ImageView(hostView.context);
		hostView.soundIcon.setImageResource(R.drawable.c_union_sound_off);
		
		// Each tap flips the host's voice flag together with its icon, then pushes the new state
		// to videoView when one exists.
		hostView.soundIcon.setOnClickListener(new View.OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			@Override
			public void onClick(View view) 
			{
				if (NativeAdView2.isVoiceOn(hostView)) {
					hostView.soundIcon.setImageResource(R.drawable.c_union_sound_off);
					NativeAdView2.setVoiceOn(hostView, false);
				} else {
					hostView.soundIcon.setImageResource(R.drawable.c_union_sound_on);
					NativeAdView2.setVoiceOn(hostView, true);
				}
				if (hostView.videoView != null) {
					 hostView.videoView.setVoiceOn(NativeAdView2.isVoiceOn(hostView));
				}
			}
		});
		// The overlay starts muted, which matches the sound_off icon set above.
		NativeAdView2.setVoiceOn(hostView, false);
		LinearLayout.LayoutParams soundParams = new LinearLayout.LayoutParams((int)(30.0F * scale), (int)(30.0F * scale));
		soundParams.setMargins((int)(10.0F * scale), 0, 0, 0);
		hostView.controlBar.addView(hostView.soundIcon, soundParams);

		hostView.closeButton = new RelativeLayout(hostView.context);
		// A 13 dp radius on the 26 dp-high button gives a pill shape.
		AdReporter.setRoundBackground(hostView.closeButton, Color.parseColor("#BF000000"), (int)(13.0F * scale));

		RelativeLayout.LayoutParams cParams = new RelativeLayout.LayoutParams((int)(52.0F * scale), (int)(26.0F * scale));
		cParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		cParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		cParams.setMargins(0, (int)(36.5D * scale), (int)(20.0F * scale), 0);
		hostView.adContainer.addView(hostView.closeButton, cParams);
		hostView.closeButton.setVisibility(View.INVISIBLE);
		hostView.closeButton.setOnClickListener(new View.OnClickListener() {
			@RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			@Override
			public void onClick(View view) {
				if (hostView.videoView != null) {
					hostView.videoView.pauseVideo();
				}
				// The video is paused first, and closing is then posted through the host's handler
				// rather than run inline.
				hostView.handler.post(hostView.closeRunnable);			
			}
		});

		TextView closeLabel = new TextView(hostView.context);
		closeLabel.setText("视频");
		closeLabel.setLines(1);
		closeLabel.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
		closeLabel.setTextColor(Color.parseColor("#FFFFFF"));
		closeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(15.0F * scale));
		RelativeLayout.LayoutParams cLabelParams2 = new RelativeLayout.LayoutParams(-2, -2);
		cLabelParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
		hostView.closeButton.addView(closeLabel, cLabelParams2);

		hostView.setVisibility(View.VISIBLE);
		// The close button becomes visible 4000 ms later; the null check covers the case where the
		// host has cleared it by then.
		hostView.handler.postDelayed(new Runnable() {
			public void run() 
			 {
				if (hostView.closeButton != null) {
					hostView.closeButton.setVisibility(View.VISIBLE);
				}
			}
		}, 4000L);
		// Binding, show-time recording and overlay setup run only after all views above exist,
		// because they work on the same container.
		hostView.bindContainer(hostView.adContainer);
		NativeAdView2.setShowTime(hostView, System.currentTimeMillis());
		hostView.addOverlay(hostView.context, hostView.adContainer);
	}
}
