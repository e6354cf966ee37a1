// Stand-in for Baidu Navi SDK's RGSwitcherBtm: a bottom-bar button that cycles through its titles.
package com.baidu.navisdk.pronavi.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class RGSwitcherBtm extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> contents = new ArrayList<>();
    private int index;
    private int panelState;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (contents.size() > 1) {
                index = (index + 1) % contents.size();
                setText(contents.get(index));
                handler.postDelayed(this, 3000);
            }
        }
    };

    public RGSwitcherBtm(Context context) {
        super(context);
    }

    public static RGSwitcherBtm create(Context context, int iconRes, List<String> titles, int panelState, int bgRes,
                                       int startMargin, int endMargin, int selectedColorRes) {
        RGSwitcherBtm b = new RGSwitcherBtm(context);
        b.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        b.setBackgroundResource(bgRes);
        b.setPadding(startMargin, 0, endMargin, 0);
        b.panelState = panelState;
        b.setContents(new ArrayList<>(titles));
        return b;
    }

    public void setContents(ArrayList<String> titles) {
        handler.removeCallbacks(next);
        contents.clear();
        contents.addAll(titles);
        index = 0;
        setText(contents.isEmpty() ? "" : contents.get(0));
        handler.postDelayed(next, 3000);
    }

    /** Takes new titles but keeps showing the current position when it still exists. */
    public void setContentsNotRestart(ArrayList<String> titles) {
        contents.clear();
        contents.addAll(titles);
        if (index >= contents.size()) index = 0;
        setText(contents.isEmpty() ? "" : contents.get(index));
    }

    public void setPanelState(int panelState) {
        this.panelState = panelState;
    }
}
