/*
 * Maps a message-type string to a raw sound resource in the app package and plays it as a
 * Ringtone. The static fields keep the last ringtone across calls, so a new sound is not started
 * over one that is still playing.
 */
package com.car.portalDriver.util;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;

public class RingtonePlayer {

    private static Ringtone ringtone;
    private static Uri ringUri;

    public static void playSound(String string) {
        String path = "android.resource://" + CarApplication.getInstance().getPackageName() + "/";
        // A type that matches no branch leaves the path ending at "/" with no resource id
        // appended, and a null type throws NullPointerException on this equals call.
        if (string.equals("GOODS")) {
            path = path + R.raw.order_get;
        } else if (string.equals("drivercsecurity")) {
            path = path + R.raw.certification_passed;
        } else if (string.equals("ORDER")) {
            path = path + R.raw.order_get;
        } else if (string.equals("ORDER_OTHER")) {
            path = path + R.raw.new_message;
        } else if (string.equals("SYS")) {
            path = path + R.raw.system_message;
        } else if (string.equals("contact")) {
            path = path + R.raw.contact;
        } else if (string.equals("goods_assign")) {
            path = path + R.raw.new_message;
        } else if (string.equals("alert_open")) {
            path = path + R.raw.alert_open;
        } else if (string.equals("alert_close")) {
            path = path + R.raw.alert_close;
        } else if (string.equals("insurance")) {
            path = path + R.raw.insurance;
        }
        ringUri = Uri.parse(path);

        // 上一段提示音仍在播放时不再播放新的
        Ringtone current = ringtone;
        // Only the most recently started ringtone is checked; if it is still playing, the new
        // request is dropped rather than queued, although ringUri has already been overwritten.
        if (current == null || !current.isPlaying()) {
            ringtone = RingtoneManager.getRingtone(CarApplication.getInstance(), ringUri);
            // getRingtone answers null when the sound cannot be played on this device.
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }
}
