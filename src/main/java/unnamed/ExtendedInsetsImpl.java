package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl28; the real insets answer for each API level. */
public class ExtendedInsetsImpl extends LegacyInsetsImpl {
    public ExtendedInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public ExtendedInsetsImpl(WindowInsetsWrapper host, ExtendedInsetsImpl other) {
        super(host, other);
    }
}
