// Stand-in for androidx.appcompat.app.AlertDialog (androidx.appcompat): the framework AlertDialog, built by a support-style Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private boolean cancelable = true;
        private CharSequence positiveText, negativeText, neutralText;
        private DialogInterface.OnClickListener positive, negative, neutral;
        private DialogInterface.OnDismissListener onDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutral = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            onDismiss = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog d = new AlertDialog(context);
            if (title != null) d.setTitle(title);
            if (message != null) d.setMessage(message);
            if (view != null) d.setView(view);
            if (positiveText != null) d.setButton(BUTTON_POSITIVE, positiveText, positive);
            if (negativeText != null) d.setButton(BUTTON_NEGATIVE, negativeText, negative);
            if (neutralText != null) d.setButton(BUTTON_NEUTRAL, neutralText, neutral);
            d.setCancelable(cancelable);
            if (cancelable) d.setCanceledOnTouchOutside(true);
            d.setOnDismissListener(onDismiss);
            return d;
        }

        public AlertDialog show() {
            AlertDialog d = create();
            d.show();
            return d;
        }
    }
}
