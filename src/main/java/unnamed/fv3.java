/*
 * Reads the composer's current compound key hash for Java callers, widened to a long.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * c is the current composite key hash.
 */
public final class fv3 {
    private fv3() {
    }

    // Newer Compose hands out a long whose hashCode the layouts use; widened unsigned, the int
    // hash of Compose 1.8.2 comes back unchanged from Long.hashCode.
    public static long c(Composer composer) {
        // The mask keeps the 32 bits as a non-negative long. For example, hash -1 becomes
        // 4294967295, and Long.hashCode of that value gives -1 again.
        return composer.getCompoundKeyHash() & 0xFFFFFFFFL;
    }
}
