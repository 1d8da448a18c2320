package unnamed;

/** androidx.core's WindowInsetsCompat.Builder for one API level; the real builder handles each level. */
public final class Api36Impl extends InsetsBuilder {
    public Api36Impl() {
    }

    public Api36Impl(WindowInsetsWrapper insets) {
        super(insets);
    }
}
