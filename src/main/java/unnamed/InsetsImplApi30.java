package unnamed;

import android.view.WindowInsets;

/** androidx.core's WindowInsetsCompat.Impl30; the real insets answer for each API level. */
public class InsetsImplApi30 extends WindowInsetsApi29Impl {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    public InsetsImplApi30(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImplApi30(WindowInsetsWrapper host, InsetsImplApi30 other) {
        super(host, other);
    }
}
