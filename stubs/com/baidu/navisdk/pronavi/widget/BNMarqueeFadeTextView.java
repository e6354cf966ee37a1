// Stand-in for Baidu Navi SDK's BNMarqueeFadeTextView: a text view that shows its lines one after another.
package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BNMarqueeFadeTextView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CharSequence> lines = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (lines.isEmpty()) return;
            index = (index + 1) % lines.size();
            setText(lines.get(index));
            handler.postDelayed(this, 3000);
        }
    };

    public BNMarqueeFadeTextView(Context context) {
        super(context);
    }

    public BNMarqueeFadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeData(List<CharSequence> data) {
        lines.clear();
        lines.addAll(data);
        index = 0;
        if (!lines.isEmpty()) {
            setText(lines.get(0));
            handler.postDelayed(next, 3000);
        }
    }

    public void resetMarquee() {
        handler.removeCallbacks(next);
        index = 0;
    }

    public void stopMarquee() {
        handler.removeCallbacks(next);
    }
}
