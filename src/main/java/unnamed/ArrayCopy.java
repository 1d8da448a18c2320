/*
 * Static wrappers over Kotlin's array helpers so Java callers can copy ranges, concatenate, fill
 * and drop nulls. The copyInto-style methods write into the destination and return it, while
 * copyOfRange and concat return new arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * kotlin.collections array helpers: copyInto (source, destination, destinationOffset, start, end),
 * fill, lists of arrays.
 */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /**
     * Copies source indices from start up to end into destination, starting at destinationOffset,
     * and returns destination. For example, source [1,2,3,4], a destination of five zeros, offset
     * 1 and range 1..3 give [0,2,3,0,0]. Out-of-range indices throw.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    public static int[] copyInts(int[] source, int[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    public static Object[] copyObjects(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    public static char[] copyRange(char[] source, char[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    public static long[] copyRange(long[] source, long[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    /**
     * Same as copyOfRange: it returns a new array of length to minus from, and from greater than
     * to throws.
     */
    public static byte[] copyRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static void fillLongs(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /**
     * The argument order differs from Arrays.fill: the array comes last. It fills from index from
     * (inclusive) to index to (exclusive).
     */
    public static void fillRange(int from, int to, Object value, Object[] array) {
        Arrays.fill(array, from, to, value);
    }

    public static int lastIndex(long[] array) {
        // An empty array gives -1.
        return array.length - 1;
    }

    /** listOfNotNull(vararg) too: a tracker card's details leave out the parts it hasn't (ConfiguredAction kind 5). */
    public static List asList(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** listOfNotNull(vararg): the callers' arrays may hold nulls (a card action or feature left out). */
    public static List toList(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /**
     * Each not-null filter returns a new list in the array's order. For example, [a, null, b]
     * gives [a, b], and an all-null array gives an empty list.
     */
    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static List nonNulls(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
