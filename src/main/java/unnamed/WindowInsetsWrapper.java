/*
 * Version-aware wrapper around platform window insets that delegates to one helper implementation
 * chosen by SDK level. Building from platform insets picks the newest helper the device supports.
 * Copying from another wrapper picks the helper that matches the other's helper type and copies
 * from it, then hands the new wrapper to the source helper's setRootInsets. forView wraps insets
 * and, when the view is attached, gives the helper the root insets and the root view. Equality and
 * hash code defer to the helper.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsWrapper {
    /**
     * Shared consumed instance, taken at class load from the helper class that matches the running
     * SDK level.
     */
    public static WindowInsetsWrapper CONSUMED;
    public final WindowInsetsHelper impl;

    static {
        CONSUMED = (Build.VERSION.SDK_INT >= 34) ? InsetsImplApi34.CONSUMED : (Build.VERSION.SDK_INT >= 30) ? InsetsImplApi30.CONSUMED : WindowInsetsHelper.CONSUMED;
    }

    public WindowInsetsWrapper(WindowInsetsWrapper other) {
        // A null source gives a wrapper with a fresh base helper.
        if (other != null) {
            WindowInsetsHelper otherHelper = other.impl;
            // Checks run newest first; a helper type is copied only when the device's SDK level
            // also allows it, and otherwise the next branch is tried.
            if (Build.VERSION.SDK_INT >= 35 && (otherHelper instanceof InsetsImplApi35)) {
                this.impl = new InsetsImplApi35(this, (InsetsImplApi35) otherHelper);
            } else if (Build.VERSION.SDK_INT >= 34 && (otherHelper instanceof InsetsImplApi34)) {
                this.impl = new InsetsImplApi34(this, (InsetsImplApi34) otherHelper);
            } else if (Build.VERSION.SDK_INT >= 31 && (otherHelper instanceof InsetsImplApi31)) {
                this.impl = new InsetsImplApi31(this, (InsetsImplApi31) otherHelper);
            } else if (Build.VERSION.SDK_INT >= 30 && (otherHelper instanceof InsetsImplApi30)) {
                this.impl = new InsetsImplApi30(this, (InsetsImplApi30) otherHelper);
            } else if (otherHelper instanceof LegacyInsetsImpl) {
                this.impl = new LegacyInsetsImpl(this, (LegacyInsetsImpl) otherHelper);
            } else if (otherHelper instanceof ExtendedInsetsImpl) {
                this.impl = new ExtendedInsetsImpl(this, (ExtendedInsetsImpl) otherHelper);
            } else if (otherHelper instanceof DerivedInsetsImpl) {
                this.impl = new DerivedInsetsImpl(this, (DerivedInsetsImpl) otherHelper);
            } else if (otherHelper instanceof WindowInsetsImpl) {
                this.impl = new WindowInsetsImpl(this, (WindowInsetsImpl) otherHelper);
            } else {
                this.impl = new WindowInsetsHelper(this);
            }
            // The source helper is given the new wrapper only after the copy is built.
            otherHelper.setRootInsets(this);
            return;
        }
        this.impl = new WindowInsetsHelper(this);
    }

    public WindowInsetsWrapper(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new InsetsImplApi35(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new InsetsImplApi34(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new InsetsImplApi31(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImplApi30(this, windowInsets);
        } else {
            this.impl = new LegacyInsetsImpl(this, windowInsets);
        }
    }

    /**
     * Each side is reduced by its amount and clamped at zero; for example, left 10 minus 15 gives
     * 0 and top 20 minus 5 gives 15.
     */
    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        int subtractedLeft = Math.max(0, insets.left - left);
        int subtractedTop = Math.max(0, insets.top - top);
        int subtractedRight = Math.max(0, insets.right - right);
        int subtractedBottom = Math.max(0, insets.bottom - bottom);
        // Unchanged insets are returned as they are
        return (subtractedLeft == insets.left && subtractedTop == insets.top && subtractedRight == insets.right && subtractedBottom == insets.bottom) ? insets : Insets2.of(subtractedLeft, subtractedTop, subtractedRight, subtractedBottom);
    }

    public final WindowInsets toWindowInsets() {
        // Only a WindowInsetsImpl helper holds platform insets; any other helper gives null.
        if (this.impl instanceof WindowInsetsImpl) {
            return ((WindowInsetsImpl) this.impl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal to itself; otherwise two wrappers are equal when their
        // helpers are, and two null helpers count as equal.
        if (this != other) {
            if (!(other instanceof WindowInsetsWrapper)) {
                return false;
            }
            WindowInsetsWrapper wic = (WindowInsetsWrapper) other;
            return Objects.equals(this.impl, wic.impl);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null helper hashes to 0, which agrees with equals treating two null helpers as equal.
        if (this.impl == null) {
            return 0;
        }
        return this.impl.hashCode();
    }

    public static WindowInsetsWrapper forView(WindowInsets insets, View view) {
        // Null insets throw NullPointerException at once through requireNonNull.
        WindowInsetsWrapper compat = new WindowInsetsWrapper(Objects.requireNonNull(insets));
        // Root data is applied only to an attached view; a null or detached view gets the bare
        // wrapper.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewRegistry.viewMap;
            WindowInsetsWrapper compat2 = RootInsetsReader.getRootInsets(view);
            // The root insets read from the view go to the helper before it is installed on and
            // attached to the root view; it is then reset and given the window's system UI
            // visibility flags.
            compat.impl.setConsumed(compat2);
            compat.impl.installOn(view.getRootView());
            compat.impl.attachTo(view.getRootView());
            compat.impl.reset();
            compat.impl.setVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }
}
