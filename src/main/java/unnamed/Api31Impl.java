package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class Api31Impl extends InsetsBuilder {
    public Api31Impl() {
    }

    public Api31Impl(WindowInsetsWrapper insets) {
        super(insets);
    }
}
