/*
 * Base activity that applies WindowInsetsHelper after every setContentView variant, so the content
 * view exists before insets are applied. It also serves resources built from a default
 * Configuration, and offers a foreground check and a toolbar setup helper.
 */
package com.car.portalDriver.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.baidu.navisdk.embed.R;
import com.car.portalDriver.util.AppForegroundHelper;
import com.car.portalDriver.util.WindowInsetsHelper;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class RetriveBaseactivity extends RxAppCompatActivity {
    private static final String TAG = "RetriveBaseactivity";
    /**
     * Reused on every getResources call and reset to defaults each time, so no earlier override
     * carries over.
     */
    private Configuration configuration = new Configuration();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The layout-id variant has no View reference, so the helper locates the content view
        // itself.
        WindowInsetsHelper.applyToContentView(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        WindowInsetsHelper.apply(this, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        WindowInsetsHelper.apply(this, view);
    }


    /**
     * APP前后台判断
     *
     * @param context 上下文
     * @return 当前应用是否处于前台
     */
    public static boolean isForeground(Context context) {
        return AppForegroundHelper.isAppForeground(context);
    }

    @Override
    public Resources getResources() {// 使用默认配置的资源，忽略系统字体缩放等设置
        super.getResources();
        // getResources can run during superclass construction, before field initializers, when
        // this field is still null.
        if (configuration == null) {
            configuration = new Configuration();
        }
        configuration.setToDefaults();
        // Builds a new configuration context on each call, so every call allocates a fresh
        // Context.
        return createConfigurationContext(configuration).getResources();
    }

    /**
     * 初始化标题栏
     *
     * @param title 标题
     */
    public void inittooler(String title) {
        // Needs a layout with R.id.toolbar already set through setContentView; otherwise
        // findViewById returns null and setTitle throws.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
