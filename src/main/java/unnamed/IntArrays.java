/*
 * Exposes one shared zero-length int array; because it has no elements, it can be handed out
 * without copying.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/** androidx.collection's shared empty int array. */
public final class IntArrays {
    public static final int[] EMPTY = ContainerHelpersKt.EMPTY_INTS;

    private IntArrays() {
    }
}
