/*
 * A "− amount +" stepper for an extra fee: each tap changes the amount by 0.1 (never below 0) and
 * tells the listener which way (status 0 down, 1 up) and the new amount.
 */
package com.car.portalDriver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

public class CicleAddAndSubView extends LinearLayout {

    public interface OnNumChangeListener {
        void onNumChange(View view, int status, double num);
    }

    private static final BigDecimal STEP = new BigDecimal("0.1");

    private final TextView numView;
    private BigDecimal num = BigDecimal.ZERO;
    private OnNumChangeListener listener;

    public CicleAddAndSubView(Context context) {
        this(context, null);
    }

    public CicleAddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = button("－");
        numView = new TextView(context);
        numView.setGravity(Gravity.CENTER);
        numView.setMinWidth((int) (48 * getResources().getDisplayMetrics().density));
        TextView add = button("＋");
        addView(sub);
        addView(numView);
        addView(add);
        show();
        sub.setOnClickListener(v -> {
            if (num.signum() > 0) {
                num = num.subtract(STEP);
                show();
                if (listener != null) {
                    listener.onNumChange(this, 0, getNum());
                }
            }
        });
        add.setOnClickListener(v -> {
            num = num.add(STEP);
            show();
            if (listener != null) {
                listener.onNumChange(this, 1, getNum());
            }
        });
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private void show() {
        numView.setText(num.toPlainString());
    }

    public double getNum() {
        return num.doubleValue();
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.listener = listener;
    }
}
