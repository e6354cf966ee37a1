// Stand-in for androidx.core.view.WindowInsetsControllerCompat (androidx.core): system bar appearance through the framework WindowInsetsController.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    private final Window mWindow;

    public WindowInsetsControllerCompat(Window window, View view) {
        mWindow = window;
    }

    private WindowInsetsController controller() {
        return mWindow.getInsetsController();
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        WindowInsetsController c = controller();
        if (c != null) {
            c.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
        WindowInsetsController c = controller();
        if (c != null) {
            c.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }
    }

    public void hide(int types) {
        WindowInsetsController c = controller();
        if (c != null) c.hide(types);
    }

    public void show(int types) {
        WindowInsetsController c = controller();
        if (c != null) c.show(types);
    }
}
