package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34() {
    }

    public InsetsBuilder34(WindowInsetsWrapper insets) {
        super(insets);
    }
}
