/*
 * Asks for agreement to the user agreement and the privacy policy before a login or registration
 * action. Its status is the action code of the caller; "agree" ticks the box and reports
 * (true, status) to the listener, "disagree" reports the box state, and both close the dialog. The
 * two documents open from the links in the content.
 */
package com.car.portalDriver.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.car.portalDriver.activity.PrivacyPolicyWebActivity;
import com.car.portalDriver.databinding.DialogReadProtocolBinding;

public class ReadProtocolDialog extends DialogFragment {

    public interface OnDialogListener {
        void onDialogClick(boolean isChecked, int type);
    }

    private static final String AGREEMENT = "《用户协议》";
    private static final String PRIVACY = "《隐私政策》";
    private OnDialogListener listener;
    private DialogReadProtocolBinding binding;

    public static ReadProtocolDialog newInstance(int status) {
        ReadProtocolDialog dialog = new ReadProtocolDialog();
        Bundle args = new Bundle();
        args.putInt("status", status);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogReadProtocolBinding.inflate(inflater, container, false);
        int status = requireArguments().getInt("status");
        binding.txtTitle.setText("服务协议和隐私政策");
        String text = "请阅读并同意" + AGREEMENT + "和" + PRIVACY + "后继续使用。";
        SpannableString content = new SpannableString(text);
        link(content, text, AGREEMENT, "service");
        link(content, text, PRIVACY, "privacy");
        binding.txtContent.setText(content);
        binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtBoxOk.setText("我已阅读并同意");
        binding.txtBoxOk.setOnClickListener(v -> binding.boxOk.toggle());
        binding.txtAgree.setText("同意");
        binding.txtDisagree.setText("不同意");
        binding.txtAgree.setOnClickListener(v -> {
            binding.boxOk.setChecked(true);
            report(true, status);
        });
        binding.txtDisagree.setOnClickListener(v -> report(binding.boxOk.isChecked(), status));
        return binding.getRoot();
    }

    private void link(SpannableString content, String text, String word, String pageType) {
        int start = text.indexOf(word);
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(requireContext(), PrivacyPolicyWebActivity.class);
                intent.putExtra("pageType", pageType);
                startActivity(intent);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void report(boolean isChecked, int status) {
        if (listener != null) {
            listener.onDialogClick(isChecked, status);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
