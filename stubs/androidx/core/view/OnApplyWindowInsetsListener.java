// Stand-in for androidx.core.view.OnApplyWindowInsetsListener (androidx.core): a listener for window insets in compat form.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
