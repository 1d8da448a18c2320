package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl31; the real insets answer for each API level. */
public class InsetsImplApi31 extends InsetsImplApi30 {
    public InsetsImplApi31(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi31(WindowInsetsWrapper host, InsetsImplApi31 other) {
        super(host, other);
    }
}
