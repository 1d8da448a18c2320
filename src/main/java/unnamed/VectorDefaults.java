/*
 * Reads Compose's default path fill type into a constant when the class loads; it cannot be
 * instantiated.
 */
package unnamed;

/** VectorKt.DefaultFillType: the fill type of the vector paths (non-zero). */
public final class VectorDefaults {
    private VectorDefaults() {}

    public static final int DEFAULT_FILL_TYPE = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
