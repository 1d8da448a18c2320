/*
 * Exposes the library's single shared empty group array; every map that points at it shares one
 * instance, so it must stay unwritten.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's shared empty metadata group of a scatter map. */
public final class ScatterMapDefaults {
    public static final long[] emptyGroups = ScatterMapKt.EmptyGroup;
}
