/*
 * A one-step user guide: a dimmed layer over the whole window with a clear hole (an ellipse, or a
 * circle, enlarged by radius) around the target view, and a hint view placed on the given side of
 * it. A tap anywhere tells the builder's click listener. The builder is shared until clear().
 */
package com.car.portalDriver.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GuideView extends FrameLayout {

    public enum Direction {
        TOP, BOTTOM, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    public enum MyShape {
        ELLIPSE, CIRCULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View customGuideView;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.ELLIPSE;
    private int radius;
    private int bgColor = 0xCC000000;
    private OnClickCallback onClickCallback;
    private boolean showing;

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (onClickCallback != null) {
                onClickCallback.onClickedGuideView();
            }
        });
    }

    private RectF targetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        return new RectF(left - radius, top - radius, left + targetView.getWidth() + radius, top + targetView.getHeight() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (targetView != null) {
            RectF rect = targetRect();
            if (shape == MyShape.CIRCULAR) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
            } else {
                canvas.drawOval(rect, clearPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (targetView != null && customGuideView != null) {
            RectF rect = targetRect();
            int w = customGuideView.getMeasuredWidth();
            int h = customGuideView.getMeasuredHeight();
            int x = (int) (direction == Direction.LEFT_BOTTOM ? rect.right - w
                    : direction == Direction.RIGHT_TOP || direction == Direction.RIGHT_BOTTOM ? rect.right : rect.left);
            x = Math.max(0, Math.min(x, getWidth() - w));
            int y = (int) (direction == Direction.TOP || direction == Direction.RIGHT_TOP ? rect.top - h : rect.bottom);
            customGuideView.layout(x, y, x + customGuideView.getMeasuredWidth(), y + customGuideView.getMeasuredHeight());
        }
    }

    public void show() {
        if (showing || !(getContext() instanceof Activity)) {
            return;
        }
        if (customGuideView != null && customGuideView.getParent() == null) {
            addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        showing = false;
    }

    public static class Builder {
        private static Builder instance;
        private GuideView guideView;

        private Builder() {
        }

        public static Builder newInstance(Context context) {
            if (instance == null) {
                instance = new Builder();
            }
            instance.guideView = new GuideView(context);
            return instance;
        }

        public static void clear() {
            instance = null;
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
