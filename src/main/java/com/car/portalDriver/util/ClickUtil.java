/*
 * Throttles clicks and token-expiry relogins with static timestamps: each check compares the
 * current time with the last accepted time and moves that time forward only when the call is let
 * through.
 */
package com.car.portalDriver.util;

import java.util.Calendar;

public class ClickUtil {
    private static long lastFastClickTime = 0;
    private static long lastOutClickTime = 0;
    public static long _oldInvalidTime = 0;

    /**
     * Shares lastFastClickTime with the overload below, so both throttle the same clicks. With a
     * 500 ms window and a click accepted at 1000 ms, a call at 1300 returns true and leaves the
     * mark, and a call at 1600 returns false and moves it. A zero or negative gap also counts as
     * not fast.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastFastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastFastClickTime = time;
        return false;
    }

    public static boolean isFastClick(long mills) {
        long time = System.currentTimeMillis();
        long timeD = time - lastFastClickTime;
        if (0 < timeD && timeD < mills) {
            return true;
        }
        lastFastClickTime = time;
        return false;
    }

    /**
     * Uses its own timestamp and the opposite boundary, so a gap exactly equal to mills still
     * counts as fast.
     */
    public static boolean isFastOutClick(long mills) {
        long lastOutClick = lastOutClickTime;
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if ((currentTime - lastOutClick) > mills) {
            lastOutClickTime = currentTime;
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检测token失效重新登录的时间段，如果判断不在这个时间段，认为没有进行重新登录
     *
     * @return false代表可以重新登录
     */
    public static boolean isTokenInvalidInterval(long mills) {
        // Same rule as isFastClick, applied to the public _oldInvalidTime.
        long time = System.currentTimeMillis();
        long timeD = time - _oldInvalidTime;
        if (0 < timeD && timeD < mills) {
            return true;
        }
        _oldInvalidTime = time;
        return false;
    }
}
