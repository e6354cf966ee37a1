// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components): a vertical LinearLayout around an EditText that shows an error line below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private TextView mErrorView;
    private boolean mErrorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setErrorEnabled(boolean enabled) {
        if (mErrorEnabled == enabled) return;
        mErrorEnabled = enabled;
        if (enabled) {
            mErrorView = new TextView(getContext());
            mErrorView.setTextColor(Color.RED);
            mErrorView.setVisibility(GONE);
            addView(mErrorView);
        } else if (mErrorView != null) {
            removeView(mErrorView);
            mErrorView = null;
        }
    }

    public void setError(CharSequence error) {
        if (TextUtils.isEmpty(error)) {
            if (mErrorView != null) {
                mErrorView.setText(null);
                mErrorView.setVisibility(GONE);
            }
            return;
        }
        setErrorEnabled(true);
        mErrorView.setText(error);
        mErrorView.setVisibility(VISIBLE);
    }

}
