/*
 * Wraps platform window insets, passing the consumed check and both consume calls straight to the
 * platform object, and caching the stable insets after the first read.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi29Impl extends WindowInsetsImpl {
    public Insets2 stableInsets = null;

    public WindowInsetsApi29Impl(WindowInsetsWrapper windowInsetsCompat, WindowInsetsApi29Impl impl) {
        super(windowInsetsCompat, impl);
        // The copy shares the other impl's cached stable insets, which may still be null.
        this.stableInsets = impl.stableInsets;
    }

    public WindowInsetsApi29Impl(WindowInsetsWrapper windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        return WindowInsetsWrapper.forView(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return WindowInsetsWrapper.forView(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets2 getStableInsets() {
        // Built once from the four platform stable-inset values, after which every call returns
        // the same cached object.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = Insets2.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
