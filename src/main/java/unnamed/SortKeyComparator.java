/*
 * Compares map entries whose values are Pairs with a numeric first element, in ascending order of
 * that number.
 */
package unnamed;

import kotlin.Pair;

import java.util.Comparator;
import java.util.Map;

/**
 * A comparator chosen by kind; kind 9 orders the latest reactions ((target, author) to (time,
 * reaction)) by time, oldest first.
 */
public final class SortKeyComparator implements Comparator {
    public final byte kind;

    public SortKeyComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any kind other than 9 throws on the first comparison, so only kind 9 instances can sort.
        if (kind != 9) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        // With times 5 and 3, Long.compare(5, 3) is positive, so the entry with time 3 sorts
        // first.
        long a = ((Number) ((Pair) ((Map.Entry) first).getValue()).getFirst()).longValue();
        long b = ((Number) ((Pair) ((Map.Entry) second).getValue()).getFirst()).longValue();
        return Long.compare(a, b);
    }
}
