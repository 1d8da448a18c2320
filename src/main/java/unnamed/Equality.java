/*
 * Both methods forward to Kotlin's areEqual: two nulls are equal, one null is not, and otherwise
 * the result is first.equals(second).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's == on objects. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
