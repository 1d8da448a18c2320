/*
 * kotlinx.serialization serializer for single bytes, used through the shared INSTANCE. It reads a
 * byte from the value provider into a boxed Byte and writes any Number back after narrowing it to
 * a byte.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

    @Override // unnamed.KSerializer
    public final Object deserialize(ValueProvider valueProvider) {
        return Byte.valueOf(valueProvider.readByte());
    }

    @Override // unnamed.KSerializer
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // unnamed.KSerializer
    public final void serialize(ProviderScope providerScope, Object obj) {
        // Any Number is accepted and narrowed, so a value outside the byte range such as 300 is
        // written as 44.
        providerScope.writeByte(((Number) obj).byteValue());
    }
}
