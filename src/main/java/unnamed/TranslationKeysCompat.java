/*
 * Caches three Compose semantics property keys as static constants, read once from
 * SemanticsProperties when the class loads. Each key carries its value type (Float, Boolean or
 * Unit), so a value of the wrong type is rejected at compile time. The private constructor keeps
 * the class a holder of constants.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** SemanticsProperties keys the semantics blocks set (the property refs' indexes 11 and 5). */
public final class TranslationKeysCompat {
    /** traversalIndex. */
    public static final SemanticsPropertyKey<Float> u = SemanticsProperties.INSTANCE.getTraversalIndex();
    /** isContainer. */
    public static final SemanticsPropertyKey<Boolean> flagKey = SemanticsProperties.INSTANCE.getIsContainer();
    /** heading: a marker key whose value is Unit. */
    public static final SemanticsPropertyKey<kotlin.Unit> markerKey = SemanticsProperties.INSTANCE.getHeading();

    private TranslationKeysCompat() {
    }
}
