/*
 * Holds Compose's default path fill type in a static field, read once when the class loads.
 */
package unnamed;

/** VectorKt.DefaultFillType: the fill type of the vector paths (non-zero). */
public final class VectorKt {
    private VectorKt() {}

    public static final int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
