/*
 * Copies the bytes from index from up to, but not including, to into a new array through the
 * Kotlin stdlib.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections copyOfRange for byte arrays.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
