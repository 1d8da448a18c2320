/*
 * A stateless static forwarder to FirstKt.joinToString, passing every argument, the mask included,
 * through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt.joinToString$default, as FirstKt.joinToString. */
public final class Joining {
    public static String joinToString(Iterable it, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return FirstKt.joinToString(it, separator, prefix, postfix, transform, mask);
    }
}
