/*
 * Forwards null-safe equality, int comparison, lateinit errors, string joining and list copying to
 * the Kotlin stdlib. The seven equality names all give the same answer, so any of them may replace
 * another.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics (and a few stdlib helpers R8 merged into it) under another name. */
public final class ComposeUtils {
    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal and one null is not; otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matchesHash(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Returns -1, 0 or 1; for example, compare(3, 7) is -1.
        return Intrinsics.compare(first, second);
    }

    public static void i(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming propertyName, so nothing after
        // the call runs.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** joinToString with the $default mask: bits 1, 2 and 5 leave prefix, postfix and transform at their defaults. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Only bits 2, 4 and 32 are read, and separator is always used as given. Limit -1 means no
        // cut, so "..." never appears. With mask 38, joining [1, 2, 3] with ", " gives "1, 2, 3".
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List toImmutable(Iterable<?> items) {
        // Later changes to items don't show in the returned list.
        return CollectionsKt.toList(items);
    }
}
