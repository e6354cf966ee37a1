/*
 * Modal dialog with a title, body text and OK/refuse buttons. Its binding is inflated and attached
 * in the constructor, so the setters work before the dialog is shown. showDescription fills every
 * part and hides the refuse button when its label is empty. It also turns each 《…》 section of the
 * description into colored clickable text that opens PrivacyPolicyWebActivity, then shows the
 * dialog if it is not already showing. Outside taps never dismiss it, and showDescription also
 * turns off cancelling with the back key.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.PrivacyPolicyWebActivity;
import com.car.portalDriver.databinding.DialogFloatWindowBinding;
import com.car.portalDriver.util.ResourceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BigImageDescDialog extends Dialog implements DialogInterface.OnCancelListener {

    private DialogFloatWindowBinding binding;

    public BigImageDescDialog(Context context) {
        super(context, 2131887302);

        // Inflated here rather than in onCreate so the setters below can be called right after
        // construction.
        binding = DialogFloatWindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(false);
        setOnCancelListener(this);
    }

    public void showDescription(String title, String description, String btnOKText, String btnCancelText
            , View.OnClickListener listener, View.OnClickListener listenerCancel) {
        // The back key no longer cancels; closing is left to whatever the button listeners do.
        setCancelable(false);

        binding.txtTitle.setText(title);
        binding.txtContent.setVisibility(View.VISIBLE);
        binding.btnOk.setText(btnOKText);
        // An empty or null cancel label hides the refuse button entirely.
        binding.btnRefuse.setVisibility(TextUtils.isEmpty(btnCancelText)?View.GONE:View.VISIBLE);
        binding.btnRefuse.setText(btnCancelText);
        binding.btnOk.setOnClickListener(listener);

        // With no cancel listener passed, the refuse button keeps whatever listener it had before.
        if (listenerCancel != null) {
            binding.btnRefuse.setOnClickListener(listenerCancel);
        }

        // Spans are built only when both bracket marks appear; otherwise the text is set plain.
        if (description.contains("《")
                && description.contains("》")) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            spannableStringBuilder.append(description);

            // The match is non-greedy, so 《A》和《B》 yields two spans rather than one running from
            // the first 《 to the last 》.
            String regex = "《(.+?)》"; // 正则表达式
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(description);
            int matcherIndex = 0;
            while (matcher.find()) { // find()方法查找是否有匹配的字符序列
                // Matches are counted from 1, and the count is passed to each span.
                matcherIndex++;
                String group0 = matcher.group(0);
                if (group0 == null) {
                    continue;
                }
                // The end is the start plus the match length; for example, 《协议》 found at index 4
                // covers 4 to 8.
                int matcherEnd = matcher.start() + group0.length();
                // Both spans cover the same range: the color span tints it and the clickable span
                // handles taps.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(getContext(), R.color.colorPrimary)), matcher.start(), matcherEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ProtoClickableSpan(matcherIndex), matcher.start(), matcherEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // LinkMovementMethod is required for taps to reach ClickableSpan.onClick.
            binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtContent.setText(spannableStringBuilder);
        } else {
            binding.txtContent.setText(description);
        }
        // Calling showDescription on a dialog that is already open only refreshes its contents.
        if (!isShowing()) {
            show();
        }
    }

    public void setTitle(String title) {
        binding.txtTitle.setText(title);
    }

    public void setBtnOKText(String text) {
        binding.btnOk.setText(text);
    }

    public void setBtnCancelText(String text) {
        binding.btnRefuse.setText(text);
    }

    public void setOkEnable(boolean enable) {
        binding.btnOk.setEnabled(enable);
    }

    public void setCancelEnable(boolean enable) {
        binding.btnRefuse.setEnabled(enable);
    }

    /**
     * Registered in the constructor, but takes no action on cancel.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    public void setTitleTextColor(int color) {
        binding.txtTitle.setTextColor(color);
    }

    public void setContentTextColor(int color) {
        binding.txtContent.setTextColor(color);
    }

    /**
     * Every bracketed span opens PrivacyPolicyWebActivity with pageType set to explain.
     */
    public class ProtoClickableSpan extends ClickableSpan {

        public ProtoClickableSpan(int i) {

        }

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(view.getContext(), PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType", "explain");
            view.getContext().startActivity(intent);
        }

        /**
         * Replaces the default link look with the primary color and no underline.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ResourceUtil.getColor(getContext(), R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }
}
