package unnamed;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx.core's WindowInsetsCompat.Impl20 over the platform insets: each question goes to the
 * real WindowInsetsCompat of the same platform insets.
 */
public class WindowInsetsImpl extends WindowInsetsHelper {
    public final WindowInsets platformInsets;

    public WindowInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public WindowInsetsImpl(WindowInsetsWrapper host, WindowInsetsImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    private WindowInsetsCompat real() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets);
    }

    private static Insets2 of(Insets insets) {
        return Insets2.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public Insets2 getInsets(int type) {
        return of(real().getInsets(type));
    }

    @Override
    public Insets2 getMaxInsets(int type) {
        return of(real().getInsetsIgnoringVisibility(type));
    }

    @Override
    public boolean isVisible(int type) {
        return real().isVisible(type);
    }

    @Override
    public Insets2 getSystemWindowInsets() {
        return of(real().getSystemWindowInsets());
    }

    @Override
    public Insets2 getStableInsets() {
        return of(real().getStableInsets());
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        return new WindowInsetsWrapper(platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsWrapper consumeSystemInsets() {
        return consumeSystemWindowInsets();
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return new WindowInsetsWrapper(platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(real().inset(left, top, right, bottom).toWindowInsets());
    }
}
