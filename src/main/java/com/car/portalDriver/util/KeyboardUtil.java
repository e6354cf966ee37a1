/*
 * Hides or shows the soft keyboard through InputMethodManager. The touch overload measures an
 * EditText's bounds and calls the activity overload when a touch falls outside them. closeKeybord
 * and openKeybord also change the field's padding before hiding or showing the keyboard.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.xutils.common.util.DensityUtil;

public class KeyboardUtil {
    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && activity.getCurrentFocus() != null
                //拿到view的token 不为空
                && activity.getCurrentFocus().getWindowToken() != null) {
            //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 点击空白位置 隐藏软键盘
     *
     * @param event
     * @param view
     * @param activity
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            // Only an EditText is checked; a null or other view leaves the keyboard alone, and any
            // exception is only printed.
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                // The bounds are the view's window position plus its size; for example, a 300x60
                // field at (20, 100) spans x 20 to 320 and y 100 to 160.
                view.getLocationInWindow(location);
                //获取EditText的左、上、右、下的坐标值
                int left = location[0];
                int top = location[1];
                int right = view.getWidth() + left;
                int bottom = view.getHeight() + top;
                //点击的不是输入框区域时隐藏键盘
                if (event.getRawX() < left || event.getRawX() > right || event.getY() < top || event.getRawY() > bottom) {
                    // A touch outside those bounds hides whatever view holds focus, not
                    // necessarily this field.
                    hideKeyboard(activity);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 调整输入框内边距并关闭软键盘
     *
     * @param editText
     * @param context
     */
    public static void closeKeybord(EditText editText, Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Bottom padding drops to 0 dp here and rises to 20 dp in openKeybord; the left padding is
        // 14 dp in both.
        editText.setPadding(DensityUtil.dip2px(14), 0, 0, DensityUtil.dip2px(0));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    /**
     * 调整输入框内边距并开启软键盘
     *
     * @param editText
     * @param context
     */
    public static void openKeybord(EditText editText, Context context) {
        // Shows the keyboard with SHOW_FORCED and then also calls toggleSoftInput.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.setPadding(DensityUtil.dip2px(14), 0, 0, DensityUtil.dip2px(20));
        //弹出软键盘
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        //切换软键盘显示
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }


}
