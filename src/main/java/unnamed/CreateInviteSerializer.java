/*
 * Encodes and decodes CreateInvite as a structure with one required long element at index 0.
 * Decoding loops over the element indices the decoder reports and records each one seen in a bit
 * mask. It passes the mask to the decoding constructor, which throws if ttlSeconds never came.
 * Encoding always writes that one element.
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

/**
 * Serializer for CreateInvite, serial name "create_invite": ttlSeconds.
 */
public final class CreateInviteSerializer implements GeneratedSerializer {
    public static final CreateInviteSerializer INSTANCE = new CreateInviteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 1 must match the addElement calls below and the indices the decode
        // loop handles.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("create_invite", INSTANCE, 1);
        // false marks the element as required, so decoding input without it fails.
        generated.addElement("ttlSeconds", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // If the element is absent, this 0 is never used, because seen stays 0 and the constructor
        // throws.
        long ttlSeconds = 0L;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) break;
            switch (index) {
                case 0:
                    ttlSeconds = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                default:
                    // An index the descriptor does not declare stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new CreateInvite(seen, ttlSeconds);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CreateInvite v = (CreateInvite) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, v.ttlSeconds);
        output.endStructure(descriptor);
    }
}
