/*
 * Builds an image dialog through a nested Builder that collects a title, an optional negative
 * button with its listener, and an image resource id. create() inflates the layout, fills the
 * title, shows or hides the button and loads the image with Glide. Setters must run before
 * create(), because values set later do not reach a dialog already built.
 */
package com.car.portalDriver.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.R;

import com.bumptech.glide.Glide;

/*
 * 图片展示框
 */
public class ImgViewDialog extends Dialog {

    public ImgViewDialog(Context context) {
        super(context);
    }

    public ImgViewDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter returns the same Builder, so calls chain and end in create().
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String negative;
        /**
         * Holds a resource id passed to Glide, not a text address; 0 means no image is loaded.
         */
        private int url;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public ImgViewDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ImgViewDialog dialog = new ImgViewDialog(context,
                    2131886404);
            // Inflated without a parent, so the dialog's window, not a container, sets the
            // layout's size.
            View layout = inflater.inflate(R.layout.item_builder, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the title
            ((TextView) layout.findViewById(2131298406)).setText(title);
            // set the cancel button
            if (negative != null) {
                ((TextView) layout.findViewById(R.id.dialog_button))
                        .setText(negative);
                // With text but no listener, the button stays visible yet does nothing when
                // tapped.
                if (negativeButtonClickListener != null) {
                    layout.findViewById(R.id.dialog_button).setOnClickListener(
                            v -> negativeButtonClickListener.onClick(dialog,
                                    BUTTON_NEGATIVE));
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.dialog_button).setVisibility(View.GONE);
            }
            // Skipped for the default 0, so a dialog built without setUrl shows the image view
            // unfilled.
            if (url != 0) {
                Glide.with(context).load(url)
                        .into((ImageView) layout.findViewById(2131298405));
            }

            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            // Resolves the resource id to its text now, using the Builder's context.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Passing null as listener still shows the button, since only the text decides visibility.
         */
        public Builder setNegativeButton(int negativeTextId,
                                         DialogInterface.OnClickListener listener) {
            this.negative = (String) context.getText(negativeTextId);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeText,
                                         DialogInterface.OnClickListener listener) {
            this.negative = negativeText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setUrl(int url) {
            this.url = url;
            return this;
        }
    }

}
