/*
 * Forwards joinToString to FirstKt with every argument, including the mask that selects which
 * arguments take their defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections joinToString; the int last is the mask of defaulted arguments.
 */
public final class ListJoin {
    private ListJoin() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return FirstKt.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
