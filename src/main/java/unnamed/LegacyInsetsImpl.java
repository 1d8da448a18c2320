package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl21; the real insets answer for each API level. */
public class LegacyInsetsImpl extends WindowInsetsImpl {
    public LegacyInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public LegacyInsetsImpl(WindowInsetsWrapper host, LegacyInsetsImpl other) {
        super(host, other);
    }
}
