/*
 * Shows the dialog a driver uses to request an order cancel. setDialogContent fills in the title,
 * message and type, and sets up the OK and cancel buttons, hiding either one when its label is
 * empty. The cancel path needs a remark: checkRemarkAndSubmit reveals the remark box and shows a
 * toast while the remark is empty, and only otherwise calls the negative listener, which can read
 * the text through getRemark. A separate button only reveals the remark box.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.util.ToastUtil;

/**
 * 司机申请取消订单
 */
public class ApplyOrderCancelDialog extends Dialog implements DialogInterface.OnCancelListener {

    public ApplyOrderCancelDialog(Context context) {
        super(context,R.style.MyDialog);
        int layoutRes = R.layout.dialog_apply_order_cancel_header;
        setContentView(layoutRes);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
        this.findViewById(R.id.btn_close).setOnClickListener((v) -> onCloseClick(v));
        this.findViewById(R.id.btn_remark).setOnClickListener((v)->{showRemarkInput(v);});
        EditText editText = findViewById(R.id.edit_remark);
        // Caps the remark at 120 characters; longer input is cut by the filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
    }

    public final void onCloseClick(View v) {
        this.dismiss();
    }
    public final void showRemarkInput(View view){
        findViewById(R.id.edit_remark).setVisibility(View.VISIBLE);
    }
    public final void checkRemarkAndSubmit(View.OnClickListener listener,View view){
        String remark = ((EditText)findViewById(R.id.edit_remark)).getText().toString();
        // Only an empty string is caught; a remark of spaces alone passes on to the listener.
        if(TextUtils.isEmpty(remark)){
            findViewById(R.id.edit_remark).setVisibility(View.VISIBLE);
            ToastUtil.show("必须填写拒绝原因！");
            return;
        }
        // Neither this path nor the OK button dismisses the dialog, so the given listeners must
        // close it if needed.
        listener.onClick(view);
    }
    public void setDialogContent(String title,String msgType,String msg,String positiveText,String negText,
                                 View.OnClickListener onPositiveClicktLinstener,
                                 View.OnClickListener onNegtiveClickLinstener
    ) {
        ((TextView) this.findViewById(R.id.txt_title)).setText(title);
        ((TextView) this.findViewById(R.id.txt_content)).setText(msg);
        ((TextView) this.findViewById(R.id.txt_msg_content)).setText(msgType);
        // An empty positive label hides OK and leaves it with no listener.
        if(TextUtils.isEmpty(positiveText)){
            findViewById(R.id.btn_ok).setVisibility(View.GONE);
        }else {
            ((TextView) this.findViewById(R.id.btn_ok)).setText(positiveText);
            this.findViewById(R.id.btn_ok).setOnClickListener(onPositiveClicktLinstener);
        }
        // An empty negative label hides both the cancel button and the button that reveals the
        // remark box, so no remark can be entered or required.
        if(TextUtils.isEmpty(negText)){
            findViewById(R.id.btn_cancel).setVisibility(View.GONE);
            this.findViewById(R.id.btn_remark).setVisibility(View.GONE);
        }else {
            ((TextView) findViewById(R.id.btn_cancel)).setText(negText);
            findViewById(R.id.btn_cancel).setOnClickListener((v)->{
                checkRemarkAndSubmit(onNegtiveClickLinstener,v);
            });
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {

    }
    /**
     * Returns the text as typed, which may be empty when read outside the cancel path.
     */
    public String getRemark(){
        return ((EditText)findViewById(R.id.edit_remark)).getText().toString();
    }
    @Override
    public void show(){
        super.show();
    }

}
