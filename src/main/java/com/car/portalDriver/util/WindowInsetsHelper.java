/*
 * Makes an activity's layout draw under the system bars and then pads it back in by hand: the top
 * view gets the status bar height as top padding and the root view gets the navigation bar height
 * as bottom padding. apply chooses the top view once, then installs an insets listener on the root
 * that sets those paddings on every dispatch. applyToContentView finds the root from the content
 * frame and delegates to apply.
 */
package com.car.portalDriver.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.view.BaseTitleView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 系统栏 Insets 适配工具类
 */
public abstract class WindowInsetsHelper {

    /**
     * 通用方法：适配指定根布局的系统栏 Insets
     */
    public static void apply(Activity activity, View rootView) {
        if (activity == null || rootView == null) {
            return;
        }

        // 全屏检查：如果已经是 FLAG_FULLSCREEN（全屏），跳过
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Fullscreen windows and roots already fitting system windows are left alone, so this
        // padding is never added on top of the platform's own fitting.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            return;
        }

        // 如果根布局已启用系统栏适配，跳过（避免重复）
        if (ViewCompat.getFitsSystemWindows(rootView)) {
            return;
        }

        // 让内容延伸到系统栏区域，然后通过 padding 手动适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only API 35 and above switches decor fitting off here; earlier levels keep whatever
            // fitting the window already has.
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        }

        // 设置状态栏图标为深色（适配浅色背景）
        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(activity.getWindow(), rootView);
        windowInsetsController.setAppearanceLightStatusBars(true);

        // 查找 AppBarLayout
        View appBarLayout = rootView.findViewById(R.id.appbar);
        // Top view search order: the appbar id, then the toolbar id's parent if it is an
        // AppBarLayout, then a direct BaseTitleView child, and last main_layout; appbar and
        // toolbar ids come from the imported R class, main_layout from the app's own.
        if (appBarLayout == null) {
            // 回退：查找 Toolbar -> AppBarLayout
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar != null && toolbar.getParent() instanceof AppBarLayout) {
                appBarLayout = (View) toolbar.getParent();
            }
        }
        // 兜底：查找 rootView 直接子 View 中是 BaseTitleView 的view
        if (appBarLayout == null) {
            appBarLayout = findDirectChildTitleView(rootView);
        }

        final View finalTopView = appBarLayout != null ? appBarLayout :
                rootView.findViewById(com.car.portalDriver.R.id.main_layout);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            // systemBars covers both status and navigation bars; CONSUMED is returned afterwards,
            // so child views receive no insets.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // 顶部视图添加状态栏 padding
            if (finalTopView != null) {
                // Padding is set, not added, so repeated dispatches don't accumulate; with a 24 px
                // status bar and 48 px navigation bar the top view (or the root, if none was
                // found) gets paddingTop 24 and the root paddingBottom 48, the second root call
                // reading paddingTop back so a value just set there is kept.
                finalTopView.setPadding(
                        finalTopView.getPaddingLeft(),
                        systemBars.top,
                        finalTopView.getPaddingRight(),
                        finalTopView.getPaddingBottom()
                );
            } else {
                // 兜底：给根 View 添加顶部 padding
                rootView.setPadding(
                        rootView.getPaddingLeft(),
                        systemBars.top,
                        rootView.getPaddingRight(),
                        rootView.getPaddingBottom()
                );
            }
            // 根布局添加导航栏底部 padding
            rootView.setPadding(
                    rootView.getPaddingLeft(),
                    rootView.getPaddingTop(),
                    rootView.getPaddingRight(),
                    systemBars.bottom
            );

            // 消费插入事件，防止子View再处理
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * 自动从 DecorView 的 content.getChild(0) 获取根布局并适配
     */
    public static void applyToContentView(Activity activity) {
        // The content frame's first child is the layout set by setContentView, so this must run
        // after it; with no child nothing happens.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View rootView = content.getChildAt(0);
            apply(activity, rootView);
        }
    }

    /**
     * 查找 rootView 的直接子VIEW中是BaseTitleView类型的view
     */
    private static View findDirectChildTitleView(View rootView) {
        // Only direct children are checked, in index order; a BaseTitleView nested deeper is not
        // found, and a non-ViewGroup root gives null.
        if (rootView instanceof ViewGroup) {
            ViewGroup rootVg = (ViewGroup) rootView;
            for (int i = 0; i < rootVg.getChildCount(); i++) {
                View child = rootVg.getChildAt(i);
                if (child instanceof BaseTitleView) {
                    return child;
                }
            }
        }
        return null;
    }

}
