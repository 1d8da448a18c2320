/*
 * Static helpers for limiting, building, joining and collecting Kotlin sequences. They either wrap
 * the input lazily or walk its iterator once. Empty input yields the shared empty sequence, the
 * shared empty list or an empty string rather than a new object.
 */
package unnamed;

import kotlin.sequences.TakeSequence;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtils extends BaseSequence {
    /**
     * A negative count is reported through Check.check, and null is returned if that call returns.
     * A count of zero returns the shared empty sequence. An IndexedTransform handles the count itself.
     */
    public static Sequence take(Sequence sequence, int i) {
        if (i >= 0) {
            if (i == 0) {
                return EmptySequence.EMPTY;
            }
            if (sequence instanceof IndexedTransform) {
                return ((IndexedTransform) sequence).forIndex(i);
            }
            // Other sequences are wrapped lazily, and nothing is iterated until the result is.
            return new TakeSequence(sequence, i);
        }
        Check.check(Builders.formatMessage(i, "Requested element count ", " is less than zero."));
        return null;
    }

    public static Sequence ofNullable(Object obj, AnimationState animationState) {
        if (obj == null) {
            return EmptySequence.EMPTY;
        }
        // A non-null value becomes a MappedSequence over a ValueSupplier of kind 20, with the
        // given animation state and kind 1.
        return new MappedSequence(new ValueSupplier(obj, (byte) 20), animationState, (byte) 1);
    }

    public static String joinToString(Sequence sequence, String str) {
        StringBuilder sb = new StringBuilder();
        // Appending empty text before and after leaves only the joined elements, so an empty
        // sequence yields an empty string.
        sb.append((CharSequence) "");
        int i = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object next = iterator.next();
            i++;
            // The separator goes before every element except the first, so three elements give
            // three values with two separators between them.
            if (i > 1) {
                sb.append((CharSequence) str);
            }
            RulerFormatter.appendValue(sb, next, null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // An empty sequence returns the shared EMPTY_LIST and a single element returns a singleton
        // list. Only sequences with two or more elements allocate an ArrayList.
        if (!it.hasNext()) {
            return Collections2.EMPTY_LIST;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Lists.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
