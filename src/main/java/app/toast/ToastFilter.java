package app.toast;

import com.hjq.toast.ToastParams;

/**
 * 吐司过滤器
 */
public interface ToastFilter {

    /**
     * 判断此 Toast 是否允许执行显示到界面
     */
    boolean matches(ToastParams toast);
}
