// Stand-in for hjq EasyWindow: a floating window added through the WindowManager (an overlay when built on the app
// context), with its content layout, position, flags, drag and click handling.
package com.hjq.window;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    private static final List<EasyWindow<?>> WINDOWS = new ArrayList<>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Context context;
    private WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private boolean showing;
    private int duration;
    private boolean draggable;
    private final Runnable cancelRunnable = this::cancel;

    public static EasyWindow<?> with(Context context) {
        return new EasyWindow<>(context);
    }

    @SuppressWarnings("deprecation")
    public EasyWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decorView = new FrameLayout(context);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.type = context instanceof Activity ? WindowManager.LayoutParams.TYPE_APPLICATION
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        synchronized (WINDOWS) {
            WINDOWS.add(this);
        }
    }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, decorView, true);
        return (X) this;
    }

    public X setDraggable() {
        draggable = true;
        return (X) this;
    }

    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return (X) this;
    }

    public X setYOffset(int px) {
        params.y = px;
        return (X) this;
    }

    public X setWindowFlags(int flags) {
        params.flags = flags;
        return (X) this;
    }

    public X setImageDrawable(int viewId, int drawableId) {
        View view = decorView.findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableId);
        }
        return (X) this;
    }

    public X setOnClickListener(OnClickListener<? extends View> listener) {
        View content = decorView.getChildCount() > 0 ? decorView.getChildAt(0) : decorView;
        content.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(this, v));
        return (X) this;
    }

    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <V extends View> V findViewById(int id) {
        return (V) decorView.findViewById(id);
    }

    public boolean isShowing() {
        return showing;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        if (windowManager == null || decorView.getChildCount() == 0) {
            throw new IllegalArgumentException("WindowParams and view cannot be empty");
        }
        if (draggable) {
            decorView.setOnTouchListener(new View.OnTouchListener() {
                private float downX;
                private float downY;
                private int startX;
                private int startY;
                private boolean moved;

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    switch (e.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getRawX();
                            downY = e.getRawY();
                            startX = params.x;
                            startY = params.y;
                            moved = false;
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            float dx = e.getRawX() - downX;
                            float dy = e.getRawY() - downY;
                            if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                                moved = true;
                            }
                            boolean right = (params.gravity & Gravity.END) == Gravity.END;
                            params.x = startX + (int) (right ? -dx : dx);
                            params.y = startY + (int) dy;
                            windowManager.updateViewLayout(decorView, params);
                            return moved;
                        default:
                            return moved;
                    }
                }
            });
        }
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        } else {
            windowManager.addView(decorView, params);
            showing = true;
        }
        if (duration > 0) {
            HANDLER.removeCallbacks(cancelRunnable);
            HANDLER.postDelayed(cancelRunnable, duration);
        }
    }

    public void cancel() {
        if (!showing) {
            return;
        }
        HANDLER.removeCallbacks(cancelRunnable);
        try {
            windowManager.removeViewImmediate(decorView);
        } catch (RuntimeException ignored) {
            // the view was already removed with its window
        }
        showing = false;
    }

    public void recycle() {
        cancel();
        synchronized (WINDOWS) {
            WINDOWS.remove(this);
        }
        if (decorView.getParent() instanceof ViewGroup) {
            ((ViewGroup) decorView.getParent()).removeView(decorView);
        }
        windowManager = null;
        context = null;
    }

    public static void cancelAll() {
        for (EasyWindow<?> w : snapshot()) {
            w.cancel();
        }
    }

    public static void recycleAll() {
        for (EasyWindow<?> w : snapshot()) {
            w.recycle();
        }
    }

    private static List<EasyWindow<?>> snapshot() {
        synchronized (WINDOWS) {
            return new ArrayList<>(WINDOWS);
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }
}
