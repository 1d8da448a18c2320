package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl34; the real insets answer for each API level. */
public class InsetsImplApi34 extends InsetsImplApi31 {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    public InsetsImplApi34(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi34(WindowInsetsWrapper host, InsetsImplApi34 other) {
        super(host, other);
    }
}
