/*
 * Works as a search text field that always shows a search icon on the left and, while focused with
 * text, a clear icon on the right. Focus and text changes both go through updateCompoundDrawables,
 * which stores the flag that onTouchEvent reads later. A release over the right-hand icon area
 * either clears the text or reports a voice tap. Every text change also reports the trimmed text,
 * or an empty-input event, to the registered OnClickListener.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.car.portalDriver.R;

public class EditTextSearch extends AppCompatEditText {
    private Drawable searchDrawable;  //搜索图标
    private Drawable clearDrawable;   //清除图标
    private Drawable voiceDrawable;   //语音图标
    private Drawable backDrawable;    //返回图标
    private boolean isShowClear;
    private boolean isShowBack;
    private final Context context;
    private OnClickListener onClickListener;

    public EditTextSearch(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditTextSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        // All four icons are loaded, but only the search icon is shown at first.
        searchDrawable = ContextCompat.getDrawable(context, R.mipmap.search_zuobian);
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.search_qingchu);
        voiceDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_normal_voice);
        backDrawable = ContextCompat.getDrawable(context, R.mipmap.back_icon);
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
    }

    /**
     * Only the left and right slots are set. The clear icon appears when isShowClear is true,
     * otherwise the right slot is empty.
     */
    public final void updateCompoundDrawables(boolean isShowClear, boolean isShowBack) {
        this.isShowClear = isShowClear;
        this.isShowBack = isShowBack;

        //0, 1, 2, 3分别代表左, 上, 右, 下 drawable图标
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null,
                isShowClear ? clearDrawable : null, null);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The clear icon shows only while focused with at least one character.
        updateCompoundDrawables(focused && length() > 0, focused);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        updateCompoundDrawables(hasFocus() && s.length() > 0, hasFocus());
        // Whitespace-only input counts as empty: "  " calls strNullListener, while " ab " sends
        // "ab".
        if (!TextUtils.isEmpty(s.toString().trim())) {
            if (null != onClickListener) {
                onClickListener.searchListener(s.toString().trim());
            }
        } else {
            if (null != onClickListener) {
                onClickListener.strNullListener();
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested. The hit zone is a strip as wide as the icon, ending at the
        // right padding edge. With width 600, right padding 20 and a 48-wide icon, x must fall
        // between 532 and 580.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isShowClear) {
                if (clearDrawable != null && event.getX() <= (getWidth() - getPaddingRight())
                        && event.getX() >= (getWidth() - getPaddingRight() - clearDrawable.getBounds().width())) {
                    // setText("") also runs onTextChanged, so strNullListener fires before
                    // clearListener.
                    setText("");
                    if (null != onClickListener) {
                        onClickListener.clearListener();
                    }
                }
            } else {
                if (voiceDrawable != null && event.getX() <= (getWidth() - getPaddingRight())
                        && event.getX() >= (getWidth() - getPaddingRight() - voiceDrawable.getIntrinsicWidth())) {
                    if (null != onClickListener) {
                        onClickListener.voiceListener();
                    }
                }
            }

        }
        // The event still goes to super, so normal cursor and focus handling continues.
        return super.onTouchEvent(event);
    }

    /**
     * This takes the nested OnClickListener type, so it overloads View.setOnClickListener rather
     * than replacing it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void clearListener();  // 点击清除以后
        void voiceListener();  // 点击语音以后
        void strNullListener(); // 输入框为空时
        void searchListener(String content); //输入框有内容时
    }
}
