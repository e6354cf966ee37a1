// Stand-in for Baidu Navi SDK's SpeedAnimationHelper: the over-speed animation of a speed readout.
package com.baidu.navisdk.speed.speedview.helper;

public interface SpeedAnimationHelper {
    void startAnimation();

    void stopAnimator();
}
