/*
 * View of one own-network native video ad inside its CAdView container: holds the bid, its cover
 * bitmap, the views VideoOverlayTask builds, and the ad's state, voice setting and show time.
 * addOverlay puts the view under the overlay's bar and close button and reports the show;
 * closeRunnable takes the ad off the screen and reports the dismissal.
 */
package com.open.ad.cloooud.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.open.ad.cloooud.api.CAdView;
import com.open.ad.cloooud.view.NativeVideoLayout;

public class NativeAdView2 extends RelativeLayout {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public YunMobi.BidResponseBid bid;
    public Bitmap coverBitmap;
    public CAdView adContainer;
    public NativeVideoLayout videoView;
    public ImageView coverView;
    public LinearLayout controlBar;
    public TextView titleView;
    public ImageView soundIcon;
    public RelativeLayout closeButton;
    public int state;
    public boolean voiceOn;
    public long showTime;

    public final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            adContainer.removeAllViews();
            closeButton = null;
            adContainer.getListener().onAdDismissed();
        }
    };

    public NativeAdView2(Context context) {
        super(context);
        this.context = context;
    }

    public static void setState(NativeAdView2 view, int state) {
        view.state = state;
    }

    public static boolean isVoiceOn(NativeAdView2 view) {
        return view.voiceOn;
    }

    public static void setVoiceOn(NativeAdView2 view, boolean voiceOn) {
        view.voiceOn = voiceOn;
    }

    public static void setShowTime(NativeAdView2 view, long showTime) {
        view.showTime = showTime;
    }

    /** A tap on the ad is reported to the container's listener with the bid id. */
    public void bindContainer(final CAdView container) {
        setOnClickListener(v -> container.getListener().onAdClick(bid.getId()));
    }

    public void addOverlay(Context context, CAdView container) {
        container.addView(this, 0, new ViewGroup.LayoutParams(-1, -1));
        container.getListener().onAdShow();
    }
}
