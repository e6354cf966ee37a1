// Stand-in for androidx.core.graphics.drawable.DrawableCompat (androidx.core): tinting on the framework Drawable.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {
    }

    /** Framework drawables tint themselves, so no wrapper is needed. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
