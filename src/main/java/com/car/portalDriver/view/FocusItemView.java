/*
 * One followed company in the followed-company list: its name (cut to a maximum length) and a
 * button that either removes it from the list (delete mode) or picks it (select mode). Tapping
 * the row shows the company's details. With setDeleteLinstenDispare the row fades out and goes
 * once its button has been pressed.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FocusItemView extends LinearLayout {

    private final TextView nameView;
    private final TextView button;
    private int itemId;
    private int position;
    private String itemName;
    private View.OnClickListener deleteListener;
    private boolean disappearOnDelete;

    public FocusItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        nameView = new TextView(context);
        button = new TextView(context);
        button.setPadding(pad, 0, 0, 0);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(button);
        button.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
            if (disappearOnDelete) {
                animate().alpha(0f).setDuration(300).withEndAction(() -> setVisibility(GONE)).start();
            }
        });
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * 显示名称，超过 maxLength 个字时截断并加省略号
     */
    public void setContent(String content, int maxLength) {
        if (content != null && content.length() > maxLength) {
            content = content.substring(0, maxLength) + "…";
        }
        nameView.setText(content);
    }

    /**
     * true：删除关注；false：选择该公司
     */
    public void setDelete(boolean delete) {
        button.setText(delete ? "删除" : "选择");
    }

    public void setDeleteLinstenDispare() {
        disappearOnDelete = true;
    }

    public void setShowDetailListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setDeleteListener(View.OnClickListener listener) {
        deleteListener = listener;
    }
}
