/*
 * Runs countdown labels on TextViews in two ways. start and stop post a Runnable that reschedules
 * itself and is kept in the view's tag. startRead uses a CountDownTimer tracked in a shared static
 * list. The view stays disabled while counting and is re-enabled with its plain text at the end,
 * and stopCount clears both kinds at once.
 */
package com.car.portalDriver.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述: 倒计时
 */
public class Countdown {

    /**
     * Shared by every caller; timers stay here until stopCount cancels them and clears the list.
     */
    private static List<CountDownTimer> countDownTimers = new ArrayList<>();


    public static void start(TextView view, int second, String str){
        // The remaining time is worked out from the clock on each tick, so late posts do not
        // stretch it. Example: second 60 with 2400 ms elapsed gives 60 - 2 = 58.
        long oldTime  = System.currentTimeMillis();
        view.setText(str+"（"+second+"秒）");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                long time2  = System.currentTimeMillis();
                long time = second - (time2-oldTime) / 1000;
                if(time <= 0){
                    stop(view,str);
                    return;
                }
                view.setText(str+"（"+(int)time+"秒）");
                view.setEnabled(false);
                view.postDelayed(this, 1000);
            }
        };
        // The tag holds the Runnable so stop can find it and remove it.
        view.setTag(runnable);
        view.setEnabled(false);
        view.postDelayed(runnable,1000);
    }

    public static void stop(TextView view,String str){
        // Does nothing unless a countdown Runnable is in the tag, so idle views keep their text.
        if (view.getTag() instanceof Runnable){
            view.removeCallbacks((Runnable) view.getTag());
            view.setTag(null);
            view.setEnabled(true);
            view.setText(str);
        }
    }


    public static void start(TextView view,TextView textViewHint ,int second, String str){
        long oldTime  = System.currentTimeMillis();
        view.setText(str+"（"+second+"秒）");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                long time2  = System.currentTimeMillis();
                // Same clock-based count as the two-argument start; when it reaches zero, stop
                // also shows the hint again.
                long time = second - (time2-oldTime) / 1000;
                if(time <= 0){
                    stop(view,textViewHint,str);
                    return;
                }
                // The hint stays hidden while counting and becomes visible again in stop.
                textViewHint.setVisibility(View.GONE);
                view.setText(str+"（"+(int)time+"秒）");
                view.setEnabled(false);
                view.postDelayed(this, 1000);
            }
        };

        view.setTag(runnable);
        view.setEnabled(false);
        view.postDelayed(runnable,1000);
    }

    public static void stop(TextView view,TextView textViewHint,String str){
        if (view.getTag() instanceof Runnable){
            view.removeCallbacks((Runnable) view.getTag());
            view.setTag(null);
            view.setEnabled(true);
            view.setText(str);
            textViewHint.setVisibility(View.VISIBLE);
        }
    }


    /**
     *
     * @param countView 需要显示倒计时的view
     * @param countTime 需要显示倒计时的总时长，秒
     * @param countText 初始的内容，比如 ”获取验证码“
     */
    public static void startRead(TextView countView, int countTime,String countText) {
        // One extra second is added, so dividing the remaining milliseconds by 1000 can still show
        // the full countTime at the start.
        CountDownTimer countDownTimer = new CountDownTimer(((countTime+1)*1000),1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countView.setText(countText+"（阅读倒计时："+(millisUntilFinished/1000)+"秒）");
                countView.setEnabled(false);
            }
            @Override
            public void onFinish() {
                countView.setText(countText+"");
                countView.setEnabled(true);
            }
        };
        // Kept in the static list so stopCount can cancel it later.
        countDownTimers.add(countDownTimer);
        countDownTimer.start();
    }

    /**
     * 页面栈销毁，外部供销毁方法
     */
    public static void stopCount(TextView view, String str) {
        if (view.getTag() instanceof Runnable) {
            view.removeCallbacks((Runnable) view.getTag());
            view.setTag(null);
            view.setEnabled(true);
            view.setText(str);
        }
        // Cancels every read timer in the list, not only the ones on this view.
        for(CountDownTimer countDownTimer : countDownTimers){
            if(countDownTimer != null){
                countDownTimer.cancel();
            }
        }
        if(countDownTimers != null){
            countDownTimers.clear();
        }
    }

}
