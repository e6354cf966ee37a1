/*
 * Recording-volume popup that cannot be cancelled by an outside tap. onCreate inflates the layout
 * and finds the level image. The caller then feeds amplitude readings to setVolume, which swaps in
 * one of seven level drawables. setVolume depends on the image onCreate finds, so it must run only
 * after the dialog has been created. The paint built in the constructor and the PressCallback
 * stored by setCallback are kept as fields.
 */
package com.car.portalDriver.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.car.portalDriver.R;

import org.xutils.common.util.DensityUtil;

public class VoiceDialog extends Dialog {
    public ImageView soundVolumeImg = null;
    private RelativeLayout soundVolumeLayout = null;
    private Paint paint;
    private static  int TEXT_SIZE = 20;
    private VoiceDialog.PressCallback callback;

    public VoiceDialog(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // TEXT_SIZE is in dp, and DensityUtil converts it to pixels for the current screen
        // density.
        paint.setTextSize(DensityUtil.dip2px(TEXT_SIZE));
        paint.setColor(Color.WHITE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_sound_recorder);
        setCanceledOnTouchOutside(false);
        soundVolumeImg = (ImageView) findViewById(R.id.sound_volume_img);
        soundVolumeLayout = (RelativeLayout) findViewById(R.id.vociefLayout);
    }


    public void setCallback(VoiceDialog.PressCallback mCallback) {
        this.callback = mCallback;
    }

    /**
     * Hook for the record gestures: starting, cancelling and finishing a recording.
     */
    public interface PressCallback {
        void onStartRecord();

        void onCancelRecord();

        void onStopRecord();
    }

    /**
     * Picks the first range that holds value; for example 700 falls between 600 and 1200 and shows
     * volume_3. Each range excludes its ends, so a value of exactly 200, 600, 1200, 2400, 10000 or
     * 28000 matches no branch, and the image keeps whatever level it showed before.
     */
    public void setVolume(int value) {
        if (value < 200.0) {
            soundVolumeImg.setImageResource(R.drawable.volume_1);
        } else if (value > 200.0 && value < 600) {
            soundVolumeImg.setImageResource(R.drawable.volume_2);
        } else if (value > 600.0 && value < 1200) {
            soundVolumeImg.setImageResource(R.drawable.volume_3);
        } else if (value > 1200.0 && value < 2400) {
            soundVolumeImg.setImageResource(R.drawable.volume_4);
        } else if (value > 2400.0 && value < 10000) {
            soundVolumeImg.setImageResource(R.drawable.volume_5);
        } else if (value >10000.0 && value < 28000) {
            soundVolumeImg.setImageResource(R.drawable.volume_6);
        } else if (value > 28000.0) {
            soundVolumeImg.setImageResource(R.drawable.volume_7);
        }

    }
}
