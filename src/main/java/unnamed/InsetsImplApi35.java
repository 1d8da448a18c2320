package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl35; the real insets answer for each API level. */
public class InsetsImplApi35 extends InsetsImplApi34 {
    public InsetsImplApi35(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi35(WindowInsetsWrapper host, InsetsImplApi35 other) {
        super(host, other);
    }
}
