/*
 * Serializer for float[] built on ArrayCodec. It reports the array size and writes each element as
 * a float at its index. To read, it turns an array into a growable FloatArrayBuilder and appends
 * floats taken from a CompositeReader. A single shared INSTANCE is built in the static block from
 * FloatElementSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.internal.FloatArrayBuilder;

public final class FloatArraySerializer extends ArrayCodec {

    public static final FloatArraySerializer INSTANCE;

    public FloatArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int size(Object value) {
        float[] values = (float[]) value;
        // getClass throws NullPointerException for a null array before length is read.
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(CompositeReader reader, int index, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        builder.getClass();
        float value = reader.readFloat(descriptor, index);
        // Room for one more float is reserved before the write, so position stays inside the
        // buffer.
        ArrayBuffer.reserveOne(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] values = (float[]) obj;
        values.getClass();
        FloatArrayBuilder builder = new FloatArrayBuilder();
        // The builder takes the given array itself as its buffer and starts appending after its
        // last element.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeArray(ProviderScope writer, Object obj, int count) {
        float[] values = (float[]) obj;
        writer.getClass();
        values.getClass();
        // Only the first count elements are written, and beginElement is called with each index
        // before its writeFloat.
        for (int index = 0; index < count; index++) {
            float value = values[index];
            writer.beginElement(descriptor, index);
            writer.writeFloat(value);
        }
    }

    static {
        FloatArraySerializer floatArraySerializer = new FloatArraySerializer(FloatElementSerializer.INSTANCE);
        INSTANCE = floatArraySerializer;
    }
}
