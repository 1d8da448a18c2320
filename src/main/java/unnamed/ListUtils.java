/*
 * Gathers Kotlin collection helpers as static methods that Java code can call; each forwards its
 * arguments unchanged except where noted.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * kotlin.collections list helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The flatMap helper's addAll: the elements first, then the collection they are added to. */
    public static boolean addAll(Iterable elements, Collection collection) {
        // The arguments are swapped on the way through, so the collection receives the elements;
        // the result tells whether the collection changed.
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * The returned list is a view backed by the array, so writes to one show in the other.
     */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Searches the whole list, which must be sorted in ascending order. It returns the index when
     * the element is found, and otherwise minus the insertion point minus one; for example, 4 in
     * [1, 3, 5] gives -3.
     */
    public static int binarySearch(List list, Comparable element) {
        return CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    /**
     * Keeps the first occurrence of each element, in the original order.
     */
    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Returns null for an empty iterable. The elements must be mutually comparable, or compareTo
     * throws.
     */
    public static Comparable maxOrNull(Iterable iterable) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) iterable);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /**
     * Throws NoSuchElementException on an empty list.
     */
    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return FirstKt.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static IntRange indicesOf(Collection collection) {
        // Returns the range 0 to size - 1, which is empty for an empty collection.
        return CollectionsKt.getIndices(collection);
    }

    public static void throwOverflow() {
        // Always throws ArithmeticException, which signals that an index counter has passed the
        // int range.
        CollectionsKt.throwIndexOverflow();
    }
}
