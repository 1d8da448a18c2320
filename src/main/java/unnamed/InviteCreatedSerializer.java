/*
 * Reads and writes InviteCreated as a two-element structure described by one static descriptor.
 * deserialize loops over element indices and records each element it reads as a bit in seen. It
 * then hands that mask to InviteCreated's checking constructor. serialize writes the elements in
 * descriptor order, token first.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for InviteCreated, serial name "invite_created": token, expiresAt.
 */
public final class InviteCreatedSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already non-null when the descriptor
     * is built with it as its serializer.
     */
    public static final InviteCreatedSerializer INSTANCE = new InviteCreatedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("invite_created", INSTANCE, 2);
        generated.addElement("token", false);
        // false marks each element as not optional, so both must be present in the input.
        generated.addElement("expiresAt", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String token = null;
        long expiresAt = 0L;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain to read.
            if (index == -1) break;
            switch (index) {
                case 0:
                    token = input.decodeStringElement(descriptor, 0);
                    // Bit 1 records the token and bit 2 the expiry, so a complete read leaves seen
                    // at 3.
                    seen |= 1;
                    break;
                case 1:
                    expiresAt = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // token can still be null here; the constructor's mask check rejects input that never
        // supplied it.
        return new InviteCreated(seen, token, expiresAt);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        InviteCreated v = (InviteCreated) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, v.token);
        output.encodeLongElement(descriptor, 1, v.expiresAt);
        output.endStructure(descriptor);
    }
}
