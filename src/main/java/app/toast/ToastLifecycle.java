package app.toast;

import android.app.Application;

import com.hjq.toast.ToastParams;

/**
 * 吐司生命周期
 */
public interface ToastLifecycle {

    /**
     * 初始化
     */
    void init(Application application);

    /**
     * 销毁
     */
    void destroy();

    /**
     * 显示
     */
    void show(ToastParams toast);
}
