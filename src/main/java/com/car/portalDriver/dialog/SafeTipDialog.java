/*
 * Shows a safety notice whose bracketed phrases are recoloured, and keeps the confirm button
 * disabled while a reading countdown runs. The constructor inflates the layout and wires the
 * buttons through bindListeners, so the views already exist when showTip looks them up. showTip
 * then sets the text and starts the single shared countDownTimer, which onDismiss cancels. Cancel
 * and close both report btnClose and dismiss, while confirm only reports btnSure and leaves
 * dismissing to the listener.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全提示
 */
public class SafeTipDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Only one countdown lives at a time: showTip cancels any earlier one before replacing it, and
     * onDismiss clears it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Length of the reading countdown in seconds, fixed at construction and reused by every
     * showTip call.
     */
    private int second;

    /**
     * Positions of one [ and its matching ] in the original text, before the brackets are
     * stripped.
     */
    public class TextIndex {
        public int startIndex; // 开始索引
        public int endIndex; // 结束索引

        public TextIndex(int startIndex, int endIndex) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }

    public SafeTipDialog(int second, Context context, OnClickListener listener) {
        super(context, 2131887302);

        this.second = second;
        bindListeners(listener);
    }

    /**
     * 高亮显示[]之间的文字并去除[]号
     */
    public final SpannableString highlightBrackets(String text) {
        int startIndex = 0;
        int count = 0;
        List<TextIndex> textIndexes = new ArrayList<>();
        // Expects non-nested bracket pairs: each ] is paired with the most recent [ seen.
        for(int i = 0; i < text.length(); i++) {
            if(text.charAt(i) == '[') {
                startIndex = i;
            }else if(text.charAt(i) == ']') {
                textIndexes.add(new TextIndex(startIndex, i));
                count++;
            }
        }

        // 去除[]符号
        text = text.replace("[", "");
        text = text.replace("]", "");

        SpannableString spannableString = new SpannableString(text);
        for(int i = 0; i < count; i++){
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtil.getColor(getContext(), 2131101124));
            // Each earlier pair removed two characters, hence the i * 2 shift, and the extra -1
            // accounts for the removed [ before the end. For "a[bc]d[e]" the pairs are (1,4) and
            // (6,8): the first span is 1..3 over "bc", the second is 4..5 over "e" in "abcde".
            spannableString.setSpan(foregroundColorSpan, textIndexes.get(i).startIndex - (i * 2), textIndexes.get(i).endIndex - (i * 2) - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public interface OnClickListener {
        void btnClose();
        void btnSure();
    }

    public final void bindListeners(SafeTipDialog.OnClickListener listener) {
        this.setContentView(R.layout.dialog_safe_tip);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelClick(listener, v));

        findViewById(R.id.btn_close).setOnClickListener(v -> onCloseClick(listener, v));

        // Confirm does not dismiss the dialog; the listener decides what happens next.
        findViewById(R.id.btn_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.btnSure();
            }
        });
    }

    /**
     * Reports btnClose before dismissing, so the listener runs while the dialog is still showing;
     * a null listener only dismisses.
     */
    public final void onCancelClick(SafeTipDialog.OnClickListener listener, View v) {
        if (listener != null) {
            listener.btnClose();
        }
        dismiss();
    }

    /**
     * Same behaviour as onCancelClick, for the close button.
     */
    public final void onCloseClick(SafeTipDialog.OnClickListener listener, View v) {
        if (listener != null) {
            listener.btnClose();
        }
        dismiss();
    }

    public void showTip(String message) {
        TextView txtTip = this.findViewById(R.id.txt_content);
        txtTip.setText(highlightBrackets(message));

        TextView btnSure = this.findViewById(R.id.btn_sure);
        // Cancelling first keeps a second showTip call from leaving two timers writing to the same
        // button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        btnSure.setText("确　定（阅读倒计时：" + second + "秒）");
        // The extra second covers integer truncation: with second = 5 the timer runs 6000 ms, the
        // first tick lands just under 6000 and 5999 / 1000 shows 5, matching the initial label.
        // The button is disabled on every tick and enabled only in onFinish.
        countDownTimer = new CountDownTimer((second + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSure.setText("确　定（阅读倒计时：" + (millisUntilFinished / 1000) + "秒）");
                btnSure.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnSure.setText("确　定");
                btnSure.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Stops the countdown so it no longer updates the button after the dialog is gone; nulling
        // it lets the next showTip start fresh.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
