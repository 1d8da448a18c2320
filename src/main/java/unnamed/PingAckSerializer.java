/*
 * Encodes and decodes PingAck as a kotlinx.serialization structure of three required strings. The
 * static block builds the descriptor once, with elements at indexes 0, 1 and 2. serialize writes
 * the elements in that order. deserialize accepts them in whatever order the format reports,
 * tracks which ones arrived in a bit mask, and leaves it to PingAck's decoding constructor to
 * reject an incomplete set.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for PingAck, serial name "ping_ack": id, from, to.
 */
public final class PingAckSerializer implements GeneratedSerializer {
    /**
     * INSTANCE has to be assigned before the static block, because that block passes it to the
     * descriptor.
     */
    public static final PingAckSerializer INSTANCE = new PingAckSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ping_ack", INSTANCE, 3);
        // false marks each element as required, so the decoder supplies no defaults for them.
        generated.addElement("id", false);
        generated.addElement("from", false);
        generated.addElement("to", false);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String from = null;
        String to = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) break;
            switch (index) {
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    from = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    to = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    // An index outside 0 to 2 means the descriptor and the format disagree, and
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // A repeated element overwrites the earlier value; seen only records that it arrived.
        return new PingAck(seen, id, from, to);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PingAck v = (PingAck) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, v.id);
        output.encodeStringElement(descriptor, 1, v.from);
        output.encodeStringElement(descriptor, 2, v.to);
        output.endStructure(descriptor);
    }
}
