package app.toast;

import com.hjq.toast.k_2;

/**
 * 吐司过滤器
 */
public interface ToastFilter {

    /**
     * 判断此 Toast 是否允许执行显示到界面
     */
    boolean matches(k_2 toast);
}
