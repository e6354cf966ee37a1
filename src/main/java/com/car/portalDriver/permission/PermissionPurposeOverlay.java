/*
 * Shows an explanation card above the activity content before a system permission dialog opens,
 * and removes it again. showForRequest inflates the card into android.R.id.content, caps the
 * height of its text area, moves it below the status bar and waits for a confirm tap; only that
 * tap runs the supplied request. After confirmation the card stays visible but stops taking
 * touches. It is removed by whichever comes first: the window regaining focus after losing it, the
 * 30-second timer on the shared main-thread handler, or an outside call to dismiss. request wraps
 * plain Activity.requestPermissions calls, while PurposeInterceptor reuses showForRequest for
 * XXPermissions requests.
 */
package com.car.portalDriver.permission;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.car.portalDriver.R;
import com.hjq.permissions.XXPermissions;

import java.util.Arrays;
import java.util.List;

/**
 * 权限说明浮层。在拉起系统授权弹框前，在页面内容区上方显示权限用途说明：
 * <ul>
 *   <li>说明卡片显示在状态栏下方，点击浮层可关闭；</li>
 *   <li>点击确认按钮 → 收起说明按钮 + 拉起系统授权弹框；窗口失焦后再获焦时自动收起；
 *       另有 30 秒倒计时兜底自动收起；</li>
 *   <li>内容区限制最大高度。</li>
 * </ul>
 */
public abstract class PermissionPurposeOverlay {

    /** 30 秒倒计时到期自动收起浮层。 */
    private static final long AUTO_DISMISS_MS = 30_000L;
    /** 主线程 Handler，用于倒计时。 */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 内容区（滚动容器）允许的最大高度占屏幕高度的比例。
     */
    private static final float MAX_CONTENT_RATIO = 0.22f;

    /** 从页面内容区移除说明浮层（如存在）。 */
    public static void dismiss(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        // The overlay is looked up by id and removed as a direct child of the content root. This
        // works while that id sits on the view that showForRequest added. With no overlay present,
        // the call does nothing.
        View overlay = root.findViewById(R.id.dialog_permission_purpose);
        if (overlay != null) {
            root.removeView(overlay);
        }
    }

    /**
     * 将说明卡片下移到系统状态栏下方，避免与状态栏重叠。
     * <p>
     * 监听 insets，把卡片的顶部外边距设为「状态栏高度 + 基础间距」；
     * 另在布局完成后按内容区在屏幕上的位置再校验一次。
     */
    private static void dropBelowStatusBar(View overlay, Activity activity) {
        View card = overlay.findViewById(R.id.cl_permission_purpose);
        if (card == null) {
            return;
        }
        // 卡片与状态栏间的基础间距：12dp。
        final int baseTopMargin = (int) (activity.getResources().getDisplayMetrics().density * 12f);
        ViewCompat.setOnApplyWindowInsetsListener(card, (v, insets) -> {
            int statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            applyStatusBarOffset(card, baseTopMargin, statusBarTop);
            return insets;
        });
        // 触发一次 insets 分发，确保 listener 首次执行。
        ViewCompat.requestApplyInsets(overlay);
        // 兜底校验：内容区顶端 y 小于状态栏高度时，说明会被状态栏遮挡，按状态栏高度补齐。
        overlay.post(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(content);
            int statusBarTop = rootInsets == null ? 0
                    : rootInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            if (location[1] < statusBarTop) {
                applyStatusBarOffset(card, baseTopMargin, statusBarTop);
            }
        });
    }

    /** 将卡片的顶部外边距设为基础间距加状态栏高度。 */
    private static void applyStatusBarOffset(View card, int baseTopMargin, int statusBarTop) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        int newTop = baseTopMargin + statusBarTop;
        // setLayoutParams requests a new layout and insets may arrive many times, so the params
        // are written only when the margin actually changes. The cast assumes the card's parent
        // uses margin layout params.
        if (lp.topMargin != newTop) {
            lp.topMargin = newTop;
            card.setLayoutParams(lp);
        }
    }

    /**
     * 将说明内容区（@+id/svg_permission）限制为最大高度占屏幕高度 22%，
     * 不超出时按实际内容高度展示（不强制占满）。
     */
    private static void capContentHeight(View overlay, Activity activity) {
        View scroll = overlay.findViewById(R.id.svg_permission);
        if (scroll == null) {
            return;
        }
        // Example: on a 2400 px tall screen the cap is (int)(2400 × 0.22) = 528 px. The check is
        // posted so it reads the measured height after layout. Content 400 px tall keeps its
        // wrapped height; content 700 px tall is fixed at 528 px.
        int maxHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * MAX_CONTENT_RATIO);
        scroll.post(() -> {
            int measuredHeight = scroll.getMeasuredHeight();
            if (measuredHeight <= maxHeight) {
                return;
            }
            ViewGroup.LayoutParams lp = scroll.getLayoutParams();
            lp.height = maxHeight;
            scroll.setLayoutParams(lp);
        });
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        // The card is shown only when at least one permission has a known description and not all
        // of them are already granted; otherwise the system request runs at once. Either way,
        // results reach the activity's own onRequestPermissionsResult with requestCode.
        List<String> list = Arrays.asList(permissions);
        if (PermissionReasons.needNotice(list) && !XXPermissions.isGranted(activity, permissions)) {
            showForRequest(activity,
                    PermissionReasons.buildTitle(activity, list),
                    PermissionReasons.buildContent(activity, list),
                    () -> activity.requestPermissions(permissions, requestCode));
        } else {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /** 显示说明浮层；无法显示（页面不可用或说明为空）时直接执行 onConfirm。 */
    public static void showForRequest(Activity activity, CharSequence title, CharSequence content,
                                      Runnable onConfirm) {
        // A null onConfirm returns without showing anything or requesting. An unusable page or
        // empty text skips the card and runs onConfirm at once.
        if (onConfirm == null) {
            return;
        }
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(content)) {
            onConfirm.run();
            return;
        }
        final ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            onConfirm.run();
            return;
        }
        //根节点/root 移除之前的模拟对话框
        dismiss(activity);
        // Inflating against root without attaching gives layout params of root's type, which the
        // fallback addView below keeps.
        View overlay = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_purpose, root, false);
        ((TextView) overlay.findViewById(R.id.tv_permission_purpose_title)).setText(title);
        ((TextView) overlay.findViewById(R.id.tv_permission_purpose)).setText(content);
        capContentHeight(overlay, activity);
        dropBelowStatusBar(overlay, activity);
        //可点击 获取焦点
        overlay.setClickable(true);
        overlay.setFocusable(true);
        // 用户点击浮层，直接关闭。
        overlay.setOnClickListener(v -> dismiss(activity));
        View confirm = overlay.findViewById(R.id.btn_permission_purpose_confirm);
        confirm.setVisibility(View.VISIBLE);
        // The focus watcher is registered before onConfirm runs so that the focus loss caused by
        // the system dialog is seen. The timer still removes the card if that loss and regain
        // never happen.
        confirm.setOnClickListener(v -> {
            confirm.setVisibility(View.GONE);
            // 确认后浮层不再拦截点击；窗口失焦后再获焦时浮层自动收起。
            overlay.setClickable(false);
            overlay.setFocusable(false);
            overlay.setOnClickListener(null);
            //失去/获取 焦点后 自动关闭
            watchWindowFocus(overlay, activity);
            // 30 秒倒计时兜底：到时间自动关闭。
            scheduleAutoDismiss(activity);
            // 拉起系统授权弹框。
            onConfirm.run();
        });

        // In a FrameLayout root the card fills the whole content area; other roots keep the params
        // from inflation.
        if (root instanceof FrameLayout) {
            root.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            root.addView(overlay);
        }
    }

    /**
     * 点击确认按钮后的倒计时兜底：30 秒到期自动收起浮层。
     * dismiss() 可重复调用，多触发一次无副作用。
     */
    private static void scheduleAutoDismiss(Activity activity) {
        // This runnable is never removed, so it fires 30 s later even when the card is already
        // gone or replaced. It then removes nothing.
        final View shown = activity.findViewById(R.id.dialog_permission_purpose);
        MAIN_HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shown != null && activity.findViewById(R.id.dialog_permission_purpose) == shown) {
                    dismiss(activity);
                }
            }
        }, AUTO_DISMISS_MS);
    }

    /**
     * 点击确认按钮后，监听窗口先失去焦点、再重新获得焦点（系统弹框消失）时收起浮层。
     */
    private static void watchWindowFocus(View overlay, Activity activity) {
        ViewTreeObserver observer = overlay.getViewTreeObserver();
        // A dead observer cannot take listeners, so the card then relies on the timer alone.
        if (!observer.isAlive()) {
            return;
        }
        observer.addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            // 是否收到过「失去焦点」回调
            private boolean mLostFocus;

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (!overlay.isAttachedToWindow()) {
                    if (observer.isAlive()) {
                        observer.removeOnWindowFocusChangeListener(this);
                    }
                    return;
                }
                // A focus gain with no earlier loss is ignored. Only a loss followed by a gain, as
                // when the system dialog opens and closes, removes the card.
                if (!hasFocus) {
                    mLostFocus = true;
                    return;
                }
                if (!mLostFocus) {
                    return;
                }
                // 曾失焦、再获焦说明系统弹框已消失
                ViewTreeObserver liveObserver = overlay.getViewTreeObserver();
                if (liveObserver.isAlive()) {
                    liveObserver.removeOnWindowFocusChangeListener(this);
                }
                dismiss(activity);
            }
        });
    }
}
