/*
 * Shows a consent dialog for the service agreement and privacy policy, using either built-in text
 * or a caller-supplied title and content passed as TITLE and CONTENT extras. onCreate picks the
 * mode. Either bind method then sets the title, turns every 《…》 title in the content into a
 * coloured clickable link through applyProtocolLinks, and wires the two buttons. Both buttons
 * notify the AgreeListener that PersonalInformationManager holds weakly. Agreeing also stores the
 * app version code there and closes the screen, and the default mode additionally reports the
 * grant to MobSDK.
 */
package com.car.portalDriver.policy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.activity.CollectInfoListActivity;
import com.car.portalDriver.activity.PrivacyPolicyWebActivity;
import com.car.portalDriver.databinding.AcitityAgreeDialogBinding;
import com.car.portalDriver.util.ScrollViewUtil;
import com.car.portalDriver.util.ResourceUtil;
import com.mob.MobSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfoAgreeAty extends Activity {
    AcitityAgreeDialogBinding binding;

    /**
     * Left empty so the back key cannot dismiss the screen; only the agree path calls finish,
     * while refuse just notifies the listener.
     */
    @Override
    public void onBackPressed() {
    }

    public static void openPolicy(Context context) {
        Intent intent = new Intent(context, InfoAgreeAty.class);
        context.startActivity(intent);
    }
    /**
     * Only the TITLE extra decides custom mode in onCreate; CONTENT is read alongside it and goes
     * through the same link styling as the default text.
     */
    public static void openTips(Context context, String title, String content) {
        Intent intent = new Intent(context, InfoAgreeAty.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("CONTENT", content);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcitityAgreeDialogBinding.inflate(LayoutInflater.from(this));

        setContentView(binding.getRoot());
        // Without a TITLE extra, as when started from openPolicy, the screen shows the built-in
        // string and uses the agree handler that reports to MobSDK.
        if (getIntent() != null && getIntent().hasExtra("TITLE")) {
            bindTitleAndContent(getIntent().getStringExtra("TITLE"), getIntent().getStringExtra("CONTENT"));
        } else {
            bindDefaultContent();
        }
    }

    /**
     * 自定义标题和内容
     * @param title 弹窗标题
     * @param htmlContent 弹窗内容
     */
    public final void bindTitleAndContent(String title, String htmlContent) {
        binding.txtTitle.setText(title);
        applyProtocolLinks(binding.txtContent, htmlContent);

        ScrollViewUtil.cap(binding.svContent, 0.7F);

        // The listener is held weakly and may already be cleared, hence the null check; refusing
        // leaves the activity open.
        binding.btnRefuse.setOnClickListener(v -> {
            if (PersonalInformationManager.getInstance().getListenerWeakReference().get() != null) {
                PersonalInformationManager.getInstance().getListenerWeakReference().get().refuse();
            }
        });
        // Custom mode uses onAgreeClicked, which records consent and notifies the listener but
        // does not report to MobSDK.
        binding.btnAgree.setOnClickListener(this::onAgreeClicked);
    }

    /**
     * 默认标题和内容
     */
    public final void bindDefaultContent() {
        binding.txtTitle.setText("服务协议和隐私政策");
        String defaultContent = getString(R.string.privacy_agreement_policy);
        applyProtocolLinks(binding.txtContent, defaultContent);

        ScrollViewUtil.cap(binding.svContent, 0.7F);

        binding.btnRefuse.setOnClickListener(v -> {
            if (PersonalInformationManager.getInstance().getListenerWeakReference().get() != null) {
                PersonalInformationManager.getInstance().getListenerWeakReference().get().refuse();
            }
        });
        binding.btnAgree.setOnClickListener(this::onAgreeClickedWithReport);
    }

    /**
     * Every 《…》 run, brackets included, gets a colour span and a ProtoClickableSpan that carries
     * the inner title. For 请阅读《服务协议》 the match 《服务协议》 starts at index 3 and is 6 characters long,
     * so both spans cover 3 to 9 and a click hands 服务协议 to the span.
     */
    public final void applyProtocolLinks(TextView textView, String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);
        Pattern pattern = Pattern.compile("《(.+?)》");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String match = matcher.group(0);
            if (match != null) {
                // Span positions come from the matcher's own position, so a repeated title is
                // marked at each occurrence.
                int start = matcher.start();
                int end = start + match.length();
                ssb.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(this, R.color.colorPrimary)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ProtoClickableSpan(matcher.group(1)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod is what routes taps on the text to each ClickableSpan's onClick;
        // without it the titles would only be coloured.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
    }

    /**
     * An inner class rather than a static one, so onClick can start activities from the enclosing
     * activity.
     */
    public class ProtoClickableSpan extends ClickableSpan {

        private final String protocolName;

        public ProtoClickableSpan(String protocolName) {
            this.protocolName = protocolName;
        }

        @Override
        public void onClick(@NonNull View v) {
            // 个人信息收集清单 opens the collection list. 服务协议 opens the web page with pageType service,
            // and every other title, including unexpected ones, opens it with privacy.
            if ("个人信息收集清单".equals(protocolName)) {
                startActivity(new Intent(InfoAgreeAty.this, CollectInfoListActivity.class));
            } else {
                Intent intent = new Intent(InfoAgreeAty.this, PrivacyPolicyWebActivity.class);
                intent.putExtra("pageType", "服务协议".equals(protocolName) ? "service" : "privacy");
                startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces ClickableSpan's default link colour with the primary colour and removes its
            // default underline.
            ds.setColor(ResourceUtil.getColor(InfoAgreeAty.this, R.color.colorPrimary));
            ds.setUnderlineText(false);
        }
    }

    /**
     * The version code is saved before the listener hears accept, so the consent record already
     * exists when the listener reacts.
     */
    public final void onAgreeClicked(View v) {
        PersonalInformationManager.getInstance().setPrivacyCheck(this);
        if (PersonalInformationManager.getInstance().getListenerWeakReference().get() != null) {
            PersonalInformationManager.getInstance().getListenerWeakReference().get().accept();
        }
        finish();
    }

    /**
     * 同意后向MobSDK上报隐私授权结果
     */
    public final void onAgreeClickedWithReport(View v) {
        PersonalInformationManager.getInstance().setPrivacyCheck(this);
        if (PersonalInformationManager.getInstance().getListenerWeakReference().get() != null) {
            PersonalInformationManager.getInstance().getListenerWeakReference().get().accept();
        }

        // Reported only after the local record and the listener call, just before the screen
        // closes.
        MobSDK.submitPolicyGrantResult(true);
        finish();
    }

}
