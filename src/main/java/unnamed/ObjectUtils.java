/*
 * Compares two possibly null objects with Kotlin's null-aware equality, so two nulls count as
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics.areEqual. */
public final class ObjectUtils {
    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
