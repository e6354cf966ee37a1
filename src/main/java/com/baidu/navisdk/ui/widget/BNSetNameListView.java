/*
 * List for naming a saved place: an input box on top of the name list.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

public class BNSetNameListView extends LinearLayout {
    public EditText mInputView;
    public ListView mListView;

    public BNSetNameListView(Context context) {
        this(context, null);
    }

    public BNSetNameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mInputView = new EditText(context);
        mListView = new ListView(context);
        addView(mInputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
