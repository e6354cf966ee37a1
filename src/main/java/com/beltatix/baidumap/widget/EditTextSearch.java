/*
 * Search box of the map screens: every text change reports the trimmed text to searchListener, and
 * emptying the box reports clearListener.
 */
package com.beltatix.baidumap.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextSearch extends EditText {
    private OnClickListener onClickListener;

    public EditTextSearch(Context context) {
        super(context);
    }

    public EditTextSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onClickListener == null) {
            return;
        }
        if (TextUtils.isEmpty(text.toString().trim())) {
            onClickListener.clearListener();
        } else {
            onClickListener.searchListener(text.toString().trim());
        }
    }

    public interface OnClickListener {
        void clearListener();

        void searchListener(String key);
    }

    /**
     * Overloads View's setOnClickListener with the nested interface.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
