// Stand-in for Baidu Navi SDK's ViewSpeedAnimationHelper: pulses the inner view of a speed readout while over speed.
package com.baidu.navisdk.speed.speedview.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class ViewSpeedAnimationHelper implements SpeedAnimationHelper {
    private final View inner;
    private AnimatorSet animator;

    public ViewSpeedAnimationHelper(View host, View inner) {
        this.inner = inner;
    }

    @Override
    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        ObjectAnimator x = ObjectAnimator.ofFloat(inner, "scaleX", 1f, 1.15f, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(inner, "scaleY", 1f, 1.15f, 1f);
        x.setRepeatCount(ValueAnimator.INFINITE);
        y.setRepeatCount(ValueAnimator.INFINITE);
        animator = new AnimatorSet();
        animator.playTogether(x, y);
        animator.setDuration(800);
        animator.start();
    }

    @Override
    public void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        inner.setScaleX(1f);
        inner.setScaleY(1f);
    }
}
