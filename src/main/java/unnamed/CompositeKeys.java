/*
 * Reads the current group's compound key hash at two widths.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** currentCompositeKeyHash: the composer's compound key hash. */
public final class CompositeKeys {
    public static long currentKeyHash(Composer composer) {
        // The hash is widened with its sign, unlike io0.T. A hash of -1 gives -1L here but
        // 4294967295L there.
        return composer.getCompoundKeyHash();
    }

    public static int currentHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
