/*
 * Tells which tracked views are on screen: after each draw of a tracked view's window (at most
 * every 100 ms) it checks every view and reports the visible and the invisible ones. A view
 * counts as visible when it is shown and at least minPercent of its area is within the screen.
 */
package com.open.ad.polyunion.util.visib;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VisibilityTracker {

    public interface VisibilityTrackerListener {
        void onVisibilityChanged(List<View> visibleViews, List<View> invisibleViews);
    }

    private final Map<View, Integer> trackedViews = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Rect rect = new Rect();
    private VisibilityTrackerListener listener;
    private boolean checkScheduled;
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkScheduled = false;
            List<View> visible = new ArrayList<>();
            List<View> invisible = new ArrayList<>();
            for (Map.Entry<View, Integer> entry : new ArrayList<>(trackedViews.entrySet())) {
                if (isVisible(entry.getKey(), entry.getValue())) {
                    visible.add(entry.getKey());
                } else {
                    invisible.add(entry.getKey());
                }
            }
            if (listener != null) {
                listener.onVisibilityChanged(visible, invisible);
            }
        }
    };
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            scheduleCheck();
            return true;
        }
    };

    public VisibilityTracker(Context context) {
    }

    public void setVisibilityTrackerListener(VisibilityTrackerListener listener) {
        this.listener = listener;
    }

    public void addView(View view, int minPercent, Object tag) {
        trackedViews.put(view, minPercent);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        scheduleCheck();
    }

    public void removeView(View view) {
        trackedViews.remove(view);
        view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }

    public void destroy() {
        for (View view : new ArrayList<>(trackedViews.keySet())) {
            removeView(view);
        }
        handler.removeCallbacks(check);
        listener = null;
    }

    private void scheduleCheck() {
        if (!checkScheduled) {
            checkScheduled = true;
            handler.postDelayed(check, 100);
        }
    }

    private boolean isVisible(View view, int minPercent) {
        if (view == null || !view.isShown() || view.getWindowToken() == null || !view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        long shown = (long) rect.width() * rect.height();
        return area > 0 && shown * 100 >= minPercent * area;
    }
}
