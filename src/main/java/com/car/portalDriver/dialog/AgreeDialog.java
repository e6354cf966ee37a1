/*
 * Shows the privacy consent dialog. show() compares the app's version code with the int stored
 * under SP_PRIVACY_VERSION in the SP_PRIVACY preferences, and displays only when they differ;
 * otherwise it records the check and calls accept directly. onCreate inflates the layout, turns
 * every 《…》 phrase in the agreement text into a styled, clickable link, and wires the refuse and
 * agree buttons. Both buttons report to the AgreeListener and then dismiss, but they do nothing
 * while no listener is set, so setAgreeListener must be called before show.
 */
package com.car.portalDriver.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.CollectInfoListActivity;
import com.car.portalDriver.activity.PrivacyPolicyWebActivity;
import com.car.portalDriver.policy.PersonalInformationManager;
import com.car.portalDriver.util.ResourceUtil;
import com.car.portalDriver.util.ScrollViewUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 隐私协议弹窗
 */
public class AgreeDialog extends Dialog {

    /**
     * Preference file and key whose stored int is compared with the version code. Reading returns
     * -1 when nothing is stored.
     */
    public static String SP_PRIVACY = "SP_PRIVACY";
    public static String SP_PRIVACY_VERSION = "SP_PRIVACY_VERSION";
    private Button btn_refuse;
    private Button btn_agree;
    private AgreeListener mAgreeListener;
    /**
     * Used to resolve strings and colors and to start the activities opened from the links.
     */
    private final Context context;

    public AgreeDialog(@NonNull Context context){
        super(context);
        this.context = context;
    }

    /**
     * 获取当前APP的版本号
     */
    public final int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails. That does not equal the default -1, so with nothing
        // stored the dialog still shows.
        int version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 查找《 》里的文案并且配色
     */
    public final void setProtocolText(TextView tv, String text) {
        SpannableStringBuilder spanPurple = new SpannableStringBuilder();
        spanPurple.append(text);
        //每个《 》里全部的字符串
        String regEx = "《(.+?)》";
        // The lazy .+? stops at the first closing mark, so 《A》和《B》 gives two matches, A and B,
        // instead of one match spanning both. Empty brackets 《》 are not matched.
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(text);
        //拿到每个《 》的清单
        while (matcher.find()) {
            // start and end include the brackets, so the marks are styled and clickable along with
            // the name, while group(1) passes only the inner name to the span.
            int start = matcher.start();
            int end = matcher.end();
            //设置控件里该文案的大小
            spanPurple.setSpan(new RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //设置控件里该文案的颜色
            spanPurple.setSpan(new ForegroundColorSpan(ResourceUtil.getColor(context, R.color.dialog_private_ptotocol)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置控件里的文案可标击
            spanPurple.setSpan(new ProtoClickableSpan(matcher.group(1)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spanPurple);
    }

    public final void bindClickListeners() {
        btn_refuse.setOnClickListener(v -> onRefuseClick(v));
        btn_agree.setOnClickListener(v -> onAgreeClick(v));
    }

    /**
     * Opens a screen chosen by the bracketed name. One exact name opens the collection-list
     * activity. Any other name opens the policy web page, with pageType service for the
     * service-agreement name and privacy for every other name.
     */
    public class ProtoClickableSpan extends ClickableSpan {

        private final String protocolName;

        public ProtoClickableSpan(String protocolName) {
            this.protocolName = protocolName;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if ("个人信息收集清单".equals(protocolName)) {
                context.startActivity(new Intent(context, CollectInfoListActivity.class));
            } else {
                Intent intent = new Intent(context, PrivacyPolicyWebActivity.class);
                intent.putExtra("pageType", "服务协议".equals(protocolName) ? "service" : "privacy");
                context.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Runs after the default link styling, so the blue color and the removed underline
            // replace what super applied.
            super.updateDrawState(ds);
            ds.setColor(ResourceUtil.getColor(context, R.color.dialog_text_blue));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Accepted only when the stored version equals the current version code, so a new version code
     * asks again. The default -1 matches neither the 0 from a failed lookup nor a normal version
     * code.
     */
    public final boolean isPrivacyAccepted(Context context) {
        int version = context.getSharedPreferences(SP_PRIVACY, Context.MODE_PRIVATE).getInt(SP_PRIVACY_VERSION, -1);
        return getVersionCode(context) == version;
    }

    public interface AgreeListener {
        void accept();
        void refuse();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agree);
        setCanceledOnTouchOutside(false);
        TextView tv = findViewById(R.id.txt_protocal);
        btn_refuse = findViewById(R.id.btn_refuse);
        btn_agree = findViewById(R.id.btn_agree);
        setProtocolText(tv, context.getString(R.string.agree_protocol_0));
        ScrollView scrollView = findViewById(R.id.scrollView);
        ScrollViewUtil.cap(scrollView,0.5f);
        // Must run after the findViewById calls above; before them the button fields are null and
        // setting their listeners would throw.
        bindClickListeners();
    }

    public final void onRefuseClick(View view) {
        // With no listener set, a tap does nothing and the dialog stays open.
        if(mAgreeListener != null) {
            mAgreeListener.refuse();
            dismiss();
        }
    }

    public final void onAgreeClick(View view) {
        if(mAgreeListener != null) {
            // Records the check before notifying, the same step show() takes when it skips the
            // dialog.
            PersonalInformationManager.getInstance().setPrivacyCheck(context);
            mAgreeListener.accept();
            dismiss();
        }
    }

    public void setAgreeListener(AgreeListener listener) {
        mAgreeListener = listener;
    }

    @Override
    public void show() {
        // When the version already matches, the dialog never appears and the listener is called
        // synchronously inside show().
        if(!isPrivacyAccepted(context)) {
            super.show();
        } else {
            if (mAgreeListener != null) {
                PersonalInformationManager.getInstance().setPrivacyCheck(context);
                mAgreeListener.accept();
            }
        }
    }
}
