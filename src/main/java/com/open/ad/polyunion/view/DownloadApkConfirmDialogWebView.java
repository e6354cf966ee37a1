/*
 * Confirm dialog shown before a GDT download ad downloads its app: the app's information page in
 * a WebView, with buttons to download or cancel that answer the SDK's callback.
 */
package com.open.ad.polyunion.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class DownloadApkConfirmDialogWebView extends Dialog {

    public DownloadApkConfirmDialogWebView(Context context, String infoUrl, final DownloadConfirmCallBack callBack) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        WebView webView = new WebView(context);
        if (infoUrl != null) {
            webView.loadUrl(infoUrl);
        }
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onCancel();
            }
            dismiss();
        });
        Button confirm = new Button(context);
        confirm.setText("确认下载");
        confirm.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onConfirm();
            }
            dismiss();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 900));
        // Closing with the back key or an outside touch answers the SDK as the cancel button does.
        setOnCancelListener(dialog -> {
            if (callBack != null) {
                callBack.onCancel();
            }
        });
    }
}
