package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase() {
    }

    public InsetsBuilderBase(WindowInsetsWrapper insets) {
        super(insets);
    }
}
