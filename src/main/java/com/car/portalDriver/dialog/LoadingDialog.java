/*
 * Shows a full-screen, semi-transparent PopupWindow over an activity's content view, with one
 * child view spinning endlessly as a busy indicator. show() checks that the activity is still
 * alive and that CarApplication.getNetState() is true, then calls reset() to tear down any earlier
 * popup, builds the rotation once, inflates the layout and shows it. reset() is the only way the
 * popup is dismissed, and it leaves every view field null so the next show() starts fresh. isShow,
 * popupDialog and the view fields are shared state that show() and reset() must keep in step.
 */
package com.car.portalDriver.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;

import java.lang.ref.WeakReference;

public class LoadingDialog {
    private RotateAnimation rotateAnim;
    private boolean isShow = false;
    private PopupWindow popupDialog;
    private View circleView;
    private RelativeLayout layoutBg;
    private RelativeLayout layout;

    /**
     * Holding the activity weakly does not stop it from being garbage collected, so show() must
     * re-read the reference and give up if it has been cleared.
     */
    private final WeakReference<Activity> activityRef;

    public LoadingDialog(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Each step checks for null, so this can be called whether or not anything was shown. It stops
     * the rotation, clears the animations from both views, dismisses the popup if it is on screen
     * and drops every reference.
     */
    public void reset() {
        if (rotateAnim != null) {
            rotateAnim.cancel();
            rotateAnim = null;
        }
        if (circleView != null) {
            circleView.clearAnimation();
            circleView = null;
        }
        if (layoutBg != null) {
            layoutBg.clearAnimation();
            layoutBg = null;
        }
        if (popupDialog != null && popupDialog.isShowing()) {
            popupDialog.dismiss();
        }
        // The popup is dropped even when it was not showing, so a half-built popup from an earlier
        // show() is discarded too.
        popupDialog = null;
        layout = null;
        isShow = false;
    }

    /**
     * Builds the rotation only when none exists, so it survives repeated calls until reset()
     * clears it. The animation turns 0 to 360 degrees around the view's centre every 2000 ms, at
     * constant speed, repeating forever.
     */
    public final void initAnimation() {
        if (rotateAnim == null) {
            rotateAnim = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setRepeatMode(RotateAnimation.RESTART);
            rotateAnim.setRepeatCount(RotateAnimation.INFINITE);
            Interpolator lin = new LinearInterpolator();
            rotateAnim.setInterpolator(lin);
            rotateAnim.setDuration(2000);
        }
    }

    /**
     * Both the flag and the live window must agree, so a popup dismissed by the system outside
     * reset() reports false.
     */
    public boolean isShowing() {
        return isShow && popupDialog != null && popupDialog.isShowing();
    }

    public void show() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // When the network flag is false, nothing is shown and no earlier popup is touched.
        if (!CarApplication.getNetState()) {
            return;
        }
        // Resetting first keeps a second show() from stacking another popup over the first.
        reset();
        initAnimation();
        layout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_loading, null);
        circleView = layout.findViewById(R.id.circle_view);
        layoutBg = layout.findViewById(R.id.layout_bg);
        // The last argument makes the popup non-focusable.
        popupDialog = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupDialog.setBackgroundDrawable(null);
        popupDialog.setAnimationStyle(0);
        View view = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        // If the content view is not found, the popup is built but never shown, and isShow stays
        // false.
        if (view != null && popupDialog != null) {
            // Alpha runs from 0 to 255, so 100 gives a background about 39% opaque; the layout's
            // root must have a background drawable.
            layout.getBackground().setAlpha(100);
            popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
            circleView.startAnimation(rotateAnim);
            isShow = true;
        }
    }
}
