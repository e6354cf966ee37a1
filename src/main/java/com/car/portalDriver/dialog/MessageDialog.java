/*
 * Alert popup with a title and styled text. Its OK button opens NotificationActivity with the type
 * and query flag last passed to updateContent as extras, and its close button only dismisses.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.NotificationActivity;

public class MessageDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Forwarded as the QUERYFLAG extra; null until updateContent runs.
     */
    public String queryFlag;

    /**
     * Forwarded as the ALERT_TYPE extra; null until updateContent runs.
     */
    public String type;

    public MessageDialog(Context context) {
        super(context, 2131887302);
        setContentView(R.layout.dialog_message);
        // Outside taps are ignored; the back key still cancels, and since onCancel is empty the
        // dialog just closes.
        setCanceledOnTouchOutside(false);
        this.setOnCancelListener(this);
        MessageDialog that = this;
        findViewById(R.id.btn_ok).setOnClickListener(that::openNotification);
        findViewById(R.id.btn_close).setOnClickListener(that::onCloseClick);
    }

    public final void openNotification(View v) {
        // Dismisses before starting the activity so the popup is gone when the user comes back.
        this.dismiss();
        Intent intent = new Intent(getContext(), NotificationActivity.class);
        intent.putExtra("ALERT_TYPE", this.type);
        intent.putExtra("QUERYFLAG", this.queryFlag);
        getContext().startActivity(intent);
    }

    public final void onCloseClick(View v) {
        this.dismiss();
    }

    public void updateContent(String alertTitle, SpannableString alertContent, String queryFlag, String type) {
        ((TextView) findViewById(R.id.txt_title)).setText(alertTitle);
        ((TextView) findViewById(R.id.txt_content)).setText(alertContent);
        this.queryFlag = queryFlag;
        this.type = type;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void show() {
        super.show();
    }
}
