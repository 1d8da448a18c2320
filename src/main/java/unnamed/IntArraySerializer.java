/*
 * Encodes and decodes int arrays one element at a time through the ArrayCodec base, with IntCodec
 * handling each element. Decoding goes through a GrowableIntArray: toBuilder wraps an existing
 * array, readElement appends each decoded int, and empty supplies a zero-length start.
 * writeContent walks the array by index.
 */
package unnamed;

public final class IntArraySerializer extends ArrayCodec {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntCodec.INSTANCE);

    @Override
    public final int collectionSize(Object o) {
        int[] intArray = (int[]) o;
        intArray.getClass();
        return intArray.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object o) {
        GrowableIntArray builder = (GrowableIntArray) o;
        builder.getClass();
        int value = decoder.decodeIntElement(descriptor, index);
        // Capacity is ensured before the write, so buffer has room at position, which then
        // advances by one.
        ArrayBuilderBase.ensureCapacityDefault(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object o) {
        int[] intArray = (int[]) o;
        intArray.getClass();
        GrowableIntArray builder = new GrowableIntArray();
        // The builder starts with the array as its buffer and its position at the array's length,
        // so decoded elements append after the existing ones.
        builder.buffer = intArray;
        builder.position = intArray.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(ProviderScope encoder, Object o, int size) {
        int[] intArray = (int[]) o;
        encoder.getClass();
        intArray.getClass();
        // size comes from the caller and must not exceed the array's length, or the index read
        // throws.
        for (int index = 0; index < size; index++) {
            encoder.encodeIntElement(index, intArray[index], descriptor);
        }
    }

    public IntArraySerializer(ValueSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }
}
