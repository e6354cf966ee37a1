/*
 * A dialog with a title, content text and OK and refuse buttons, inflated in the constructor so
 * its setters work before it is shown. The show methods fill in the texts and button listeners,
 * then show the dialog only if it is not already showing. showWithTwoButtons colours each
 * 《…》-delimited title in the content and makes it clickable. A click opens the policy web page
 * with pageType "explain". Outside touches never close the dialog.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.databinding.DialogUserWarnBinding;
import com.car.portalDriver.util.ResourceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserWarnDialog extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Inflated in the constructor, so it is non-null from construction and callers can reach the
     * views directly.
     */
    public DialogUserWarnBinding binding;

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    /**
     * Every span opens the same page, starting the activity from the tapped widget's context.
     */
    public class ProtoClickableSpan extends ClickableSpan {
        public ProtoClickableSpan(int i) {
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(widget.getContext(), PrivacyPolicyWebActivity.class);
            intent.putExtra("pageType","explain");
            widget.getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Draws the link in the primary colour with no underline, replacing the default link
            // styling.
            super.updateDrawState(ds);
            ds.setColor(ResourceUtil.getColor(getContext(), R.color.colorPrimary));
            ds.setUnderlineText(false);
        }

    }

    public void setTitle(String title){
        binding.txtTitle.setText(title);
    }

    public void setBtnOKText(String str) {
        binding.btnOk.setText(str);
    }

    public void setBtnCancelText(String str) {
        binding.btnRefuse.setText(str);
    }

    public void setOkEnable(boolean enable) {
        binding.btnOk.setEnabled(enable);
    }

    public void setCancelEnable(boolean enable) {
        binding.btnRefuse.setEnabled(enable);
    }

    public UserWarnDialog(Context context) {
        // Uses a fixed theme resource and inflates the view binding right away, before any show
        // call.
        super(context, 2131887302);
        binding=DialogUserWarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // Registers this dialog as its own cancel listener, whose onCancel does nothing. A later
        // setOnCancelListener call replaces it.
        setOnCancelListener(this);
    }

    public void setContentTextColor(int textColor){
        binding.txtContent.setTextColor(textColor);
    }

    public void setTitleTextColor(int textColor){
        binding.txtTitle.setTextColor(textColor);
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void showWithTwoButtons(String title, String content, String okText, String cancelText,
                                   View.OnClickListener okClickListener,
                                   View.OnClickListener cancelClickListener) {
        // The back key cannot cancel this variant.
        setCancelable(false);
        binding.txtTitle.setText(title);
        binding.txtContent.setVisibility(View.VISIBLE);
        binding.btnOk.setText(okText);
        // An empty or null cancelText hides the refuse button. A null cancelClickListener leaves
        // any listener set earlier on it.
        if(TextUtils.isEmpty(cancelText)){
            binding.btnRefuse.setVisibility(View.GONE);
        }else{
            binding.btnRefuse.setVisibility(View.VISIBLE);
        }
        binding.btnRefuse.setText(cancelText);
        binding.btnOk.setOnClickListener(okClickListener);
        if(cancelClickListener!=null){
            binding.btnRefuse.setOnClickListener(cancelClickListener);
        }
        // The reluctant .+? stops at the first closing bracket, so "A《x》B《y》" yields two matches,
        // 《x》 and 《y》, each including its brackets.
        Pattern pattern = Pattern.compile("《(.+?)》");// 按指定模式在字符串查找
        if (content.contains("《") && content.contains("》")) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(content);
            String target = content;
            Matcher matcher = pattern.matcher(target);
            int i = 0;
            while (matcher.find()) {
                i++;
                String key = matcher.group(0);
                // Spans are placed where the matcher found the text, so a title repeated in the
                // content is marked at each occurrence. For "see 《x》", the key starts at 4
                // and end is 7.
                int end = matcher.start() + key.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        ResourceUtil.getColor(getContext(), R.color.colorPrimary));
                spannableString.setSpan(colorSpan, matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ProtoClickableSpan(i), matcher.start(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod routes taps to the ClickableSpans; without it the spans would
            // only colour the text.
            binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtContent.setText(spannableString);
        } else {
            binding.txtContent.setText(content);
        }
        // Calling again while the dialog is showing only updates its contents instead of showing
        // it a second time.
        if(!isShowing()) {
            show();
        }
    }

    public void showWithColoredButton(String title, String okText,
                                      int resBtnOkBackground, int resTxtColor,
                                      View.OnClickListener okClickListener){
        binding.txtTitle.setText(title);
        binding.btnOk.setText(okText);
        binding.btnOk.setBackground(ResourceUtil.getDrawable(getContext(),resBtnOkBackground));
        // The text colour is resolved against the application instance rather than the dialog
        // context.
        binding.btnOk.setTextColor(ResourceUtil.getColor(CarApplication.getInstance(),resTxtColor));
        binding.btnOk.setOnClickListener(okClickListener);

        if(!isShowing()) {
            show();
        }
    }


    public void showWithSingleButton(String title, String okText,
                                     int resBtnOkBackground,
                                     View.OnClickListener okClickListener){
        binding.txtTitle.setText(title);
        binding.btnOk.setText(okText);
        binding.btnOk.setBackground(ResourceUtil.getDrawable(getContext(),resBtnOkBackground));
        binding.btnOk.setOnClickListener(okClickListener);

        if(!isShowing()) {
            show();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
