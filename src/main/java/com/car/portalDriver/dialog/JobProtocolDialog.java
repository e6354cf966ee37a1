/*
 * Fragment dialog that shows a protocol text and confirms only after the user ticks the agree row.
 * newInstance packs the title and content into the arguments, and onCreateView inflates and binds
 * the views. onViewCreated reads the arguments, then initView fills the text and wires the three
 * clicks. onStart sizes the window, onStop releases the bindings, and the confirm listener is
 * called only from onConfirmClick while isAgreed is true. dismiss and show are overridden to use
 * calls that tolerate state loss, so they do not throw after the host has saved its state.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.navisdk.embed.R;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * 招聘协议弹窗
 */
public class JobProtocolDialog extends DialogFragment {
    
    /**
     * These fields are filled by JobProtocolDialog_ViewBinding during onCreateView and set back to
     * null when unbound in onStop.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_close)
    TextView txtClose;
    @BindView(R.id.txt_protocol_content)
    TextView txtProtocolContent;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_agree)
    LinearLayout llAgree;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    
    private Unbinder unbinder;
    /**
     * Title and content keep these defaults when no arguments are given.
     */
    private String protocolTitle = "招聘协议";
    private String protocolContent = "";
    /**
     * isAgreed starts false, so confirm is refused until the agree row has been tapped once.
     */
    private boolean isAgreed = false;
    
    // 回调接口
    public interface OnProtocolConfirmListener {
        /**
         * Called only when the user has agreed, once per confirm press; the dialog dismisses right
         * after.
         */
        void onProtocolConfirm();
    }
    
    private OnProtocolConfirmListener mListener;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, 2131886429);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_job_protocol, container, false);
        // onStop uses the unbinder kept here to clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Bindings released in onStop are restored here when the dialog comes back.
        if (unbinder == null && getView() != null) {
            unbinder = ButterKnife.bind(this, getView());
        }
        // getDialog and getWindow can return null, hence the checks before sizing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 移除窗口的默认内边距
                window.getDecorView().setPadding(0, 0, 0, 0);
                
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Height is 80% of the screen height in pixels, truncated, so 2340 px gives 1872.
                // The window fills the width and sits at the bottom.
                params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8); // 80%屏幕高度
                window.setAttributes(params);
                
                // 设置窗口背景为透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
    
    @Override
    public void onStop() {
        // A second unbind throws, so the unbinder is nulled after use and later stops skip it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onStop();
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 获取传入的参数
        if (getArguments() != null) {
            // Bundle.getString with a default returns the default when the key is missing or maps
            // to null, so a null content from newInstance becomes an empty string.
            protocolTitle = getArguments().getString("title", "招聘协议");
            protocolContent = getArguments().getString("content", "");
        }
        
        initView();
    }
    
    private void initView() {
        // 设置标题
        txtTitle.setText(protocolTitle);
        
        // 设置协议内容
        if (protocolContent != null && !protocolContent.isEmpty()) {
            txtProtocolContent.setText(Html.fromHtml(protocolContent));
        } else {
            txtProtocolContent.setText("暂无协议内容");
        }

        txtClose.setOnClickListener(this::onCloseClick);
        llAgree.setOnClickListener(this::onAgreeClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
    }
    
    private void onCloseClick(View view) {
        dismiss();
    }
    
    private void onAgreeClick(View view) {
        // Each tap flips the state, so two taps return to not agreed.
        isAgreed = !isAgreed;
        updateCheckIcon();
    }
    
    public final void onConfirmClick(View view) {
        // Without agreement, a short toast asks the user to tick the box and the dialog stays
        // open.
        if (isAgreed) {
            if (mListener != null) {
                mListener.onProtocolConfirm();
            }
            dismiss();
        } else {
            ToastUtils.showShort("请先勾选已阅读并同意协议");
        }
    }
    
    /**
     * Picks one of two drawables from isAgreed. It runs after every toggle, so the icon and the
     * flag stay in step.
     */
    public final void updateCheckIcon() {
        if (isAgreed) {
            ivCheck.setImageResource(2131230869);
        } else {
            ivCheck.setImageResource(2131230870);
        }
    }
    
    /**
     * 设置协议确认监听器
     */
    public void setOnProtocolConfirmListener(OnProtocolConfirmListener listener) {
        // The callback fires only if a listener is set before confirm. A null listener is simply
        // skipped.
        this.mListener = listener;
    }
    
    /**
     * 创建实例
     */
    public static JobProtocolDialog newInstance(String title, String content) {
        JobProtocolDialog dialog = new JobProtocolDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }
    
    /**
     * 重写dismiss方法，使用dismissAllowingStateLoss
     */
    @Override
    public void dismiss() {
        // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss raises after
        // the host has saved its state. The cost is that the dismissal may not survive a restore.
        dismissAllowingStateLoss();
    }
    
    /**
     * 重写show方法，使用commitAllowingStateLoss提交
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // 通过反射设置mDismissed和mShownByMe
        try {
            // Any failure in this reflective block is caught and printed, so the fragment
            // transaction below always runs.
            Constructor<DialogFragment> constructor = DialogFragment.class.getConstructor();
            DialogFragment dialog = constructor.newInstance();
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The fragment is added and committed with state loss allowed, so showing after
        // onSaveInstanceState does not throw. The commit is asynchronous, so the dialog appears on
        // a later frame.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
