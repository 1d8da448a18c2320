/*
 * A kotlinx.serialization codec for ShortArrayWrapper on top of ArrayCodec. Decoding appends each
 * decoded short to a growable ShortArrayBuilder. Encoding writes the first given number of shorts,
 * one by one, through the element serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ShortArrayBuilder;
import kotlinx.serialization.internal.ShortSerializer;

public final class ShortArraySerializer extends ArrayCodec {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    @Override
    public final int measureSize(Object obj) {
        short[] obj2 = ((ShortArrayWrapper) obj).data;
        return obj2.length;
    }

    @Override
    public final void readElement(NavController navController, int i, Object obj) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) obj;
        shortArrayBuilder.getClass();
        short sDecodeShort = navController.decodeSerializableElement(this.elementSerializer, i).decodeShort();
        // Capacity is ensured before writing, so index size is in bounds. The value is appended at
        // size whatever the element index i is.
        ArrayBuffer.ensureCapacity(shortArrayBuilder);
        short[] sArr = shortArrayBuilder.array;
        int i2 = shortArrayBuilder.size;
        shortArrayBuilder.size = i2 + 1;
        sArr[i2] = sDecodeShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] obj2 = ((ShortArrayWrapper) obj).data;
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        short[] bufferWithData = obj2;
        // The builder takes the wrapper's array itself, not a copy. Its size starts at the full
        // length, and capacity is then ensured for at least 10.
        shortArrayBuilder.array = bufferWithData;
        shortArrayBuilder.size = shortArrayBuilder.array.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object emptyValue() {
        // Decoding an empty input starts from a zero-length array.
        short[] sArr = new short[0];
        return new ShortArrayWrapper(sArr);
    }

    @Override
    public final void writeElements(ProviderScope providerScope, Object obj, int i) {
        short[] obj2 = ((ShortArrayWrapper) obj).data;
        providerScope.getClass();
        // Writes indices 0 to i - 1, so i must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            providerScope.encodeSerializableElement(this.elementSerializer, i2).encodeShort(obj2[i2]);
        }
    }

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
