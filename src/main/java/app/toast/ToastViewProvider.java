/*
 * Contract for supplying a custom toast view and its placement; only createView must be
 * implemented, while the defaults give centered gravity with zero offsets and zero margins.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * 吐司的自定义视图
 */
public interface ToastViewProvider {

    /**
     * 创建 View 对象
     */
    View createView(Context context);

    /**
     * 获取 Toast 重心
     */
    default int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取 X 轴偏移
     */
    default int getXOffset() {
        return 0;
    }

    /**
     * 获取 Y 轴偏移
     */
    default int getYOffset() {
        return 0;
    }

    /**
     * 获取水平间距
     */
    default float getHorizontalMargin() {
        return 0f;
    }

    /**
     * 获取垂直间距
     */
    default float getVerticalMargin() {
        return 0f;
    }
}
