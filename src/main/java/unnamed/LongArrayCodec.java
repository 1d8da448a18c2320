/*
 * Array codec for long[] that builds on ArrayCodec with LongElementCodec as its element codec.
 * Decoding fills a LongArrayAccumulator: toBuilder seeds it from an existing array, and readInto
 * appends one long per index read through the decoder. Encoding writes the first i elements in
 * order.
 */
package unnamed;

public final class LongArrayCodec extends ArrayCodec {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(LongElementCodec.INSTANCE);

    public LongArrayCodec(j41 elementCodec) {
        super(elementCodec);
    }

    @Override
    public final int sizeOf(Object obj) {
        long[] values = (long[]) obj;
        // getClass() here only forces a NullPointerException on a null array before length is
        // read. The same pattern recurs in the other methods.
        values.getClass();
        return values.length;
    }

    @Override
    public final void readInto(xz decoder, int i, Object builder) {
        LongArrayAccumulator accumulator = (LongArrayAccumulator) builder;
        accumulator.getClass();
        long value = decoder.B(descriptor, i);
        // Makes room first, because values[size] must exist. Size is bumped before the store and
        // position keeps the old index. With size 3, the value lands at index 3 and size becomes
        // 4.
        ArrayAccumulator.ensureRoom(accumulator);
        long[] values = accumulator.values;
        int position = accumulator.size;
        accumulator.size = position + 1;
        values[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = (long[]) obj;
        values.getClass();
        LongArrayAccumulator accumulator = new LongArrayAccumulator();
        accumulator.values = values;
        accumulator.size = values.length;
        // values and size are set before reserve(10), so the accumulator starts out holding every
        // element of the given array.
        accumulator.reserve(10);
        return accumulator;
    }

    @Override
    public final Object emptyArray() {
        return new long[0];
    }

    @Override
    public final void writeElements(ProviderScope encoder, Object obj, int i) {
        long[] values = (long[]) obj;
        encoder.getClass();
        values.getClass();
        // Writes only indices 0 to i-1. An i larger than values.length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            encoder.putLong(descriptor, index, values[index]);
        }
    }
}
