// Stand-in for androidx.core.view.WindowInsetsControllerCompat (androidx.core): status bar appearance through the framework WindowInsetsController.
package androidx.core.view;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    private final Window mWindow;

    WindowInsetsControllerCompat(Window window) {
        mWindow = window;
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        WindowInsetsController c = mWindow.getInsetsController();
        if (c != null) {
            c.setSystemBarsAppearance(isLight ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }
}
