/*
 * Shows a dialog with a close button and one confirm button, which does not close on an outside
 * touch. setConfirmButton sets the confirm label and the listener that onConfirmClick calls before
 * dismissing. Close only dismisses.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

public class ApplyDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Null until setConfirmButton is called; until then confirm just dismisses.
     */
    private View.OnClickListener listener;


    public ApplyDialog(Context context) {
        super(context,R.style.MyDialog);
        int layoutRes = R.layout.dialog_apply_header;
        setContentView(layoutRes);
        setCanceledOnTouchOutside(false);
        // onCancel is empty, so a cancel, such as the back key, only closes the dialog.
        setOnCancelListener(this);
        this.findViewById(R.id.btn_close).setOnClickListener((v) -> onCloseClick(v));
        this.findViewById(R.id.btn_call).setOnClickListener((v)->{onConfirmClick(v);});
    }

    public final void onConfirmClick(View v){
        if(this.listener != null){
            this.listener.onClick(v);
        }
        // Dismisses whether or not a listener exists, and always after the listener has run.
        this.dismiss();
    }
    public final void onCloseClick(View parent) {
        this.dismiss();
    }

    public void setConfirmButton(String positiveText, View.OnClickListener onPositiveClickListener) {
        this.listener = onPositiveClickListener;
        ((TextView) this.findViewById(R.id.btn_call)).setText(positiveText);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
    @Override
    public void show(){
        super.show();
    }
}
