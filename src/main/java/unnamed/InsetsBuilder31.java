package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31() {
    }

    public InsetsBuilder31(WindowInsetsWrapper insets) {
        super(insets);
    }
}
