/*
 * Shows a third-party video ad full screen in a dialog with a cover image, a skip label, a close
 * icon and a detail area, and forwards their clicks to a RewardEventListener. Callers call
 * playVideo to attach the ad's view and show the dialog, then showEndCover when playback ends. The
 * isComplete and isPlaying flags are shared with onWindowFocusChanged, which pauses the ad when
 * the dialog loses focus and restarts it when focus returns, but only until the end cover is
 * shown.
 */
package com.open.ad.polyunion.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.open.ad.R;
import com.shu.priory.IFLYVideoAd;

public class IFlyRewardVideoDialog extends Dialog {

    private FrameLayout videoParent;
    private ImageView videoCover;
    private ImageView closeImg;
    private TextView skipTv;
    private IFLYVideoAd mIFlyVideoAd;
    private boolean isComplete = false;
    private boolean isPlaying = false;

    public IFlyRewardVideoDialog(
            Context context,
            IFLYVideoAd videoAd,
            String imageUrl,
            RewardEventListener listener) {
        super(context, R.style.CPolyTTBannerDisLikeDialogStyle);
        mIFlyVideoAd = videoAd;
        setContentView(R.layout.c_ifly_reward_video);
        videoParent = findViewById(R.id.ifly_reward_video);
        videoCover = findViewById(R.id.ifly_reward_video_cover);
        Glide.with(context).load(imageUrl).into(videoCover);
        closeImg = findViewById(R.id.ifly_reward_close);
        skipTv = findViewById(R.id.ifly_reward_skip);
        // The listener is captured by all three click handlers, so a null listener only fails
        // later, at the first click.
        skipTv.setOnClickListener(v -> listener.onSkip());
        closeImg.setOnClickListener(v -> listener.onClose());
        findViewById(R.id.ifly_reward_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailClick();
            }
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;

        setCanceledOnTouchOutside(false);

        // Returning true for every Back key event consumes both its down and up events, so
        // together with the outside-touch setting above, the user cannot cancel the dialog that
        // way.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
    }

    /**
     * Setting isComplete makes later focus changes neither pause nor restart the ad, so the cover
     * and close icon stay in place.
     */
    public void showEndCover() {
        isComplete = true;
        videoCover.setVisibility(View.VISIBLE);
        skipTv.setVisibility(View.GONE);
        closeImg.setVisibility(View.VISIBLE);
    }

    public void showSkipButton() {
        skipTv.setVisibility(View.VISIBLE);
    }

    /**
     * isPlaying is set before show(), so the focus gain that follows showing finds it true and
     * does not call startPlay a second time.
     */
    public void playVideo() {
        View view = mIFlyVideoAd.getVideoView();
        view.setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mIFlyVideoAd.showAd(1);
        // Removing old children first keeps repeated calls from stacking video views, and it also
        // drops anything added through getVideoParent.
        videoParent.removeAllViews();
        videoParent.addView(view);
        skipTv.setVisibility(View.VISIBLE);
        closeImg.setVisibility(View.GONE);
        isComplete = false;
        isPlaying = true;
        show();
    }

    public ViewGroup getVideoParent() {
        return videoParent;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Example: after show, focus true does nothing; another window takes focus, so onPause
        // runs and isPlaying becomes false; focus returns, so startPlay runs once and isPlaying
        // becomes true again.
        if (isComplete) return;
        if (!hasFocus) {
            isPlaying = false;
            mIFlyVideoAd.onPause();
        } else {
            if (!isPlaying) {
                mIFlyVideoAd.startPlay();
                isPlaying = true;
            }
        }
    }

    public interface RewardEventListener {
        void onDetailClick();

        void onClose();

        void onSkip();
    }
}
