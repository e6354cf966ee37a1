/*
 * Modal dialog with a title, styled content, a positive button, a call button and a close button,
 * whose layout is set in the constructor. setDialogData fills the texts and stores one listener.
 * Both the positive and call buttons invoke that listener before dismissing, while close only
 * dismisses. Outside taps do not dismiss the dialog.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

public class CallDialog extends Dialog implements DialogInterface.OnCancelListener {

    private View.OnClickListener listener;

    public CallDialog(Context context) {
        super(context, 2131887302);
        setContentView(R.layout.dialog_call);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);

        findViewById(R.id.btn_call).setOnClickListener(this::onPositiveClick);
        findViewById(R.id.btn_call).setOnClickListener(this::onCallClick);
        findViewById(R.id.btn_close).setOnClickListener(this::onCloseClick);
    }

    public final void onPositiveClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }

        dismiss();
    }

    public final void onCallClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }

        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    /**
     * Can run before show because the views exist from the constructor on; each call replaces any
     * earlier listener.
     */
    public void setDialogData(String title, SpannableString content, String positive, View.OnClickListener listener) {
        this.listener = listener;

        ((TextView) findViewById(R.id.txt_title)).setText(title);
        ((TextView) findViewById(R.id.btn_call)).setText(positive);
        ((TextView) findViewById(R.id.txt_content)).setText(content);
    }

    @Override
    public void show() {
        super.show();
    }

}
