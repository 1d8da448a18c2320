package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class Api35Impl extends InsetsBuilder {
    public Api35Impl() {
    }

    public Api35Impl(WindowInsetsWrapper insets) {
        super(insets);
    }
}
