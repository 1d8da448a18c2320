package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30() {
    }

    public InsetsBuilder30(WindowInsetsWrapper insets) {
        super(insets);
    }
}
