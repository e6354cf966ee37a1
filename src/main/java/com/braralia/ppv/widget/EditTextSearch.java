/*
 * Search input that keeps a search icon on the left and shows a clear icon on the right only while
 * it is focused and holds text, forwarding clear, voice, search and empty-text events to its own
 * listener. updateIcons records whether the clear icon is shown, and onTouchEvent reads that flag
 * to decide whether a tap at the right edge clears the text or reports a voice tap. Every text
 * change reports either the trimmed text or an empty state.
 */
package com.braralia.ppv.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.braralia.ppv.R;

/**
 * @Description: 带清除搜索功能的自定义EditText
 */
public class EditTextSearch extends EditText {
    private Context context;
    private Drawable searchDrawable;
    private Drawable clearDrawable;
    private Drawable voiceDrawable;
    private Drawable backDrawable;
    private boolean isShowClear;
    private boolean isShowBack;
    private OnClickListener onClickListener;

    public EditTextSearch(Context context) {
        super(context);
        this.context = context;
        initDrawables();
    }

    public EditTextSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDrawables();
    }

    public EditTextSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initDrawables();
    }

    /**
     * 初始化图标资源
     */
    public final void initDrawables() {
        // Loaded without a theme; of these, only searchDrawable and clearDrawable are ever
        // attached to the view.
        searchDrawable = context.getResources().getDrawable(R.drawable.ic_search, null);
        clearDrawable = context.getResources().getDrawable(R.drawable.layer_ico_close, null);
        voiceDrawable = context.getResources().getDrawable(R.drawable.ic_voice, null);
        backDrawable = context.getResources().getDrawable(R.drawable.ic_back, null);
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);
    }

    /**
     * 根据输入框内容更新图标
     */
    public final void updateIcons(boolean clearIcon, boolean backIcon) {
        isShowClear = clearIcon;
        isShowBack = backIcon;
        Drawable drawableRight = clearIcon ? clearDrawable : null;
        // Attaching with intrinsic bounds is what gives clearDrawable the bounds that the touch
        // hit test reads.
        setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, drawableRight, null);
    }

    /**
     * 输入框焦点发生变化(变可输入、变不可输入时)
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcons(focused && this.length() > 0, focused);

    }

    /**
     * 输入框上的文本内容变化后
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // The icon uses the raw length while the callbacks use trimmed text, so input of only
        // spaces shows the clear icon yet triggers strNullListener.
        updateIcons(hasFocus() && text.length() > 0, hasFocus());
        if (TextUtils.isEmpty(text.toString().trim())) {
            if (onClickListener != null) {
                onClickListener.strNullListener();
            }
        } else {
            if (onClickListener != null) {
                onClickListener.searchListener(text.toString().trim());
            }
        }
    }

    /**
     * 拦截触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取触摸点的x坐标
        float x = event.getX();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isShowClear) {
                Drawable drawableRight = clearDrawable;
                // The hit test is horizontal only: with width 400, right padding 20 and an icon 48
                // wide, x from 332 to 380 counts as a tap on the icon.
                if (drawableRight != null && x <= (getWidth() - getPaddingRight()) && x >= (getWidth() - getPaddingRight() - drawableRight.getBounds().width())) {
                    // setText fires onTextChanged first, so strNullListener and the icon update
                    // run before clearListener.
                    this.setText("");
                    if (onClickListener != null) {
                        onClickListener.clearListener();
                    }
                }
            } else {
                Drawable drawableRight = voiceDrawable;
                if (drawableRight != null && x <= (getWidth() - getPaddingRight()) && x >= (getWidth() - getPaddingRight() - drawableRight.getIntrinsicWidth())) {
                    if (onClickListener != null) {
                        onClickListener.voiceListener();
                    }
                }
            }

        }
        // The event always reaches EditText as well, so cursor and focus handling still happen.
        return super.onTouchEvent(event);
    }

    public interface OnClickListener {
        void clearListener();

        void voiceListener();

        void searchListener(String key);

        void strNullListener();
    }

    /**
     * Its parameter is the nested interface, so this overloads rather than replaces View's
     * setOnClickListener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
