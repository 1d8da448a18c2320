package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class LegacyImpl extends InsetsBuilder {
    public LegacyImpl() {
    }

    public LegacyImpl(WindowInsetsWrapper insets) {
        super(insets);
    }
}
