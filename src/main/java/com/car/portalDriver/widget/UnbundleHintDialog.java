/*
 * Confirmation dialog for unbinding a WeChat or Alipay account, hosted in a DialogFragment. The
 * caller must call setParamter and setOnClickListener before the fragment is shown. onCreateDialog
 * builds a centred, full-width dialog. initView then picks the body text and title from type, and
 * initListener connects both buttons to the listener.
 */
package com.car.portalDriver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.baidu.navisdk.embed.R;

public class UnbundleHintDialog extends DialogFragment {
    private TextView cancelTxt,confirmTxt,txtPayilConten,txtWXConten,txtHintTitle;
    Dialog dialog;
    /**
     * Both buttons report to the listener and dismiss only when this field is non-null; with no
     * listener set, a tap does nothing.
     */
    public UnbundleOnClickListener onClickListener;
    private Context context;
    /**
     * Set by setParamter and read in initView, so it must be non-null before onCreateDialog runs,
     * or equals throws.
     */
    private String type;

    public interface UnbundleOnClickListener{
        void onCancelClick();

        void onConfirmClick(String type);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null && type == null) {
            type = savedInstanceState.getString("type");
        }
        dialog = new Dialog(getActivity(), 2131886383);
        dialog.setContentView(R.layout.dialog_unbundle_hint);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Must come after setContentView, since initView looks its views up inside the dialog's
        // content, and before initListener, which uses the buttons initView assigns.
        initView();
        initListener();
        return dialog;
    }

    private  void  initView(){
        txtWXConten=dialog.findViewById(R.id.txt_wXConten);
        txtPayilConten=dialog.findViewById(R.id.txt_payil_conten);
        txtHintTitle=dialog.findViewById(R.id.txt_hint_title);
        cancelTxt=dialog.findViewById(R.id.btn_cancel);
        confirmTxt=dialog.findViewById(R.id.btn_confirm);
        // Only the exact string "微信" selects the WeChat text; any other value, including an empty
        // string, gets the Alipay text.
        if(type.equals("微信")){
            txtPayilConten.setVisibility(View.GONE);
            txtWXConten.setVisibility(View.VISIBLE);
            txtHintTitle.setText("解绑微信账号");
        }else{
            txtPayilConten.setVisibility(View.VISIBLE);
            txtWXConten.setVisibility(View.GONE);
            txtHintTitle.setText("解绑支付宝账号");
        }
    }
    public void initListener(){
        cancelTxt.setOnClickListener((v) -> {
            if(onClickListener !=null){
                onClickListener.onCancelClick();
                dismiss();
            }
        });
        confirmTxt.setOnClickListener((v) -> {
           handleConfirmClick(v);
        });
    }

    private  void  handleConfirmClick(View v){
        if(onClickListener !=null){
            // The stored type goes back with the confirmation, so one listener can handle both
            // account kinds.
            onClickListener.onConfirmClick(type);
            dismiss();
        }
    }

    public void setOnClickListener(UnbundleOnClickListener listener){
        this.onClickListener=listener;
    }

    public void setParamter(String type){
        this.type=type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }
}
