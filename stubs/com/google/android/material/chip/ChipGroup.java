// Stand-in for com.google.android.material.chip.ChipGroup (Material Components): a row of chips, a horizontal LinearLayout.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;

public class ChipGroup extends android.widget.LinearLayout {
    public ChipGroup(Context context) {
        this(context, null);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
