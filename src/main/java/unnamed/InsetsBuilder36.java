package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class InsetsBuilder36 extends InsetsBuilder {
    public InsetsBuilder36() {
    }

    public InsetsBuilder36(WindowInsetsWrapper insets) {
        super(insets);
    }
}
