/*
 * Adapts a compat-style insets listener to the platform View.OnApplyWindowInsetsListener. Each
 * callback wraps the incoming insets for the view, passes them to the listener, and returns the
 * listener's result as platform insets. Below API 30 it also runs a legacy helper, caches the last
 * insets seen, and asks the view for another insets pass whenever they change.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListenerCompat listener;
    public WindowInsetsWrapper lastInsets;

    public InsetsListener(View view, WindowInsetsListenerCompat windowInsetsListenerCompat) {
        this.view = view;
        this.listener = windowInsetsListenerCompat;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsWrapper windowInsetsCompatForView = WindowInsetsWrapper.forView(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        if (i < 30) {
            LegacyInsetsHelper.apply(windowInsets, this.view);
            // Below API 30, repeated identical insets return straight away without updating the
            // cache or calling requestApplyInsets. Without this, every pass would request yet
            // another pass.
            if (windowInsetsCompatForView.equals(this.lastInsets)) {
                return this.listener.applyInsets(view, windowInsetsCompatForView).toWindowInsets();
            }
        }
        this.lastInsets = windowInsetsCompatForView;
        WindowInsetsWrapper windowInsetsCompatApplyInsets = this.listener.applyInsets(view, windowInsetsCompatForView);
        // From API 30 the result is returned without requesting another insets pass.
        if (i >= 30) {
            return windowInsetsCompatApplyInsets.toWindowInsets();
        }
        WeakHashMap viewRegistry = ViewTags.viewRegistry;
        view.requestApplyInsets();
        return windowInsetsCompatApplyInsets.toWindowInsets();
    }
}
