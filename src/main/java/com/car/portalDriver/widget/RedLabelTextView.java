/*
 * A TextView for a count badge. Any non-empty text set must be a whole number, negative values are
 * clamped to 0, and values above 99 are replaced by "99+" with the plus raised as a superscript.
 */
package com.car.portalDriver.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 红标textview
 */
public class RedLabelTextView extends TextView {
    public RedLabelTextView(Context context) {
        super(context);
    }

    public RedLabelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (TextUtils.isEmpty(text)) return;
        // Non-numeric text makes Integer.parseInt throw NumberFormatException, after the raw text
        // has already been shown.
        int temp = Integer.parseInt(text + "");

        temp = temp > 0 ? temp : 0;
        if (temp > 99) {
            SpannableString spannableString = new SpannableString("99+");
            // Span 2 to 3 covers only the "+" of "99+". For example, 150 displays as 99 followed
            // by a raised plus.
            spannableString.setSpan(new SuperscriptSpan(), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannableString, type);
        } else if (temp <= 99 && temp >= 0) {
            super.setText(temp + "", type);
        }
    }
}
