/*
 * Plays one native video ad in a VideoView with a cover ImageView on top, and counts down the ad's
 * duration once per second on the main-thread Handler to send tracking reports. bindResponse must
 * come first, because start, pause, resume, detach and every tick read response. After that,
 * attachViews places both views in a container and start begins playback and posts the first tick.
 * pause and resume stop and re-post the tick, while detach removes the views and sends a last
 * report if the countdown never ended. The inner ProgressTracker shares remaining, duration,
 * startTime and lastTickTime with the player.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.open.ad.cloooud.api.CNativeVideoResponse;
import com.open.ad.cloooud.view.NativeVideoLayout;

import ad.core.AdExtraInfo;
import ad.core.Logger2;

public class VideoAdPlayer {

    /**
     * Created lazily by getInstance, so every caller after the first gets the views built with the
     * first caller's context.
     */
    public static VideoAdPlayer  instance;

    public Context appContext;
    public VideoView videoView;
    public ImageView coverView;
    /**
     * Bound to the main looper, so ProgressTracker ticks and the cover visibility changes run on
     * the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressTracker progressTracker;
    public CNativeVideoResponse response;

    public int duration;
    /**
     * Seconds left in the countdown: start resets it to duration and each tick subtracts one.
     */
    public int remaining;//倒计时
    /**
     * Set by ProgressTracker.reportStart at pause time; resumeTracking compares it with
     * lastTickTime.
     */
    public long startTime;
    public long lastTickTime;//上一秒的时间戳

    /**
     * Static, so the paused state is shared by every VideoAdPlayer rather than held per instance.
     */
    public static boolean paused = false;
    /**
     * Set when the countdown reaches zero or by detach, so detach's report goes out at most once
     * per start; start clears it.
     */
    public boolean finished = false;//视频是否结束

    /**
     * Cancels the queued tick and ends playback, but leaves finished and remaining unchanged, so a
     * later detach can still send its report.
     */
    public void stop() {
        handler.removeCallbacks(progressTracker);
        paused = false;
        videoView.stopPlayback();
        videoView.suspend();

    }

    /**
     * Adds nothing if the video view already has a parent. The video goes at index 1 when the
     * container has children, otherwise at 0, and the cover goes right above it. For example, with
     * two existing children the video lands at 1 and the cover at 2.
     */
    public void attachViews(ViewGroup container, FrameLayout.LayoutParams videoLayoutParam) {
        if (videoView.getParent() != null) {
            return;
        }
        int index = container.getChildCount() > 0 ? 1 : 0;
        container.addView(videoView, index, videoLayoutParam);
        coverView.setLayoutParams(videoLayoutParam);
        coverView.setVisibility(View.VISIBLE);
        container.addView(coverView, index + 1);
    }

    /**
     * The duration read here is read again by start; the cover image is loaded with the
     * application context.
     */
    public void bindResponse(CNativeVideoResponse response) {
        this.response = response;
        this.duration = response.getVideoDuration();
        Glide.with(appContext)
                .load(response.getBidData().getVideo().getCoverUrl())
                .into(coverView);
    }

    public void setVideoPath(String path) {
        this.videoView.setVideoPath(path);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Only the first call while playing takes effect; reportStart records the pause time and
     * cancels the queued tick.
     */
    public void pause(){
        if (!paused) {
            videoView.pause();
            paused = true;
            progressTracker.reportStart();
        }

    }

    /**
     * The application context is kept for Glide and reporting, while the views are built with the
     * given context; both listeners only log.
     */
    public VideoAdPlayer (Context context) {
        appContext = context.getApplicationContext();
            videoView = new VideoView(context);
        coverView = new ImageView(context);
        progressTracker = new ProgressTracker();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Logger2.info("视频准备就绪");
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Logger2.info("视频播放失败");
                // Returning false tells MediaPlayer the error was not handled by this listener.
                return false;
            }
        });

    }

    /**
     * 创建实例
     */
    public static VideoAdPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new VideoAdPlayer(context);
        }
        return instance;
    }

    /**
     * The cover is removed even when the video has no parent, and in that case false is returned.
     * Otherwise the video is removed and ticking stops; if the countdown had not reached zero,
     * tracking list 113 is reported once and finished is set.
     */
    public boolean detach() {
        if (coverView.getParent() != null) {
            ((ViewGroup) coverView.getParent()).removeView(coverView);
        }

        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return false;
        }
        if (parent instanceof NativeVideoLayout) {
            ((NativeVideoLayout) parent).onVideoDetached();
        }
        parent.removeView(videoView);
        handler.removeCallbacks(progressTracker);
        if (!finished) {
            AdExtraInfo extraInfo = new AdExtraInfo(
                    response.getBidId(),
                    0,0,0,0,
                    videoView.getWidth(),videoView.getHeight(),
                    0L,0L
            );
            NetUtil.reportTracking(appContext, response.getTrackingList(113),response.getBidData().getPrice() + "",
                    extraInfo);
            finished = true;
        }
        return true;
    }

    /**
     * Does nothing unless paused; restarts the video, hides the cover and lets resumeTracking
     * re-post the tick.
     */
    public void resume() {
        if (paused){
            videoView.start();
            coverView.setVisibility(View.GONE);
            paused = false;
            progressTracker.resumeTracking();
        }
    }

    /**
     * Resets the countdown for a new run; it depends on bindResponse having set response.
     */
    public void start() {
        videoView.start();
        finished = false;
        paused = false;
        this.remaining = duration = response.getVideoDuration();
        // The first tick comes one second after playback starts.
        handler.postDelayed(progressTracker, 1000);
    }

    /**
     * Runnable that advances the countdown once per second and reports tracking lists at fixed
     * elapsed points, reading and writing the outer player's fields.
     */
    public class ProgressTracker implements Runnable {
        public boolean stopped = false;

        /**
         * The stopped flag is set here and cleared by resumeTracking; run itself never reads it.
         */
        public void reportStart() {
            stopped = true;
            startTime = System.currentTimeMillis();
            handler.removeCallbacks(this);
            AdExtraInfo extraInfo = new AdExtraInfo(
                    response.getBidId(),
                    0,0,0,0,
                    videoView.getWidth(),videoView.getHeight(),
                    0L,0L
            );
            NetUtil.reportTracking(appContext, response.getTrackingList(110),response.getBidData().getPrice() + "",
                    extraInfo);
        }

        public void resumeTracking() {
            stopped = false;
            // Waits only for the rest of the interrupted second. For example, a last tick at 5000
            // ms and a pause at 5300 ms give 1000 - 300 = 700 ms. A gap over one second clamps to
            // 0 and ticks at once.
            long timeToWait = 1000L - (startTime - lastTickTime);
            handler.postDelayed(this, timeToWait > 0 ? timeToWait : 0);
            AdExtraInfo extraInfo = new AdExtraInfo(
                    response.getBidId(),
                    0,0,0,0,
                    videoView.getWidth(),videoView.getHeight(),
                    0L,0L
            );
            NetUtil.reportTracking(appContext, response.getTrackingList(100),response.getBidData().getPrice() + "",
                    extraInfo);
        }

        @Override
        public void run() {
            remaining--;
            if (remaining > 0) {
                // Removing before posting keeps at most one tick queued, even if run was posted
                // twice.
                handler.removeCallbacks(this);
                handler.postDelayed(this, 1000);
                lastTickTime = System.currentTimeMillis();
                // The thresholds use integer division. With duration 10, lists 100, 101, 102 and
                // 103 fire at remaining 9, 8, 5 and 4, because 10/4*3 = 6. Since the branches are
                // else-if, only the first match fires: with duration 4 both target and 4 - 4/4
                // equal 3, so list 101 is not reported.
                int target = duration - 1;
                // The first tick after start, one second in, hides the cover.
                if (remaining == target) {//启动时隐藏封面图
                    coverView.setVisibility(View.GONE);
                    AdExtraInfo extraInfo = new AdExtraInfo(
                            response.getBidId(),
                            0,0,0,0,
                            videoView.getWidth(),videoView.getHeight(),
                            0L,0L
                    );
                    NetUtil.reportTracking(appContext, response.getTrackingList(100),response.getBidData().getPrice() + "",
                            extraInfo);
                }else if (remaining == duration - duration/4){
                    AdExtraInfo extraInfo = new AdExtraInfo(
                            response.getBidId(),
                            0,0,0,0,
                            videoView.getWidth(),videoView.getHeight(),
                            0L,0L
                    );
                    NetUtil.reportTracking(appContext, response.getTrackingList(101),response.getBidData().getPrice() + "",
                            extraInfo);
                }else if (remaining == duration - duration/2){
                    AdExtraInfo extraInfo = new AdExtraInfo(
                            response.getBidId(),
                            0,0,0,0,
                            videoView.getWidth(),videoView.getHeight(),
                            0L,0L
                    );
                    NetUtil.reportTracking(appContext, response.getTrackingList(102),response.getBidData().getPrice() + "",
                            extraInfo);
                }else if (remaining == duration - duration/4*3){
                    AdExtraInfo extraInfo = new AdExtraInfo(
                            response.getBidId(),
                            0,0,0,0,
                            videoView.getWidth(),videoView.getHeight(),
                            0L,0L
                    );
                    NetUtil.reportTracking(appContext, response.getTrackingList(103),response.getBidData().getPrice() + "",
                            extraInfo);
                }
            } else {
                // At zero the tick is not re-posted, so the countdown ends here. With duration 1,
                // the very first tick lands here and the cover is never hidden by run.
                finished = true;
                AdExtraInfo extraInfo = new AdExtraInfo(
                        response.getBidId(),
                        0,0,0,0,
                        videoView.getWidth(),videoView.getHeight(),
                        0L,0L
                );
                NetUtil.reportTracking(appContext, response.getTrackingList(104),response.getBidData().getPrice() + "",
                        extraInfo);
                handler.removeCallbacks(this);
            }
        }
    }

}
