// Stand-in for BubbleSeekBar: a framework SeekBar (0..bsb_max, default 100) whose progress the app reads.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto";
            setMax((int) attrs.getAttributeFloatValue(ns, "bsb_max", 100));
            setProgress((int) attrs.getAttributeFloatValue(ns, "bsb_progress", 0));
        }
    }
}
