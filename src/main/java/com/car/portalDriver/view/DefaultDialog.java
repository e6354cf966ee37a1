/*
 * A plain message dialog: title, message, an optional status line and one button.
 */
package com.car.portalDriver.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String status;
        private String buttonText;
        private DialogInterface.OnClickListener buttonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        public DefaultDialog create() {
            DefaultDialog dialog = new DefaultDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            for (String text : new String[]{title, message, status}) {
                if (text != null && !text.isEmpty()) {
                    TextView view = new TextView(context);
                    view.setText(text);
                    view.setGravity(Gravity.CENTER);
                    view.setPadding(0, pad / 2, 0, pad / 2);
                    root.addView(view);
                }
            }
            if (buttonText != null) {
                Button button = new Button(context);
                button.setText(buttonText);
                button.setOnClickListener(v -> {
                    if (buttonListener != null) {
                        buttonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                });
                root.addView(button);
            }
            dialog.setContentView(root);
            return dialog;
        }
    }
}
