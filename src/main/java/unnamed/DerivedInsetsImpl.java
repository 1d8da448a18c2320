package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl29; the real insets answer for each API level. */
public class DerivedInsetsImpl extends ExtendedInsetsImpl {
    public DerivedInsetsImpl(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public DerivedInsetsImpl(WindowInsetsWrapper host, DerivedInsetsImpl other) {
        super(host, other);
    }
}
