package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class InsetsBuilder35 extends InsetsBuilder {
    public InsetsBuilder35() {
    }

    public InsetsBuilder35(WindowInsetsWrapper insets) {
        super(insets);
    }
}
