// Stand-in for MaterialDialogs 0.9 (com.afollestad.materialdialogs.MaterialDialog): a framework Dialog built from plain
// views (icon, title, content, progress, input, list, buttons) that calls the builder's callbacks.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog extends Dialog implements View.OnClickListener {
    protected final Builder builder;
    private TextView title;
    private TextView content;
    private ProgressBar progressBar;
    private EditText input;
    private Button positiveButton;
    private Button negativeButton;
    private final List<View> itemViews = new ArrayList<>();
    private int selectedIndex;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        this.selectedIndex = builder.selectedIndex;
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setContentView(buildView());
        if (builder.backgroundColor != null && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    private View buildView() {
        Context c = builder.context;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(24), dp(20), dp(24), dp(8));

        if (builder.title != null || builder.icon != null) {
            LinearLayout titleRow = new LinearLayout(c);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            if (builder.icon != null) {
                ImageView icon = new ImageView(c);
                icon.setImageDrawable(builder.icon);
                titleRow.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));
            }
            title = new TextView(c);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setPadding(builder.icon != null ? dp(12) : 0, 0, 0, 0);
            if (builder.titleColor != null) {
                title.setTextColor(builder.titleColor);
            }
            titleRow.addView(title);
            root.addView(titleRow);
        }

        LinearLayout body = new LinearLayout(c);
        body.setOrientation(LinearLayout.VERTICAL);
        if (builder.progress) {
            LinearLayout row = new LinearLayout(c);
            row.setGravity(Gravity.CENTER_VERTICAL);
            progressBar = builder.progressIndeterminate ? new ProgressBar(c)
                    : new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.progressIndeterminate);
            if (!builder.progressIndeterminate) {
                progressBar.setMax(builder.progressMax);
            }
            row.addView(progressBar);
            if (builder.content != null) {
                content = contentView(c);
                content.setPadding(dp(16), 0, 0, 0);
                row.addView(content);
            }
            body.addView(row);
        } else if (builder.content != null) {
            content = contentView(c);
            body.addView(content);
        }

        if (builder.inputCallback != null) {
            input = new EditText(c);
            input.setHint(builder.inputHint);
            if (builder.inputPrefill != null) {
                input.setText(builder.inputPrefill);
                input.setSelection(input.getText().length());
            }
            if (builder.inputType != -1) {
                input.setInputType(builder.inputType);
            }
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkInputRange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            body.addView(input);
        }

        if (builder.items != null) {
            for (int i = 0; i < builder.items.size(); i++) {
                TextView item = builder.singleChoiceCallback != null ? new RadioButton(c) : new TextView(c);
                item.setText(builder.items.get(i));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setPadding(builder.singleChoiceCallback != null ? dp(8) : 0, dp(12), 0, dp(12));
                item.setTag(i);
                if (builder.itemIds != null && i < builder.itemIds.length) {
                    item.setId(builder.itemIds[i]);
                }
                if (item instanceof RadioButton) {
                    ((RadioButton) item).setChecked(i == selectedIndex);
                }
                item.setOnClickListener(this::onItemClick);
                itemViews.add(item);
                body.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(body);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        if (builder.negativeText != null) {
            negativeButton = button(c, builder.negativeText, builder.negativeColor, DialogAction.NEGATIVE);
            buttons.addView(negativeButton);
        }
        if (builder.positiveText != null) {
            positiveButton = button(c, builder.positiveText, builder.positiveColor, DialogAction.POSITIVE);
            buttons.addView(positiveButton);
        }
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        checkInputRange();
        return root;
    }

    private TextView contentView(Context c) {
        TextView t = new TextView(c);
        t.setText(builder.content);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setPadding(0, dp(12), 0, dp(12));
        if (builder.contentColor != null) {
            t.setTextColor(builder.contentColor);
        }
        if (builder.linkColor != null) {
            t.setLinkTextColor(builder.linkColor);
        }
        return t;
    }

    private Button button(Context c, CharSequence text, Integer color, DialogAction action) {
        Button b = new Button(c);
        b.setText(text);
        b.setTag(action);
        if (color != null) {
            b.setTextColor(color);
        }
        b.setOnClickListener(this);
        return b;
    }

    private void checkInputRange() {
        if (input == null || positiveButton == null || builder.inputMaxLength <= 0) {
            return;
        }
        int len = input.getText().length();
        boolean ok = len >= builder.inputMinLength && len <= builder.inputMaxLength;
        positiveButton.setEnabled(ok);
        if (!ok && builder.inputRangeErrorColor != null) {
            input.setTextColor(builder.inputRangeErrorColor);
        }
    }

    private void onItemClick(View v) {
        int which = (Integer) v.getTag();
        CharSequence text = builder.items.get(which);
        if (builder.singleChoiceCallback != null) {
            selectedIndex = which;
            for (View item : itemViews) {
                ((RadioButton) item).setChecked(item == v);
            }
            if (builder.autoDismiss && builder.positiveText == null) {
                dismiss();
                builder.singleChoiceCallback.onSelection(this, v, which, text);
            }
        } else if (builder.listCallback != null) {
            if (builder.autoDismiss) {
                dismiss();
            }
            builder.listCallback.onSelection(this, v, which, text);
        }
    }

    @Override
    public void onClick(View v) {
        DialogAction action = (DialogAction) v.getTag();
        if (action == DialogAction.POSITIVE) {
            if (builder.onPositive != null) {
                builder.onPositive.onClick(this, action);
            }
            if (builder.singleChoiceCallback != null) {
                View itemView = selectedIndex >= 0 && selectedIndex < itemViews.size() ? itemViews.get(selectedIndex) : null;
                CharSequence text = itemView != null ? builder.items.get(selectedIndex) : null;
                builder.singleChoiceCallback.onSelection(this, itemView, selectedIndex, text);
            }
            if (builder.inputCallback != null && input != null) {
                builder.inputCallback.onInput(this, input.getText());
            }
        } else if (action == DialogAction.NEGATIVE && builder.onNegative != null) {
            builder.onNegative.onClick(this, action);
        }
        if (builder.autoDismiss) {
            dismiss();
        }
    }

    public final void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        Integer titleColor;
        CharSequence content;
        Integer contentColor;
        Integer linkColor;
        Integer backgroundColor;
        Drawable icon;
        CharSequence positiveText;
        CharSequence negativeText;
        Integer positiveColor;
        Integer negativeColor;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        List<CharSequence> items;
        int[] itemIds;
        ListCallback listCallback;
        ListCallbackSingleChoice singleChoiceCallback;
        int selectedIndex = -1;
        boolean progress;
        boolean progressIndeterminate;
        int progressMax;
        InputCallback inputCallback;
        CharSequence inputHint;
        CharSequence inputPrefill;
        int inputType = -1;
        int inputMinLength;
        int inputMaxLength = -1;
        Integer inputRangeErrorColor;
        boolean autoDismiss = true;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        private int color(int res) {
            return context.getResources().getColor(res, context.getTheme());
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            return titleColor(color(colorRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder contentColorRes(int colorRes) {
            return contentColor(color(colorRes));
        }

        public Builder linkColorAttr(int colorAttr) {
            TypedValue tv = new TypedValue();
            if (context.getTheme().resolveAttribute(colorAttr, tv, true)) {
                linkColor = tv.resourceId != 0 ? color(tv.resourceId) : tv.data;
            }
            return this;
        }

        public Builder dividerColorRes(int colorRes) {
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            backgroundColor = color(colorRes);
            return this;
        }

        public Builder widgetColorRes(int colorRes) {
            return this;
        }

        public Builder icon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder iconRes(int iconRes) {
            return icon(context.getDrawable(iconRes));
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder items(Collection<?> collection) {
            items = new ArrayList<>();
            for (Object o : collection) {
                items.add(String.valueOf(o));
            }
            return this;
        }

        public Builder items(CharSequence... list) {
            items = new ArrayList<>();
            for (CharSequence s : list) {
                items.add(s);
            }
            return this;
        }

        public Builder itemsIds(int[] idsArray) {
            itemIds = idsArray;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            listCallback = callback;
            singleChoiceCallback = null;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            singleChoiceCallback = callback;
            listCallback = null;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            progress = true;
            progressIndeterminate = indeterminate;
            progressMax = max;
            return this;
        }

        public Builder inputType(int type) {
            inputType = type;
            return this;
        }

        public Builder inputRangeRes(int minLength, int maxLength, int errorColorRes) {
            inputMinLength = minLength;
            inputMaxLength = maxLength;
            inputRangeErrorColor = errorColorRes == 0 ? null : color(errorColorRes);
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputCallback = callback;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
