/*
 * Pairs a callback with its own MutableScatterSet; being a set, it keeps each added value once.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/** One batch entry: the values (g) gathered for its callback (a) since the last drain. */
public final class BatchEntry {
    public final Function1 a;
    public final MutableScatterSet g = new MutableScatterSet();

    public BatchEntry(Function1 a) {
        this.a = a;
    }
}
