package unnamed;

import kotlin.collections.ArraysKt;

/**
 * kotlin.collections copyInto (source, destination, destinationOffset, start, end).
 */
public final class ArrayCopying {
    private ArrayCopying() {
    }

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
