/*
 * Builds a comparator that orders by the first selector and breaks ties with the second; Kotlin's
 * compareValues puts null selector values first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.comparisons.ComparisonsKt.compareBy with two selectors. */
public final class Comparisons {
    @SuppressWarnings("unchecked")
    public static <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>> first,
            Function1<? super T, ? extends Comparable<?>> second) {
        return ComparisonsKt.compareBy(new Function1[]{first, second});
    }
}
