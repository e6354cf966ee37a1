/*
 * A licence plate keyboard shown under a field: first the province abbreviations, then letters and
 * digits. Each key changes the plate (at most 8 characters) and reports the whole plate to the
 * listener; "删除" removes the last character and "完成" closes the keyboard.
 */
package com.car.portalDriver.util.licensekeyboard;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.GridLayout;
import android.widget.PopupWindow;

public class KeyBoardPopWindow extends PopupWindow {

    public interface OnPlateChangeListener {
        void onPlateChange(String plate);
    }

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String CHARS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    private static final int MAX_LENGTH = 8;

    private final Activity activity;
    private final OnPlateChangeListener listener;
    private final GridLayout grid;
    private final StringBuilder plate = new StringBuilder();

    public KeyBoardPopWindow(Activity activity, OnPlateChangeListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.listener = listener;
        grid = new GridLayout(activity);
        grid.setColumnCount(10);
        setContentView(grid);
        setOutsideTouchable(true);
    }

    public void showKeyboard(TextView editText) {
        plate.setLength(0);
        if (editText.getText() != null) {
            plate.append(editText.getText().toString());
        }
        renderKeys();
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void renderKeys() {
        grid.removeAllViews();
        String keys = plate.length() == 0 ? PROVINCES : CHARS;
        for (int i = 0; i < keys.length(); i++) {
            String key = String.valueOf(keys.charAt(i));
            addKey(key, () -> {
                if (plate.length() < MAX_LENGTH) {
                    plate.append(key);
                    changed();
                }
            });
        }
        addKey("删除", () -> {
            if (plate.length() > 0) {
                plate.deleteCharAt(plate.length() - 1);
                changed();
            }
        });
        addKey("完成", this::dismiss);
    }

    private void addKey(String text, Runnable action) {
        Button key = new Button(activity);
        key.setText(text);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setOnClickListener(v -> action.run());
        grid.addView(key);
    }

    private void changed() {
        renderKeys();
        if (listener != null) {
            listener.onPlateChange(plate.toString());
        }
    }
}
