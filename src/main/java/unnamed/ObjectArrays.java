/*
 * One shared zero-length Object array, so callers needing an empty array can reuse it.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

/** androidx.collection's shared empty object array. */
public final class ObjectArrays {
    public static final Object[] EMPTY = ContainerHelpersKt.EMPTY_OBJECTS;

    private ObjectArrays() {
    }
}
